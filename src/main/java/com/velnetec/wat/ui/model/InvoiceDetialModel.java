/*
 * Requests one invoice detail, doing the work on a new thread and delivering the HttpResult on the
 * Android main thread.
 */
package com.velnetec.wat.ui.model;

import com.velnetec.wat.data.api.ApiInterface;
import com.velnetec.wat.data.entity.HttpResult;
import com.velnetec.wat.data.entity.InvoiceDetialBean;
import com.velnetec.wat.ui.base.BaseModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class InvoiceDetialModel extends BaseModel {

    /**
     * The whole chain sits on one line here, but it runs the same way as in the other models.
     */
    public Observable<HttpResult<InvoiceDetialBean>> getInvoiceDetial(HashMap<String, String> headerMap) {
        return getRetrofit().create(ApiInterface.class).getInvoiceDetial(headerMap)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread());
    }

}
