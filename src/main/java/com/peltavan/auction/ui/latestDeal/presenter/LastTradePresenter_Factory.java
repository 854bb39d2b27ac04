/*
 * Builds LastTradePresenter instances for Dagger: get() calls the no-argument constructor, then
 * lets the held MembersInjector fill any injected members before returning the object.
 */
package com.peltavan.auction.ui.latestDeal.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * description：最近交易Presenter工厂
 * <p>
 */
public final class LastTradePresenter_Factory implements Factory<LastTradePresenter> {
    private final MembersInjector<LastTradePresenter> membersInjector;

    public LastTradePresenter_Factory(MembersInjector<LastTradePresenter> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public LastTradePresenter get() {
        LastTradePresenter instance = new LastTradePresenter();
        membersInjector.injectMembers(instance);
        return instance;
    }

    /**
     * Static entry point that wraps the injector in a new factory; each get() on that factory
     * returns a freshly constructed presenter.
     */
    public static Factory<LastTradePresenter> create(MembersInjector<LastTradePresenter> membersInjector) {
        return new LastTradePresenter_Factory(membersInjector);
    }
}
