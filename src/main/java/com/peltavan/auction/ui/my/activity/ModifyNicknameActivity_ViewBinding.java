/*
 * Connects the nickname screen to a ModifyNicknameActivity: clicks on an ImageView call onClick(),
 * and every edit to an EditText is passed to afterTextChanged. The views and the TextWatcher are
 * also held here. unbind needs that same watcher instance to remove it, and needs the views to
 * clear their listeners after the target's fields are set to null.
 */
package com.peltavan.auction.ui.my.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.peltavan.auction.R;

public class ModifyNicknameActivity_ViewBinding<T extends ModifyNicknameActivity> implements Unbinder {
  protected T target;

  private View imageUpdateNickView;

  private View textNickNameView;

  private TextWatcher textNickNameViewTextWatcher;

  @UiThread
  public ModifyNicknameActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.image_update_nick, "field 'imageUpdateNick' and method 'onClick'");
    target.imageUpdateNick = Utils.castView(view, R.id.image_update_nick, "field 'imageUpdateNick'", ImageView.class);
    imageUpdateNickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.text_nick_name, "field 'textNickName' and method 'afterTextChanged'");
    target.textNickName = Utils.castView(view, R.id.text_nick_name, "field 'textNickName'", EditText.class);
    textNickNameView = view;
    // Only afterTextChanged forwards anything; the other two callbacks are empty, so the target
    // hears about each edit once, after it is applied. The watcher is stored in a field before it
    // is added, so unbind can remove that exact instance.
    textNickNameViewTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.afterTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(textNickNameViewTextWatcher);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imageUpdateNick = null;
    target.textNickName = null;

    // Listeners are detached through the stored views, because the target's fields have just been
    // set to null. The watcher is removed using the same instance that was added, which
    // removeTextChangedListener needs in order to find it.
    imageUpdateNickView.setOnClickListener(null);
    imageUpdateNickView = null;
    ((TextView) textNickNameView).removeTextChangedListener(textNickNameViewTextWatcher);
    textNickNameViewTextWatcher = null;
    textNickNameView = null;

    this.target = null;
  }
}
