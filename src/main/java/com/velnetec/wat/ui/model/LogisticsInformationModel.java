/*
 * Requests the logistics list through ApiInterface.logisticsList, with subscription on a new
 * thread and results on the Android main thread.
 */
package com.velnetec.wat.ui.model;

import com.velnetec.wat.data.api.ApiInterface;
import com.velnetec.wat.data.entity.HttpResult;
import com.velnetec.wat.data.entity.LogisticsListBean;
import com.velnetec.wat.ui.base.BaseModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class LogisticsInformationModel extends BaseModel {

    /**
     * Results arrive on the main thread, so a subscriber may update views directly in its
     * callbacks.
     */
    public Observable<HttpResult<LogisticsListBean>> logisticsList(HashMap<String, String> headerMap) {
        return getRetrofit()
                .create(ApiInterface.class)
                .logisticsList(headerMap)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread());
    }
}
