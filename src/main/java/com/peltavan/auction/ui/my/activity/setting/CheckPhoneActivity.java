/*
 * Verifies the current phone number before it is rebound: the screen loads an image captcha, asks
 * for an SMS code to be sent to the phone passed in the intent, then submits that code for
 * checking. Two presenters serve it. The injected smsCodePresenter sends the SMS and reports
 * through sendSmsCodeSuccess or sendSmsCodeFail, and mPresenter checks the code and reports
 * through checkPhoneSuccess or checkPhoneFail. A successful send starts a countdown that disables
 * the send button until it completes, and a successful check opens the rebind screen and closes
 * this one. onDestroy detaches the SMS presenter and disposes any live countdown.
 */
package com.peltavan.auction.ui.my.activity.setting;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.peltavan.auction.R;
import com.peltavan.auction.app.App;
import com.peltavan.auction.base.BaseMvpActivity;
import com.peltavan.auction.config.Constants;
import com.peltavan.auction.ui.login.contract.SendSmsCodeContract;
import com.peltavan.auction.ui.login.presenter.SendSmsCodePresenter;
import com.peltavan.auction.ui.my.contract.BindPhoneContract;
import com.peltavan.auction.ui.my.presenter.BindPhonePresenter;
import com.peltavan.auction.utils.ToastUtil;
import com.peltavan.auction.utils.Util;
import com.peltavan.auction.utils.ViewUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class CheckPhoneActivity extends BaseMvpActivity<BindPhonePresenter> implements BindPhoneContract.View, SendSmsCodeContract.View {

    @BindView(R.id.tv_hint)
    TextView mTvHint;
    @BindView(R.id.edt_phone_code)
    EditText mEdtPhoneCode;
    @BindView(R.id.btn_check)
    Button mBtnCheck;
    @BindView(R.id.edt_graph_code)
    EditText mEdtGraphCode;
    @BindView(R.id.iv_graph_code)
    ImageView mIvGraphCode;
    @BindView(R.id.tv_phone_code)
    TextView mTvPhoneCode;
    /**
     * Read from the "userPhone" extra in getIntentData; the same number is used for sending the
     * SMS and for the check, and it is shown in the hint after a send.
     */
    private String userPhone;
    /**
     * Subscription of the running countdown, kept so onDestroy can stop it; it stays null until
     * the first successful send.
     */
    private Disposable countdownDisposable;
    /**
     * Second presenter, injected alongside mPresenter; initInject attaches it to this view so that
     * SMS results come back here.
     */
    @Inject
    SendSmsCodePresenter smsCodePresenter;

    /**
     * The phone is stored under the same "userPhone" key that getIntentData reads back.
     */
    public static void startAction(Context context, String userPhone) {
        Intent intent = new Intent(context, CheckPhoneActivity.class);
        intent.putExtra("userPhone", userPhone);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_check_phone;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
        // Attaching must follow inject, because this field is null until the injector fills it.
        smsCodePresenter.attachView(this);

    }

    @Override
    protected void getIntentData() {
        super.getIntentData();
        userPhone = getIntent().getStringExtra("userPhone");

    }

    @Override
    protected void initView() {
        super.initView();
        mTitle.setTitleGoBack("验证手机号");

        // The captcha is loaded as soon as the view is built, because requesting an SMS needs the
        // text from this image.
        getGraphCode();

    }

    @Override
    protected String getPageName() {
        return "p_verificatePhone";
    }

    @Override
    protected boolean isPageSta() {
        return true;
    }

    @Override
    public void bindPhoneSuccess() {

    }

    @Override
    public void bindPhoneFail(String message) {

    }

    /**
     * Hides the loading shown at the click, opens the bind screen in rebind mode, and finishes so
     * that back does not return to this step.
     */
    @Override
    public void checkPhoneSuccess() {
        ViewUtil.hideLoading();
        BindPhoneActivity.startAction(mContext, Constants.BIND_PHONE_TYPE_REBIND);
        finish();
    }

    @Override
    public void checkPhoneFail(String message) {
        ViewUtil.hideLoading();
        ToastUtil.showToast(message);
    }

    @OnClick({R.id.iv_graph_code, R.id.tv_phone_code, R.id.btn_check})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Tapping the image loads a fresh captcha.
            case R.id.iv_graph_code:
                getGraphCode();
                break;
            //获取验证码
            case R.id.tv_phone_code:
                String mGraphCode = mEdtGraphCode.getText().toString();
                // An empty captcha is rejected here, before any loading dialog or request.
                if (TextUtils.isEmpty(mGraphCode)) {
                    ToastUtil.showToast("请输入图形验证码");
                    return;
                }
                ViewUtil.showLoading(this, "发送中");
                // Both sendSmsCodeSuccess and sendSmsCodeFail hide the loading shown above.
                smsCodePresenter.sendSmsCode(userPhone, mGraphCode, Constants.SMS_CODE_TYPE_CHECK);
                break;
            case R.id.btn_check:
                String mPhoneCode = mEdtPhoneCode.getText().toString();
                // An empty SMS code is rejected locally; otherwise the loading stays up until
                // checkPhoneSuccess or checkPhoneFail hides it.
                if (TextUtils.isEmpty(mPhoneCode)) {
                    ToastUtil.showToast("请输入短信验证码");
                    return;
                }
                ViewUtil.showLoading(this, "验证中");
                mPresenter.checkPhone(userPhone, mPhoneCode);
                break;
        }
    }

    /**
     * 获取图片验证码
     */
    private void getGraphCode() {
        // The image is keyed by device id. Disk and memory caching are both off, so each call
        // fetches a new image instead of reusing the last one for the same address. The default
        // icon shows while it loads and on error.
        Glide.with(this)
                .load("http://auction.example/captcha?deviceId=" + ViewUtil.getDeviceId(App.getContext()))
                .error(R.mipmap.icon_default)
                .placeholder(R.mipmap.icon_default)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .into(mIvGraphCode);
    }


    /**
     * Util.countTime drives the countdown. The send label is disabled on subscribe, shows each
     * emitted value with the seconds suffix, and gets its original text and enabled state back on
     * completion.
     */
    private void countdownTime(long time) {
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
    public void sendSmsCodeSuccess() {
        ToastUtil.showToast("发送成功");
        mTvHint.setText("请输入手机号"+userPhone+"接收的短信验证码");
        // The countdown starts only after a confirmed send, so the button stays usable after a
        // failed one.
        countdownTime(Constants.COUNT_DOWN_TIME);
        ViewUtil.hideLoading();
        mEdtPhoneCode.requestFocus();
    }

    /**
     * After a failure the old captcha is treated as spent: a new image is loaded, and the field is
     * cleared and focused for the new text.
     */
    @Override
    public void sendSmsCodeFail(String message) {
        ViewUtil.hideLoading();
        ToastUtil.showToast(message);
        getGraphCode();
        mEdtGraphCode.setText("");
        mEdtGraphCode.requestFocus();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        smsCodePresenter.detachView();
        // The countdown may still be running when the screen closes; disposing it stops label
        // updates on a destroyed view.
        if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
            countdownDisposable.dispose();
        }
    }
}
