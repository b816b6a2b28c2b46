/*
 * Wraps the getRefundDetial request as an Observable yielding a RefundDetialBean result, run on a
 * new thread and delivered on the Android main thread.
 */
package com.velnetec.wat.ui.model;

import com.velnetec.wat.data.api.ApiInterface;
import com.velnetec.wat.data.entity.HttpResult;
import com.velnetec.wat.data.entity.RefundDetialBean;
import com.velnetec.wat.ui.base.BaseModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class RefundDetialModel extends BaseModel {

    /**
     * The map is forwarded unchanged, and a new service proxy is created per call.
     */
    public  Observable<HttpResult<RefundDetialBean>> getRefundDetial(HashMap<String,String> map){
        return getRetrofit().create(ApiInterface.class).
                getRefundDetial(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread());
    }
}
