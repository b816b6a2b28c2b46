/*
 * Turns the serialized "right" argument into one flat list in which each section gives a title row
 * followed by its brand rows. The list is shown in a three-column grid where title rows span the
 * full width. The same list instance is shared with the adapter and the header decoration, which
 * reports section changes through the listener from setListener. setData scrolls a position to the
 * top; when the target lies below the visible rows, it takes two steps, and the move flag tells
 * the scroll listener to finish the alignment.
 */
package com.velnetec.wat.ui.fragment;

import android.util.Log;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.velnetec.wat.R;
import com.velnetec.wat.data.entity.NavBrandListBean;
import com.velnetec.wat.data.entity.RightBrandsDataBean;
import com.velnetec.wat.data.entity.WatJumpBean;
import com.velnetec.wat.ui.activity.CaseDetialActivity;
import com.velnetec.wat.ui.adapter.BrandListener;
import com.velnetec.wat.ui.adapter.BrandsCheckListener;
import com.velnetec.wat.ui.adapter.ClassifyDetailAdapter;
import com.velnetec.wat.ui.base.BaseFragment;
import com.velnetec.wat.ui.model.BrandsSortDetailModel;
import com.velnetec.wat.ui.presenter.BrandsSortDetailPresenter;
import com.velnetec.wat.ui.view.BrandsSortDetailAtView;
import com.velnetec.wat.ui.view.ItemHeaderDecoration;
import com.velnetec.wat.utils.WatJump;

import java.util.ArrayList;
import java.util.List;

public class BrandsSortDetailFragment extends BaseFragment<BrandsSortDetailModel, BrandsSortDetailAtView, BrandsSortDetailPresenter> implements BrandsCheckListener{
    @BindView(R.id.rv)
    RecyclerView mRv;
    /**
     * Shared by reference with the adapter and decoration, so it must be filled in place rather
     * than replaced.
     */
    private List<RightBrandsDataBean> mDatas = new ArrayList<>();
    private GridLayoutManager mManager;
    /**
     * Set when scrollToPosition alone cannot bring mIndex to the top. It is cleared by whichever
     * scroll callback handles it first.
     */
    private boolean move = false;
    private int mIndex = 0;
    private ClassifyDetailAdapter mAdapter;
    private ItemHeaderDecoration mDecoration;
    private BrandsCheckListener checkListener;

    @Override
    protected BrandsSortDetailPresenter createPresenter() {
        return new BrandsSortDetailPresenter();
    }

    @Override
    protected void initView() {
        mManager = new GridLayoutManager(mFmContext, 3);
        mManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // For a section with one title and four brands, the title takes a whole row, the
                // brands fill a row of three, and then a row of one.
                return mDatas.get(position).isTitle() ? 3 : 1;
            }
        });
        mRv.setLayoutManager(mManager);
        mAdapter = new ClassifyDetailAdapter(mFmContext, mFmActivity, mDatas, new BrandListener() {
            @Override
            public void onItemClick(int id, int position) {
                // Only taps on the content view open the detail screen, passing that row's id.
                if(id == R.id.content){
                    WatJump.serializableJump(mFmActivity, new WatJumpBean().setId(mDatas.get(position).getId()), CaseDetialActivity.class);
                }
            }
        });
        mRv.setAdapter(mAdapter);
        mDecoration = new ItemHeaderDecoration(mFmContext, mDatas);
        mRv.addItemDecoration(mDecoration);
        // Passes the listener held at this moment, so setListener must be called before the view
        // is created for the decoration to receive it.
        mDecoration.setCheckListener(checkListener);
    }

    @Override
    protected void initListener() {
        mRv.addOnScrollListener(new RecyclerViewListener());
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_brandssortdetail;
    }

    @Override
    protected void initData() {
        // Example: section A with two brands and section B with one give title A, a1, a2, title B,
        // b1 at positions 0 to 4. They are tagged "0", "0", "0", "1", "1".
        List<NavBrandListBean.DataBeanX.ListBean> right = (List<NavBrandListBean.DataBeanX.ListBean>) getArguments().getSerializable("right");
        for (int i = 0; i < right.size(); i++) {
            RightBrandsDataBean rightBrandsDataBean = new RightBrandsDataBean(right.get(i).getTitle());
            rightBrandsDataBean.setTitle(true);
            rightBrandsDataBean.setTitleName(right.get(i).getTitle());
            rightBrandsDataBean.setTag(i + "");
            mDatas.add(rightBrandsDataBean);
            List<NavBrandListBean.DataBeanX.ListBean.DataBean> data = right.get(i).getData();
            for (int j = 0; j < data.size(); j++) {
                RightBrandsDataBean rightBrandsDataBea = new RightBrandsDataBean(data.get(j).getTitle(), data.get(j).getId(), data.get(j).getLogo());
                rightBrandsDataBea.setTag(i + "");
                rightBrandsDataBea.setTitleName(right.get(i).getTitle());
                mDatas.add(rightBrandsDataBea);
            }
        }
        mAdapter.notifyDataSetChanged();
        mDecoration.setData(mDatas);
    }

    public void setData(int n) {
        mIndex = n;
        // Stopping any fling first keeps it from moving the list after the new position is set.
        mRv.stopScroll();
        smoothMoveToPosition(n);
    }

    public void setListener(BrandsCheckListener checkListener) {
        this.checkListener = checkListener;
    }

    /**
     * Brings adapter position n to the top in one of three ways, chosen by where n lies relative
     * to the visible rows.
     */
    private void smoothMoveToPosition(int n) {
        // 第一个可见位置
        int firstItem = mManager.findFirstVisibleItemPosition();
        // 最后一个可见位置
        int lastItem = mManager.findLastVisibleItemPosition();

        Log.d("first--->", String.valueOf(firstItem));
        Log.d("last--->", String.valueOf(lastItem));

        if (n <= firstItem) {
            mRv.scrollToPosition(n);
        } else if (n <= lastItem) {
            Log.d("pos---->", String.valueOf(n) + "VS" + firstItem);
            // Example: with first visible 4 and n 7, the child index is 3. If its top is 420 px,
            // scrolling by 420 aligns it with the top.
            int top = mRv.getChildAt(n - firstItem).getTop();
            Log.d("top---->", String.valueOf(top));
            mRv.scrollBy(0, top);
        } else {
            // Scrolling down this way only makes n visible near the bottom, so move asks the
            // scroll listener to lift it to the top.
            mRv.scrollToPosition(n);
            move = true;
        }
    }

    @Override
    public void check(int position, boolean isScroll) {
        if(checkListener != null){
            checkListener.check(position, isScroll);
        }
    }

    private class RecyclerViewListener extends RecyclerView.OnScrollListener {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            if (move && newState == RecyclerView.SCROLL_STATE_IDLE) {
                move = false;
                // 获取要置顶的项在当前屏幕的位置，mIndex是记录的要置顶项在RecyclerView中的位置
                int n = mIndex - mManager.findFirstVisibleItemPosition();
                Log.d("n---->", String.valueOf(n));
                // The range check keeps getChildAt from returning null when the target is still
                // not laid out.
                if (0 <= n && n < mRv.getChildCount()) {
                    int top = mRv.getChildAt(n).getTop();
                    Log.d("top--->", String.valueOf(top));
                    mRv.smoothScrollBy(0, top);
                }
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // onScrolled may fire before the idle state. Whichever callback sees move first does
            // the final alignment; this one uses an immediate scrollBy.
            if (move) {
                move = false;
                // 获取要置顶的项在当前屏幕的位置，mIndex是记录的要置顶项在RecyclerView中的位置
                int n = mIndex - mManager.findFirstVisibleItemPosition();
                if (0 <= n && n < mRv.getChildCount()) {
                    // 获取要置顶的项顶部离RecyclerView顶部的距离
                    int top = mRv.getChildAt(n).getTop();
                    // 最后的移动
                    mRv.scrollBy(0, top);
                }
            }
        }
    }
}
