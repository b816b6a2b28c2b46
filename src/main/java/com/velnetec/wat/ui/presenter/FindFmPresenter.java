/*
 * Fetches customer-service data with an empty parameter map and hands the response's data object
 * to the view through showKeFuView. Failures are ignored, so the view receives no callback when
 * the request fails.
 */
package com.velnetec.wat.ui.presenter;

import com.velnetec.wat.data.api.WatRequestManager;
import com.velnetec.wat.data.entity.KefuBean;
import com.velnetec.wat.ui.base.BasePresenter;
import com.velnetec.wat.ui.model.FindFmModel;
import com.velnetec.wat.ui.view.FindFmAtView;

import java.util.HashMap;

public class FindFmPresenter extends BasePresenter<FindFmAtView, FindFmModel> {
    @Override
    protected FindFmModel createModle() {
        return new FindFmModel();
    }

    /**
     * No parameters are sent, because the map stays empty.
     */
    public void getCustomeServiceData() {
        HashMap<String, String> map = new HashMap<>();
        WatRequestManager.request(mMoudle.getKefu(map), new WatRequestManager.NetListener<KefuBean>() {

            @Override
            public void onReson(KefuBean kefuBeanResponse) {
               KefuBean.DataEntity dataEntity =kefuBeanResponse.getData();
               getView().showKeFuView(dataEntity);
            }

            // The empty body means a failed request leaves the view unchanged with no error shown.
            @Override
            public void onError(int tag, String msg, KefuBean kefuBean) {

            }
        });
    }
}
