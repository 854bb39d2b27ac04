/*
 * Screen for the first step of a password reset, where the user enters a phone number, a picture
 * captcha and an SMS code. The captcha image is reloaded on tap or after a failed SMS send. The
 * SMS request goes through the injected SendSmsCodePresenter, while the code check goes through
 * the base class's ForgetPasswordPresenter. A successful send starts a countdown that disables the
 * send button, and a successful check opens ResetPasswordActivity. The screen closes when a
 * ResetPasswordEvent arrives over EventBus, and onDestroy undoes the EventBus registration, the
 * countdown and the second presenter's view binding.
 */
package com.peltavan.auction.ui.login.activity;

import android.support.v7.widget.AppCompatEditText;
import android.text.TextUtils;
import android.view.View;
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
import com.peltavan.auction.events.ResetPasswordEvent;
import com.peltavan.auction.ui.login.contract.ForgetPasswordContract;
import com.peltavan.auction.ui.login.contract.SendSmsCodeContract;
import com.peltavan.auction.ui.login.presenter.ForgetPasswordPresenter;
import com.peltavan.auction.ui.login.presenter.SendSmsCodePresenter;
import com.peltavan.auction.utils.ToastUtil;
import com.peltavan.auction.utils.Util;
import com.peltavan.auction.utils.ViewUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * description：忘记密码输入短信窗口
 */
public class ForgetPasswordActivity extends BaseMvpActivity<ForgetPasswordPresenter>
        implements ForgetPasswordContract.View, SendSmsCodeContract.View {
    /**
     * Injected next to the base class's mPresenter; this activity attaches it in initInject and
     * detaches it in onDestroy itself.
     */
    @Inject
    SendSmsCodePresenter smsCodePresenter;
    @BindView(R.id.edt_phone_number)
    EditText mEdtPhoneNumber;
    @BindView(R.id.edt_phone_code)
    AppCompatEditText mEdtPhoneCode;
    @BindView(R.id.tv_phone_code)
    TextView mTvPhoneCode;


    @BindView(R.id.edt_graph_code)
    EditText mEdtGraphCode;
    @BindView(R.id.iv_graph_code)
    ImageView mIvGraphCode;
    /**
     * Handle on the running countdown, set in the timer's onSubscribe; it stays null until the
     * first SMS send succeeds.
     */
    private Disposable countdownDisposable;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forget_password;
    }

    @Override
    protected void initInject() {
        // Injection must run before attachView, since smsCodePresenter is null until the component
        // fills it.
        getActivityComponent().inject(this);
        smsCodePresenter.attachView(this);
    }


    @Override
    protected void initView() {
        // Registered here and unregistered in onDestroy, so resetPasswordEvent can close this
        // screen while it is alive.
        EventBus.getDefault().register(this);
        mTitle.setLeftIcon(R.mipmap.login_exit).setTitle("忘记密码").setLeftOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The captcha is loaded at start because sending an SMS code requires its text.
        getGraphCode();
    }
    @Override
    protected String getPageName() {
        return "p_forgetPassword";
    }

    @Override
    protected boolean isPageSta() {
        return true;
    }

    @OnClick({R.id.iv_graph_code, R.id.tv_phone_code, R.id.btn_reset_passwrod})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_reset_passwrod:
                String mPhoneNumber = mEdtPhoneNumber.getText().toString();
                String mPhoneCode = mEdtPhoneCode.getText().toString();
                if (TextUtils.isEmpty(mPhoneNumber)) {
                    ToastUtil.showToast("请输入手机号");
                    return;
                }
                // Only the length is checked: any 11-character text passes, while for example a
                // 10- or 12-character entry is rejected.
                if (mPhoneNumber.length() != 11) {
                    ToastUtil.showToast("请输入正确的手机号");
                    return;
                }
                if (TextUtils.isEmpty(mPhoneCode)) {
                    ToastUtil.showToast("请输入短信验证码");
                    return;
                }
                // The picture code is not used for this request; only the phone number and SMS
                // code go to the presenter.
                mPresenter.forgetPassword(mPhoneNumber, mPhoneCode);
                break;
            case R.id.tv_phone_code:
                String phoneNumber = mEdtPhoneNumber.getText().toString();
                String graphCode = mEdtGraphCode.getText().toString();
                if (TextUtils.isEmpty(phoneNumber)) {
                    ToastUtil.showToast("请输入手机号");
                    return;
                }
                if (phoneNumber.length() != 11) {
                    ToastUtil.showToast("请输入正确的手机号");
                    return;
                }
                if (TextUtils.isEmpty(graphCode)) {
                    ToastUtil.showToast("请输入图形验证码");
                    return;
                }
                // The loading dialog shown here is hidden in both sendSmsCodeSuccess and
                // sendSmsCodeFail.
                ViewUtil.showLoading(this, "发送中");
                smsCodePresenter.sendSmsCode(phoneNumber, graphCode, Constants.SMS_CODE_TYPE_FORGET);
                break;
            case R.id.iv_graph_code:
                getGraphCode();
                break;
            default:
                break;
        }
    }

    private void getGraphCode() {
        String url = "http://api.example/captcha?deviceId=" + ViewUtil.getDeviceId(App.getContext());
        // Disk and memory caching are both off, so reloading the same URL fetches a new image
        // instead of showing the previous one.
        Glide.with(this).
                load(url).
                error(R.mipmap.icon_default).
                placeholder(R.mipmap.icon_default).
                diskCacheStrategy(DiskCacheStrategy.NONE).
                skipMemoryCache(true).
                into(mIvGraphCode);
    }


    /**
     * 倒计时秒表
     */
    private void countdownTime(long time) {
        // Each emitted value is shown as a seconds label; the button is disabled on subscribe and
        // re-enabled with its original text on completion.
        Util.countTime(time, new Observer<Long>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Kept so onDestroy can stop the timer before it updates views of a finished
                // activity.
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
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // The null check covers the case where no SMS code was ever sent successfully.
        if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
            countdownDisposable.dispose();
        }
        smsCodePresenter.detachView();
    }

    @Override
    public void startForgetPassword() {
        ViewUtil.showLoading(this, "验证中");
    }

    @Override
    public void forgetPasswordSuccess() {
        // The phone number is read from the field again at success time and passed to the next
        // screen.
        ResetPasswordActivity.startAction(mContext, mEdtPhoneNumber.getText().toString());
    }

    @Override
    public void forgetPasswordFail(String message) {
        ToastUtil.showToast(message);
    }

    @Override
    public void forgetPasswordCompleted() {
        ViewUtil.hideLoading();
    }

    @Override
    public void sendSmsCodeSuccess() {
        ToastUtil.showToast("发送成功");
        // The countdown starts only after a successful send, so a failed send leaves the button
        // usable.
        countdownTime(Constants.COUNT_DOWN_TIME);
        ViewUtil.hideLoading();
        mEdtPhoneCode.requestFocus();
    }

    @Override
    public void sendSmsCodeFail(String message) {
        ViewUtil.hideLoading();
        ToastUtil.showToast(message);
        // A failed send reloads the captcha and clears its field, so the next attempt needs a new
        // picture code.
        getGraphCode();
        mEdtGraphCode.setText("");
        mEdtGraphCode.requestFocus();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void resetPasswordEvent(ResetPasswordEvent event) {
        // Closes this step once ResetPasswordEvent is posted on the default EventBus.
        finish();
    }
}
