/*
 * Wraps three ApiInterface calls: user info, the training order list and paying an order. Each
 * method builds the service from getRetrofit, passes the caller's params map on unchanged, and
 * returns an Observable whose request runs on a new thread and whose result arrives on the Android
 * main thread. The methods share no state, so they may be called in any order.
 */
package com.velnetec.wat.ui.model;

import com.velnetec.wat.data.api.ApiInterface;
import com.velnetec.wat.data.entity.HttpResult;
import com.velnetec.wat.data.entity.OrderPayBean;
import com.velnetec.wat.data.entity.OrderTrainingBean;
import com.velnetec.wat.data.entity.UserInfoBean;
import com.velnetec.wat.ui.base.BaseModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class TrainingCampOrdersModel extends BaseModel {

    public Observable<HttpResult<UserInfoBean>> userInfo(HashMap<String, String> params) {
        // subscribeOn still moves the request off the main thread even though it comes after
        // observeOn.
        return getRetrofit()
                .create(ApiInterface.class)
                .userInfo(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread());
    }

    public Observable<HttpResult<OrderTrainingBean>> traingOrderIndex(HashMap<String, String> params) {
        return getRetrofit()
                .create(ApiInterface.class)
                .traingOrderIndex(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread());
    }

    public Observable<HttpResult<OrderPayBean>> orderPay(HashMap<String, String> params) {
        // The answer's pay field is untyped: a Gson map for WeChat pay, a string for Alipay.
        return getRetrofit()
                .create(ApiInterface.class)
                .orderPay(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread());
    }
}
