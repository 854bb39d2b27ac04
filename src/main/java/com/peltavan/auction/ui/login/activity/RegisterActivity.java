/*
 * Runs the sign-up screen: the user loads an image code, requests an SMS code with phone number
 * and image code, then registers with phone, SMS code and password. A one-shot location lookup
 * fills province and city, which the register request needs; if they are still empty when the
 * button is pressed, a timer waits for them before sending. Two presenters make the network calls
 * and report back through the View callbacks, and each of the four result callbacks hides the
 * loading dialog. Success posts a LoginEvent on EventBus, and this activity, registered from
 * initView to onDestroy, finishes when it receives one.
 */
package com.peltavan.auction.ui.login.activity;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.peltavan.auction.ui.login.contract.RegisterContract;
import com.peltavan.auction.ui.login.contract.SendSmsCodeContract;
import com.peltavan.auction.ui.login.presenter.RegisterPresenter;
import com.peltavan.auction.ui.login.presenter.SendSmsCodePresenter;
import com.peltavan.auction.ui.main.activity.WebViewActivity;
import com.peltavan.auction.utils.AMapLocationUtils;
import com.peltavan.auction.utils.TextViewUtil;
import com.peltavan.auction.utils.ToastUtil;
import com.peltavan.auction.utils.Util;
import com.peltavan.auction.utils.ViewUtil;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.regex.Pattern;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Describe:注册
 */
public class RegisterActivity extends BaseMvpActivity<RegisterPresenter> implements RegisterContract.View, SendSmsCodeContract.View {

    @BindView(R.id.edt_phone_number)
    EditText mEdtPhoneNumber;//手机号

    @BindView(R.id.edt_graph_code)
    EditText mEdtGraphCode;//图形验证码

    @BindView(R.id.iv_graph_code)
    ImageView mIvGraphCode;//图形验证码图片

    @BindView(R.id.edt_phone_code)
    AppCompatEditText mEdtPhoneCode;//短信验证码

    @BindView(R.id.edt_password)
    EditText mEditPassword;//密码

    @BindView(R.id.tv_phone_code)
    TextView mTvPhoneCode;//获取验证码

    @BindView(R.id.cb_agreement)
    CheckBox mCbAgreement;//是否同意协议

    @BindView(R.id.tv_user_agreement)
    TextView mTvUserAgreement;//用户协议

    @BindView(R.id.btn_register)
    AppCompatButton mBtnRegister;//注册

    @Inject
    SendSmsCodePresenter smsCodePresenter;

    /**
     * Timer used when register is pressed before location has arrived; a new press disposes the
     * old one first so only one wait runs at a time, and onDestroy disposes whatever is left.
     */
    private Disposable disposable;
    /**
     * Holds the SMS resend countdown so onDestroy can stop it.
     */
    private Disposable countdownDisposable;//发送倒计时

    /**
     * Set by getLocation's callback and empty until it arrives; a failed lookup sets a fallback,
     * so register waits only while this is still empty.
     */
    private String province;//省市辖区
    /**
     * Only province gets a fallback, so after a failed lookup city keeps its earlier value or
     * stays null.
     */
    private String city;//城市

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
        // The SMS presenter is injected above and attached to this view here; onDestroy detaches
        // it.
        smsCodePresenter.attachView(this);
    }

    @Override
    protected void initView() {
        super.initView();
        // Needed so loginEvent can close this screen; onDestroy unregisters.
        EventBus.getDefault().register(this);
        mTitle.setLeftIcon(R.mipmap.login_exit)
                .setTitle("注册")
                .setLeftOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
        // The image code and the location lookup both start at once, so they can be ready before
        // the user submits.
        getGraphCode();
        getLocation();
        Util.relevanceBtn(mBtnRegister, mCbAgreement);

        // The agreement text gets the theme color from its first 《 to its end.
        String agreement = mTvUserAgreement.getText().toString();
        TextViewUtil.setPartialColor(mTvUserAgreement, agreement.indexOf("《"), agreement.length()
                , ContextCompat.getColor(mContext, R.color.theme_color));
    }

    @Override
    protected String getPageName() {
        return "p_register";
    }

    @Override
    protected boolean isPageSta() {
        return true;
    }

    /**
     * 获取当前省市区
     */
    private void getLocation() {
        //定位当前的省市区
        AMapLocationUtils.getInstance(mContext).startOneLocation(new AMapLocationUtils.ILocationCallBack() {
            @Override
            public void locationResult(AMapLocation aMapLocation) {
                // An error code of 0 takes the success path: province loses every 省 and 市 and city
                // every 市, e.g. 广东省 becomes 广东 and 深圳市 becomes 深圳. A null or failed result sets
                // the fallback province instead, which also lets a waiting register request go
                // ahead.
                if (aMapLocation != null && aMapLocation.getErrorCode() == 0) {
                    province = aMapLocation.getProvince().replace("省", "").replace("市", "");
                    city = aMapLocation.getCity().replace("市", "");
                } else {
                    province = "中国";
                }
            }
        });
    }

    /**
     * One handler serves the four bound views and branches on the clicked view's id.
     */
    @OnClick({R.id.iv_graph_code, R.id.tv_phone_code, R.id.btn_register, R.id.tv_user_agreement})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_graph_code://刷新验证码
                getGraphCode();
                break;
            case R.id.tv_phone_code://发送短信验证码
                // The SMS request needs a non-empty phone number of exactly 11 characters and a
                // non-empty image code; only the length is checked, so any 11 characters pass. The
                // first failing check shows its toast and nothing is sent.
                String phoneNumber = mEdtPhoneNumber.getText().toString();
                String graphCode = mEdtGraphCode.getText().toString();

                if (TextUtils.isEmpty(phoneNumber)) {
                    ToastUtil.showToast("请输入手机号");
                } else if (phoneNumber.length() != 11) {
                    ToastUtil.showToast("请输入正确的手机号");
                } else if (TextUtils.isEmpty(graphCode)) {
                    ToastUtil.showToast("请输入图形验证码");
                } else {
                    // The dialog stays up until sendSmsCodeSuccess or sendSmsCodeFail hides it.
                    ViewUtil.showLoading(this, "发送中");
                    smsCodePresenter.sendSmsCode(phoneNumber, graphCode, Constants.SMS_CODE_TYPE_REGISTER);
                }
                break;
            case R.id.tv_user_agreement:
                WebViewActivity.loadUrl(mContext, ConfigUtil.getConfig().getH5UrlBean().getAuction_agreement_url());
                break;
            case R.id.btn_register:
                //注册
                final String mPhoneNumber = mEdtPhoneNumber.getText().toString();
                final String mPhoneCode = mEdtPhoneCode.getText().toString();//短信验证码
                final String mPassword = mEditPassword.getText().toString();

                // Checks run in order and stop at the first failure. The password must be 6 to 16
                // ASCII letters or digits, not all digits and not all letters: abc123 passes,
                // 123456 and abcdef fail, and abc_12 fails on the underscore.
                if (TextUtils.isEmpty(mPhoneNumber)) {
                    ToastUtil.showToast("请输入手机号");
                } else if (mPhoneNumber.length() != 11) {
                    ToastUtil.showToast("请输入正确的手机号");
                } else if (TextUtils.isEmpty(mPhoneCode)) {
                    ToastUtil.showToast("请输入短信验证码");
                } else if (!Pattern.matches("^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,16}$", mPassword)) {
                    ToastUtil.showToast(getString(R.string.password_hint));
                } else {
                    MobclickAgent.onEvent(mContext, "e_register_register_button");
                    ViewUtil.showLoading(this, "注册中");
                    // With a province the request goes out at once. Otherwise each value from
                    // Util.countTime re-checks province: once it is set, register is sent and the
                    // timer disposed; once a value of 0 or less arrives with it still empty,
                    // loading is hidden, a failure toast shown and location restarted for the next
                    // try.
                    if (!TextUtils.isEmpty(province)) {
                        mPresenter.register(mPhoneNumber, mPhoneCode, mPassword, province, city);
                    } else {
                        //如果省市信息为空
                        if (disposable != null && !disposable.isDisposed()) {
                            disposable.dispose();
                        }
                        disposable = Util.countTime(10L, new Consumer<Long>() {
                            @Override
                            public void accept(Long aLong) throws Exception {
                                if (!TextUtils.isEmpty(province)) {
                                    mPresenter.register(mPhoneNumber, mPhoneCode, mPassword, province, city);
                                    disposable.dispose();
                                } else if (aLong <= 0L) {
                                    ViewUtil.hideLoading();
                                    ToastUtil.showToast("注册失败,请再试一次");
                                    getLocation();
                                }
                            }
                        });
                    }

                }
                break;
        }
    }

    /**
     * 获取图形验证码
     */
    private void getGraphCode() {
        // Both caches are off because the URL is the same on every load for this device; with
        // caching, a refresh would show the old image. The default icon shows while loading and on
        // failure.
        Glide.with(this).load("http://app.example/captcha?deviceId=" + ViewUtil.getDeviceId(App.getContext()))
                .error(R.mipmap.icon_default)
                .placeholder(R.mipmap.icon_default)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .into(mIvGraphCode);
    }

    /**
     * 短信验证码发送成功后
     */
    @Override
    public void sendSmsCodeSuccess() {
        ToastUtil.showToast("发送成功");
        // The countdown disables the send text until it completes, then focus moves to the SMS
        // code field.
        countdownTime(Constants.COUNT_DOWN_TIME);
        ViewUtil.hideLoading();
        mEdtPhoneCode.requestFocus();
    }

    /**
     * 倒计时
     */
    private void countdownTime(long time) {
        // onSubscribe keeps the Disposable for onDestroy and disables the send text; onNext shows
        // each remaining value followed by 秒; onComplete re-enables it and restores the original
        // label.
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

    /**
     * 发送失败后
     *
     * @param message 信息
     */
    @Override
    public void sendSmsCodeFail(String message) {
        ViewUtil.hideLoading();
        ToastUtil.showToast(message);
        // A new image is loaded and the old typed code cleared, so the next try must use the code
        // from the new image.
        getGraphCode();//获取图形验证码
        mEdtGraphCode.setText("");
        mEdtGraphCode.requestFocus();
    }

    /**
     * 注册成功
     *
     * @param userInfo 用户信息
     */
    @Override
    public void registerSuccess(UserInfo userInfo) {
        ViewUtil.hideLoading();
        // Posting instead of finishing here lets any other subscriber react to the login; this
        // activity's own loginEvent then closes it.
        EventBus.getDefault().post(new LoginEvent(userInfo));
    }

    /**
     * 失败回调
     */
    @Override
    public void registerFail(String message) {
        ViewUtil.hideLoading();
        ToastUtil.showToast(message);
    }

    /**
     * 接受注册成功信号
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginEvent(LoginEvent loginEvent) {
        // Runs on the main thread for any LoginEvent posted while this screen is registered, not
        // only the one from registerSuccess.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        //取消发送短信验证码监听
        if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
            countdownDisposable.dispose();
        }
        // Stops the wait for the location, so it sends no request for a closed page.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        // Pairs with attachView in initInject.
        smsCodePresenter.detachView();
        //取消定位监听
        AMapLocationUtils.getInstance(mContext).onRelease();
    }
}
