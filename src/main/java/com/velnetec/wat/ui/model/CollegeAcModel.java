/*
 * Fetches the college index for one screen as an Observable that subscribes on a new thread and
 * emits on the Android main thread.
 */
package com.velnetec.wat.ui.model;

import com.velnetec.wat.data.api.ApiInterface;
import com.velnetec.wat.data.entity.CollegeIndexBean;
import com.velnetec.wat.data.entity.HttpResult;
import com.velnetec.wat.ui.base.BaseModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class CollegeAcModel extends BaseModel {

    /**
     * Each call asks getRetrofit() for a fresh ApiInterface implementation, because this class
     * keeps none in a field.
     */
    public Observable<HttpResult<CollegeIndexBean>> collegeIndexV1(HashMap<String, String> headerMap) {
        return getRetrofit()
                .create(ApiInterface.class)
                .collegeIndexV1(headerMap)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread());
    }

}
