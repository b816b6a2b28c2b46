/*
 * Loads one collect list through ApiInterface.userCollect, with the network work off the UI thread
 * and the results back on it.
 */
package com.velnetec.wat.ui.model;

import com.velnetec.wat.data.api.ApiInterface;
import com.velnetec.wat.data.entity.CollectListBean;
import com.velnetec.wat.data.entity.HttpResult;
import com.velnetec.wat.ui.base.BaseModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class CollectOnLineClassListModel extends BaseModel {

    /**
     * Errors reach the subscriber on the main thread as well as results, because observeOn moves
     * every signal.
     */
    public Observable<HttpResult<CollectListBean>> userCollect(HashMap<String, String> headerMap) {
        return getRetrofit()
                .create(ApiInterface.class)
                .userCollect(headerMap)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread());
    }

}
