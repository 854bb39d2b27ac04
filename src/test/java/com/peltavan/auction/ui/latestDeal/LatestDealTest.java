/*
 * Covers the latest deals tab and the order detail screen, each test using a user of its own
 * created on AuctionServer. The deals test plays eight won periods, then pages, refreshes and
 * opens rows in the list. The order tests create orders through AuctionServer.order and read
 * HandOverDetailsActivity once its status line has loaded.
 */
package com.peltavan.auction.ui.latestDeal;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.peltavan.auction.R;
import com.peltavan.auction.Waits;
import com.peltavan.auction.config.ConfigUtil;
import com.peltavan.auction.ui.latestDeal.activity.HandOverDetailsActivity;
import com.peltavan.auction.ui.main.activity.MainActivity;
import com.peltavan.auction.ui.my.activity.ConfirmReceiptActivity;
import com.peltavan.auction.widgets.refresh.base.SwipeToLoadLayout;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.AuctionServer;

import static com.peltavan.auction.ui.home.HomeFragmentTest.next;
import static com.peltavan.auction.ui.home.HomeFragmentTest.until;
import static com.peltavan.auction.ui.home.HomeFragmentTest.winRounds;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The latest deals tab and the order detail screen. */
@RunWith(RobolectricTestRunner.class)
public class LatestDealTest {

    private static int users;
    /**
     * JUnit builds a new instance for each test, and each instance takes the next value of the
     * static counter. This gives phones such as 13900000410 and 13900000411, which stay 11 digits
     * while the counter is below 90.
     */
    private final String phone = "139000004" + (10 + users++);
    /**
     * Null until the first open, which is how open knows the user still has to be added.
     */
    private HandOverDetailsActivity activity;

    @Test
    public void dealsLoadMoreRefreshAndOpenTheFinishedAndTheCurrentPeriod() throws Exception {
        AuctionServer.start();
        ConfigUtil.getConfig().setUserInfo(null);
        EventBus.getDefault().removeAllStickyEvents();
        // No login follows, so the deals list is read without a user.
        winRounds(phone, 8);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rb_latest_deal).performClick();
        until(() -> main.getSupportFragmentManager().findFragmentById(R.id.fl_container).getView() != null);
        View page = main.getSupportFragmentManager().findFragmentById(R.id.fl_container).getView();
        RecyclerView list = page.findViewById(R.id.swipe_target);
        BaseQuickAdapter rows = (BaseQuickAdapter) list.getAdapter();
        until(() -> rows.getData().size() >= 10);
        // Scrolling to row 10 reaches the end of the first page and loads the next one.
        list.scrollToPosition(10);
        until(() -> rows.getData().size() > 10);
        SwipeToLoadLayout refresh = page.findViewById(R.id.refresh);
        refresh.setRefreshing(true);
        // A refresh drops the extra rows and shows a first page of exactly 10 again.
        until(() -> rows.getData().size() == 10 && !refresh.isRefreshing());

        list.scrollToPosition(0);
        until(() -> list.getChildAt(0) != null);
        list.getChildAt(0).performClick();
        // Tapping the row opens the finished period and its button opens the product's current
        // one, so the two intents share auctionProdId but differ in auctionId.
        Intent finished = next();
        list.getChildAt(0).findViewById(R.id.tv_auction_button).performClick();
        Intent current = next();
        assertEquals(finished.getStringExtra("auctionProdId"), current.getStringExtra("auctionProdId"));
        assertNotEquals(finished.getStringExtra("auctionId"), current.getStringExtra("auctionId"));
    }

    /** Opens the detail of a new order of the test's user. */
    private String open(int orderType, int orderStatus) throws Exception {
        AuctionServer.start();
        // Within one test open can be called many times, and the user is added only on the first
        // call.
        if (activity == null) AuctionServer.addUser(phone);
        Waits.login(phone);
        // Each call makes a new order of the given type and status for the user and opens its
        // detail screen by id.
        String orderId = AuctionServer.order(phone, orderType, orderStatus);
        activity = Robolectric.buildActivity(HandOverDetailsActivity.class,
                new Intent().putExtra("orderId", orderId)).setup().get();
        // The status line is a 5-character label followed by the status word, as the assertions
        // below show, so a length above 5 means the order has loaded.
        Waits.until(() -> text(R.id.tv_order_status).length() > 5);
        return orderId;
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void orderDetailShowsEachStatusOfBothTypes() throws Exception {
        // Parallel arrays: orders[i] holds a type and a status, and words[i] holds the status word
        // expected for them, so both arrays must keep the same length and order.
        int[][] orders = {{1, 2}, {1, 5}, {1, 6}, {1, 7}, {1, 8}, {2, 1}, {2, 2}, {2, 5}, {2, 6}, {2, 7}, {2, 8}};
        String[] words = {"待发货", "已发货", "待晒单", "已结束", "已关闭", "待支付", "待发货", "已发货", "待晒单", "已结束", "已关闭"};
        for (int i = 0; i < orders.length; i++) {
            open(orders[i][0], orders[i][1]);
            assertEquals("订单状态：" + words[i], text(R.id.tv_order_status));
            // Type 2 orders show the prepaid line, and type 1 orders show the deal price as a
            // number.
            assertTrue(orders[i][0] == 2 ? text(R.id.tv_title_show).equals("已预付8开心币")
                    : text(R.id.tv_transaction_price).matches("成交价：[0-9.]+元"));
            // The confirm button must show for status 5 and for no other status in the list.
            assertEquals(orders[i][1] == 5, activity.findViewById(R.id.tv_confirm).getVisibility() == View.VISIBLE);
        }
    }

    @Test
    public void aPaidOrderShipsByItselfItsNumberCopiesAndItsReceiptIsConfirmed() throws Exception {
        String orderId = open(1, 2);
        Waits.click(activity, R.id.tv_copy_courier_number);
        // Before the clock moves, the order has no courier number, and copying only shows the
        // toast.
        assertEquals("暂无单号", ShadowToast.getTextOfLatestToast());
        // Moving AuctionServer's clock lets the paid order ship on its own; onRefresh then reloads
        // the screen so it shows the courier company.
        AuctionServer.advance(60_000);
        activity.onRefresh();
        Waits.until(() -> text(R.id.tv_expressage_company).equals("快递公司：顺丰速运"));
        Waits.click(activity, R.id.tv_copy_courier_number);
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard holds only the number, without the label the text view puts before it.
        assertEquals(text(R.id.tv_courier_number), "快递单号：" + clipboard.getPrimaryClip().getItemAt(0).getText());

        Waits.click(activity, R.id.tv_confirm);
        // Confirming receipt finishes this screen and starts ConfirmReceiptActivity for the same
        // order.
        Waits.until(activity::isFinishing);
        assertEquals("确定收货成功", ShadowToast.getTextOfLatestToast());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ConfirmReceiptActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(orderId, next.getStringExtra("orderId"));
    }
}
