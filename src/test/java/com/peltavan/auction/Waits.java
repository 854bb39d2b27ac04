/*
 * Helpers that let tests wait on the app's asynchronous work. until polls a condition while
 * draining the main looper, and click runs the looper around a tap. login starts AuctionServer and
 * stores a user whose token comes from AuctionServer.loginAs, so screens built afterwards act as
 * logged in.
 */
package com.peltavan.auction;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import com.google.gson.Gson;
import com.peltavan.auction.bean.UserInfo;
import com.peltavan.auction.config.ConfigUtil;

import java.util.concurrent.Callable;

import server.AuctionServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the main looper until a condition holds: replies from the stand-in server arrive on
 * background threads and are handed to the main thread.
 */
public class Waits {

    public static void until(Callable<Boolean> condition) throws Exception {
        // The deadline is 15 seconds of wall-clock time. The condition is checked first, so one
        // that is already true returns without idling the looper.
        long end = System.currentTimeMillis() + 15000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in time");
            }
            // Runs the tasks that background replies posted to the main thread; the sleep then
            // gives those threads time to make progress before the next check.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /**
     * A tap, with the main looper run before and after it: ButterKnife takes one click at a time
     * and opens again only from a task posted to the main thread, for this and later tests.
     */
    public static void click(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A tap on the screen's view with this id. */
    public static void click(Activity screen, int id) {
        click(screen.findViewById(id));
    }

    /** Logs the app in as the stand-in server's user with this phone, as a finished login leaves it. */
    public static void login(String phone) {
        AuctionServer.start();
        // The phone is used both as phone and as name, and the token is the one
        // AuctionServer.loginAs hands out for that phone, so requests made with it are tied to
        // that phone on AuctionServer.
        UserInfo user = new Gson().fromJson("{\"userPhone\":\"" + phone + "\",\"userName\":\"" + phone
                + "\",\"userToken\":\"" + AuctionServer.loginAs(phone) + "\"}", UserInfo.class);
        ConfigUtil.getConfig().setUserInfo(user);
    }
}
