/*
 * Requests a page of history grouped by date title and flattens the groups into apterData. The
 * first item of each group is marked, and the group's title is copied into each item. Page 1
 * clears the held list and later pages append to it. The whole held list is sent to the view along
 * with the response's endDate, and errors go to happenError.
 */
package com.velnetec.wat.ui.presenter;

import com.velnetec.wat.data.api.WatRequestManager;
import com.velnetec.wat.data.entity.HistoryListBean;
import com.velnetec.wat.ui.base.BasePresenter;
import com.velnetec.wat.ui.model.HistoryListModel;
import com.velnetec.wat.ui.view.HistoryListAtView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HistoryListPresenter extends BasePresenter<HistoryListAtView, HistoryListModel> {

    /**
     * Page 1 replaces apterData; each later page adds to the items already held.
     */
    private List<HistoryListBean.DataBean.SlistBean.ListBean> apterData=new ArrayList<>();
    /**
     * Only a loop temporary holding the current group's items.
     */
    private List<HistoryListBean.DataBean.SlistBean.ListBean> outList;


    @Override
    protected HistoryListModel createModle() {
        return new HistoryListModel();
    }

    /**
     * The page number is the only request parameter.
     */
    public void artHistory(int page) {
        HashMap<String, String> map = new HashMap<>();
        map.put("page", String.valueOf(page));
        WatRequestManager.request(mMoudle.artHistory(map), new WatRequestManager.NetListener<HistoryListBean>() {
            @Override
            public void onReson(HistoryListBean responsebean) {
                //拿出data下按日期分组的list
                List<HistoryListBean.DataBean.SlistBean> slist=responsebean.getData().getSlist();
                // endDate is passed to the view unchanged alongside the list.
                String endDate=responsebean.getData().getEndDate();
                if (page == 1) {
                    apterData.clear();
                }
                // An exception while flattening is swallowed. Items added before it stay in
                // apterData, and the view is still called.
                try {
                    for (int i=0;i<slist.size();i++){

                        //拿到第i组的日期forEach数据
                        outList = slist.get(i).getList();
                        //遍历每组，并补全每个项forListBean的数据
                        for (int j = 0; j < outList.size(); j++) {
                            // The flag is set per group within this response only; groups
                            // "Mon"[x,y] and "Tue"[z] give x=1, y=0, z=1.
                            if (j == 0) {
                                outList.get(j).setIsFristShow(1);
                            } else {
                                outList.get(j).setIsFristShow(0);
                            }
                            // Prefixing an empty string stores the text "null" when a group title
                            // is null.
                            outList.get(j).setBelong_data(""+slist.get(i).getTitle());
                            apterData.add(outList.get(j));
                        }

                    }
                } catch (Exception e) {
                }
                // The view always gets the full accumulated list, not just this page.
                getView().showRecyclerviewData(apterData,endDate);
            }

            @Override
            public void onError(int tag, String msg, HistoryListBean responsebean) {
                getView().happenError(tag, msg);
            }
        });
    }
}
