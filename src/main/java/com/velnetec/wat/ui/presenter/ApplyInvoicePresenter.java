/*
 * Submits an invoice request with a caller-built parameter map and, on success, hands the order
 * number from the server's reply to the view.
 */
package com.velnetec.wat.ui.presenter;

import com.velnetec.wat.data.api.WatRequestManager;
import com.velnetec.wat.data.entity.ApplyInvoiceBean;
import com.velnetec.wat.ui.base.BasePresenter;
import com.velnetec.wat.ui.model.ApplyInvoiceModel;
import com.velnetec.wat.ui.view.ApplyInvoiceAtView;
import com.velnetec.wat.utils.WatToast;

import java.util.HashMap;

public class ApplyInvoicePresenter extends BasePresenter<ApplyInvoiceAtView, ApplyInvoiceModel> {


    @Override
    protected ApplyInvoiceModel createModle() {
        return new ApplyInvoiceModel();
    }

    /**
     * The map is passed as given and this method adds no keys, so the caller must supply every
     * field the receipt endpoint needs.
     */
    public void getReceipt(HashMap<String,String> params) {

        WatRequestManager.request(mMoudle.getReceipt(params), new WatRequestManager.NetListener<ApplyInvoiceBean>() {
            @Override
            public void onReson(ApplyInvoiceBean applyInvoiceBean) {
                // The order number is read from the response, not from the request.
                String order_no = applyInvoiceBean.getData().getOrder_no();
                getView().applySuccess(order_no);
            }

            // A failure is told with the server's message and the form stays open.
            @Override
            public void onError(int code, String msg, ApplyInvoiceBean applyInvoiceBean) {
                WatToast.showToast(msg);
            }
        });

    }
}
