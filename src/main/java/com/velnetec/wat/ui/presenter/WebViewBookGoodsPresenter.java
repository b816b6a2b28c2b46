/*
 * Loads a book goods detail page and toggles the book's collected state for a screen that shows
 * content in a web view. Each public method puts the id into a one-entry map and passes the
 * model's matching request to WatRequestManager.request. The NetListener callback then sends the
 * parsed bean to the view, or shows a toast on failure.
 */
package com.velnetec.wat.ui.presenter;

import com.velnetec.wat.data.api.WatRequestManager;
import com.velnetec.wat.data.entity.EducationDetailBean;
import com.velnetec.wat.data.entity.GoodsCollectResultBean;
import com.velnetec.wat.ui.base.BasePresenter;
import com.velnetec.wat.ui.model.WebViewBookGoodsModel;
import com.velnetec.wat.ui.view.WebViewBookGoodsAtView;
import com.velnetec.wat.utils.WatToast;

import java.util.HashMap;

public class WebViewBookGoodsPresenter extends BasePresenter<WebViewBookGoodsAtView, WebViewBookGoodsModel> {

    @Override
    protected WebViewBookGoodsModel createModle() {
        // Builds a new model on every call; this presenter keeps no model instance of its own
        // here.
        return new WebViewBookGoodsModel();
    }


    /**
     * 详情
     */
    public void educationDetail(String id){
        HashMap<String, String> params = new HashMap<>();
        // The server gets the goods id under the key "id"; a HashMap also accepts a null id as a
        // null value.
        params.put("id",id);
        WatRequestManager.request(mMoudle.educationDetail(params), new WatRequestManager.NetListener<EducationDetailBean>() {
            @Override
            public void onReson(EducationDetailBean educationDetailBean) {
                // The page address is read through data, then goods, then getConetent_url. The web
                // view is told to load it before the same bean is passed on to fill the native
                // detail UI.
                String conetent_url = educationDetailBean.getData().getGoods().getConetent_url();
                getView().loadWebView(conetent_url);
                getView().showOutLineClssAndBookUI(educationDetailBean);
            }

            @Override
            public void onError(int code, String msg, EducationDetailBean educationDetailBean) {
                // The code is appended straight after the message, so msg "fail" with code 500
                // shows "fail500". The view then gets only the message text.
                WatToast.showToast(msg + code);
                getView().getinfoFaile(msg);
            }
        });
    }


    /**
     * 图书收藏
     * */
    public  void bookCollect(String id){
        HashMap<String, String> params = new HashMap<>();
        params.put("id",id);
        WatRequestManager.request(mMoudle.bookCollect(params), new WatRequestManager.NetListener<GoodsCollectResultBean>() {
            @Override
            public void onReson(GoodsCollectResultBean goodsCollectResultBean) {
                // The status string from the response reaches the view unchanged; this presenter
                // does not interpret it.
                String status = goodsCollectResultBean.getData().getStatus();
                getView().collectSuccess(status);
            }

            @Override
            public void onError(int code, String msg, GoodsCollectResultBean goodsCollectResultBean) {
                // A failed collect only shows a toast; the view gets no call.
                WatToast.showToast(msg + code);
            }
        });
    }

}
