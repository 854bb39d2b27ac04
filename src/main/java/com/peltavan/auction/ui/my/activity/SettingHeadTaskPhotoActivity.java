/*
 * Opens TakePhotoActivity's photo sheet for a result under its REQUEST_CODE, and closes it without
 * a choice when the gap area is tapped.
 */
package com.peltavan.auction.ui.my.activity;

import android.app.Activity;
import android.content.Intent;

import com.peltavan.auction.R;
import com.peltavan.auction.ui.main.activity.TakePhotoActivity;

import butterknife.OnClick;

/**
 * 设置头像: the photo sheet of TakePhotoActivity, started from the settings screen. The chosen
 * image's file path comes back as the "imageUri" extra (request code 1000).
 */
public class SettingHeadTaskPhotoActivity extends TakePhotoActivity {

    public static void startAction(Activity activity) {
        // Started for result, so the calling activity must handle REQUEST_CODE in
        // onActivityResult.
        activity.startActivityForResult(new Intent(activity, SettingHeadTaskPhotoActivity.class), REQUEST_CODE);
    }

    @OnClick(R.id.iv_gap)
    void onClick() {
        finish();
    }
}
