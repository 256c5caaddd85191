/*
 * Supplies one reusable transformer that callers apply with compose, so every network Observable
 * gets the same threading without repeating the scheduler calls.
 */
package com.sellebex.roombox.core.network.retrofit.transformer;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class CustomTransformer {

    /**
     * Runs the request on the io scheduler and delivers its results on the main thread.
     */
    public static <T> ObservableTransformer<T, T> commonScheduler() {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                // subscribeOn moves the subscription, and so the HTTP call, onto io threads.
                // observeOn moves the emissions afterwards, so observer callbacks may touch views.
                return upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            }
        };
    }
}
