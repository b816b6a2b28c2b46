/*
 * Shows an online goods page in an X5 web view and adapts the screen to data the page sends
 * through the JS bridge. initView builds the title bar and the loading helper, initListener wires
 * the JS data callback and pull-to-refresh, and initData asks the presenter for the goods detail
 * using the jump link. The view callbacks loadWebView and showLineClassUI receive the URL to load
 * and the goods detail. The stored detail later feeds the share action, while the stored JS data
 * drives the title bar, the back button and whether refresh is enabled.
 */
package com.velnetec.wat.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.velnetec.wat.R;
import com.velnetec.wat.data.entity.JsDataBean;
import com.velnetec.wat.data.entity.LineGoodsDetailBean;
import com.velnetec.wat.ui.base.BaseActivity;
import com.velnetec.wat.ui.model.WebViewOnlineGoodsModel;
import com.velnetec.wat.ui.presenter.WebViewOnlineGoodsPresenter;
import com.velnetec.wat.ui.view.WebViewOnlineGoodsAtView;
import com.velnetec.wat.ui.widget.TitleBarView;
import com.velnetec.wat.ui.widget.WatX5WebView;
import com.velnetec.wat.utils.WatLoadViewHelper;
import com.velnetec.wat.utils.WatShareUtils;
import com.velnetec.wat.utils.WatToast;

/**
 * Class: WebViewOnlineGoodsActivity
 * Description：JS & X5的无线端页面
 */
public class WebViewOnlineGoodsActivity extends BaseActivity<WebViewOnlineGoodsModel, WebViewOnlineGoodsAtView, WebViewOnlineGoodsPresenter> implements WebViewOnlineGoodsAtView {



    @BindView(R.id.watx5)
    WatX5WebView watx5;
    private TitleBarView titleBarView;
    @BindView(R.id.loading_view)
    View loadingView;
    @BindView(R.id.loading_view_poc_ll)
    LinearLayout loadingViewPocLl;
    private WatLoadViewHelper watLoadViewHelper;


    public JsDataBean jsDataBean;
    /**
     * Comes from the page's JS data; when true the back icon closes the activity even if the web
     * view has history, and it stays false until the page sends data.
     */
    private boolean closeAll;
    /**
     * Filled only when the statistics page title is requested, from the latest JS data.
     */
    private String show_title;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Null until showLineClassUI runs; getWebum reads it, so sharing before then goes to
     * getWebum's catch branch and shows the error toast.
     */
    LineGoodsDetailBean lineGoodsDetailBean;//商品详情信息


    @Override
    protected void initListener() {
        // Each time the page sends data the stored bean is replaced, and then the title bar and
        // refresh state are rebuilt from it; a null bean throws at isCloseAll, that exception is
        // swallowed, and closeAll and the title bar keep their earlier state.
        watx5.setJSDataListener(new WatX5WebView.JSDataListener() {
            @Override
            public void returnJsData(JsDataBean jsDataBean) {
                WebViewOnlineGoodsActivity.this.jsDataBean = jsDataBean;
                try {
                    closeAll = jsDataBean.isCloseAll();

                    //更改标题栏布局
                    changeTitleBarView();
                    //如果需要刷新
                    needRefreshEffect();

                } catch (Exception e) {

                }

            }
        });


        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A pull shows the loading view again and reloads the current page in place.
                watLoadViewHelper.showLoadingView(false);
                watx5.reload();
            }
        });
    }

    @Override
    protected void initData() {
        // watJumpBean is inherited from the base activity; its link is the key for the detail
        // request.
        mPresenter.getLineGoodsDetail(watJumpBean.getLink());
    }

    @Override
    protected void initView() {

        // The same helper is given to the web view and used by the refresh listener to show the
        // loading view.
        watLoadViewHelper = new WatLoadViewHelper(loadingViewPocLl);
        watx5.setLoadingView(watLoadViewHelper);


        // Starts with an empty title, a hidden share icon and the same icons that the fallback
        // branch of changeTitleBarView restores.
        titleBarView = new TitleBarView(this).setCenterTitle("")
                .showRightIcon(false)
                .setRightIcon(R.mipmap.more_icon)
                .setBackIcon(R.mipmap.back_goss)
                .setTitleBarClickListener(new TitleBarView.TitleBarClickListener() {
                    @Override
                    public void clickLeftListener(View view) {
                        // Example: with closeAll false and two pages of history, the first back
                        // tap goes back one page and finish runs only once the web view cannot go
                        // back; with closeAll true the first tap finishes.
                        if (closeAll) {
                            finish();
                        } else {
                            if (watx5.canGoBack()) {
                                watx5.goBack();
                            } else {
                                finish();
                            }
                        }
                    }

                    @Override
                    public void clickRightListener(View view) {

                        // Shares the goods link built from the stored detail; the share icon is
                        // visible only after JS data has asked for sharing.
                        WatShareUtils.normalShare(getWebum(),WebViewOnlineGoodsActivity.this);

                    }
                });


    }

    @Override
    protected WebViewOnlineGoodsPresenter createPresenter() {
        return new WebViewOnlineGoodsPresenter();
    }

    @Override
    protected String UMCountCurrentPageTitle() {
        // Takes the title from the latest JS data; if none has arrived, the last stored show_title
        // is used as it is.
        if (jsDataBean != null) {
            show_title = jsDataBean.getShow_title();
        }

        return getString(R.string.activity_webviewonlinegoods) + "：" + show_title;
    }

    /**
     * 根据页面情况，决定是否可以进行刷新操作
     */
    private void needRefreshEffect() {
        try {
            // A null bean or a failing getter lands in the catch, which disables refresh just like
            // the false branch; load-more is off on every path.
            if (!jsDataBean.isRefresh()) {
                refreshLayout.setEnableLoadMore(false);
                refreshLayout.setEnableRefresh(false);
                refreshLayout.setEnabled(false);
            } else {

                refreshLayout.setEnableLoadMore(false);
                refreshLayout.setEnableRefresh(true);
                refreshLayout.setEnabled(true);
            }
        } catch (Exception e) {
            refreshLayout.setEnableLoadMore(false);
            refreshLayout.setEnableRefresh(false);
            refreshLayout.setEnabled(false);
        }
    }

    /**
     * 根据JS交互数据，更改Activity的标题布局
     */
    private void changeTitleBarView() {

        try {
            // A non-empty color string is parsed; Color.parseColor throws on a malformed value,
            // and the catch then falls back to the same white background used when no color is
            // given.
            if (jsDataBean.getNavBGColor() != null &&
                    jsDataBean.getNavBGColor() != "") {
                String navBGColor = jsDataBean.getNavBGColor();
                titleBarView.getTitlebarViewRl().setBackgroundColor(Color.parseColor(navBGColor));

            } else {
                titleBarView.getTitlebarViewRl().setBackgroundColor(Color.parseColor("#ffffff"));
            }
        } catch (Exception e) {
            titleBarView.getTitlebarViewRl().setBackgroundColor(Color.parseColor("#ffffff"));
        }

        try {
            // isNavColor chooses between the white text and icon set and the default set; any
            // failure falls back to the default set, the same as false.
            if (jsDataBean.isNavColor()) {
                titleBarView.getCenterTitleTv().setTextColor(Color.parseColor("#ffffff"));
                titleBarView.getIconLeftIv().setImageResource(R.mipmap.m_while_back_icons);
                titleBarView.getIconRightIv().setImageResource(R.mipmap.more_icon_while);
            } else {
                titleBarView.getCenterTitleTv().setTextColor(Color.parseColor("#000000"));
                titleBarView.getIconLeftIv().setImageResource(R.mipmap.back_goss);
                titleBarView.getIconRightIv().setImageResource(R.mipmap.more_icon);
            }
        } catch (Exception e) {
            titleBarView.getCenterTitleTv().setTextColor(Color.parseColor("#000000"));
            titleBarView.getIconLeftIv().setImageResource(R.mipmap.back_goss);
            titleBarView.getIconRightIv().setImageResource(R.mipmap.more_icon);
        }
        try {
            // Title, share icon and collect icon are set in order; if the title getter throws, the
            // share icon keeps its previous visibility.
            titleBarView.getCenterTitleTv().setText(jsDataBean.getShow_title());
            titleBarView.showRightIcon(jsDataBean.isShare());
            titleBarView.showCollect(false);
        } catch (Exception e) {

        }

        UMDelayOnResume();


    }

    /**
     * 组装分享用的网页数据，数据有误时返回 null
     */
    private UMWeb getWebum() {

        // A null anywhere along the detail chain, or a null thumb URL, throws into the catch,
        // which shows a toast and returns null instead of a share object.
        try {

            String webURL = lineGoodsDetailBean.getData().getGoods().getShare_url();

            String title = lineGoodsDetailBean.getData().getGoods().getTitle();

            String imageURL = lineGoodsDetailBean.getData().getGoods().getThumb();

            String desc = lineGoodsDetailBean.getData().getGoods().getDescription();


            UMWeb web = new UMWeb(webURL); //网页地址
            web.setTitle(title); //标题
            // An empty thumb URL falls back to the app icon drawable as the thumbnail.
            if (!imageURL.isEmpty()) {
                web.setThumb(new UMImage(this, imageURL));  //自定义缩略图
            } else {
                web.setThumb(new UMImage(this, R.drawable.icon));
            }
            web.setDescription(desc); //描述

            return web;
        } catch (Exception e) {
            WatToast.showToast("分享数据有误");
        }
        return null;
    }


    @Override
    public void loadWebView(String url) {

        // Skips loading when the web view field is null; otherwise the URL is loaded as given.
        if (watx5 != null) {
            watx5.LoadNetUrl(url);
        }

    }

    @Override
    public void showLineClassUI(LineGoodsDetailBean lineGoodsDetailBean) {
        // Stores the detail for sharing and shows its goods title at once; a later JS callback
        // replaces that title with the page's show_title.
        this.lineGoodsDetailBean = lineGoodsDetailBean;
        titleBarView.getCenterTitleTv().setText(lineGoodsDetailBean.getData().getGoods().getTitle());

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        // This layout must contain every id bound by the annotated fields, or binding in onCreate
        // fails.
        return R.layout.activity_webviewonlinegoods;
    }
}
