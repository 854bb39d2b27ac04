/*
 * Builds RollView, LoopViewPagerAdapter and two text views directly on the Robolectric application
 * or on a bare Activity, then checks their state after the content shrinks or the text is cleared.
 * The banner test starts AuctionServer first and drains the main looper after each build, so work
 * the adapter posted has run before children are counted.
 */
package com.peltavan.auction.widgets;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.widget.LinearLayout;

import com.peltavan.auction.widgets.banner.LoopViewPagerAdapter;
import com.peltavan.auction.widgets.textview.GiveCoinTextView;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.AuctionServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The home page's ticker and banner when a refresh brings fewer entries, and text views cleared. */
@RunWith(RobolectricTestRunner.class)
public class WidgetsTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void aShorterTickerRollsFromItsFirstLine() {
        RollView roll = new RollView(app);
        roll.setContent(Arrays.asList("一", "二", "三"));
        roll.setPosition(2); // the roll thread reached the third line
        roll.setContent(Collections.singletonList("四"));
        roll.onStop();

        // Drawing onto a 200 by 40 bitmap runs the view's draw path with the one-line list already
        // in place.
        roll.draw(new Canvas(Bitmap.createBitmap(200, 40, Bitmap.Config.ARGB_8888)));
        // Index 2 lies past the end of a one-line list, so the expected 0 shows the view restarted
        // from the first line instead of keeping the stale index.
        assertEquals(0, roll.getPosition());
    }

    @Test
    public void aBannerRebuiltWithFewerPicturesShowsThem() {
        AuctionServer.start();
        Activity screen = Robolectric.setupActivity(Activity.class);
        ViewPager pager = new ViewPager(screen);
        LinearLayout dots = new LinearLayout(screen);
        screen.setContentView(pager); // pages are made once it is in a window
        LoopViewPagerAdapter banner = new LoopViewPagerAdapter(pager, dots);
        banner.build(Arrays.asList("http://images.example/1.png", "http://images.example/2.png",
                "http://images.example/3.png", "http://images.example/4.png"));
        // Runs what the first build posted to the main looper, so the rebuild starts from a
        // finished banner.
        shadowOf(Looper.getMainLooper()).idle();

        banner.build(Arrays.asList("http://images.example/5.png", "http://images.example/6.png"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(4, pager.getChildCount());
        // One dot per picture of the latest build: two, not the four of the first build.
        assertEquals(2, dots.getChildCount());
    }

    @Test
    public void textViewsAreClearedWithNull() {
        GiveCoinTextView coin = new GiveCoinTextView(app);
        coin.setText(null);
        InviteCodeTextView code = new InviteCodeTextView(app);
        code.setText(null);

        // getText().toString() would throw if either view kept null, so these lines also prove
        // setText(null) leaves an empty text.
        assertEquals("", coin.getText().toString());
        assertEquals("", code.getText().toString());
    }
}
