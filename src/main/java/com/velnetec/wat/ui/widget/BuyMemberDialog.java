package com.velnetec.wat.ui.widget;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.velnetec.wat.R;
import com.velnetec.wat.data.entity.BuyVipInfodBean;

import java.math.BigDecimal;

/**
 * Pay sheet of the membership purchase: shows the price, the coupon row (tap to pick one), the
 * pay way (WeChat or Alipay, WeChat first) and the amount to pay. Pay reports 1 for WeChat and 2
 * for Alipay.
 */
public class BuyMemberDialog extends Dialog {
    private final BuyVipInfodBean.DataEntity data;
    private BuyMemberDialogListener listener;
    private TextView couponTv;
    private TextView totalTv;
    private ImageView wxRadio;
    private ImageView aliRadio;
    private boolean wxPay = true;
    private BigDecimal discount = BigDecimal.ZERO;

    public BuyMemberDialog(Activity activity, BuyVipInfodBean.DataEntity data) {
        super(activity, R.style.quick_option_dialog);
        this.data = data;
    }

    public void setBuyMemberDialogListener(BuyMemberDialogListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_buy_member);
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.gravity = Gravity.BOTTOM;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(lp);
            window.setWindowAnimations(R.style.dialog_animation_style);
        }
        setCanceledOnTouchOutside(true);

        TextView titleTv = findViewById(R.id.buy_member_title);
        TextView priceTv = findViewById(R.id.buy_member_price);
        couponTv = findViewById(R.id.buy_member_coupon);
        totalTv = findViewById(R.id.buy_member_total);
        wxRadio = findViewById(R.id.buy_member_wx_radio);
        aliRadio = findViewById(R.id.buy_member_ali_radio);

        BuyVipInfodBean.DataEntity.GoodDetailEntity goods = data == null ? null : data.getGoodDetail();
        titleTv.setText(goods == null ? "" : goods.getTitle());
        priceTv.setText("¥" + (goods == null ? "" : goods.getPrice()));
        // No coupon is applied until one is picked; the row only says whether there are any.
        couponTv.setText(data != null && !TextUtils.isEmpty(data.getCid()) ? "有可用优惠券" : "暂无优惠券");
        showPayWay();
        showTotal();

        findViewById(R.id.buy_member_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.buy_member_coupon_rl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.toSelectCouponClick();
                }
            }
        });
        findViewById(R.id.buy_member_wx_rl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wxPay = true;
                showPayWay();
            }
        });
        findViewById(R.id.buy_member_ali_rl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wxPay = false;
                showPayWay();
            }
        });
        findViewById(R.id.buy_member_pay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.payClick(wxPay ? 1 : 2);
                }
            }
        });
    }

    /**
     * A coupon was chosen: cid "-1" means the user chose to use none.
     */
    public void showActivityResult888(String discountPrice, String cid) {
        if ("-1".equals(cid)) {
            discount = BigDecimal.ZERO;
            setCouponText("未选择优惠券");
        } else {
            discount = toAmount(discountPrice);
            setCouponText("-¥" + discountPrice);
        }
        showTotal();
    }

    /**
     * The coupon selection was cleared; hasCoupon 1 means coupons are still available.
     */
    public void showActivityResult666(int hasCoupon) {
        discount = BigDecimal.ZERO;
        setCouponText(hasCoupon == 1 ? "有可用优惠券" : "未选择优惠券");
        showTotal();
    }

    private void setCouponText(String text) {
        if (couponTv != null) {
            couponTv.setText(text);
        }
    }

    private void showPayWay() {
        wxRadio.setImageResource(wxPay ? R.mipmap.select_pay_red_item : R.mipmap.unselect_pay_red_item);
        aliRadio.setImageResource(wxPay ? R.mipmap.unselect_pay_red_item : R.mipmap.select_pay_red_item);
    }

    // Price minus the chosen coupon, never below zero.
    private void showTotal() {
        if (totalTv == null) {
            return;
        }
        BigDecimal price = toAmount(data == null || data.getGoodDetail() == null ? null : data.getGoodDetail().getPrice());
        BigDecimal total = price.subtract(discount).max(BigDecimal.ZERO);
        totalTv.setText("¥" + total.stripTrailingZeros().toPlainString());
    }

    private static BigDecimal toAmount(String text) {
        try {
            return new BigDecimal(text.trim());
        } catch (RuntimeException e) {
            return BigDecimal.ZERO;
        }
    }

    public interface BuyMemberDialogListener {
        void payClick(int way);

        void toSelectCouponClick();
    }
}
