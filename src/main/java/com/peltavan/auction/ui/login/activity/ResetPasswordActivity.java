/*
 * Lets a user set a new password for the phone number passed in through startAction. The button
 * validates both entries and hands them to the presenter. The presenter reports back through
 * startResetPassword and resetPasswordCompleted, which show and hide loading, and through success
 * and fail callbacks that show messages. Success also posts ResetPasswordEvent on EventBus and
 * closes the screen.
 */
package com.peltavan.auction.ui.login.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.peltavan.auction.R;
import com.peltavan.auction.base.BaseMvpActivity;
import com.peltavan.auction.events.ResetPasswordEvent;
import com.peltavan.auction.ui.login.contract.ResetPasswordContract;
import com.peltavan.auction.ui.login.presenter.ResetPasswordPresenter;
import com.peltavan.auction.utils.ToastUtil;
import com.peltavan.auction.utils.Util;
import com.peltavan.auction.utils.ViewUtil;

import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

/**
 * Describe:重置密码
 */
public class ResetPasswordActivity extends BaseMvpActivity<ResetPasswordPresenter> implements ResetPasswordContract.View {

    @BindView(R.id.edt_password)
    EditText mEdtPassword;//密码
    @BindView(R.id.edt_comfirm_password)
    EditText mEdtComfirmPassword;//确认密码
    @BindView(R.id.btn_reset_password)
    Button mBtnResetPassword;//重置密码

    /**
     * Read from the "userPhone" extra in getIntentData; null when the activity is started without
     * that extra, and passed on to the presenter as it is.
     */
    private String userPhone;//手机号

    /**
     * 启动该Activity
     *
     * @param context
     * @param userPhone 手机号
     */
    public static void startAction(Context context, String userPhone) {
        // The extra key must match the one read in getIntentData, or userPhone arrives null.
        Intent intent = new Intent(context, ResetPasswordActivity.class);
        intent.putExtra("userPhone", userPhone);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_reset_password;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void getIntentData() {
        super.getIntentData();
        userPhone = getIntent().getStringExtra("userPhone");
    }

    @Override
    protected void initView() {
        super.initView();
        mTitle.setLeftIcon(R.mipmap.login_exit)
                .setTitle("重置密码")
                .setLeftOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
        mEdtPassword.setTag(6);
        mEdtComfirmPassword.setTag(6);

        Util.relevanceBtn(mBtnResetPassword, mEdtPassword, mEdtComfirmPassword);
    }

    @Override
    protected String getPageName() {
        return "p_resetPassword";
    }

    @Override
    protected boolean isPageSta() {
        return true;
    }


    @Override
    public void startResetPassword() {
        // Only resetPasswordCompleted hides this dialog; the success and fail callbacks leave it
        // up.
        ViewUtil.showLoading(this, "重置中");
    }

    @Override
    public void resetPasswordSuccess() {
        // Subscribers get the event before this screen finishes. Hiding the loading dialog is
        // still left to resetPasswordCompleted.
        EventBus.getDefault().post(new ResetPasswordEvent());
        finish();
        ToastUtil.showToast("密码重置成功");
    }

    @Override
    public void resetPasswordFail(String message) {
        ToastUtil.showToast(message);
    }

    @Override
    public void resetPasswordCompleted() {
        ViewUtil.hideLoading();
    }


    @OnClick(R.id.btn_reset_password)
    public void onViewClicked() {
        // Quick repeated taps are dropped by isFastDoubleClick. Each entry must meet the
        // registration rule: 6 to 16 letters or digits, mixing both. For example, abc123 and
        // abc124 both pass but differ, so the mismatch toast shows. Only when both pass and are
        // equal does the presenter get the phone number and the password twice.
        if (!ViewUtil.isFastDoubleClick()) {
            String password = mEdtPassword.getText().toString();
            String comfirmPassword = mEdtComfirmPassword.getText().toString();
            if (!Pattern.matches("^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,16}$", password)) {
                ToastUtil.showToast(getString(R.string.password_hint));
            } else if (!Pattern.matches("^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,16}$", comfirmPassword)) {
                ToastUtil.showToast(getString(R.string.password_hint));
            } else if (!TextUtils.equals(password, comfirmPassword)) {
                ToastUtil.showToast("两次输入密码不一致，请重新输入");
            } else {
                mPresenter.resetPassword(userPhone, password, comfirmPassword);
            }
        }
    }
}
