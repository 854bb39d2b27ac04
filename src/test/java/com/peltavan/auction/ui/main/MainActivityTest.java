/*
 * Exercises MainActivity's bottom tabs and fragment container. It covers switching pages by the
 * tab buttons and switching the tab through startActivityForPageName and the recharge success
 * screen. It also covers keeping one fragment per tab across recreation and the two-press exit.
 * setUp starts the server, clears sticky EventBus events, then builds a fresh activity. shown() is
 * the shared check that exactly one fragment in the container is visible.
 */
package com.peltavan.auction.ui.main;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;

import com.peltavan.auction.R;
import com.peltavan.auction.ui.home.fragment.HomeFragment;
import com.peltavan.auction.ui.latestDeal.fragment.LatestDealFragment;
import com.peltavan.auction.ui.main.activity.MainActivity;
import com.peltavan.auction.ui.my.activity.RechargeSuccessActivity;
import com.peltavan.auction.ui.my.fragment.MyFragment;
import com.peltavan.auction.ui.products.fragment.AllProductsFragment;
import com.peltavan.auction.utils.ActivityUtils;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import server.AuctionServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void setUp() {
        AuctionServer.start();
        // Sticky events left by earlier tests in this JVM are gone in a new process.
        EventBus.getDefault().removeAllStickyEvents();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
    }

    /** The one fragment shown in the container. */
    private Fragment shown() {
        // Scans every fragment in the manager but counts only visible ones in fl_container;
        // asserts it never finds a second one and returns null when none is visible.
        Fragment visible = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment.getId() == R.id.fl_container && fragment.isVisible()) {
                assertTrue("only one page shows", visible == null);
                visible = fragment;
            }
        }
        return visible;
    }

    @Test
    public void eachBottomTabShowsItsPage() {
        assertTrue(shown() instanceof HomeFragment);
        // Tabs and pages pair by index; home comes last so the loop also checks going back to the
        // start page after the others.
        int[] tabs = {R.id.rb_latest_deal, R.id.rb_all_products, R.id.rb_my, R.id.rb_home};
        Class<?>[] pages = {LatestDealFragment.class, AllProductsFragment.class, MyFragment.class, HomeFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            activity.findViewById(tabs[i]).performClick();
            // Idling runs the fragment transaction posted by the click, so visibility is read
            // after the switch.
            shadowOf(activity.getMainLooper()).idle();
            assertTrue(pages[i].getSimpleName(), pages[i].isInstance(shown()));
        }
    }

    @Test
    public void startActivityForPageNameSwitchesTheTabAndInnerTab() {
        SlidingTabLayout homeTabs = activity.findViewById(R.id.tb_home);
        // Moves the home inner tab off 0 so the later check that it is back at 0 shows the reset
        // really happened.
        homeTabs.setCurrentTab(2);
        Map<String, String> params = new HashMap<>();
        // mainTab picks the bottom tab that the page-name helper switches to.
        params.put("mainTab", MainActivity.MY_TAB);

        ActivityUtils.startActivityForPageName(activity, MainActivity.class.getName(), params);
        shadowOf(activity.getMainLooper()).idle();

        assertTrue(shown() instanceof MyFragment);

        // the recharge success page sends back to the home tab's first inner tab
        RechargeSuccessActivity recharge = Robolectric.buildActivity(RechargeSuccessActivity.class).setup().get();
        // The assertions below read the same running activity and home tab layout, so this click
        // must change the existing screen, not just start a new one.
        recharge.findViewById(R.id.tv_to_auction).performClick();
        shadowOf(activity.getMainLooper()).idle();

        Intent front = shadowOf(recharge).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), front.getComponent().getClassName());
        // CLEAR_TOP brings an existing MainActivity forward by clearing the screens above it,
        // rather than stacking a second one.
        assertTrue((front.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(shown() instanceof HomeFragment);
        assertEquals(0, homeTabs.getCurrentTab());
    }

    @Test
    public void aRecreatedScreenKeepsOnePagePerTab() {
        activity.findViewById(R.id.rb_my).performClick();
        shadowOf(activity.getMainLooper()).idle();

        // recreate destroys and rebuilds the activity from saved state, and the fragment manager
        // restores the fragments it held.
        activity = controller.recreate().get();
        shadowOf(activity.getMainLooper()).idle();

        assertTrue(shown() != null);
        int pages = 0;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment.getId() == R.id.fl_container) pages++;
        }
        // Two means home, created at start, and My, opened before recreate; the count includes
        // hidden fragments, so any page added again on rebuild would raise it.
        assertEquals(2, pages);
    }

    @Test
    public void backTwiceLeavesTheApp() {
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        // The first back press only keeps the activity open.
        assertFalse(activity.isFinishing());

        activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        // A second press straight after the first finishes the activity.
        assertTrue(activity.isFinishing());
    }
}
