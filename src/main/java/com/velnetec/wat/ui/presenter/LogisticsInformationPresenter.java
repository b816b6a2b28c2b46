/*
 * Fetches shipment tracking details for an order. logisticsList sends the order id and number
 * through the model and WatRequestManager. It then passes the response's data object to
 * showLogisticsInfoView, or the error code and message to happenError.
 */
package com.velnetec.wat.ui.presenter;

import com.velnetec.wat.data.api.WatRequestManager;
import com.velnetec.wat.data.entity.LogisticsListBean;
import com.velnetec.wat.ui.base.BasePresenter;
import com.velnetec.wat.ui.model.LogisticsInformationModel;
import com.velnetec.wat.ui.view.LogisticsInformationAtView;

import java.util.HashMap;

public class LogisticsInformationPresenter extends BasePresenter<LogisticsInformationAtView, LogisticsInformationModel> {
    @Override
    protected LogisticsInformationModel createModle() {
        return new LogisticsInformationModel();
    }

    public void logisticsList(String order_id, String number) {

        // Both values go into the map as given, under "order_id" and "number". HashMap accepts
        // null values, so a null argument is stored as a null entry rather than rejected here.
        HashMap<String, String> map = new HashMap<>();
        map.put("order_id", order_id);
        map.put("number", number);
        WatRequestManager.request(mMoudle.logisticsList(map), new WatRequestManager.NetListener<LogisticsListBean>() {


            @Override
            public void onReson(LogisticsListBean logisticsListBean) {

                LogisticsListBean.DataBean bean = logisticsListBean.getData();

                getView().showLogisticsInfoView(bean);
            }

            @Override
            public void onError(int errorCode, String resultMsg, LogisticsListBean data) {
                getView().happenError(errorCode, resultMsg);
            }
        });
    }
}
