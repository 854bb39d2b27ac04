/*
 * Builds a menu dialog anchored to the bottom of the screen, with a list of text options and a
 * cancel row. Calls must come in order: builder() inflates the layout and creates the Dialog, the
 * setters and addSheetItem configure it, and show() turns the stored items into rows and displays
 * it. setCancelable and setCanceledOnTouchOutside fail if called before builder(), because mDialog
 * is still null then. A tap on any option or on cancel dismisses the dialog.
 */
package com.peltavan.auction.ui.main.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.peltavan.auction.R;
import com.peltavan.auction.utils.DensityUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 底部选项菜单：builder() 后 addSheetItem 添加选项，show() 显示，带“取消”
 */
public class ActionSheetDialog {

    private final Context mContext;
    private Dialog mDialog;
    private LinearLayout mLlContent;
    /**
     * Items are only collected here; their views are created in show().
     */
    private final List<SheetItem> mSheetItems = new ArrayList<>();

    public ActionSheetDialog(Context context) {
        mContext = context;
    }

    public ActionSheetDialog builder() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_action_sheet, null);
        mLlContent = (LinearLayout) view.findViewById(R.id.ll_sheet_content);
        view.findViewById(R.id.tv_sheet_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        mDialog = new Dialog(mContext, R.style.CustomDialog);
        mDialog.setContentView(view);
        Window window = mDialog.getWindow();
        // The dialog is anchored to the bottom, stretched to full width, and as tall as its rows.
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return this;
    }

    public ActionSheetDialog setCancelable(boolean cancel) {
        mDialog.setCancelable(cancel);
        return this;
    }

    public ActionSheetDialog setCanceledOnTouchOutside(boolean cancel) {
        mDialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public ActionSheetDialog addSheetItem(String name, SheetItemColor color, OnSheetItemClickListener listener) {
        mSheetItems.add(new SheetItem(name, color, listener));
        return this;
    }

    public void show() {
        for (int i = 0; i < mSheetItems.size(); i++) {
            final int which = i;
            final SheetItem item = mSheetItems.get(i);
            // A 1-pixel gray line goes between rows but not before the first; for example, three
            // items give row, line, row, line, row.
            if (i > 0) {
                View line = new View(mContext);
                line.setBackgroundResource(R.color.gray_line);
                mLlContent.addView(line, ViewGroup.LayoutParams.MATCH_PARENT, 1);
            }
            TextView textView = new TextView(mContext);
            textView.setText(item.name);
            // setTextSize with no unit is in scaled pixels.
            textView.setTextSize(16);
            textView.setGravity(Gravity.CENTER);
            textView.setTextColor(ContextCompat.getColor(mContext, item.color.colorRes));
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog is dismissed before the callback runs. With a null listener,
                    // tapping the row just closes the sheet.
                    mDialog.dismiss();
                    if (item.listener != null) {
                        // which is the item's position in the order it was added, starting at 0.
                        item.listener.onClick(which);
                    }
                }
            });
            // Each row is 48 dp tall, converted to pixels through DensityUtil.
            mLlContent.addView(textView, ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dip2px(mContext, 48));
        }
        mDialog.show();
    }

    public interface OnSheetItemClickListener {
        void onClick(int which);
    }

    /**
     * There is only one color choice; its colorRes is a color resource id that show() resolves
     * through ContextCompat.
     */
    public enum SheetItemColor {
        COLOR(R.color.theme_color);

        private final int colorRes;

        SheetItemColor(int colorRes) {
            this.colorRes = colorRes;
        }
    }

    private static class SheetItem {
        final String name;
        final SheetItemColor color;
        final OnSheetItemClickListener listener;

        SheetItem(String name, SheetItemColor color, OnSheetItemClickListener listener) {
            this.name = name;
            this.color = color;
            this.listener = listener;
        }
    }
}
