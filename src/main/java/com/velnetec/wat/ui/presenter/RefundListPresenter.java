/*
 * Loads one page of refunds: getRefundList puts the page number in a request map, sends it through
 * WatRequestManager with the model's getRefundList call, and gives the returned list items to the
 * view, or the error code and message on failure.
 */
package com.velnetec.wat.ui.presenter;

import com.velnetec.wat.data.api.WatRequestManager;
import com.velnetec.wat.data.entity.RefundListBean;
import com.velnetec.wat.ui.base.BasePresenter;
import com.velnetec.wat.ui.model.RefundListModel;
import com.velnetec.wat.ui.view.RefundListAtView;

import java.util.HashMap;
import java.util.List;

public class RefundListPresenter extends BasePresenter<RefundListAtView, RefundListModel> {

    //退款列表
    public void getRefundList(int page) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("page", String.valueOf(page));
        // The page goes out as its decimal string, so page 3 is sent as "page"="3"; the data's
        // list reaches showRecyclerviewData unchanged.
        WatRequestManager.request(mMoudle.getRefundList(hashMap), new WatRequestManager.NetListener<RefundListBean>() {

            @Override
            public void onReson(RefundListBean result) {
                List<RefundListBean.DataBean.ListBean> list = result.getData().getList();
                getView().showRecyclerviewData(list);
            }

            @Override
            public void onError(int code, String message, RefundListBean refundListBean) {
                getView().happenError(code, message);
            }
        });
    }


    @Override
    protected RefundListModel createModle() {
        return new RefundListModel();
    }
}
