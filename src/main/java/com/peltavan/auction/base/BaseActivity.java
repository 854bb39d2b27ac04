/*
 * Gives every screen the same lifecycle skeleton: onCreate registers the activity with ActManager,
 * styles the status bar, binds the layout and then runs the subclass hooks, while onDestroy
 * unbinds and deregisters. Around that it offers class-based startActivity, a one-shot permission
 * request reported to a PermissionsListener, spinner stopping for SwipeToLoadLayout and
 * MobclickAgent page reporting between onResume and onPause. stateEnable records whether the
 * screen is resumed and its state is not yet saved.
 */
package com.peltavan.auction.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.peltavan.auction.R;
import com.peltavan.auction.app.ActManager;
import com.peltavan.auction.utils.TitleUtil;
import com.peltavan.auction.widgets.refresh.base.SwipeToLoadLayout;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Base of every screen. onCreate: status bar, layout, view binding, title bar, (presenter),
 * getIntentData, initView, initEvent.
 */
public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Request code linking requestPermissions to onRequestPermissionsResult; results with any
     * other code are ignored.
     */
    private static final int REQUEST_PERMISSIONS = 100;

    protected Context mContext;
    protected Activity mActivity;
    protected TitleUtil mTitle;
    private Unbinder mUnbinder;
    /**
     * 3 when the status bar can be light with dark icons (SDK 23+), else 0.
     */
    private int type;
    private boolean stateEnable;
    /**
     * Permissions asked in the pending request, kept so an empty result can report all of them as
     * denied.
     */
    private String[] mRequestedPermissions;
    private PermissionsListener mPermissionsListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        mActivity = this;
        ActManager.getInstance().addActivity(this);
        // Set before initStatusBar reads it; on SDK 23 or newer it is 3, which gives a white bar
        // with dark icons.
        type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? 3 : 0;
        if (isOpenStatusBar()) {
            initStatusBar();
        }
        // The layout must be set before ButterKnife.bind looks up the annotated views and before
        // TitleUtil is given the decor view.
        setContentView(getLayoutId());
        mUnbinder = ButterKnife.bind(this);
        mTitle = new TitleUtil(this, getWindow().getDecorView());
        // initPresenter runs before the subclass hooks, so getIntentData and initView can already
        // use an attached presenter.
        initPresenter();
        getIntentData();
        initView();
        initEvent();
    }

    private void initStatusBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            // setStatusBarColor only takes effect when the window draws the system bar
            // backgrounds.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            if (type == 3) {
                window.setStatusBarColor(ContextCompat.getColor(this, R.color.white));
                // Dark icons keep the status bar readable on white; this flag exists only from SDK
                // 23, hence the type check.
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            } else {
                window.setStatusBarColor(ContextCompat.getColor(this, R.color.statusBar_color));
            }
        }
    }

    /**
     * Runs after the views are bound and before getIntentData; BaseMvpActivity injects here.
     */
    void initPresenter() {
    }

    protected abstract int getLayoutId();

    protected void getIntentData() {
    }

    protected void initView() {
    }

    protected void initEvent() {
    }

    protected abstract String getPageName();

    /**
     * Whether this page reports its start and end to the analytics.
     */
    protected abstract boolean isPageSta();

    /**
     * false when the screen handles the status bar itself.
     */
    protected boolean isOpenStatusBar() {
        return true;
    }

    public int getType() {
        return type;
    }

    /**
     * true between onResume and onStop (or onSaveInstanceState).
     */
    protected boolean isStateEnable() {
        return stateEnable;
    }

    public void startActivity(Class<?> cls) {
        startActivity(cls, null);
    }

    public void startActivity(Class<?> cls, Bundle extras) {
        Intent intent = new Intent(this, cls);
        if (extras != null) {
            intent.putExtras(extras);
        }
        startActivity(intent);
    }

    /**
     * Calls onGranted at once when every permission is held; otherwise asks the user and reports
     * in onRequestPermissionsResult.
     */
    public void requestPermissions(String[] permissions, PermissionsListener listener) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        // Example: asking for camera and storage with camera already held asks for storage alone;
        // with both held, onGranted runs at once and no listener is stored.
        if (missing.isEmpty()) {
            listener.onGranted();
            return;
        }
        mPermissionsListener = listener;
        mRequestedPermissions = missing.toArray(new String[missing.size()]);
        ActivityCompat.requestPermissions(this, mRequestedPermissions, REQUEST_PERMISSIONS);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A result with another code, or one that arrives after the pending listener was already
        // used, goes no further than the superclass.
        if (requestCode != REQUEST_PERMISSIONS || mPermissionsListener == null) {
            return;
        }
        // The listener is cleared before it is called, so a new request made inside the callback
        // keeps its own listener.
        PermissionsListener listener = mPermissionsListener;
        mPermissionsListener = null;
        // An interrupted request comes back empty: nothing was granted.
        if (grantResults.length == 0) {
            listener.onDenied(new ArrayList<>(Arrays.asList(mRequestedPermissions)), false);
            return;
        }
        List<String> denied = new ArrayList<>();
        boolean alwaysDenied = false;
        // Walks permissions and grantResults side by side; example: camera granted and storage
        // refused with a rationale still available gives onDenied([storage], false).
        for (int i = 0; i < permissions.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                denied.add(permissions[i]);
                // No rationale for a denied permission means "never ask again" was chosen.
                if (!ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[i])) {
                    alwaysDenied = true;
                }
            }
        }
        if (denied.isEmpty()) {
            listener.onGranted();
        } else {
            listener.onDenied(denied, alwaysDenied);
        }
    }

    /**
     * Stops the refresh or load-more spinner; the layout may already be unbound (null).
     */
    protected void onComplete(SwipeToLoadLayout layout) {
        if (layout == null) {
            return;
        }
        // Each spinner is reset only when it is running, so the call fits after both successful
        // and failed loads.
        if (layout.isRefreshing()) {
            layout.setRefreshing(false);
        }
        if (layout.isLoadingMore()) {
            layout.setLoadingMore(false);
        }
    }

    @Override
    public void onBackPressed() {
        // Back presses go through onBackPressedSupport, so subclasses override that single method
        // and reach the default action through super.
        onBackPressedSupport();
    }

    public void onBackPressedSupport() {
        super.onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
        stateEnable = true;
        if (isPageSta()) {
            // onPageStart pairs with onPageEnd in onPause under the same name, so getPageName
            // should not change while the page is shown.
            MobclickAgent.onPageStart(getPageName());
            MobclickAgent.onResume(this);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (isPageSta()) {
            MobclickAgent.onPageEnd(getPageName());
            MobclickAgent.onPause(this);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Cleared before the state is saved, the point after which fragment transactions throw, so
        // callers can test isStateEnable first.
        stateEnable = false;
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onStop() {
        stateEnable = false;
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        stateEnable = false;
        // The null check covers an onCreate that failed before binding.
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
        ActManager.getInstance().removeActivity(this);
    }
}
