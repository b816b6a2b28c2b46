/*
 * Shows a verification code record built only from values carried in watJumpBean: item name, check
 * status, description, creation time, place, a code image and the ticket number. Nothing is
 * fetched, so no presenter is created and no listeners are set.
 */
package com.velnetec.wat.ui.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.velnetec.wat.R;
import com.velnetec.wat.ui.base.BaseActivity;
import com.velnetec.wat.ui.model.LookUpCodeModel;
import com.velnetec.wat.ui.presenter.LookUpCodePresenter;
import com.velnetec.wat.ui.view.LookUpCodeAtView;
import com.velnetec.wat.ui.widget.TitleBarView;

//查看验证码
public class LookUpCodeActivity extends BaseActivity<LookUpCodeModel, LookUpCodeAtView, LookUpCodePresenter>  {
    @BindView(R.id.hot_title)
    TextView hotTitle;
    @BindView(R.id.state)
    TextView state;
    @BindView(R.id.hot_descrit)
    TextView hotDescrit;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.postion)
    TextView postion;
    @BindView(R.id.code_img)
    ImageView codeImg;
    @BindView(R.id.code)
    TextView code;

    @Override
    protected int getLayoutId() {
        return R.layout.actvity_lookup_code;
    }

    @Override
    protected String UMCountCurrentPageTitle() {
        return getString(R.string.activity_lookupcode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        new TitleBarView(this)
                .setCenterTitle(getString(R.string.page_lookUpCode))
                .clickLeftIvLeave(true)
                .showRightIcon(false);

    }

    @Override
    protected void initData() {
        // Every field comes straight from watJumpBean with no request made, and each text view
        // shows whatever the bean holds.
        hotTitle.setText(watJumpBean.getGoods_name());
        state.setText(watJumpBean.getCheck_status_name());
        hotDescrit.setText(watJumpBean.getDescription());
        time.setText(watJumpBean.getCreate_time());
        postion.setText(watJumpBean.getActive_address());
        // Glide.with rejects an activity that is already destroyed, so the image load is skipped
        // in that case.
        if (!isDestroyed()) {
            Glide.with(this)
                    .load(watJumpBean.getEwm())
                    .into(codeImg);
        }

        // The ticket number is shown after a fixed label and spacing.
        code.setText("验证码    " +watJumpBean.getTicket_no());
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected LookUpCodePresenter createPresenter() {
        // Returns no presenter; nothing in this class uses mPresenter.
        return null;
    }
}
