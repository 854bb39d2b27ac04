/*
 * Builds ready-to-start view animations with a fixed one-second duration. One animation enlarges a
 * view around its centre, and the other fades it between two alpha values and keeps the final
 * state.
 */
package com.peltavan.auction.utils;

import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

public class AnimationUtil {

    /**
     * 缩放动画
     *
     * @param repeat 是否是重复动画
     * @return
     */
    public static Animation scaleAnimation(boolean repeat) {
        // Scales both axes from 100% to 130% with the pivot at the view's centre, since 0.5 is
        // relative to the view itself.
        ScaleAnimation anim = new ScaleAnimation(1.0f, 1.3f, 1.0f, 1.3f, Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        anim.setDuration(1000);
        if (repeat) {
            anim.setRepeatMode(Animation.RESTART);
            anim.setRepeatCount(Animation.INFINITE);
        } else {
            // With a repeat count of 0 the animation runs once, so the REVERSE mode has no visible
            // effect; the view grows to 130% and the animation ends.
            anim.setRepeatMode(Animation.REVERSE);
            anim.setRepeatCount(0);
        }

        return anim;
    }

    /**
     * 渐变透明动画
     * @param startAlpha 开始的透明度。0透明到1不透明。
     * @param endAlpha 结束的透明度。0透明到1不透明。
     * @return
     */
    public static Animation alphaAnimation(float startAlpha, float endAlpha) {
        Animation anim = new AlphaAnimation(startAlpha, endAlpha);
        anim.setDuration(1000);// 设置动画显示时间
        anim.setRepeatCount(0);
        // 设置保持动画最后的状态
        anim.setFillAfter(true);
        return anim;
    }
}
