/*
 * Turns two ApiInterface requests into RxJava Observables, one yielding a MessageListBean result
 * and one a MessageReadBean result. Each subscription runs its request on a brand-new thread and
 * hands the result to the Android main thread.
 */
package com.velnetec.wat.ui.model;

import com.velnetec.wat.data.entity.HttpResult;
import com.velnetec.wat.data.entity.MessageListBean;
import com.velnetec.wat.data.entity.MessageReadBean;
import com.velnetec.wat.ui.base.BaseModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class MessageListModel extends BaseModel {

    /*消息中心列表*/
    public Observable<HttpResult<MessageListBean>> messageList(HashMap<String, String> params) {
        // The params map is passed to jpushIndex untouched, and a new service proxy is made on
        // every call.
        return getRetrofit().create(com.velnetec.wat.data.api.ApiInterface.class).
                jpushIndex(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread());
    }

    /*消息设为已读*/
    public Observable<HttpResult<MessageReadBean>> jpushRead(HashMap<String, String> params) {
        return getRetrofit().create(com.velnetec.wat.data.api.ApiInterface.class).
                jpushRead(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread());
    }
}
