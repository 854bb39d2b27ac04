/*
 * Lets the user edit their nickname. The current name arrives as the "nickName" intent extra, is
 * cut to 20 characters and placed in the edit field. The title bar's save action checks it and
 * sends it with the user's token through the presenter. On success the stored user info gets the
 * new name and the screen closes; on failure only a toast appears. A clear icon is visible only
 * while the field has text and empties the field when tapped.
 */
package com.peltavan.auction.ui.my.activity;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.peltavan.auction.R;
import com.peltavan.auction.base.BaseMvpActivity;
import com.peltavan.auction.bean.UserInfo;
import com.peltavan.auction.config.ConfigUtil;
import com.peltavan.auction.ui.my.contract.ModifyNicknameContract;
import com.peltavan.auction.ui.my.presenter.ModifyNicknamePresenter;
import com.peltavan.auction.utils.StringUtil;
import com.peltavan.auction.utils.ToastUtil;
import com.peltavan.auction.utils.ViewUtil;

/**
 * @Function 功能说明 ：修改昵称界面
 */
public class ModifyNicknameActivity extends BaseMvpActivity<ModifyNicknamePresenter> implements ModifyNicknameContract.View {
    @BindView(R.id.image_update_nick)
    ImageView imageUpdateNick;
    /**
     * Holds the intent value at first and the field's text from the moment save is pressed.
     * updateSuccess stores whatever it holds then.
     */
    String nickName;//昵称
    @BindView(R.id.text_nick_name)
    EditText textNickName;
    private UserInfo userInfo;
    private String token;

    @Override
    protected int getLayoutId() {
        return R.layout.modify_nickname_layout;
    }

    @Override
    protected void getIntentData() {
        super.getIntentData();
        // Read from the saved config. The getUserToken call two lines below needs this to be
        // non-null.
        userInfo = ConfigUtil.getConfig().getUserInfo();
        nickName = getIntent().getStringExtra("nickName");
        token = userInfo.getUserToken();

        if (!StringUtil.isEmpty(nickName)) {
            // A 25-character extra, for example, keeps its first 20 characters, which matches the
            // limit checked on save.
            if (nickName.length() > 20) {
                nickName = nickName.substring(0, 20);
            }
            textNickName.setText(nickName);
            // Puts the cursor after the last character.
            textNickName.setSelection(nickName.length());
        }
        if (!StringUtil.isEmpty(token)) {
            token = userInfo.getUserToken();
        }
    }

    @Override
    protected void initView() {
        super.initView();
        mTitle.setTitleGoBack("昵称").setBottomLineVisible(true);
        mTitle.setRightText("保存").setRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nickName = textNickName.getText().toString();
                // Empty input prompts for a name and more than 20 characters is refused. Otherwise
                // a loading dialog appears and the request goes out, and updateSuccess or
                // updateFail closes the dialog.
                if (!StringUtil.isEmpty(nickName)) {
                    if (nickName.length() > 20) {
                        ToastUtil.showToast("昵称过长，最多20个字符");
                    } else {
                        //post 修改
                        ViewUtil.showLoading(mActivity, "加载中...");
                        mPresenter.updateNickName(nickName, token);
                    }
                } else {
                    ToastUtil.showToast("请输入您的昵称~~");
                }
            }
        });
        //默认图片 初始化
        if (!StringUtil.isEmpty(nickName)) {
            imageUpdateNick.setVisibility(View.VISIBLE);
        } else {
            imageUpdateNick.setVisibility(View.GONE);
        }
    }


    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected String getPageName() {
        return null;
    }

    @Override
    protected boolean isPageSta() {
        return false;
    }

    @Override
    public void updateSuccess() {
        ViewUtil.hideLoading();
        ToastUtil.showToast("修改成功");
        // The local user info is changed and written back to the config only after the presenter
        // reports success.
        userInfo.setUserName(nickName);
        ConfigUtil.getConfig().setUserInfo(userInfo);
        finish();
    }

    @Override
    public void updateFail(String msg, int code) {
        ViewUtil.hideLoading();
        ToastUtil.showToast(msg);
    }

    /**
     * Runs after every edit, including the clear button's setText(""), so the icon's visibility
     * keeps pace with the text.
     */
    @OnTextChanged(value = R.id.text_nick_name, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void afterTextChanged(Editable s) {
        if (!StringUtil.isEmpty(s.toString())) {
            imageUpdateNick.setVisibility(View.VISIBLE);
        } else {
            imageUpdateNick.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.image_update_nick)
    public void onClick() {
        textNickName.setText("");
    }
}
