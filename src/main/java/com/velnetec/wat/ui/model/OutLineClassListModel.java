/*
 * Wraps the educationClassList request as an Observable yielding an OutLineGoodsListBean result,
 * run on a new thread per subscription and delivered on the Android main thread.
 */
package com.velnetec.wat.ui.model;

import com.velnetec.wat.data.entity.HttpResult;
import com.velnetec.wat.data.entity.OutLineGoodsListBean;
import com.velnetec.wat.ui.base.BaseModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class OutLineClassListModel extends BaseModel {

    /*线下训练营列表*/
    public Observable<HttpResult<OutLineGoodsListBean>> educationClassList(HashMap<String, String> params) {
        // Params go through unchanged, and failures end in onError.
        return getRetrofit().create(com.velnetec.wat.data.api.ApiInterface.class).
                educationClassList(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread());
    }


}
