/*
 * Offers two separate requests, getStudyList yielding a StudyListBean result and getMyStudyV1
 * yielding a MyStudyV1Bean result. Each runs on a fresh thread per subscription and delivers on
 * the Android main thread.
 */
package com.velnetec.wat.ui.model;

import com.velnetec.wat.data.entity.HttpResult;
import com.velnetec.wat.data.entity.MyStudyV1Bean;
import com.velnetec.wat.data.entity.StudyListBean;
import com.velnetec.wat.ui.base.BaseModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class MyStudyScheduleModel extends BaseModel {
    /*我的学习进度*/
    public Observable<HttpResult<StudyListBean>> getStudyList(HashMap<String, String> params) {
        return getRetrofit().create(com.velnetec.wat.data.api.ApiInterface.class).
                getStudyList(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread());
    }

    /*我的学习进度v1*/
    public Observable<HttpResult<MyStudyV1Bean>> getMyStudyV1(HashMap<String, String> params) {
        // Independent of getStudyList: if both are subscribed at once they run on different
        // threads, so their results may arrive in either order.
        return getRetrofit().create(com.velnetec.wat.data.api.ApiInterface.class).
                getMyStudyV1(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread());
    }
}
