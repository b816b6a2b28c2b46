package com.velnetec.wat.ui.presenter;

import com.velnetec.wat.data.api.WatRequestManager;
import com.velnetec.wat.data.entity.CateingCampCateBean;
import com.velnetec.wat.data.entity.CateringCampCommonBean;
import com.velnetec.wat.data.entity.EducationLineBean;
import com.velnetec.wat.ui.base.BasePresenter;
import com.velnetec.wat.ui.model.OnLineClassListModel;
import com.velnetec.wat.ui.view.OnLineClassListAtView;

import java.util.HashMap;
import java.util.List;

/**
 * Presenter for the online class list: a strip of category labels plus a paged list of classes.
 */
public class OnLineClassListPresenter extends BasePresenter<OnLineClassListAtView, OnLineClassListModel> {



    @Override
    protected OnLineClassListModel createModle() {
        return new OnLineClassListModel();
    }

    /** Counts list requests, so that only the answer to the latest one reaches the view. */
    private int lastListRequest;

    /**
     * cateId picks a category from educationGetcate, and index is sent as "page". Each response
     * page goes to the view as is, so merging pages is left to the view. An answer to a request
     * that a newer one replaced (a load-more overtaken by a tag tap or a refresh) is dropped.
     */
    public void educationLineList(String cateId, int index) {
        final int request = ++lastListRequest;
        HashMap<String, String> params = new HashMap<>();
        params.put("cate_id", cateId);
        params.put("page", String.valueOf(index));
        WatRequestManager.request(mMoudle.educationLineList(params), new WatRequestManager.NetListener<EducationLineBean>() {
            @Override
            public void onReson(EducationLineBean articleBean) {
                if (request != lastListRequest) {
                    return;
                }
                List<CateringCampCommonBean> list = articleBean.getData().getList();
                getView().showRecyclerviewData(list);
            }

            @Override
            public void onError(int netcode, String mesage, EducationLineBean articleBean) {
                if (request != lastListRequest) {
                    return;
                }
                getView().happenError(netcode, mesage);
            }
        });
    }

    /**
     * Sent with an empty parameter map. Errors reach the view through happenError, the same as for
     * the list request.
     */
    public void educationGetcate() {
        HashMap<String, String> params = new HashMap<>();
        WatRequestManager.request(mMoudle.educationGetcate(params), new WatRequestManager.NetListener<CateingCampCateBean>() {

            @Override
            public void onReson(CateingCampCateBean t) {
                List<CateingCampCateBean.DataBean.ListBean> list = t.getData().getList();
                getView().showLableView(list);
            }

            @Override
            public void onError(int netcode, String mesage, CateingCampCateBean t) {
                getView().happenError(netcode, mesage);
            }
        });
    }
}
