/*
 * Fetches one order's detail by its id and hands the detail bean to the view, or forwards the
 * network code and message on failure.
 */
package com.velnetec.wat.ui.presenter;

import com.velnetec.wat.data.api.WatRequestManager;
import com.velnetec.wat.data.entity.OrderDetailBean;
import com.velnetec.wat.ui.base.BasePresenter;
import com.velnetec.wat.ui.model.OrderDetailModel;
import com.velnetec.wat.ui.view.OrderDetailAtView;

import java.util.HashMap;

public class OrderDetailPresenter extends BasePresenter<OrderDetailAtView, OrderDetailModel> {



    @Override
    protected OrderDetailModel createModle() {
        return new OrderDetailModel();
    }

    /**
     * order_id is sent exactly as given, and the view receives only the detail part of the
     * response data, not its wrappers.
     */
    public void orderDetail(String order_id) {

        HashMap<String, String> params = new HashMap<>();
        params.put("order_id", order_id);
        WatRequestManager.request(mMoudle.orderDetail(params), new WatRequestManager.NetListener<OrderDetailBean>() {
            @Override
            public void onReson(OrderDetailBean articleBean) {
                OrderDetailBean.DataBean.DetailBean detail = articleBean.getData().getDetail();
                getView().showDetailView(detail);

            }

            // Failures go to happenError, so the view decides how to report them.
            @Override
            public void onError(int netcode, String mesage, OrderDetailBean articleBean) {
                getView().happenError(netcode, mesage);
            }
        });
    }
}
