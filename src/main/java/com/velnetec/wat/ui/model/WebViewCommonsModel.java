/*
 * Wraps four server calls for a web-page screen as RxJava Observables: two add or remove a collect
 * mark, and two post a comment. Each method builds the ApiInterface proxy from the Retrofit
 * instance that getRetrofit returns and passes the caller's map through unchanged. The returned
 * stream runs its work on a new thread for each subscription and delivers results on the Android
 * main thread.
 */
package com.velnetec.wat.ui.model;

import com.velnetec.wat.data.api.ApiInterface;
import com.velnetec.wat.data.entity.CollectResultBean;
import com.velnetec.wat.data.entity.CommentResultBean;
import com.velnetec.wat.data.entity.HttpResult;
import com.velnetec.wat.ui.base.BaseModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class WebViewCommonsModel extends BaseModel {

    public Observable<HttpResult<CollectResultBean>> cancelCollect(HashMap<String, String> params) {
        // Placing observeOn before subscribeOn still works, because subscribeOn moves the upstream
        // request off the caller's thread wherever it sits in the chain.
        return getRetrofit().create(ApiInterface.class)
                .cancelCollect(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread());
    }
    public Observable<HttpResult<CollectResultBean>> sureCollect(HashMap<String, String> params) {
        return getRetrofit().create(ApiInterface.class)
                .sureCollect(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread());
    }
    public Observable<HttpResult<CommentResultBean>> qartComment(HashMap<String, String> params) {
        return getRetrofit().create(ApiInterface.class)
                .qartComment(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread());
    }
    public Observable<HttpResult<CommentResultBean>> artComment(HashMap<String, String> params) {
        return getRetrofit().create(ApiInterface.class)
                .artComment(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread());
    }
}
