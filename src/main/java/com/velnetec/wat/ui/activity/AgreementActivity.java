/*
 * Displays an agreement web page in an embedded web view, taking the URL and agreement type from
 * the incoming jump bean. The type sets the page title reported for analytics, and both the agree
 * and disagree buttons simply close the screen.
 */
package com.velnetec.wat.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velnetec.wat.R;
import com.velnetec.wat.ui.base.BaseActivity;
import com.velnetec.wat.ui.model.AgreementModel;
import com.velnetec.wat.ui.presenter.AgreementPresenter;
import com.velnetec.wat.ui.view.AgreementAtView;
import com.velnetec.wat.ui.widget.WatX5WebView;
import com.velnetec.wat.utils.WatLoadViewHelper;

/**
 * 协议页面
 */
public class AgreementActivity extends BaseActivity<AgreementModel, AgreementAtView, AgreementPresenter> {

    /**
     * Remains an empty string for any link type other than 1 or 2, and that empty value is then
     * reported as the page title.
     */
    String agreementName = "";
    @BindView(R.id.watx5)
    WatX5WebView watx5;
    @BindView(R.id.disaggress_tv)
    TextView disaggressTv;
    @BindView(R.id.aggress_tv)
    TextView aggressTv;
    @BindView(R.id.loading_view_poc_ll)
    LinearLayout loadingViewPocLl;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_agreement;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        // Assumes watJumpBean has been set, since it is dereferenced without a check.
        watx5.LoadNetUrl(watJumpBean.getLink());
        // The helper wraps the loading container so the web view can toggle its loading state.
        watx5.setLoadingView(new WatLoadViewHelper(loadingViewPocLl));

        if (watJumpBean.getLink_type() == 1) {
            agreementName = "《示例应用用户注册协议》";
        } else if (watJumpBean.getLink_type() == 2) {
            agreementName = "《隐私协议》";
        }
    }

    @Override
    protected AgreementPresenter createPresenter() {
        return new AgreementPresenter();
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected String UMCountCurrentPageTitle() {
        // Returns a real name only after initData has run; before that it returns the initial
        // empty string.
        return agreementName;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }


    @OnClick({R.id.disaggress_tv, R.id.aggress_tv})
    public void onViewClicked(View view) {
        // Both buttons end the screen the same way, and nothing in this class records which one
        // was pressed.
        switch (view.getId()) {
            case R.id.disaggress_tv:
                finish();
                break;
            case R.id.aggress_tv:
                finish();
                break;
            default:
                break;
        }
    }


}
