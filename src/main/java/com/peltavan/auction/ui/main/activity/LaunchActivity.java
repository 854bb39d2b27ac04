/*
 * Entry screen that asks for phone-state, storage and coarse-location permissions each time it
 * resumes without a request pending. It then checks the network, fetches the H5 url set and moves
 * on to the guide or main screen. mListener carries the flow: a grant leads to
 * mPresenter.getH5Url, whose success and failure both end in toMain, while a denial shows a dialog
 * that either asks again or sends the user to the app's settings. isRequesting is the shared guard
 * that stops onResume from asking again while a request or its dialog is open. toMain finishes
 * this screen and then opens any url passed in by a push or a link, once isOwnUrl accepts it.
 */
package com.peltavan.auction.ui.main.activity;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;

import com.peltavan.auction.R;
import com.peltavan.auction.app.App;
import com.peltavan.auction.base.BaseMvpActivity;
import com.peltavan.auction.base.PermissionsListener;
import com.peltavan.auction.bean.H5UrlBean;
import com.peltavan.auction.config.ConfigUtil;
import com.peltavan.auction.http.BaseApiConstants;
import com.peltavan.auction.ui.main.contract.H5UrlContract;
import com.peltavan.auction.ui.main.presenter.H5UrlPresenter;
import com.peltavan.auction.utils.NetUtil;
import com.peltavan.auction.utils.SpUtil;
import com.peltavan.auction.utils.ViewUtil;

import java.util.List;

public class LaunchActivity extends BaseMvpActivity<H5UrlPresenter> implements H5UrlContract.View {
    // 存储当前是否正在申请权限
    private boolean isRequesting;
    /**
     * The same array is passed to every request, and getPermissionsAlias has a label for each of
     * these three.
     */
    private String[] permissions = new String[] {
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_COARSE_LOCATION
    };
    private PermissionsListener mListener = new PermissionsListener() {
        @Override
        public void onGranted() {
            if(!NetUtil.isConnected(App.getContext())) {
                // Back from the settings, onResume asks again. With a network the launch goes on
                // and ends in toMain, so it is not asked twice.
                isRequesting = false;
                new AlertDialog.Builder(mContext)
                        .setMessage("网络不可用,请检查您的网络")
                        .setNegativeButton("退出", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                finish();
                            }
                        })
                        .setPositiveButton("设置", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                startActivity(new Intent(Settings.ACTION_SETTINGS));
                            }
                        })
                        .setCancelable(false)
                        .create()
                        .show();
            } else {
                // Success and failure of this request both reach toMain, so a failed fetch never
                // blocks the launch.
                mPresenter.getH5Url();
            }
        }

        @Override
        public void onDenied(List<String> deniedPermissions, boolean isNeverAsk) {
            // isNeverAsk decides between asking again in place and sending the user to this app's
            // details screen in Settings, where the permission must be granted by hand.
            if(!isNeverAsk) {
                new AlertDialog.Builder(mContext)
                        .setNegativeButton("退出", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                finish();
                            }
                        })
                        .setMessage("为了能正常使用应用，请授予\""+ App.getAPPName()+"\"以下权限：" + getPermissionsAlias(deniedPermissions))
                        .setPositiveButton("授权", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Asks again directly; isRequesting stays true, so onResume does
                                // not add a second request.
                                requestPermissions(permissions, mListener);
                            }
                        })
                        .setCancelable(false)
                        .create()
                        .show();
            } else {
                new AlertDialog.Builder(mContext)
                        .setNegativeButton("退出", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                finish();
                            }
                        })
                        .setMessage("\""+ App.getAPPName()+"\"缺少必要权限，请手动授予以下权限："+ getPermissionsAlias(deniedPermissions))
                        .setPositiveButton("授权", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                intent.setData(Uri.parse("package:"+getPackageName()));
                                startActivity(intent);
                                // Cleared so that onResume, on return from Settings, requests
                                // again and learns what was granted.
                                isRequesting = false;
                            }
                        })
                        .setCancelable(false).create().show();
            }
        }
    };

    @Override
    protected void initInject() {
       getActivityComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_launch;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected String getPageName() {
        return "启动页";
    }

    @Override
    protected boolean isPageSta() {
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first start and on every return, for example from Settings, unless a request is
        // already pending.
        if(!isRequesting) {
            isRequesting = true;
            requestPermissions(permissions, mListener);
        }
    }

    private void openPushUrl() {
        //推送参数解析
        Bundle bun = getIntent().getExtras();
        // Push extras: the "url" extra, with an optional "title", opens only if isOwnUrl accepts
        // it.
        if(bun != null&&bun.containsKey("url")&&isOwnUrl(bun.getString("url"))) {
            WebViewActivity.loadUrl(this,bun.getString("url"),bun.getString("title"));
        }
        // A link that opened this screen carries the page in its "url" query parameter; when both
        // sources are present, both pages open.
        if(getIntent()!=null&&getIntent().getData()!=null){
            String value = getIntent().getData().getQueryParameter("url");
            if(!TextUtils.isEmpty(value)&&isOwnUrl(value)){
                WebViewActivity.loadUrl(this,value);
            }
        }
    }

    /**
     * The launcher is exported, so any app or web link can hand it a url: only pages on the app's
     * own domain (that of BaseApiConstants.HOST, e.g. app.example) open in the web view.
     */
    private boolean isOwnUrl(String url) {
        Uri uri = Uri.parse(url);
        String apiHost = Uri.parse(BaseApiConstants.HOST).getHost();
        String domain = apiHost.substring(apiHost.indexOf('.') + 1);
        return ("http".equals(uri.getScheme()) || "https".equals(uri.getScheme())) && uri.getHost() != null
                && (uri.getHost().equals(domain) || uri.getHost().endsWith("." + domain));
    }

    /**
     * 权限对照表
     */
    private String getPermissionsAlias(List<String> deniedPermissions) {
        // Returns null for an empty list. Otherwise each recognised permission adds one line
        // starting with a newline, so the list sits under the dialog text; unknown permissions add
        // nothing.
        String permissionsAlias = null;
        if(!deniedPermissions.isEmpty()) {
            StringBuilder permissionsAliasList = new StringBuilder();
            for(int i = 0; i < deniedPermissions.size(); i++) {
                String permission = deniedPermissions.get(i);
                if(permission.equals(Manifest.permission.READ_PHONE_STATE)) {
                    permissionsAliasList.append("\n获取手机信息");
                } else if(permission.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    permissionsAliasList.append("\n读写手机存储");
                } else if(permission.equals(Manifest.permission.ACCESS_COARSE_LOCATION)) {
                    permissionsAliasList.append("\n获取位置信息");
                }
            }
            permissionsAlias = permissionsAliasList.toString();
        }
        return permissionsAlias;
    }

    @Override
    public void getH5UrlSuccess(H5UrlBean h5Urls) {
        // Stores the result in ConfigUtil's config before toMain runs.
        ConfigUtil.getConfig().setH5UrlBean(h5Urls);
        toMain();
    }

    @Override
    public void getH5UrlFail(String message) {
        toMain();
    }

    /**
     * 应用进入两种流程：启动页->主界面	和起动页->引导页->主界面
     */
    private void toMain() {
        // The guide shows while "firstLaunch" is unset or true, or while the key from
        // ViewUtil.getAppVersion holds true; that key defaults to the config's isLaunchGuide when
        // unset. GuideActivity writes false to both keys, so later launches go straight to
        // MainActivity while that key stays the same.
        if (SpUtil.getBoolean("firstLaunch", true) || SpUtil.getBoolean(ViewUtil.getAppVersion(mContext), ConfigUtil.getConfig().isLaunchGuide())) {
            startActivity(GuideActivity.class);
        } else {
            startActivity(MainActivity.class);
        }
        // Zero animation ids turn off the transition between this screen and the next.
        overridePendingTransition(0, 0);
        // finish comes before openPushUrl, so the web page is started after the guide or main
        // screen and opens over it.
        finish();
        //推送参数解析
        openPushUrl();
    }
}
