/*
 * Offers two calls for a goods screen, a collect action and an education detail lookup, each
 * returning an Observable that subscribes on a new thread and emits on the Android main thread.
 */
package com.velnetec.wat.ui.model;

import com.velnetec.wat.data.api.ApiInterface;
import com.velnetec.wat.data.entity.EducationDetailBean;
import com.velnetec.wat.data.entity.GoodsCollectResultBean;
import com.velnetec.wat.data.entity.HttpResult;
import com.velnetec.wat.ui.base.BaseModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class WebViewOutLineGoodsModel extends BaseModel {

    public Observable<HttpResult<GoodsCollectResultBean>> outlineCollect(HashMap<String, String> params) {
        // outlineCollect sends its map to the goodLike endpoint, and its result type is
        // GoodsCollectResultBean, not the CollectResultBean that WebViewCommonsModel's collect
        // calls use.
        return getRetrofit().create(ApiInterface.class)
                .goodLike(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread());
    }
    public Observable<HttpResult<EducationDetailBean>> educationDetail(HashMap<String, String> params) {

        return getRetrofit().create(ApiInterface.class)
                .educationDetail(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread());
    }


}
