/*
 * Checks the last page of the first-run guide: tapping it starts MainActivity, records the guide
 * as seen in SpUtil and closes the guide.
 */
package com.peltavan.auction.ui.main;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.peltavan.auction.R;
import com.peltavan.auction.ui.main.activity.GuideActivity;
import com.peltavan.auction.ui.main.activity.MainActivity;
import com.peltavan.auction.utils.SpUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GuideActivityTest {

    @Test
    public void lastPageLeadsToMainAndRecordsTheGuideSeen() {
        GuideActivity activity = Robolectric.buildActivity(GuideActivity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.viewpager);
        // Jumps without animation so the page is laid out at once.
        pager.setCurrentItem(2, false);
        View lastPage = null;
        for (int i = 0; i < pager.getChildCount(); i++) {
            // Only the last page is expected to have a click listener, so the loop keeps the child
            // that has one.
            if (pager.getChildAt(i).hasOnClickListeners()) {
                lastPage = pager.getChildAt(i);
            }
        }

        lastPage.performClick();

        assertEquals(MainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The default of true makes a missing key fail the check; only a stored false passes.
        assertFalse(SpUtil.getBoolean("firstLaunch", true));
        assertTrue(activity.isFinishing());
    }
}
