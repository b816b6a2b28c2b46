package com.velnetec.wat.ui.model;

import com.velnetec.wat.data.api.ApiInterface;
import com.velnetec.wat.data.entity.HttpResult;
import com.velnetec.wat.data.entity.SetLableBean;
import com.velnetec.wat.data.entity.UserLableByIdListBean;
import com.velnetec.wat.ui.base.BaseModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class UserLabelAttentionModel extends BaseModel {

    public Observable<HttpResult<UserLableByIdListBean>> byIdLabelList(HashMap<String, String> params) {
        return getRetrofit()
                .create(ApiInterface.class)
                .byIdLabelList(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread());
    }

    /**
     * Sent through ApiInterface.setTags.
     */
    public Observable<HttpResult<SetLableBean>> setLabel(HashMap<String, String> params) {
        return getRetrofit()
                .create(ApiInterface.class)
                .setTags(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread());
    }
}
