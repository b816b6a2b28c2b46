/*
 * Exposes the studyInfo endpoint as an Observable that calls on a new thread per subscription and
 * hands the HttpResult to observers on the Android main thread.
 */
package com.velnetec.wat.ui.model;

import com.velnetec.wat.data.api.ApiInterface;
import com.velnetec.wat.data.entity.HttpResult;
import com.velnetec.wat.data.entity.StudyInfoBean;
import com.velnetec.wat.ui.base.BaseModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class StudyDataDetailModel extends BaseModel {

    /**
     * The params map goes to ApiInterface unchanged.
     */
    public Observable<HttpResult<StudyInfoBean>> studyInfo(HashMap<String, String> params) {
        return getRetrofit()
                .create(ApiInterface.class)
                .studyInfo(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread());
    }
}
