/*
 * Sends a refund request for one order with a note and, on success, gives the view the order
 * number that the server returns.
 */
package com.velnetec.wat.ui.presenter;

import com.velnetec.wat.data.api.WatRequestManager;
import com.velnetec.wat.data.entity.ApplyRefoundBean;
import com.velnetec.wat.ui.base.BasePresenter;
import com.velnetec.wat.ui.model.ApplyRfundModel;
import com.velnetec.wat.ui.view.ApplyRfundAtView;
import com.velnetec.wat.utils.WatToast;

import java.util.HashMap;

public class ApplyRfundPresenter extends BasePresenter<ApplyRfundAtView, ApplyRfundModel> {


    @Override
    protected ApplyRfundModel createModle() {
        return new ApplyRfundModel();
    }

    /**
     * Builds the refund request from two arguments: orderid is sent as order_no and mark as mark,
     * so order "A1" with note "late" becomes {order_no=A1, mark=late}.
     */
    public void getNavInfo(String orderid,String mark) {

        HashMap<String,String> params = new HashMap<>();
        params.put("order_no",orderid);
        params.put("mark",mark);
        WatRequestManager.request(mMoudle.refound(params), new WatRequestManager.NetListener<ApplyRefoundBean>() {
            @Override
            public void onReson(ApplyRefoundBean applyRefoundBean) {
                // The order number given to the view comes from the reply, not from the orderid
                // argument.
                String order_no = applyRefoundBean.getData().getOrder_no();
                getView().applySuccess(order_no);
            }

            // A failure is told with the server's message and the form stays open.
            @Override
            public void onError(int code, String msg, ApplyRefoundBean applyRefoundBean) {
                WatToast.showToast(msg);
            }
        });

    }
}
