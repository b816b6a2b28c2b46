/*
 * Wraps the getRefundList request as an Observable yielding a RefundListBean result, run on a new
 * thread and delivered on the Android main thread.
 */
package com.velnetec.wat.ui.model;

import com.velnetec.wat.data.api.ApiInterface;
import com.velnetec.wat.data.entity.HttpResult;
import com.velnetec.wat.data.entity.RefundListBean;
import com.velnetec.wat.ui.base.BaseModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class RefundListModel extends BaseModel {
    /**
     * Each subscription sends its own request, and the model keeps no state between calls.
     */
    public  Observable<HttpResult<RefundListBean>> getRefundList(HashMap<String,String> map){
        return getRetrofit().create(ApiInterface.class).
                getRefundList(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread());
    }

}
