/*
 * Loads one page of a tab's grouped items and flattens all groups into one list that is kept
 * across pages. Each group has a title. Every item gets that title through setBelong_data and a
 * setIsFristShow flag that marks the first item shown under the title, so the view can draw one
 * header per title. Page 1 clears the held list and later pages append to it. After each response
 * the whole held list goes to the view, and errors go to happenError.
 */
package com.velnetec.wat.ui.presenter;

import com.velnetec.wat.data.api.WatRequestManager;
import com.velnetec.wat.data.entity.HomeTabInfoBean;
import com.velnetec.wat.ui.base.BasePresenter;
import com.velnetec.wat.ui.model.FastNewsModel;
import com.velnetec.wat.ui.view.FastNewsAtView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FastNewsPresenter extends BasePresenter<FastNewsAtView, FastNewsModel> {
    /**
     * Items from every page loaded so far, in order; the same list instance is handed to the view
     * on each response.
     */
    private List<HomeTabInfoBean.DataBean.KuaixunBean.ListBeanX.ListBean> childData = new ArrayList<>();//用于拼接项
    /**
     * Only a loop temporary for the current group's items; its value after a response has no
     * meaning.
     */
    private List<HomeTabInfoBean.DataBean.KuaixunBean.ListBeanX.ListBean> outList;

    @Override
    protected FastNewsModel createModle() {
        return new FastNewsModel();
    }

    /**
     * Pages should arrive in order, because the continuation check on later pages looks at the
     * last item already held.
     */
    public void getNavInfo(String tableID, int page) {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", tableID);
        map.put("page", String.valueOf(page));
        WatRequestManager.request(mMoudle.getNavInfo(map), new WatRequestManager.NetListener<HomeTabInfoBean>() {
            @Override
            public void onReson(HomeTabInfoBean infoBeanResponse) {
                if (page == 1) {
                    // Clearing first makes a page-1 response replace everything rather than add to
                    // a previous load.
                    childData.clear();
                    //拿出data下的快讯的list
                    List<HomeTabInfoBean.DataBean.KuaixunBean.ListBeanX> list = infoBeanResponse.getData().getKuaixun().getList();
                    for (int i = 0; i < list.size(); i++) {
                        //拿到第i组的日期forEach数据
                        outList = list.get(i).getList();
                        //遍历每组，并补全每个项forListBean的数据
                        for (int j = 0; j < outList.size(); j++) {
                            // Groups "A"[a1,a2] and "B"[b1] give a1=1, a2=0, b1=1, one header per
                            // group.
                            if (j == 0) {
                                outList.get(j).setIsFristShow(1);
                            } else {
                                outList.get(j).setIsFristShow(0);
                            }
                            outList.get(j).setBelong_data(list.get(i).getTitle());
                            childData.add(outList.get(j));
                        }
                    }
                } else {
                    List<HomeTabInfoBean.DataBean.KuaixunBean.ListBeanX> list = infoBeanResponse.getData().getKuaixun().getList();
                    for (int i = 0; i < list.size(); i++) {
                        //拿到第i组的日期forEach数据
                        outList = list.get(i).getList();
                        //遍历每组，并补全每个项forListBean的数据
                        for (int j = 0; j < outList.size(); j++) {
                            if (j == 0) {
                                // This check stops a repeated header when a page starts mid-group:
                                // if held items end with title "A" and this page's first group is
                                // "A", its first item gets 0; a first group "C" gets 1. The
                                // isEmpty guard keeps size()-1 from being -1 when nothing is held.
                                if (!childData.isEmpty() && childData.get(childData.size() - 1).getBelong_data().equals(list.get(i).getTitle())) {
                                    outList.get(j).setIsFristShow(0);
                                } else {
                                    outList.get(j).setIsFristShow(1);
                                }
                            } else {
                                outList.get(j).setIsFristShow(0);
                            }
                            // Concatenating an empty string stores the text "null" when the title
                            // is null.
                            outList.get(j).setBelong_data(list.get(i).getTitle() + "");
                            childData.add(outList.get(j));
                        }
                    }
                }
                // Sends the full accumulated list, not only the page just received.
                getView().showRecyclerviewData(childData);
            }

            @Override
            public void onError(int tag, String msg, HomeTabInfoBean infoBeanResponse) {
                // The held list is left untouched on failure.
                getView().happenError(tag, msg);

            }
        });
    }
}
