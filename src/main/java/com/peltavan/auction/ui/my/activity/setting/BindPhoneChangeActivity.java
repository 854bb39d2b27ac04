/*
 * Shows the user's current phone number masked before a change, and on "next" hands that number to
 * CheckPhoneActivity and closes. For example, "12345678901" is shown as "123****8901".
 */
package com.peltavan.auction.ui.my.activity.setting;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.peltavan.auction.R;
import com.peltavan.auction.base.BaseActivity;
import com.peltavan.auction.utils.StringUtil;

public class BindPhoneChangeActivity extends BaseActivity {
    @BindView(R.id.text_change_phone)
    TextView textChangePhone;


    private String userPhone;

    public static void startAction(Context context, String userPhone) {
        Intent intent = new Intent(context, BindPhoneChangeActivity.class);
        intent.putExtra("userPhone", userPhone);

        context.startActivity(intent);
    }

    @Override
    protected void getIntentData() {
        super.getIntentData();
        userPhone = getIntent().getStringExtra("userPhone");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.change_bind_phone_layout;
    }

    @Override
    protected void initView() {
        super.initView();

        mTitle.setTitleGoBack("验证手机号");

        if (!StringUtil.isEmpty(userPhone)) {
            // Keeps the first three and last four characters; substring(7, 11) assumes the number
            // is at least 11 characters long.
            textChangePhone.setText( "已绑定:  " + userPhone.substring(0, 3) + "****" +userPhone.substring(7, 11));
        }
    }

    @Override
    protected String getPageName() {
        return null;
    }

    @Override
    protected boolean isPageSta() {
        return false;
    }

    @OnClick(R.id.btn_next)
    public void onClick() {
        // With no phone from the intent the button does nothing, so CheckPhoneActivity is never
        // opened without a number.
        if (!StringUtil.isEmpty(userPhone)) {
            CheckPhoneActivity.startAction(this, userPhone);
            finish();
        }
    }


}
