/*
 * Shows the user's nickname, one label name and a three-column grid of tags, all loaded by one
 * request, mPresenter.myLabelInfo(). The presenter answers through showInfo for the label name,
 * showRecyclerviewData for the tags, or happenError, which switches to the error view. A retry
 * from the error view repeats the same request. Tapping the nickname opens the user information
 * screen, and tapping the edit text opens the label identity screen.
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

import com.velnetec.wat.R;
import com.velnetec.wat.data.entity.MyLabelInfoBean;
import com.velnetec.wat.data.entity.WatJumpBean;
import com.velnetec.wat.ui.adapter.MyLabelListAdapter;
import com.velnetec.wat.ui.base.BaseActivity;
import com.velnetec.wat.ui.model.MyLabelListModel;
import com.velnetec.wat.ui.presenter.MyLabelListPresenter;
import com.velnetec.wat.ui.view.MyLabelListAtView;
import com.velnetec.wat.ui.widget.TitleBarView;
import com.velnetec.wat.utils.WatJump;
import com.velnetec.wat.utils.WatLoadViewHelper;
import com.velnetec.wat.utils.WatPreferences;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的标签页面
 */

public class MyLabelListActivity extends
        BaseActivity<MyLabelListModel, MyLabelListAtView, MyLabelListPresenter> implements MyLabelListAtView {

    private MyLabelListAdapter    myLabelListAdapter;
    @BindView(R.id.username_tv)
    TextView     usernameTv;
    @BindView(R.id.leabel_tv)
    TextView     leabelTv;
    @BindView(R.id.loadview)
    TextView     loadview;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.go_edit_tv)
    TextView     goEditTv;
    @BindView(R.id.loading_view_poc_ll)
    LinearLayout loadingViewPocLl;
    private WatLoadViewHelper watLoadViewHelper;
    /**
     * Receives each tag list passed to showRecyclerviewData, appended in the order the lists
     * arrive.
     */
    List<MyLabelInfoBean.DataBean.TagsBean> artList = new ArrayList();

    @Override
    protected void initListener() {
        watLoadViewHelper.setReloadViewListener(new WatLoadViewHelper.ReloadViewListener() {
            @Override
            public void reload() {
                // There is no paging here, so a reload simply repeats the single request.
                mPresenter.myLabelInfo();
            }
        });
    }

    @Override
    protected void initData() {
        watLoadViewHelper.showLoadingView(true);
        mPresenter.myLabelInfo();

    }

    @Override
    protected void initView() {
        TitleBarView titleBarView = new TitleBarView(this);
        titleBarView.setCenterTitle(getString(R.string.page_identityInfo))
                    .showRightIcon(false).clickLeftIvLeave(true);
        // 初始化 昵称
        try{
            // getUserInfoBean is called up to three times. A null or empty nickname shows the
            // fallback text instead. Any exception, for example from a null user bean, is
            // swallowed, and the text view keeps whatever the layout gave it.
            if (!(WatPreferences.getUserInfoBean().getNickname() == null)
                    && !(WatPreferences.getUserInfoBean().getNickname().isEmpty())){
                usernameTv.setText(""+WatPreferences.getUserInfoBean().getNickname());
            }else{
                usernameTv.setText("未设置");

            }
        }catch (Exception e){

        }
        // Must be built here, before initListener registers the reload callback on it.
        watLoadViewHelper =  new WatLoadViewHelper(loadingViewPocLl);
        // Uses three columns; the adapter starts empty and is filled by showRecyclerviewData.
        recyclerview.setLayoutManager(new GridLayoutManager(this, 3));
        myLabelListAdapter = new MyLabelListAdapter(R.layout.mylabellistadapter_item, null);
        recyclerview.setAdapter(myLabelListAdapter);
    }

    @Override
    protected MyLabelListPresenter createPresenter() {
        return new MyLabelListPresenter();
    }

    @Override
    protected String UMCountCurrentPageTitle() {
        return getString(R.string.activity_mylabellist);
    }
    @OnClick({R.id.go_edit_tv, R.id.username_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.go_edit_tv:
                /**
                 * 我的-用户标签页面 标签去修改
                 */
                WatJump.serializableJump(this, new WatJumpBean().setIsShow(0), UserLabelIdentityActivity.class);
                break;
            case R.id.username_tv:

                    // With no saved user info the tap does nothing. Otherwise it opens
                    // UserInformationActivity, passing false to WatJump.jump.
                    if (WatPreferences.getUserInfoBean()==null)
                {return;}
                WatJump.jump(this,false, UserInformationActivity.class);

                break;

        }
    }


    @Override
    public void showRecyclerviewData(List<MyLabelInfoBean.DataBean.TagsBean> tags) {
        artList.addAll(tags);
        // The adapter is given the same received list, replacing what it showed, and then the
        // loading view gives way to the content.
        myLabelListAdapter.setNewData(tags);
        watLoadViewHelper.showContentView();

    }

    @Override
    public void showInfo(MyLabelInfoBean.DataBean.LabelBean labelBean) {
        // Concatenating with "" turns a null name into the text "null" instead of passing null to
        // setText.
        leabelTv.setText(""+labelBean.getName());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void happenError(int errorCode, String errorMsg) {
        // Only the error view is shown; the label and tag views keep whatever they held before.
        watLoadViewHelper.showErrorView();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mylabellist;
    }
}
