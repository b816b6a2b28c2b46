/*
 * Three requests, each built the same way: a fresh ApiInterface proxy from BaseModel's Retrofit,
 * the call performed on a new thread when subscribed, and results delivered on the main thread.
 */
package com.velnetec.wat.ui.model;

import com.velnetec.wat.data.api.ApiInterface;
import com.velnetec.wat.data.entity.ChartQuxianBean;
import com.velnetec.wat.data.entity.HttpResult;
import com.velnetec.wat.data.entity.MyStudyDataBean;
import com.velnetec.wat.data.entity.StudyListBean;
import com.velnetec.wat.ui.base.BaseModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class StudyDataModel extends BaseModel {

    /**
     * Sent through ApiInterface.quxian.
     */
    public Observable<HttpResult<ChartQuxianBean>> getChartData(HashMap<String, String> params) {
        // subscribeOn takes effect on the upstream call wherever it sits in the chain, so placing
        // it after observeOn still moves the request off the main thread.
        return getRetrofit()
                .create(ApiInterface.class)
                .quxian(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread());
    }

    public Observable<HttpResult<StudyListBean>> getStudyList(HashMap<String, String> params) {
        return getRetrofit()
                .create(ApiInterface.class)
                .getStudyList(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread());
    }

    /**
     * myStudy passes params to ApiInterface.myStudy without changes; errors reach the subscriber
     * on the main thread too.
     */
    public Observable<HttpResult<MyStudyDataBean>> myStudy(HashMap<String, String> params) {
        return getRetrofit()
                .create(ApiInterface.class)
                .myStudy(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread());
    }
}
