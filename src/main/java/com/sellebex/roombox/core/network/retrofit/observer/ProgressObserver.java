/*
 * An RxJava Observer base that can show a loading dialog while a stream runs. onSubscribe shows
 * the dialog, and onError or onComplete dismisses it. Each callback first forwards to an
 * underscore hook for subclasses; only _onNext must be implemented.
 */
package com.sellebex.roombox.core.network.retrofit.observer;

import android.app.Activity;

import com.sellebex.roombox.ui.widget.dialog.LoadingDialog;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;


public abstract class ProgressObserver<T> implements Observer<T> {
    private LoadingDialog mLoadingDialog;
    /**
     * Held weakly so a pending request does not keep the activity from being garbage collected.
     */
    private WeakReference<Activity> mAppCompatActivity;
    private String mLoadMessage;
    private boolean isShowLoading;
    public ProgressObserver(Activity appCompatActivity) {
        // Shows the dialog with the default loading message.
        this(appCompatActivity,"正在加载,请稍后...", true);
    }

    public ProgressObserver(Activity appCompatActivity, String loadingMessage, boolean isShowLoading) {
        mAppCompatActivity = new WeakReference<>(appCompatActivity);
        mLoadMessage = loadingMessage;
        this.isShowLoading = isShowLoading;
        // Without loading, mLoadingDialog stays null and the show and dismiss helpers do nothing.
        if (isShowLoading) {
            mLoadingDialog = new LoadingDialog(mAppCompatActivity.get());
            mLoadingDialog.setLoadingMessage(mLoadMessage);
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
        // The hook runs before the dialog appears, so a subclass can keep the Disposable.
        _onSubscribe(d);
        showLoadingDialog();
    }

    @Override
    public void onNext(T value) {
        _onNext(value);
    }

    @Override
    public void onError(Throwable e) {
        _onError(e);
        dissmissLoadingDialog();
    }

    @Override
    public void onComplete() {
        _onComplete();
        dissmissLoadingDialog();
        // The activity reference is dropped only on completion; after onError it is kept.
        mAppCompatActivity = null;
    }

    public void _onSubscribe(Disposable d) {
    }

    public abstract void _onNext(T t);

    public void _onError(Throwable e) {
    }

    public void _onComplete() {
    }

    private void showLoadingDialog() {
        if (mLoadingDialog != null)
            mLoadingDialog.show();
    }

    private void dissmissLoadingDialog() {
        // The isShowing check makes this a no-op when the dialog was never shown or is already
        // closed.
        if (mLoadingDialog != null && mLoadingDialog.isShowing())
            mLoadingDialog.dismiss();
    }
}
