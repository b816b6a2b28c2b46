/*
 * Fetches a user collect list of goods, built like the other models: it subscribes on a new thread
 * and emits on the main thread.
 */
package com.velnetec.wat.ui.model;

import com.velnetec.wat.data.api.ApiInterface;
import com.velnetec.wat.data.entity.HttpResult;
import com.velnetec.wat.data.entity.UserCollectListBean;
import com.velnetec.wat.ui.base.BaseModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class FreeCollectionGoodsModel extends BaseModel {

    /**
     * Calls userCollectList, not the userCollect endpoint that the collect models use, so the
     * result is a UserCollectListBean.
     */
    public Observable<HttpResult<UserCollectListBean>> userCollectList(HashMap<String, String> headerMap) {
        return getRetrofit()
                .create(ApiInterface.class)
                .userCollectList(headerMap)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread());
    }

}
