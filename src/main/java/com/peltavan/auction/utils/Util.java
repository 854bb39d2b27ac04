/*
 * Provides main-thread countdowns and timers built on RxJava intervals, button enabling driven by
 * the state of its inputs, checks for installed client apps, and reading of asset text. All
 * countdowns go through countDown, which turns an interval range into remaining amounts.
 * relevanceBtn stores the input list on the target and the target on each input as view tags.
 * checkRelevance, run from each input's listener, can then re-check the whole group.
 */
package com.peltavan.auction.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.peltavan.auction.R;
import com.peltavan.auction.widgets.loading.Utils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

/**
 * Countdowns and timers on the main thread, button/input linking, client checks and asset reading.
 */
public class Util {

    /**
     * Emits seconds, seconds - 1, ... 0, one a second, on the main thread, then completes.
     */
    public static void countTime(long seconds, Observer<Long> observer) {
        // Returns nothing. The observer receives the Disposable through onSubscribe and must
        // dispose it to stop early, for example when its screen closes.
        countDown(seconds, 1, 1000).subscribe(observer);
    }

    public static Disposable countTime(long seconds, Consumer<Long> consumer) {
        // countTime(3, c) calls c with 3, 2, 1 and 0: the first at once, the rest one second
        // apart. Disposing the returned Disposable stops the count.
        return countDown(seconds, 1, 1000).subscribe(consumer);
    }

    /**
     * Emits the remaining milliseconds every 10 ms down to 0, on the main thread.
     */
    public static Disposable countMilliTime(long millis, Consumer<Long> consumer) {
        // countMilliTime(25, c) emits 25, 15, 5 and 0, ten ms apart.
        return countDown(millis, 10, 10).subscribe(consumer);
    }

    /**
     * Calls consumer once on the main thread after delay milliseconds.
     */
    public static Disposable time(long delay, Consumer<Long> consumer) {
        // Observable.timer emits the single value 0 after the delay. Disposing the result before
        // then cancels the call.
        return Observable.timer(delay, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer);
    }

    /**
     * Counts total down in steps of `step`, one step every `period` ms; the last value is always 0.
     */
    private static Observable<Long> countDown(long total, final long step, long period) {
        // A negative total counts as 0, which gives 0 steps and a single emission of 0.
        final long start = Math.max(0, total);
        // Ceiling division: total 25 with step 10 gives (25 + 9) / 10 = 3 steps, so with the final
        // 0 there are 4 emissions.
        long steps = (start + step - 1) / step;
        // intervalRange emits the indices 0 to steps on the computation scheduler, the first at
        // once and then one per period. Only the mapped values are moved to the main thread.
        return Observable.intervalRange(0, steps + 1, 0, period, TimeUnit.MILLISECONDS)
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(Long i) {
                        // The last step can go below zero (25 - 3 * 10 = -5), and max clamps it to
                        // 0.
                        return Math.max(0, start - i * step);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Enables target only while every text input holds at least its Integer tag's length (1 when
     * untagged) and every check box is checked. Checked now and on every change; a later call for
     * the same target replaces the set of inputs.
     */
    public static void relevanceBtn(final View target, View... inputs) {
        // Stored on the target so that checkRelevance always sees the latest set. An input from an
        // earlier call that is not passed again keeps its listener but is no longer counted.
        target.setTag(R.id.relevance_inputs, inputs);
        for (View input : inputs) {
            // An input that already has a target tag got its listener in an earlier call.
            // Re-tagging alone redirects it, because the listener reads the target from the tag
            // each time it fires.
            boolean linked = input.getTag(R.id.relevance_target) != null;
            input.setTag(R.id.relevance_target, target);
            if (linked) {
                continue;
            }
            final View view = input;
            // CompoundButton is tested before TextView because check boxes are also TextViews.
            // setOnCheckedChangeListener replaces any check listener the box already had.
            if (input instanceof CompoundButton) {
                ((CompoundButton) input).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        checkRelevance((View) view.getTag(R.id.relevance_target));
                    }
                });
            } else if (input instanceof TextView) {
                ((TextView) input).addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        checkRelevance((View) view.getTag(R.id.relevance_target));
                    }
                });
            }
        }
        // Checked once now, so the target starts in the right state before any input changes.
        checkRelevance(target);
    }

    private static void checkRelevance(View target) {
        // Relies on the inputs tag, which only relevanceBtn sets. With no inputs, the target is
        // enabled.
        View[] inputs = (View[]) target.getTag(R.id.relevance_inputs);
        boolean enabled = true;
        for (View input : inputs) {
            if (input instanceof CompoundButton) {
                enabled &= ((CompoundButton) input).isChecked();
            } else if (input instanceof TextView) {
                // The minimum length comes from the input's plain tag, not a keyed one. With a tag
                // of 6, "12345" leaves the target disabled and "123456" enables it.
                int min = input.getTag() instanceof Integer ? (Integer) input.getTag() : 1;
                enabled &= ((TextView) input).length() >= min;
            }
        }
        target.setEnabled(enabled);
    }

    /**
     * Opens the QQ group of this key in the QQ app; false when QQ cannot take it.
     */
    public static boolean joinQQGroup(Context context, String key) {
        Intent intent = new Intent();
        intent.setData(Uri.parse("mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26k%3D" + key));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // resolveActivity is null when no installed app handles this link, and false is returned
        // without trying to start it.
        if (intent.resolveActivity(context.getPackageManager()) == null) {
            return false;
        }
        // A start that still fails after resolving is also reported as false instead of throwing.
        try {
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean isWeixinAvilible(Context context) {
        // Both client checks pass a fixed package name to Utils.isPackageExisted.
        return Utils.isPackageExisted(context, "com.tencent.mm");
    }

    public static boolean isQQClientAvailable(Context context) {
        return Utils.isPackageExisted(context, "com.tencent.mobileqq");
    }

    /**
     * The whole text of an asset file; "" when it cannot be read.
     */
    public static String getJson(Context context, String fileName) {
        StringBuilder builder = new StringBuilder();
        // try-with-resources closes the stream on every path, and the bytes are read as UTF-8.
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open(fileName), "UTF-8"))) {
            String line;
            // readLine drops line breaks, so a multi-line file comes back as one line. JSON does
            // not need the breaks.
            while ((line = reader.readLine()) != null) {
                builder.append(line);
            }
        } catch (IOException e) {
            // A read that fails part way returns the text gathered so far. A file that cannot be
            // opened gives "".
            LogUtils.e("read asset failed: " + fileName);
        }
        return builder.toString();
    }
}
