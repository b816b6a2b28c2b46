/*
 * Provides one nav info request for a general news view, with a scheduler chain that keeps the
 * work off the UI thread.
 */
package com.velnetec.wat.ui.model;

import com.velnetec.wat.data.api.ApiInterface;
import com.velnetec.wat.data.entity.HomeTabInfoBean;
import com.velnetec.wat.data.entity.HttpResult;
import com.velnetec.wat.ui.base.BaseModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class GeneralNewsModel extends BaseModel {
    /**
     * Each subscription starts a thread of its own, because Schedulers.newThread creates a new
     * thread for each worker.
     */
    public Observable<HttpResult<HomeTabInfoBean>> getNavInfo(HashMap<String, String> headerMap) {
        return getRetrofit()
                .create(ApiInterface.class)
                .getNavInfo(headerMap)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread());
    }
}
