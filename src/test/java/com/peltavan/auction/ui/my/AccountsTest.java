/*
 * Drives the screens behind the my page's balances against the AuctionServer. It covers property
 * records with paging, date choice and refresh, the two shopping coin tabs with a failed load,
 * exchanging points, and recharging. Each test uses its own phone number, seeds records through
 * MyApi only when addUser returns true, and logs in through Waits. Screens started by a click are
 * taken from the shadow's started-activity queue and built from that intent with Robolectric.
 * Waits.until polls because the server replies arrive asynchronously.
 */
package com.peltavan.auction.ui.my;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.peltavan.auction.R;
import com.peltavan.auction.Waits;
import com.peltavan.auction.ui.my.activity.*;
import com.peltavan.auction.ui.my.dialog.TheSunDialog;
import com.peltavan.auction.widgets.refresh.base.SwipeToLoadLayout;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.AuctionServer;
import server.MyApi;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The screens behind the my page's balances: property, shopping coins, points and recharge. */
@RunWith(RobolectricTestRunner.class)
public class AccountsTest {

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static int rows(RecyclerView list) {
        // Counts the adapter's data rather than laid-out rows, so it reflects loaded records even
        // before layout.
        return ((BaseQuickAdapter) list.getAdapter()).getData().size();
    }

    private static View row(RecyclerView list, int position, int id) {
        // Idling first lays the list out so the holder for the position exists; a position never
        // laid out has no holder. An id of 0 returns the whole row.
        shadowOf(getMainLooper()).idle();
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        return id == 0 ? row : row.findViewById(id);
    }

    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * The int goes in as the status extra; what it selects depends on each screen.
     */
    private static <T extends Activity> T open(Class<T> screen, int status) {
        return open(screen, new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("status", status));
    }

    @Test
    public void propertyPagesTheRecordsAndOpensOne() throws Exception {
        String phone = "13900000102";
        // Twelve approved reviews of one point each give twelve records: a first page of ten and a
        // second of two.
        if (AuctionServer.addUser(phone)) for (int i = 0; i < 12; i++) MyApi.approveReview(phone, 1);
        Waits.login(phone);
        PropertyActivity property = open(PropertyActivity.class, 0);
        RecyclerView list = property.findViewById(R.id.rv_property);
        Waits.until(() -> rows(list) == 10);
        row(list, 0, 0).performClick();
        PropertyDetailActivity detail = open(PropertyDetailActivity.class, shadowOf(property).getNextStartedActivity());
        // The detail screen shows the first record, the one-point review award.
        Waits.until(() -> text(detail, R.id.tv_coin).equals("+1积分"));
        assertEquals("晒单奖励", text(detail, R.id.tv_explain));

        property.findViewById(R.id.tv_choose_date).performClick();
        // Confirms the date picker without moving it, so the toast shows the picker's starting
        // date.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        assertEquals("2017-01-01", ShadowToast.getTextOfLatestToast());
        // Scrolling to the end triggers load more, which brings the last two records.
        list.scrollToPosition(10);
        Waits.until(() -> rows(list) == 12);
        // Refresh reloads from the first page, so the count drops back to ten.
        property.onRefresh();
        Waits.until(() -> rows(list) == 10);
    }

    @Test
    public void shoppingCoinsPageInTwoTabs() throws Exception {
        String phone = "13900000103";
        if (AuctionServer.addUser(phone)) {
            MyApi.lostAuction(phone, "5", 2, 8 * 24 * 3600_000L);
            // Twelve records: one alone and eleven alike, which the first tab pages as ten and one
            // and the second tab shows as a single row.
            for (int i = 0; i < 11; i++) MyApi.lostAuction(phone, "4", 3, 0);
        }
        Waits.login(phone);
        // Here the first replies can beat the pager's first layout; coming back reloads the tab.
        CoinActivity coins = Robolectric.buildActivity(CoinActivity.class).setup().pause().resume().get();
        RecyclerView[] tabs = new RecyclerView[2];
        for (int i = 0; i < 2; i++) {
            // The manager's fragment order is taken as the pager order: index 0 is the first tab.
            tabs[i] = coins.getSupportFragmentManager().getFragments().get(i).getView().findViewById(R.id.rv_list);
        }
        Waits.until(() -> rows(tabs[0]) == 10);
        Thread.sleep(500); // the other replies for page 1 land first
        assertEquals("3开心币7天后过期", ((TextView) row(tabs[0], 0, R.id.tv_hint)).getText());
        // 33 matches the eleven alike records at 3 each.
        assertEquals("33开心币", text(coins, R.id.tv_shopping_currency));
        SwipeToLoadLayout refresh = coins.findViewById(R.id.refresh);
        // The next getShopCoinsList request fails, so the load-more below must show the server
        // error toast and stop loading.
        AuctionServer.failNext("getShopCoinsList");
        refresh.setLoadingMore(true);
        Waits.until(() -> "连接服务器异常，请稍后再试".equals(ShadowToast.getTextOfLatestToast()) && !refresh.isLoadingMore());
        refresh.setLoadingMore(true); // the failed page again
        // The retry brings page two, the eleventh row.
        Waits.until(() -> rows(tabs[0]) == 11);

        ((ViewGroup) ((ViewGroup) coins.findViewById(R.id.tab_layout)).getChildAt(0)).getChildAt(1).performClick();
        // After the click on the second tab title above, that tab's list loads its single record.
        Waits.until(() -> rows(tabs[1]) == 1);
        assertEquals("已过期", ((TextView) row(tabs[1], 0, R.id.tv_hint)).getText());
    }

    /** Opens my points as the user and exchanges an offer. */
    private IntegralActivity exchange(String phone, int points, int offer) throws Exception {
        // Points are seeded only for a new user and a positive amount, so a zero-point user has
        // nothing.
        if (AuctionServer.addUser(phone) && points > 0) MyApi.approveReview(phone, points);
        Waits.login(phone);
        IntegralActivity screen = open(IntegralActivity.class, 0);
        RecyclerView offers = screen.findViewById(R.id.rv_integral);
        // Four offers must be listed before one can be picked.
        Waits.until(() -> rows(offers) == 4);
        assertEquals(points + "积分", text(screen, R.id.tv_my_coin));
        row(offers, offer, 0).performClick();
        shadowOf(getMainLooper()).idle();
        // The confirm dialog is found by the tag the screen shows it under.
        DialogFragment dialog = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("IntegralDialog");
        dialog.getDialog().findViewById(R.id.btn_ok).performClick();
        // The dialog closes once the exchange reply comes back, so the toast below is already set.
        Waits.until(() -> !dialog.isAdded());
        return screen;
    }

    @Test
    public void pointsBuyBonusCoinsAndTheDetailListsIt() throws Exception {
        // 600 points and the offer at position 1 leave 100, so that offer costs 500, matching the
        // -500 row in the detail list.
        IntegralActivity screen = exchange("13900000104", 600, 1);
        assertEquals("兑换成功", ShadowToast.getTextOfLatestToast());
        Waits.until(() -> text(screen, R.id.tv_my_coin).equals("100积分"));
        screen.findViewById(R.id.tv_right).performClick();
        IntegralDetailActivity detail = open(IntegralDetailActivity.class, shadowOf(screen).getNextStartedActivity());
        RecyclerView list = detail.findViewById(R.id.swipe_target);
        // Two records: the seeded award and the exchange, which is listed first.
        Waits.until(() -> rows(list) == 2);
        assertEquals("-500积分", ((TextView) row(list, 0, R.id.tv_integral)).getText());
    }

    @Test
    public void tooFewPointsAreRefused() throws Exception {
        // Zero points and the first offer: the server refuses the exchange.
        exchange("13900000105", 0, 0);
        assertEquals("积分不足", ShadowToast.getTextOfLatestToast());
    }

    /** As the user, picks an amount and a pay method in the recharge centre and pays. */
    private RechargeCenterActivity pay(String phone, int status, int amount, int method) throws Exception {
        // addUser's result is ignored, since paying needs no seeded data and one phone is used
        // twice in a test.
        AuctionServer.addUser(phone);
        Waits.login(phone);
        RechargeCenterActivity center = open(RechargeCenterActivity.class, status);
        RecyclerView amounts = center.findViewById(R.id.rv_recharge_amount);
        // Six recharge amounts must be loaded before a row can be picked by position.
        Waits.until(() -> amounts.getAdapter().getItemCount() == 6);
        row(amounts, amount, 0).performClick();
        row(center.findViewById(R.id.rv_recharge_style), method, 0).performClick();
        shadowOf(getMainLooper()).idle();
        center.findViewById(R.id.tv_pay).performClick();
        return center;
    }

    @Test
    public void anUnpaidRechargeEndsInPayFailed() throws Exception {
        // Pay method 0 has no client to hand over to, so the screen only toasts; method 1 goes to
        // PayTask, which fails unless set to paid.
        pay("13900000106", 0, 1, 0);
        assertEquals("请安装微信客户端...", ShadowToast.getTextOfLatestToast());
        pay("13900000106", 0, 1, 1);
        Waits.until(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aPaidRechargeAddsCoinsAndGoesBackToTheAuction() throws Exception {
        RechargeCenterActivity center;
        // PayTask reports success until the finally block resets it, so other tests still see a
        // failed payment.
        PayTask.setPaidForTest(true);
        try {
            center = pay("13900000107", -100, 2, 1);
            Waits.until(center::isFinishing);
        } finally {
            PayTask.setPaidForTest(false);
        }
        RechargeSuccessActivity success = open(RechargeSuccessActivity.class, shadowOf(center).getNextStartedActivity());
        success.findViewById(R.id.tv_to_auction).performClick();
        assertTrue(success.isFinishing());
        // The property screen is reopened to read the balances after the recharge.
        PropertyActivity property = open(PropertyActivity.class, 0);
        Waits.until(() -> text(property, R.id.tv_take_money).equals("200"));
        assertEquals("35", text(property, R.id.tv_coin));
    }

    @Test
    public void aPlainRechargesSuccessPageOpensTheHomeTab() {
        RechargeSuccessActivity success = open(RechargeSuccessActivity.class, 0);
        success.findViewById(R.id.tv_to_auction).performClick();
        // Clears sticky events the click may post, so they reach no MainActivity built by a later
        // test.
        EventBus.getDefault().removeAllStickyEvents();
        Intent next = shadowOf(success).getNextStartedActivity();
        assertEquals("HOME", next.getStringExtra("mainTab"));
        assertTrue(next.getComponent().getClassName().endsWith("MainActivity"));

        // The review award notice, as the review screen shows it.
        TheSunDialog.newInstance("").show(success.getSupportFragmentManager(), "sun");
        // Idling commits the dialog fragment's show so its dialog exists; the empty argument
        // leaves the text to the dialog itself.
        shadowOf(getMainLooper()).idle();
        TextView notice = ShadowDialog.getLatestDialog().findViewById(R.id.tv_content);
        assertEquals("等待平台审核通过将获得5积分哦", notice.getText());
    }
}
