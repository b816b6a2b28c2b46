/*
 * Requests one page of collected items for a numeric type and pushes the slist from the response
 * to CollectOutLineClassListAtView. userCollect builds the request through mMoudle, and the
 * asynchronous listener reports either the list or the server's code and message.
 */
package com.velnetec.wat.ui.presenter;

import com.velnetec.wat.data.api.WatRequestManager;
import com.velnetec.wat.data.entity.CollectListBean;
import com.velnetec.wat.ui.base.BasePresenter;
import com.velnetec.wat.ui.model.CollectOutLineClassListModel;
import com.velnetec.wat.ui.view.CollectOutLineClassListAtView;

import java.util.HashMap;
import java.util.List;

public class CollectOutLineClassListPresenter extends BasePresenter<CollectOutLineClassListAtView, CollectOutLineClassListModel> {
    public void userCollect(int shop_type, int page) {
        HashMap<String,String> map=new HashMap<>();

        // The type and page values are sent as decimal strings, e.g. type 1 and page 3 become "1"
        // and "3".
        map.put("type", String.valueOf(shop_type));
        map.put("page", String.valueOf(page));
        WatRequestManager.request(mMoudle.userCollect(map), new WatRequestManager.NetListener<CollectListBean>() {
            @Override
            public void onReson(CollectListBean collectListBean) {
                // The view receives just the slist inside data, unchanged.
                List<CollectListBean.DataBean.SlistBean> sLists = collectListBean.getData().getSlist();
                getView().showRecyclerviewData(sLists);
            }

            @Override
            public void onError(int code, String error, CollectListBean collectListBean) {
                getView().happenError(code,error);
            }
        });
    }
    @Override
    protected CollectOutLineClassListModel createModle() {
        return new CollectOutLineClassListModel();
    }
}
