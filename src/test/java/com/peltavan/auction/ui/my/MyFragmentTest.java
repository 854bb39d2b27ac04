/*
 * Checks MyFragment inside MainActivity for a logged-in test user. It covers balances loading and
 * refreshing, the screen every entry opens, the share sheet with no clients installed, and logging
 * out and back in through EventBus events. setUp logs in, puts a help url into the shared config,
 * opens the My tab and waits until the user id shows. tap sleeps past the fragment's double-tap
 * guard before each click and returns the intent the click started.
 */
package com.peltavan.auction.ui.my;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.Gson;
import com.peltavan.auction.R;
import com.peltavan.auction.Waits;
import com.peltavan.auction.bean.H5UrlBean;
import com.peltavan.auction.bean.UserInfo;
import com.peltavan.auction.config.ConfigUtil;
import com.peltavan.auction.events.LoginEvent;
import com.peltavan.auction.events.LogoutEvent;
import com.peltavan.auction.ui.login.activity.LoginActivity;
import com.peltavan.auction.ui.main.activity.MainActivity;
import com.peltavan.auction.ui.my.fragment.MyFragment;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.AuctionServer;
import server.MyApi;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MyFragmentTest {

    private static final String PHONE = "13900000101";
    private MainActivity activity;
    private MyFragment fragment;

    @Before
    public void setUp() throws Exception {
        AuctionServer.addUser(PHONE);
        Waits.login(PHONE);
        // Set before the activity is built so the help entry has a page to open.
        ConfigUtil.getConfig().setH5UrlBean(new Gson().fromJson("{help_url:'http://app.example/h5/help'}", H5UrlBean.class));
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.rb_my).performClick();
        shadowOf(getMainLooper()).idle();
        fragment = (MyFragment) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MyFragment).findFirst().get();
        // The id line is filled by the user info reply, so it marks the page as loaded.
        Waits.until(() -> text(R.id.tv_id).startsWith("ID: "));
        Thread.sleep(500); // the page's other first replies land too
        shadowOf(getMainLooper()).idle();
    }

    private String text(int id) {
        return ((TextView) fragment.getView().findViewById(id)).getText().toString();
    }

    /** Taps an entry, past the double-tap guard, and returns the screen it opened. */
    private Intent tap(int id) throws Exception {
        // A little over half a second between taps keeps each click outside the double-tap guard,
        // which would otherwise drop it.
        Thread.sleep(510);
        Waits.click(fragment.getView().findViewById(id));
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void balancesRefreshAndEveryEntryOpensItsScreen() throws Exception {
        assertEquals("100", text(R.id.tv_take_money));
        // Approving a review worth 5 points, then refreshing, must show 5 in the points balance.
        MyApi.approveReview(PHONE, 5);
        fragment.onRefresh();
        Waits.until(() -> text(R.id.tv_integral).equals("5"));

        int[] ids = {R.id.tv_property, R.id.layout_take_money, R.id.layout_coin, R.id.layout_shopping_money,
                R.id.tv_recharge, R.id.rl_head, R.id.layout_integral, R.id.tv_address, R.id.tv_collection,
                R.id.tv_the_sun, R.id.tv_help, R.id.tv_my_auction, R.id.tv_being_ptg, R.id.tv_already,
                R.id.tv_differential_purchase, R.id.tv_my_order, R.id.tv_pending_payment, R.id.tv_deliver,
                R.id.tv_receipt, R.id.tv_pending_sheet};
        StringBuilder opened = new StringBuilder();
        for (int id : ids) {
            Intent intent = tap(id);
            int tab = intent.getIntExtra("auction_status", -1);
            // Strips the package and the word Activity from each started class and appends
            // auction_status when present. For example, MyOrderActivity with status 4 becomes
            // "MyOrder4 ", so the string records both screen and tab.
            opened.append(intent.getComponent().getShortClassName().replaceAll(".*\\.|Activity", "")).append(tab < 0 ? " " : tab + " ");
        }
        // Entries follow the ids array in order; the first three entries all open the property
        // screen.
        assertEquals("Property Property Property Coin RechargeCenter Setting Integral AddressManage PurchaseGoods"
                + " MySunSheet WebView Auction0 Auction1 Auction2 Auction3 MyOrder0 MyOrder4 MyOrder7 MyOrder5 MyOrder6 ",
                opened.toString());
        // The settings icon passes the service extra to the screen it opens.
        assertEquals("10001", tap(R.id.iv_set).getStringExtra("service"));
    }

    @Test
    public void shareWithoutWechatOrQqToastsAndCloses() throws Exception {
        int[] rows = {R.id.layout_wechat_friends, R.id.layout_wechat_cicle, R.id.layout_qq_friends, R.id.layout_qq_zone};
        for (int i = 0; i < rows.length; i++) {
            tap(R.id.tv_share);
            PopupWindow sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            sheet.getContentView().findViewById(rows[i]).performClick();
            // The first two rows share one client and the last two another, so the expected toast
            // switches at index 2.
            assertEquals(i < 2 ? "请安装微信客户端..." : "请安装QQ客户端...", ShadowToast.getTextOfLatestToast());
            assertFalse(sheet.isShowing());
            // The sheet closes and no screen starts when the client is missing.
            assertNull(shadowOf(activity).getNextStartedActivity());
        }
    }

    @Test
    public void logoutShowsTheLoginPromptAndLoginTheBalances() throws Exception {
        // The logout event switches the fragment to its logged-out view, which shows zero
        // balances.
        EventBus.getDefault().post(new LogoutEvent(LogoutEvent.CALL_INTERFACE_TYPE));
        Waits.until(() -> text(R.id.tv_take_money).equals("0"));
        assertEquals(View.VISIBLE, fragment.getView().findViewById(R.id.tv_user_login).getVisibility());
        // While logged out, recharge sends the user to login instead.
        assertEquals(LoginActivity.class.getName(), tap(R.id.tv_recharge).getComponent().getClassName());

        String token = AuctionServer.loginAs(PHONE);
        // The login event carries only a fresh server token, from which the fragment reloads the
        // balances.
        EventBus.getDefault().post(new LoginEvent(new Gson().fromJson("{userToken:'" + token + "'}", UserInfo.class)));
        Waits.until(() -> text(R.id.tv_take_money).equals("100"));
        assertEquals(View.GONE, fragment.getView().findViewById(R.id.tv_user_login).getVisibility());
    }
}
