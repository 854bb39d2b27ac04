/*
 * Presenter contract: a view of type T is attached, later detached.
 */
package com.peltavan.auction.base;

public interface BasePresenter<T extends BaseView> {
    void attachView(T mView);

    void detachView();
}
