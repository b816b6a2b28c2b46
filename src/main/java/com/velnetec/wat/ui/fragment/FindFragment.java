/*
 * Hosts a web page with pull-to-refresh and handles the back key inside the page's history. It
 * shares page data sent by the page's script and shows a side icon configured from
 * customer-service data. initData registers on EventBus, loads Contact.FIND_URL and asks the
 * presenter for that data, which comes back through showKeFuView. The web view pushes script data
 * into jsDataBean; when the agree69 callback set in onResume fires, getWebum turns it into the
 * share object. EventIconSideBean events slide the side icon out or back in.
 */
package com.velnetec.wat.ui.fragment;

import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.velnetec.wat.R;
import com.velnetec.wat.app.Contact;
import com.velnetec.wat.data.entity.JsDataBean;
import com.velnetec.wat.data.entity.KefuBean;
import com.velnetec.wat.data.entity.WatJumpBean;
import com.velnetec.wat.data.entity.eventbus.EventIconSideBean;
import com.velnetec.wat.manager.IconSideManager;
import com.velnetec.wat.ui.base.BaseFragment;
import com.velnetec.wat.ui.model.FindFmModel;
import com.velnetec.wat.ui.presenter.FindFmPresenter;
import com.velnetec.wat.ui.view.FindFmAtView;
import com.velnetec.wat.ui.widget.CustomRefreshHeader;
import com.velnetec.wat.ui.widget.WatX5WebView;
import com.velnetec.wat.utils.WatJump;
import com.velnetec.wat.utils.WatLoadViewHelper;
import com.velnetec.wat.utils.WatShareUtils;
import com.velnetec.wat.utils.WatToast;
import com.velnetec.wat.utils.authnumber.AppUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class FindFragment extends BaseFragment<FindFmModel, FindFmAtView, FindFmPresenter> implements FindFmAtView {

    /**
     * Loaded once in initData; later refreshes reload whatever page is current.
     */
    String url = Contact.FIND_URL;
    @BindView(R.id.find_watx5)
    WatX5WebView findWatx5;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.loading_view)
    View loadingView;
    @BindView(R.id.loading_view_poc_ll)
    LinearLayout loadingViewPocLl;
    @BindView(R.id.home_side_icon)
    ImageView homeSideIcon;
    private WatLoadViewHelper watLoadViewHelper;
    @Override
    protected FindFmPresenter createPresenter() {
        return new FindFmPresenter();
    }

    @Override
    protected void initListener() {
        findWatx5.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Acts only on key-down of back: it moves back in web history and consumes the
                // key; without history it finishes the activity and still returns false.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (findWatx5.canGoBack()) {
                        findWatx5.goBack();
                        return true; // 已处理
                    } else if (getActivity() != null) {
                        getActivity().finish();
                    }

                }
                return false;
            }
        });
        // The header gets an animation-finish listener that does nothing.
        CustomRefreshHeader classicsHeader = new CustomRefreshHeader(mFmContext);
        refreshLayout.setRefreshHeader(classicsHeader);
        classicsHeader.setListenre(new CustomRefreshHeader.AnListener() {
            @Override
            public void AnminFinish() {
            }
        });
        // Each call overwrites the previous data, so sharing always uses the latest data the page
        // sent.
        findWatx5.setJSDataListener(new WatX5WebView.JSDataListener() {
            @Override
            public void returnJsData(JsDataBean jsDataBeans) {
                jsDataBean = jsDataBeans;
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The refresh animation is finished right after reload is requested, without
                // waiting for the page to load.
                watLoadViewHelper.showLoadingView(false);
                findWatx5.reload();
                refreshLayout.finishRefresh();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set again on every resume; of the four callbacks only agree69_Click acts, sharing the
        // page.
        WatJump.setWebViewCustomizedAgreeListener(new WatJump.WebViewCustomizedAgreeListener() {
            @Override
            public void agree56_Click() {

            }

            @Override
            public void agree57_Click() {

            }

            @Override
            public void agre68_Click() {

            }

            @Override
            public void agree69_Click() {
                if (getActivity()!=null) {
                    // getWebum returns null when the script data is missing or incomplete.
                    WatShareUtils.normalShare(getWebum(), getActivity());
                }
            }
        });
    }

    private JsDataBean jsDataBean;

    /**
     * Builds the share object from the last script data; an empty thumbnail falls back to the app
     * icon. Any exception, such as no data received yet, shows a toast and yields null.
     */
    private UMWeb getWebum(){
        try {
            String url = jsDataBean.getUrl();
            String title = jsDataBean.getTitle();
            String thumbImage = jsDataBean.getThumbImage();
            String descr = jsDataBean.getDescr();
            UMWeb umWeb = new UMWeb(url);
            umWeb.setTitle(title);//标题
            if (!thumbImage.isEmpty())
                umWeb.setThumb(new UMImage(mFmContext, thumbImage));  //缩略图
            else
                umWeb.setThumb(new UMImage(mFmContext, R.drawable.icon));  //缩略图
            umWeb.setDescription(descr);//描述
            return umWeb;
        } catch (Exception e) {
            WatToast.showToast("分享数据有误");
        }
        return null;
    }

    @Override
    protected void initData() {
        // Registers the subscriber for the icon-side events handled by onMessageEvent.
        EventBus.getDefault().register(this);
        findWatx5.LoadNetUrl(url);
        mPresenter.getCustomeServiceData();
    }

    @Override
    protected void initView() {
        watLoadViewHelper = new WatLoadViewHelper(loadingViewPocLl);
        // The web view drives the same helper to show loading and content states.
        findWatx5.setLoadingView(watLoadViewHelper);
        findWatx5.listenerScrollIconSide(true);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_discover;
    }

    /**
     * Null until showKeFuView succeeds; a click jumps only when both the link and its type are
     * set.
     */
    private String iconSide_link;
    private String iconSide_link_type;
    /**
     * 客服数据返回
     * @param data
     */
    @Override
    public void showKeFuView(KefuBean.DataEntity data) {
        try {
            // Uses the fourth module; a shorter list or non-numeric size strings throw into the
            // catch, and the icon is left as it was.
            KefuBean.DataEntity.ModuleEntity moduleEntity = data.getModule().get(3);
            // Sizes arrive in dp as strings and are converted to pixels for the layout params.
            homeSideIcon.getLayoutParams().width = AppUtils.dp2px(mFmContext,Float.parseFloat(data.getImg_w()));
            homeSideIcon.getLayoutParams().height = AppUtils.dp2px(mFmContext,Float.parseFloat(data.getImg_h()));
            // Glide loads into the icon only while the hosting activity still exists.
            if (mFmActivity!=null && !mFmActivity.isDestroyed())
                Glide.with(mFmActivity).load(moduleEntity.getLogo()).into(homeSideIcon);
            // The icon is visible only when the logo URL is non-null and non-empty.
            if (!(moduleEntity.getLogo()==null || moduleEntity.getLogo().isEmpty())){
                homeSideIcon.setVisibility(View.VISIBLE);
            } else {
                homeSideIcon.setVisibility(View.GONE);
            }
            iconSide_link = moduleEntity.getLink();
            iconSide_link_type = moduleEntity.getLink_type();
        } catch (Exception e) {

        }
    }

    @OnClick({R.id.home_side_icon})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.home_side_icon:
                // The link type is stored as text and parsed here; a non-numeric value throws
                // NumberFormatException.
                if (iconSide_link != null & iconSide_link_type != null)
                WatJump.agreementJump(mFmActivity,new WatJumpBean()
                        .setLink(iconSide_link)
                        .setLink_type(Integer.parseInt(iconSide_link_type)));
                break;
        }
    }

    @Subscribe
    public void onMessageEvent(EventIconSideBean eventIconSideBean) {
        Animation loadAnimation = null;
        // The leave code plays the slide-out animation and the come code the slide-in animation;
        // other codes are ignored.
        if (eventIconSideBean.getMsg() == IconSideManager.FindFragmentLeaveCode){
            loadAnimation = AnimationUtils.loadAnimation(mFmContext, R.anim.left_side_icon_home_out);
        } else if(eventIconSideBean.getMsg() == IconSideManager.FindFragmentComeCode){
            loadAnimation = AnimationUtils.loadAnimation(mFmContext, R.anim.left_side_icon_home_in);
        }
        if (loadAnimation!=null) {
            // Fill-after keeps the icon in the animation's end position, hidden or shown, until
            // the next event.
            loadAnimation.setFillAfter(true);
            homeSideIcon.startAnimation(loadAnimation);
        }
    }
}
