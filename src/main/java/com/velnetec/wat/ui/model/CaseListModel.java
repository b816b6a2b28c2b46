/*
 * Supplies the navBrandList request as an Observable of HttpResult<NavBrandListBean>, built from
 * ApiInterface on the inherited Retrofit instance.
 */
package com.velnetec.wat.ui.model;

import com.velnetec.wat.data.api.ApiInterface;
import com.velnetec.wat.data.entity.HttpResult;
import com.velnetec.wat.data.entity.NavBrandListBean;
import com.velnetec.wat.ui.base.BaseModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class CaseListModel extends BaseModel {

    public CaseListModel() {
    }



    public Observable<HttpResult<NavBrandListBean>> navBrandList(HashMap<String,String> data){
        // Each subscription sends its own request on a newly created thread. The NavBrandListBean
        // result or any failure arrives on the main thread through onNext or onError.
        Observable<HttpResult<NavBrandListBean>> navBrandListBeanObservable = getRetrofit().create(ApiInterface.class)
                .navBrandList(data)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread());
        return navBrandListBeanObservable;
    }
}
