/*
 * Wraps the orderList request as an Observable yielding an OrderListBean result, run on a new
 * thread and delivered on the Android main thread.
 */
package com.velnetec.wat.ui.model;

import com.velnetec.wat.data.entity.HttpResult;
import com.velnetec.wat.data.entity.OrderListBean;
import com.velnetec.wat.ui.base.BaseModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class OrderListModel extends BaseModel {

    /*订单列表*/
    public Observable<HttpResult<OrderListBean>> orderList(HashMap<String, String> params) {
        // The request is deferred until subscription, and each subscription starts its own thread.
        return getRetrofit().create(com.velnetec.wat.data.api.ApiInterface.class).
                orderList(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread());
    }
}
