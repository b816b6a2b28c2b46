/*
 * Provides two independent requests, getNavInfo yielding a HomeTabInfoBean result and videoLike
 * yielding a VideoLikeBean result. Each runs on a new thread per subscription and delivers on the
 * Android main thread.
 */
package com.velnetec.wat.ui.model;

import com.velnetec.wat.data.entity.HomeTabInfoBean;
import com.velnetec.wat.data.entity.HttpResult;
import com.velnetec.wat.data.entity.VideoLikeBean;
import com.velnetec.wat.ui.base.BaseModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class ShortVdeoModel extends BaseModel {
    /*首页导航列表*/
    public Observable<HttpResult<HomeTabInfoBean>> getNavInfo(HashMap<String, String> params) {
        return getRetrofit().create(com.velnetec.wat.data.api.ApiInterface.class).
                getNavInfo(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread());
    }


    /*视频点赞*/
    public Observable<HttpResult<VideoLikeBean>> videoLike(HashMap<String, String> params) {
        // Every subscription sends one videoLike request, so subscribing again repeats it rather
        // than reusing the earlier result.
        return getRetrofit().create(com.velnetec.wat.data.api.ApiInterface.class).
                videoLike(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread());
    }
}
