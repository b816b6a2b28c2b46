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

public class WebViewBookGoodsModel extends BaseModel {

    public Observable<HttpResult<EducationDetailBean>> educationDetail(HashMap<String, String> params) {
        return getRetrofit()
                .create(ApiInterface.class)
                .educationDetail(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread());
    }

    /**
     * Sent through ApiInterface.goodLike.
     */
    public Observable<HttpResult<GoodsCollectResultBean>> bookCollect(HashMap<String, String> params) {
        return getRetrofit()
                .create(ApiInterface.class)
                .goodLike(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread());
    }
}
