/*
 * Drives the order-submission screen. Requests go through the model via WatRequestManager, and
 * successful replies are passed on to the SubmitOrderAtView. For a paid order, the server reply
 * carries an order id and a payment payload, and the payload is handed to the Alipay or WeChat
 * SDK. A free order skips the SDK entirely. Every order request writes order_id before any SDK is
 * launched, and the id is read later when the payment outcome is reported, so only the most recent
 * order's id is kept.
 */
package com.velnetec.wat.ui.presenter;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.velnetec.wat.app.Contact;
import com.velnetec.wat.data.api.WatRequestManager;
import com.velnetec.wat.data.entity.GetCusUrlBean;
import com.velnetec.wat.data.entity.OrderIndexBean;
import com.velnetec.wat.data.entity.OrderPayBean;
import com.velnetec.wat.data.entity.UserInfoBean;
import com.velnetec.wat.data.entity.WxPayBean;
import com.velnetec.wat.ui.activity.SubmitOrderActivity;
import com.velnetec.wat.ui.base.BasePresenter;
import com.velnetec.wat.ui.model.SubmitOrderModel;
import com.velnetec.wat.ui.view.SubmitOrderAtView;
import com.velnetec.wat.utils.WatToast;
import com.velnetec.wat.wxapi.WXPayEntryActivity;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class SubmitOrderPresenter extends BasePresenter<SubmitOrderAtView, SubmitOrderModel> {
    /**
     * Id of the latest order returned by orderPay. Each of the three order methods overwrites it.
     * The WeChat listener registration and the Alipay success callback both read it.
     */
    private String order_id;
    /**
     * Context for both payment SDKs. It is set once in the constructor.
     */
    SubmitOrderActivity activity;

    public SubmitOrderPresenter(SubmitOrderActivity submitOrderActivity) {
        this.activity = submitOrderActivity;
    }
    /**
     * Places an order and pays with Alipay. The reply's pay field must be the Alipay order string,
     * because it is cast to String and passed on unchanged.
     */
    public void aliOrderPay(HashMap<String, String> map) {
        WatRequestManager.request(mMoudle.orderPay(map), new WatRequestManager.NetListener<OrderPayBean>() {
            @Override
            public void onReson(OrderPayBean orderPayBean) {
                // Stored before the SDK is launched, so the Alipay success callback reports this
                // order.
                order_id = orderPayBean.getData().getOrder_id();
                String pay = (String) orderPayBean.getData().getPay();
                upAliasPaySdk(pay);
            }

            @Override
            public void onError(int errorCode, String errorMsg, OrderPayBean orderPayBean) {
                // Only this error code shows the server's message. Any other error ends with no
                // feedback.
                if (errorCode == Contact.NET_CODE_7006) {
                    WatToast.showToast(orderPayBean.getMsg());
                }
            }
        });
    }
    /**
     * Sends the same orderPay request as aliOrderPay, but here the pay field arrives as a
     * Gson-parsed map rather than a string.
     */
    public void wxOrderPay(HashMap<String, String> map) {
        WatRequestManager.request(mMoudle.orderPay(map), new WatRequestManager.NetListener<OrderPayBean>() {
            @Override
            public void onReson(OrderPayBean orderPayBean) {
                OrderPayBean.DataBean data = orderPayBean.getData();
                order_id = orderPayBean.getData().getOrder_id();
                // Serialising the map and parsing it back turns the untyped map into a WxPayBean.
                // The cast throws ClassCastException if pay is not a LinkedTreeMap.
                String json = new Gson().toJson((LinkedTreeMap) data.getPay());
                WxPayBean bean = new Gson().fromJson(json, WxPayBean.class);
                upWxPaySdk(bean);
            }

            @Override
            public void onError(int errorCode, String errorMsg, OrderPayBean orderPayBean) {
                if (errorCode == Contact.NET_CODE_7006) {
                    WatToast.showToast(orderPayBean.getMsg());
                }
            }
        });
    }
    /**
     * Places an order that needs no payment step. The new order id goes straight to the view
     * instead of to a payment SDK, and errors are ignored.
     */
    public void freeGetGoods(HashMap<String, String> map) {
        WatRequestManager.request(mMoudle.orderPay(map), new WatRequestManager.NetListener<OrderPayBean>() {
            @Override
            public void onReson(OrderPayBean orderPay) {
                order_id = orderPay.getData().getOrder_id();
                getView().freeGetSuccess(order_id);
            }

            @Override
            public void onError(int errorCode, String errorMsg, OrderPayBean orderPay) {

            }
        });
    }

    /**
     * Fetches the user profile with an empty parameter map and hands only its data part to the
     * view. Failures leave the view unchanged.
     */
    public void getUserInfo() {
        HashMap<String, String> map = new HashMap<>();
        WatRequestManager.request(mMoudle.userInfo(map), new WatRequestManager.NetListener<UserInfoBean>() {
            @Override
            public void onReson(UserInfoBean userInfoBean) {
                UserInfoBean.DataBean data = userInfoBean.getData();
                getView().showPersonInfo(data);
            }

            @Override
            public void onError(int errorCode, String errorMsg, UserInfoBean userInfoBean) {

            }
        });

    }

    /**
     * Requests a URL and lets the view navigate to it. Failures are ignored.
     */
    public void getCusUrl(HashMap<String, String> map) {
        WatRequestManager.request(mMoudle.getCusUrl(map), new WatRequestManager.NetListener<GetCusUrlBean>() {
            @Override
            public void onReson(GetCusUrlBean getCusUrlBean) {
                String url = getCusUrlBean.getData().getUrl();
                getView().jumpCusUrl(url);
            }

            @Override
            public void onError(int errorCode, String errorMsg, GetCusUrlBean getCusUrlBean) {

            }
        });
    }

    /**
     * Loads order details into the view. Errors leave the view as it was.
     */
    public void orderIndex(HashMap<String, String> map) {
        WatRequestManager.request(mMoudle.orderIndex(map), new WatRequestManager.NetListener<OrderIndexBean>() {
            @Override
            public void onReson(OrderIndexBean orderIndexBean) {
                getView().showOrderIndex(orderIndexBean.getData());
            }

            @Override
            public void onError(int errorCode, String errorMsg, OrderIndexBean orderIndexBean) {

            }
        });
    }

    /**
     * Builds a WeChat PayReq from the server-signed fields and sends it through the WeChat app.
     * The payment result is not returned here; it arrives later through WXPayEntryActivity.
     */
    public void upWxPaySdk(WxPayBean wxdDatas) {

        // The API object is created and registered with the same app id before the request is
        // sent.
        final IWXAPI iwxapi = WXAPIFactory.createWXAPI(activity, Contact.WX_APPID);
        iwxapi.registerApp(Contact.WX_APPID);
        PayReq req = new PayReq();
        // 公众账号ID
        req.appId = wxdDatas.getAppid();
        // 商户号
        req.partnerId = wxdDatas.getPartnerid();
        // 预付款ID
        req.prepayId = wxdDatas.getPrepayid();
        // 随机字符串
        req.nonceStr = wxdDatas.getNoncestr();
        // 时间戳
        req.timeStamp = wxdDatas.getTimestamp();
        // 扩展字符串
        req.packageValue = "Sign=WXPay";
        // 签名
        req.sign = wxdDatas.getSign();
        WatToast.showToast("正在拉起微信支付...");
        //保存订单号及支付状态回调监听所需信息
        WXPayEntryActivity.setWxPayListener(activity, order_id);
        // The listener above was registered with the current order_id first, so the id is already
        // in place when WeChat reports back.
        iwxapi.sendReq(req);

    }

    /**
     * Runs Alipay's blocking payV2 call off the main thread, then reports the resultStatus to the
     * view on the main thread.
     */
    public void upAliasPaySdk(final String url) {
        WatToast.showToast("正在拉起支付宝支付...");
        //使用rxjava
        Observable.just(url).map(new Function<String, String>() {
            @Override
            public String apply(String s) throws Exception {
                // payV2 blocks until the Alipay flow ends. subscribeOn(newThread) keeps this step
                // off the UI thread, and observeOn(mainThread) brings the result back for the view
                // calls.
                Map<String, String> result = new PayTask(activity).payV2(url, true);
                // String.valueOf turns a missing resultStatus key into the text "null", which then
                // takes the failure branch.
                return String.valueOf(result.get("resultStatus"));
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.newThread()).subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(String s) {
                // Only the status "9000" reports success with the stored order_id. Every other
                // value, including "null", calls aliasPayFailure.
                if ("9000".equals(s)) {
                    getView().aliasPaySuccess(order_id);
                } else {
                    getView().aliasPayFailure();
                }

            }

            // An exception thrown by payV2 ends the stream here, so the view gets neither the
            // success nor the failure callback.
            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        });

    }

    /**
     * Returns a new SubmitOrderModel. The requests above are issued through mMoudle, which is
     * typed as this model.
     */
    @Override
    protected SubmitOrderModel createModle() {
        return new SubmitOrderModel();
    }
}
