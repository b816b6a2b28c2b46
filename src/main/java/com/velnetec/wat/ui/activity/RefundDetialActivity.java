/*
 * Shows the details of one refund request and lets the user phone the contact number that comes
 * with it. initData asks the presenter for the refund by the order id carried in watJumpBean, and
 * the presenter's result arrives in showDetialView. That method fills the text views and image and
 * stores the contact number in kf. Tapping commit_rfund_tv goes through checkPermiss, which either
 * asks for the CALL_PHONE permission or, if it is already granted, hands off to callPhone to
 * confirm and place the call. The title bar's right button opens RefundListActivity, and when this
 * screen is opened from that list with request code 1, part of the layout is hidden.
 */
package com.velnetec.wat.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.velnetec.wat.R;
import com.velnetec.wat.data.entity.RefundDetialBean;
import com.velnetec.wat.ui.base.BaseActivity;
import com.velnetec.wat.ui.model.RefundDetialModel;
import com.velnetec.wat.ui.presenter.RefundDetialPresenter;
import com.velnetec.wat.ui.view.RefundDetialAtView;
import com.velnetec.wat.ui.widget.TitleBarView;
import com.velnetec.wat.ui.widget.WatDialog;
import com.velnetec.wat.utils.WatJump;

/*
 *  描述：申请退款详情
 */
public class RefundDetialActivity extends BaseActivity<RefundDetialModel, RefundDetialAtView, RefundDetialPresenter> implements RefundDetialAtView{
    @BindView(R.id.detil_xaing)
    LinearLayout detilXaing;
    @BindView(R.id.commit_rfund_tv)
    TextView commitRfundTv;
    @BindView(R.id.ssddcv)
    ScrollView ssddcv;
    @BindView(R.id.rfun_time_tv)
    TextView rfunTimeTv;
    @BindView(R.id.show_lline)
    LinearLayout showLline;
    @BindView(R.id.view_ling2)
    View viewLing2;
    @BindView(R.id.left_img_iv)
    ImageView leftImgIv;
    @BindView(R.id.rfun_title_tv)
    TextView rfunTitleTv;
    @BindView(R.id.rfun_price_tv)
    TextView rfunPriceTv;
    @BindView(R.id.refun_type_tv)
    TextView refunTypeTv;
    @BindView(R.id.rfun_num_tv)
    TextView rfunNumTv;
    @BindView(R.id.item_rel)
    RelativeLayout itemRel;
    @BindView(R.id.view_ling)
    View viewLing;
    @BindView(R.id.rfun_rel_peice_tv)
    TextView rfunRelPeiceTv;
    @BindView(R.id.rfun_exit_price_tv)
    TextView rfunExitPriceTv;
    @BindView(R.id.jine_item)
    LinearLayout jineItem;
    @BindView(R.id.order_number_tv)
    TextView orderNumberTv;
    @BindView(R.id.buy_time_tv)
    TextView buyTimeTv;
    @BindView(R.id.apply_time_tv)
    TextView applyTimeTv;
    @BindView(R.id.exit_reason_tv)
    TextView exitReasonTv;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_rfunddetia;
    }

    @Override
    protected String UMCountCurrentPageTitle() {
        return this.getString(R.string.activity_refunddetial);
    }

    @Override
    protected RefundDetialPresenter createPresenter() {
        return new RefundDetialPresenter();
    }

    @Override
    protected void initData() {
        // The detail views stay unfilled until the presenter calls back into showDetialView with
        // the record for this order id.
        mPresenter.getRefundDetial(watJumpBean.getOrder_id());
    }

    @Override
    protected void initView() {
        new TitleBarView(this)
                .setCenterTitle(getString(R.string.page_rfundDetial))
                .setRightBtnTv("退款记录")
                .showRightIcon(false)
                .showRightBtn(true)
                .setTitleBarClickListener(new TitleBarView.TitleBarClickListener() {
                    @Override
                    public void clickLeftListener(View v) {
                        finish();
                    }

                    @Override
                    public void clickRightListener(View v) {
                            // RefundListActivity's item taps reopen this activity with request
                            // code 1, so the two screens can chain into each other.
                            WatJump.jump(RefundDetialActivity.this,false,RefundListActivity.class);
                    }
                });

        /**
         * 从退款记录进入时需要隐藏部分数据
         */
        if(watJumpBean.getRequestCode()==1){
            //隐藏部分内容
            showLline.setVisibility(View.GONE);
            // RefundListActivity opens this screen with request code 1, so the section and its
            // divider are hidden only on that path; any other code leaves both visible.
            viewLing2.setVisibility(View.GONE);
        }

    }
    @Override
    protected void initListener() {
    }
    @OnClick({R.id.commit_rfund_tv, R.id.exit_reason_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.commit_rfund_tv:
                checkPermiss();
                break;
        }
    }


    @Override
    public void showDetialView(RefundDetialBean.DataBean.ListBean listBean) {

        // Appending "" turns a null from the getter into the text "null" rather than passing null
        // to setText; the title, type and reason lines do the same.
        rfunTimeTv.setText(listBean.getCreate_time() + "");
        // Glide refuses to start a load for a destroyed activity, so the image is skipped if the
        // response arrives after destruction, while the text setters above and below still run.
        if (!isDestroyed()) {
            Glide.with(RefundDetialActivity.this).load(listBean.getGoods_pic()).into(leftImgIv);
        }
        rfunTitleTv.setText(listBean.getGoods_name() + "");
        rfunPriceTv.setText("￥" + listBean.getGoods_price());
        refunTypeTv.setText(listBean.getShop_type_name() + "");
        rfunNumTv.setText("x" + listBean.getNum());
        rfunRelPeiceTv.setText("￥" + listBean.getRefund_amount());
        // Both amount rows show the same refund_amount value, so 59.9 appears as ￥59.9 in each.
        rfunExitPriceTv.setText("￥" + listBean.getRefund_amount());
        orderNumberTv.setText("订单编号：" + listBean.getRefund_no());
        buyTimeTv.setText("购买时间：" + listBean.getOcreate_time());
        applyTimeTv.setText("申请时间：" + listBean.getCreate_time());
        exitReasonTv.setText(listBean.getCause() + "");
        // kf stays null until this runs, and callPhone returns early on null, so a call tap made
        // before the detail loads shows no dialog.
        kf=listBean.getKf();
    }

    /**
     * The number callPhone dials; it is set only in showDetialView.
     */
    private String kf;
    /**
     * When CALL_PHONE is missing, the permission request with request code 1 is made only if the
     * user taps the confirm button in the explanation dialog; the call itself is started here only
     * on the already-granted branch.
     */
    private void checkPermiss() {
        String[] permissions = new String[]{Manifest.permission.CALL_PHONE};
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE)
                != PackageManager.PERMISSION_GRANTED) {
            new WatDialog(this).editDlalog("提示", "小参君需要“打电话”权限才能更好的为您服务", "拒绝", "同意", new WatDialog.DialogListener() {
                @Override
                public void sureListener() {
                    //权限申请界面
                    ActivityCompat.requestPermissions(RefundDetialActivity.this, permissions, 1);
                }

                @Override
                public void cancleListener() {

                }
            });

        } else {
            // Permission has already been granted//去拨打电话
            callPhone();

        }
    }
    /**
     * Copying kf into a final local lets the dialog's listener dial exactly the number shown in
     * the dialog, even if kf changes before the tap.
     */
    private void callPhone() {
        final String phone = kf;
        if (phone == null) {
            return;
        }
        new WatDialog(this).editDlalog("拨打电话", phone, "取消", "呼叫", new WatDialog.DialogListener() {

            @Override
            public void sureListener() {
                // ACTION_CALL dials without further user input and needs CALL_PHONE to be granted,
                // which is why this is reached only through checkPermiss's granted branch.
                Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }

            @Override
            public void cancleListener() {

            }
        });


    }
}
