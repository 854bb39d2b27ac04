/*
 * Builds one-second view animations: a centered scale-up that plays once or loops, and a single
 * alpha fade.
 */
package com.peltavan.auction.utils;

import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

public class AnimationUtils {
    public static Animation scaleAnimation(boolean isRepeat) {

        // Scales both axes from 1.0 to 1.3 about the view's center, so a 100-pixel view grows to
        // 130 pixels.
        ScaleAnimation anim = new ScaleAnimation(1.0f, 1.3f, 1.0f, 1.3f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);

        anim.setDuration(1000);


        // 如果重复执行设置RepeatCount为-1
        if (isRepeat) {
            // Each loop jumps back to full size before growing again.
            anim.setRepeatMode(Animation.RESTART);
            anim.setRepeatCount(Animation.INFINITE);
        } else {
            anim.setRepeatMode(Animation.REVERSE);
            anim.setRepeatCount(0);
        }
        return anim;
    }

    public static Animation alphaAnimation(float startAlpha,float endAlpha) {
        Animation anim = new AlphaAnimation(startAlpha,endAlpha);
        anim.setDuration(1000);
        anim.setRepeatCount(0);
        // Keeps the view at endAlpha after the fade ends.
        anim.setFillAfter(true);
        return anim;
    }
}
