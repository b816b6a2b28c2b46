/*
 * Wraps the navigation-info request in an Observable, using ApiInterface from the inherited
 * Retrofit instance. The caller's parameter map is passed through unchanged.
 */
package com.velnetec.wat.ui.model;

import com.velnetec.wat.data.api.ApiInterface;
import com.velnetec.wat.data.entity.HomeTabInfoBean;
import com.velnetec.wat.data.entity.HttpResult;
import com.velnetec.wat.ui.base.BaseModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class AgreementModel extends BaseModel {

    public AgreementModel() {
    }


    public Observable<HttpResult<HomeTabInfoBean>> getNavInfo(HashMap<String,String> data){
        // Nothing is sent until a caller subscribes. Each subscription then gets a new background
        // thread for the call, while results and errors arrive on the main thread so the
        // subscriber may update views.
        Observable<HttpResult<HomeTabInfoBean>> homeTabInfoBeanObservable = getRetrofit().create(ApiInterface.class)
                .getNavInfo(data)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread());
        return homeTabInfoBeanObservable;
    }
}
