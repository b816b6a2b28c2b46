/*
 * Loads one page of the user's collected books by type and passes the slist part to the view, or
 * gives the view the error code and message. Its request matches the one in
 * CollectArticlesListPresenter.
 */
package com.velnetec.wat.ui.presenter;

import com.velnetec.wat.data.api.WatRequestManager;
import com.velnetec.wat.data.entity.CollectListBean;
import com.velnetec.wat.ui.base.BasePresenter;
import com.velnetec.wat.ui.model.CollectBookListModel;
import com.velnetec.wat.ui.view.CollectBookListAtView;

import java.util.HashMap;
import java.util.List;

public class CollectBookListPresenter extends BasePresenter<CollectBookListAtView, CollectBookListModel> {
    @Override
    protected CollectBookListModel createModle() {
        return new CollectBookListModel();
    }
    /**
     * type and page are sent as decimal strings to the same userCollect call the article list
     * uses; the type value picks the kind of item.
     */
    public void userCollect(int type, int page) {
        HashMap<String, String> params = new HashMap<>();
        params.put("type", String.valueOf(type));
        params.put("page", String.valueOf(page));
        WatRequestManager.request(mMoudle.userCollect(params), new WatRequestManager.NetListener<CollectListBean>() {
            @Override
            public void onReson(CollectListBean fastCanBean) {
                // The view receives data.slist as it is, with no filtering or marking.
                List<CollectListBean.DataBean.SlistBean> list = fastCanBean.getData().getSlist();
                getView().showRecyclerviewData(list);
            }

            @Override
            public void onError(int code, String msg, CollectListBean fastCanBean) {
                // Errors reach happenError with the server's code and message.
                getView().happenError(code, msg);
            }
        });
    }
}
