/*
 * Screen shown after an order's receipt is confirmed. It offers two ways onward: back to the home
 * tab of the main screen, or on to TheSunActivity for the same order. The order id arrives as the
 * "orderId" extra set by startAction and is read in getIntentData, which is what lets the
 * go-single button pass it on.
 */
package com.peltavan.auction.ui.my.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.peltavan.auction.R;
import com.peltavan.auction.base.BaseActivity;
import com.peltavan.auction.ui.main.activity.MainActivity;
import com.peltavan.auction.utils.ActivityUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 功能 : 确认收货
 */
public class ConfirmReceiptActivity extends BaseActivity {
    @BindView(R.id.tv_next)
    TextView mTvNext;
    @BindView(R.id.tv_go_single)
    TextView mTvGoSingle;
    private String orderId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_confirm_receipt;
    }

    /**
     * Puts the order id under the key "orderId", the same key getIntentData reads back.
     */
    public static void startAction(Context context, String orderId) {
        Intent intent = new Intent(context, ConfirmReceiptActivity.class);
        intent.putExtra("orderId", orderId);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        super.initView();
        mTitle.setTitleGoBack("我的竞拍");
    }

    @Override
    protected String getPageName() {
        return "p_confirmToGet";
    }

    @Override
    protected boolean isPageSta() {
        return true;
    }

    @Override
    protected void getIntentData() {
        super.getIntentData();
        orderId = getIntent().getStringExtra("orderId");
    }

    @OnClick({R.id.tv_next, R.id.tv_go_single})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_next:
                // Opens the main screen by its class name, with params selecting the HOME tab and
                // tab id 0; this screen stays in the back stack.
                Map<String, String> params = new HashMap<>();
                params.put("mainTab", "HOME");
                params.put("tabId", "0");
                ActivityUtils.startActivityForPageName(mContext, MainActivity.class.getName(), params);
                break;
            case R.id.tv_go_single:
                // Passes the order id on and finishes this screen, so pressing back does not
                // return here.
                TheSunActivity.startAction(mContext,orderId);
                finish();
                break;
            default:

                break;
        }
    }
}
