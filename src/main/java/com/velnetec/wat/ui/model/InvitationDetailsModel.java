/*
 * Fetches the two parts of an invitation details view, the share list and the share rules, as
 * separate Observables. Each subscribes on its own new thread and emits on the Android main
 * thread, so both may be started together.
 */
package com.velnetec.wat.ui.model;

import com.velnetec.wat.data.api.ApiInterface;
import com.velnetec.wat.data.entity.HttpResult;
import com.velnetec.wat.data.entity.ShareListBean;
import com.velnetec.wat.data.entity.ShareRuleBean;
import com.velnetec.wat.ui.base.BaseModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class InvitationDetailsModel extends BaseModel {

    public Observable<HttpResult<ShareListBean>> shareList(HashMap<String, String> headerMap) {
        return getRetrofit()
                .create(ApiInterface.class)
                .shareList(headerMap)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread());
    }

    /**
     * Returns ShareRuleBean; only the endpoint and the result type differ from shareList.
     */
    public Observable<HttpResult<ShareRuleBean>> shareRule(HashMap<String, String> headerMap) {
        return getRetrofit()
                .create(ApiInterface.class)
                .shareRule(headerMap)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread());
    }
}
