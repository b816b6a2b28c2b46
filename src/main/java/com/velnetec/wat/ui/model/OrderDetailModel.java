/*
 * Wraps the orderDetail request as an Observable yielding an OrderDetailBean result, run on a new
 * thread and delivered on the Android main thread.
 */
package com.velnetec.wat.ui.model;

import com.velnetec.wat.data.entity.HttpResult;
import com.velnetec.wat.data.entity.OrderDetailBean;
import com.velnetec.wat.ui.base.BaseModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class OrderDetailModel extends BaseModel {
    /*订单详情*/
    public Observable<HttpResult<OrderDetailBean>> orderDetail(HashMap<String, String> params) {
        // PaymentResultModel issues this same interface call with the same types.
        return getRetrofit().create(com.velnetec.wat.data.api.ApiInterface.class).
                orderDetail(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread());
    }

}
