/*
 * Requests the detail of an online course by id and fills its view with the web content address
 * and the course UI. Unlike the book and offline presenters, it checks for a missing view and a
 * missing content URL before calling the view.
 */
package com.velnetec.wat.ui.presenter;

import com.velnetec.wat.data.api.WatRequestManager;
import com.velnetec.wat.data.entity.LineGoodsDetailBean;
import com.velnetec.wat.ui.base.BasePresenter;
import com.velnetec.wat.ui.model.WebViewOnlineGoodsModel;
import com.velnetec.wat.ui.view.WebViewOnlineGoodsAtView;
import com.velnetec.wat.utils.WatToast;

import java.util.HashMap;

public class WebViewOnlineGoodsPresenter extends BasePresenter<WebViewOnlineGoodsAtView, WebViewOnlineGoodsModel> {

    @Override
    protected WebViewOnlineGoodsModel createModle() {
        return new WebViewOnlineGoodsModel();
    }

    /**
     * Sends the id as the single parameter "id". On success it loads the course page and passes
     * the whole bean to showLineClassUI.
     */
    public void getLineGoodsDetail(String id) {
        HashMap<String, String> params = new HashMap<>();
        params.put("id", id);
        WatRequestManager.request(mMoudle.getLineGoodsDetail(params), new WatRequestManager.NetListener<LineGoodsDetailBean>() {
            @Override
            public void onReson(LineGoodsDetailBean lineGoodsDetailBean) {
                String content_url = lineGoodsDetailBean.getData().getContent_url();
                // Skips all view updates when getView() returns null, for example when no view is
                // attached as the response arrives.
                if (getView()!=null) {
                    // A null URL skips only the web load; showLineClassUI still runs with the full
                    // bean.
                    if (content_url!=null) {
                        getView().loadWebView(content_url);
                    }
                    getView().showLineClassUI(lineGoodsDetailBean);
                }
            }

            @Override
            public void onError(int code, String msg, LineGoodsDetailBean lineGoodsDetailBean) {
                // Failure only shows the message with the code appended, for example "error404";
                // the view is not told.
                WatToast.showToast(msg + code);
            }
        });
    }
}
