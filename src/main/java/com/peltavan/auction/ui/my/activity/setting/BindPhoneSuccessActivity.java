/*
 * Confirmation screen shown after a phone is bound: it sets the title, and its back button only
 * closes the screen.
 */
package com.peltavan.auction.ui.my.activity.setting;

import butterknife.OnClick;

import com.peltavan.auction.R;
import com.peltavan.auction.base.BaseActivity;

public class BindPhoneSuccessActivity extends BaseActivity{

    @Override
    protected int getLayoutId() {
        return R.layout.bind_phone_success_layout;
    }

    @Override
    protected void initView() {
        super.initView();
        mTitle.setTitleGoBack("成功绑定");
    }

    @Override
    protected String getPageName() {
        return null;
    }

    @Override
    protected boolean isPageSta() {
        return false;
    }

    @OnClick(R.id.btn_back)
    public void onClick() {
        finish();
    }
}
