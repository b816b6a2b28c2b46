/*
 * Lets the user choose labels to follow from a three-column grid. watJumpBean, when non-null,
 * supplies the id used to load the labels, the title shown as the user's identity, and the isShow
 * flag. showRecyclerviewData delivers the rows and a minimum count. Each tap flips a row's checked
 * flag between "0" and "1", refreshes the grid and enables the bottom button only while at least
 * one row is checked. The button submits the checked ids as a comma-joined string, and
 * setLableSuccess returns to MainActivity.
 */
package com.velnetec.wat.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velnetec.wat.R;
import com.velnetec.wat.data.entity.UserLableByIdListBean;
import com.velnetec.wat.ui.adapter.UserLabelAttentionAdapter;
import com.velnetec.wat.ui.base.BaseActivity;
import com.velnetec.wat.ui.model.UserLabelAttentionModel;
import com.velnetec.wat.ui.presenter.UserLabelAttentionPresenter;
import com.velnetec.wat.ui.view.UserLabelAttentionAtView;
import com.velnetec.wat.ui.widget.TitleBarView;
import com.velnetec.wat.utils.WatJump;
import com.velnetec.wat.utils.WatLoadViewHelper;
import com.velnetec.wat.utils.WatToast;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述：标签关注
 */
public class UserLabelAttentionActivity
        extends BaseActivity<UserLabelAttentionModel, UserLabelAttentionAtView, UserLabelAttentionPresenter>
        implements UserLabelAttentionAtView {

    @BindView(R.id.loadingview)
    TextView loadingview;
    @BindView(R.id.loading_view_poc_ll)
    LinearLayout loadingViewPocLl;
    @BindView(R.id.tip_info_tv)
    TextView tipInfoTv;
    @BindView(R.id.your_dentity_tv)
    TextView yourDentityTv;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.go_home_tv)
    TextView goHomeTv;
    private UserLabelAttentionAdapter userLabelAttentionAdapter;
    private WatLoadViewHelper watLoadViewHelper;

    @Override
    protected void initListener() {
        watLoadViewHelper.setReloadViewListener(new WatLoadViewHelper.ReloadViewListener() {
            @Override
            public void reload() {
                // With no watJumpBean there is no id, so retrying sends nothing.
                if (watJumpBean != null) {
                    mPresenter.byIdLabelList(watJumpBean.getId());
                }
            }
        });
        userLabelAttentionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Any value other than "0", including null, is treated as checked and becomes "0".
                if ("0".equals(list.get(position).getChecked())) {
                    // list holds the same row objects the adapter was given, so this change shows
                    // up in the grid after notifyDataSetChanged.
                    list.get(position).setChecked("1");
                } else {
                    list.get(position).setChecked("0");
                }
                userLabelAttentionAdapter.notifyDataSetChanged();
                showBottomBtn();
            }
        });
    }

    @Override
    protected void initData() {
        watLoadViewHelper.showLoadingView(true);
        if (watJumpBean != null) {
            mPresenter.byIdLabelList(watJumpBean.getId());
        }

    }

    @Override
    protected void initView() {
        TitleBarView titleBarView = new TitleBarView(this);
        titleBarView
                .setCenterTitle("")
                .showRightIcon(false)
                .showRightBtn(false)
                .setBackIcon(R.mipmap.quit_icon1)
                .clickLeftIvLeave(true);
        watLoadViewHelper = new WatLoadViewHelper(loadingViewPocLl);
        // Three labels per row.
        recyclerview.setLayoutManager(new GridLayoutManager(this, 3));

        // Starts with no data; rows arrive in showRecyclerviewData.
        userLabelAttentionAdapter = new UserLabelAttentionAdapter(R.layout.userlabelattentionadapter_item, null);
        recyclerview.setAdapter(userLabelAttentionAdapter);

        if (watJumpBean != null) {
            // isShow 1 shows the tip. Any other value hides it and relabels the button as save;
            // otherwise the button keeps its layout text.
            if (watJumpBean.getIsShow() == 1) {
                tipInfoTv.setVisibility(View.VISIBLE);
            } else {
                tipInfoTv.setVisibility(View.GONE);
                goHomeTv.setText("保存");
            }
            yourDentityTv.setText("您的身份是" + watJumpBean.getTitle());
        }

    }

    @Override
    protected UserLabelAttentionPresenter createPresenter() {

        return new UserLabelAttentionPresenter();
    }

    @Override
    protected String UMCountCurrentPageTitle() {
        return getString(R.string.activity_userlabelattention);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_userlabelattention;
    }

    /**
     * Rows whose checked flags savaLeabls and showBottomBtn read.
     */
    List<UserLableByIdListBean.DataBean.ListBean> list = new ArrayList<>();
    /**
     * Minimum number of checked labels, kept as the server's string and parsed only when saving.
     */
    private String mNum;

    @OnClick(R.id.go_home_tv)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.go_home_tv:
                // The button is enabled only while a row is checked (see showBottomBtn), but the
                // minimum is checked separately in savaLeabls.
                savaLeabls();
                break;
            default:
                break;
        }
    }

    /**
     * 设置关注的标签
     */
    private void savaLeabls() {
        try {
            StringBuffer sb = new StringBuffer();
            List<String> arry = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                if ("1".equals(list.get(i).getChecked())) {
                    arry.add(list.get(i).getId() + "");
                }
            }
            // Example: mNum "3" with two rows checked shows a toast asking for at least 3 and
            // sends nothing.
            if (arry.size() < Integer.parseInt(mNum)) {
                WatToast.showToast("至少选择" + mNum + "项");
                return;
            }
            // Joins the ids without a trailing comma, for example ids 5, 8 and 13 become "5,8,13".
            for (int i = 0; i < arry.size(); i++) {
                if (i == arry.size() - 1) {
                    sb.append("" + arry.get(i));
                } else {
                    sb.append(arry.get(i) + ",");
                }
            }
            mPresenter.setLabel(sb.toString());
        } catch (Exception e) {
            //mNum 无法解析等异常时不提交
        }

    }

    @Override
    public void showRecyclerviewData(List<UserLableByIdListBean.DataBean.ListBean> listb, String num) {
        // list is replaced on every call with the same rows the adapter is given.
        list.clear();
        list.addAll(listb);
        mNum = num;
        watLoadViewHelper.showContentView();
        userLabelAttentionAdapter.setNewData(listb);
        // Sets the button state for rows the server sent already checked.
        showBottomBtn();

    }

    @Override
    public void setLableSuccess(String s) {
        // After a save succeeds, goes back to MainActivity and shows the server's message.
        WatJump.backHomeJump(this, MainActivity.class);
        WatToast.showToast(s);
    }

    /**
     * Scratch flag for showBottomBtn; it is reset to false at the end of each call, so the next
     * call starts clean.
     */
    private boolean hasChecked;

    /**
     * Example: flags "0","1","0" enable the button with the red background. All "0", or an empty
     * list, disables it and shows the other background.
     */
    private void showBottomBtn() {
        for (int i = 0; i < list.size(); i++) {
            if ("1".equals(list.get(i).getChecked())) {
                hasChecked = true;
            }
        }
        if (!hasChecked) {
            goHomeTv.setEnabled(false);
            goHomeTv.setBackgroundResource(R.drawable.role1_select_nored_bg);
        } else {
            goHomeTv.setEnabled(true);
            goHomeTv.setBackgroundResource(R.drawable.role1_select_red_bg);
        }
        hasChecked = false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void happenError(int errorCode, String errorMsg) {
        // Any error shows the error view, whose reload asks for the labels again when watJumpBean
        // is set.
        watLoadViewHelper.showErrorView();
    }
}
