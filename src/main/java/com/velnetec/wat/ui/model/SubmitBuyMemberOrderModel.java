/*
 * Four requests to ApiInterface endpoints, each turned into an Observable by the same chain: a
 * proxy from BaseModel's Retrofit, the call on a new thread per subscription, and results and
 * errors on the main thread. The methods share no state, so they can be called in any order.
 */
package com.velnetec.wat.ui.model;

import com.velnetec.wat.data.api.ApiInterface;
import com.velnetec.wat.data.entity.AliasBuyVipBean;
import com.velnetec.wat.data.entity.BuyVipInfodBean;
import com.velnetec.wat.data.entity.CheckPhoneBean;
import com.velnetec.wat.data.entity.HttpResult;
import com.velnetec.wat.data.entity.WxBuyVipBean;
import com.velnetec.wat.ui.base.BaseModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class SubmitBuyMemberOrderModel extends BaseModel {

    /**
     * Retrofit.create builds a new ApiInterface proxy on every call of this method; the returned
     * Observable is cold, so the buyVip request runs only once subscribed.
     */
    public Observable<HttpResult<BuyVipInfodBean>> buyVip(HashMap<String, String> params) {
        return getRetrofit()
                .create(ApiInterface.class)
                .buyVip(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread());
    }

    public Observable<HttpResult<CheckPhoneBean>> checkPhone(HashMap<String, String> params) {
        return getRetrofit()
                .create(ApiInterface.class)
                .checkPhone(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread());
    }

    /**
     * wxBuyVip and aliasBuyVip below differ only in the endpoint and response type.
     */
    public Observable<HttpResult<WxBuyVipBean>> wxBuyVip(HashMap<String, String> params) {
        return getRetrofit()
                .create(ApiInterface.class)
                .wxBuyVip(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread());
    }

    public Observable<HttpResult<AliasBuyVipBean>> aliasBuyVip(HashMap<String, String> params) {
        return getRetrofit()
                .create(ApiInterface.class)
                .aliasBuyVip(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread());
    }
}
