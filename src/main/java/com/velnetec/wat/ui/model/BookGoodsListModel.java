/*
 * Returns the educationBookList request as an Observable of HttpResult<BookGoodsListBean>, built
 * from ApiInterface on the inherited Retrofit instance with the caller's map forwarded.
 */
package com.velnetec.wat.ui.model;

import com.velnetec.wat.data.api.ApiInterface;
import com.velnetec.wat.data.entity.BookGoodsListBean;
import com.velnetec.wat.data.entity.HttpResult;
import com.velnetec.wat.ui.base.BaseModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class BookGoodsListModel extends BaseModel {

    public BookGoodsListModel() {
    }


    public Observable<HttpResult<BookGoodsListBean>> educationBookList(HashMap<String, String> data) {
        // Each subscription performs its own request on a fresh thread. The book list or the
        // failure is delivered on the Android main thread.
        Observable<HttpResult<BookGoodsListBean>> bookGoodsListBeanObservable = getRetrofit().create(ApiInterface.class)
                .educationBookList(data)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread());
        return bookGoodsListBeanObservable;
    }
}
