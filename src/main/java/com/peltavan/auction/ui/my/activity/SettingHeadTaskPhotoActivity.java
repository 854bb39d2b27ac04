package com.peltavan.auction.ui.my.activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import butterknife.OnClick;

import com.peltavan.auction.R;
import com.peltavan.auction.base.BaseActivity;
import com.peltavan.auction.utils.ToastUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 设置头像: a bottom sheet to take a photo or pick one from the album. The chosen image is copied
 * into the cache and its file path returned as the "imageUri" extra (request code 1000). Closing
 * it by the dimmed area or "取消" returns no data.
 */
public class SettingHeadTaskPhotoActivity extends BaseActivity {

    private static final int REQUEST_CAMERA = 1;
    private static final int REQUEST_ALBUM = 2;

    public static void startAction(Activity activity) {
        activity.startActivityForResult(new Intent(activity, SettingHeadTaskPhotoActivity.class), 1000);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting_head_take_photo;
    }

    @Override
    protected void initView() {
        super.initView();
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.tv_take_photo:
                        open(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA, "没有可用的相机");
                        break;
                    case R.id.tv_album:
                        open(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI),
                                REQUEST_ALBUM, "没有可用的相册");
                        break;
                    default:
                        finish();
                        break;
                }
            }
        };
        findViewById(R.id.tv_take_photo).setOnClickListener(listener);
        findViewById(R.id.tv_album).setOnClickListener(listener);
        findViewById(R.id.tv_cancel).setOnClickListener(listener);
    }

    @Override
    protected String getPageName() {
        return null;
    }

    @Override
    protected boolean isPageSta() {
        return false;
    }

    private void open(Intent intent, int requestCode, String missing) {
        try {
            startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            ToastUtil.showToast(missing);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        File file = new File(getCacheDir(), "head_" + System.currentTimeMillis() + ".jpg");
        try {
            if (requestCode == REQUEST_CAMERA) {
                // Without EXTRA_OUTPUT the camera hands back a small bitmap, enough for an avatar.
                Bitmap bitmap = data.getParcelableExtra("data");
                if (bitmap == null) {
                    return;
                }
                try (OutputStream out = new FileOutputStream(file)) {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
                }
            } else if (requestCode == REQUEST_ALBUM) {
                Uri uri = data.getData();
                if (uri == null) {
                    return;
                }
                try (InputStream in = getContentResolver().openInputStream(uri);
                     OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                    }
                }
            } else {
                return;
            }
        } catch (IOException | RuntimeException e) {
            ToastUtil.showToast("图片读取失败");
            return;
        }
        setResult(RESULT_OK, new Intent().putExtra("imageUri", file.getAbsolutePath()));
        finish();
    }

    @OnClick(R.id.iv_gap)
    void onClick() {
        finish();
    }
}
