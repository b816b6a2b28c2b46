/*
 * Collects the three requests a home screen needs: the nav index, the user index and the kefu
 * info. Each method builds the same chain, an ApiInterface call made from the header map that
 * subscribes on a new thread and delivers on the Android main thread. None of them depends on
 * another's result.
 */
package com.velnetec.wat.ui.model;

import com.velnetec.wat.data.api.ApiInterface;
import com.velnetec.wat.data.entity.HomeNavIndexBean;
import com.velnetec.wat.data.entity.HttpResult;
import com.velnetec.wat.data.entity.KefuBean;
import com.velnetec.wat.data.entity.MineUserIndexData;
import com.velnetec.wat.ui.base.BaseModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class HomeFmModel extends BaseModel {

    public Observable<HttpResult<HomeNavIndexBean>> getNavIndex(HashMap<String, String> headerMap) {
        return getRetrofit()
                .create(ApiInterface.class)
                .getNavIndex(headerMap)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread());
    }

    /**
     * Uses the same endpoint as MainModel.userIndex and returns MineUserIndexData.
     */
    public Observable<HttpResult<MineUserIndexData>> userIndex(HashMap<String, String> headerMap) {
        return getRetrofit().create(ApiInterface.class)
                .userIndex(headerMap)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread());
    }

    /**
     * Has the same shape as the getKefu methods of FindFmModel and CollegeFmModel.
     */
    public Observable<HttpResult<KefuBean>> getKefu(HashMap<String, String> headerMap) {
        return getRetrofit()
                .create(ApiInterface.class)
                .getKefu(headerMap)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread());
    }

}
