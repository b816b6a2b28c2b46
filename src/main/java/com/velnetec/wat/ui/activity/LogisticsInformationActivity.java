/*
 * Shows the courier name, tracking number and trace list for one shipment, which the presenter
 * loads from watJumpBean's order id and number. initView sets up the list, the adapter and the
 * WatLoadViewHelper that initListener and initData then use. Results come back through
 * showLogisticsInfoView or happenError, and each ends any pull-to-refresh. A phone link tapped in
 * a trace goes through checkPermiss: if CALL_PHONE is already held, it goes straight to a call
 * dialog. Otherwise an explanation dialog comes first, and the link waits in pendingCallUrl until
 * onRequestPermissionsResult. Every call must be confirmed in a final dialog.
 */
package com.velnetec.wat.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.velnetec.wat.R;
import com.velnetec.wat.data.entity.LogisticsListBean;
import com.velnetec.wat.ui.adapter.LogisticsInformationAdapter;
import com.velnetec.wat.ui.base.BaseActivity;
import com.velnetec.wat.ui.model.LogisticsInformationModel;
import com.velnetec.wat.ui.presenter.LogisticsInformationPresenter;
import com.velnetec.wat.ui.view.LogisticsInformationAtView;
import com.velnetec.wat.ui.widget.TitleBarView;
import com.velnetec.wat.ui.widget.WatDialog;
import com.velnetec.wat.utils.WatLoadViewHelper;

import java.util.List;

//物流
public class LogisticsInformationActivity extends BaseActivity<LogisticsInformationModel, LogisticsInformationAtView, LogisticsInformationPresenter> implements LogisticsInformationAtView {
    @BindView(R.id.logistic_type)
    TextView logisticType;
    @BindView(R.id.logistic_no)
    TextView logisticNo;
    @BindView(R.id.lv)
    RecyclerView lv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.contain)
    LinearLayout contain;
    @BindView(R.id.loading_view_poc_ll)
    LinearLayout loadingViewPocLl;
    private LogisticsInformationAdapter logisticsInformationAdapter;
    private WatLoadViewHelper watLoadViewHelper;
    /**
     * Holds the phone link while the CALL_PHONE request with code 1 is open. It is cleared when
     * the result arrives, whether or not the permission was granted.
     */
    private String pendingCallUrl;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_logisticsinformation;
    }

    @Override
    protected void initListener() {
        watLoadViewHelper.setReloadViewListener(new WatLoadViewHelper.ReloadViewListener() {
            @Override
            public void reload() {
                // Retry and pull-to-refresh repeat the initData request with the same order id and
                // number.
                mPresenter.logisticsList(watJumpBean.getOrder_id(), watJumpBean.getNumber());
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                watLoadViewHelper.showLoadingView(false);
                mPresenter.logisticsList(watJumpBean.getOrder_id(), watJumpBean.getNumber());
            }
        });

        logisticsInformationAdapter.setUrlSpanListener(new LogisticsInformationAdapter.UrlSpanListener() {
            @Override
            public void click(String url) {
                // A tapped link in a trace row goes through the permission check before any call
                // is placed.
                checkPermiss(url);
            }
        });
    }

    @Override
    protected void initData() {
        watLoadViewHelper.showLoadingView(true);
        mPresenter.logisticsList(watJumpBean.getOrder_id(), watJumpBean.getNumber());
    }

    @Override
    protected void initView() {
        new TitleBarView(this)
                .showRightIcon(false)
                .setCenterTitle(getString(R.string.page_logisticsInformation))
                .setTitleBarClickListener(new TitleBarView.TitleBarClickListener() {
                    @Override
                    public void clickLeftListener(View v) {
                        finish();
                    }

                    @Override
                    public void clickRightListener(View v) {

                    }
                });
        lv.setLayoutManager(new LinearLayoutManager(this));
        lv.setHasFixedSize(true);
        refreshLayout.setEnableLoadMore(false);
        watLoadViewHelper = new WatLoadViewHelper(loadingViewPocLl);
        // The adapter starts without data; showLogisticsInfoView fills it with the traces.
        logisticsInformationAdapter = new LogisticsInformationAdapter(R.layout.logisticsinformation_item, null);
        lv.setAdapter(logisticsInformationAdapter);
    }

    @Override
    protected LogisticsInformationPresenter createPresenter() {
        return new LogisticsInformationPresenter();
    }

    @Override
    protected String UMCountCurrentPageTitle() {
        return getString(R.string.activity_logisticsinformation);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void showLogisticsInfoView(LogisticsListBean.DataBean artList) {
        // Ends the refresh and leaves the loading state before filling the header and the list.
        refreshLayout.finishRefresh();
        watLoadViewHelper.showContentView();

        List<LogisticsListBean.DataBean.TracesBean> traces = artList.getTraces();

        logisticType.setText(artList.getCom());
        // The tracking number is shown after a fixed label prefix.
        logisticNo.setText("快递单号：" + artList.getNumber());

        // Replaces the rows with this response's traces instead of appending to them.
        logisticsInformationAdapter.setNewData(traces);
    }

    private void checkPermiss(String url) {
        String[] permissions = {Manifest.permission.CALL_PHONE};// 需要申请的权限
        int permiss = ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE);

        // Without the permission, a dialog explains why it is needed first. The system request
        // starts only if the user taps agree; declining drops the link.
        if (permiss != PackageManager.PERMISSION_GRANTED) {
            WatDialog applyPermissionDialog = new WatDialog(LogisticsInformationActivity.this);
            applyPermissionDialog.editDlalog("提示", "小参君需要“打电话”权限才能更好的为您服务", "拒绝", "同意", new WatDialog.DialogListener() {

                @Override
                public void sureListener() {
                    // The result of the request arrives later in onRequestPermissionsResult, so
                    // the url is kept here until then.
                    pendingCallUrl = url;
                    ActivityCompat.requestPermissions(LogisticsInformationActivity.this, permissions, 1);
                }

                @Override
                public void cancleListener() {

                }
            });
        } else {
            callPhone(url);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 1, which checkPermiss uses, is handled here. The call dialog opens
        // only if the first result is granted and a link is waiting.
        if (requestCode == 1) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED && pendingCallUrl != null) {
                callPhone(pendingCallUrl);
            }
            // Cleared on every code 1 result so that a later grant cannot dial an old link.
            pendingCallUrl = null;
        }
    }

    private void callPhone(final String url) {
        // Strips the scheme for display and adds it back for the intent. Example: "tel:12345" is
        // shown as "12345" and dialed as Uri "tel:12345".
        String replace = url.replace("tel:", "");
        WatDialog callPhoneDialog = new WatDialog(LogisticsInformationActivity.this);
        callPhoneDialog.editDlalog("拨打电话", replace, "取消", "呼叫", new WatDialog.DialogListener() {
            @Override
            public void sureListener() {
                // ACTION_CALL dials directly without opening the dialer, which requires the
                // CALL_PHONE permission checked in checkPermiss.
                Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + replace));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }

            @Override
            public void cancleListener() {

            }
        });
    }

    @Override
    public void happenError(int errorCode, String msg) {
        refreshLayout.finishRefresh();
        // Shows the error view, whose reload retries the same request; errorCode and msg are
        // ignored.
        watLoadViewHelper.showErrorView();
    }
}
