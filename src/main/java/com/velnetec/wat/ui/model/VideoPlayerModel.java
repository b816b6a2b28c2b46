package com.velnetec.wat.ui.model;

import com.velnetec.wat.data.api.ApiInterface;
import com.velnetec.wat.data.entity.AudioListBean;
import com.velnetec.wat.data.entity.GoodCommentBean;
import com.velnetec.wat.data.entity.GoodsCollectResultBean;
import com.velnetec.wat.data.entity.HttpResult;
import com.velnetec.wat.data.entity.SimpleRefreshUrlBean;
import com.velnetec.wat.data.entity.XLYDetialAddioData;
import com.velnetec.wat.ui.base.BaseModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class VideoPlayerModel extends BaseModel {

    public Observable<HttpResult<XLYDetialAddioData>> getXLYDetail(HashMap<String, String> params) {
        return getRetrofit()
                .create(ApiInterface.class)
                .getXLYDetail(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread());
    }

    public Observable<HttpResult<AudioListBean>> getAudioList(HashMap<String, String> params) {
        return getRetrofit()
                .create(ApiInterface.class)
                .getAudioList(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread());
    }

    public Observable<HttpResult<SimpleRefreshUrlBean>> simpleAudio(HashMap<String, String> params) {
        return getRetrofit()
                .create(ApiInterface.class)
                .simpleAudio(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread());
    }

    public Observable<HttpResult<GoodCommentBean>> goodsComment(HashMap<String, String> params) {
        return getRetrofit()
                .create(ApiInterface.class)
                .goodsComment(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread());
    }

    public Observable<HttpResult<GoodsCollectResultBean>> goodLike(HashMap<String, String> params) {
        return getRetrofit()
                .create(ApiInterface.class)
                .goodLike(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread());
    }
}
