/*
 * Fills the injected fields of a ForgetPasswordActivity for Dagger. injectMembers first runs the
 * supertype injector for the BaseMvpActivity fields. It then sets smsCodePresenter by asking its
 * provider on each call. The create method simply wraps both collaborators in a new injector.
 */
package com.peltavan.auction.ui.login.activity;

import com.peltavan.auction.base.BaseMvpActivity;
import com.peltavan.auction.ui.login.presenter.ForgetPasswordPresenter;
import com.peltavan.auction.ui.login.presenter.SendSmsCodePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgetPasswordActivity_MembersInjector implements MembersInjector<ForgetPasswordActivity> {
    private final MembersInjector<BaseMvpActivity<ForgetPasswordPresenter>> supertypeInjector;
    private final Provider<SendSmsCodePresenter> smsCodePresenterProvider;

    public ForgetPasswordActivity_MembersInjector(MembersInjector<BaseMvpActivity<ForgetPasswordPresenter>> supertypeInjector, Provider<SendSmsCodePresenter> smsCodePresenterProvider) {
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
        assert smsCodePresenterProvider != null;
        this.smsCodePresenterProvider = smsCodePresenterProvider;
    }

    @Override
    public void injectMembers(ForgetPasswordActivity instance) {
        // A null activity is rejected with NullPointerException before any injector runs.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Base-class fields are set first, so the inherited members are filled before this class's
        // own field.
        supertypeInjector.injectMembers(instance);
        instance.smsCodePresenter = smsCodePresenterProvider.get();
    }

    public static MembersInjector<ForgetPasswordActivity> create(MembersInjector<BaseMvpActivity<ForgetPasswordPresenter>> supertypeInjector, Provider<SendSmsCodePresenter> smsCodePresenterProvider) {
        return new ForgetPasswordActivity_MembersInjector(supertypeInjector, smsCodePresenterProvider);
    }
}
