/*
 * Requests an order's detail by its id and shows the detail bean through showOutlinePayResult.
 */
package com.velnetec.wat.ui.presenter;

import com.velnetec.wat.data.api.WatRequestManager;
import com.velnetec.wat.data.entity.OrderDetailBean;
import com.velnetec.wat.ui.base.BasePresenter;
import com.velnetec.wat.ui.model.PaymentResultModel;
import com.velnetec.wat.ui.view.PaymentResultAtView;

import java.util.HashMap;

public class PaymentResultPresenter extends BasePresenter<PaymentResultAtView, PaymentResultModel> {



    @Override
    protected PaymentResultModel createModle() {
        return new PaymentResultModel();
    }

    /**
     * Uses the same order_id parameter and orderDetail request as OrderDetailPresenter, differing
     * only in which view method receives the detail.
     */
    public void orderDetail(String orderid) {

        HashMap<String, String> params = new HashMap<>();
        params.put("order_id", orderid);
        WatRequestManager.request(mMoudle.orderDetail(params), new WatRequestManager.NetListener<OrderDetailBean>() {
            @Override
            public void onReson(OrderDetailBean articleBean) {
                OrderDetailBean.DataBean.DetailBean detail = articleBean.getData().getDetail();
                getView().showOutlinePayResult(detail);
            }

            // Failures are dropped here, so the view gets no callback when the request fails.
            @Override
            public void onError(int netcode, String mesage, OrderDetailBean articleBean) {
            }
        });

    }
}
