/*
 * Shows a list of label rows from the presenter, lets the user check exactly one, and on the next
 * button opens UserLabelAttentionActivity with that row's id, name and index. initView creates the
 * load-view helper and the adapter, and initListener and initData use both, so initView must run
 * before either of them. initData shows the loading view and asks the presenter for rows, which
 * come back through showRecyclerviewData or happenError. The row objects in artList are also the
 * ones the adapter draws, so the click handler, showBottomBtn and onViewClicked all read and write
 * the same checked flags ("1" or "0") and mPostion.
 */
package com.velnetec.wat.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velnetec.wat.R;
import com.velnetec.wat.data.entity.UserLableListBean;
import com.velnetec.wat.data.entity.WatJumpBean;
import com.velnetec.wat.ui.adapter.UserLabelIdentityAdapter;
import com.velnetec.wat.ui.base.BaseActivity;
import com.velnetec.wat.ui.model.UserLabelIdentityModel;
import com.velnetec.wat.ui.presenter.UserLabelIdentityPresenter;
import com.velnetec.wat.ui.view.UserLabelIdentityAtView;
import com.velnetec.wat.ui.widget.TitleBarView;
import com.velnetec.wat.utils.WatJump;
import com.velnetec.wat.utils.WatLoadViewHelper;

import java.util.ArrayList;
import java.util.List;

public class UserLabelIdentityActivity extends BaseActivity<UserLabelIdentityModel, UserLabelIdentityAtView, UserLabelIdentityPresenter> implements UserLabelIdentityAtView{
    @BindView(R.id.load_view)
    TextView loadView;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.next_btn)
    TextView nextBtn;
    @BindView(R.id.tip_info)
    TextView tipInfo;
    @BindView(R.id.loading_view_poc_ll)
    LinearLayout loadingViewPocLl;
    private WatLoadViewHelper watLoadViewHelper;

    private UserLabelIdentityAdapter userLabelIdentityAdapter;
    /**
     * Index of the checked row: the last tapped row, or a row that arrived already checked. It is
     * 0 while no row is checked.
     */
    private int mPostion;
    /**
     * Scratch flag used only inside showBottomBtn, which sets it while scanning and resets it to
     * false before returning.
     */
    private boolean hasChecked;
    /**
     * Holds the same row objects as the list handed to the adapter, so changing a row's checked
     * flag here changes what the adapter shows after a notify.
     */
    List<UserLableListBean.DataBean.ListBean> artList = new ArrayList<>();
    @Override
    protected void initListener() {
        // The retry from the error view requests the list again without first showing the loading
        // view as initData does.
        watLoadViewHelper.setReloadViewListener(new WatLoadViewHelper.ReloadViewListener() {
            @Override
            public void reload() {
                mPresenter.labelList();
            }
        });
        userLabelIdentityAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Marks only the tapped row as "1" and every other row as "0", e.g. tapping
                // position 2 of four rows leaves flags 0,0,1,0.
                mPostion = position;
                for (int i = 0; i < artList.size(); i++) {
                   if ( position == i) {
                       artList.get(i).setChecked("1");
                   }else {
                       artList.get(i).setChecked("0");
                   }
                }
                userLabelIdentityAdapter.notifyDataSetChanged();
                // showBottomBtn then finds that row again, sets mPostion to 2 and enables the next
                // button.
                showBottomBtn();
            }
        });


    }

    @Override
    protected void initData() {
        watLoadViewHelper.showLoadingView(true);
        mPresenter.labelList();
    }

    @Override
    protected void initView() {
        new TitleBarView(this).setCenterTitle("")
                .showRightIcon(false)
                .showRightBtn(false)
                .setBackIcon(R.mipmap.quit_icon1)
                .clickLeftIvLeave(true);
        // Must be created here, before initListener and initData call methods on it.
        watLoadViewHelper = new WatLoadViewHelper(loadingViewPocLl);

        if(watJumpBean != null) {
            // The tip is shown only when the incoming jump data has isShow equal to 1, and it
            // keeps its layout state when no jump data was passed.
            tipInfo.setVisibility(watJumpBean.getIsShow() == 1 ? View.VISIBLE:View.GONE);
        }
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with no rows; they arrive later through setNewData.
        userLabelIdentityAdapter = new UserLabelIdentityAdapter(R.layout.userlabelidentityadapter_item,null);
        recyclerview.setAdapter(userLabelIdentityAdapter);

    }

    @Override
    protected UserLabelIdentityPresenter createPresenter() {
        return new UserLabelIdentityPresenter(this);
    }

    @Override
    protected String UMCountCurrentPageTitle() {
        return getString(R.string.activity_userlabelidentity);
    }

    @OnClick(R.id.next_btn)
    public void onViewClicked(View view) {
        switch (view.getId()){
            case R.id.next_btn:
                // With no rows loaded there is nothing to pass on, so the tap is ignored.
                if(artList.size() == 0) {
                    return;
                }
                //jump
                WatJump.serializableJump(this, new WatJumpBean().setIsShow(mPostion).setId(artList.get(mPostion).getId()).setTitle(artList.get(mPostion).getName()), UserLabelAttentionActivity.class);
                break;
        }
    }

    @Override
    public void showRecyclerviewData(List<UserLableListBean.DataBean.ListBean> artList) {
        // Replaces the kept list with the same rows the adapter is given.
        this.artList.clear();
        this.artList.addAll(artList);//保存数据
        watLoadViewHelper.showContentView();
        // Gives the adapter the incoming list rather than artList; both hold the same row objects.
        userLabelIdentityAdapter.setNewData(artList);
        showBottomBtn();
    }

    /**
     * Scans every row for the flag "1"; if several rows are checked, the last one wins, e.g. flags
     * 0,1,0,1 give mPostion 3. With no checked row mPostion keeps its previous value, and the next
     * button is disabled and given the non-red background.
     */
    private void showBottomBtn() {
        for (int i = 0; i < artList.size(); i++) {
            if ("1".equals(artList.get(i).getChecked())) {
                hasChecked = true;
                mPostion = i;
            }
        }
        if (!hasChecked) {
            nextBtn.setEnabled(false);
            nextBtn.setBackgroundResource(R.drawable.role1_select_nored_bg);
        } else {
            nextBtn.setEnabled(true);
            nextBtn.setBackgroundResource(R.drawable.role1_select_red_bg);
        }
        // Cleared so the next call starts its scan from an unchecked state.
        hasChecked = false;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }




    @Override
    public void happenError(int errno, String errmsg) {
        // Replaces the list with the error view, from which the reload listener retries the
        // request.
        watLoadViewHelper.showErrorView();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_userlabelidentity;
    }
}
