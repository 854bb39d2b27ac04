/*
 * Tests the product detail screen against AuctionServer: fixed and live product state, single and
 * entrusted bids, too few coins, not-started and ended rounds, paged bid records, reviews and past
 * deals, and collecting. setUp starts the server and clears the user, so each test is a guest
 * until Waits.login. Screens are opened through start(), which records their controllers, and
 * tearDown idles the main looper and then pauses, stops and destroys each one so no screen
 * outlives its test. open() waits until the onlookers label starts with "围观" before returning, and
 * bid() types a count, bids and waits for the answer's text anywhere in the window.
 */
package com.peltavan.auction.ui.products;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.peltavan.auction.R;
import com.peltavan.auction.Waits;
import com.peltavan.auction.config.ConfigUtil;
import com.peltavan.auction.ui.home.HomeFragmentTest;
import com.peltavan.auction.ui.my.activity.RechargeCenterActivity;
import com.peltavan.auction.ui.products.activity.ConfirmOrderActivity;
import com.peltavan.auction.ui.products.activity.OfferPriceRecordActivity;
import com.peltavan.auction.ui.products.activity.ProductDetailActivity;
import com.peltavan.auction.ui.products.fragment.BusinessRecordFragment;
import com.peltavan.auction.ui.products.fragment.PastTransactionsFragment;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.AuctionServer;
import server.ProductApi;

import static com.peltavan.auction.Waits.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ProductDetailActivityTest {

    /**
     * Every screen a test starts, in the order it started them, for tearDown to close.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void setUp() {
        AuctionServer.start();
        // Clearing the user makes every test begin as a guest.
        ConfigUtil.getConfig().setUserInfo(null);
    }

    @After
    public void tearDown() {
        // Work already posted runs first, so nothing is delivered to a destroyed screen.
        shadowOf(Looper.getMainLooper()).idle();
        for (ActivityController<?> c : opened) c.pause().stop().destroy();
    }

    private <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        opened.add(c);
        return c.get();
    }

    private ProductDetailActivity open(String prodId) throws Exception {
        // The auction id is looked up from the product id at the moment the screen is opened.
        return open(ProductApi.auctionOf(prodId), prodId);
    }

    /** The detail of an auction, once its first live state is shown. */
    private ProductDetailActivity open(String auctionId, String prodId) throws Exception {
        ProductDetailActivity a = start(ProductDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                ProductDetailActivity.class).putExtra("auctionId", auctionId).putExtra("auctionProdId", prodId));
        Waits.until(() -> text(a, R.id.tv_onlookers).startsWith("围观"));
        return a;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static int rows(Activity a, int id) {
        return ((BaseQuickAdapter<?, ?>) ((RecyclerView) a.findViewById(id)).getAdapter()).getData().size();
    }

    private static boolean shown(Activity a, int id) {
        return a.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /** A shown view holding the text (a snackbar's message or action). */
    private static View find(Activity a, String text) {
        ArrayList<View> found = new ArrayList<>();
        a.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        // Null when no view holds the text, which bid() polls on; when several match, the last in
        // view-tree order is returned.
        return found.isEmpty() ? null : found.get(found.size() - 1);
    }

    /** Bids count times from the field and waits for the answer's message. */
    private static void bid(Activity a, String count, String answer) throws Exception {
        ((EditText) a.findViewById(R.id.edt_bid_number)).setText(count);
        click(a, R.id.ll_bid);
        Waits.until(() -> find(a, answer) != null);
    }

    @Test
    public void guestSeesFixedPartLivePartAndTabs() throws Exception {
        // One review is seeded so the reviews list has a row to wait for below.
        ProductApi.review("1", "很好用");
        ProductDetailActivity a = open("1");

        assertEquals("智能手机 64G", text(a, R.id.tv_commodity));
        assertEquals("2999.00", text(a, R.id.tv_market_price));
        assertEquals("1拍币/次", text(a, R.id.tv_auction_currency));
        assertEquals(4, rows(a, R.id.rv_auction_info));
        assertEquals(2, rows(a, R.id.rv_product_detail));
        assertTrue(text(a, R.id.tv_bid_rule).contains("拍币"));
        assertTrue(shown(a, R.id.ll_auction));
        // The price is shown twice, in the body and in the toolbar, and both must agree.
        assertEquals(text(a, R.id.tv_current_price), text(a, R.id.tv_current_toolbar_price));
        assertTrue(text(a, R.id.tv_bid_info).matches("若无人出价,.+将以.+拍得本商品"));
        assertTrue(text(a, R.id.tv_toast_value).contains("拍得"));
        // The tab lists load on their own requests after the live state, so they are awaited
        // separately.
        Waits.until(() -> rows(a, R.id.rv_record) > 0 && rows(a, R.id.rv_pat_transaction) > 0);

        click(a, R.id.tv_bid_record);
        // Robolectric does not launch started screens, so the record screen is started here from
        // the captured intent.
        Intent record = shadowOf(a).getNextStartedActivity();
        assertEquals(ProductApi.auctionOf("1"), record.getStringExtra("auctionId"));
        OfferPriceRecordActivity list = start(OfferPriceRecordActivity.class, record);
        Waits.until(() -> ((RecyclerView) list.findViewById(R.id.swipe_target)).getChildCount() > 0);
        assertEquals("领先", text(list, R.id.tv_status));
    }

    @Test
    public void bidsOnceThenEntrustsBidsThatAnswerOthers() throws Exception {
        ProductApi.seedUser("13900000001", "小甲", 10, 0);
        ProductApi.seedUser("13900000002", "小乙", 10, 0);
        Waits.login("13900000001");
        ProductDetailActivity a = open("2");

        bid(a, "1", "出价成功");
        // The answer's message comes first, and the bidder's name and spent coins update later.
        Waits.until(() -> text(a, R.id.tv_bid_info).contains("小甲") && text(a, R.id.tv_had_bid).equals("我已消耗1拍币/0赠币"));

        ((RadioGroup) a.findViewById(R.id.rg_auto_transaction)).getChildAt(0).performClick();
        // The first entrust choice fills the field with 10; two reductions and one increase leave
        // 9.
        assertEquals("10", text(a, R.id.edt_bid_number));
        click(a, R.id.iv_reduce);
        click(a, R.id.iv_reduce);
        click(a, R.id.iv_plus);
        click(a, R.id.ll_bid);
        // Nine bids are entrusted and one runs at once, hence 8 of 9 left.
        Waits.until(() -> shown(a, R.id.ll_entrust_bid) && text(a, R.id.tv_entrust_bid).equals("剩余8/9次"));

        // Another bidder takes the lead; the entrusted bids take it back.
        Waits.login("13900000002");
        bid(a, "1", "出价成功");
        Waits.until(() -> text(a, R.id.tv_bid_info).contains("小甲") && !shown(a, R.id.ll_entrust_bid));
    }

    @Test
    public void allInEntrustsEveryCoin() throws Exception {
        // With 3 and 2 seeded, all-in fills the field with their sum, 5.
        ProductApi.seedUser("13900000003", "小丙", 3, 2);
        Waits.login("13900000003");
        ProductDetailActivity a = open("4");

        ((RadioGroup) a.findViewById(R.id.rg_auto_transaction)).getChildAt(3).performClick();
        // All-in asks for confirmation in a dialog first.
        Waits.until(() -> ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_ok) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_ok).performClick();

        // One of the 5 entrusted bids runs at once, leaving 4 of 5.
        Waits.until(() -> text(a, R.id.tv_entrust_bid).equals("剩余4/5次"));
        assertEquals("5", text(a, R.id.edt_bid_number));
    }

    @Test
    public void tooFewCoinsOffersRecharge() throws Exception {
        ProductApi.seedUser("13900000004", "小丁", 1, 0);
        Waits.login("13900000004");
        ProductDetailActivity a = open("3");

        bid(a, "1", "拍币不足，请先充值");
        // The refusal's snackbar action opens the recharge screen.
        find(a, "去充值").performClick();
        assertEquals(RechargeCenterActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void countBelowOneIsRefusedBeforeAsking() throws Exception {
        ProductDetailActivity a = open("4");
        ((EditText) a.findViewById(R.id.edt_bid_number)).setText("0");
        click(a, R.id.ll_bid);
        // The toast is read at once with no wait, which shows the refusal comes before any
        // request.
        assertEquals("出价次数不得小于1次", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void notStartedShowsTheStartCountdownAndRefusesBids() throws Exception {
        Waits.login("13800000001");
        ProductDetailActivity a = open("6");

        // The start countdown is shown as hours:mm:ss in place of the bidding panel.
        Waits.until(() -> shown(a, R.id.ll_not_started) && text(a, R.id.tv_start_time_top).matches("\\d+:\\d\\d:\\d\\d"));
        assertTrue(!shown(a, R.id.ll_auction));
        bid(a, "1", "竞拍尚未开始");
    }

    @Test
    public void roundEndWinnerGetsPayPanelOthersNextPeriod() throws Exception {
        ProductApi.seedUser("13900000005", "小戊", 10, 0);
        Waits.login("13900000005");
        String auctionId = ProductApi.auctionOf("5");
        ProductDetailActivity a = open(auctionId, "5");
        bid(a, "1", "出价成功");
        // The server clock moves on by 31 000 ms, so the round with this one bid ends and its
        // bidder wins.
        AuctionServer.advance(31_000);

        Waits.until(() -> shown(a, R.id.ll_bid_success) && shown(a, R.id.iv_business_status));
        // A bid after the win is answered with the won message.
        bid(a, "1", "您已拍得本商品");
        click(a, R.id.ll_bid_success);
        assertEquals(ConfirmOrderActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());

        Waits.login("13800000002");
        // A second user on the same auction gets the next-period panel, not the pay panel.
        ProductDetailActivity other = open(auctionId, "5");
        Waits.until(() -> text(other, R.id.tv_to_next_product).equals("前往下期") && shown(other, R.id.tv_next_bid_countdown));
        assertTrue(!shown(other, R.id.ll_bid_success));
        bid(other, "1", "竞拍已结束");
        click(other, R.id.ll_to_next_bid);
        // auctionOf is called again after the round ended, so the next-period jump is compared
        // with the id it gives now, not with the one captured before.
        assertEquals(ProductApi.auctionOf("5"), shadowOf(other).getNextStartedActivity().getStringExtra("auctionId"));
        assertTrue(other.isFinishing());
    }

    @Test
    public void aFailedPageOfBidsIsAskedAgainFromItsFooter() throws Exception {
        AuctionServer.addUser("13900000301");
        // product 6 has not started: no other test needs its period to run on
        for (int i = 0; i < 21; i++) AuctionServer.bid("13900000301", "6");
        OfferPriceRecordActivity list = start(OfferPriceRecordActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                OfferPriceRecordActivity.class).putExtra("auctionId", ProductApi.auctionOf("6")));
        RecyclerView records = list.findViewById(R.id.swipe_target);
        Waits.until(() -> rows(list, R.id.swipe_target) == 20);

        // The next bid-record request fails, and the scroll below makes the footer ask for page 2.
        AuctionServer.failNext("auctionDetail/bidRecord");
        records.scrollToPosition(20); // the footer asks for page 2
        Waits.until(() -> "连接服务器异常，请稍后再试".equals(ShadowToast.getTextOfLatestToast()));
        // Scrolling again and idling lays out the footer at position 20, whose tap asks for the
        // failed page once more.
        records.scrollToPosition(20);
        shadowOf(Looper.getMainLooper()).idle();
        records.findViewHolderForAdapterPosition(20).itemView.performClick();
        Waits.until(() -> rows(list, R.id.swipe_target) > 20);
    }

    /** The detail's tab page of this type. */
    private static View page(ProductDetailActivity a, Class<? extends Fragment> type) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return f.getView();
        }
        // A missing tab page fails the test with the fragment's type name.
        throw new AssertionError(type.getSimpleName());
    }

    /**
     * Reaching the bottom twice before page 2 answers asks for it once; a failed page 3 empties
     * the list, which asks for no later page, and its reload starts again from page 1.
     */
    private static void pagesOneAtATime(View page, int listId, String path) throws Exception {
        NestedScrollView scroll = page.findViewById(R.id.nested_scrollview);
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) ((RecyclerView) page.findViewById(listId)).getAdapter();
        HomeFragmentTest.until(() -> rows.getData().size() == 10);
        // Row 0 of page 1 is kept as JSON, to check later that the reload starts from page 1.
        String first = new Gson().toJson(rows.getItem(0));
        // Bottom, top, bottom before page 2 answers: two requests for the same page would be
        // allowed here.
        scroll.scrollTo(0, 100_000);
        scroll.scrollTo(0, 0);
        scroll.scrollTo(0, 100_000);
        HomeFragmentTest.until(() -> rows.getData().size() == 20);
        // The pause lets a second page 2 answer arrive; still 20 rows proves only one was asked
        // for.
        Thread.sleep(500);
        HomeFragmentTest.until(() -> rows.getData().size() == 20);

        AuctionServer.failNext(path);
        scroll.scrollTo(0, 100_000);
        HomeFragmentTest.until(() -> rows.getData().isEmpty());
        // The pause and the always-true check give any request for a later page time to answer, so
        // the assertion shows the emptied list asked for none.
        Thread.sleep(500);
        HomeFragmentTest.until(() -> true);
        assertTrue(rows.getData().isEmpty());
        Waits.click(page.findViewById(R.id.btn_reload));
        HomeFragmentTest.until(() -> rows.getData().size() == 10 && first.equals(new Gson().toJson(rows.getItem(0))));
    }

    @Test
    public void reviewsPageOneAtATime() throws Exception {
        // 31 reviews give full pages of 10 beyond page 2, so page 3 has rows and its emptying
        // comes only from the failure.
        for (int i = 0; i < 31; i++) ProductApi.review("2", "好评" + i);
        pagesOneAtATime(page(open("2"), BusinessRecordFragment.class), R.id.rv_record, "auctionDetail/appraiseList");
    }

    @Test
    public void pastDealsPageOneAtATime() throws Exception {
        // 31 won rounds give the past-deals list the same page counts as the 31 reviews above.
        HomeFragmentTest.winRounds("13900000302", 31);
        pagesOneAtATime(page(open("5"), PastTransactionsFragment.class), R.id.rv_pat_transaction, "auctionDetail/pastRecord");
    }

    @Test
    public void collectOnTheDetail() throws Exception {
        Waits.login("13800000001");
        ProductDetailActivity a = open("1");
        String heat = text(a, R.id.tv_collect_number);
        // The count text and button state are kept, and the second click must bring both back.
        boolean was = a.findViewById(R.id.ctv_collect).isActivated();

        click(a, R.id.ctv_collect);
        // The button flips at once on the click, while the count changes only after the server
        // answers.
        assertEquals(!was, a.findViewById(R.id.ctv_collect).isActivated());
        Waits.until(() -> !text(a, R.id.tv_collect_number).equals(heat));
        click(a, R.id.ctv_collect);
        Waits.until(() -> text(a, R.id.tv_collect_number).equals(heat) && a.findViewById(R.id.ctv_collect).isActivated() == was);
    }
}
