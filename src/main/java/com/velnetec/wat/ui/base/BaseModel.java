/*
 * getRetrofit builds a new Retrofit on each call, copying the shared instance's settings but using
 * the shared OkHttpClient from the same singleton.
 */
package com.velnetec.wat.ui.base;

import com.velnetec.wat.data.api.WatApiRetrofit;

import retrofit2.Retrofit;

/**
 * 文件名：BaseModel
 */
public class BaseModel<M> {
    //获取retrofit对象
    public Retrofit getRetrofit(){
        Retrofit retrofit = WatApiRetrofit.getInstance().getRetrofit()
                .newBuilder()
                .client(WatApiRetrofit.getInstance().getOkHttpClient())
                .build();
        return retrofit;
    };
}
