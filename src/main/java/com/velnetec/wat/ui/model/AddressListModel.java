/*
 * Exposes the address-list request as an RxJava Observable, built from the ApiInterface service of
 * the inherited Retrofit instance.
 */
package com.velnetec.wat.ui.model;

import com.velnetec.wat.data.api.ApiInterface;
import com.velnetec.wat.data.entity.AdressListBean;
import com.velnetec.wat.data.entity.HttpResult;
import com.velnetec.wat.ui.base.BaseModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class AddressListModel extends BaseModel {

    public AddressListModel() {
    }

    public Observable<HttpResult<AdressListBean>> addressList(HashMap<String,String> data) {
        // subscribeOn runs the request on a fresh thread for each subscription, and observeOn
        // delivers the result on the Android main thread. Their order here does not change that.
        Observable<HttpResult<AdressListBean>> addressListBeanObservable = getRetrofit().create(ApiInterface.class)
                .addressList(data)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread());
        return addressListBeanObservable;
    }
}
