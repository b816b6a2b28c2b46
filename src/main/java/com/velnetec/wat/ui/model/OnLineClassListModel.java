/*
 * Provides the educationLineList request and a category request as Observables, each run on a new
 * thread per subscription with results handed to the Android main thread.
 */
package com.velnetec.wat.ui.model;

import com.velnetec.wat.data.entity.CateingCampCateBean;
import com.velnetec.wat.data.entity.EducationLineBean;
import com.velnetec.wat.data.entity.HttpResult;
import com.velnetec.wat.ui.base.BaseModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class OnLineClassListModel extends BaseModel {

    /*在线培训列表*/
    public Observable<HttpResult<EducationLineBean>> educationLineList(HashMap<String, String> params) {
        return getRetrofit().create(com.velnetec.wat.data.api.ApiInterface.class).
                educationLineList(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread());
    }

    /*线上分类*/
    public Observable<HttpResult<CateingCampCateBean>> educationGetcate(HashMap<String, String> map) {
        // educationGetcate forwards to the interface's getCate, so the model method name and the
        // interface method name differ; search for getCate when tracing it.
        return getRetrofit().create(com.velnetec.wat.data.api.ApiInterface.class).
                getCate(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread());
    }

}
