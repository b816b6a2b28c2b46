/*
 * Provides clyPuVideo and addViews as Observables, with the same interface calls and result types
 * as in SlideVideoCommnetModel. Each is run on a new thread per subscription and delivered on the
 * Android main thread.
 */
package com.velnetec.wat.ui.model;

import com.velnetec.wat.data.entity.ClyPuVideoBean;
import com.velnetec.wat.data.entity.CommentResultBean;
import com.velnetec.wat.data.entity.HttpResult;
import com.velnetec.wat.ui.base.BaseModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class SlideVideoModel extends BaseModel {

    /*获取视频详情*/
    public Observable<HttpResult<ClyPuVideoBean>> clyPuVideo(HashMap<String, String> params) {
        return getRetrofit().create(com.velnetec.wat.data.api.ApiInterface.class).
                clyPuVideo(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread());
    }




    /*添加观看记录*/
    public Observable<HttpResult<CommentResultBean>> addViews(HashMap<String, String> params) {
        // Subscribing to both at once runs them on separate threads with no fixed order; chain
        // them if addViews must follow clyPuVideo.
        return getRetrofit().create(com.velnetec.wat.data.api.ApiInterface.class).
                addViews(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread());
    }



}
