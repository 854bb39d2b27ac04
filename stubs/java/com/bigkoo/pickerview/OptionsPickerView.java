// Stand-in for Android-PickerView OptionsPickerView: a bottom dialog with up to three linked
// wheels (e.g. province / city / district); "确定" hands the chosen indexes to the listener.
package com.bigkoo.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.Collections;
import java.util.List;

public class OptionsPickerView<T> {

    private final Builder mBuilder;
    private List<T> mOptions1 = Collections.emptyList();
    private List<List<T>> mOptions2;
    private List<List<List<T>>> mOptions3;
    private int mOption1, mOption2, mOption3;
    private NumberPicker mWheel1, mWheel2, mWheel3;

    OptionsPickerView(Builder builder) {
        mBuilder = builder;
    }

    /** Second and third levels are indexed by the choices above them; either may be null. */
    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        mOptions1 = options1Items;
        mOptions2 = options2Items;
        mOptions3 = options3Items;
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        mOption1 = option1;
        mOption2 = option2;
        mOption3 = option3;
    }

    /**
     * Each call builds a new Dialog whose wheels start at the setSelectOptions indexes. The
     * library builds its view once, shows it by default in the activity's decor view rather than
     * in a Dialog, and leaves the wheels where they were last turned.
     */
    public void show() {
        final Context context = mBuilder.mContext;
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setPadding(padding, padding, padding, padding);
        TextView cancel = barText(context, "取消", mBuilder.mCancelColor);
        TextView title = barText(context, mBuilder.mTitle, Color.BLACK);
        title.setGravity(Gravity.CENTER);
        TextView submit = barText(context, "确定", mBuilder.mSubmitColor);
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(submit);
        root.addView(bar);
        View divider = new View(context);
        divider.setBackgroundColor(mBuilder.mDividerColor);
        root.addView(divider, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

        LinearLayout wheels = new LinearLayout(context);
        mWheel1 = addWheel(wheels);
        mWheel2 = addWheel(wheels);
        mWheel3 = addWheel(wheels);
        root.addView(wheels);

        NumberPicker.OnValueChangeListener relink = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                if (picker == mWheel1) {
                    mWheel2.setValue(0);
                }
                mWheel3.setValue(0);
                fillWheels();
            }
        };
        mWheel1.setOnValueChangedListener(relink);
        mWheel2.setOnValueChangedListener(relink);
        fill(mWheel1, mOptions1, mOption1);
        fill(mWheel2, level2(), mOption2);
        fill(mWheel3, level3(), mOption3);

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (mBuilder.mListener != null) {
                    mBuilder.mListener.onOptionsSelect(mWheel1.getValue(), mWheel2.getValue(), mWheel3.getValue(), v);
                }
            }
        });

        dialog.setContentView(root);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

    private TextView barText(Context context, String text, int color) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(16);
        return view;
    }

    private NumberPicker addWheel(LinearLayout wheels) {
        NumberPicker wheel = new NumberPicker(wheels.getContext());
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        wheel.setWrapSelectorWheel(false);
        // Below API 29 the Builder's text colour and size are not applied here, since NumberPicker
        // has no setters for them there; the library's wheels use both on every version.
        if (Build.VERSION.SDK_INT >= 29) {
            wheel.setTextColor(mBuilder.mTextColorCenter);
            wheel.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, mBuilder.mContentTextSize,
                    wheel.getResources().getDisplayMetrics()));
        }
        wheels.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        return wheel;
    }

    private List<T> level2() {
        return mOptions2 == null || mWheel1.getValue() >= mOptions2.size() ? null : mOptions2.get(mWheel1.getValue());
    }

    private List<T> level3() {
        if (mOptions3 == null || mWheel1.getValue() >= mOptions3.size()) {
            return null;
        }
        List<List<T>> cities = mOptions3.get(mWheel1.getValue());
        return cities == null || mWheel2.getValue() >= cities.size() ? null : cities.get(mWheel2.getValue());
    }

    private void fillWheels() {
        fill(mWheel2, level2(), mWheel2.getValue());
        fill(mWheel3, level3(), mWheel3.getValue());
    }

    /** Shows the items' text (toString) on the wheel; an empty level hides its wheel. */
    private void fill(NumberPicker wheel, List<T> items, int selected) {
        int count = items == null ? 0 : items.size();
        wheel.setVisibility(count == 0 ? View.GONE : View.VISIBLE);
        String[] names = new String[Math.max(count, 1)];
        names[0] = "";
        for (int i = 0; i < count; i++) {
            names[i] = String.valueOf(items.get(i));
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(names.length - 1);
        wheel.setDisplayedValues(names);
        wheel.setValue(selected < names.length ? selected : 0);
    }

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    public static class Builder {
        private final Context mContext;
        private final OnOptionsSelectListener mListener;
        private String mTitle = "";
        private int mDividerColor = Color.LTGRAY;
        private int mTextColorCenter = Color.BLACK;
        private int mContentTextSize = 18;
        private int mCancelColor = Color.GRAY;
        private int mSubmitColor = Color.BLUE;

        public Builder(Context context, OnOptionsSelectListener listener) {
            mContext = context;
            mListener = listener;
        }

        public Builder setTitleText(String title) {
            mTitle = title;
            return this;
        }

        public Builder setDividerColor(int color) {
            mDividerColor = color;
            return this;
        }

        public Builder setTextColorCenter(int color) {
            mTextColorCenter = color;
            return this;
        }

        public Builder setContentTextSize(int sizeSp) {
            mContentTextSize = sizeSp;
            return this;
        }

        public Builder setCancelColor(int color) {
            mCancelColor = color;
            return this;
        }

        public Builder setSubmitColor(int color) {
            mSubmitColor = color;
            return this;
        }

        public OptionsPickerView build() {
            return new OptionsPickerView(this);
        }
    }
}
