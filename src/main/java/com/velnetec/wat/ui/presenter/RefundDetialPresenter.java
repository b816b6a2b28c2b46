/*
 * Fetches the refund detail for an order number and shows it; failed requests are not reported to
 * the view.
 */
package com.velnetec.wat.ui.presenter;

import com.velnetec.wat.data.api.WatRequestManager;
import com.velnetec.wat.data.entity.RefundDetialBean;
import com.velnetec.wat.ui.base.BasePresenter;
import com.velnetec.wat.ui.model.RefundDetialModel;
import com.velnetec.wat.ui.view.RefundDetialAtView;

import java.util.HashMap;

public class RefundDetialPresenter extends BasePresenter<RefundDetialAtView, RefundDetialModel> {


    @Override
    protected RefundDetialModel createModle() {
        return new RefundDetialModel();
    }

    public void getRefundDetial(String orderno) {

        HashMap<String, String> params = new HashMap<>();
        // The key here is order_no, unlike the order_id key used by the order-detail requests.
        params.put("order_no", orderno);
        WatRequestManager.request(mMoudle.getRefundDetial(params), new WatRequestManager.NetListener<RefundDetialBean>() {
            @Override
            public void onReson(RefundDetialBean refundDetialBean) {
                // getList returns a single bean here, not a list, and that bean is what
                // showDetialView receives.
                RefundDetialBean.DataBean.ListBean list = refundDetialBean.getData().getList();
                getView().showDetialView(list);
            }

            // A failure leaves the view without any callback.
            @Override
            public void onError(int netcode, String mesage, RefundDetialBean refundDetialBean) {

            }
        });
    }

}
