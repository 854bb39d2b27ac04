/*
 * Shows a page after a recharge that reads an int status passed in by startAction and uses it,
 * when the tv_to_auction view is tapped, to decide between closing and navigating. getIntentData
 * stores the status before any tap can read it. A missing extra gives 0, which takes the
 * navigation branch.
 */
package com.peltavan.auction.ui.my.activity;

import android.content.Context;
import android.content.Intent;

import butterknife.OnClick;

import com.peltavan.auction.R;
import com.peltavan.auction.base.BaseActivity;
import com.peltavan.auction.ui.main.activity.MainActivity;
import com.peltavan.auction.utils.ActivityUtils;

import java.util.HashMap;
import java.util.Map;

public class RechargeSuccessActivity extends BaseActivity {
    private int status;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recharge_succeess;
    }

    /**
     * Starts this page with the given status under the "status" key, the same key getIntentData
     * reads back.
     */
    public static void startAction(Context context, int status) {
        Intent intent = new Intent(context, RechargeSuccessActivity.class);
        intent.putExtra("status", status);
        context.startActivity(intent);
    }

    @Override
    protected void getIntentData() {
        super.getIntentData();
        status = getIntent().getIntExtra("status", 0);
    }

    @Override
    protected void initView() {
        super.initView();
        mTitle.setTitleGoBack("充值中心");
    }

    @Override
    protected String getPageName() {
        return "充值成功";
    }

    @Override
    protected boolean isPageSta() {
        return true;
    }

    @OnClick(R.id.tv_to_auction)
    public void onViewClicked() {
        // A status of -100 only closes this page and returns to whatever opened it. Any other
        // value asks the main screen to open with mainTab HOME and tabId 0.
        if (status == -100) {
            finish();
        } else {
            Map<String, String> params = new HashMap<>();
            params.put("mainTab", "HOME");
            params.put("tabId", "0");
            ActivityUtils.startActivityForPageName(mContext, MainActivity.class.getName(), params);

        }
    }
}
