/*
 * Hosts a web page in a pull-to-refresh container, together with a floating side icon built from
 * customer-service data and sharing of page data sent back by the page's script. initData
 * registers for EventBus, loads the square URL and asks the presenter for service data. That data
 * arrives in showKeFuView, which sets the icon's size, image and link. The web view's JS callback
 * stores a JsDataBean, which getWebum turns into a share payload when the jump helper's share
 * callback fires. Back presses walk the web history first and finish the activity once none is
 * left, and side-icon events slide the icon out or in.
 */
package com.velnetec.wat.ui.fragment;

import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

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
import com.velnetec.wat.ui.model.SquareModel;
import com.velnetec.wat.ui.presenter.SquarePresenter;
import com.velnetec.wat.ui.view.SquareAtView;
import com.velnetec.wat.ui.widget.CustomRefreshHeader;
import com.velnetec.wat.ui.widget.WatX5WebView;
import com.velnetec.wat.utils.WatJump;
import com.velnetec.wat.utils.WatLoadViewHelper;
import com.velnetec.wat.utils.WatShareUtils;
import com.velnetec.wat.utils.WatToast;
import com.velnetec.wat.utils.authnumber.AppUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SquareFragment extends BaseFragment<SquareModel, SquareAtView, SquarePresenter> implements SquareAtView {


    @Override
    protected SquarePresenter createPresenter() {
        // The presenter is given the fragment context at creation.
        return new SquarePresenter(mFmContext);
    }

    @Override
    protected void initListener() {
        squareWatx5.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Back is consumed only when there is web history. Otherwise the activity is
                // finished and false is returned, leaving the event unhandled.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (squareWatx5.canGoBack()) {
                        squareWatx5.goBack();
                        return true;
                    } else {
                        if (getActivity() != null)
                            getActivity().finish();
                    }
                }
                return false;
            }
        });

        CustomRefreshHeader mRefreshHeader = new CustomRefreshHeader(mFmContext);
        refreshLayout.setRefreshHeader(mRefreshHeader);
        mRefreshHeader.setListenre(new CustomRefreshHeader.AnListener() {
            @Override
            public void AnminFinish() {

            }
        });
        squareWatx5.setJSDataListener(new WatX5WebView.JSDataListener() {
            @Override
            public void returnJsData(JsDataBean jsDataBean) {
                // Only the latest data sent by the page is kept, and getWebum reads it at share
                // time.
                SquareFragment.this.jsDataBean = jsDataBean;
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The web view reloads and the refresh header is closed at once, without waiting
                // for the page. The loading view shown here is the one given to the web view in
                // initView.
                watLoadViewHelper.showLoadingView(false);
                squareWatx5.reload();
                refreshlayout.finishRefresh();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set on each resume, so it is in place whenever this fragment comes back. Of the four
        // callbacks, only agree69_Click acts, sharing the page's data.
        WatJump.setWebViewCustomizedAgreeListener(new WatJump.WebViewCustomizedAgreeListener() {
            @Override
            public void agre68_Click() {

            }

            @Override
            public void agree69_Click() {
                if (getActivity() != null)
                    WatShareUtils.normalShare(getWebum(), getActivity());
            }

            @Override
            public void agree56_Click() {

            }

            @Override
            public void agree57_Click() {

            }
        });
    }

    private JsDataBean jsDataBean;

    private UMWeb getWebum() {
        // If no JS data has arrived yet or a field is null, the exception is caught, a toast is
        // shown and null is returned.
        try {
            String sharurl = jsDataBean.getUrl();
            String title = jsDataBean.getTitle();
            String img = jsDataBean.getThumbImage();
            String desc = jsDataBean.getDescr();
            UMWeb web = new UMWeb(sharurl);
            web.setTitle(title);//标题
            // An empty image string falls back to the app icon drawable as the thumbnail.
            if (!img.isEmpty()) {
                web.setThumb(new UMImage(mFmContext, img));
            } else {
                web.setThumb(new UMImage(mFmContext, R.drawable.icon));
            }
            web.setDescription(desc);//描述
            return web;
        } catch (Exception e) {
            WatToast.showToast("分享数据有误");
            return null;
        }

    }

    @Override
    protected void initData() {
        EventBus.getDefault().register(this);
        // Loads the page given by the url field.
        squareWatx5.LoadNetUrl(url);
        mPresenter.getCustomeServiceData();
    }

    private WatLoadViewHelper watLoadViewHelper;
    @BindView(R.id.loading_view_poc_ll)
    LinearLayout loadingViewPocLl;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    String url = Contact.SQUARE_URL;
    @BindView(R.id.square_watx5)
    WatX5WebView squareWatx5;

    @Override
    protected void initView() {
        watLoadViewHelper = new WatLoadViewHelper(loadingViewPocLl);
        // The web view gets the loading helper so it can drive the loading view itself.
        squareWatx5.setLoadingView(watLoadViewHelper);
        squareWatx5.listenerScrollIconSide(true);
    }

    @BindView(R.id.home_side_icon)
    ImageView homeSideIcon;
    @BindView(R.id.loading_view)
    View loadingView;
    private String iconSide_link, iconSide_link_type;

    @Override
    public void showKeFuView(KefuBean.DataEntity dataEntity) {
        try {

            // Uses the third module entry. A shorter list, a null field or a non-numeric size
            // throws into the empty catch, which leaves the icon unchanged.
            KefuBean.DataEntity.ModuleEntity moduleEntity = dataEntity.getModule().get(2);
            // Width and height come as dp strings and are converted to pixels.
            homeSideIcon.getLayoutParams().width = AppUtils.dp2px(mFmContext, Float.parseFloat(dataEntity.getImg_w()));
            homeSideIcon.getLayoutParams().height = AppUtils.dp2px(mFmContext, Float.parseFloat(dataEntity.getImg_h()));
            // Glide rejects loads for a destroyed activity, so no load is started then.
            if (mFmActivity != null && !mFmActivity.isDestroyed())
                Glide.with(mFmActivity).load(moduleEntity.getLogo()).into(homeSideIcon);
            // The icon is hidden when the logo URL is null or empty, and shown otherwise.
            if (moduleEntity.getLogo() == null || moduleEntity.getLogo().isEmpty()) {
                homeSideIcon.setVisibility(View.GONE);
            } else {
                homeSideIcon.setVisibility(View.VISIBLE);
            }
            iconSide_link = moduleEntity.getLink();
            iconSide_link_type = moduleEntity.getLink_type();
        } catch (Exception e) {
        }
    }


    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_square;
    }

    @OnClick(R.id.home_side_icon)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.home_side_icon:
                // Clicks do nothing until showKeFuView has stored both link fields; the type
                // string is then parsed as an int.
                if (iconSide_link == null || iconSide_link_type == null)
                    return;
                WatJump.agreementJump(mFmActivity, new WatJumpBean().setLink(iconSide_link).setLink_type(Integer.parseInt(iconSide_link_type)));
                break;
        }
    }

    //左侧icon动画
    @Subscribe
    public void onMessageEvent(EventIconSideBean eventIconSideBean) {
        Animation animation = null;
        // Only the two square-fragment codes load an animation, and any other message leaves the
        // icon untouched.
        if (eventIconSideBean.getMsg() == IconSideManager.SquareFragmentLeaveCode) {
            animation = AnimationUtils.loadAnimation(mFmContext, R.anim.left_side_icon_home_out);
        } else if (eventIconSideBean.getMsg() == IconSideManager.SquareFragmentComeCode) {
            animation = AnimationUtils.loadAnimation(mFmContext, R.anim.left_side_icon_home_in);
        }
        if (animation != null) {
            // setFillAfter keeps the final frame's transform, so the icon stays where the out or
            // in animation left it.
            animation.setFillAfter(true);
            homeSideIcon.startAnimation(animation);
        }

    }
}
