/*
 * Offers two requests, siteProposal and uploadPic, as Observables that each run on a new thread
 * per subscription and deliver on the Android main thread.
 */
package com.velnetec.wat.ui.model;

import com.velnetec.wat.data.entity.HttpResult;
import com.velnetec.wat.data.entity.ProposalBean;
import com.velnetec.wat.data.entity.UpLoadPicBean;
import com.velnetec.wat.ui.base.BaseModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class ProposalModel extends BaseModel {


    /*在线外训提议*/
    public Observable<HttpResult<ProposalBean>> siteProposal(HashMap<String, String> params) {
        return getRetrofit().create(com.velnetec.wat.data.api.ApiInterface.class).
                siteProposal(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread());
    }

    /*上传图片*/
    public Observable<HttpResult<UpLoadPicBean>> uploadPic(HashMap<String, String> params) {
        // This method accepts only a String-to-String map, so anything sent through it has to be
        // in string form already, and nothing is sent until subscription.
        return getRetrofit().create(com.velnetec.wat.data.api.ApiInterface.class).
                uploadPic(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread());
    }

}
