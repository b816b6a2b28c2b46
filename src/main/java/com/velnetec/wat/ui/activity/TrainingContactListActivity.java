/*
 * Lets the user pick contacts from a list and hands the chosen ones back to the caller. initView
 * builds the title bar, list, index bar and an empty adapter; initData registers a load-finished
 * callback that fills the adapter and index bar, then starts reading contacts. Tapping a row flips
 * its hasAdded flag, and the right title button gathers every flagged entry and returns them
 * through selectPerson. allCallRecords is the list shared by the tap handler, the finish button
 * and the load callback.
 */
package com.velnetec.wat.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mcxtzhang.indexlib.IndexBar.widget.IndexBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velnetec.wat.R;
import com.velnetec.wat.data.entity.TraningContactPhoneBean;
import com.velnetec.wat.ui.adapter.TrainingReadContactListAdapter;
import com.velnetec.wat.ui.base.BaseActivity;
import com.velnetec.wat.ui.model.TrainingContactListModel;
import com.velnetec.wat.ui.presenter.TrainingContactListPresenter;
import com.velnetec.wat.ui.view.TrainingContactListAtView;
import com.velnetec.wat.ui.widget.TitleBarView;
import com.velnetec.wat.utils.ReadPhoneUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 通讯录联系人选择页面，选中的联系人通过 setResult 返回
 */

public class TrainingContactListActivity
    extends BaseActivity<TrainingContactListModel,
                                TrainingContactListAtView, TrainingContactListPresenter>
{
	@BindView(R.id.fragment_list_rv)
	RecyclerView recyclerView;

	@BindView(R.id.indexBar)
	IndexBar indexBar;

	@BindView(R.id.tvSideBarHint)
	TextView tvSideBarHint;
	@BindView(R.id.refreshLayout)
	SmartRefreshLayout refreshLayout;

	/**
	 * Created in initView; initListener and the load callback both dereference it, so initView
	 * must run before them.
	 */
	private TrainingReadContactListAdapter trainingReadContactListAdapter;
	/**
	 * Null until loadFinish runs; row positions index into this list.
	 */
	private List<TraningContactPhoneBean> allCallRecords;
	private ReadPhoneUtils readPhoneUtils;
	/**
	 * Reused across finish-button taps; it is cleared before each rebuild so earlier picks are not
	 * duplicated.
	 */
	List<TraningContactPhoneBean> bigFCompetselectd = new ArrayList<>();



	@Override
	protected void initListener()
	{
		trainingReadContactListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
				// Flips the flag: 1 becomes 0 and any other value becomes 1, so 0 goes to 1 and 2
				// also goes to 1.
				allCallRecords.get(position).setHasAdded(allCallRecords.get(position).getHasAdded() == 1 ?  0 : 1);
				// Refreshes every row because only the data object changed, not the list itself.
				trainingReadContactListAdapter.notifyDataSetChanged();
			}
		});
	}

	@Override
	protected void initData()
	{
		readPhoneUtils = new ReadPhoneUtils();
		readPhoneUtils.setFinishListener(new ReadPhoneUtils.LoadFinshListener() {
			@Override
			public void loadFinish(List<TraningContactPhoneBean> listData) {
				// Replaces the whole list; earlier hasAdded toggles are lost if a reload happens.
				allCallRecords = listData;
				trainingReadContactListAdapter.setNewData(allCallRecords);
				// The index bar gets the same list so its letters match the rows shown.
				indexBar.setmSourceDatas(allCallRecords).invalidate();
			}
		});
		ReadPhoneUtils.getAllCallRecords(this);
	}

	@Override
	protected void initView()
	{
		new TitleBarView(this).setCenterTitle(getString(R.string.page_contactlist)).showRightIcon(false).showRightBtn(true).setRightBtnTv("完成").setTitleBarClickListener(new TitleBarView.TitleBarClickListener() {
            @Override
            public void clickLeftListener(View v)
            {
                finish();
            }

            @Override
            public void clickRightListener(View v)
            {
				bigFCompetselectd.clear();
				// The null test in the loop condition means a tap before loading returns an empty
				// selection instead of throwing.
				for (int i=0;allCallRecords != null && i<allCallRecords.size();i++)
				{
					if (allCallRecords.get(i).getHasAdded() == 1)
					{
						bigFCompetselectd.add(allCallRecords.get(i));
					}
				}
				selectPerson(bigFCompetselectd);
            }
        });

		final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
		recyclerView.setLayoutManager(layoutManager);
		recyclerView.setHasFixedSize(true);

		refreshLayout.setEnableRefresh(false);
		refreshLayout.setEnableLoadMore(false);

		indexBar.setmPressedShowTextView(tvSideBarHint)
				.setNeedRealIndex(true)
				.setmLayoutManager(layoutManager);

		// Starts with null data; rows appear only after loadFinish supplies the list.
		trainingReadContactListAdapter = new TrainingReadContactListAdapter(R.layout.contact_read_list_item,null);

		recyclerView.setAdapter(trainingReadContactListAdapter);

	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		// Any result for request code 1 starts another read, whatever grantResults contains; other
		// codes are ignored.
		if (requestCode == 1) {
			ReadPhoneUtils.getAllCallRecords(this);
		}
	}

	public void selectPerson(List<TraningContactPhoneBean> list){
		Intent intent = new Intent();
		Bundle bundle = new Bundle();
		// The cast succeeds for the ArrayList passed by the finish button; the caller reads it
		// back under "select_list".
		bundle.putSerializable("select_list", (Serializable) list);
		intent.putExtras(bundle);
		// The caller sees result code 200, not RESULT_OK, so it must test for 200.
		setResult(200, intent);
		finish();
	}

	@Override
	protected TrainingContactListPresenter createPresenter()
	{
		return new TrainingContactListPresenter();
	}

	@Override
	protected String UMCountCurrentPageTitle()
	{
		return getString(R.string.page_contactlist);
	}

	@Override
	protected int getLayoutId()
	{
		return R.layout.activity_training_contact_list;
	}
}
