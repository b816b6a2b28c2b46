/*
 * Loads pages of grouped news items and flattens them into one list for a RecyclerView. Each
 * response holds groups, each with a title and child items. Every child gets its group title in
 * belong_data, and isFristShow is 1 only on the item that opens a group. Page 1 replaces the held
 * list; later pages append to it. The whole list is sent to the view after each page.
 */
package com.velnetec.wat.ui.presenter;

import com.velnetec.wat.data.api.WatRequestManager;
import com.velnetec.wat.data.entity.HomeTabInfoBean;
import com.velnetec.wat.ui.base.BasePresenter;
import com.velnetec.wat.ui.model.FastNewsActivityModel;
import com.velnetec.wat.ui.view.FastNewsActivityAtView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FastNewsActivityPresenter extends BasePresenter<FastNewsActivityAtView,FastNewsActivityModel> {


    /**
     * Scratch reference to the child list of the group being processed; each group overwrites it.
     */
    private List<HomeTabInfoBean.DataBean.KuaixunBean.ListBeanX.ListBean> outList;
    /**
     * Items from all loaded pages, in order; it is cleared only when page 1 arrives.
     */
    private List<HomeTabInfoBean.DataBean.KuaixunBean.ListBeanX.ListBean> childData = new ArrayList<>();

    @Override
    protected FastNewsActivityModel createModle() {
        return new FastNewsActivityModel();
    }

    /**
     * 获取数据
     * @param tableID
     * @param page
     */
    public void getNavInfo(String tableID,int page){
        HashMap<String,String> dataMap = new HashMap<>();
        dataMap.put("id",tableID);
        // The page number is sent as a string next to the tab id.
        dataMap.put("page",String.valueOf(page));
        WatRequestManager.request(mMoudle.getNavInfo(dataMap), new WatRequestManager.NetListener<HomeTabInfoBean>() {
            @Override
            public void onReson(HomeTabInfoBean homeTabInfoBean) {

                if(page==1){//第一页时清空已有数据，其他页追加到末尾
                    childData.clear();
                // For example, groups T1 [a, b] and T2 [c] give a (1, T1), b (0, T1) and c (1,
                // T2).
                List<HomeTabInfoBean.DataBean.KuaixunBean.ListBeanX> outList = homeTabInfoBean.getData().getKuaixun().getList();

                    for(int i=0;i<outList.size();i++){

                        int size = outList.get(i).getList().size();
                        FastNewsActivityPresenter.this.outList = outList.get(i).getList();
                            for(int j=0;j<size;j++){
                                if(j==0){
                                    FastNewsActivityPresenter.this.outList.get(j).setIsFristShow(1);
                                }else {
                                    FastNewsActivityPresenter.this.outList.get(j).setIsFristShow(0);
                                }
                                FastNewsActivityPresenter.this.outList.get(j).setBelong_data(outList.get(i).getTitle());
                                childData.add(FastNewsActivityPresenter.this.outList.get(j));
                            }
                    }
                }else {
                    // For example, if the held list ends with an item of T2 and this page holds T2
                    // [d] then T3 [e], d gets 0 and e gets 1.
                    List<HomeTabInfoBean.DataBean.KuaixunBean.ListBeanX> outList = homeTabInfoBean.getData().getKuaixun().getList();

                    for(int i=0;i<outList.size();i++){

                        int size = outList.get(i).getList().size();
                        FastNewsActivityPresenter.this.outList = outList.get(i).getList();//子item
                        for(int j=0;j<size;j++){
                            if(j==0){
                                // When a later page starts with the same group the last held item
                                // belongs to, the group continues, so no second header is shown.
                                // When childData is still empty, the item starts a new group.
                                if(!childData.isEmpty() && childData.get(childData.size()-1).getBelong_data().equals(outList.get(i).getTitle())){
                                    FastNewsActivityPresenter.this.outList.get(j).setIsFristShow(0);
                                }else {
                                    FastNewsActivityPresenter.this.outList.get(j).setIsFristShow(1);
                                }
                            }else {
                                FastNewsActivityPresenter.this.outList.get(j).setIsFristShow(0);
                            }
                            FastNewsActivityPresenter.this.outList.get(j).setBelong_data(outList.get(i).getTitle()+"");
                           childData.add(FastNewsActivityPresenter.this.outList.get(j));
                        }
                    }
                }

                // Sends the whole held list, not just the new page, using the same list instance
                // each time.
                getView().showRecyclerviewData(childData);
            }

            @Override
            public void onError(int errorCode, String message, HomeTabInfoBean homeTabInfoBean) {
                    // Errors are passed through with the server's code and message; childData
                    // keeps whatever was loaded before.
                    getView().happenError(errorCode,message);
            }
        });
    }
}
