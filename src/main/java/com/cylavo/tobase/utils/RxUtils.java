package com.cylavo.tobase.utils;

import android.view.View;

import com.cylavo.tobase.http.ResponseThrowable;
import com.cylavo.tobase.utils.rx.Nobnserver;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class RxUtils {

    /**
     * Calls the listener for a click on the view, at most once a second.
     */
    @SuppressWarnings("CheckResult")
    public static Disposable clicks(View view, View.OnClickListener listener) {
        return RxView.clicks(view)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> listener.onClick(view));
    }

    /**
     * Subscribes on the IO scheduler and delivers on the main thread.
     */
    public static <T> ObservableTransformer<T, T> schedulersTransformer() {
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Turns any error of the call into a ResponseThrowable.
     */
    public static <T> ObservableTransformer<T, T> exceptionTransformer() {
        return upstream -> upstream.onErrorResumeNext((Throwable t) -> Observable.error(ResponseThrowable.of(t)));
    }

    /**
     * Runs the source and delivers to the observer, both on the main thread.
     */
    public static <T> void main(ObservableOnSubscribe<T> source, Nobnserver<T> observer) {
        Observable.create(source).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    /**
     * Runs the source on the IO scheduler and delivers to the observer on the main thread.
     */
    public static <T> void asyn(ObservableOnSubscribe<T> source, Nobnserver<T> observer) {
        Observable.create(source).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }
}
