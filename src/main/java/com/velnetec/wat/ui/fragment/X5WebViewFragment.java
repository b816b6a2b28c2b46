/*
 * Shows a web page inside a pull-down refresh layout, and can scroll that page to the top or
 * report whether it is at the top. initView creates the refresh header and the loading-view
 * helper, and initListener attaches a reload listener to that same helper, so initListener needs
 * initView to have run first. initData reads the tab and index ids from the arguments, asks the
 * presenter for navigation info by tab id, and registers this fragment on EventBus. The URL
 * arrives later through loadUrlData. That method both loads the URL and keeps it, and refresh and
 * retry then reload the kept URL.
 */
package com.velnetec.wat.ui.fragment;

import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.velnetec.wat.R;
import com.velnetec.wat.app.Contact;
import com.velnetec.wat.data.entity.HomeTabPageSelectBean;
import com.velnetec.wat.data.entity.eventbus.EventHomeRvToTopBean;
import com.velnetec.wat.ui.base.BaseFragment;
import com.velnetec.wat.ui.model.X5WebViewModel;
import com.velnetec.wat.ui.presenter.X5WebViewPresenter;
import com.velnetec.wat.ui.view.X5WebViewAtView;
import com.velnetec.wat.ui.widget.CustomRefreshHeader;
import com.velnetec.wat.ui.widget.WatX5WebView;
import com.velnetec.wat.utils.WatLoadViewHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class X5WebViewFragment extends BaseFragment<X5WebViewModel, X5WebViewAtView, X5WebViewPresenter> implements X5WebViewAtView {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.webview)
    WatX5WebView webview;
    @BindView(R.id.loading_view_poc_ll)
    LinearLayout loadingViewPocLl;
    @BindView(R.id.show_new_content)
    TextView showNewContent;
    private WatLoadViewHelper watLoadViewHelper;
    /**
     * Holds the last URL given to loadUrlData. It stays null until that call, and refresh and
     * retry pass whatever it holds at that moment.
     */
    String link;
    private String tableID;
    /**
     * Read from the arguments, and compared by onMessageEvent through indexID.equals, so it must
     * be set before any home event reaches this fragment.
     */
    private String indexID;

    @Override
    protected void initListener() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshLayout) {
                // Shows the loading view, then reloads the stored link. finishRefresh follows at
                // once, so the pull animation closes without waiting for the page to finish.
                watLoadViewHelper.showLoadingView(false);
                webview.LoadNetUrl(link);
                refreshLayout.finishRefresh();
            }
        });
        // Lets the back key walk the page history first.
        webview.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Acting only on ACTION_DOWN keeps one press of back to one step, rather than one
                // step for the down event and another for the up event.
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        //表示按返回键 时的操作
                        if (webview.canGoBack()) {
                            webview.goBack();   //后退
                            // Returning true consumes the key. When there is no history, the false
                            // below lets the host handle back as usual.
                            return true;    //已处理
                        }
                    }
                }
                return false;
            }
        });
        // Retry from the loading helper reloads the same stored link.
        watLoadViewHelper.setReloadViewListener(new WatLoadViewHelper.ReloadViewListener() {
            @Override
            public void reload() {
                webview.LoadNetUrl(link);
            }
        });
    }

    @Override
    protected void initData() {
        // Without arguments, both ids stay null.
        if (getArguments() != null) {
            tableID = getArguments().getString(Contact.BUNDLEKEY_TABLEID);
            indexID = getArguments().getString(Contact.BUNDLEKEY_INDEXID);
        }
        // Only the tab id is sent. The page URL comes back later through loadUrlData.
        mPresenter.getNavInfo(tableID);
        // The check keeps a second initData from registering again, which EventBus refuses by
        // throwing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void initView() {
        // Only pull-down refresh is used here; there is no load-more at the bottom.
        refreshLayout.setEnableLoadMore(false);
        CustomRefreshHeader customRefreshHeader = new CustomRefreshHeader(mFmContext);
        refreshLayout.setRefreshHeader(customRefreshHeader);
        customRefreshHeader.setListenre(new CustomRefreshHeader.AnListener() {
            @Override
            public void AnminFinish() {
            }
        });
        // The helper wraps the loading container, and it is handed to the web view so the view can
        // drive the loading states.
        watLoadViewHelper = new WatLoadViewHelper(loadingViewPocLl);
        webview.setLoadingView(watLoadViewHelper);
        webview.listenerScrollIconSide(true);
        webview.listenerScrollToTop(true);
    }


    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_x5webview;
    }

    @Override
    public void loadUrlData(String link) {
        // The link is stored before loading so that a later refresh or retry reuses this URL.
        this.link = link;
        webview.LoadNetUrl(link);
    }

    @Override
    protected X5WebViewPresenter createPresenter() {
        return new X5WebViewPresenter();
    }

    //根据eventbus 回到顶部, 或上报当前是否在顶部
    @Subscribe
    public void onMessageEvent(EventHomeRvToTopBean eventHomeToMessageEn) {
        // The scroll-to-top request only moves this page when its index id equals the currently
        // selected home tab, so pages on other tabs keep their position.
        if (eventHomeToMessageEn.getMsg() == Contact.HOMERVTOTOP) {
            if (webview != null && indexID.equals(HomeTabPageSelectBean.getInstance().getCurrentSelectedIndex())) {
                webview.setScrollY(0);
            }
        }
        // On a tab change, the selected page replies with one message. A scrollY of exactly 0
        // posts the at-top message; any other value, such as 120, posts the not-at-top message.
        if (eventHomeToMessageEn.getMsg() == Contact.HOMETABCHANGE) {
            if (webview != null && indexID.equals(HomeTabPageSelectBean.getInstance().getCurrentSelectedIndex())) {
                if (webview.getScrollY() == 0) {
                    EventBus.getDefault().post(EventHomeRvToTopBean.getInstance().setMsg(Contact.HOMERVISTOP));
                } else {
                    EventBus.getDefault().post(EventHomeRvToTopBean.getInstance().setMsg(Contact.HOMERVNOTOP));
                }
            }
        }
    }
}
