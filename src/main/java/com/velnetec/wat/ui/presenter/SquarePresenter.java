/*
 * Loads KefuBean data through the model and passes its data part to the view's showKeFuView. It
 * also attaches a JS-data listener to a WatX5WebView passed in by the caller.
 */
package com.velnetec.wat.ui.presenter;

import android.content.Context;

import com.velnetec.wat.data.api.WatRequestManager;
import com.velnetec.wat.data.entity.JsDataBean;
import com.velnetec.wat.data.entity.KefuBean;
import com.velnetec.wat.ui.base.BasePresenter;
import com.velnetec.wat.ui.model.SquareModel;
import com.velnetec.wat.ui.view.SquareAtView;
import com.velnetec.wat.ui.widget.WatX5WebView;

import java.util.HashMap;

public class SquarePresenter extends BasePresenter<SquareAtView, SquareModel> {

    public SquarePresenter(Context activity) {
        this.activity = activity;
    }

    Context activity;

    @Override
    protected SquareModel createModle() {
        return new SquareModel();
    }

    public void getCustomeServiceData() {
        HashMap<String, String> map = new HashMap<>();
        // Sent with an empty parameter map. The error callback does nothing, so the view gets no
        // call when the request fails.
        WatRequestManager.request(mMoudle.getKefu(map), new WatRequestManager.NetListener<KefuBean>() {
            @Override
            public void onReson(KefuBean kefuBean) {
                KefuBean.DataEntity data = kefuBean.getData();
                // The data entity goes to the view as received, without null checks.
                getView().showKeFuView(data);
            }

            @Override
            public void onError(int errorCode, String errorMsg, KefuBean kefuBean) {

            }
        });
    }

    /**
     * 设置js跳转
     */
    public void initJumpAndGetJsData(WatX5WebView basex5) {
        // The listener's returnJsData body is empty, so JS data delivered through this listener
        // causes no action in this presenter.
        basex5.setJSDataListener(new WatX5WebView.JSDataListener() {

            /**
             * 获取h5的js数据
             */
            @Override
            public void returnJsData(JsDataBean jsDataBean) {


            }
        });
    }

}
