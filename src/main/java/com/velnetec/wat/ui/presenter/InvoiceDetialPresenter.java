/*
 * Fetches one invoice's details for its view. getInvoiceDetial puts the id into the parameter map
 * and runs the model's request through WatRequestManager. On success it passes the response's data
 * object, not a list, to showDetialView.
 */
package com.velnetec.wat.ui.presenter;

import com.velnetec.wat.data.api.WatRequestManager;
import com.velnetec.wat.data.entity.InvoiceDetialBean;
import com.velnetec.wat.ui.base.BasePresenter;
import com.velnetec.wat.ui.model.InvoiceDetialModel;
import com.velnetec.wat.ui.view.InvoiceDetialAtView;

import java.util.HashMap;

public class InvoiceDetialPresenter extends BasePresenter<InvoiceDetialAtView, InvoiceDetialModel> {
    @Override
    protected InvoiceDetialModel createModle() {
        return new InvoiceDetialModel();
    }

    public void getInvoiceDetial(String order_id) {

        HashMap<String, String> map = new HashMap<>();
        // The argument called order_id is sent under the key "order_no". The key, not the
        // parameter name, is what goes into the request.
        map.put("order_no", order_id);
        WatRequestManager.request(mMoudle.getInvoiceDetial(map), new WatRequestManager.NetListener<InvoiceDetialBean>() {


            @Override
            public void onReson(InvoiceDetialBean invoiceDetialBean) {

                InvoiceDetialBean.DataBean bean = invoiceDetialBean.getData();

                getView().showDetialView(bean);
            }

            @Override
            public void onError(int errorCode, String resultMsg, InvoiceDetialBean data) {
            }
        });
    }

}
