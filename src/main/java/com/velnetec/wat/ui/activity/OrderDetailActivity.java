/*
 * Shows one order's details: the order id from the incoming jump bean is sent to
 * OrderDetailPresenter, and its callback showDetailView fills the labels, image and student list
 * and decides which controls are visible from string codes in the bean. The latest bean is kept in
 * details, and each click branch in onViewClicked reads it to build the next screen's WatJumpBean.
 * watLoadViewHelper switches between loading, content and error states, and its reload repeats the
 * request. Customer-service taps go through telPhone, checkPermiss, onRequestPermissionsResult and
 * toCallPhone.
 */
package com.velnetec.wat.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.velnetec.wat.R;
import com.velnetec.wat.data.entity.HomeTabInfoBean;
import com.velnetec.wat.data.entity.OrderDetailBean;
import com.velnetec.wat.data.entity.WatJumpBean;
import com.velnetec.wat.ui.adapter.OrderDetailAdapter;
import com.velnetec.wat.ui.base.BaseActivity;
import com.velnetec.wat.ui.model.OrderDetailModel;
import com.velnetec.wat.ui.presenter.OrderDetailPresenter;
import com.velnetec.wat.ui.view.OrderDetailAtView;
import com.velnetec.wat.ui.widget.RecyclerViewForScrollView;
import com.velnetec.wat.ui.widget.TitleBarView;
import com.velnetec.wat.ui.widget.WatDialog;
import com.velnetec.wat.utils.WatJump;
import com.velnetec.wat.utils.WatLoadViewHelper;

import java.util.List;

public class OrderDetailActivity extends BaseActivity<OrderDetailModel, OrderDetailAtView, OrderDetailPresenter>
        implements OrderDetailAtView {
    @BindView(R.id.wuliu_top_info)
    TextView wuliuTopInfo;
    @BindView(R.id.wuliu_top_time)
    TextView wuliuTopTime;
    @BindView(R.id.togoto_logistics_has)
    RelativeLayout togotoLogisticsHas;
    @BindView(R.id.togoto_logistics)
    RelativeLayout togotoLogistics;
    @BindView(R.id.order_name)
    TextView orderName;
    @BindView(R.id.order_phone)
    TextView orderPhone;
    @BindView(R.id.order_address)
    TextView orderAddress;
    @BindView(R.id.togo_addrss)
    RelativeLayout togoAddrss;
    @BindView(R.id.book_top_info)
    LinearLayout bookTopInfo;
    @BindView(R.id.recyclerview)
    RecyclerViewForScrollView recyclerview;
    @BindView(R.id.book_title)
    TextView bookTitle;
    @BindView(R.id.item_onclick)
    RelativeLayout itemOnclick;
    @BindView(R.id.order_states)
    TextView orderStates;
    @BindView(R.id.look_code)
    TextView lookCode;
    @BindView(R.id.order_no)
    TextView orderNo;
    @BindView(R.id.order_types)
    TextView orderTypes;
    @BindView(R.id.youuhi_types)
    TextView youuhiTypes;
    @BindView(R.id.order_time)
    TextView orderTime;
    @BindView(R.id.order_buy_time)
    TextView orderBuyTime;
    @BindView(R.id.order_pay_type)
    TextView orderPayType;
    @BindView(R.id.order_goods_money)
    TextView orderGoodsMoney;
    @BindView(R.id.order_preferential_money)
    TextView orderPreferentialMoney;
    @BindView(R.id.order_actual_money)
    TextView orderActualMoney;
    @BindView(R.id.apply_refund)
    TextView applyRefund;
    @BindView(R.id.apply_invoice)
    TextView applyInvoice;
    @BindView(R.id.confirm_receipt)
    TextView confirmReceipt;
    @BindView(R.id.hot_img)
    ImageView hotImg;
    @BindView(R.id.hot_title)
    TextView hotTitle;
    @BindView(R.id.hot_descrit)
    TextView hotDescrit;
    @BindView(R.id.hot_price)
    TextView hotPrice;
    @BindView(R.id.loading_view_poc_ll)
    LinearLayout loadingViewPocLl;
    /**
     * Wraps loadingViewPocLl to switch between loading, content and error states; initListener,
     * initData, showDetailView and happenError all call it, so initView must create it before any
     * of them run.
     */
    private WatLoadViewHelper watLoadViewHelper;
    private OrderDetailAdapter orderDetailAdapter;
    /**
     * Replaced on every showDetailView call, possibly with null; each click branch reads it, so
     * the navigation always uses the most recent response.
     */
    OrderDetailBean.DataBean.DetailBean details;
    Intent intent = null;

    /**
     * Left empty because this screen shows no brand list; the method only exists to satisfy
     * OrderDetailAtView.
     */
    @Override
    public void showBrandData(List<HomeTabInfoBean.DataBean.BrandBean> artList) {
    }

    @Override
    protected void initListener() {
        // Retry from the error view: it asks for the same order id again and does nothing when no
        // jump bean came in.
        watLoadViewHelper.setReloadViewListener(new WatLoadViewHelper.ReloadViewListener() {
            @Override
            public void reload() {
                if (watJumpBean != null) {
                    mPresenter.orderDetail(watJumpBean.getOrder_id());
                }
            }
        });


    }

    @Override
    protected void initData() {
        // The loading state is shown before the first request so the content area is not exposed
        // half-filled while the response is pending.
        watLoadViewHelper.showLoadingView(false);

        if (watJumpBean != null) {
            mPresenter.orderDetail(watJumpBean.getOrder_id());
        }

    }

    /**
     * Fetches again on every return to the foreground, so changes made on screens opened from
     * here, such as refund or invoice requests, appear when the user comes back.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (watJumpBean != null) {
            mPresenter.orderDetail(watJumpBean.getOrder_id());
        }

    }

    @Override
    protected void initView() {
        new TitleBarView(this).showRightIcon(false)
                .setCenterTitle(getString(R.string.page_signDetailed)).clickLeftIvLeave(true);

        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with no data; showDetailView gives it stu_list through setNewData.
        orderDetailAdapter = new OrderDetailAdapter(R.layout.order_detail_item, null);
        recyclerview.setAdapter(orderDetailAdapter);


        watLoadViewHelper = new WatLoadViewHelper(loadingViewPocLl);


    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_detail;
    }

    @Override
    protected OrderDetailPresenter createPresenter() {
        return new OrderDetailPresenter();
    }

    @Override
    protected String UMCountCurrentPageTitle() {
        return getString(R.string.activity_orderdetail);
    }


    @Override
    public void showDetailView(OrderDetailBean.DataBean.DetailBean detailBeans) {
        // The three action views are first reset to visible because the rules below only hide
        // them; without the reset, a GONE state from an earlier response would stick on refresh.
        watLoadViewHelper.showContentView();


        lookCode.setVisibility(View.VISIBLE);
        applyRefund.setVisibility(View.VISIBLE);
        applyInvoice.setVisibility(View.VISIBLE);

        details = detailBeans;
        if (detailBeans != null) {
            // Prefixing with "" turns a null field into the text "null" rather than passing null
            // to setText.
            hotTitle.setText("" + detailBeans.getGoods_name());
            hotDescrit.setText("" + detailBeans.getDescription());
            hotPrice.setText("￥" + detailBeans.getGoods_price());
            orderStates.setText("" + detailBeans.getOrder_status_name());
            // Each label is a fixed Chinese caption plus the value; an order_no of 123 would
            // display as 订单编号：123.
            orderNo.setText("订单编号：" + detailBeans.getOrder_no());
            orderTypes.setText("订单类型：" + detailBeans.getShop_type_name());
            orderTime.setText("购买时间：" + detailBeans.getCreate_time());
            orderBuyTime.setText("购买数量：" + detailBeans.getNum());
            orderPayType.setText("付款方式：" + detailBeans.getPay_type_name());
            orderGoodsMoney.setText("商品金额：￥" + detailBeans.getGoods_price());
            orderPreferentialMoney.setText("优惠促销：￥" + detailBeans.getDiscounts_amount());
            orderActualMoney.setText("￥" + detailBeans.getTotal_price());
            // The image loads only when shop_type is not "0". goods_pic is preferred and pic is
            // used when goods_pic is empty. The isDestroyed check keeps Glide away from a finished
            // activity, and any exception is swallowed so one bad picture value does not stop the
            // rest of the binding.
            if (!"0".equals(detailBeans.getShop_type())) {
                try {
                    if (!isDestroyed())
                        Glide.with(this).load(detailBeans.getGoods_pic().isEmpty() ? detailBeans.getPic() : detailBeans.getGoods_pic()).into(hotImg);
                } catch (Exception e) {

                }
            }
            List<OrderDetailBean.DataBean.DetailBean.Stu_listEntity> stu_list = detailBeans.getStu_list();
            orderDetailAdapter.setNewData(stu_list);

            // The code button is hidden only for shop_type "2" with pay_type "9". The label below
            // switches to view-code-voucher text for type "2" and to ask-customer-service text
            // otherwise, which matches the two branches of the look_code click.
            if (detailBeans.getShop_type().equals("2")) {
                if (detailBeans.getPay_type().equals("9")) {
                    lookCode.setVisibility(View.GONE);
                } else {
                    lookCode.setVisibility(View.VISIBLE);
                }
            } else {
                lookCode.setVisibility(View.VISIBLE);
            }
            //商品类型
            lookCode.setText(detailBeans.getShop_type().equals("2") ?
                    "查看码券" : "咨询客服");

            // Address rows are filled only when the bean has an address; otherwise they keep their
            // previous text.
            if (detailBeans.getAddress() != null) {
                orderName.setText(detailBeans.getAddress().getTruename());
                orderPhone.setText(detailBeans.getAddress().getPhone());
                // Parts are joined by single spaces, so province A, city B, district C and street
                // D show as "A B C D".
                orderAddress.setText(detailBeans.getAddress().getProvince() + " " +
                        detailBeans.getAddress().getCity() + " " +
                        detailBeans.getAddress().getDistrict() + " " +
                        detailBeans.getAddress().getAddress());
            }
            // Logistics and address rows appear only for shop_type "1". If a logistics description
            // exists, the row with tracking shows its latest desc and time and the empty row is
            // hidden; otherwise the empty row shows instead. Every other type hides all four
            // views.
            if (detailBeans.getShop_type().equals("1")) {
                if (detailBeans.getWuliu().getDesc() != null) {
                    togotoLogisticsHas.setVisibility(View.VISIBLE);
                    bookTitle.setVisibility(View.VISIBLE);
                    togotoLogistics.setVisibility(View.GONE);
                    wuliuTopInfo.setText(detailBeans.getWuliu().getDesc());
                    wuliuTopTime.setText(detailBeans.getWuliu().getTime());
                } else {
                    togotoLogistics.setVisibility(View.VISIBLE);
                    bookTitle.setVisibility(View.VISIBLE);
                    togotoLogisticsHas.setVisibility(View.GONE);
                }
                togoAddrss.setVisibility(View.VISIBLE);
            } else {
                togotoLogistics.setVisibility(View.GONE);
                togotoLogisticsHas.setVisibility(View.GONE);
                togoAddrss.setVisibility(View.GONE);
                bookTitle.setVisibility(View.GONE);

            }


            //退款 0默认 1 退款 2 退款详情
            if ("1".equals(detailBeans.getIs_back())) {
                applyRefund.setVisibility(View.VISIBLE);
            } else if ("0".equals(detailBeans.getIs_back())) {
                applyRefund.setVisibility(View.GONE);
            } else if ("2".equals(detailBeans.getIs_back())) {
                applyRefund.setText("退款详情");
            }


            //发票
            if ("1".equals(detailBeans.getIs_fapiao())) {
                applyInvoice.setVisibility(View.VISIBLE);
            } else if ("0".equals(detailBeans.getIs_fapiao())) {
                applyInvoice.setVisibility(View.GONE);
            } else if ("2".equals(detailBeans.getIs_fapiao())) {
                applyInvoice.setText("发票详情");
            }


        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills every @BindView field and routes the eight ids listed on onViewClicked to it
        // through OrderDetailActivity_ViewBinding.
        ButterKnife.bind(this);

    }

    @OnClick({R.id.togoto_logistics_has, R.id.togoto_logistics, R.id.togo_addrss, R.id.item_onclick, R.id.look_code, R.id.apply_refund, R.id.apply_invoice, R.id.confirm_receipt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //物流
            case R.id.togoto_logistics_has:
            case R.id.togoto_logistics:
                // Tracking opens only when the express record has an id; the express number and
                // the order id travel under the "jump_data" extra.
                if (details.getExpress().getId() != null) {
                    Intent intent = new Intent(OrderDetailActivity.this, LogisticsInformationActivity.class);
                    WatJumpBean jumpBean = new WatJumpBean();
                    jumpBean.setNumber(details.getExpress().getExpress_no());
                    jumpBean.setOrder_id(details.getId());
                    intent.putExtra("jump_data", jumpBean);
                    startActivity(intent);
                }

                break;
            case R.id.togo_addrss:

                break;
            //商品
            case R.id.item_onclick:
                WatJumpBean watJumpBean = new WatJumpBean();

                // shop_type is mapped to link_type: "0" gives 2, "1" gives 3, "2" gives 4, and any
                // other value falls back to 3. WatJump.agreementJump then opens the goods
                // identified by goods_id.
                if (details.getShop_type().equals("0")) {
                    watJumpBean.setLink_type(2);
                } else if (details.getShop_type().equals("1")) {
                    watJumpBean.setLink_type(3);
                } else if (details.getShop_type().equals("2")) {
                    watJumpBean.setLink_type(4);
                } else {
                    //默认
                    watJumpBean.setLink_type(3);
                }
                watJumpBean.setLink(details.getGoods_id());
                WatJump.agreementJump(OrderDetailActivity.this, watJumpBean);
                break;
            case R.id.look_code:
                // Type "2" opens the code-voucher screen with the ticket fields. Any other type
                // stores the customer-service number and starts the call flow. Any exception is
                // swallowed, so a failure leaves the screen as it was.
                try {
                    if (details.getShop_type().equals("2")) {

                        Intent intent = new Intent(OrderDetailActivity.this, LookUpCodeActivity.class);
                        WatJumpBean jumpBean = new WatJumpBean();
                        jumpBean.setCheck_status_name(details.getCheck_status_name());
                        jumpBean.setGoods_name(details.getGoods_name());
                        jumpBean.setDescription(details.getDescription());
                        jumpBean.setCreate_time(details.getCreate_time());
                        jumpBean.setActive_address(details.getActive_address());
                        jumpBean.setEwm(details.getEwm());
                        jumpBean.setTicket_no(details.getTicket_no());
                        intent.putExtra("jump_data", jumpBean);
                        startActivity(intent);
                    } else {
                        telPhone = details.getTel();
                        checkPermiss();
                    }
                } catch (Exception e) {

                }


                break;
            case R.id.apply_refund:
                //1：申请退款 2：申请详情
                if (!"2".equals(details.getIs_back())) {
                    WatJump.serializableJump(OrderDetailActivity.this, new WatJumpBean().setOrderDetailBean(details), ApplyRfundActivity.class);
                } else {
                    //退票详情
                    WatJump.serializableJump(OrderDetailActivity.this, new WatJumpBean().
                            setRequestCode(1).
                            setOrder_id(details.getOrder_no()),
                            RefundDetialActivity.class);

                }
                break;
            case R.id.apply_invoice:
                // Any is_fapiao other than "2" opens the invoice application with the whole bean;
                // "2" opens invoice details keyed by order_no.
                if (!"2".equals(details.getIs_fapiao())) {
                    WatJump.serializableJump(OrderDetailActivity.this, new WatJumpBean().setOrderDetailBean(details), ApplyInvoiceActivity.class);
                } else {

                    WatJump.serializableJump(OrderDetailActivity.this, new WatJumpBean().setOrder_id(details.getOrder_no()), InvoiceDetialActivity.class);
                    //发票详情
                }
                break;
            case R.id.confirm_receipt:

                break;
        }
    }


    /**
     * Holds the number set by the last customer-service tap; toCallPhone reads it, including after
     * the permission round trip.
     */
    private String telPhone;

    /**
     * Before the system prompt, a dialog explains why the permission is needed. Agreeing requests
     * CALL_PHONE with code 1, and the answer arrives in onRequestPermissionsResult. Declining does
     * nothing. If the permission is already granted, the flow goes straight to the call
     * confirmation.
     */
    private void checkPermiss() {
        String[] permissions = new String[]{Manifest.permission.CALL_PHONE};
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE)
                != PackageManager.PERMISSION_GRANTED ) {
            new WatDialog(OrderDetailActivity.this).editDlalog("提示", "小参君需要“打电话”权限才能更好的为您服务", "拒绝", "同意", new WatDialog.DialogListener() {
                @Override
                public void sureListener() {
                    ActivityCompat.requestPermissions(OrderDetailActivity.this, permissions, 1);
                }

                @Override
                public void cancleListener() {

                }
            });
        } else {
            toCallPhone();
        }

    }

    private void toCallPhone() {
        // Only the confirm button dials. ACTION_CALL places the call directly with a "tel:" URI
        // built from telPhone, which is why CALL_PHONE must be granted first.
        new WatDialog(OrderDetailActivity.this).editDlalog("拨打电话", telPhone, "取消", "呼叫", new WatDialog.DialogListener() {
            @Override
            public void sureListener() {
                Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + telPhone));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }

            @Override
            public void cancleListener() {

            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 1 matches the request made in checkPermiss; only index 0 is read because that
        // request asks for CALL_PHONE alone.
        if (requestCode == 1 && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            toCallPhone();
        }
    }

    @Override
    public void happenError(int errorCode, String errorMsg) {
        // Any request failure switches to the error view, whose reload listener from initListener
        // repeats the request.
        this.watLoadViewHelper.showErrorView();
    }
}
