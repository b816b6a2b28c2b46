/*
 * Requests the data for a sharing poster and passes the response's data bean to the view's
 * showPoster.
 */
package com.velnetec.wat.ui.presenter;

import com.velnetec.wat.data.api.WatRequestManager;
import com.velnetec.wat.data.entity.MyShareBean;
import com.velnetec.wat.ui.base.BasePresenter;
import com.velnetec.wat.ui.model.RecommendSharingModel;
import com.velnetec.wat.ui.view.RecommendSharingAtView;

import java.util.HashMap;

public class RecommendSharingPresenter extends BasePresenter<RecommendSharingAtView, RecommendSharingModel> {


    @Override
    protected RecommendSharingModel createModle() {
        return new RecommendSharingModel();
    }

    /**
     * No parameters are sent; each call makes a fresh request and keeps nothing here.
     */
    public void myShare() {
        HashMap<String, String> params = new HashMap<>();
        WatRequestManager.request(mMoudle.myShare(params), new WatRequestManager.NetListener<MyShareBean>() {
            @Override
            public void onReson(MyShareBean articleBean) {
                MyShareBean.DataBean data = articleBean.getData();
                getView().showPoster(data);
            }

            // Errors are ignored, so on failure the view receives no callback at all.
            @Override
            public void onError(int netcode, String mesage, MyShareBean articleBean) {

            }
        });
    }
}
