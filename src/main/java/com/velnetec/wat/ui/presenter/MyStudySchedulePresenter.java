/*
 * Loads a paged study list and turns it into rows for a recycler view. A getStudyList call for
 * page 1 does not show that response's items; it chains into getMyStudyV1, whose grouped reply
 * fills the header and the first rows. Later pages are shown directly as type-200 rows. A failure
 * of either request goes to the view through happenError with the network code and message.
 */
package com.velnetec.wat.ui.presenter;

import com.velnetec.wat.data.api.WatRequestManager;
import com.velnetec.wat.data.entity.MyStudyScheduleCommonBean;
import com.velnetec.wat.data.entity.MyStudyV1Bean;
import com.velnetec.wat.data.entity.StudyListBean;
import com.velnetec.wat.ui.base.BasePresenter;
import com.velnetec.wat.ui.model.MyStudyScheduleModel;
import com.velnetec.wat.ui.view.MyStudyScheduleAtView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MyStudySchedulePresenter extends
		BasePresenter<MyStudyScheduleAtView, MyStudyScheduleModel> {

	/**
	 * Holds the items of the latest study-list response and is replaced on every successful
	 * getStudyList call.
	 */
	private List<MyStudyScheduleCommonBean> slistData;

	@Override
	protected MyStudyScheduleModel createModle() {
		return new MyStudyScheduleModel();
	}

	public void getStudyList(final int page) {
		HashMap<String, String> params = new HashMap<>();
		params.put("page", page + "");
		WatRequestManager.request(mMoudle.getStudyList(params),
				new WatRequestManager.NetListener<StudyListBean>() {


					@Override
					public void onReson(StudyListBean t) {
						slistData = t.getData().getSlist();

						// Page 1 defers to getMyStudyV1, so the first screen is built from the
						// grouped reply rather than from this list.
						if (page == 1) {
							getMyStudyV1();
						} else {
							List<MyStudyScheduleCommonBean> slist = t.getData().getSlist();
							for (int i = 0; i < slist.size(); i++) {
								// Every later-page row gets view type 200, the same type given to
								// items of a "zxk" group.
								slist.get(i).setItemViewType(200);
							}
							getView().showRecyclerView(slist);
						}
					}

					@Override
					public void onError(int netcode, String mesage, StudyListBean t) {
						getView().happenError(netcode, mesage);
					}
				});
	}

	private void getMyStudyV1() {
		WatRequestManager.request(mMoudle.getMyStudyV1(new HashMap<>()),
				new WatRequestManager.NetListener<MyStudyV1Bean>() {

					@Override
					public void onReson(MyStudyV1Bean t) {
						// The header is shown from the full reply before the rows are built, so it
						// appears even when no group yields rows.
						getView().showHeadView(t);
						List<MyStudyV1Bean.DataEntity.SlistEntity> slist = t.getData().getSlist();
						List<MyStudyScheduleCommonBean>  all = new ArrayList<>();
						// Groups are flattened in reply order. Items of an "xly" group become type
						// 100, items of a "zxk" group become type 200, and groups of any other
						// type are dropped. The group title goes on its first item only. For
						// example, a "zxk" group of three items gives three type-200 rows, with
						// the title on the first.
						for (int i = 0; i < slist.size(); i++) {
							if ("xly".equals(slist.get(i).getType())) {
								List<MyStudyScheduleCommonBean> list = slist.get(i).getList();
								for (int j = 0; j < list.size(); j++) {
									list.get(j).setItemViewType(100);
									list.get(0).setModleTitle(slist.get(i).getTitle());
								}
								all.addAll(list);
							} else if ("zxk".equals(slist.get(i).getType())) {
								List<MyStudyScheduleCommonBean> list = slist.get(i).getList();
								for (int j = 0; j < list.size(); j++) {
									list.get(j).setItemViewType(200);
									list.get(0).setModleTitle(slist.get(i).getTitle());
								}
								all.addAll(list);
							}
						}

						// Rows reach the view only when the reply has at least one group; if every
						// group has another type, an empty list is still sent.
						if(slist.size()>0){
							getView().showRecyclerView(all);
						}

					}

					@Override
					public void onError(int netcode, String mesage, MyStudyV1Bean t) {
						getView().happenError(netcode, mesage);
					}
				});
	}
}
