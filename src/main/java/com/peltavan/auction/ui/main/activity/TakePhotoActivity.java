/*
 * Lets the user take a photo or pick one from the gallery, copies it into a new JPEG file in the
 * app's cache directory, and returns that file's path to the caller. startAction opens this screen
 * for a result, and onClick launches the camera or album app. startForImage catches the case where
 * no app can handle the request. onActivityResult saves the returned data through saveImage, sets
 * the result only when a file was written, and always finishes.
 */
package com.peltavan.auction.ui.main.activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import com.peltavan.auction.R;
import com.peltavan.auction.base.BaseActivity;
import com.peltavan.auction.utils.ToastUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 拍照/从相册选择：结果以 extra "imageUri"（缓存目录中图片文件的路径）返回给请求码 1000
 */
public class TakePhotoActivity extends BaseActivity implements View.OnClickListener {

    /**
     * The caller receives the path under this request code; REQUEST_CAMERA and REQUEST_ALBUM are
     * this activity's own codes for the apps it launches.
     */
    public static final int REQUEST_CODE = 1000;
    private static final int REQUEST_CAMERA = 1;
    private static final int REQUEST_ALBUM = 2;

    public static void startAction(Activity activity) {
        activity.startActivityForResult(new Intent(activity, TakePhotoActivity.class), REQUEST_CODE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_take_photo;
    }

    @Override
    protected void initView() {
        super.initView();
        findViewById(R.id.iv_gap).setOnClickListener(this);
        findViewById(R.id.tv_take_photo).setOnClickListener(this);
        findViewById(R.id.tv_album).setOnClickListener(this);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_take_photo:
                // No output Uri is given, so the camera returns at most a small Bitmap in the
                // "data" extra, which saveImage handles.
                startForImage(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA);
                break;
            case R.id.tv_album:
                startForImage(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), REQUEST_ALBUM);
                break;
            default:
                // 取消 or a tap outside the sheet
                finish();
                break;
        }
    }

    private void startForImage(Intent intent, int requestCode) {
        try {
            startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            // When no app handles the intent, the user sees a toast and the sheet stays open for
            // another choice.
            ToastUtil.showToast("没有可用的应用");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both request codes are handled the same way. A cancelled or empty result sets no result,
        // so the caller gets RESULT_CANCELED.
        if (resultCode == RESULT_OK && data != null) {
            String path = saveImage(data);
            if (path != null) {
                setResult(RESULT_OK, new Intent().putExtra("imageUri", path));
            } else {
                ToastUtil.showToast("图片读取失败");
            }
        }
        // Finishing after every result returns control to the caller whether or not an image was
        // saved.
        finish();
    }

    /**
     * Copies the picked image (a content Uri, or the camera's thumbnail) to a file in the cache
     * dir; null when it cannot be read.
     */
    private String saveImage(Intent data) {
        File file = new File(getCacheDir(), "photo_" + System.currentTimeMillis() + ".jpg");
        Uri uri = data.getData();
        // getExtras is checked first because the returned intent may carry no extras at all.
        Object thumbnail = data.getExtras() == null ? null : data.getExtras().get("data");
        try {
            OutputStream out = new FileOutputStream(file);
            try {
                // When both a content Uri and a thumbnail are present, the Uri is used.
                if (uri != null) {
                    InputStream in = getContentResolver().openInputStream(uri);
                    if (in == null) {
                        return null;
                    }
                    try {
                        byte[] buffer = new byte[8192];
                        int count;
                        // Copies in 8 KB chunks until read returns -1. Only count bytes are
                        // written each pass, so a final short read of, say, 300 bytes writes just
                        // those 300.
                        while ((count = in.read(buffer)) != -1) {
                            out.write(buffer, 0, count);
                        }
                    } finally {
                        in.close();
                    }
                } else if (thumbnail instanceof Bitmap) {
                    ((Bitmap) thumbnail).compress(Bitmap.CompressFormat.JPEG, 90, out);
                } else {
                    return null;
                }
            } finally {
                // Both streams are closed in finally blocks, so an IOException during the copy
                // still closes them before null is returned.
                out.close();
            }
        } catch (IOException e) {
            return null;
        }
        // The path is returned only after out.close has succeeded.
        return file.getAbsolutePath();
    }

    @Override
    protected String getPageName() {
        return "p_takePhoto";
    }

    @Override
    protected boolean isPageSta() {
        return false;
    }
}
