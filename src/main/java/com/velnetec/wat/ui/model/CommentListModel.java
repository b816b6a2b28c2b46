/*
 * Loads a comment list through ApiInterface.commentList, moving the work off the UI thread and
 * bringing the result back to it.
 */
package com.velnetec.wat.ui.model;

import com.velnetec.wat.data.api.ApiInterface;
import com.velnetec.wat.data.entity.CommentListBean;
import com.velnetec.wat.data.entity.HttpResult;
import com.velnetec.wat.ui.base.BaseModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class CommentListModel extends BaseModel {

    /**
     * Any paging or filtering has to travel in the header map, because no other argument reaches
     * the endpoint.
     */
    public Observable<HttpResult<CommentListBean>> commentList(HashMap<String, String> headerMap) {
        return getRetrofit()
                .create(ApiInterface.class)
                .commentList(headerMap)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread());
    }

}
