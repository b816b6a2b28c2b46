/*
 * Wraps the userCollect request for another collect list, returning an Observable of HttpResult of
 * CollectListBean that emits on the main thread.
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

public class CollectOutLineClassListModel extends BaseModel {

    /**
     * The scheduler operators take effect only once the returned Observable is subscribed; calling
     * this method alone just builds the chain.
     */
    public Observable<HttpResult<CollectListBean>> userCollect(HashMap<String, String> headerMap) {
        return getRetrofit()
                .create(ApiInterface.class)
                .userCollect(headerMap)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread());
    }

}
