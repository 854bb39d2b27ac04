/*
 * An RxJava error consumer that maps any Throwable to an ErrorBean code and message and passes it
 * to the subclass's onError. Connectivity is checked first, so with no network every error becomes
 * -4 whatever its type. ApiException codes pass through unchanged, except two. Code -2 also posts
 * a LogoutEvent that asks the server to log out, and code -3 is dropped with no callback. HTTP 401
 * posts a local-only logout and reports -2, timeouts give -5, and everything else gives -1 with
 * the default message.
 */
package com.peltavan.auction.http;

import com.peltavan.auction.app.App;
import com.peltavan.auction.bean.ErrorBean;
import com.peltavan.auction.events.LogoutEvent;
import com.peltavan.auction.utils.NetUtil;

import io.reactivex.functions.Consumer;

import java.net.SocketTimeoutException;

import org.greenrobot.eventbus.EventBus;

import retrofit2.HttpException;

public abstract class ErrorConsumer implements Consumer<Throwable> {
    private String defaultMessage = "连接服务器异常，请稍后再试";

    @Override
    public void accept(Throwable throwable) throws Exception {
        if (!NetUtil.isConnected(App.getContext())) {
            onError(new ErrorBean(-4, "网络不可用"));
        } else if (throwable instanceof ApiException) {
            // Unlike HttpObserver, which posts NOT_INTERFACE_TYPE for this code, this path posts
            // CALL_INTERFACE_TYPE and so asks for a server-side logout.
            if (((ApiException) throwable).getCode() == -2) {
                EventBus.getDefault().post(new LogoutEvent(LogoutEvent.CALL_INTERFACE_TYPE));
                onError(new ErrorBean(((ApiException) throwable).getCode(), "请先登录"));
            } else if (((ApiException) throwable).getCode() == -3) {
                // -3 不回调错误
            } else {
                onError(new ErrorBean(((ApiException) throwable).getCode(), throwable.getMessage()));
            }
        } else if (throwable instanceof HttpException) {
            HttpException httpException = (HttpException) throwable;
            if (httpException.code() == 401) {
                EventBus.getDefault().post(new LogoutEvent(LogoutEvent.NOT_INTERFACE_TYPE));
                onError(new ErrorBean(-2, "请先登录"));
            } else if (httpException.code() == 500) {
                onError(new ErrorBean(-1, defaultMessage));
            } else {
                onError(new ErrorBean(-1, defaultMessage));
            }
        } else if (throwable instanceof SocketTimeoutException) {
            onError(new ErrorBean(-5, "连接超时，请稍后再试"));
        } else {
            onError(new ErrorBean(-1, defaultMessage));
        }

    }

    protected abstract void onError(ErrorBean error);
}
