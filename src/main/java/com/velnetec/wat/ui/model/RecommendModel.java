/*
 * Wraps the navInfoV2 request as an Observable yielding a RecommendBean result.
 */
package com.velnetec.wat.ui.model;

import com.velnetec.wat.data.entity.HttpResult;
import com.velnetec.wat.data.entity.RecommendBean;
import com.velnetec.wat.ui.base.BaseModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class RecommendModel extends BaseModel {

    /**
     * The request runs on a new thread when subscribed, and its result is delivered on the Android
     * main thread, so a subscriber may touch views directly.
     */
    public Observable<HttpResult<RecommendBean>> navInfoV2(HashMap<String, String> params) {
        return getRetrofit().create(com.velnetec.wat.data.api.ApiInterface.class).
                navInfoV2(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread());
    }
}
