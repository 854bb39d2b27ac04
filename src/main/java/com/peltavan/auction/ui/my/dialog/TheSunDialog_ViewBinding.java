/*
 * Connects TheSunDialog's tv_content TextView to its mTvContent field when built from the dialog's
 * root view, and sets the field back to null on unbind. Unbind can run only once: it clears target
 * at its end, so a second call throws.
 */
package com.peltavan.auction.ui.my.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peltavan.auction.R;

public class TheSunDialog_ViewBinding<T extends TheSunDialog> implements Unbinder {
  protected T target;

  @UiThread
  public TheSunDialog_ViewBinding(T target, View source) {
    this.target = target;

    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvContent = null;

    this.target = null;
  }
}
