/*
 * Offers the refund request as an Observable built from the ApiInterface service of the inherited
 * Retrofit instance, with the caller's map passed as the request's parameters.
 */
package com.velnetec.wat.ui.model;

import com.velnetec.wat.data.api.ApiInterface;
import com.velnetec.wat.data.entity.ApplyRefoundBean;
import com.velnetec.wat.data.entity.HttpResult;
import com.velnetec.wat.ui.base.BaseModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class ApplyRfundModel extends BaseModel {

    public ApplyRfundModel() {
    }



    public Observable<HttpResult<ApplyRefoundBean>> refound(HashMap<String,String> data){
        // Because observeOn targets the main thread, a subscriber can touch views directly in its
        // callbacks. The request itself runs on a new thread created at subscription.
        Observable<HttpResult<ApplyRefoundBean>> applyRefoundBeanObservable = getRetrofit().create(ApiInterface.class)
                .refound(data)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread());
        return applyRefoundBeanObservable;
    }
}
