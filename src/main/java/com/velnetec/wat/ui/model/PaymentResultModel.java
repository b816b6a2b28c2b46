/*
 * Fetches order details through the same orderDetail interface call as OrderDetailModel, returning
 * an Observable of OrderDetailBean that runs on a new thread and delivers on the Android main
 * thread.
 */
package com.velnetec.wat.ui.model;

import com.velnetec.wat.data.entity.HttpResult;
import com.velnetec.wat.data.entity.OrderDetailBean;
import com.velnetec.wat.ui.base.BaseModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class PaymentResultModel extends BaseModel {
    /*订单详情*/
    public Observable<HttpResult<OrderDetailBean>> orderDetail(HashMap<String, String> params) {
        // A new request is sent per subscription.
        return getRetrofit().create(com.velnetec.wat.data.api.ApiInterface.class).
                orderDetail(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread());
    }

}
