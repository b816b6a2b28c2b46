/*
 * Wraps the myLabelInfo request as an Observable that yields a MyLabelInfoBean result, running on
 * a new thread and delivering on the Android main thread.
 */
package com.velnetec.wat.ui.model;

import com.velnetec.wat.data.entity.HttpResult;
import com.velnetec.wat.data.entity.MyLabelInfoBean;
import com.velnetec.wat.ui.base.BaseModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class MyLabelListModel extends BaseModel {

    /*我的标签详情*/
    public Observable<HttpResult<MyLabelInfoBean>> myLabelInfo(HashMap<String, String> params) {
        // The caller's map goes through as is, and errors reach onError with no retry.
        return getRetrofit().create(com.velnetec.wat.data.api.ApiInterface.class).
                myLabelInfo(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread());
    }

}
