/*
 * Colours one range of a TextView's text in place.
 */
package com.peltavan.auction.utils;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

/**
 * Text colouring helpers.
 */
public class TextViewUtil {

    /**
     * Colours [start, end) of the current text. An invalid range (e.g. start -1 from a failed
     * indexOf) leaves the text unchanged.
     */
    public static void setPartialColor(TextView textView, int start, int end, int color) {
        CharSequence text = textView.getText();
        if (start < 0 || end > text.length() || start >= end) {
            return;
        }
        // Spans already on the text are copied into the new SpannableString, so calls add up.
        // Colouring 0 to 2 and then 5 to 7 keeps both colours.
        SpannableString span = new SpannableString(text);
        span.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(span);
    }
}
