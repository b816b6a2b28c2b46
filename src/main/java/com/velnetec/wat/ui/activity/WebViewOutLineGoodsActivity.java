/*
 * Shows a goods detail page: a web view loads the page while a native bottom bar shows sales,
 * collect state and a buy button from the goods detail data. initData asks the presenter for
 * details using the jump link, and the presenter reports back through the view callbacks this
 * class implements. Page data sent from the web view's JavaScript (JsDataBean) restyles the title
 * bar and turns pull-to-refresh on or off. Buying goes through a normal or a specifications dialog
 * and then on to SubmitOrderActivity, and a failed detail fetch blocks buying.
 */
package com.velnetec.wat.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.velnetec.wat.R;
import com.velnetec.wat.data.entity.EducationDetailBean;
import com.velnetec.wat.data.entity.JsDataBean;
import com.velnetec.wat.data.entity.WatJumpBean;
import com.velnetec.wat.ui.base.BaseActivity;
import com.velnetec.wat.ui.model.WebViewOutLineGoodsModel;
import com.velnetec.wat.ui.presenter.WebViewOutLineGoodsPresenter;
import com.velnetec.wat.ui.view.WebViewOutLineGoodsAtView;
import com.velnetec.wat.ui.widget.DetailPageNormalListDialog;
import com.velnetec.wat.ui.widget.DetailPageSpecificationsListDialog;
import com.velnetec.wat.ui.widget.TitleBarView;
import com.velnetec.wat.ui.widget.WatX5WebView;
import com.velnetec.wat.utils.WatJump;
import com.velnetec.wat.utils.WatLoadViewHelper;
import com.velnetec.wat.utils.WatPreferences;
import com.velnetec.wat.utils.WatShareUtils;
import com.velnetec.wat.utils.WatToast;

import java.util.List;

public class WebViewOutLineGoodsActivity extends BaseActivity<WebViewOutLineGoodsModel, WebViewOutLineGoodsAtView, WebViewOutLineGoodsPresenter> implements WebViewOutLineGoodsAtView {
    @BindView(R.id.watx5)
    WatX5WebView watx5;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.contain_rel)
    RelativeLayout containRel;
    @BindView(R.id.study_custer_tv)
    TextView studyCusterTv;
    @BindView(R.id.goods_collect_tv)
    TextView goodsCollectTv;
    @BindView(R.id.soucangs_iv)
    ImageView soucangIv;
    @BindView(R.id.adveiser_iv)
    ImageView adveiserIv;
    @BindView(R.id.go_buy)
    TextView goBuy;
    @BindView(R.id.num_sale_tv)
    TextView numSaleTv;
    @BindView(R.id.go_buy_ll)
    LinearLayout goBuyLl;
    @BindView(R.id.bottom_goods_view)
    LinearLayout bottomGoodsView;
    @BindView(R.id.loading_view)
    View loadingView;
    @BindView(R.id.loading_view_poc_ll)
    LinearLayout loadingViewPocLl;
    /**
     * Built in initView; changeTitleBarView and showOutLineClssAndBookUI restyle and retitle it
     * later.
     */
    private TitleBarView titleBarView;
    /**
     * Set from JavaScript data; when true the back icon closes the activity instead of walking
     * back through the web view history.
     */
    private boolean closeAll;
    /**
     * Set by getinfoFaile and never cleared in this class, so one failed fetch blocks the buy
     * button for the rest of this activity.
     */
    private boolean errorTag;
    private JsDataBean jsDataBean;
    private String show_title;
    private WatLoadViewHelper watLoadViewHelper;
    /**
     * Null until showOutLineClssAndBookUI runs; every click branch and getWebum depend on it.
     */
    EducationDetailBean educationDetailBean;
    /**
     * Kept in a field so the specifications dialog listener can check stock at the position the
     * user picked.
     */
    private List<EducationDetailBean.DataBean.GoodsBean.PriceListBean> price_list;

    @Override
    protected WebViewOutLineGoodsPresenter createPresenter() {
        return new WebViewOutLineGoodsPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_webviewbookgoods;
    }

    @Override
    protected String UMCountCurrentPageTitle() {
        // With no JavaScript data yet, show_title stays null and the concatenation yields the text
        // "null" after the full-width colon.
        if (jsDataBean != null) {
            show_title = jsDataBean.getShow_title();
        }
        return this.getString(R.string.activity_webviewoutlinegoods) + "：" + show_title;
    }

    @Override
    protected void initListener() {
        watx5.setJSDataListener(new WatX5WebView.JSDataListener() {
            @Override
            public void returnJsData(JsDataBean dataBean) {
                jsDataBean = dataBean;
                // isCloseAll or the restyling can throw on bad data; the empty catch only skips
                // the rest of the update.
                try {
                    closeAll = dataBean.isCloseAll();
                    changeTitleBarView();
                    needRefreshEffect();
                } catch (Exception e) {

                }

            }

        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Needs watLoadViewHelper from initView; a refresh before that would throw.
                watLoadViewHelper.showLoadingView(false);
                watx5.reload();
            }
        });
    }

    @Override
    protected void initData() {
        mPresenter.educationDetail(watJumpBean.getLink());
    }

    @Override
    protected void initView() {
        watLoadViewHelper = new WatLoadViewHelper(loadingViewPocLl);
        watx5.setLoadingView(watLoadViewHelper);
        // The right (share) icon starts hidden until JavaScript data with isShare true arrives.
        titleBarView = new TitleBarView(this)
                .setCenterTitle("")
                .showRightIcon(false)
                .setRightIcon(R.mipmap.more_icon)
                .setBackIcon(R.mipmap.back_goss)
                .setTitleBarClickListener(new TitleBarView.TitleBarClickListener() {
                    @Override
                    public void clickLeftListener(View leftView) {
                        if (closeAll) {
                            WebViewOutLineGoodsActivity.this.finish();
                        } else {
                            // Without closeAll, back steps through the web view history and
                            // finishes only when there is nothing to go back to.
                            if (watx5.canGoBack()) {
                                watx5.goBack();
                            } else {
                                WebViewOutLineGoodsActivity.this.finish();
                            }
                        }
                    }

                    @Override
                    public void clickRightListener(View rightView) {
                        // getWebum can return null after showing its own toast, and that null is
                        // passed on to the share call.
                        WatShareUtils.normalShare(getWebum(), WebViewOutLineGoodsActivity.this);
                    }

                });
    }

    /**
     * Load-more is always off; only pull-to-refresh follows isRefresh. A null jsDataBean throws
     * here and the catch turns refresh fully off.
     */
    private void needRefreshEffect() {
        try {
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

    private void changeTitleBarView() {

        // The three try blocks are separate so a failure in one style step does not skip the
        // others.
        try {
            if (jsDataBean.getNavBGColor() != null && jsDataBean.getNavBGColor() != "") {
                String navBGColor = jsDataBean.getNavBGColor();
                // An unparseable colour string makes Color.parseColor throw
                // IllegalArgumentException, which falls back to a white bar.
                titleBarView.getTitlebarViewRl().setBackgroundColor(Color.parseColor(navBGColor));
            } else {
                titleBarView.getTitlebarViewRl().setBackgroundColor(Color.parseColor("#ffffff"));

            }
        } catch (Exception e) {

            titleBarView.getTitlebarViewRl().setBackgroundColor(Color.parseColor("#ffffff"));
        }

        try {

            // isNavColor true means a dark bar, so the title turns white and the light icon set is
            // used; false or any failure gives black text and the dark icons.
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

            // This title may later be replaced by the goods title from showOutLineClssAndBookUI,
            // or the reverse; the later call wins.
            titleBarView.getCenterTitleTv().setText(jsDataBean.getShow_title());
            titleBarView.showRightIcon(jsDataBean.isShare());
            titleBarView.showCollect(false);
        } catch (Exception e) {

        }
        // Outside every try block, so it runs even when the title step fails.
        super.UMDelayOnResume();
    }

    /**
     * Builds the share payload from the loaded goods; if no details are loaded yet or a field is
     * null, the catch shows a toast and returns null.
     */
    private UMWeb getWebum() {
        try {


            String url = educationDetailBean.getData().getGoods().getShare_url();
            String title = educationDetailBean.getData().getGoods().getTitle();
            String imgurl = educationDetailBean.getData().getGoods().getThumb();
            String desc = educationDetailBean.getData().getGoods().getDescription();


            UMWeb web = new UMWeb(url);
            web.setTitle(title);//标题
            // An empty thumbnail URL falls back to the bundled app icon.
            if (!imgurl.isEmpty()) {
                web.setThumb(new UMImage(WebViewOutLineGoodsActivity.this, imgurl));  //缩略图
            } else {
                web.setThumb(new UMImage(WebViewOutLineGoodsActivity.this, R.drawable.icon));  //缩略图
            }
            web.setDescription(desc);//描述
            return web;

        } catch (Exception e) {

            WatToast.showToast("分享数据有误");
            return null;

        }
    }

    @Override
    public void loadWebView(String url) {
        watx5.LoadNetUrl(url);

    }

    @Override
    public void collectSuccess(String stats) {
        if ("1".equals(stats)) {//已收藏
            soucangIv.setImageResource(R.mipmap.collected_icon_courseyyyy);
            goodsCollectTv.setText("已收藏");
        } else if ("0".equals(stats)) {//取消收藏
            soucangIv.setImageResource(R.mipmap.collect_icon_coursetttt);
            goodsCollectTv.setText("收藏");
        }

    }

    @Override
    public void getinfoFaile(String mes) {
        // Only sets the flag that the buy click checks; the message is not shown.
        errorTag = true;
    }

    @Override
    public void showOutLineClssAndBookUI(EducationDetailBean educationDetailBean) {
        this.educationDetailBean = educationDetailBean;
        // Shop types "1", "2" and "4" show the bottom buy bar; any other type hides it.
        numSaleTv.setText(educationDetailBean.getData().getGoods().getSale_num() + "人已购买");
        if (educationDetailBean.getData().getGoods().getShop_type().equals("2") || educationDetailBean.getData().getGoods().getShop_type().equals("4") || educationDetailBean.getData().getGoods().getShop_type().equals("1")) {
            bottomGoodsView.setVisibility(View.VISIBLE);

        } else {
            bottomGoodsView.setVisibility(View.GONE);
        }
        // Only types "2" and "4" have a sign-up deadline; other types go straight to the price
        // label on a red background.
        if (!(educationDetailBean.getData().getGoods().getShop_type().equals("2") || educationDetailBean.getData().getGoods().getShop_type().equals("4"))) {
            // Price is a money string. For example "0.00" shows the free label and "59.00"
            // shows buy now.
            if (Float.parseFloat(educationDetailBean.getData().getGoods().getPrice()) == 0) {
                goBuy.setText("免费领取");
            } else {

                goBuy.setText("立即购买");
            }
            goBuyLl.setBackgroundColor(Color.parseColor("#ff0000"));
        } else {

            // An empty surplus time skips the check. "0" or "-5" shows the ended label on grey,
            // while "3600" falls through to the price label.
            if (!educationDetailBean.getData().getGoods().getSurplus_time().isEmpty() && Float.parseFloat(educationDetailBean.getData().getGoods().getSurplus_time()) <= 0) {
                goBuy.setText("报名已结束");
                goBuyLl.setBackgroundColor(Color.parseColor("#999999"));

            } else {

                // Same price rule as above: "0.00" parses to 0 and shows the free label.
                if (Float.parseFloat(educationDetailBean.getData().getGoods().getPrice()) == 0) {
                    goBuy.setText("免费领取");
                } else {

                    goBuy.setText("立即购买");
                }
                goBuyLl.setBackgroundColor(Color.parseColor("#ff0000"));
            }
        }


        titleBarView.getCenterTitleTv().setText(educationDetailBean.getData().getGoods().getTitle());

        // Values other than "1" or "0" leave the collect icon and text as they were.
        if ("1".equals(educationDetailBean.getData().getIs_like())) {//已收藏
            soucangIv.setImageResource(R.mipmap.collected_icon_courseyyyy);
            goodsCollectTv.setText("已收藏");
        } else if ("0".equals(educationDetailBean.getData().getIs_like())) {//取消收藏
            soucangIv.setImageResource(R.mipmap.collect_icon_coursetttt);
            goodsCollectTv.setText("收藏");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.study_custer_ll, R.id.goods_collect_ll, R.id.go_buy_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.go_buy_ll:
                if (educationDetailBean == null) {
                    return;
                }
                //立即购买
                //判断登录状态吧
                try {
                    // Also requires a logged-in user; when user info is null the click does
                    // nothing and shows no message.
                    if (educationDetailBean == null || WatPreferences.getUserInfoBean() == null) return;
                    if (errorTag) return;
                    if (educationDetailBean.getData().getGoods().getShop_type().equals("2") || educationDetailBean.getData().getGoods().getShop_type().equals("4")) {
                        // Same deadline rule as in showOutLineClssAndBookUI, so an ended sign-up
                        // shows a toast here instead of opening a dialog.
                        if (!educationDetailBean.getData().getGoods().getSurplus_time().isEmpty() && Float.parseFloat(educationDetailBean.getData().getGoods().getSurplus_time()) <= 0) {
                            //报名已结束
                            WatToast.showToast("报名已结束");
                            return;
                        }
                    }
                    // A non-empty price list means the goods have specifications and need the
                    // specifications dialog; null or empty uses the normal dialog.
                    price_list = educationDetailBean.getData().getGoods().getPrice_list();
                    if (price_list != null && price_list.size() != 0) {


                        showHasSpecificationsListDialog();
                    } else {

                        showNormalListDialog();
                    }


                } catch (Exception e) {

                }

                break;
            case R.id.study_custer_ll:
                if (educationDetailBean == null) {
                    return;
                }

                // Link_type must be a numeric string, because Integer.parseInt runs outside any
                // try block.
                WatJump.agreementJump(this, new WatJumpBean().
                        setLink(educationDetailBean.getData().getLink())
                        .setLink_type(Integer.parseInt(educationDetailBean.getData().getLink_type())));

                break;
            case R.id.goods_collect_ll:
                if (educationDetailBean == null) {
                    return;
                }
                // Only sends the goods id; the icon and text change only when collectSuccess is
                // called.
                mPresenter.bookCollect(educationDetailBean.getData().getGoods().getId());
                break;
        }
    }

    /**
     * Both dialogs get the whole detail bean and return the jump data that SubmitOrderActivity
     * opens with.
     */
    private void showNormalListDialog() {

        final DetailPageNormalListDialog detailPageNandTUandUNormalListDialog = new DetailPageNormalListDialog(this, educationDetailBean);
        detailPageNandTUandUNormalListDialog.setNormalListDialogListener(new DetailPageNormalListDialog.NormalListDialogListener() {
            @Override
            public void clickNextBtn(WatJumpBean watJumpBean) {
                WatJump.serializableJump(WebViewOutLineGoodsActivity.this, watJumpBean, SubmitOrderActivity.class);
            }
        });
        detailPageNandTUandUNormalListDialog.show();
    }


    private void showHasSpecificationsListDialog() {

        final DetailPageSpecificationsListDialog detailPageNandTUandUHasSpecListDialog = new DetailPageSpecificationsListDialog(this, educationDetailBean);
        detailPageNandTUandUHasSpecListDialog.setSpecificationListDialogListener(new DetailPageSpecificationsListDialog.SpecificationListDialogListener() {
            @Override
            public void clickNextBtn(WatJumpBean watJumpBean, int pos) {
                // Stock is compared as a string: only exactly "0" blocks the order with a toast,
                // while "" or "5" continue.
                if ("0".equals(price_list.get(pos).getStock())) {
                    WatToast.showToast("库存不足");
                    return;
                }
                WatJump.serializableJump(WebViewOutLineGoodsActivity.this, watJumpBean, SubmitOrderActivity.class);
            }
        });
        detailPageNandTUandUHasSpecListDialog.show();
    }
}
