/*
 * Shows the details of one invoice request. initData asks the presenter for the record matching
 * the order id carried in watJumpBean. InvoiceListActivity sets that id from a row's order number
 * when it opens this screen. The presenter passes the record to showDetialView, which fills the
 * labelled text fields and hides the tax and bank rows for type "1". The right title-bar button
 * opens InvoiceListActivity.
 */
package com.velnetec.wat.ui.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.velnetec.wat.R;
import com.velnetec.wat.data.entity.InvoiceDetialBean;
import com.velnetec.wat.ui.base.BaseActivity;
import com.velnetec.wat.ui.model.InvoiceDetialModel;
import com.velnetec.wat.ui.presenter.InvoiceDetialPresenter;
import com.velnetec.wat.ui.view.InvoiceDetialAtView;
import com.velnetec.wat.ui.widget.TitleBarView;
import com.velnetec.wat.utils.WatJump;

/**
 * @Package_Name： com.velnetec.wat.ui.activity
 * @Description：发票详情
 */
public class InvoiceDetialActivity extends BaseActivity<InvoiceDetialModel, InvoiceDetialAtView
        , InvoiceDetialPresenter> implements InvoiceDetialAtView {

    @BindView(R.id.type_invoice_tv)
    TextView typeInvoiceTv;
    @BindView(R.id.statess_tv)
    TextView statessTv;
    @BindView(R.id.head_type_tv)
    TextView headTypeTv;
    @BindView(R.id.head_name_tv)
    TextView headNameTv;
    @BindView(R.id.suihao_tv)
    TextView suihaoTv;
    @BindView(R.id.address_tv)
    TextView addressTv;
    @BindView(R.id.addre_lle)
    LinearLayout addreLle;
    @BindView(R.id.banks_tv)
    TextView banksTv;
    @BindView(R.id.open_name_tv)
    TextView openNameTv;
    @BindView(R.id.invite_emial_tv)
    TextView inviteEmialTv;
    @BindView(R.id.invite_wx_tv)
    TextView inviteWxTv;
    @BindView(R.id.invite_phone_tv)
    TextView invitePhoneTv;
    @BindView(R.id.mark_tv)
    TextView markTv;
    @BindView(R.id.apply_time_tv)
    TextView applyTimeTv;

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        // watJumpBean must already hold the order id from the launching screen when initData runs.
        mPresenter.getInvoiceDetial(watJumpBean.getOrder_id());
    }

    @Override
    protected void initView() {
        // The right button is a dark grey text button with no icon. Tapping it opens the invoice
        // list, and tapping the left button closes this screen.
        new TitleBarView(this).setCenterTitle(getString(R.string.page_invoiceDetial))
                .setRightBtnTv("发票记录")
                .showRightBtn(true)
                .showRightIcon(false)
                .setRightBtnColor(Color.parseColor("#333333"))
                .setTitleBarClickListener(new TitleBarView.TitleBarClickListener() {
                    @Override
                    public void clickLeftListener(View v) {
                        finish();
                    }

                    @Override
                    public void clickRightListener(View v) {
                        WatJump.jump(InvoiceDetialActivity.this, false, InvoiceListActivity.class);
                    }
                });
    }


    /**
     * 从layout setContentView中获得
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_invoice_detial;
    }

    @Override
    protected InvoiceDetialPresenter createPresenter() {
        return new InvoiceDetialPresenter();
    }

    /**
     * 友盟标题
     */
    @Override
    protected String UMCountCurrentPageTitle() {
        return getString(R.string.activit_invoicedetialy);
    }


    @Override
    public void showDetialView(InvoiceDetialBean.DataBean list) {
        typeInvoiceTv.setText(list.getFa_type());
        // Appending "" turns the value into text. A null status therefore displays as the word
        // "null" rather than being passed to setText as null.
        statessTv.setText(list.getStatus_name() + "");
        // Each labelled field is a fixed prefix followed by the value. String concatenation
        // likewise prints a null value as "null" after the label.
        headTypeTv.setText("抬头类型：" + list.getType_name());
        headNameTv.setText(list.getHead() + "");
        suihaoTv.setText("税号：" + list.getNo());
        addressTv.setText(list.getAddress() + "");
        banksTv.setText("开户行：" + list.getBank());
        openNameTv.setText("开户行账号：" + list.getBank_no());
        inviteEmialTv.setText("接受邮箱：" + list.getEmail());
        inviteWxTv.setText("接受微信：" + list.getWx());
        applyTimeTv.setText("申请时间：" + list.getCreate_time());
        invitePhoneTv.setText("接受手机号：" + list.getPhone());
        markTv.setText(list.getMark() + "");
        // Putting the literal first means a null type falls through without an exception. Only
        // type "1" hides the account, address, bank and tax-number views. Nothing in this class
        // sets them back to VISIBLE.
        if ("1".equals(list.getType())) {
            openNameTv.setVisibility(View.GONE);
            addreLle.setVisibility(View.GONE);
            banksTv.setVisibility(View.GONE);
            suihaoTv.setVisibility(View.GONE);
        }

    }
}
