/*
 * Backs a membership purchase screen. It loads purchase info for a goods and price pair, checks a
 * phone number, and creates orders paid through WeChat or Alipay. Each order call stores order_id
 * in a shared field, then passes the returned payment data to the matching SDK. For WeChat, the
 * activity and order id are handed to WXPayEntryActivity. The Alipay result is checked here and
 * reported to the view. The request error callbacks are empty, so the view gets no callback on
 * those failures.
 */
package com.velnetec.wat.ui.presenter;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.velnetec.wat.app.Contact;
import com.velnetec.wat.data.api.WatRequestManager;
import com.velnetec.wat.data.entity.AliasBuyVipBean;
import com.velnetec.wat.data.entity.BuyVipInfodBean;
import com.velnetec.wat.data.entity.CheckPhoneBean;
import com.velnetec.wat.data.entity.WxBuyVipBean;
import com.velnetec.wat.ui.activity.SubmitBuyMemberOrderActivity;
import com.velnetec.wat.ui.base.BasePresenter;
import com.velnetec.wat.ui.model.SubmitBuyMemberOrderModel;
import com.velnetec.wat.ui.view.SubmitBuyMemberOrderAtView;
import com.velnetec.wat.utils.WatToast;
import com.velnetec.wat.wxapi.WXPayEntryActivity;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class SubmitBuyMemberOrderPresenter extends BasePresenter<SubmitBuyMemberOrderAtView, SubmitBuyMemberOrderModel> {
    /**
     * The screen's activity, used to create the WeChat API, register the WeChat pay listener and
     * build the Alipay PayTask.
     */
    SubmitBuyMemberOrderActivity activity;
    public SubmitBuyMemberOrderPresenter(SubmitBuyMemberOrderActivity submitBuyMemberOrderActivity) {
        activity=submitBuyMemberOrderActivity;
    }
    /**
     * Id of the most recent order, overwritten by each successful wxBuyVip or aliasBuyVip. A
     * second order created before a payment finishes replaces the id that the callbacks read.
     */
    private String order_id;
    @Override
    protected SubmitBuyMemberOrderModel createModle() {
        return new SubmitBuyMemberOrderModel();
    }

    public void buyViewInfo(String goods_id,String price_id) {
        final HashMap<String, String> map = new HashMap<>();
        map.put("goods_id", goods_id);
        // String.valueOf on a String returns it unchanged, but a null price_id is sent as the text
        // "null".
        map.put("price_id", String.valueOf(price_id));
        WatRequestManager.request(mMoudle.buyVip(map), new WatRequestManager.NetListener<BuyVipInfodBean>() {
            @Override
            public void onReson(BuyVipInfodBean buyVipInfodBean) {
                //展示内容
                BuyVipInfodBean.DataEntity buyData = buyVipInfodBean.getData();
                getView().showPageView(buyData);
            }

            @Override
            public void onError(int errorCode, String errorMsg, BuyVipInfodBean buyVipInfodBean) {

            }
        });
    }

    public void checkPhone(String phone) {
        final HashMap<String, String> map = new HashMap<>();
        map.put("phone", phone);
        WatRequestManager.request(mMoudle.checkPhone(map), new WatRequestManager.NetListener<CheckPhoneBean>() {
            @Override
            public void onReson(CheckPhoneBean checkPhoneBean) {
                // The response body is not read; any successful response triggers
                // checkPhoneResult.
                getView().checkPhoneResult();
            }

            @Override
            public void onError(int errorCode, String errorMsg, CheckPhoneBean checkPhoneBean) {
            }
        });
    }

    public void wxBuyVip(HashMap<String, String> parmaBody) {
        WatRequestManager.request(mMoudle.wxBuyVip(parmaBody), new WatRequestManager.NetListener<WxBuyVipBean>() {
            @Override
            public void onReson(WxBuyVipBean wxBuyVipBean) {
                // order_id is stored before upWxPaySdk runs, because that method passes it to
                // WXPayEntryActivity.
                order_id = wxBuyVipBean.getData().getOrder_id();
                WxBuyVipBean.DataBean.PayBean pay = wxBuyVipBean.getData().getPay();
                upWxPaySdk(pay);
            }

            @Override
            public void onError(int errorCode, String errorMsg, WxBuyVipBean wxBuyVipBean) {
            }
        });
    }
    public void aliasBuyVip(HashMap<String, String> parmaBody) {
        WatRequestManager.request(mMoudle.aliasBuyVip(parmaBody), new WatRequestManager.NetListener<AliasBuyVipBean>() {
            @Override
            public void onReson(AliasBuyVipBean aliasBuyVipBean) {
                // Stored before the Alipay task starts, because onNext reads order_id when
                // reporting success.
                order_id = aliasBuyVipBean.getData().getOrder_id();
                final String pay = aliasBuyVipBean.getData().getPay();
                upAliasPaySdk(pay);
            }

            @Override
            public void onError(int errorCode, String errorMsg, AliasBuyVipBean aliasBuyVipBean) {

            }
        });
    }

    public void upWxPaySdk(WxBuyVipBean.DataBean.PayBean wxdDatas) {
        // The WeChat API is created and the app id registered before any request is sent.
        IWXAPI wxapi = WXAPIFactory.createWXAPI(activity, Contact.WX_APPID);
        //注册appid
        wxapi.registerApp(Contact.WX_APPID);
        //调起微信支付
        PayReq request = new PayReq();
        request.appId = wxdDatas.getAppid();
        request.partnerId = wxdDatas.getPartnerid();
        request.prepayId = wxdDatas.getPrepayid();
        request.nonceStr= wxdDatas.getNoncestr();
        request.timeStamp=wxdDatas.getTimestamp();
        // The package value is fixed; every other field of the request is copied from the server's
        // pay data.
        request.packageValue = "Sign=WXPay";
        request.sign= wxdDatas.getSign();
        //调起微信支付
        WatToast.showToast("正在拉起微信支付...");
        // The pay listener is set before sendReq, so it is in place before the request goes out.
        WXPayEntryActivity.setWxPayListener(activity,order_id );
        wxapi.sendReq(request);
    }
    public void upAliasPaySdk(final String url) {
        WatToast.showToast("正在拉起支付宝支付...");
        //调起支付宝支付
        Observable.just(url).map(new Function<String, String>() {
            @Override
            public String apply(String s) throws Exception {
                PayTask task = new PayTask(activity);
                return task.payV2(url, true).toString();
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.newThread()).subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(String payresult) {
                // The code counts the payment as successful only when the result text contains
                // "9000". Any other result calls aliasPayFailure.
                if (payresult.contains("9000")) {
                    getView().aliasPaySuccess(order_id);
                }else {
                    getView().aliasPayFailure();
                }

            }

            // Errors thrown by the pay task end here with no view callback.
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });

    }


}
