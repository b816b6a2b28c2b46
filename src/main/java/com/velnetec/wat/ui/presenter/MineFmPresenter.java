/*
 * Supplies the personal-center screen with customer service data and the user index. When a cached
 * index exists in WatPreferences, getUserIndex shows it at once and then refreshes from the
 * network through getNetUserIndex. A successful network response is shown and written back to the
 * cache. Before display, every entry gets viewType 200 if its group carries one fixed title string
 * and 300 otherwise, so the two kinds of rows carry different view types.
 */
package com.velnetec.wat.ui.presenter;

import com.velnetec.wat.data.api.WatRequestManager;
import com.velnetec.wat.data.entity.KefuBean;
import com.velnetec.wat.data.entity.MineTapCommonBean;
import com.velnetec.wat.data.entity.MineUserIndexData;
import com.velnetec.wat.ui.base.BasePresenter;
import com.velnetec.wat.ui.model.MineFmModel;
import com.velnetec.wat.ui.view.MineFmAtView;
import com.velnetec.wat.utils.WatPreferences;

import java.util.HashMap;
import java.util.List;

public class MineFmPresenter extends BasePresenter<MineFmAtView, MineFmModel> {
    @Override
    protected MineFmModel createModle() {
        return new MineFmModel();
    }

    /**
     * 获取客服数据
     *
     */
    public void getCustomeServiceData() {

        HashMap<String, String> map = new HashMap<>();

        // The whole data entity goes to showKeFuView on success; on failure the error code and
        // message go to happenError.
        WatRequestManager.request(mMoudle.getKefu(map), new WatRequestManager.NetListener<KefuBean>() {
            @Override
            public void onReson(KefuBean kefuBean) {

                KefuBean.DataEntity data = kefuBean.getData();

                getView().showKeFuView(data);
            }

            @Override
            public void onError(int errorCode, String resultMsg, KefuBean data) {
                getView().happenError(errorCode, resultMsg);
            }
        });
    }

    public void getUserIndex() {

        // With no cache, only the network result is shown. With a cache, the view is filled twice:
        // first from the cached data, then from the fresh response once it arrives.
        if (WatPreferences.getMineAcheData() == null) {

            getNetUserIndex();
        } else {

            MineUserIndexData.DataEntity dataEntity = WatPreferences.getMineAcheData();
            List<MineTapCommonBean> listData = dataEntity.getTap();
            for (int i = 0; i < listData.size(); i++) {
                for (int j = 0; j < listData.get(i).getList().size(); j++) {
                    MineTapCommonBean mineTapCommonBean = listData.get(i).getList().get(j);
                    // The view type depends on the group title, not the entry. For example, groups
                    // of 3 and 4 entries give 3 rows of type 200 and 4 of type 300 when only the
                    // first group has the fixed title.
                    if ("已购课程".equals(listData.get(i).getTitle())) {
                        mineTapCommonBean.setViewType(200);
                    } else {
                        mineTapCommonBean.setViewType(300);
                    }
                }
            }
            getView().showRecyclerView(listData);
            getView().showIndexView(dataEntity);
            getNetUserIndex();
        }

    }

    public void getNetUserIndex() {
        HashMap<String, String> map = new HashMap<>();

        WatRequestManager.request(mMoudle.userIndex(map), new WatRequestManager.NetListener<MineUserIndexData>() {
            @Override
            public void onReson(MineUserIndexData mineUserIndexData) {

                List<MineTapCommonBean> listData = mineUserIndexData.getData().getTap();
                for (int i = 0; i < listData.size(); i++) {
                    for (int j = 0; j < listData.get(i).getList().size(); j++) {
                        MineTapCommonBean mineTapCommonBean = listData.get(i).getList().get(j);
                        if ("已购课程".equals(listData.get(i).getTitle())) {
                            mineTapCommonBean.setViewType(200);
                        } else {
                            mineTapCommonBean.setViewType(300);
                        }
                    }
                }
                getView().showRecyclerView(listData);
                getView().showIndexView(mineUserIndexData.getData());
                // Caching after display lets the next getUserIndex call show this response
                // immediately, before its own network refresh returns.
                WatPreferences.setMineAcheData(mineUserIndexData.getData());
            }

            @Override
            public void onError(int errorCode, String resultMsg, MineUserIndexData data) {

                getView().happenError(errorCode, resultMsg);
            }
        });
    }
}
