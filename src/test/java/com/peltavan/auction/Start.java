/*
 * Drives the app under Robolectric. After starting AuctionServer, it builds the activity named by
 * the current intent, lets settle run the main looper until that activity starts another, and
 * saves a screenshot at each step. The chain ends when an activity starts nothing or after ten
 * steps; on the guide screen the test pages to the end and clicks to go on, and the last activity
 * reached is then clicked through its four tabs.
 */
package com.peltavan.auction;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import server.AuctionServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as its host would: the stand-in server, the launcher intent, each activity the
 * app asks for in turn, and a PNG of each screen in target/screens/. Run by name:
 * mvn -q test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Start {

    private final File screens = new File("target/screens");

    @Test
    public void start() throws Exception {
        AuctionServer.start();
        // The result of mkdirs is ignored, so a folder that already exists does no harm.
        screens.mkdirs();
        Application app = RuntimeEnvironment.getApplication();
        // The user grants what LaunchActivity asks for at the prompt.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_COARSE_LOCATION);
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = null;
        // The ten-step cap ends the loop even if activities keep starting one another.
        for (int step = 0; intent != null && step < 10; step++) {
            // Each started intent must name its component explicitly, since the class is loaded
            // from it.
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            activity = Robolectric.buildActivity(cls, intent).setup().get();
            intent = settle(activity);
            save(activity, step + "-" + cls.getSimpleName());
            // The guide screen starts nothing by itself, so settle returns null there and the test
            // acts in the user's place.
            if (intent == null && activity.getClass().getSimpleName().equals("GuideActivity")) {
                // The user pages to the last guide image and taps it.
                ViewPager pager = activity.findViewById(R.id.viewpager);
                // Passing false moves to the page at once, so the screenshot taken next already
                // shows it.
                pager.setCurrentItem(pager.getAdapter().getCount() - 1, false);
                save(activity, step + "-GuideActivity-last");
                // Every page child with a click listener is clicked, since the shown page is not
                // looked up by index.
                for (int i = 0; i < pager.getChildCount(); i++) {
                    if (pager.getChildAt(i).hasOnClickListeners()) {
                        pager.getChildAt(i).performClick();
                    }
                }
                intent = shadowOf(app).getNextStartedActivity();
            }
        }
        // The main screen: each of its four bottom tabs.
        int[] tabs = {R.id.rb_latest_deal, R.id.rb_all_products, R.id.rb_my, R.id.rb_home};
        // activity is the last one reached by the loop, which must hold these four buttons.
        for (int tab : tabs) {
            activity.findViewById(tab).performClick();
            settle(activity);
            save(activity, "tab-" + activity.getResources().getResourceEntryName(tab));
        }
    }

    /** Runs the main looper for a while (server replies arrive) and returns the next started activity. */
    private Intent settle(Activity activity) throws Exception {
        Intent next = null;
        // Up to 100 rounds of 20ms, about two seconds, give replies from background threads time
        // to reach the looper.
        for (int i = 0; i < 100 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
            next = shadowOf(activity).getNextStartedActivity();
        }
        return next;
    }

    private void save(Activity activity, String name) throws Exception {
        View decor = activity.getWindow().getDecorView();
        // At least 1x1, because createBitmap rejects a zero width or height, which a decor view
        // that was never laid out has.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(decor.getWidth(), 1), Math.max(decor.getHeight(), 1),
                Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(new File(screens, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen " + name + ".png");
    }
}
