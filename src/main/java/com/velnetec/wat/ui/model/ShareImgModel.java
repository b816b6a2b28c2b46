/*
 * Wraps the shareApi request as an Observable yielding a ShareImgBean result, run on a new thread
 * and delivered on the Android main thread.
 */
package com.velnetec.wat.ui.model;

import com.velnetec.wat.data.entity.HttpResult;
import com.velnetec.wat.data.entity.ShareImgBean;
import com.velnetec.wat.ui.base.BaseModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class ShareImgModel extends BaseModel {

    /*分享海报*/
    public Observable<HttpResult<ShareImgBean>> shareApi(HashMap<String, String> params) {
        // The params map is forwarded as is, and failures reach onError.
        return getRetrofit().create(com.velnetec.wat.data.api.ApiInterface.class).
                shareApi(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread());
    }


}
