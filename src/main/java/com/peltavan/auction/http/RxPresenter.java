/*
 * Base for presenters: attachView stores the view, addSubscribe collects disposables and
 * detachView disposes them. toSubscribe only subscribes the observer, so a request is disposed on
 * detach only if the observer passes the Disposable it gets in onSubscribe to addSubscribe.
 */
package com.peltavan.auction.http;

import com.peltavan.auction.base.BasePresenter;
import com.peltavan.auction.base.BaseView;
import com.peltavan.auction.bean.BaseResponse;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

/**
 * Base presenter: holds the view and the requests to dispose when the view goes away.
 */
public class RxPresenter<T extends BaseView> implements BasePresenter<T> {

    protected T mView;
    private CompositeDisposable mCompositeDisposable;

    @Override
    public void attachView(T view) {
        this.mView = view;
    }

    /**
     * Disposes the registered requests. mView is kept, so a reply to a request that was never
     * registered still finds its view.
     */
    @Override
    public void detachView() {
        // clear() disposes every held request but leaves the container usable, so addSubscribe
        // still works after a detach, and a detach before any request has nothing to clear.
        if (mCompositeDisposable != null) {
            mCompositeDisposable.clear();
        }
    }

    protected void addSubscribe(Disposable disposable) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }

    /**
     * Same envelope check and threads as RxHelper.transformer(); on success the observer gets the
     * data, or the envelope itself when there is no data.
     */
    @SuppressWarnings("unchecked")
    protected <X> void toSubscribe(Observable<? extends BaseResponse> observable, Observer<X> observer) {
        ((Observable<BaseResponse>) observable).flatMap(new Function<BaseResponse, ObservableSource<X>>() {
            @Override
            public ObservableSource<X> apply(BaseResponse response) {
                // A non-zero code ends the stream with an ApiException carrying the server's code
                // and message.
                if (response.getCode() != 0) {
                    return Observable.error(new ApiException(response.getCode(), response.getMessage()));
                }
                // When data can be null, X must fit both the data type and the envelope, for
                // example Object. Otherwise the unchecked cast fails with ClassCastException where
                // the observer uses the value.
                return Observable.just((X) (response.getData() != null ? response.getData() : response));
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
}
