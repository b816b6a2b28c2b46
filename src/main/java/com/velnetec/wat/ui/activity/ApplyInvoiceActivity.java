/*
 * Collects invoice details for one ordered item and sends them to the presenter as a request. The
 * order summary at the top is filled from the order detail carried in the jump bean. The person
 * and company tabs switch isPerson and show or hide the company-only fields. commitInvice reads
 * every input field into a map, and on success the screen opens the invoice detail for the
 * returned order id and closes itself.
 */
package com.velnetec.wat.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.velnetec.wat.R;
import com.velnetec.wat.data.entity.WatJumpBean;
import com.velnetec.wat.ui.base.BaseActivity;
import com.velnetec.wat.ui.model.ApplyInvoiceModel;
import com.velnetec.wat.ui.presenter.ApplyInvoicePresenter;
import com.velnetec.wat.ui.view.ApplyInvoiceAtView;
import com.velnetec.wat.ui.widget.TitleBarView;
import com.velnetec.wat.utils.WatJump;
import com.velnetec.wat.utils.WatToast;

import java.util.HashMap;

/**
 * @Describe 申请发票
 */

public class ApplyInvoiceActivity extends BaseActivity<ApplyInvoiceModel, ApplyInvoiceAtView, ApplyInvoicePresenter> implements ApplyInvoiceAtView {

    /**
     * Starts as true in initView and is flipped only by the two tabs. It decides the type sent
     * with the request.
     */
    private boolean isPerson;//是否是个人

    @BindView(R.id.left_img_tv)
    ImageView leftImgTv;
    @BindView(R.id.invoice_title_tv)
    TextView invoiceTitleTv;
    @BindView(R.id.invice_price_tv)
    TextView invicePriceTv;
    @BindView(R.id.order_price_tv)
    TextView orderPriceTv;
    @BindView(R.id.invoice_num_tv)
    TextView invoiceNumTv;
    @BindView(R.id.person_img_tv)
    ImageView personImgTv;
    @BindView(R.id.company_img_tv)
    ImageView companyImgTv;
    @BindView(R.id.invoice_head_et)
    EditText invoiceHeadEt;
    @BindView(R.id.shibiehao_et)
    EditText shibiehaoEt;
    @BindView(R.id.open_bank_name_et)
    EditText openBankNameEt;
    @BindView(R.id.open_bank_user_et)
    EditText openBankUserEt;
    @BindView(R.id.open_bank_address_et)
    EditText openBankAddressEt;
    @BindView(R.id.comp_layout)
    LinearLayout compLayout;
    @BindView(R.id.invoice_mark_et)
    EditText invoiceMarkEt;
    @BindView(R.id.invite_email_et)
    EditText inviteEmailEt;
    @BindView(R.id.invite_wx_et)
    EditText inviteWxEt;
    @BindView(R.id.invite_phone_et)
    EditText invitePhoneEt;
    @BindView(R.id.commit_invice_tv)
    TextView commitInviceTv;
    @BindView(R.id.item_rel)
    RelativeLayout itemRel;
    @BindView(R.id.person_tab)
    LinearLayout personTab;
    @BindView(R.id.company_tab)
    LinearLayout companyTab;
    @BindView(R.id.nasuirenshibie)
    RelativeLayout nasuirenshibie;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_applyinvoice;
    }

    @Override
    protected void initView() {

        new TitleBarView(this).setCenterTitle(getString(R.string.page_applyInvoice)).showRightIcon(false).clickLeftIvLeave(true);
        if (watJumpBean != null) {
            // The image load is skipped once the activity is destroyed, since Glide.with on a
            // destroyed activity raises an error.
            if (!isDestroyed()) {
                // Uses the goods picture unless it is an empty string, in which case it falls back
                // to the order's pic.
                Glide.with(this).load((watJumpBean.getOrderDetailBean().getGoods_pic().isEmpty() ? watJumpBean.getOrderDetailBean().getPic() : watJumpBean.getOrderDetailBean().getGoods_pic())).into(leftImgTv);
            }
            invoiceTitleTv.setText(watJumpBean.getOrderDetailBean().getGoods_name());
            // Prices and quantity are shown exactly as the bean supplies them, with only a
            // currency or "x" prefix added.
            invicePriceTv.setText("￥" + watJumpBean.getOrderDetailBean().getGoods_price());
            invoiceNumTv.setText("x" + watJumpBean.getOrderDetailBean().getNum());
            orderPriceTv.setText("￥" + watJumpBean.getOrderDetailBean().getTotal_price());
        }
        // Personal mode is the default: the person tab shows as selected and the company-only
        // sections start hidden.
        personImgTv.setImageResource(R.mipmap.selected_pk_icon);
        companyImgTv.setImageResource(R.mipmap.unselected_ent_icon);
        compLayout.setVisibility(View.GONE);
        nasuirenshibie.setVisibility(View.GONE);
        isPerson = true;

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected String UMCountCurrentPageTitle() {
        return getString(R.string.activity_applyinvoice);
    }

    @Override
    protected ApplyInvoicePresenter createPresenter() {
        return new ApplyInvoicePresenter();
    }

    @OnClick({R.id.commit_invice_tv, R.id.person_tab, R.id.company_tab})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.commit_invice_tv:
                //提交发票申请
                commitInvice();
                break;
            case R.id.person_tab:
                personImgTv.setImageResource(R.mipmap.selected_pk_icon);
                companyImgTv.setImageResource(R.mipmap.unselected_ent_icon);
                compLayout.setVisibility(View.GONE);
                nasuirenshibie.setVisibility(View.GONE);
                isPerson = true;

                break;
            case R.id.company_tab:
                // The company image takes the same selected icon the person tab uses, and the
                // person image takes the unselected company icon.
                companyImgTv.setImageResource(R.mipmap.selected_pk_icon);
                personImgTv.setImageResource(R.mipmap.unselected_ent_icon);
                compLayout.setVisibility(View.VISIBLE);
                nasuirenshibie.setVisibility(View.VISIBLE);
                isPerson = false;
                break;
            default:
                break;
        }
    }

    /**
     * 提交发票
     */
    private void commitInvice() {
        HashMap<String, String> map = new HashMap<>();
        // Needs watJumpBean and its order detail, because the order number is read from them
        // without a null check.
        map.put("order_no", watJumpBean.getOrderDetailBean().getOrder_no());
        // Values are sent as typed with no validation, so an untouched field is sent as an empty
        // string.
        map.put("head", invoiceHeadEt.getText().toString());
        map.put("no", shibiehaoEt.getText().toString());
        // The bank and address fields are read even in personal mode, while their layout is
        // hidden.
        map.put("bank", openBankNameEt.getText().toString());
        map.put("bank_no", openBankUserEt.getText().toString());
        map.put("address", openBankAddressEt.getText().toString());
        map.put("mark", invoiceMarkEt.getText().toString());
        map.put("email", inviteEmailEt.getText().toString());
        map.put("wx", inviteWxEt.getText().toString());
        map.put("phone", invitePhoneEt.getText().toString());
        // Maps the tab choice to the request type: "1" for personal and "2" for company.
        map.put("type", isPerson ? "1" : "2");

        mPresenter.getReceipt(map);
    }

    @Override
    public void applySuccess(String order_id) {
        // The returned order id is carried to the invoice detail screen before this screen closes.
        WatJump.serializableJump(this, new WatJumpBean().setOrder_id(order_id), InvoiceDetialActivity.class);
        WatToast.showToast("提交成功");
        finish();
    }
}
