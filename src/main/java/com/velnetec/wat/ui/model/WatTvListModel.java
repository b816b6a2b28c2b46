package com.velnetec.wat.ui.model;

import com.velnetec.wat.data.api.ApiInterface;
import com.velnetec.wat.data.entity.HomeTabInfoBean;
import com.velnetec.wat.data.entity.HttpResult;
import com.velnetec.wat.data.entity.VideoLikeBean;
import com.velnetec.wat.ui.base.BaseModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class WatTvListModel extends BaseModel {

    public Observable<HttpResult<HomeTabInfoBean>> getNavInfo(HashMap<String, String> params) {
        return getRetrofit()
                .create(ApiInterface.class)
                .getNavInfo(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread());
    }

    public Observable<HttpResult<VideoLikeBean>> videoLike(HashMap<String, String> params) {
        return getRetrofit()
                .create(ApiInterface.class)
                .videoLike(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread());
    }
}
