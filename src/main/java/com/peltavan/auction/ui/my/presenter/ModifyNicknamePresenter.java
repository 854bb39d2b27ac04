/*
 * Sends a nickname change and reports success or failure to the view. It pairs the updateNickName
 * request with a raw HttpObserver and hands both to the base class's toSubscribe.
 */
package com.peltavan.auction.ui.my.presenter;

import com.peltavan.auction.bean.ErrorBean;
import com.peltavan.auction.http.HttpObserver;
import com.peltavan.auction.http.RetrofitHelper;
import com.peltavan.auction.http.RxPresenter;
import com.peltavan.auction.ui.my.contract.ModifyNicknameContract;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class ModifyNicknamePresenter extends RxPresenter<ModifyNicknameContract.View> implements ModifyNicknameContract.Presenter {

    @Inject
    public ModifyNicknamePresenter() {
    }

    @Override
    public void updateNickName(String nickName, String token) {
        HttpObserver httpObserver = new HttpObserver() {
            @Override
            protected void onError(ErrorBean error) {
                // Both the message and the code reach updateFail.
                mView.updateFail(error.getMessage(),error.getCode());
            }

            // Completion does nothing, so the view learns the outcome only through updateSuccess
            // or updateFail.
            @Override
            protected void onCompleted() {

            }

            @Override
            public void onSubscribe(Disposable d) {
                addSubscribe(d);
            }

            // Any emitted value counts as a successful update, whatever its content.
            @Override
            public void onNext(Object o) {
                mView.updateSuccess();
            }
        };
        toSubscribe(RetrofitHelper.getHttpApis().updateNickName(nickName),httpObserver);
    }
}
