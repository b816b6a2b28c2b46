/*
 * Loads the invoice list through ApiInterface.getInvoiceList with the same thread setup as these
 * other models.
 */
package com.velnetec.wat.ui.model;

import com.velnetec.wat.data.api.ApiInterface;
import com.velnetec.wat.data.entity.HttpResult;
import com.velnetec.wat.data.entity.InvoiceListBean;
import com.velnetec.wat.ui.base.BaseModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class InvoiceListModel extends BaseModel {

    /**
     * Any paging values must be carried in the header map, the only data this method passes to the
     * endpoint.
     */
    public Observable<HttpResult<InvoiceListBean>> getInvoiceList(HashMap<String, String> headerMap) {
        return getRetrofit()
                .create(ApiInterface.class)
                .getInvoiceList(headerMap)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread());
    }

}
