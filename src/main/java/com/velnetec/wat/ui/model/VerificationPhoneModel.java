package com.velnetec.wat.ui.model;

import com.velnetec.wat.data.api.ApiInterface;
import com.velnetec.wat.data.entity.HttpResult;
import com.velnetec.wat.data.entity.SendSmsBean;
import com.velnetec.wat.data.entity.VerifyPhoneBean;
import com.velnetec.wat.ui.base.BaseModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class VerificationPhoneModel extends BaseModel {

    public Observable<HttpResult<SendSmsBean>> sendSms(HashMap<String, String> params) {
        return getRetrofit()
                .create(ApiInterface.class)
                .sendSms(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread());
    }

    public Observable<HttpResult<VerifyPhoneBean>> verifyPhone(HashMap<String, String> params) {
        return getRetrofit()
                .create(ApiInterface.class)
                .verifyPhone(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread());
    }
}
