/*
 * Loads the art history list through ApiInterface.artHistory, subscribing on a new thread and
 * emitting on the Android main thread.
 */
package com.velnetec.wat.ui.model;

import com.velnetec.wat.data.api.ApiInterface;
import com.velnetec.wat.data.entity.HistoryListBean;
import com.velnetec.wat.data.entity.HttpResult;
import com.velnetec.wat.ui.base.BaseModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class HistoryListModel extends BaseModel {

    /**
     * Disposing the subscription ends delivery to the main thread; only the header map shapes the
     * request.
     */
    public Observable<HttpResult<HistoryListBean>> artHistory(HashMap<String, String> headerMap) {
        return getRetrofit()
                .create(ApiInterface.class)
                .artHistory(headerMap)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread());
    }

}
