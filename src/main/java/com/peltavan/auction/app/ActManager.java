/*
 * Keeps a process-wide list of live activities in a lazily created singleton, so other code can
 * check whether a screen of a given class is still open or close groups of screens. Activities
 * enter and leave the list through addActivity and removeActivity. Both finishing methods walk a
 * snapshot copy, so removals made while screens finish cannot disturb the loop.
 */
package com.peltavan.auction.app;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Registry of the open activities; BaseActivity adds itself in onCreate and removes itself in
 * onDestroy.
 */
public class ActManager {

    private static ActManager mInstance;
    private final List<Activity> mActivities = new ArrayList<>();

    /**
     * synchronized so two first calls on different threads cannot create two instances.
     */
    public static synchronized ActManager getInstance() {
        if (mInstance == null) {
            mInstance = new ActManager();
        }
        return mInstance;
    }

    public void addActivity(Activity activity) {
        mActivities.add(activity);
    }

    public void removeActivity(Activity activity) {
        mActivities.remove(activity);
    }

    public boolean isActivityRunning(Class<?> cls) {
        for (Activity activity : mActivities) {
            // A finishing activity counts as not running even though it stays in the list until
            // its onDestroy.
            if (activity.getClass() == cls && !activity.isFinishing()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Finishes every activity except those of the given classes.
     */
    public void finishAllSaveSomeActivity(Class<?>... keep) {
        List<Class<?>> keepList = Arrays.asList(keep);
        for (Activity activity : new ArrayList<>(mActivities)) {
            if (!keepList.contains(activity.getClass())) {
                activity.finish();
            }
        }
    }

    /**
     * Leaves the app by finishing all activities; the process is left to the system.
     */
    public void appExit(Context context) {
        for (Activity activity : new ArrayList<>(mActivities)) {
            activity.finish();
        }
    }
}
