package com.velnetec.wat.ui.model;

import com.velnetec.wat.data.api.ApiInterface;
import com.velnetec.wat.data.entity.HttpResult;
import com.velnetec.wat.data.entity.OrderIndexBean;
import com.velnetec.wat.data.entity.TelBookBean;
import com.velnetec.wat.data.entity.TelBookTipBean;
import com.velnetec.wat.ui.base.BaseModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class TrainingContactManagerModel extends BaseModel {

    public Observable<HttpResult<TelBookBean>> telBook(HashMap<String, String> params) {
        return getRetrofit()
                .create(ApiInterface.class)
                .telBook(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread());
    }

    public Observable<HttpResult<TelBookTipBean>> telBookTip(HashMap<String, String> params) {
        return getRetrofit()
                .create(ApiInterface.class)
                .telBookTip(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread());
    }

    public Observable<HttpResult<OrderIndexBean>> orderIndex(HashMap<String, String> params) {
        return getRetrofit()
                .create(ApiInterface.class)
                .orderIndex(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread());
    }
}
