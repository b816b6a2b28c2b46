/*
 * Fixes the model, view interface and presenter types for a ranking-list screen on the shared
 * BaseActivity. Every hook here returns null or 0, or has an empty body.
 */
package com.velnetec.wat.ui.activity;

import com.velnetec.wat.ui.base.BaseActivity;
import com.velnetec.wat.ui.model.ClassRankingListModel;
import com.velnetec.wat.ui.presenter.ClassRankingListPresenter;
import com.velnetec.wat.ui.view.ClassRankingListAtView;

/**
 * 课件排行榜
 */
public class ClassRankingListActivity extends BaseActivity<ClassRankingListModel, ClassRankingListAtView, ClassRankingListPresenter> {
    @Override
    protected ClassRankingListPresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {

    }

    @Override
    protected String UMCountCurrentPageTitle() {
        return null;
    }
}
