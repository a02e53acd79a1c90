/*
 * Runs Retrofit observables and delivers their outcome to a two-method callback. request
 * subscribes on the IO scheduler, observes on the Android main thread, and turns each emitted
 * value into onSuccess or onError. FileCallBack adds a progress hook for uploads.
 */
package com.zenlero.digital.polaroid.android.mobile.http.manager;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public abstract class BaseHttpManager {

    public interface HttpCallBack<U> {
        /**
         * Request ok
         *
         * @param u Info
         */
        void onSuccess(U u);

        /**
         * Request failure
         *
         * @param t Exception
         */
        void onError(Throwable t);
    }

    public interface FileCallBack<U> extends HttpCallBack<U> {
        /**
         * Reports bytes sent so far against the expected total.
         */
        void onProgress(long progress, long total);
    }

    public <T> Disposable request(Observable<T> observable, HttpCallBack<T> callBack) {
        // A one-slot array lets the anonymous observer store the Disposable in a variable the
        // enclosing method can read and return.
        final Disposable[] disposable = {null};
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<T>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable[0] = d;
                    }

                    @Override
                    public void onNext(T t) {
                        // A null callBack is allowed; results and errors are then dropped.
                        if (callBack == null) {
                            return;
                        }
                        if (t == null) {
                            callBack.onError(new Throwable("data null"));
                        } else {
                            callBack.onSuccess(t);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (callBack != null) {
                            callBack.onError(e);
                        }
                    }

                    // Completion triggers no callback, so callers learn of success only through
                    // onNext.
                    @Override
                    public void onComplete() {

                    }
                });

        // onSubscribe runs during subscribe(), so the slot is filled by the time this returns.
        return disposable[0];
    }
}
