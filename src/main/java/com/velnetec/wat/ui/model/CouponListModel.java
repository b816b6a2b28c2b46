/*
 * Offers two coupon requests that return the same CouponListBean shape: the general list and the
 * coupons for goods. Which one is fetched depends on which ApiInterface method is called. Both
 * subscribe on a new thread and emit on the Android main thread.
 */
package com.velnetec.wat.ui.model;

import com.velnetec.wat.data.api.ApiInterface;
import com.velnetec.wat.data.entity.CouponListBean;
import com.velnetec.wat.data.entity.HttpResult;
import com.velnetec.wat.ui.base.BaseModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class CouponListModel extends BaseModel {

    public Observable<HttpResult<CouponListBean>> couponList(HashMap<String, String> headerMap) {
        return getRetrofit()
                .create(ApiInterface.class)
                .couponList(headerMap)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread());
    }

    /**
     * Its result type matches couponList, so one subscriber can handle either source.
     */
    public Observable<HttpResult<CouponListBean>> couponByGoods(HashMap<String, String> headerMap) {
        return getRetrofit()
                .create(ApiInterface.class)
                .couponByGoods(headerMap)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread());
    }

}
