/*
 * Groups five requests as Observables: getKefu, unBindWx, bindWx, getIndex and cancelAcount. The
 * model holds no state. Each method builds a fresh ApiInterface proxy and passes the caller's map
 * unchanged. The call runs on a new thread per subscription, and the result is delivered on the
 * Android main thread.
 */
package com.velnetec.wat.ui.model;

import com.velnetec.wat.data.entity.CancelAcountBean;
import com.velnetec.wat.data.entity.HttpResult;
import com.velnetec.wat.data.entity.IndexData;
import com.velnetec.wat.data.entity.KefuBean;
import com.velnetec.wat.data.entity.UserInfoBean;
import com.velnetec.wat.ui.base.BaseModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class SetUpModel extends BaseModel {

    /*获取客服接口*/
    public Observable<HttpResult<KefuBean>> getKefu(HashMap<String, String> params) {
        return getRetrofit().create(com.velnetec.wat.data.api.ApiInterface.class).
                getKefu(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread());
    }

    /*解绑微信*/
    public Observable<HttpResult<UserInfoBean>> unBindWx(HashMap<String, String> params) {
        // unBindWx and bindWx both yield a UserInfoBean result, so one subscriber type can handle
        // either outcome.
        return getRetrofit().create(com.velnetec.wat.data.api.ApiInterface.class).
                unBindWx(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread());
    }

    /*绑定微信*/
    public Observable<HttpResult<UserInfoBean>> bindWx(HashMap<String, String> params) {
        return getRetrofit().create(com.velnetec.wat.data.api.ApiInterface.class).
                bindWx(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread());
    }

    /*首页*/
    public Observable<HttpResult<IndexData>> getIndex(HashMap<String, String> params) {
        // getIndex is independent of the others; if several are subscribed together, their results
        // may arrive in any order.
        return getRetrofit().create(com.velnetec.wat.data.api.ApiInterface.class).
                getIndex(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread());
    }

    /*注销接口*/
    public Observable<HttpResult<CancelAcountBean>> cancelAcount(HashMap<String, String> params) {
        // A subscription left undisposed still receives its result on the main thread after the
        // screen that made it has closed.
        return getRetrofit().create(com.velnetec.wat.data.api.ApiInterface.class).
                cancelAcount(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread());
    }


}
