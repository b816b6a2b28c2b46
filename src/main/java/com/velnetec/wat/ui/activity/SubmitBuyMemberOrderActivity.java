/*
 * Loads a membership product's details through the presenter and shows them, filling in the user's
 * saved name and phone. Once name, phone and WeChat ID are filled in and the presenter has
 * accepted the phone, it opens a payment dialog. The dialog's pay callback builds the order
 * parameters from the same fields plus any chosen coupon id. The coupon list screen reports back
 * through onActivityResult, which updates cid and the dialog. Payment results arrive through the
 * WeChat listener and the alias callbacks, and either return a result to the caller or open a
 * follow-up link.
 */
package com.velnetec.wat.ui.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.velnetec.wat.R;
import com.velnetec.wat.data.entity.BuyVipInfodBean;
import com.velnetec.wat.data.entity.WatJumpBean;
import com.velnetec.wat.ui.base.BaseActivity;
import com.velnetec.wat.ui.model.SubmitBuyMemberOrderModel;
import com.velnetec.wat.ui.presenter.SubmitBuyMemberOrderPresenter;
import com.velnetec.wat.ui.view.SubmitBuyMemberOrderAtView;
import com.velnetec.wat.ui.widget.BuyMemberDialog;
import com.velnetec.wat.ui.widget.TitleBarView;
import com.velnetec.wat.utils.WatJump;
import com.velnetec.wat.utils.WatToast;
import com.velnetec.wat.wxapi.WXPayEntryActivity;

import java.util.HashMap;

/**
 * Implements both the presenter's view callbacks and the WeChat pay listener, so results from
 * either path reach this screen.
 */
public class SubmitBuyMemberOrderActivity extends BaseActivity<SubmitBuyMemberOrderModel, SubmitBuyMemberOrderAtView, SubmitBuyMemberOrderPresenter> implements SubmitBuyMemberOrderAtView, WXPayEntryActivity.WXPayListener {

    @BindView(R.id.img_vip)
    ImageView imgVip;
    @BindView(R.id.vip_name)
    TextView vipName;
    @BindView(R.id.vip_desc)
    TextView vipDesc;
    @BindView(R.id.vip_date)
    TextView vipDate;
    @BindView(R.id.vip_price)
    TextView vipPrice;
    @BindView(R.id.vip_name_et)
    EditText vipNameEt;
    @BindView(R.id.vip_phone_et)
    EditText vipPhoneEt;
    @BindView(R.id.vip_wx_et)
    EditText vipWxEt;
    @BindView(R.id.next_vip_buy)
    TextView nextVipBuy;
    /**
     * Both ids are set from the jump bean in initData and sent unchanged with every order request.
     */
    private String gid = "";
    private String priceId = "";
    /**
     * Set by showPageView; the phone check, the coupon jump and the success callbacks all read it,
     * so they rely on the page info having arrived first.
     */
    BuyVipInfodBean.DataEntity data;
    private BuyMemberDialog buyMemberDialog;
    /**
     * Coupon id, where null means no coupon; only onActivityResult sets or clears it, and it is
     * added to the order params only when non-null.
     */
    private String cid;
    /**
     * Link prefix that the success callbacks put before the payment message; it stays null when
     * the product has no custom order url.
     */
    private String can_vip;
    private String price_type;

    @Override
    protected void initData() {
        // Product and price ids come from the jump bean that opened this screen, and the page info
        // request goes out with them right away.
        gid = watJumpBean.getGoods_id();
        priceId = watJumpBean.getPrice_id();
        mPresenter.buyViewInfo(gid, priceId);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initView() {
        new TitleBarView(this).showRightIcon(false).setCenterTitle(getString(R.string.page_buyMember)).clickLeftIvLeave(true);
    }

    @Override
    protected SubmitBuyMemberOrderPresenter createPresenter() {
        return new SubmitBuyMemberOrderPresenter(this);
    }

    @Override
    protected String UMCountCurrentPageTitle() {
        return getString(R.string.activity_submitbuymemberorder);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_openmemberorder;
    }

    @Override
    public void showPageView(BuyVipInfodBean.DataEntity data) {
        this.data = data;
        // Glide rejects loads for a destroyed activity, so the image is skipped if the response
        // comes after the screen closed, while the text fields below are still set.
        if (!isDestroyed()) {
            Glide.with(this).load(data.getGoodDetail().getPic()).into(imgVip);
        }
        vipName.setText(data.getGoodDetail().getTitle());
        vipDesc.setText(data.getGoodDetail().getDescription());
        vipDate.setText("日期：" + data.getYxq());
        vipPrice.setText("¥" + data.getGoodDetail().getPrice());
        // The button label falls back to a fixed default when the product gives none or an empty
        // one.
        String btn = (data.getGoodDetail().getBtn() == null || data.getGoodDetail().getBtn().isEmpty()) ? "确定" : data.getGoodDetail().getBtn();
        nextVipBuy.setText(btn);
        // Phone and real name are plain objects: null becomes an empty field and anything else is
        // shown through its string form.
        Object phone = data.getUserinfo().getPhone();
        Object truename = data.getUserinfo().getTruename();
        vipPhoneEt.setText(phone == null ? "" : "" + phone);
        vipNameEt.setText(truename == null ? "" : "" + truename);
        if (data.getGoodDetail().getCustom_order_url() != null) {
            can_vip = data.getGoodDetail().getCustom_order_url().getCan_vip();
        }
    }

    @OnClick({R.id.img_vip, R.id.next_vip_buy})
    public void onViewClicked(View view) {
        // Only the buy button acts; clicks on the product image match no case and do nothing.
        switch (view.getId()) {
            case R.id.next_vip_buy:
                String name = vipNameEt.getText().toString();
                String phone = vipPhoneEt.getText().toString();
                String wx = vipWxEt.getText().toString();
                // The checks run in the order name, phone, WeChat ID and stop at the first empty
                // field with a toast; text made only of spaces passes.
                if (name.isEmpty()) {
                    WatToast.showToast("请填写姓名");
                    return;
                }
                if (phone.isEmpty()) {
                    WatToast.showToast("请填写手机号");
                    return;
                }
                if (wx.isEmpty()) {
                    WatToast.showToast("请填写微信号");
                    return;
                }
                // The dialog is not opened here; it waits for the presenter to call
                // checkPhoneResult.
                mPresenter.checkPhone(phone);
                break;
        }
    }

    @Override
    public void checkPhoneResult() {
        // A new dialog is built on each accepted check and replaces the reference that
        // onActivityResult updates.
        buyMemberDialog = new BuyMemberDialog(this, data);
        buyMemberDialog.setBuyMemberDialogListener(new BuyMemberDialog.BuyMemberDialogListener() {
            @Override
            public void payClick(int way) {
                // The fields are read again at pay time, so edits made after the phone check are
                // what gets sent.
                String name = vipNameEt.getText().toString();
                String phone = vipPhoneEt.getText().toString();
                String wx = vipWxEt.getText().toString();
                HashMap<String, String> params = new HashMap<>();
                params.put("goods_id", "" + gid);
                params.put("price_id", "" + priceId);
                params.put("phone", phone);
                params.put("wx", wx);
                params.put("truename", name);
                if (cid != null) {
                    params.put("cid", cid);
                }
                // Way 1 goes to the WeChat order and way 2 to the alias order; any other value
                // sends nothing.
                if (way == 1) {
                    mPresenter.wxBuyVip(params);
                } else if (way == 2) {
                    mPresenter.aliasBuyVip(params);
                }
            }

            @Override
            public void toSelectCouponClick() {
                // The current cid and total price go to the coupon list, and 999 is the request
                // code that onActivityResult matches.
                WatJumpBean jumpBean = new WatJumpBean().setGoods_id(data.getGoodDetail().getId()).setRequestCode(1).setCid(cid).setTotalPrice(data.getGoodDetail().getPrice());
                WatJump.serializableJump(SubmitBuyMemberOrderActivity.this, jumpBean, CouponListActivity.class, 999);
            }
        });
        // Skipped while the activity is finishing, so no dialog is attached to a closing window.
        if (!isFinishing()) {
            buyMemberDialog.show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any exception here, for example from a result without the jump_data extra, is only
        // logged.
        try {
            // A coupon was chosen in the coupon list
            if (resultCode == 888 && requestCode == 999) {
                WatJumpBean jumpBean = (WatJumpBean) data.getSerializableExtra("jump_data");
                cid = jumpBean.getCid();
                String discountPrice = jumpBean.getDiscount();
                buyMemberDialog.showActivityResult888(discountPrice, cid);
            }
            // The coupon selection was cleared
            if (resultCode == 666) {
                // Unlike the 888 branch, this one does not check the request code, and cid is
                // cleared before the extra is read, so it stays null even if reading fails.
                cid = null;
                WatJumpBean jumpBean = (WatJumpBean) data.getSerializableExtra("jump_data");
                String hasCoupon = jumpBean.getHas_coupon();
                // A null has_coupon leaves the dialog untouched; "1" passes 1 and any other value
                // passes 0.
                if (hasCoupon != null) {
                    if (hasCoupon.equals("1")) {
                        buyMemberDialog.showActivityResult666(1);
                    } else {
                        buyMemberDialog.showActivityResult666(0);
                    }
                }
            }
        } catch (Exception e) {
            Log.e("", "" + e.getMessage());
        }
    }

    @Override
    public void wxPaysuccess(String message) {
        WatToast.showToast("支付成功");
        // Shop type "10" opens the can_vip link with the payment message appended and finishes;
        // any other type, including null, returns to the caller with result code 123, and so does
        // any exception in this block.
        try {
            String s = data.getGoodDetail().getShop_type();
            if (!"10".equals(s)) {
                WatJump.serializableBack(this, null, 123);
            } else {
                WatJump.agreementJump(this, new WatJumpBean().setLink_type(1).setLink(can_vip + message));
                finish();
            }
        } catch (Exception e) {
            WatJump.serializableBack(this, null, 123);
        }
    }

    @Override
    public void wxPayFailure(String message) {
        // Only a toast is shown and the order screen stays open.
        WatToast.showToast("微信支付失败");

    }

    @Override
    public void wxPaycancle() {
        WatToast.showToast("取消微信支付");

    }

    @Override
    public void aliasPaySuccess(String message) {
        WatToast.showToast("支付成功");
        try {
            String s = data.getGoodDetail().getShop_type();
            if (!"10".equals(s)) {
                WatJump.serializableBack(this, null, 123);
            } else {
                WatJump.agreementJump(this, new WatJumpBean().setLink_type(1).setLink(can_vip + message));
                finish();
            }
        } catch (Exception e) {
            WatJump.serializableBack(this, null, 123);
        }
    }

    @Override
    public void aliasPayFailure() {
        WatToast.showToast("支付宝支付失败");

    }
}
