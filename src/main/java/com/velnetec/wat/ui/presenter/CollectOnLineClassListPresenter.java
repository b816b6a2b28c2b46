/*
 * Loads one page of the collected items for a numeric type and hands the resulting list to
 * CollectOnLineClassListAtView. userCollect builds the request through mMoudle, and the
 * asynchronous listener either delivers the list or passes the server's error code and message on.
 */
package com.velnetec.wat.ui.presenter;

import com.velnetec.wat.data.api.WatRequestManager;
import com.velnetec.wat.data.entity.CollectListBean;
import com.velnetec.wat.ui.base.BasePresenter;
import com.velnetec.wat.ui.model.CollectOnLineClassListModel;
import com.velnetec.wat.ui.view.CollectOnLineClassListAtView;

import java.util.HashMap;
import java.util.List;

public  class CollectOnLineClassListPresenter extends BasePresenter<CollectOnLineClassListAtView, CollectOnLineClassListModel> {
    public void userCollect(int shop_type,int page ) {
        HashMap<String,String> map=new HashMap<>();
        // Both arguments are sent as decimal strings, so type 2 and page 1 go out as "2" and "1".
        map.put("type", String.valueOf(shop_type));
        map.put("page", String.valueOf(page));
        WatRequestManager.request(mMoudle.userCollect(map), new WatRequestManager.NetListener<CollectListBean>() {
            @Override
            public void onReson(CollectListBean collectListBean) {
                // Only the slist part of the response's data object reaches the view, handed over
                // as is.
                List<CollectListBean.DataBean.SlistBean> lists = collectListBean.getData().getSlist();
                getView().showRecyclerviewData(lists);
            }

            @Override
            public void onError(int code, String error, CollectListBean collectListBean) {
                    getView().happenError(code,error);
            }
        });
    }

    @Override
    protected CollectOnLineClassListModel createModle() {
        return new CollectOnLineClassListModel();
    }
}
