/*
 * Shows one order's goods, unit price, quantity and total on a refund form, and sends the typed
 * reason to the presenter when the commit button is tapped. initView fills the card from
 * watJumpBean, which the base class holds, and sets up a title bar whose right button opens the
 * refund list. A successful request comes back through applySuccess, which opens the refund detail
 * for the returned order id and closes this form. ApplyRfundActivity_ViewBinding fills the view
 * fields and sends taps on both clickable views to onViewClicked.
 */
package com.velnetec.wat.ui.activity;

import android.graphics.Color;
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
import com.velnetec.wat.ui.model.ApplyRfundModel;
import com.velnetec.wat.ui.presenter.ApplyRfundPresenter;
import com.velnetec.wat.ui.view.ApplyRfundAtView;
import com.velnetec.wat.ui.widget.TitleBarView;
import com.velnetec.wat.utils.WatJump;

public class ApplyRfundActivity extends BaseActivity<ApplyRfundModel, ApplyRfundAtView, ApplyRfundPresenter> implements ApplyRfundAtView {


    @BindView(R.id.left_img_iv)
    ImageView leftImgIv;
    @BindView(R.id.rfund_title_tv)
    TextView rfundTitleTv;
    @BindView(R.id.rfund_price_tv)
    TextView rfundPriceTv;
    @BindView(R.id.rfund_ordertype_tv)
    TextView rfundOrdertypeTv;
    @BindView(R.id.rfun_num_tv)
    TextView rfunNumTv;
    @BindView(R.id.item_rel)
    RelativeLayout itemRel;
    @BindView(R.id.view_ling)
    View viewLing;
    @BindView(R.id.rel_money_tv)
    TextView relMoneyTv;
    @BindView(R.id.rfun_money_tv)
    TextView rfunMoneyTv;
    @BindView(R.id.jine_item)
    LinearLayout jineItem;
    @BindView(R.id.view_ling2)
    View viewLing2;
    /**
     * The refund reason is read exactly as typed; empty text is sent as well.
     */
    @BindView(R.id.rfun_reson_tv)
    EditText rfunResonTv;
    @BindView(R.id.commit_rfund_tv)
    TextView commitRfundTv;

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // The left button closes the form and the right one opens RefundListActivity; the text
        // colour is set separately from the title.
        TitleBarView titleBarView = new TitleBarView(this);
        titleBarView.setCenterTitle(getString(R.string.page_applyRfund)).setRightBtnTv("退款记录")
                .showRightBtn(true).showRightIcon(false).setRightBtnColor(Color.parseColor("#333333"))
                .setTitleBarClickListener(new TitleBarView.TitleBarClickListener() {
                    @Override
                    public void clickLeftListener(View v) {
                        finish();
                    }

                    @Override
                    public void clickRightListener(View v) {
                        WatJump.jump(ApplyRfundActivity.this, false, RefundListActivity.class);
                    }
                });

        if (watJumpBean != null) {
            // Glide will not start a load for a destroyed activity, so the image is skipped in
            // that case while the text fields below are still filled.
            if (!isDestroyed())
                Glide.with(this).load(watJumpBean.getOrderDetailBean().getGoods_pic().isEmpty() ?
                        watJumpBean.getOrderDetailBean().getPic() : watJumpBean.getOrderDetailBean().getGoods_pic()).into(leftImgIv);
            rfundTitleTv.setText(watJumpBean.getOrderDetailBean().getGoods_name());
            rfundPriceTv.setText("￥" + watJumpBean.getOrderDetailBean().getGoods_price());
            rfundOrdertypeTv.setText(watJumpBean.getOrderDetailBean().getShop_type_name());
            rfunNumTv.setText("x" + watJumpBean.getOrderDetailBean().getNum());
            // Both amount fields show total_price, so the proposed refund equals the whole order
            // total: a total of 59.00 shows "￥59.00" twice.
            relMoneyTv.setText("￥" + watJumpBean.getOrderDetailBean().getTotal_price());
            rfunMoneyTv.setText("￥" + watJumpBean.getOrderDetailBean().getTotal_price());
        }


    }

    @Override
    protected ApplyRfundPresenter createPresenter() {
        return new ApplyRfundPresenter();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_applyrfund;
    }


    @Override
    protected String UMCountCurrentPageTitle() {
        return getString(R.string.activity_applyrfund);
    }

    @OnClick({R.id.rfun_money_tv, R.id.commit_rfund_tv})
    public void onViewClicked(View view) {
        // A tap on rfun_money_tv also arrives here but matches no case, so it does nothing.
        switch (view.getId()) {
            case R.id.commit_rfund_tv:
                String rfunResontv = rfunResonTv.getText().toString();
                // Without a jump bean no request is made and nothing is shown to the user.
                if (watJumpBean != null) {
                    // The order number and the raw reason go to the presenter, with no trimming or
                    // length check.
                    mPresenter.getNavInfo(watJumpBean.getOrderDetailBean().getOrder_no(), rfunResontv);
                }
                break;
        }
    }

    @Override
    public void applySuccess(String order_id) {
        // A new WatJumpBean carries only the order id; finishing afterwards means Back from the
        // detail screen skips this form.
        WatJump.serializableJump(this, new WatJumpBean()
                .setOrder_id(order_id), RefundDetialActivity.class);
        finish();
    }
}
