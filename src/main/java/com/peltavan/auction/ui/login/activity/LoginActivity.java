/*
 * Runs the login screen. A user can sign in with phone and password, with phone and SMS code, or
 * through a WEIXIN or QQ authorization handled by UMShareAPI. Input is checked here, then
 * LoginPresenter sends the request and answers through loginSuccess or loginError, while
 * SendSmsCodePresenter answers through sendSmsCodeSuccess or sendSmsCodeFail. Every login request
 * carries province and city from a one-shot location fix started in initView. If the fix has not
 * arrived, the request waits on the shared disposable timer. loginPassword picks which field
 * drives the login button, the check and the presenter call.
 */
package com.peltavan.auction.ui.login.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.peltavan.auction.R;
import com.peltavan.auction.app.App;
import com.peltavan.auction.base.BaseMvpActivity;
import com.peltavan.auction.bean.UserInfo;
import com.peltavan.auction.config.ConfigUtil;
import com.peltavan.auction.config.Constants;
import com.peltavan.auction.events.LoginEvent;
import com.peltavan.auction.ui.login.contract.LoginContract;
import com.peltavan.auction.ui.login.contract.SendSmsCodeContract;
import com.peltavan.auction.ui.login.presenter.LoginPresenter;
import com.peltavan.auction.ui.login.presenter.SendSmsCodePresenter;
import com.peltavan.auction.ui.main.activity.WebViewActivity;
import com.peltavan.auction.utils.AMapLocationUtils;
import com.peltavan.auction.utils.LogUtils;
import com.peltavan.auction.utils.TextViewUtil;
import com.peltavan.auction.utils.ToastUtil;
import com.peltavan.auction.utils.Util;
import com.peltavan.auction.utils.ViewUtil;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.Map;
import java.util.regex.Pattern;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginActivity extends BaseMvpActivity<LoginPresenter> implements LoginContract.View, SendSmsCodeContract.View {


    @BindView(R.id.edt_phone_number)
    EditText mEdtPhoneNumber;
    @BindView(R.id.edt_password)
    EditText mEdtPassword;
    @BindView(R.id.cb_agreement)
    CheckBox mCbAgreement;
    @BindView(R.id.btn_login)
    AppCompatButton mBtnLogin;
    @BindView(R.id.layout_login_psd)
    TextInputLayout mLayoutLoginPsd;
    @BindView(R.id.tv_user_agreement)
    TextView mTvUserAgreement;
    @BindView(R.id.layout_login_msg)
    LinearLayout mLayoutLoginMsg;
    @BindView(R.id.edt_phone_code)
    AppCompatEditText mEdtPhoneCode;
    @BindView(R.id.tv_phone_code)
    TextView mTvPhoneCode;
    @BindView(R.id.text_login_state)
    TextView mTextLoginState;
    @BindView(R.id.edt_graph_code)
    EditText mEdtGraphCode;
    @BindView(R.id.iv_graph_code)
    ImageView mIvGraphCode;
    @BindView(R.id.tv_forget_passwrod)
    TextView mTvForgetPasswrod;
    @Inject
    SendSmsCodePresenter smsCodePresenter;

    /**
     * True means password mode, false means SMS-code mode; flipped only by the text_login_state
     * click.
     */
    private boolean loginPassword = true;
    /**
     * Holds the one pending wait for a location fix, shared by button login and third-party login;
     * a new wait disposes the old one so only one request is sent.
     */
    private Disposable disposable;
    /**
     * Set by the location callback; empty or null means no fix yet, which makes logins wait.
     */
    private String province;
    private String city;
    /**
     * Holds the SMS resend countdown so onDestroy can stop it.
     */
    private Disposable countdownDisposable;

    @Override
    protected void initInject() {
        // Injection must come first: before it, smsCodePresenter is null and attachView would
        // throw.
        getActivityComponent().inject(this);
        // The SMS presenter is attached by hand here and detached in onDestroy, so its callbacks
        // reach this view only while the page lives.
        smsCodePresenter.attachView(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initView() {
        // Registers for LoginEvent so loginEvent can close this page; the matching unregister is
        // in onDestroy.
        EventBus.getDefault().register(this);
        mTitle.setLeftIcon(R.mipmap.login_exit)
                .setTitle("登录")
                .setLeftOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });

        // Asks the share library to run authorization when fetching user info, which
        // getPlatformInfo in the third-party cases relies on.
        UMShareConfig config = new UMShareConfig();
        config.isNeedAuthOnGetUserInfo(true);
        UMShareAPI.get(this).setShareConfig(config);

        // Started early so province is usually known before the user taps login, which lets the
        // request go out at once.
        getLocation();

        //标识颜色
        String agreement = mTvUserAgreement.getText().toString();
        // Colours the agreement text from its first 《 to the end.
        TextViewUtil.setPartialColor(mTvUserAgreement, agreement.indexOf("《"), agreement.length(),
                ContextCompat.getColor(mContext, R.color.theme_color));

        // Each input gets a number tag before Util.relevanceBtn receives it; 11 on the phone field
        // matches the 11-character check in checkLoginValue.
        mEdtPassword.setTag(6);
        mEdtPhoneNumber.setTag(11);
        mEdtPhoneCode.setTag(6);
        // loginPassword is true here, so the button starts tied to the password field;
        // checkLoginState rewires it on each mode switch.
        Util.relevanceBtn(mBtnLogin, mEdtPhoneNumber, loginPassword ? mEdtPassword : mEdtPhoneCode, mCbAgreement);
    }

    @Override
    protected String getPageName() {
        return "p_login";
    }

    @Override
    protected boolean isPageSta() {
        return true;
    }

    private void getLocation() {
        AMapLocationUtils.getInstance(mContext).startOneLocation(new AMapLocationUtils.ILocationCallBack() {
            @Override
            public void locationResult(AMapLocation aMapLocation) {
                // An error code of 0 marks a good fix; anything else or null falls back below.
                if (aMapLocation != null && aMapLocation.getErrorCode() == 0) {
                    // Strips the 省 and 市 suffixes, so 浙江省 becomes 浙江 and 北京市 becomes 北京.
                    province = aMapLocation.getProvince().replace("省", "").replace("市", "");
                    city = aMapLocation.getCity().replace("市", "");
                } else {
                    // A non-empty fallback so waiting logins still proceed; city keeps its earlier
                    // value, null if no fix ever succeeded.
                    province = "中国";
                }
            }
        });
    }


    /**
     * 检测登录需要的参数是否有效
     */
    private boolean checkLoginValue(String mPhoneNumber, String mPassword, String mPhoneCode) {
        // Returns true only when the phone has exactly 11 characters and the active mode's field
        // passes; each failing branch shows one toast and returns false.
        boolean isCheck = false;
        if (TextUtils.isEmpty(mPhoneNumber)) {
            ToastUtil.showToast("请输入手机号");
        } else if (mPhoneNumber.length() != 11) {
            ToastUtil.showToast("请输入正确的手机号");
        } else {
            if (loginPassword) {
                // Needs 6 to 16 letters or digits, not all digits and not all letters: abc123
                // passes, while 123456, abcdef and ab1 fail.
                if (!Pattern.matches("^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,16}$", mPassword)) {
                    ToastUtil.showToast(getString(R.string.password_hint));
                    return isCheck;
                }
            } else if (TextUtils.isEmpty(mPhoneCode)) {
                ToastUtil.showToast("请输入短信验证码");
                return isCheck;
            }
            isCheck = true;
        }
        return isCheck;
    }

    /**
     * 切换登录状态,  密码登录 或者 短信登录
     *
     * @param loginState true : 密码登录  false : 短信验证码登录
     */
    private void checkLoginState(boolean loginState) {
        mLayoutLoginPsd.setVisibility(loginState ? View.VISIBLE : View.GONE);
        mLayoutLoginMsg.setVisibility(loginState ? View.GONE : View.VISIBLE);
        mTextLoginState.setText(loginState ? "使用短信验证码登录" : "使用密码登录");
        // Ties the login button to whichever field the new mode uses.
        Util.relevanceBtn(mBtnLogin, mEdtPhoneNumber, loginState ? mEdtPassword : mEdtPhoneCode, mCbAgreement);
    }


    @OnClick({R.id.iv_graph_code, R.id.tv_phone_code, R.id.text_login_state, R.id.btn_login,
            R.id.tv_wechat_login, R.id.tv_qq_login, R.id.tv_register, R.id.tv_forget_passwrod, R.id.tv_user_agreement})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_graph_code://图形验证码
                getGraphCode();
                break;
            case R.id.tv_phone_code://短信
                // The same phone checks as checkLoginValue, plus a required image code, run before
                // any SMS request.
                String phoneNumber = mEdtPhoneNumber.getText().toString();
                String graphCode = mEdtGraphCode.getText().toString();
                if (TextUtils.isEmpty(phoneNumber)) {
                    ToastUtil.showToast("请输入手机号");
                } else if (phoneNumber.length() != 11) {
                    ToastUtil.showToast("请输入正确的手机号");
                } else if (TextUtils.isEmpty(graphCode)) {
                    ToastUtil.showToast("请输入图形验证码");
                } else {
                    ViewUtil.showLoading(this, "发送中");
                    smsCodePresenter.sendSmsCode(phoneNumber,graphCode, Constants.SMS_CODE_TYPE_LOGIN);
                }
                break;
            case R.id.text_login_state://密码登录切换
                // Entering SMS mode loads a fresh image code, since sending the SMS needs one.
                if (loginPassword) {
                    loginPassword = false;
                    //获取图形验证码
                    getGraphCode();
                } else {
                    loginPassword = true;
                }
                checkLoginState(loginPassword);
                break;
            case R.id.btn_login://登录
                String mPhoneNumber = mEdtPhoneNumber.getText().toString();
                String mPassword = mEdtPassword.getText().toString();
                String mPhoneCode = mEdtPhoneCode.getText().toString();

                if (checkLoginValue(mPhoneNumber, mPassword, mPhoneCode)) {
                    MobclickAgent.onEvent(mContext, "e_login_login_button");
                    ViewUtil.showLoading(this, "登录中");
                    // With a location already known, the request goes out at once and the timer
                    // below is skipped.
                    if (!TextUtils.isEmpty(province)) {
                        if (loginPassword)//密码登录
                            mPresenter.toLogin(mPhoneNumber, mPassword, province, city);
                        else//短信验证码登录
                            mPresenter.toSmsCodeLogin(mPhoneNumber, mPhoneCode, province, city);
                        return;
                    }
                    // Drops any earlier wait, so a second tap does not leave two timers that could
                    // each send a login.
                    if (disposable != null && !disposable.isDisposed()) {
                        disposable.dispose();
                    }
                    // Polls province on each tick of Util.countTime. Once it is set, the login for
                    // the current mode is sent and the wait is disposed. When the tick value
                    // reaches zero or below with no location, the spinner is hidden, a failure
                    // toast is shown and a new fix is requested, so the next tap can succeed.
                    disposable = Util.countTime(10, new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            if (!TextUtils.isEmpty(province)) {
                                if (loginPassword)//密码登录
                                    mPresenter.toLogin(mPhoneNumber, mPassword, province, city);
                                else//短信验证码登录
                                    mPresenter.toSmsCodeLogin(mPhoneNumber, mPhoneCode, province, city);
                                disposable.dispose();
                            } else if (aLong <= 0) {
                                ViewUtil.hideLoading();
                                ToastUtil.showToast("登录失败,请再试一次");
                                getLocation();
                            }
                        }
                    });
                }
                break;
            case R.id.tv_wechat_login://微信登录
                // Both third-party logins require the agreement box and the matching app to be
                // installed before authorization starts.
                if (!mCbAgreement.isChecked())
                    ToastUtil.showToast("请先确认用户协议");
                else if (!Util.isWeixinAvilible(mContext))
                    ToastUtil.showToast("请先安装微信");
                else {
                    MobclickAgent.onEvent(mContext, "e_login_loginButton_wechat_button");
                    // The result comes back through authListener.onComplete.
                    UMShareAPI.get(this).getPlatformInfo(mActivity, SHARE_MEDIA.WEIXIN, authListener);
                }
                break;
            case R.id.tv_qq_login://qq登录

                if (!mCbAgreement.isChecked())
                    ToastUtil.showToast("请先确认用户协议");
                else if (!Util.isQQClientAvailable(mContext))
                    ToastUtil.showToast("请先安装QQ");
                else {
                    MobclickAgent.onEvent(mContext, "e_login_loginButton_qq_button");
                    UMShareAPI.get(this).getPlatformInfo(mActivity, SHARE_MEDIA.QQ, authListener);
                }
                break;
            case R.id.tv_register://注册
                MobclickAgent.onEvent(mContext, "e_login_register_button");
                startActivity(RegisterActivity.class);
                break;
            case R.id.tv_forget_passwrod://忘记密码
                startActivity(ForgetPasswordActivity.class);
                break;
            case R.id.tv_user_agreement://用户协议
                WebViewActivity.loadUrl(mContext,ConfigUtil.getConfig().getH5UrlBean().getAuction_agreement_url());
                break;
        }
    }


    /**
     * 获取图形验证码
     */
    private void getGraphCode() {
        // The URL carries the device id. Disk and memory caching are both off, so each call
        // fetches a new image instead of showing the cached one.
        Glide.with(this)
                .load("http://auction.example/captcha?deviceId=" + ViewUtil.getDeviceId(App.getContext()))
                .error(R.mipmap.icon_default)
                .placeholder(R.mipmap.icon_default)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .into(mIvGraphCode);
    }

    /**
     * Handles the third-party authorization result; only onComplete starts a login, while start,
     * error and cancel are just logged.
     */
    UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            LogUtils.e("onStart");
        }

        @Override
        public void onComplete(final SHARE_MEDIA share_media, int i, Map<String, String> map) {
            ViewUtil.showLoading(mActivity, "登录中");
            LogUtils.e("authorization_data=" + map.keySet());
            // Reads the uid, name, iconurl and gender entries from the returned user info.
            final String openId = map.get("uid");
            final String name = map.get("name");
            final String iconUrl = map.get("iconurl");
            final String gender = map.get("gender");

            // Any platform other than WEIXIN is sent as QQ, which matches the two platforms this
            // page requests.
            final String type = share_media == SHARE_MEDIA.WEIXIN ? "WX" : "QQ";
            if (!TextUtils.isEmpty(province))
                mPresenter.toOtherLogin(openId, name, iconUrl, gender, type, province, city);
            else {
                // The same wait-for-location logic as the login button, sharing the disposable
                // field, so a third-party login and a button login never wait at once.
                if (disposable != null && !disposable.isDisposed())
                    disposable.dispose();
                disposable = Util.countTime(10, new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        if (!TextUtils.isEmpty(province)) {
                            mPresenter.toOtherLogin(openId, name, iconUrl, gender, type, province, city);
                            disposable.dispose();
                        } else if (aLong <= 0) {
                            ViewUtil.hideLoading();
                            ToastUtil.showToast("登录失败,请再试一次");
                            getLocation();
                        }
                    }
                });
            }

        }

        @Override
        public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
            LogUtils.e("onError" + throwable.getMessage());
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media, int i) {
            LogUtils.e("onCancel");
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes activity results to the share library, which needs them to finish authorization
        // and call authListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets the share library keep its state across activity recreation.
        UMShareAPI.get(this).onSaveInstanceState(outState);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        UMShareAPI.get(this).release();
        EventBus.getDefault().unregister(this);
        // Stops the resend countdown so it no longer updates views of a destroyed page.
        if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
            countdownDisposable.dispose();
        }
        // Stops the wait for the location, so it sends no request for a closed page.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        // Detaches the SMS presenter attached in initInject, ending its callbacks to this page.
        smsCodePresenter.detachView();
        AMapLocationUtils.getInstance(mContext).onRelease();
    }

    /**
     * 登录成功,保存用户信息,发送通知
     */
    @Override
    public void loginSuccess(UserInfo userInfo) {
        ViewUtil.hideLoading();
        // This page is itself subscribed to LoginEvent, so the post also reaches loginEvent here,
        // along with any other open subscribers.
        EventBus.getDefault().post(new LoginEvent(userInfo));
        ConfigUtil.getConfig().setUserInfo(userInfo);
        finish();
    }

    @Override
    public void loginError(String message) {
        ViewUtil.hideLoading();
        ToastUtil.showToast(message);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginEvent(LoginEvent loginEvent) {
        //收到登录事件,关闭当前页面
        finish();
    }

    @Override
    public void sendSmsCodeSuccess() {
        ToastUtil.showToast("发送成功");
        // Starts the countdown before hiding the spinner, so the resend control is disabled right
        // away.
        countdownTime(Constants.COUNT_DOWN_TIME);
        ViewUtil.hideLoading();
        mEdtPhoneCode.requestFocus();
    }

    private void countdownTime(long time) {
        // onSubscribe stores the handle and disables the resend control. onNext shows the
        // remaining count plus 秒. onComplete re-enables it and restores the label, so a code
        // cannot be resent during the countdown.
        Util.countTime(time, new Observer<Long>() {
            @Override
            public void onSubscribe(Disposable d) {
                countdownDisposable = d;
                mTvPhoneCode.setEnabled(false);
            }

            @Override
            public void onNext(Long aLong) {
                mTvPhoneCode.setText(aLong + "秒");
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {
                mTvPhoneCode.setEnabled(true);
                mTvPhoneCode.setText("获取验证码");
            }
        });
    }

    @Override
    public void sendSmsCodeFail(String message) {
        ViewUtil.hideLoading();
        ToastUtil.showToast(message);
        // Loads a new image code and clears the old entry, so the next SMS attempt uses a fresh
        // code.
        getGraphCode();
        mEdtGraphCode.setText("");
        mEdtGraphCode.requestFocus();
    }
}
