/*
 * Receives WeChat's payment callback. onCreate and onNewIntent both pass the intent to the SDK's
 * handleIntent, which calls onResp for a result; onResp posts the error code on the default
 * EventBus only for pay responses, and always closes the activity.
 */
package com.peltavan.auction.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.peltavan.auction.config.KeyConfig;
import com.peltavan.auction.events.WechatPayEvent;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * 微信支付回调：WeChat starts this activity with the pay result, which is handed on as
 * WechatPayEvent(errCode) (0 = paid).
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, KeyConfig.WX_APP_ID);
        handleIntent(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the newest callback when the activity is reused.
        setIntent(intent);
        handleIntent(intent);
    }

    private void handleIntent(Intent intent) {
        // An intent that does not come from WeChat carries no result.
        if (!api.handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Responses of any other type close the activity without posting anything.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            EventBus.getDefault().post(new WechatPayEvent(resp.errCode));
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The API object made in onCreate is detached when this activity is destroyed.
        api.detach();
    }
}
