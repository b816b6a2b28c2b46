/*
 * Runs a Retrofit HttpResult observable on a new thread, delivers its result on the Android main
 * thread and turns it into NetListener callbacks. A status equal to Contact.NET_CODE_10000 goes to
 * onReson with the result; any other status, and any transport error, goes to onError.
 */
package com.velnetec.wat.data.api;

import android.util.Log;

import com.velnetec.wat.app.Contact;
import com.velnetec.wat.data.entity.HttpResult;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class WatRequestManager {
    /**
     * Starts the call at once and returns the original observable unchanged, so subscribing to it
     * again runs a cold source such as a Retrofit call a second time. The Disposable is not kept,
     * so nothing here can cancel the call.
     */
    public static <T> Observable<HttpResult<T>> request(Observable<HttpResult<T>> observable, final NetListener<T> netListener) {
            observable.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.newThread()).subscribe(new Observer<HttpResult<T>>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(HttpResult<T> tHttpResult) {
                    Log.e("recommendBean","成功啦"+tHttpResult.getStatus()+"===="+tHttpResult.getMsg()+"====="+tHttpResult.getResult());
                    // Only NET_CODE_10000 counts as success. Every other status, including 7006
                    // and 10001, reaches onError with the server's status, message and result.
                    if (tHttpResult.getStatus() == Contact.NET_CODE_10000) {
                        netListener.onReson(tHttpResult.getResult());
                    }else if (tHttpResult.getStatus() == Contact.NET_CODE_7006){
                        netListener.onError(tHttpResult.getStatus(),tHttpResult.getMsg(),tHttpResult.getResult());
                    } else if (tHttpResult.getStatus() == Contact.NET_CODE_10001) {
                        netListener.onError(tHttpResult.getStatus(),tHttpResult.getMsg(),tHttpResult.getResult());
                    }else {
                        netListener.onError(tHttpResult.getStatus(),tHttpResult.getMsg(),tHttpResult.getResult());
                    }
                }

                @Override
                public void onError(Throwable e) {
                    String message = "";
                    // A null message is treated as empty so contains() cannot throw. A message
                    // matching a tag is replaced with localized text; for example, one containing
                    // NET_ERROR_TAG_2 becomes 网络连接超时.
                    String errorMsg = e.getMessage() != null ? e.getMessage() : "";
                    if ( errorMsg.contains(Contact.NET_ERROR_TAG_1)){
                        message = "请检查网络连接";
                    }else if ( errorMsg.contains(Contact.NET_ERROR_TAG_2)){
                        message = "网络连接超时";
                    }else if ( errorMsg.contains(Contact.NET_ERROR_TAG_3)){
                        message = "请检查网络连接";
                    }else if ( errorMsg.contains(Contact.NET_ERROR_TAG_4)){
                        message = "网络连接超时";
                    }else {
                        // An unmatched error passes its raw message through, which is null if the
                        // exception had none.
                        message= e.getMessage();
                    }
                    // -99 is the code for every transport error, and the result argument is always
                    // null in this case.
                    netListener.onError(-99,message,null);
                }

                @Override
                public void onComplete() {
                }
            });
        return observable;
    }
    /**
     * Both callbacks run on the main thread because of the observeOn call in request.
     */
    public interface  NetListener<T>{
        void onReson(T result);
        void onError(int code,String msg,T nullresult);
    }

}
