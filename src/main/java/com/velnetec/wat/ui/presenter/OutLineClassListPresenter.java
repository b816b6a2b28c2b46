/*
 * Loads a page of offline classes for a given year and month and passes the items to the view,
 * forwarding failures to happenError. Also builds twelve month labels.
 */
package com.velnetec.wat.ui.presenter;

import com.velnetec.wat.data.api.WatRequestManager;
import com.velnetec.wat.data.entity.OutLineGoodsListBean;
import com.velnetec.wat.ui.base.BasePresenter;
import com.velnetec.wat.ui.model.OutLineClassListModel;
import com.velnetec.wat.ui.view.OutLineClassListAtView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class OutLineClassListPresenter extends BasePresenter<OutLineClassListAtView, OutLineClassListModel> {



    @Override
    protected OutLineClassListModel createModle() {
        return new OutLineClassListModel();
    }

    /**
     * year, mouth and page are each sent as decimal strings under the keys year, month and page;
     * no range check is made on the month here.
     */
    public void educationClassList(int year, int mouth, int page) {
        HashMap<String, String> params = new HashMap<>();
        params.put("year", String.valueOf(year));
        params.put("month", String.valueOf(mouth));
        params.put("page", String.valueOf(page));
        WatRequestManager.request(mMoudle.educationClassList(params), new WatRequestManager.NetListener<OutLineGoodsListBean>() {
            @Override
            public void onReson(OutLineGoodsListBean articleBean) {
                List<OutLineGoodsListBean.DataBean.ListBean> list = articleBean.getData().getList();
                getView().showRecyclerviewData(list);
            }

            @Override
            public void onError(int netcode, String mesage, OutLineGoodsListBean articleBean) {
                getView().happenError(netcode, mesage);
            }
        });
    }


    /**
     * Returns a new list on each call, holding labels for months 1 to 12 in order, so index i
     * holds month i + 1; for example, get(2) is "3月".
     */
    public ArrayList<String> getMouthList() {
        ArrayList<String> list = new ArrayList<>();

        for (int i = 1; i < 13; i++) {
            list.add(i + "月");
        }
        return list;
    }


}
