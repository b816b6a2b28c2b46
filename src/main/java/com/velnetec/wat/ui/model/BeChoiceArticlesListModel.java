/*
 * Returns the navWeekArt request as an Observable of HttpResult<NavWeekArtBean>, built from
 * ApiInterface on the inherited Retrofit instance.
 */
package com.velnetec.wat.ui.model;

import com.velnetec.wat.data.api.ApiInterface;
import com.velnetec.wat.data.entity.HttpResult;
import com.velnetec.wat.data.entity.NavWeekArtBean;
import com.velnetec.wat.ui.base.BaseModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class BeChoiceArticlesListModel extends BaseModel {

    public BeChoiceArticlesListModel() {
    }


    public Observable<HttpResult<NavWeekArtBean>> navWeekArt(HashMap<String,String> data){
        // The request begins only on subscribe, on a thread created for that subscription.
        // observeOn hands the NavWeekArtBean result and any error to the main thread.
        Observable<HttpResult<NavWeekArtBean>> navWeekArtBeanObservable = getRetrofit().create(ApiInterface.class)
                .navWeekArt(data)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread());
        return navWeekArtBeanObservable;
    }
}
