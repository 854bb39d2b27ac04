/*
 * Drives the home screen inside MainActivity against AuctionServer. It covers the banner, the icon
 * row and the winners ticker, pull-to-refresh, and the three auction lists (hot, mine, collected),
 * including collecting, paging and the logged-out state. setUp leaves each test logged out with no
 * sticky events. Tests that need a user create one on AuctionServer and log in with Waits.login
 * before opening the screen. The static helpers winRounds, until and next are shared with other
 * test classes.
 */
package com.peltavan.auction.ui.home;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.peltavan.auction.R;
import com.peltavan.auction.Waits;
import com.peltavan.auction.bean.HomeListBean;
import com.peltavan.auction.bean.UserInfo;
import com.peltavan.auction.config.ConfigUtil;
import com.peltavan.auction.ui.home.fragment.HomeFragment;
import com.peltavan.auction.ui.latestDeal.fragment.LatestDealFragment;
import com.peltavan.auction.ui.login.activity.LoginActivity;
import com.peltavan.auction.ui.main.activity.MainActivity;
import com.peltavan.auction.ui.products.activity.ProductDetailActivity;
import com.peltavan.auction.utils.SpUtil;
import com.peltavan.auction.widgets.RollView;
import com.peltavan.auction.widgets.VpSwipeRefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.concurrent.Callable;

import server.AuctionServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    private MainActivity activity;

    @Before
    public void setUp() {
        AuctionServer.start();
        ConfigUtil.getConfig().setUserInfo(null);
        // Sticky events posted by one test would otherwise be replayed to subscribers that
        // register in the next.
        EventBus.getDefault().removeAllStickyEvents();
    }

    /** A new user who won n periods of product 5 in a row. */
    public static void winRounds(String phone, int n) {
        AuctionServer.addUser(phone);
        for (int i = 0; i < n; i++) {
            // Each bid is followed by AuctionServer.advance before the next one.
            // mineLoadsTheNextPageAtTheBottomOnce relies on 41 rounds filling pages of 20, 20 and
            // 1.
            AuctionServer.bid(phone, "5");
            AuctionServer.advance(61_000);
        }
    }

    /** Waits.until with the looper's clock moving, so that lists lay out what arrived. */
    public static void until(Callable<Boolean> condition) throws Exception {
        Waits.until(() -> {
            // idleFor moves the looper's clock by 20 ms and runs what falls due, so delayed posts
            // such as layout passes happen; the wall-clock limit is still the one in Waits.until.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return condition.call();
        });
    }

    public static Intent next() {
        // Reads the application's queue, so it sees starts made by any activity or fragment, and
        // each call removes the intent it returns.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private HomeFragment open() throws Exception {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The winners ticker filling up is taken as the sign that the home data has arrived.
        until(() -> !((RollView) activity.findViewById(R.id.roll_view)).getContent().isEmpty());
        return (HomeFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fl_container);
    }

    /** The list of this type (1 hot, 2 mine, 3 collected), its tab shown. */
    private RecyclerView tab(int type) throws Exception {
        HomeFragment home = open();
        ((ViewPager) activity.findViewById(R.id.vp_home_auction)).setCurrentItem(type - 1);
        for (Fragment f : home.getChildFragmentManager().getFragments()) {
            // Each child fragment carries its type under home_auction_status, and its list is the
            // view with id swipe_target.
            if (f.getArguments().getInt("home_auction_status") == type) return f.getView().findViewById(R.id.swipe_target);
        }
        throw new AssertionError();
    }

    /** The text of this view of the first row, or null. */
    private static String text(RecyclerView list, int id) {
        // Null when the list has no rows yet or the first row lacks this view, which lets callers
        // poll with equals without a null check.
        TextView view = list.getChildCount() == 0 ? null : list.getChildAt(0).findViewById(id);
        return view == null ? null : view.getText().toString();
    }

    private void clickBanner(int page) {
        ViewPager banner = activity.findViewById(R.id.vp_banner);
        for (int i = 0; i < banner.getChildCount(); i++) {
            // Pages lie side by side, so page p starts at p times the pager width: with a width of
            // 480, page 2 is the child whose left edge is at 960.
            if (banner.getChildAt(i).getLeft() == page * banner.getWidth()) banner.getChildAt(i).performClick();
        }
    }

    @Test
    public void showsBannersIconsAndWinnersEachOpeningItsPageOrTheLogin() throws Exception {
        open();
        RecyclerView icons = activity.findViewById(R.id.rv_tab);
        assertEquals("限时秒", ((TextView) icons.getChildAt(2)).getText().toString());
        assertTrue(((RollView) activity.findViewById(R.id.roll_view)).getContent().get(0).startsWith("恭喜用户"));
        // Tapping the ticker opens a product's detail screen.
        activity.findViewById(R.id.ll_roll).performClick();
        shadowOf(activity.getMainLooper()).idle(); // ButterKnife's click guard opens again
        assertEquals(ProductDetailActivity.class.getName(), next().getComponent().getClassName());

        // setUp left no user, so this icon is refused with the login toast and an intent for
        // LoginActivity.
        icons.getChildAt(1).performClick();
        assertEquals(LoginActivity.class.getName(), next().getComponent().getClassName());
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        icons.getChildAt(3).performClick();
        assertTrue(next().getStringExtra("url").endsWith("/h5/help"));
        // pages 1-3 between the end copies: a web page, an auction, the latest deals tab
        clickBanner(1);
        assertTrue(next().getStringExtra("url").endsWith("/h5/auction_rule"));
        clickBanner(2);
        assertEquals("1", next().getStringExtra("auctionProdId"));
        // The third page switches MainActivity to the latest deals tab instead of starting an
        // activity, so the check reads the fragment container after the looper has run.
        clickBanner(3);
        shadowOf(activity.getMainLooper()).idle();
        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.fl_container);
        assertTrue(shown instanceof LatestDealFragment && shown.isVisible());
    }

    @Test
    public void pullToRefreshReloadsAndDraggingTheBannerHoldsIt() throws Exception {
        HomeFragment home = open();
        VpSwipeRefreshLayout swipe = activity.findViewById(R.id.swipe_refresh);
        ViewPager banner = activity.findViewById(R.id.vp_banner);
        // The refresh is started by hand, as a pull would start it, so that isRefreshing later
        // shows when the reload has answered.
        swipe.setRefreshing(true);
        home.onRefresh();

        // While the banner is being dragged, the refresh layout must be disabled so that a
        // sideways swipe isn't taken as a pull; after the drag ends and the reload finishes, it
        // must be enabled again.
        banner.beginFakeDrag();
        assertFalse(swipe.isEnabled());
        banner.endFakeDrag();
        until(() -> !swipe.isRefreshing());
        assertTrue(swipe.isEnabled());
    }

    @Test
    public void aCardCollectsAndOpensItsAuctionAndDroppingItEmptiesCollected() throws Exception {
        AuctionServer.addUser("13900000201");
        Waits.login("13900000201");
        RecyclerView hot = tab(1);
        // At least six rows must be laid out before the first one is tapped.
        until(() -> hot.getChildCount() >= 6);
        hot.getChildAt(0).findViewById(R.id.cb_hot_sale).performClick();
        // The flag is read from the adapter's data rather than from the checkbox, whose state
        // toggles on the tap itself.
        until(() -> ((HomeListBean.ListBean) ((BaseQuickAdapter) hot.getAdapter()).getData().get(0)).getIsCollect() == 1);
        String name = text(hot, R.id.tv_product_commodity);
        hot.getChildAt(0).findViewById(R.id.view_bg).performClick();
        assertEquals(ProductDetailActivity.class.getName(), next().getComponent().getClassName());
        // The device token stored by the app must match what AuctionServer recorded for this user,
        // which shows the logged-in app reported it.
        until(() -> SpUtil.getString("ument_deviceToken").equals(AuctionServer.deviceToken("13900000201")));

        RecyclerView collected = tab(3);
        // The product collected above must show up as the first row of the collected list.
        until(() -> name.equals(text(collected, R.id.tv_product_commodity)));
        collected.getChildAt(0).findViewById(R.id.cb_hot_sale).performClick();
        // Dropping the only collected product leaves the list's empty row, with its status text
        // and a reload button that now leads to shopping.
        until(() -> "还没有拍品信息哦".equals(text(collected, R.id.tv_status)));
        Button goShopping = collected.getChildAt(0).findViewById(R.id.btn_reload);
        assertEquals(View.VISIBLE, goShopping.getVisibility());
        assertEquals("去逛逛", goShopping.getText().toString());
        goShopping.performClick();
        Intent jump = next();
        assertEquals(MainActivity.class.getName(), jump.getComponent().getClassName());
        // The button asks MainActivity for its home tab through these extras.
        assertEquals("HOME", jump.getStringExtra("mainTab"));
        assertEquals("0", jump.getStringExtra("tabId"));
    }

    @Test
    public void mineLoadsTheNextPageAtTheBottomOnce() throws Exception {
        // 41 won periods give the mine list pages of 20, 20 and 1, which the sizes waited for
        // below follow.
        winRounds("13900000202", 41);
        Waits.login("13900000202");
        RecyclerView mine = tab(2);
        BaseQuickAdapter rows = (BaseQuickAdapter) mine.getAdapter();
        until(() -> rows.getData().size() == 20);
        // Page 1 is asked for twice when the tab shows (its visible hint and onResume): let the
        // second answer land first, or it replaces the list after page 2 came.
        Thread.sleep(500);
        until(() -> rows.getData().size() == 20);
        // The list does not scroll by itself; its parent NestedScrollView does, and reaching that
        // view's bottom is what asks for the next page.
        NestedScrollView scroll = (NestedScrollView) mine.getParent();
        // at the bottom twice before page 2 answers: one request
        scroll.scrollTo(0, 100_000);
        scroll.scrollTo(0, 0);
        scroll.scrollTo(0, 100_000);
        until(() -> rows.getData().size() == 40);
        // The pause and the second wait make sure no late reply changes the count after it first
        // reaches 40; a second request for page 2 would add rows beyond 40.
        Thread.sleep(500);
        until(() -> rows.getData().size() == 40);
        scroll.scrollTo(0, 100_000);
        // The last page holds the one remaining row.
        until(() -> rows.getData().size() == 41);
    }

    @Test
    public void anExpiredSessionEndsAtTheLoginPrompt() throws Exception {
        // A user with only a token that no login handed out; the server's refusal must leave the
        // mine tab showing the not-logged-in row.
        ConfigUtil.getConfig().setUserInfo(new Gson().fromJson("{\"userToken\":\"x\"}", UserInfo.class));
        RecyclerView mine = tab(2);
        until(() -> "您还没有登录哦".equals(text(mine, R.id.tv_status)));
        // The reload button on that row leads to LoginActivity.
        mine.getChildAt(0).findViewById(R.id.btn_reload).performClick();
        assertEquals(LoginActivity.class.getName(), next().getComponent().getClassName());
    }
}
