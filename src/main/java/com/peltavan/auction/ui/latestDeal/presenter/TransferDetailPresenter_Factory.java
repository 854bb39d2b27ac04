/*
 * Supplies TransferDetailPresenter instances for Dagger: each get() constructs a new presenter
 * with its empty constructor and then runs the stored MembersInjector on it, so members are filled
 * before the caller sees the object.
 */
package com.peltavan.auction.ui.latestDeal.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * description：交易详情Presenter工厂
 * <p>
 */
public final class TransferDetailPresenter_Factory implements Factory<TransferDetailPresenter> {
    private final MembersInjector<TransferDetailPresenter> membersInjector;

    public TransferDetailPresenter_Factory(MembersInjector<TransferDetailPresenter> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public TransferDetailPresenter get() {
        TransferDetailPresenter instance = new TransferDetailPresenter();
        membersInjector.injectMembers(instance);
        return instance;
    }

    /**
     * Static entry point that wraps the given injector in a new factory.
     */
    public static Factory<TransferDetailPresenter> create(MembersInjector<TransferDetailPresenter> membersInjector) {
        return new TransferDetailPresenter_Factory(membersInjector);
    }
}
