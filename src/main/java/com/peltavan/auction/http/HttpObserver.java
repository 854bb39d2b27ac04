/*
 * A base RxJava Observer that turns a stream error into an ErrorBean for the subclass and sends
 * both ending paths to one onCompleted hook. The mapping follows ErrorConsumer, with two
 * differences. An ApiException with code -2 posts a local-only logout, not a server call. No code
 * is silently dropped. A 401 also forces a local logout and is reported as -2; no network gives
 * -4, timeouts -5, and all other failures -1.
 */
package com.peltavan.auction.http;

import com.peltavan.auction.app.App;
import com.peltavan.auction.bean.ErrorBean;
import com.peltavan.auction.events.LogoutEvent;
import com.peltavan.auction.utils.NetUtil;

import io.reactivex.Observer;

import java.net.SocketTimeoutException;

import org.greenrobot.eventbus.EventBus;

import retrofit2.HttpException;

public abstract class HttpObserver<T> implements Observer<T> {
    private String errorMessage = "连接服务器异常，请稍后再试";

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        if (!NetUtil.isConnected(App.getContext())) {
            //没有网络
            onError(new ErrorBean(-4, "网络不可用"));
        } else if (e instanceof ApiException) {
            //剔除需要重新登录的异常
            if (((ApiException) e).getCode() == -2) {
                EventBus.getDefault().post(new LogoutEvent(LogoutEvent.NOT_INTERFACE_TYPE));
                //错误信息，可用来判断是什么错误
                onError(new ErrorBean(((ApiException) e).getCode(), "请先登录"));
            } else {
                //错误信息，可用来判断是什么错误
                onError(new ErrorBean(((ApiException) e).getCode(), e.getMessage()));
            }
        } else if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            if (httpException.code() == 401) {
                EventBus.getDefault().post(new LogoutEvent(LogoutEvent.NOT_INTERFACE_TYPE));
                //错误信息，可用来判断是什么错误
                onError(new ErrorBean(-2, "请先登录"));
            } else if (httpException.code() == 500) {
                //错误信息，可用来判断是什么错误
                onError(new ErrorBean(-1, errorMessage));
            } else {
                onError(new ErrorBean(-1, errorMessage));
            }
        } else if (e instanceof SocketTimeoutException) {
            onError(new ErrorBean(-5, "连接超时，请稍后再试"));
        } else {
            onError(new ErrorBean(-1, errorMessage));
        }
        // Rx calls onError instead of onComplete on failure, so calling onCompleted here gives
        // subclasses one place for cleanup after either outcome.
        onCompleted();
    }

    @Override
    public void onComplete() {
        onCompleted();
    }


    protected abstract void onError(ErrorBean errorBean);

    protected abstract void onCompleted();

}
