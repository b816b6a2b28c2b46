/*
 * Provides the receipt request as an Observable of HttpResult<ApplyInvoiceBean>, created from
 * ApiInterface on the inherited Retrofit instance.
 */
package com.velnetec.wat.ui.model;

import com.velnetec.wat.data.api.ApiInterface;
import com.velnetec.wat.data.entity.ApplyInvoiceBean;
import com.velnetec.wat.data.entity.HttpResult;
import com.velnetec.wat.ui.base.BaseModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class ApplyInvoiceModel extends BaseModel {

    public ApplyInvoiceModel() {
    }


    public Observable<HttpResult<ApplyInvoiceBean>> getReceipt(HashMap<String,String> data){
        // When subscribed, the network work starts on a thread from Schedulers.newThread().
        // observeOn then moves onNext and onError back to the Android main thread, matching the
        // other models here.
        Observable<HttpResult<ApplyInvoiceBean>> applyInvoiceBeanObservable = getRetrofit().create(ApiInterface.class)
                .getReceipt(data)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread());
        return applyInvoiceBeanObservable;
    }
}
