/*
 * Fetches the detail of one online goods item as an Observable; the request runs on a new thread
 * for each subscription and the HttpResult arrives on the Android main thread.
 */
package com.velnetec.wat.ui.model;

import com.velnetec.wat.data.api.ApiInterface;
import com.velnetec.wat.data.entity.HttpResult;
import com.velnetec.wat.data.entity.LineGoodsDetailBean;
import com.velnetec.wat.ui.base.BaseModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class WebViewOnlineGoodsModel extends BaseModel {

    public Observable<HttpResult<LineGoodsDetailBean>> getLineGoodsDetail(HashMap<String, String> params) {
        return getRetrofit().create(ApiInterface.class)
                .getLineGoodsDetail(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread());
    }
}
