/*
 * Provides RxJava helpers that move work onto the IO pool or the Android main thread. Each returns
 * its Disposable, and any exception is only printed.
 */
package com.zenlero.digital.polaroid.android.mobile.manager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class RxScheduler {


    public static <T> Disposable doTask(final Task<T> task) {
        // The callable runs on an IO thread and its result arrives on the main thread. RxJava 2
        // forbids a null result, so returning null goes to the error handler and doOnUIThread is
        // skipped.
        return Observable.fromCallable(task::doOnIOThread)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(task::doOnUIThread, throwable -> {
                    throwable.printStackTrace();
                });
    }

    public static Disposable doOnIOThread(IOTask task) {
        // Here observeOn, not subscribeOn, is what moves the task call onto an IO thread.
        return Observable.just(task)
                .observeOn(Schedulers.io())
                .subscribe(IOTask::doOnIOThread, throwable -> {
                    throwable.printStackTrace();
                });
    }

    public static Disposable doOnUiThread(UITask task) {
        return Observable.just(task)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(UITask::doOnUIThread, throwable -> {
                    throwable.printStackTrace();
                });
    }


    /**
     * 在 IO 线程执行,结果回到主线程处理
     */
    public static abstract class Task<T> {
        public abstract T doOnIOThread();

        public abstract void doOnUIThread(T t);
    }


    public interface IOTask {


        void doOnIOThread();


    }

    public interface UITask {

        void doOnUIThread();
    }

}
