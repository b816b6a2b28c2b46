/*
 * Shows the outcome of a paid order in two steps. First, initView fills the amount and payment
 * type straight from the jump data. Then initData requests the order detail, and
 * showOutlinePayResult fills the goods name and order number. By shop type, it also shows either a
 * receiver line, or the ticket and venue lines plus the code button. The detail field connects
 * that callback to the code button's handler, which copies the ticket fields into a new jump bean.
 * The other buttons open the order detail or go home, and both close this screen.
 */
package com.velnetec.wat.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.velnetec.wat.R;
import com.velnetec.wat.data.entity.OrderDetailBean;
import com.velnetec.wat.data.entity.WatJumpBean;
import com.velnetec.wat.ui.base.BaseActivity;
import com.velnetec.wat.ui.model.PaymentResultModel;
import com.velnetec.wat.ui.presenter.PaymentResultPresenter;
import com.velnetec.wat.ui.view.PaymentResultAtView;
import com.velnetec.wat.utils.WatJump;

/**
 * Shown by SubmitOrderActivity after a book (shop type 1) or offline course (shop type 2) order is
 * paid. The jump data carries order_id, buyTypeDesc and totalPrice; the order detail request adds
 * the goods, the receiver for a book and the ticket for a course.
 */
public class PaymentResultActivity extends BaseActivity<PaymentResultModel, PaymentResultAtView, PaymentResultPresenter>
        implements PaymentResultAtView {

    private TextView amountTv;
    private TextView payTypeTv;
    private TextView goodsTv;
    private TextView orderNoTv;
    private TextView receiverTv;
    private TextView ticketTv;
    private TextView activeAddressTv;
    /**
     * The three action buttons. lookCodeBtn is made visible only in the shop type "2" branch of
     * showOutlinePayResult.
     */
    private Button lookCodeBtn;
    private Button lookOrderBtn;
    private Button backHomeBtn;

    /**
     * Null until the detail arrives; the ticket button stays hidden until then.
     */
    private OrderDetailBean.DataBean.DetailBean detail;

    @Override
    protected PaymentResultPresenter createPresenter() {
        return new PaymentResultPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_payment_result;
    }

    @Override
    protected String UMCountCurrentPageTitle() {
        return getString(R.string.activity_paymentresult);
    }

    @Override
    protected void initView() {
        amountTv = findViewById(R.id.payment_amount_tv);
        payTypeTv = findViewById(R.id.payment_type_tv);
        goodsTv = findViewById(R.id.payment_goods_tv);
        orderNoTv = findViewById(R.id.payment_order_no_tv);
        receiverTv = findViewById(R.id.payment_receiver_tv);
        ticketTv = findViewById(R.id.payment_ticket_tv);
        activeAddressTv = findViewById(R.id.payment_active_address_tv);
        lookCodeBtn = findViewById(R.id.payment_look_code_btn);
        lookOrderBtn = findViewById(R.id.payment_look_order_btn);
        backHomeBtn = findViewById(R.id.payment_back_home_btn);

        // With no jump data, the amount and payment type keep whatever text the layout gives them.
        if (watJumpBean != null) {
            // textOf turns a null price into "", so a missing total fills the format with an empty
            // value instead of "null".
            amountTv.setText(getString(R.string.payment_amount, textOf(watJumpBean.getTotalPrice())));
            payTypeTv.setText(getString(R.string.payment_pay_type, textOf(watJumpBean.getBuyTypeDesc())));
        }
    }

    @Override
    protected void initData() {
        // Without an order id no request is sent. detail then stays null, and the code button's
        // handler returns at once.
        if (watJumpBean != null && watJumpBean.getOrder_id() != null) {
            mPresenter.orderDetail(watJumpBean.getOrder_id());
        }
    }

    @Override
    protected void initListener() {
        findViewById(R.id.header_back_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        lookOrderBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the order id is handed on to OrderDetailActivity. With no jump data, the
                // tap does nothing and this screen stays open.
                if (watJumpBean != null) {
                    WatJump.serializableJump(PaymentResultActivity.this,
                            new WatJumpBean().setOrder_id(watJumpBean.getOrder_id()), OrderDetailActivity.class);
                    finish();
                }
            }
        });
        backHomeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes this screen after the jump so back does not return to the payment result.
                WatJump.backHomeJump(PaymentResultActivity.this, MainActivity.class);
                finish();
            }
        });
        lookCodeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Covers a tap before the detail has arrived, or when no detail request was made.
                if (detail == null) {
                    return;
                }
                // The same ticket data OrderDetailActivity hands to the code screen.
                WatJumpBean jumpBean = new WatJumpBean();
                // Each field is copied as is, so null values from the detail reach
                // LookUpCodeActivity unchanged.
                jumpBean.setCheck_status_name(detail.getCheck_status_name());
                jumpBean.setGoods_name(detail.getGoods_name());
                jumpBean.setDescription(detail.getDescription());
                jumpBean.setCreate_time(detail.getCreate_time());
                jumpBean.setActive_address(detail.getActive_address());
                jumpBean.setEwm(detail.getEwm());
                jumpBean.setTicket_no(detail.getTicket_no());
                // This screen stays open, unlike the order and home buttons, so back returns here.
                WatJump.serializableJump(PaymentResultActivity.this, jumpBean, LookUpCodeActivity.class);
            }
        });
    }

    @Override
    public void showOutlinePayResult(OrderDetailBean.DataBean.DetailBean data) {
        // A null result leaves the screen as initView set it and keeps detail null.
        if (data == null) {
            return;
        }
        // Stored before any view changes, so the code button made visible below always has data to
        // send.
        detail = data;
        goodsTv.setText(getString(R.string.payment_goods_name, textOf(data.getGoods_name())));
        orderNoTv.setText(getString(R.string.payment_order_no, textOf(data.getOrder_no())));

        // The shop type is compared as a string. Type "1" with a null address, or any type other
        // than "1" and "2", leaves the receiver, ticket and venue rows and the code button
        // unchanged.
        if ("1".equals(data.getShop_type()) && data.getAddress() != null) {
            OrderDetailBean.DataBean.DetailBean.AddressBean address = data.getAddress();
            // Joins name, phone and the address parts, where a null part becomes "". For example,
            // a null name, phone "100", province "P", city "C", district null and address "X" give
            // " 100 PCX", and trim turns that into "100 PCX".
            String receiver = textOf(address.getTruename()) + " " + textOf(address.getPhone()) + " "
                    + textOf(address.getProvince()) + textOf(address.getCity())
                    + textOf(address.getDistrict()) + textOf(address.getAddress());
            receiverTv.setText(getString(R.string.payment_receiver, receiver.trim()));
            receiverTv.setVisibility(View.VISIBLE);
        } else if ("2".equals(data.getShop_type())) {
            // Null ticket number and venue show as empty values in their formats.
            ticketTv.setText(getString(R.string.payment_ticket_no, textOf(data.getTicket_no())));
            activeAddressTv.setText(getString(R.string.payment_active_address, textOf(data.getActive_address())));
            ticketTv.setVisibility(View.VISIBLE);
            activeAddressTv.setVisibility(View.VISIBLE);
            lookCodeBtn.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Maps null to "", so string formats and joins never print "null".
     */
    private static String textOf(String s) {
        return s == null ? "" : s;
    }
}
