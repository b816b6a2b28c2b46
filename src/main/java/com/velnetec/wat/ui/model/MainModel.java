/*
 * Gathers four requests for one screen: the user index, the config index, the search path and the
 * home index. Every method wraps its ApiInterface call the same way, subscribing on a new thread
 * and emitting on the Android main thread. None keeps state, so the caller chooses the order and
 * can run them side by side.
 */
package com.velnetec.wat.ui.model;

import com.velnetec.wat.data.api.ApiInterface;
import com.velnetec.wat.data.entity.ConfigIndexBean;
import com.velnetec.wat.data.entity.HttpResult;
import com.velnetec.wat.data.entity.IndexData;
import com.velnetec.wat.data.entity.MineUserIndexData;
import com.velnetec.wat.data.entity.SerachPathData;
import com.velnetec.wat.ui.base.BaseModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class MainModel extends BaseModel {

    public Observable<HttpResult<MineUserIndexData>> userIndex(HashMap<String, String> headerMap) {
        return getRetrofit()
                .create(ApiInterface.class)
                .userIndex(headerMap)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread());
    }

    /**
     * Returns ConfigIndexBean; if the caller needs the config before making other calls, it has to
     * chain those calls itself.
     */
    public Observable<HttpResult<ConfigIndexBean>> getConfigIndex(HashMap<String, String> headerMap) {
        return getRetrofit()
                .create(ApiInterface.class)
                .getConfigIndex(headerMap)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread());
    }

    public Observable<HttpResult<SerachPathData>> getSerachPath(HashMap<String, String> headerMap) {
        return getRetrofit()
                .create(ApiInterface.class)
                .getSerachPath(headerMap)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread());
    }

    /**
     * Shares the getIndex endpoint and the IndexData result with LimitedTimeSpecialsModel.
     */
    public Observable<HttpResult<IndexData>> getIndex(HashMap<String, String> headerMap) {
        return getRetrofit()
                .create(ApiInterface.class)
                .getIndex(headerMap)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread());
    }
}
