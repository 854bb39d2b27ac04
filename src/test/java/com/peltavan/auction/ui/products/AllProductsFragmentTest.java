/*
 * Exercises the all-products tab of MainActivity, which holds a ViewPager of category pages, each
 * with its own product grid. It also covers the category picker popup, jumping to a category
 * through changeTab, and a card's collect toggle and detail link. setUp starts the server and
 * opens MainActivity. It switches to the tab and waits until the fragment exists and its pager has
 * an adapter, because the categories arrive from the server. grid() then finds a category's page
 * by its argument and waits until that page has both data and laid-out rows, which the click tests
 * rely on.
 */
package com.peltavan.auction.ui.products;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;

import com.peltavan.auction.R;
import com.peltavan.auction.Waits;
import com.peltavan.auction.ui.main.activity.MainActivity;
import com.peltavan.auction.ui.products.activity.ProductDetailActivity;
import com.peltavan.auction.ui.products.adapter.AllProductsListAdapter;
import com.peltavan.auction.ui.products.bean.AllAuctionListBean;
import com.peltavan.auction.ui.products.fragment.AllProductsFragment;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.AuctionServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AllProductsFragmentTest {

    private MainActivity main;
    private AllProductsFragment products;

    @Before
    public void setUp() throws Exception {
        AuctionServer.start();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rb_all_products).performClick();
        Waits.until(() -> {
            // The fragment is added only after the tab click, so it is searched for on each poll.
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f instanceof AllProductsFragment) products = (AllProductsFragment) f;
            }
            return products != null && pager().getAdapter() != null;
        });
    }

    private ViewPager pager() {
        return products.getView().findViewById(R.id.vp_home_auction);
    }

    /** The grid of a category's page, once its rows are laid out. */
    private RecyclerView grid(String classifyId) throws Exception {
        // A one-element array lets the lambda hand the grid out.
        RecyclerView[] grid = new RecyclerView[1];
        Waits.until(() -> {
            for (Fragment f : products.getChildFragmentManager().getFragments()) {
                // Pages are matched by their "home_auction_status" argument; an off-screen page
                // may have no view yet, so it is skipped until it has one.
                if (classifyId.equals(f.getArguments().getString("home_auction_status")) && f.getView() != null) {
                    grid[0] = f.getView().findViewById(R.id.swipe_target);
                }
            }
            // Data alone is not enough: callers use getChildAt, so rows must also be laid out.
            return grid[0] != null && !rows(grid[0]).isEmpty() && grid[0].getChildCount() > 0;
        });
        return grid[0];
    }

    private static List<AllAuctionListBean.AllAuctionList> rows(RecyclerView grid) {
        return ((AllProductsListAdapter) grid.getAdapter()).getData();
    }

    @Test
    public void categoriesGridsPickerAndJump() throws Exception {
        // Four category pages, with page 0 holding everything.
        assertEquals(4, pager().getAdapter().getCount());
        assertEquals("全部商品", pager().getAdapter().getPageTitle(0));
        assertTrue(rows(grid("0")).size() >= 6);

        main.findViewById(R.id.iv_select_products).performClick();
        PopupWindow popup = shadowOf(main.getApplication()).getLatestPopupWindow();
        RecyclerView picker = popup.getContentView().findViewById(R.id.rv_products);
        Waits.until(() -> picker.getChildCount() == 4);
        // The third picker entry moves the pager to index 2 and closes the popup.
        picker.getChildAt(2).performClick();

        assertEquals(2, pager().getCurrentItem());
        assertFalse(popup.isShowing());
        assertEquals("电饭煲", rows(grid("2")).get(0).getProductName());

        Bundle tab = new Bundle();
        tab.putString("tabId", "3");
        // The "tabId" in the bundle picks the page, here index 3.
        main.changeTab(MainActivity.ALL_PRODUCT_TAB, tab);
        assertEquals(3, pager().getCurrentItem());
    }

    @Test
    public void cardCollectsAndOpensTheDetail() throws Exception {
        Waits.login("13800000002");
        RecyclerView grid = grid("0");
        // Page 1 is asked for more than once as the page shows, and a later answer brings new
        // rows: the first row is read afresh each time.
        String before = rows(grid).get(0).getIsCollect();

        // The first click flips the row's collect flag once the server answers; the second flips
        // it back to where it started.
        grid.getChildAt(0).findViewById(R.id.cb_hot_sale).performClick();
        Waits.until(() -> !before.equals(rows(grid).get(0).getIsCollect()));
        grid.getChildAt(0).findViewById(R.id.cb_hot_sale).performClick();
        Waits.until(() -> before.equals(rows(grid).get(0).getIsCollect()));

        // The row is read before the click so the detail's extras can be compared with it.
        AllAuctionListBean.AllAuctionList row = rows(grid).get(0);
        grid.getChildAt(0).findViewById(R.id.view_bg).performClick();
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(ProductDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(row.getAuctionId(), detail.getStringExtra("auctionId"));
        assertEquals(row.getAuctionProdId(), detail.getStringExtra("auctionProdId"));
    }
}
