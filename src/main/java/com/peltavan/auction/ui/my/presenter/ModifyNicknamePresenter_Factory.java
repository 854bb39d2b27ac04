package com.peltavan.auction.ui.my.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Creates a ModifyNicknamePresenter through its no-argument constructor on each get() call. It
 * then applies the MembersInjector passed in at construction, so every returned presenter is fully
 * injected and new.
 */
public final class ModifyNicknamePresenter_Factory implements Factory<ModifyNicknamePresenter> {
  private final MembersInjector<ModifyNicknamePresenter> membersInjector;

  public ModifyNicknamePresenter_Factory(MembersInjector<ModifyNicknamePresenter> membersInjector) {
    // Only enforced when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public ModifyNicknamePresenter get() {
    ModifyNicknamePresenter instance = new ModifyNicknamePresenter();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ModifyNicknamePresenter> create(MembersInjector<ModifyNicknamePresenter> membersInjector) {
    return new ModifyNicknamePresenter_Factory(membersInjector);
  }
}
