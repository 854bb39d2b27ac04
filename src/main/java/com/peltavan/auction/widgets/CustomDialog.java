/*
 * Wraps a dialog built from R.layout.dialog_custom with setters that fill its subtitle and its two
 * buttons; each setter returns the dialog so the calls can be chained before show().
 */
package com.peltavan.auction.widgets;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.peltavan.auction.R;

/**
 * Confirm dialog with a fixed title, a subtitle and OK / Cancel buttons. Views exist from construction,
 * so the setters work before or after show(). A button runs only its listener; the listener
 * dismisses the dialog when it should close.
 */
public class CustomDialog extends Dialog {

    private TextView mTvSubtitle;
    private TextView mBtnOk;
    private TextView mBtnCancel;

    public CustomDialog(Context context) {
        super(context, R.style.CustomDialog);
        setContentView(R.layout.dialog_custom);
        mTvSubtitle = (TextView) findViewById(R.id.tv_dialog_subtitle);
        mBtnOk = (TextView) findViewById(R.id.btn_dialog_ok);
        mBtnCancel = (TextView) findViewById(R.id.btn_dialog_cancel);
    }

    /**
     * Also makes the subtitle visible, so it appears only once this has been called; null or empty
     * text still leaves the view visible.
     */
    public CustomDialog setCustomSubtitle(CharSequence subtitle) {
        mTvSubtitle.setText(subtitle);
        mTvSubtitle.setVisibility(View.VISIBLE);
        return this;
    }

    /**
     * A null listener leaves the button doing nothing when tapped.
     */
    public CustomDialog setButton_OK_OnClickListener(String text, View.OnClickListener listener) {
        mBtnOk.setText(text);
        mBtnOk.setOnClickListener(listener);
        return this;
    }

    public CustomDialog setButton_Cancel_OnClickListener(String text, View.OnClickListener listener) {
        mBtnCancel.setText(text);
        mBtnCancel.setOnClickListener(listener);
        return this;
    }
}
