/*
 * Binds a phone number to the account in three steps: an image captcha, an SMS code, and the bind
 * request. On open, the captcha image is loaded for this device's id. Sending the SMS code goes
 * through an injected SendSmsCodePresenter; on success a countdown disables the send button. The
 * bind itself goes through the base class's mPresenter with the bindType from the intent. When the
 * bind succeeds, the new number is written into the stored UserInfo and the success screen opens.
 * The SMS presenter is attached in initInject and detached in onDestroy, and the countdown
 * subscription is disposed there too.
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
import com.peltavan.auction.bean.UserInfo;
import com.peltavan.auction.config.ConfigUtil;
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

public class BindPhoneActivity extends BaseMvpActivity<BindPhonePresenter> implements BindPhoneContract.View, SendSmsCodeContract.View {

    @BindView(R.id.iv_graph_code)
    ImageView mIvGraphCode;
    @BindView(R.id.edt_graph_code)
    EditText mEdtGraphCode;
    @BindView(R.id.tv_phone_code)
    TextView mTvPhoneCode;
    @BindView(R.id.edt_phone_number)
    EditText mEdtPhoneNumber;
    @BindView(R.id.edt_phone_code)
    EditText mEdtPhoneCode;
    @BindView(R.id.btn_bind)
    Button mBtnBind;

    /**
     * A second presenter next to mPresenter: it handles only the SMS-code request, and this
     * activity receives its results as SendSmsCodeContract.View.
     */
    @Inject
    SendSmsCodePresenter smsCodePresenter;

    /**
     * Kept so onDestroy can stop the countdown, which would otherwise keep setting text on the
     * views of a destroyed activity.
     */
    private Disposable countdownDisposable;

    /**
     * Launches without a "bindType" extra keep BIND_PHONE_TYPE_FIRST, because getIntentData uses
     * it as the default.
     */
    private int bindType = Constants.BIND_PHONE_TYPE_FIRST;

    public static void startAction(Context context, int bindType) {
        Intent intent = new Intent(context, BindPhoneActivity.class);
        intent.putExtra("bindType", bindType);

        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bind_phone;
    }

    @Override
    protected void initInject() {
        // Injection must come first, because smsCodePresenter is null until the component fills
        // it.
        getActivityComponent().inject(this);
        smsCodePresenter.attachView(this);
    }


    @Override
    protected void getIntentData() {
        super.getIntentData();

        bindType = getIntent().getIntExtra("bindType", Constants.BIND_PHONE_TYPE_FIRST);
    }

    @Override
    protected void initView() {
        super.initView();
        mTitle.setTitleGoBack("绑定手机号");

        // Loads the first captcha at once, since a captcha code is needed before an SMS can be
        // requested.
        getGraphCode();
    }

    @Override
    protected String getPageName() {
        return "p_bindPhone";
    }

    @Override
    protected boolean isPageSta() {
        return true;
    }


    @Override
    public void bindPhoneSuccess() {
        //绑定/修改手机号成功App内userinfo的手机号需变更
        UserInfo userInfo = ConfigUtil.getConfig().getUserInfo();
        // Copies the number now in the phone field into the stored user info and saves it back, so
        // other screens see the new phone.
        userInfo.setUserPhone(mEdtPhoneNumber.getText().toString());
        ConfigUtil.getConfig().setUserInfo(userInfo);

        ViewUtil.hideLoading();
        ToastUtil.showToast("绑定成功");
        startActivity(new Intent(mContext, BindPhoneSuccessActivity.class));
        finish();
    }

    @Override
    public void bindPhoneFail(String msg) {
        ViewUtil.hideLoading();
        ToastUtil.showToast(msg);
    }



    @Override
    public void checkPhoneSuccess() {

    }

    @Override
    public void checkPhoneFail(String msg) {

    }


    @OnClick({R.id.iv_graph_code, R.id.tv_phone_code, R.id.btn_bind})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_graph_code:
                getGraphCode();
                break;

            case R.id.tv_phone_code:
                // Checks run in order: the phone must not be empty, it must be exactly 11
                // characters long (only the length is checked, not digits), and the captcha code
                // must not be empty; each break leaves the switch without sending.
                String phoneNumber = mEdtPhoneNumber.getText().toString();
                String graphCode = mEdtGraphCode.getText().toString();
                if (TextUtils.isEmpty(phoneNumber)) {
                    ToastUtil.showToast("请输入手机号");
                    break;
                } else if (phoneNumber.length() != 11) {
                    ToastUtil.showToast("请输入正确的手机号");
                    break;
                } else if (TextUtils.isEmpty(graphCode)) {
                    ToastUtil.showToast("请输入图形验证码");
                    break;
                }

                // The loading dialog is hidden again in sendSmsCodeSuccess or sendSmsCodeFail.
                ViewUtil.showLoading(this, "发送中");

                smsCodePresenter.sendSmsCode(phoneNumber, graphCode, Constants.SMS_CODE_TYPE_BIND);
                break;

            case R.id.btn_bind:
                // Same phone checks as above, but the bind needs the SMS code instead of the
                // captcha code.
                String mPhoneNumber = mEdtPhoneNumber.getText().toString();
                String mPhoneCode = mEdtPhoneCode.getText().toString();
                if (TextUtils.isEmpty(mPhoneNumber)) {
                    ToastUtil.showToast("请输入手机号");
                    break;
                } else if (mPhoneNumber.length() != 11) {
                    ToastUtil.showToast("请输入正确的手机号");
                    break;
                } else if (TextUtils.isEmpty(mPhoneCode)) {
                    ToastUtil.showToast("请输入短信验证码");
                    break;
                }

                // Hidden again in bindPhoneSuccess or bindPhoneFail.
                ViewUtil.showLoading(this, "绑定中");

                mPresenter.bindPhone(mPhoneNumber, mPhoneCode, bindType);
                break;
        }
    }
    private void getGraphCode() {
        // The captcha URL carries the device id, and both disk and memory caching are off, so each
        // call fetches a new image instead of showing a cached one.
        Glide.with(this)
                .load("http://auction.example/captcha?deviceId=" + ViewUtil.getDeviceId(App.getContext()))
                .error(R.mipmap.icon_default)
                .placeholder(R.mipmap.icon_default)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .into(mIvGraphCode);
    }
    private void countdownTime(long time) {
        // onSubscribe stores the subscription and disables the send button; each value from
        // Util.countTime is shown with a seconds suffix; onComplete re-enables the button and
        // restores its label.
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
        // The countdown starts only after the server accepts the request, so a failed send leaves
        // the button usable.
        countdownTime(Constants.COUNT_DOWN_TIME);
        ViewUtil.hideLoading();
        mEdtPhoneCode.requestFocus();
    }

    @Override
    public void sendSmsCodeFail(String msg) {
        ViewUtil.hideLoading();
        ToastUtil.showToast(msg);
        // After a failure, a new captcha image is loaded and the typed code is cleared, so the
        // next attempt uses the new image.
        getGraphCode();
        mEdtGraphCode.setText("");
        mEdtGraphCode.requestFocus();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        smsCodePresenter.detachView();
        // Dispose only when a countdown was started and is still running.
        if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
            countdownDisposable.dispose();
        }
    }


}
