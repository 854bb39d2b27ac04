/*
 * Drives LaunchActivity under Robolectric against the local AuctionServer and checks which screen
 * it starts next. The guide shows on first run and the main screen on later runs. A push extra or
 * a link with an in-domain url adds a web page, and denied permissions lead to a re-request or a
 * manual-grant prompt. The launch tests grant the permissions, build the activity, then poll the
 * application's started-activity queue until an intent appears. The permission tests instead feed
 * a denial through onRequestPermissionsResult and read the message of the latest dialog.
 */
package com.peltavan.auction.ui.main;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import com.peltavan.auction.Waits;
import com.peltavan.auction.config.ConfigUtil;
import com.peltavan.auction.ui.main.activity.GuideActivity;
import com.peltavan.auction.ui.main.activity.LaunchActivity;
import com.peltavan.auction.ui.main.activity.MainActivity;
import com.peltavan.auction.ui.main.activity.WebViewActivity;
import com.peltavan.auction.utils.SpUtil;
import com.peltavan.auction.utils.ViewUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;

import server.AuctionServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LaunchActivityTest {

    /**
     * The runtime permissions granted before each launch and denied in denyAll; denyAll's result
     * array holds one entry per element here, so the two must keep the same length.
     */
    private static final String[] PERMISSIONS = {Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_COARSE_LOCATION};

    private Application app;

    @Before
    public void setUp() {
        // The launch talks to this server; the first-launch test relies on its config reply to
        // fill the help url.
        AuctionServer.start();
        app = RuntimeEnvironment.getApplication();
    }

    /**
     * Plain launch with no extras, as used by the first- and later-launch tests.
     */
    private Intent launchAndWaitForNext() throws Exception {
        return launchAndWaitForNext(new Intent(app, LaunchActivity.class));
    }

    private Intent launchAndWaitForNext(Intent launch) throws Exception {
        // Granting before setup keeps LaunchActivity from stopping at the permission request, so
        // it goes on to start the next screen.
        shadowOf(app).grantPermissions(PERMISSIONS);
        Robolectric.buildActivity(LaunchActivity.class, launch).setup();
        final ShadowApplication shadowApp = shadowOf(app);
        // One-element array so the lambda can keep the intent: each getNextStartedActivity call
        // removes what it returns, so the non-null value must be stored on the same poll that sees
        // it.
        final Intent[] next = new Intent[1];
        Waits.until(() -> (next[0] = shadowApp.getNextStartedActivity()) != null);
        return next[0];
    }

    @Test
    public void firstLaunchFetchesH5UrlsAndShowsGuide() throws Exception {
        Intent next = launchAndWaitForNext();

        assertEquals(GuideActivity.class.getName(), next.getComponent().getClassName());
        // The guide is started only after the h5 urls were fetched into the shared config, so the
        // help url is already set here.
        assertNotNull(ConfigUtil.getConfig().getH5UrlBean().getHelp_url());
    }

    @Test
    public void laterLaunchGoesToMain() throws Exception {
        // Sets both the general first-launch flag and the flag keyed by the app version string to
        // false, so the launch skips the guide.
        SpUtil.putBoolean("firstLaunch", false);
        SpUtil.putBoolean(ViewUtil.getAppVersion(app), false);

        Intent next = launchAndWaitForNext();

        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void pushUrlOpensThePageOverTheNextScreen() throws Exception {
        Intent launch = new Intent(app, LaunchActivity.class)
                .putExtra("url", "http://app.example/h5/help_url").putExtra("title", "帮助");

        // The last started comes first.
        Intent page = launchAndWaitForNext(launch);
        // The second poll returns the screen started before the page, the guide, which the page
        // sits over on a first launch.
        Intent under = shadowOf(app).getNextStartedActivity();

        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("帮助", page.getStringExtra("title"));
        assertEquals(GuideActivity.class.getName(), under.getComponent().getClassName());
    }

    @Test
    public void linkWithUrlOpensThePageAfterTheLaunch() throws Exception {
        // A browsable view link with the page url encoded into its url query parameter.
        Intent link = new Intent(Intent.ACTION_VIEW,
                Uri.parse("peltavan://open?url=" + Uri.encode("http://app.example/h5/help_url")));
        link.addCategory(Intent.CATEGORY_BROWSABLE);
        // The manifest routes the link to LaunchActivity.
        ResolveInfo target = app.getPackageManager().resolveActivity(link, 0);
        // Resolving through the package manager checks that the manifest's intent filter accepts
        // the link, not just the activity code.
        assertEquals(LaunchActivity.class.getName(), target.activityInfo.name);

        // The resolved class is set explicitly for buildActivity; the link's data and category
        // stay on the intent.
        Intent page = launchAndWaitForNext(link.setClassName(app, target.activityInfo.name));

        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        // The page receives the url decoded, identical to the value that was encoded.
        assertEquals("http://app.example/h5/help_url", page.getStringExtra("url"));
    }

    @Test
    public void aPageOfAnotherDomainIsNotOpened() throws Exception {
        // The host only extends the allowed one by an extra label, so a check that matched just
        // the start of the host would open it.
        Intent launch = new Intent(app, LaunchActivity.class).putExtra("url", "http://app.example.other/h5/help");

        Intent next = launchAndWaitForNext(launch);

        assertEquals(GuideActivity.class.getName(), next.getComponent().getClassName());
        // Nothing else was queued after the guide, so no web page was started.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    /**
     * Builds the activity without granting, so setup makes it request permissions. It then sets
     * each permission's rationale answer and feeds a denial of all three with the activity's own
     * request code. It returns the message of the dialog shown in response: true means the user
     * may still be asked, false is the never-ask-again case.
     */
    private String denyAll(boolean rationale) {
        LaunchActivity activity = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        for (String permission : PERMISSIONS) {
            shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(permission, rationale);
        }
        int[] denied = {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED,
                PackageManager.PERMISSION_DENIED};
        // The activity matches results by request code, so the code it actually sent is reused.
        int requestCode = shadowOf(activity).getLastRequestedPermission().requestCode;
        activity.onRequestPermissionsResult(requestCode, PERMISSIONS, denied);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The AlertDialog's text is read through the framework's standard message view id.
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void deniedPermissionAsksAgainWithTheirNames() {
        String message = denyAll(true);

        assertTrue(message.contains("请授予"));
        // The prompt must name every denied permission by its label.
        assertTrue(message.contains("获取手机信息") && message.contains("读写手机存储") && message.contains("获取位置信息"));
    }

    @Test
    public void neverAskAgainSendsToSettings() {
        // With no rationale allowed, the message must tell the user to grant the permissions by
        // hand.
        assertTrue(denyAll(false).contains("请手动授予"));
    }
}
