/*
 * Builds a collections screen in which a sliding tab bar drives a ViewPager of four fragments.
 * Initialization is done entirely in initView, while the data loading and listener hooks stay
 * empty. ButterKnife binds the tab bar and pager in onCreate, and initView reads both of them.
 */
package com.velnetec.wat.ui.activity;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.flyco.tablayout.SlidingTabLayout;
import com.velnetec.wat.R;
import com.velnetec.wat.ui.adapter.CollectionListPagerAdapter;
import com.velnetec.wat.ui.base.BaseActivity;
import com.velnetec.wat.ui.fragment.CollectArticlesListFragment;
import com.velnetec.wat.ui.fragment.CollectBookListFragment;
import com.velnetec.wat.ui.fragment.CollectOnLineClassListFragment;
import com.velnetec.wat.ui.fragment.CollectOutLineClassListFragment;
import com.velnetec.wat.ui.model.CollectionListModel;
import com.velnetec.wat.ui.presenter.CollectionListPresenter;
import com.velnetec.wat.ui.view.CollectionListAtView;
import com.velnetec.wat.ui.widget.TitleBarView;

import java.util.ArrayList;

/**
 * 收藏所有
 */
public class CollectionListActivity extends BaseActivity<CollectionListModel, CollectionListAtView, CollectionListPresenter> {

    @BindView(R.id.sliding_tablayout)
    SlidingTabLayout slidingTablayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    /**
     * Fragments are added in the same order as mTitles, since tab i labels page i in both the
     * adapter and the tab bar.
     */
    ArrayList mFragments = new ArrayList();
    /**
     * The four titles match the four fragments added in initView, one for one.
     */
    String[] mTitles = {"文章", "线上课", "线下课", "书籍"};

    @Override
    protected CollectionListPresenter createPresenter() {
        return new CollectionListPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_collection;
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        new TitleBarView(this).showRightIcon(false).clickLeftIvLeave(true).setCenterTitle(getString(R.string.page_collectsAll));

        CollectArticlesListFragment collectArticlesListFragment = new CollectArticlesListFragment();
        CollectOnLineClassListFragment collectOnLineClassListFragment = new CollectOnLineClassListFragment();
        CollectOutLineClassListFragment collectOutLineClassListFragment = new CollectOutLineClassListFragment();
        CollectBookListFragment collectBookListFragment = new CollectBookListFragment();
        mFragments.add(collectArticlesListFragment);
        mFragments.add(collectOnLineClassListFragment);
        mFragments.add(collectOutLineClassListFragment);
        mFragments.add(collectBookListFragment);

        // The adapter and the tab layout both receive the same fragment list and titles.
        viewpager.setAdapter(new CollectionListPagerAdapter(getSupportFragmentManager(), mFragments, mTitles));
        slidingTablayout.setViewPager(viewpager, mTitles, this, mFragments, getSupportFragmentManager());
        // With a limit equal to the page count of four, every page stays alive once it has been
        // created, so switching tabs does not rebuild a fragment.
        viewpager.setOffscreenPageLimit(mFragments.size());
        slidingTablayout.setTextBold(1);//字体粗
        slidingTablayout.notifyDataSetChanged();


    }

    @Override
    protected String UMCountCurrentPageTitle() {
        return getString(R.string.activity_collectionlist);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fields must be bound here because initView uses viewpager and slidingTablayout
        // directly.
        ButterKnife.bind(this);
    }


}
