/*
 * Performs the user's side of the login screens. The helpers read captcha answers and SMS codes
 * out of AuctionServer and type them in, wait for toasts and for the next screen, and make up
 * fresh phone numbers. Callers use them in screen order: typeCaptcha before asking for a code, and
 * receiveSms before submitting.
 */
package com.peltavan.auction.ui.login;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.TransitionDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.peltavan.auction.R;
import com.peltavan.auction.Waits;
import com.peltavan.auction.utils.ViewUtil;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import server.AuctionServer;

import static com.peltavan.auction.Waits.click;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** What a user does and reads on the screens: taps, typing, the captcha image, the SMS sent. */
public class Codes {

    /** Types the code of the captcha image, once the screen shows it. */
    public static void typeCaptcha(Activity screen) throws Exception {
        ImageView image = screen.findViewById(R.id.iv_graph_code);
        // The image counts as loaded once its drawable is a TransitionDrawable; the answer is
        // looked up under the device id that ViewUtil gives for this screen.
        Waits.until(() -> image.getDrawable() instanceof TransitionDrawable);
        type(screen, R.id.edt_graph_code, AuctionServer.captcha(ViewUtil.getDeviceId(screen)));
    }

    /** Passes the captcha, asks for a code and types the code sent once the countdown runs. */
    public static String receiveSms(Activity screen, String phone, int type) throws Exception {
        typeCaptcha(screen);
        click(screen, R.id.tv_phone_code);
        TextView send = screen.findViewById(R.id.tv_phone_code);
        // Reaching the countdown text means the code request went through, so the code can now be
        // read from AuctionServer.
        Waits.until(() -> send.getText().toString().endsWith("秒"));
        // type selects which SMS the code belongs to; the tests pass 5 for login, 1 for
        // registering and 2 for a forgotten password.
        String code = AuctionServer.smsCode(phone, type);
        type(screen, R.id.edt_phone_code, code);
        return code;
    }

    /** Waits for the screen to start one of this class and builds it, as the host would. */
    public static <T extends Activity> T next(Activity from, Class<T> type) throws Exception {
        // Peeking leaves the intent queued, so the call below takes the same one.
        Waits.until(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    public static void waitToast(String text) throws Exception {
        Waits.until(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    public static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    /** A tap after a pause, on screens that drop quick taps. */
    public static void tap(Activity screen, int id) throws InterruptedException {
        Thread.sleep(510);
        click(screen, id);
    }

    /** An 11-digit phone of no account yet. */
    public static String newPhone() {
        // Eight digits from the microsecond clock, zero-padded after 139: a nanoTime of
        // 123456789012345 gives 123456789012, then 56789012, so the phone is 13956789012.
        return String.format("139%08d", Math.abs(System.nanoTime() / 1000 % 100000000));
    }
}
