/*
 * Loads an offline course detail by id and toggles its collected state, in the same way as the
 * book goods presenter. The detail uses the same EducationDetailBean and view method
 * showOutLineClssAndBookUI. Collecting goes through the model's outlineCollect request. Each
 * result reaches the view from a NetListener callback, and failures show a toast.
 */
package com.velnetec.wat.ui.presenter;

import com.velnetec.wat.data.api.WatRequestManager;
import com.velnetec.wat.data.entity.EducationDetailBean;
import com.velnetec.wat.data.entity.GoodsCollectResultBean;
import com.velnetec.wat.ui.base.BasePresenter;
import com.velnetec.wat.ui.model.WebViewOutLineGoodsModel;
import com.velnetec.wat.ui.view.WebViewOutLineGoodsAtView;
import com.velnetec.wat.utils.WatToast;

import java.util.HashMap;

public class WebViewOutLineGoodsPresenter extends BasePresenter<WebViewOutLineGoodsAtView, WebViewOutLineGoodsModel> {

    @Override
    protected WebViewOutLineGoodsModel createModle() {
        // Builds a new model on each call.
        return new WebViewOutLineGoodsModel();
    }

    /**
     * 详情
     */
    public void educationDetail(String id){
        HashMap<String, String> params = new HashMap<>();
        params.put("id",id);
        // Detail request for the offline course; the response has the same bean type as the book
        // detail.
        WatRequestManager.request(mMoudle.educationDetail(params), new WatRequestManager.NetListener<EducationDetailBean>() {
            @Override
            public void onReson(EducationDetailBean lineGoodsDetailBean) {
                // Although the parameter is named lineGoodsDetailBean, it holds an
                // EducationDetailBean. The URL is read from data.goods.conetent_url, and the page
                // is loaded before the rest of the UI is filled.
                String conetent_url = lineGoodsDetailBean.getData().getGoods().getConetent_url();
                getView().loadWebView(conetent_url);
                getView().showOutLineClssAndBookUI(lineGoodsDetailBean);
            }

            @Override
            public void onError(int code, String msg, EducationDetailBean educationDetailBean) {
                // Shows message plus code as one string, then hands only the message to
                // getinfoFaile.
                WatToast.showToast(msg + code);
                getView().getinfoFaile(msg);
            }
        });
    }


    /**
     *线下课程收藏
     * */

    public  void bookCollect(String id){
        // Despite the method's name, this posts to outlineCollect, the offline course collect
        // request, with the id under "id".
        HashMap<String, String> params = new HashMap<>();
        params.put("id",id);
        WatRequestManager.request(mMoudle.outlineCollect(params), new WatRequestManager.NetListener<GoodsCollectResultBean>() {
            @Override
            public void onReson(GoodsCollectResultBean goodsCollectResultBean) {
                // The status text passes to the view as received; this presenter does not decode
                // it.
                String status = goodsCollectResultBean.getData().getStatus();
                getView().collectSuccess(status);
            }

            @Override
            public void onError(int code, String msg, GoodsCollectResultBean goodsCollectResultBean) {
                WatToast.showToast(msg + code);
            }
        });
    }

}
