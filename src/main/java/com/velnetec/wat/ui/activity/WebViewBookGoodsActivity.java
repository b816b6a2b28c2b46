/*
 * Shows a book or online-course goods page in a WatX5WebView, with a native title bar and a bottom
 * bar for buying, collecting and a support link. initData asks the presenter for the goods details
 * by the jump link. The activity implements the view interface, whose callbacks load the URL, fill
 * the bottom bar, update the collect state or mark a failed fetch. Data that the page pushes from
 * JS restyles the title bar and turns pull-to-refresh on or off. A buy click opens one of two
 * choice dialogs, depending on whether a price list exists, and each dialog can jump to
 * SubmitOrderActivity.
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
import com.velnetec.wat.ui.model.WebViewBookGoodsModel;
import com.velnetec.wat.ui.presenter.WebViewBookGoodsPresenter;
import com.velnetec.wat.ui.view.WebViewBookGoodsAtView;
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

/**
 * 书籍、网课商品的H5话详情
 */

public class WebViewBookGoodsActivity
extends BaseActivity<WebViewBookGoodsModel,WebViewBookGoodsAtView,WebViewBookGoodsPresenter>
implements WebViewBookGoodsAtView{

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
    @BindView(R.id.soucangs_iv)
    ImageView soucangIv;
    @BindView(R.id.adveiser_iv)
    ImageView adveiserIv;

    /**
     * The last config pushed by the page's JS. It is null until the first callback and is read by
     * the title-bar, refresh and page-title code.
     */
    private JsDataBean jsDataBean;
    private String show_title;
    /**
     * Created in initView and handed to the web view, which drives the loading indicator through
     * it. The refresh listener also calls it directly.
     */
    private WatLoadViewHelper watLoadViewHelper;//加载控件帮助类
    private TitleBarView titleBarView;
    /**
     * Set when a fetch fails and never reset in this class, so after a failure the buy button does
     * nothing.
     */
    private boolean errorTag = false;
    /**
     * Filled on each buy click from the goods data. The specification dialog's callback indexes
     * into it, so it must be set before that dialog opens.
     */
    private List<EducationDetailBean.DataBean.GoodsBean.PriceListBean> price_list;
    /**
     * Copied from the JS data. When true, the back icon finishes the activity instead of stepping
     * back through web history.
     */
    private boolean closeAll = false;

    /**
     * Null until showOutLineClssAndBookUI runs. Each click case returns early while it is null.
     */
    EducationDetailBean educationDetailBean;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_webviewbookgoods;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated view fields and click handlers through the generated binding class
        // once the base onCreate has run.
        ButterKnife.bind(this);
    }

    @Override
    protected void initListener() {
        watx5.setJSDataListener(new WatX5WebView.JSDataListener() {
            @Override
            public void returnJsData(JsDataBean jsDataBean) {
                WebViewBookGoodsActivity.this.jsDataBean = jsDataBean;
                // closeAll is stored before any view work, so it still takes effect if restyling
                // throws. Any exception only skips the remaining steps.
                try {
                    closeAll = jsDataBean.isCloseAll();
                    changeTitleBarView();
                    needRefreshEffect();
                }catch (Exception e){
                }
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Shows the loading view before reloading the page, so a pull gives visible
                // feedback while the page loads again.
                watLoadViewHelper.showLoadingView(false);
                watx5.reload();
            }
        });
    }

    @Override
    protected void initData() {
        // The detail request uses the link carried by the inherited jump bean. The result reaches
        // the UI only through the view callbacks below.
        mPresenter.educationDetail(watJumpBean.getLink());
    }

    @Override
    protected void initView() {
        watLoadViewHelper = new WatLoadViewHelper(loadingViewPocLl);//普通的加载
        watx5.setLoadingView(watLoadViewHelper);
        // The share icon starts hidden. changeTitleBarView shows it only when the JS data asks for
        // sharing.
        titleBarView = new TitleBarView(this)
                .setCenterTitle("")
                .showRightIcon(false)
                .setRightIcon(R.mipmap.more_icon)
                .setBackIcon(R.mipmap.back_goss)
                .setTitleBarClickListener(new TitleBarView.TitleBarClickListener() {
                    @Override
                    public void clickLeftListener(View view) {
                        // closeAll is checked first and wins over web history. Otherwise back
                        // walks the web history and finishes only when there is no page to go back
                        // to.
                        if (closeAll){
                            finish();
                        }else if (watx5.canGoBack()){
                            watx5.goBack();
                        }else {
                            finish();
                        }
                    }

                    @Override
                    public void clickRightListener(View view) {
                        // The share content is built at click time from educationDetailBean.
                        // getWebum returns null if that data is missing or incomplete.
                        WatShareUtils.normalShare(getWebum(),WebViewBookGoodsActivity.this);
                    }
                });
    }

    @Override
    protected WebViewBookGoodsPresenter createPresenter() {
        return new WebViewBookGoodsPresenter();
    }

    @Override
    protected String UMCountCurrentPageTitle(){
        // show_title keeps its last value when no JS data has arrived yet, so before any callback
        // the title part is null.
        if (null != jsDataBean){
            show_title = jsDataBean.getShow_title();
        }
        String TitleBar = getString(R.string.activity_webviewbookgoods);
        return TitleBar + "：" + show_title;
    }


    /**
     * 加载URL
     * @param url
     */
    @Override
    public void loadWebView(String url) {
        watx5.LoadNetUrl(url);
    }

    /**
     * 收藏返回值
     * @param stats
     */
    @Override
    public void collectSuccess(String stats) {
        // Only "1" and "0" change the icon and label. Any other status leaves the collect state as
        // it was.
        if ("1".equals(stats)){
            soucangIv.setImageResource(R.mipmap.collected_icon_courseyyyy);
            goodsCollectTv.setText("已收藏");
        }else if ("0".equals(stats)){
            soucangIv.setImageResource(R.mipmap.collect_icon_coursetttt);
            goodsCollectTv.setText("收藏");
        }
    }

    /**
     * 获取数据失败
     */
    @Override
    public void getinfoFaile(String msg) {
        // Only sets the flag; the bottom bar is left unchanged.
        errorTag = true;
    }

    /**
     * 书籍和直播课的展示
     * @param educationDetailBean
     */
    @Override
    public void showOutLineClssAndBookUI(EducationDetailBean educationDetailBean) {
        this.educationDetailBean = educationDetailBean;
        // Builds the sold-count label by concatenating sale_num, so it is shown as the server sent
        // it.
        numSaleTv.setText(educationDetailBean.getData().getGoods().getSale_num()+"人已购买");

        // The bottom bar is visible only for shop_type "1", "2" or "4". For example, "3" hides it,
        // but the buy label below is still computed.
        if (educationDetailBean.getData().getGoods().getShop_type().equals("2") || educationDetailBean.getData().getGoods().getShop_type().equals("4")
        ||educationDetailBean.getData().getGoods().getShop_type().equals("1")){
            bottomGoodsView.setVisibility(View.VISIBLE);
        }else {
            bottomGoodsView.setVisibility(View.GONE);
        }

        //购买按钮的显示
        if (!(educationDetailBean.getData().getGoods().getShop_type().equals("2")) && !(educationDetailBean.getData().getGoods().getShop_type().equals("4"))){

            if (Float.parseFloat(educationDetailBean.getData().getGoods().getPrice()) == 0){
                goBuy.setText("免费领取");
            }else {
                goBuy.setText("立即购买");
            }

            goBuyLl.setBackgroundColor(Color.parseColor("#ff0000"));
        }else {
            // An empty surplus_time is treated as still open. "0" or "-5" shows the ended label on
            // grey, and any positive value falls back to the price check.
            if (!educationDetailBean.getData().getGoods().getSurplus_time().isEmpty()){
                if (Float.parseFloat(educationDetailBean.getData().getGoods().getSurplus_time()) <= 0){
                    goBuy.setText("报名已结束");
                    goBuyLl.setBackgroundColor(Color.parseColor("#999999"));
                }else {
                    if (Float.parseFloat(educationDetailBean.getData().getGoods().getPrice()) == 0){
                        goBuy.setText("免费领取");
                    }else {
                        goBuy.setText("立即购买");
                    }
                    goBuyLl.setBackgroundColor(Color.parseColor("#ff0000"));
                }
            }else {
                if (Float.parseFloat(educationDetailBean.getData().getGoods().getPrice()) == 0){
                    goBuy.setText("免费领取");
                }else {
                    goBuy.setText("立即购买");
                }
                goBuyLl.setBackgroundColor(Color.parseColor("#ff0000"));
            }

        }

        //设置标题
        titleBarView.getCenterTitleTv().setText(educationDetailBean.getData().getGoods().getTitle());
        //是否收藏状态
        if ("1".equals(educationDetailBean.getData().getIs_like())){
            soucangIv.setImageResource(R.mipmap.collected_icon_courseyyyy);
            goodsCollectTv.setText("已收藏");
        }else if ("0".equals(educationDetailBean.getData().getIs_like())){
            soucangIv.setImageResource(R.mipmap.collect_icon_coursetttt);
            goodsCollectTv.setText("收藏");
        }

    }


    @OnClick({R.id.study_custer_ll, R.id.goods_collect_ll, R.id.go_buy_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.go_buy_ll:
                if (educationDetailBean == null){
                    return;
                }
                        try {
                            // Nothing happens when there is no stored user info or when the detail
                            // fetch has failed.
                            if (educationDetailBean != null && WatPreferences.getUserInfoBean() != null){
                                if (!errorTag){
                                    //报名已结束的不能再购买
                                    if (educationDetailBean.getData().getGoods().getShop_type().equals("2") || educationDetailBean.getData().getGoods().getShop_type().equals("4")){
                                        // For types "2" and "4", a surplus_time at or below zero
                                        // shows a toast and stops. An empty surplus_time skips
                                        // this check.
                                        if (!educationDetailBean.getData().getGoods().getSurplus_time().isEmpty()){
                                            if (Float.parseFloat(educationDetailBean.getData().getGoods().getSurplus_time()) <= 0){
                                                WatToast.showToast("报名已结束");
                                                return;
                                            }
                                        }
                                    }

                                    //规格
                                    price_list = educationDetailBean.getData().getGoods().getPrice_list();
                                    // A null or empty price list opens the plain dialog. Otherwise
                                    // the specification dialog opens, and its callback indexes
                                    // price_list.
                                    if (price_list == null || price_list.size() == 0){
                                        showNormalListDialog();
                                    }else {
                                        showHasSpecificationsListDialog();
                                    }
                                }
                            }
                        }catch (Exception e){
                        }
                    break;
                    case R.id.goods_collect_ll:
                        if (educationDetailBean == null){
                            return;
                        }
                        // Sends the goods id to the presenter. The bottom bar changes only when
                        // collectSuccess is called.
                        mPresenter.bookCollect(educationDetailBean.getData().getGoods().getId());
                        break;
                    case R.id.study_custer_ll:
                        if (educationDetailBean == null){
                            return;
                        }
                        // The link and its type come from the detail data. link_type is parsed to
                        // an int here, outside any try block.
                        WatJump.agreementJump(WebViewBookGoodsActivity.this,new WatJumpBean()
                                .setLink(educationDetailBean.getData().getLink())
                                .setLink_type(Integer.parseInt(educationDetailBean.getData().getLink_type())));
                    break;
        }
    }

    /**
     * 默认的选择列表
     */
    private void showNormalListDialog(){
        // The dialog receives the whole detail bean and hands back a ready jump bean for the order
        // page.
        DetailPageNormalListDialog dialog = new DetailPageNormalListDialog(WebViewBookGoodsActivity.this,educationDetailBean);
        dialog.setNormalListDialogListener(new DetailPageNormalListDialog.NormalListDialogListener() {
            @Override
            public void clickNextBtn(WatJumpBean jumpBean) {
                WatJump.serializableJump(WebViewBookGoodsActivity.this,jumpBean,SubmitOrderActivity.class);
            }
        });
        dialog.show();
    }

    /**
     * 有规格的选择列表
     */
    private void showHasSpecificationsListDialog(){
        DetailPageSpecificationsListDialog dialog = new DetailPageSpecificationsListDialog(WebViewBookGoodsActivity.this,educationDetailBean);
        dialog.setSpecificationListDialogListener(new DetailPageSpecificationsListDialog.SpecificationListDialogListener() {
            @Override
            public void clickNextBtn(WatJumpBean jumpBean,int index) {
                //判断库存
                if ("0".equals(price_list.get(index).getStock())){
                    WatToast.showToast("库存不足");
                    return;
                }

                WatJump.serializableJump(WebViewBookGoodsActivity.this,jumpBean,SubmitOrderActivity.class);
            }
        });
        dialog.show();
    }


    /**
     * 设置当前页面的刷新效果
     * 由html js控制
     */
    private void needRefreshEffect(){
        try {
            // Load-more is always off. Pull-to-refresh is on only when the JS data sets refresh,
            // and an exception while reading it leaves refresh off.
            if (!jsDataBean.isRefresh()){
                refreshLayout.setEnableLoadMore(false);
                refreshLayout.setEnableRefresh(false);
                refreshLayout.setEnabled(false);
            }else {
                refreshLayout.setEnableLoadMore(false);
                refreshLayout.setEnableRefresh(true);
                refreshLayout.setEnabled(true);
            }
        }catch (Exception e){
            refreshLayout.setEnableLoadMore(false);
            refreshLayout.setEnableRefresh(false);
            refreshLayout.setEnabled(false);
        }
    }

    /**
     * 改变标题栏的样式
     * 由html js控制
     */
    private void changeTitleBarView(){
        try {
            // Colour strings that Color.parseColor rejects throw and fall back to a white
            // background, the same as a null colour.
            if (jsDataBean.getNavBGColor()!= null && jsDataBean.getNavBGColor()!=""){
                titleBarView.getTitlebarViewRl().setBackgroundColor(Color.parseColor(jsDataBean.getNavBGColor()));//标题栏背景色
            }else {
                titleBarView.getTitlebarViewRl().setBackgroundColor(Color.parseColor("#ffffff"));
            }
        }catch (Exception e){
            titleBarView.getTitlebarViewRl().setBackgroundColor(Color.parseColor("#ffffff"));
        }
        try {
            // When navColor is true, the title text and both icons switch to their white variants.
            // Otherwise, or on error, they use the dark ones.
            if (jsDataBean.isNavColor()){
                //白色
                titleBarView.getCenterTitleTv().setTextColor(Color.parseColor("#ffffff"));
                titleBarView.getIconLeftIv().setImageResource(R.mipmap.m_while_back_icons);
                titleBarView.getIconRightIv().setImageResource(R.mipmap.more_icon_while);
            }else {
                //黑色
                titleBarView.getCenterTitleTv().setTextColor(Color.parseColor("#000000"));
                titleBarView.getIconLeftIv().setImageResource(R.mipmap.back_goss);
                titleBarView.getIconRightIv().setImageResource(R.mipmap.more_icon);
            }
        }catch (Exception e){
            titleBarView.getCenterTitleTv().setTextColor(Color.parseColor("#000000"));
            titleBarView.getIconLeftIv().setImageResource(R.mipmap.back_goss);
            titleBarView.getIconRightIv().setImageResource(R.mipmap.more_icon);
        }

        // The three blocks are separate, so a failure in one does not skip the others. The collect
        // icon is always hidden here.
        try {
            titleBarView.getCenterTitleTv().setText(jsDataBean.getShow_title());//标题
            titleBarView.showRightIcon(jsDataBean.isShare());//分享按钮
            titleBarView.showCollect(false);
        }catch (Exception e){
        }
        // Called after the title may have changed, so the statistics page title is read from the
        // new show_title.
        UMDelayOnResume();//YM统计获取当前页标题
    }

    private UMWeb getWebum(){
        // A null anywhere in the goods chain, or a null thumb, lands in the catch block: the user
        // sees a toast and null is returned.
        try {
            String url = educationDetailBean.getData().getGoods().getShare_url();
            String title = educationDetailBean.getData().getGoods().getTitle();
            String thumb = educationDetailBean.getData().getGoods().getThumb();
            String des = educationDetailBean.getData().getGoods().getDescription();
            UMWeb web = new UMWeb(url);
            web.setTitle(title);
            // An empty thumb URL falls back to the bundled app icon.
            if (!thumb.isEmpty()){
                web.setThumb(new UMImage(this,thumb));
            }else {
                web.setThumb(new UMImage(this, R.drawable.icon));
            }
            web.setDescription(des);
            return web;
        }catch (Exception e){
            WatToast.showToast("分享数据有误");
            return null;
        }

    }
}
