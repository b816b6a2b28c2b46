/*
 * Requests the nav tab info for a news view as a single Observable of HttpResult of
 * HomeTabInfoBean.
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

public class FastNewsModel extends BaseModel {
    /**
     * subscribeOn comes last in the chain yet still decides where subscription happens, because
     * RxJava applies it upstream wherever it sits.
     */
    public Observable<HttpResult<HomeTabInfoBean>> getNavInfo(HashMap<String, String> headerMap) {
        return getRetrofit()
                .create(ApiInterface.class)
                .getNavInfo(headerMap)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread());
    }
}
