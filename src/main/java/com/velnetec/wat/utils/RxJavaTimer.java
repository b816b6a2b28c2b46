/*
 * Runs a countdown that ticks once per second and delivers its ticks on the main thread.
 * startTimer counts from finalSeconds down to 0, passes each non-zero value to heartbeat and the
 * final 0 to finish. The latest subscription is kept in a static field so stopTimer can cancel it.
 */
package com.velnetec.wat.utils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * ClassName : RxJavaTimer
 * PackageName: com.velnetec.wat.utils
 */
public class RxJavaTimer {
    /**
     * Holds only the subscription of the most recent startTimer call; stopTimer cancels that one
     * alone.
     */
    public static Disposable mDisposable;

    /**
     * 停止计时器
     */
    public static void stopTimer() {
        if (mDisposable != null){
            mDisposable.dispose();
        }
    }

    /**
     *@param finalSeconds 需要的时间（秒）
     * 从指定秒数倒数到0为止
     *以秒为单位，每过一秒触发一次回调
     */
    public static void startTimer(final int finalSeconds, final TimerListener timerListener) {
        // The first tick has no delay. take(n+1) with the subtraction turns ticks 0..n into n..0,
        // so finalSeconds 3 gives heartbeat(3), heartbeat(2), heartbeat(1) at 0, 1 and 2 seconds,
        // then finish at 3 seconds.
        Observable.interval(0,1, TimeUnit.SECONDS)
                .take(finalSeconds + 1)
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(Long aLong) throws Exception {
                        return finalSeconds - aLong;
                    }
                }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.newThread())
                .subscribe(new Observer<Long>() {
                    private Disposable disposable;

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                        mDisposable = d;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        // Zero is always the last value emitted, so finish runs exactly once for a
                        // countdown that is not stopped early.
                        if (aLong == 0){
                            timerListener.finish();
                        }else {
                            timerListener.heartbeat(aLong);
                        }
                    }

                    // Errors are ignored, so neither heartbeat nor finish reports them.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        // Releases this countdown's own handle once it has emitted its last value; the
                        // static one may already belong to a newer countdown.
                        disposable.dispose();
                    }
                });
    }

    public interface TimerListener{
        void heartbeat(Long aLong);
        void finish();
    }
}
