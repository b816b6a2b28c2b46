/*
 * Wraps the classList request as an Observable that runs on a new thread and reports back on the
 * Android main thread.
 */
package com.velnetec.wat.ui.model;

import com.velnetec.wat.data.entity.ClassListBean;
import com.velnetec.wat.data.entity.HttpResult;
import com.velnetec.wat.ui.base.BaseModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class MyClassListModel extends BaseModel {
    /*我的培训列表*/
    public Observable<HttpResult<ClassListBean>> classList(HashMap<String, String> params) {
        // Nothing is sent until a subscriber attaches, and subscribing twice sends two requests.
        return getRetrofit().create(com.velnetec.wat.data.api.ApiInterface.class).
                classList(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread());
    }

}
