/*
 * Sends address create and delete requests. Each method builds its ApiInterface call from the
 * header map, subscribes on a new thread and delivers on the Android main thread. The two calls
 * share nothing, so the caller decides their order and must wait for each result itself.
 */
package com.velnetec.wat.ui.model;

import com.velnetec.wat.data.api.ApiInterface;
import com.velnetec.wat.data.entity.AdressCreatetBean;
import com.velnetec.wat.data.entity.AdressDeleBean;
import com.velnetec.wat.data.entity.HttpResult;
import com.velnetec.wat.ui.base.BaseModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class CreateAddressModel extends BaseModel {

    public Observable<HttpResult<AdressCreatetBean>> addressCreate(HashMap<String, String> headerMap) {
        return getRetrofit()
                .create(ApiInterface.class)
                .addressCreate(headerMap)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread());
    }

    /**
     * Its result is an AdressDeleBean, not the type that addressCreate returns.
     */
    public Observable<HttpResult<AdressDeleBean>> addressDele(HashMap<String, String> headerMap) {
        return getRetrofit()
                .create(ApiInterface.class)
                .addressDele(headerMap)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread());
    }
}
