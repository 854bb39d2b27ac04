/*
 * Releases the ButterKnife bindings a dialog subclass stored in unbinder when its view is
 * destroyed, and clears the field so a second onDestroyView does nothing.
 */
package com.peltavan.auction.base;

import android.support.v4.app.DialogFragment;

import butterknife.Unbinder;

/**
 * Base of the dialogs; subclasses bind their views into unbinder in onCreateView.
 */
public class BaseDialogFragment extends DialogFragment {

    protected Unbinder unbinder;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}
