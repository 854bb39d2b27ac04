/*
 * Checks the app-wide reactions to EventBus and push events. A login event stores the user and
 * opens the main screen, and a logout event goes through the server before the user is cleared.
 * Push registration stores the device token, and a notification tap opens a different screen
 * depending on whether the main screen is already running. setUp starts AuctionServer and empties
 * the activity stack before each test.
 */
package com.peltavan.auction.app;

import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.peltavan.auction.Waits;
import com.peltavan.auction.bean.UserInfo;
import com.peltavan.auction.events.LoginEvent;
import com.peltavan.auction.events.LogoutEvent;
import com.peltavan.auction.events.LogoutSuccessEvent;
import com.peltavan.auction.ui.main.activity.LaunchActivity;
import com.peltavan.auction.ui.main.activity.MainActivity;
import com.peltavan.auction.ui.main.activity.WebViewActivity;
import com.peltavan.auction.utils.SpUtil;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;
import com.umeng.message.entity.UMessage;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.AuctionServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    private Application app;
    /**
     * Set by onLogoutSuccess and polled by Waits.until; it changes only while the test has this
     * instance registered on the default EventBus.
     */
    private boolean logoutSeen;

    @Before
    public void setUp() {
        AuctionServer.start();
        app = RuntimeEnvironment.getApplication();
        // Activities left from earlier tests in this JVM are gone in a new process.
        ActManager.getInstance().appExit(app);
    }

    @Subscribe
    public void onLogoutSuccess(LogoutSuccessEvent event) {
        logoutSeen = true;
    }

    @Test
    public void loginEventStoresTheUserAndOpensMain() {
        UserInfo user = new Gson().fromJson("{\"userName\":\"lin\",\"userToken\":\"t1\"}", UserInfo.class);

        // isLogin is checked straight after post, so the login subscriber runs during the post
        // itself; the started activity is read from the application's queue of started intents.
        EventBus.getDefault().post(new LoginEvent(user));

        assertTrue(App.getInstance().isLogin());
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void logoutEventQuitsOnTheServerAndClearsTheUser() throws Exception {
        // Logs a user in first so the logout has something to clear; the test registers itself
        // only for the LogoutSuccessEvent that follows.
        EventBus.getDefault().post(new LoginEvent(new Gson().fromJson("{\"userName\":\"lin\"}", UserInfo.class)));
        EventBus.getDefault().register(this);

        EventBus.getDefault().post(new LogoutEvent(LogoutEvent.CALL_INTERFACE_TYPE));
        // CALL_INTERFACE_TYPE makes the logout call the server, and the success event comes only
        // after its reply, so the test polls instead of asserting at once.
        Waits.until(() -> logoutSeen);

        EventBus.getDefault().unregister(this);
        assertFalse(App.getInstance().isLogin());
    }

    @Test
    public void deviceTokenFromPushRegistrationIsStored() {
        final String[] token = new String[1];
        // The token is read right after register returns, so the callback must have been delivered
        // during the call; the one-element array lets the anonymous class write the value.
        PushAgent.getInstance(app).register(new IUmengRegisterCallback() {
            @Override
            public void onSuccess(String deviceToken) {
                token[0] = deviceToken;
            }

            @Override
            public void onFailure(String code, String info) {
            }
        });

        // under the name HomeFragment sends it from
        assertEquals(token[0], SpUtil.getString("ument_deviceToken"));
        // Without this check, the equality above would also pass if no token had been produced at
        // all.
        assertFalse(TextUtils.isEmpty(token[0]));
    }

    @Test
    public void pushClickOpensLaunchInTheBackgroundAndThePageInTheForeground() {
        UMessage message = new UMessage();
        message.extra.put("url", "http://app.example/h5/help_url");
        message.extra.put("title", "帮助");

        // With no main screen running, the tap goes to LaunchActivity and carries the message's
        // title along.
        PushAgent.getInstance(app).deliverNotificationClick(message);
        Intent launch = shadowOf(app).getNextStartedActivity();
        assertEquals(LaunchActivity.class.getName(), launch.getComponent().getClassName());
        assertEquals("帮助", launch.getStringExtra("title"));

        // Once MainActivity is set up, the same message opens the web page directly with its url;
        // getNextStartedActivity already consumed the first intent, so this reads the second.
        Robolectric.buildActivity(MainActivity.class).setup();
        PushAgent.getInstance(app).deliverNotificationClick(message);
        Intent page = shadowOf(app).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("http://app.example/h5/help_url", page.getStringExtra("url"));
    }
}
