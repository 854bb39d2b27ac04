/*
 * Starts a QQ or QZone share as soon as the activity is created, using the link from the starting
 * intent, and finishes on the first activity result, which is how control comes back from QQ.
 */
package com.peltavan.auction.ui.my.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.peltavan.auction.ui.my.ui.Share;
import com.peltavan.auction.utils.ShareUtils;

/**
 * Hands a QQ or QZone share (extras "type" and "link") to the QQ SDK from an activity, as the SDK
 * needs one, and closes when QQ returns.
 */
public class QQTransitionActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String type = getIntent().getStringExtra("type");
        String link = getIntent().getStringExtra("link");
        // Any type other than Share.QQ_ZONE, including a missing extra, shares to QQ rather than
        // QZone.
        ShareUtils.shareToQQ(this, Share.QQ_ZONE.equals(type) ? ShareUtils.SHARE_QZONE : ShareUtils.SHARE_QQ,
                "AAAA", "BBBBB", link, "http://images.example/app/share/share-logo.png", null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        finish();
    }
}
