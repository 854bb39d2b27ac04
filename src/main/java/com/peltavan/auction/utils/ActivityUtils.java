/*
 * Starts an activity named by its fully qualified class name and places fragments into containers.
 * The string params reach the target twice: as intent extras, and through a sticky
 * StartActivityEvent it can read after subscribing.
 */
package com.peltavan.auction.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;

import com.peltavan.auction.events.StartActivityEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.Map;

/**
 * Starting activities by class name, and adding fragments.
 */
public class ActivityUtils {

    /**
     * Posts the sticky StartActivityEvent (the target reads its params there, e.g. the tab to show)
     * and starts the activity with the same params as extras. A running instance is brought to
     * front. A name that is not an activity of this app is ignored.
     */
    public static void startActivityForPageName(Context context, String className, Map<String, String> params) {
        if (context == null || TextUtils.isEmpty(className)) {
            return;
        }
        Class<?> cls;
        try {
            // The name must be fully qualified. An unknown name ends the call without starting
            // anything or posting the event.
            cls = Class.forName(className);
        } catch (ClassNotFoundException e) {
            return;
        }
        if (!Activity.class.isAssignableFrom(cls)) {
            return;
        }
        Bundle bundle = new Bundle();
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                bundle.putString(entry.getKey(), entry.getValue());
            }
        }
        // The event is posted before the start, so it is already waiting when the target
        // subscribes. It stays posted even if the start then fails.
        EventBus.getDefault().postSticky(new StartActivityEvent(className, bundle));
        Intent intent = new Intent(context, cls);
        intent.putExtras(bundle);
        // If an instance is already in the task, the activities above it are closed and that
        // instance receives the new intent; no second copy is created.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        if (!(context instanceof Activity)) {
            // Starting from a non-activity context, such as the application, without this flag
            // makes the platform throw.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            LogUtils.e("activity not found: " + className);
        }
    }

    /**
     * Puts the fragment in the container in place of any fragment shown there before, so a screen
     * that loads again does not stack a second copy.
     */
    public static void addFragmentToActivity(FragmentManager fragmentManager, Fragment fragment, int frameId) {
        // The commit runs later on the main thread. Committing after the activity has saved its
        // state throws IllegalStateException.
        fragmentManager.beginTransaction().replace(frameId, fragment).commit();
    }
}
