/*
 * Gathers ten ApiInterface requests as Observables, each method forwarding the caller's map
 * unchanged to the interface method of the same name. Every request runs on its own new thread per
 * subscription and delivers onNext or onError on the Android main thread. The methods share no
 * state, so any order between calls must be made by chaining in the caller.
 */
package com.velnetec.wat.ui.model;

import com.velnetec.wat.data.entity.ClyPuVideoBean;
import com.velnetec.wat.data.entity.CommentResultBean;
import com.velnetec.wat.data.entity.GetCommentsBean;
import com.velnetec.wat.data.entity.GetShareImgBean;
import com.velnetec.wat.data.entity.HttpResult;
import com.velnetec.wat.data.entity.LikeResultBean;
import com.velnetec.wat.data.entity.ShareNumAddBean;
import com.velnetec.wat.data.entity.VideoAddCommentBean;
import com.velnetec.wat.data.entity.WeChatVideoDetialBean;
import com.velnetec.wat.ui.base.BaseModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class SlideVideoCommnetModel extends BaseModel {

    /**
     * clyPuVideo and addViews match SlideVideoModel's calls and result types, so both models call
     * the same interface methods.
     */
    public Observable<HttpResult<ClyPuVideoBean>> clyPuVideo(HashMap<String, String> params) {
        return getRetrofit().create(com.velnetec.wat.data.api.ApiInterface.class).
                clyPuVideo(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread());
    }

    /**
     * wechatVideo and wechatVideoAll differ only in the interface method they call; both yield
     * WeChatVideoDetialBean, so one handler can parse either.
     */
    public Observable<HttpResult<WeChatVideoDetialBean>> wechatVideo(HashMap<String, String> params) {
        return getRetrofit().create(com.velnetec.wat.data.api.ApiInterface.class).
                wechatVideo(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread());
    }


    /*初始化全部视频*/
    public Observable<HttpResult<WeChatVideoDetialBean>> wechatVideoAll(HashMap<String, String> params) {
        return getRetrofit().create(com.velnetec.wat.data.api.ApiInterface.class).
                wechatVideoAll(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread());
    }


    /**
     * getComments yields a GetCommentsBean; with no state here, a repeat subscription refetches
     * rather than caching.
     */
    public Observable<HttpResult<GetCommentsBean>> getComments(HashMap<String, String> params) {
        return getRetrofit().create(com.velnetec.wat.data.api.ApiInterface.class).
                getComments(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread());
    }

    /**
     * insertHistory shares the LikeResultBean result type with golike, though the two call
     * different interface methods.
     */
    public Observable<HttpResult<LikeResultBean>> insertHistory(HashMap<String, String> params) {
        return getRetrofit().create(com.velnetec.wat.data.api.ApiInterface.class).
                insertHistory(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread());
    }

    /**
     * addViews returns a CommentResultBean, not a like result.
     */
    public Observable<HttpResult<CommentResultBean>> addViews(HashMap<String, String> params) {
        return getRetrofit().create(com.velnetec.wat.data.api.ApiInterface.class).
                addViews(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread());
    }

    public Observable<HttpResult<LikeResultBean>> golike(HashMap<String, String> params) {
        return getRetrofit().create(com.velnetec.wat.data.api.ApiInterface.class).
                golike(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread());
    }


    /**
     * addComment yields a VideoAddCommentBean; if the comment list should then be reloaded, the
     * caller must subscribe to getComments after this completes.
     */
    public Observable<HttpResult<VideoAddCommentBean>> addComment(HashMap<String, String> params) {
        return getRetrofit().create(com.velnetec.wat.data.api.ApiInterface.class).
                addComment(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread());
    }


    /**
     * The result type here is GetShareImgBean, which differs from the ShareImgBean that
     * ShareImgModel returns.
     */
    public Observable<HttpResult<GetShareImgBean>> getShareImg(HashMap<String, String> params) {
        return getRetrofit().create(com.velnetec.wat.data.api.ApiInterface.class).
                getShareImg(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread());
    }

    /*添加视频分享次数*/
    public Observable<HttpResult<ShareNumAddBean>> toutalShareNum(HashMap<String, String> params) {
        // Each subscription sends one more toutalShareNum request, so a retry or second subscribe
        // repeats it.
        return getRetrofit().create(com.velnetec.wat.data.api.ApiInterface.class).
                toutalShareNum(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread());
    }

}
