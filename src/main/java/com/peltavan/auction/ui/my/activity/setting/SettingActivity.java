/*
 * Settings screen for a logged-in user. It shows nickname, masked phone, avatar, cache size,
 * version and a customer-service entry, and routes taps to the screen or action behind each row.
 * initView sends users who are not logged in to login and closes; otherwise it registers on
 * EventBus, and onResume refreshes the profile fields from the saved config each time the screen
 * comes back. A new avatar comes back through onActivityResult, which shows it at once and has the
 * presenter upload it. Logout is requested here only by posting LogoutEvent, and the screen closes
 * when LogoutSuccessEvent arrives.
 */
package com.peltavan.auction.ui.my.activity.setting;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.peltavan.auction.R;
import com.peltavan.auction.app.App;
import com.peltavan.auction.base.BaseMvpActivity;
import com.peltavan.auction.bean.UserInfo;
import com.peltavan.auction.config.ConfigUtil;
import com.peltavan.auction.config.Constants;
import com.peltavan.auction.events.LogoutEvent;
import com.peltavan.auction.events.LogoutSuccessEvent;
import com.peltavan.auction.ui.login.activity.LoginActivity;
import com.peltavan.auction.ui.main.activity.WebViewActivity;
import com.peltavan.auction.ui.my.activity.ModifyNicknameActivity;
import com.peltavan.auction.ui.my.activity.SettingHeadTaskPhotoActivity;
import com.peltavan.auction.ui.my.contract.SettingPersonContract;
import com.peltavan.auction.ui.my.presenter.SettingPersonPresenter;
import com.peltavan.auction.utils.CacheManageUtil;
import com.peltavan.auction.utils.StringUtil;
import com.peltavan.auction.utils.ToastUtil;
import com.peltavan.auction.utils.Util;
import com.peltavan.auction.utils.ViewUtil;
import com.peltavan.auction.widgets.CircleImageView;
import com.tencent.bugly.beta.Beta;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SettingActivity extends BaseMvpActivity<SettingPersonPresenter> implements SettingPersonContract.View {


    @BindView(R.id.tv_nick_name)
    TextView tvNickName;
    @BindView(R.id.tv_cache)
    TextView tvCache;
    @BindView(R.id.btn_logout)
    Button btnLogout;
    /**
     * Last nickname shown; it is passed to the nickname editor as its starting value.
     */
    private String nickName;
    private ArrayList<String> imagePaths;
    /**
     * From the "service" extra. When it is empty, the customer-service row keeps its layout text
     * and a tap reports that no service is available.
     */
    private String serviceNumber;
    /**
     * From the "qqGroupKey" extra; it is handed to Util.joinQQGroup on a customer-service tap.
     */
    private String qqGroupKey;
    /**
     * Starts from the "iconUrl" extra and is replaced by the image chosen in onActivityResult;
     * onResume loads the avatar from it.
     */
    private String headUrl;
    @BindView(R.id.my_account_header)
    CircleImageView circleImageView;
    @BindView(R.id.tv_version_title)
    TextView tvVersionTitle;
    @BindView(R.id.tv_current_version)
    TextView tvCurrentVersion;
    @BindView(R.id.tv_customer_center)
    TextView tvCustomerCenter;
    @BindView(R.id.tv_about_we)
    TextView tvAboutWe;
    @BindView(R.id.tv_clear_cache)
    TextView tvClearCache;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_bind_phone)
    TextView tvBindPhone;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void getIntentData() {
        super.getIntentData();
        serviceNumber = getIntent().getStringExtra("service");
        qqGroupKey = getIntent().getStringExtra("qqGroupKey");
        headUrl = getIntent().getStringExtra("iconUrl");

    }


    @Override
    protected void initView() {
        super.initView();

        // The login check comes before registering, so a logged-out visit goes to login without
        // registering on EventBus.
        if (!App.getInstance().isLogin()) {
            startActivity(LoginActivity.class);
            ToastUtil.showToast("请先登录");
            finish();
        } else {
            EventBus.getDefault().register(this);
            mTitle.setTitleGoBack("设置");
            // Cache size is shown once here and again after each clear.
            setCacheData();

            if (!TextUtils.isEmpty(serviceNumber)) {
                tvCustomerCenter.setText("QQ群：" + serviceNumber);
            }

            try {
                // If the package lookup throws NameNotFoundException, the trace is printed and the
                // version label keeps its layout text.
                String versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
                tvCurrentVersion.setText("当前版本号" + versionName);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }

        }

    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every return to this screen, so a nickname or phone changed on another screen
        // shows up here. Each field is replaced only when its saved value is non-empty; otherwise
        // the previous text stays.
        UserInfo userInfo = ConfigUtil.getConfig().getUserInfo();
        if (userInfo!=null&&App.getInstance().isLogin()) {
            if (!StringUtil.isEmpty(userInfo.getUserName())) {
                nickName = userInfo.getUserName();
                tvNickName.setText(nickName);
            }
            if (!StringUtil.isEmpty(userInfo.getUserPhone())) {
                String phone = userInfo.getUserPhone();
                // Keeps characters 0–2 and 7–10 and hides the middle four; for example
                // "12345678901" becomes "123****8901".
                tvPhone.setText(phone.substring(0,3)+"****"+phone.substring(7,11));
            }
            if (!StringUtil.isEmpty(headUrl)) {
                // The placeholder and error image are both the default head icon, and the loaded
                // drawable is set on the avatar view in onResourceReady.
                Glide.with(this)
                        .load(headUrl)
                        .placeholder(R.mipmap.ic_head)
                        .error(R.mipmap.ic_head)
                        .into(new SimpleTarget<GlideDrawable>() {
                            @Override
                            public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                                circleImageView.setImageDrawable(resource);
                            }
                        });
            }

        }
    }

    @Override
    protected String getPageName() {
        return "p_setting";
    }

    @Override
    protected boolean isPageSta() {
        return true;
    }

    /**
     * 设置数据
     */
    private void setCacheData() {

        try {
            // The size text from getTotalCacheSize is shown as returned; any exception is printed
            // and the previous text stays.
            tvCache.setText(CacheManageUtil.getTotalCacheSize(mContext));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @OnClick({R.id.layout_head_title, R.id.tv_name_title, R.id.ll_customer_center, R.id.tv_about_we, R.id.tv_bind_phone,
            R.id.tv_version_title, R.id.tv_clear_cache, R.id.btn_logout})
    public void onClick(View v) {

        // All branches sit behind the fast-double-click check, so a second tap in quick succession
        // is ignored.
        if (!ViewUtil.isFastDoubleClick()) {
            switch (v.getId()) {
                //个人信息
                case R.id.layout_head_title:
                    SettingHeadTaskPhotoActivity.startAction(this);
                    break;
                //修改昵称
                case R.id.tv_name_title:
                    MobclickAgent.onEvent(mContext, "e_modifynickName_button");
                    Intent intent = new Intent(this, ModifyNicknameActivity.class);
                    intent.putExtra("nickName", nickName);
                    startActivity(intent);
                    break;
                //客服中心
                case R.id.ll_customer_center:
                    if (TextUtils.isEmpty(serviceNumber)) {
                        ToastUtil.showToast("暂无客服");
                    } else {
                        // When joinQQGroup returns false, the service number is copied to the
                        // clipboard instead and a toast confirms the copy.
                        if (!Util.joinQQGroup(mContext, qqGroupKey)) {
                            ClipboardManager cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                            ClipData mClipData = ClipData.newPlainText("text", serviceNumber);
                            // 将ClipData内容放到系统剪贴板里。
                            cm.setPrimaryClip(mClipData);
                            ToastUtil.showToast("复制成功");
                        }
                    }

                    break;
                //关于我们
                case R.id.tv_about_we:
                    WebViewActivity.loadUrl(mContext, ConfigUtil.getConfig().getH5UrlBean().getAbout_us_url());
                    break;

                case R.id.tv_version_title:
                    // Starts the update library's upgrade check.
                    Beta.checkUpgrade();
                    break;
                case R.id.tv_clear_cache:
                    new AlertDialog.Builder(mContext)
                            .setTitle("温馨提示")
                            .setMessage("您确认清除缓存数据吗？")
                            .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.cancel();
                                }
                            })
                            .setPositiveButton("清除", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    CacheManageUtil.clearAllCache(mContext);
                                    // Recomputing after the clear makes the label show the size
                                    // that remains.
                                    setCacheData();
                                    dialog.cancel();
                                }
                            }).show();
                    break;
                //绑定手机号
                case R.id.tv_bind_phone:
                    String userPhone = "";
                    // The phone is read from the saved user info only when logged in. An empty
                    // value opens first-time binding; otherwise the change screen receives the
                    // current number.
                    if (!App.getInstance().isLogin()) {
                        userPhone = "";
                    } else {
                        userPhone = ConfigUtil.getConfig().getUserInfo().getUserPhone();
                    }
                    if (TextUtils.isEmpty(userPhone)) {
                        BindPhoneActivity.startAction(mContext, Constants.BIND_PHONE_TYPE_FIRST);
                    } else {
                        BindPhoneChangeActivity.startAction(mContext, userPhone);
                    }

                    break;
                //退出账号
                case R.id.btn_logout:
                    new AlertDialog.Builder(mContext)
                            .setTitle("退出提示")
                            .setMessage("您确认退出当前账号吗？")
                            .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.cancel();
                                }
                            })
                            .setPositiveButton("退出", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    // Posting the event only requests logout; this screen finishes
                                    // later in logoutSuccessEvent.
                                    EventBus.getDefault().post(new LogoutEvent(LogoutEvent.CALL_INTERFACE_TYPE));
                                    dialog.cancel();
                                }
                            }).show();

                    break;
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles the avatar picker's reply. The returned "imageUri" replaces headUrl and is shown
        // at once, before the upload finishes.
        if (requestCode == SettingHeadTaskPhotoActivity.REQUEST_CODE && data != null) {
            headUrl = data.getStringExtra("imageUri");
            Glide.with(this)
                    .load(headUrl)
                    .placeholder(R.mipmap.ic_head)
                    .error(R.mipmap.ic_head)
                    .into(new SimpleTarget<GlideDrawable>() {
                        @Override
                        public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                            circleImageView.setImageDrawable(resource);
                        }
                    });
            imagePaths = new ArrayList<>();
            imagePaths.add(0, headUrl);
            // The loading stays up until uploadHeadFilesSuccess or uploadHeadFilesFail hides it.
            ViewUtil.showLoading(this, "上传中...");
            mPresenter.uploadHeadFiles(headUrl);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void logoutSuccessEvent(final LogoutSuccessEvent event) {
        finish();
    }

    @Override
    public void uploadHeadFilesSuccess(String imageFiles) {
        ViewUtil.hideLoading();
        UserInfo userInfo = ConfigUtil.getConfig().getUserInfo();
        if (userInfo!=null){
            // Stores the uploaded image's address the server returned as the icon URL in the saved
            // user info. This is skipped when no user info exists.
            userInfo.setIconUrl(imageFiles);
            ConfigUtil.getConfig().setUserInfo(userInfo);
        }
    }

    @Override
    public void uploadHeadFilesFail(String message) {
        // On failure the newly shown avatar stays on screen; a toast reports the error.
        ToastUtil.showToast(message);
        ViewUtil.hideLoading();
    }

}
