/*
 * Groups five independent server requests for the audio player, each returning an Observable of an
 * HttpResult that wraps a different bean. Every method creates the ApiInterface service from the
 * inherited Retrofit instance and forwards the caller's map unchanged. Each returned Observable
 * runs its request on a new thread when subscribed and reports on the Android main thread. The
 * methods share no state, so they may be called in any order and combined freely by a presenter.
 */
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

public class AudioPlayerModel extends BaseModel {

    public AudioPlayerModel() {
    }


    public Observable<HttpResult<XLYDetialAddioData>> getXLYDetail(HashMap<String, String> data) {
        // Two subscriptions to the returned Observable issue two separate requests, each on its
        // own new thread, rather than sharing one reply.
        Observable<HttpResult<XLYDetialAddioData>> xlyDetialAddioDataObservable = getRetrofit().create(ApiInterface.class)
                .getXLYDetail(data)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread());

        return xlyDetialAddioDataObservable;
    }


    public Observable<HttpResult<AudioListBean>> getAudioList(HashMap<String, String> data) {
        Observable<HttpResult<AudioListBean>> audioListBeanObservable = getRetrofit().create(ApiInterface.class)
                .getAudioList(data)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread());
        return audioListBeanObservable;
    }


    public Observable<HttpResult<SimpleRefreshUrlBean>> simpleAudio(HashMap<String, String> data) {
        Observable<HttpResult<SimpleRefreshUrlBean>> simpleRefreshUrlBeanObservable = getRetrofit().create(ApiInterface.class)
                .simpleAudio(data)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread());
        return simpleRefreshUrlBeanObservable;
    }


    /**
     * Failures from the call, network errors included, reach the subscriber's onError on the main
     * thread rather than being thrown from this method.
     */
    public Observable<HttpResult<GoodCommentBean>> goodsComment(HashMap<String, String> data) {
        Observable<HttpResult<GoodCommentBean>> goodCommentBeanObservable = getRetrofit().create(ApiInterface.class)
                .goodsComment(data)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread());
        return goodCommentBeanObservable;
    }




    public Observable<HttpResult<GoodsCollectResultBean>> goodLike(HashMap<String, String> data) {
        // The reply is typed as GoodsCollectResultBean, so a subscriber reads the outcome of this
        // request from that type.
        Observable<HttpResult<GoodsCollectResultBean>> goodsCollectResultBeanObservable = getRetrofit().create(ApiInterface.class)
                .goodLike(data)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread());
        return goodsCollectResultBeanObservable;

    }









}
