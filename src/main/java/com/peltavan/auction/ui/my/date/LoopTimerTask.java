/*
 * Runs a fling on a LoopView one timer tick at a time. The first run caps the start velocity at
 * ±2000. Each run moves totalScrollY by velocity/100 pixels and asks the handler to redraw.
 * Velocity then falls by 20 toward zero, and once it is within 20 of zero the timer is cancelled
 * and a snap is requested. When the view does not loop, the scroll is held inside the ends of
 * arrayList.
 */
package com.peltavan.auction.ui.my.date;

import java.util.Timer;
import java.util.TimerTask;

final class LoopTimerTask extends TimerTask {
    /**
     * Marker for the first run; run replaces it with the clamped initialVelocity.
     */
    float velocity = 2.147484E+09F;
    final float initialVelocity;
    final Timer timer;
    final LoopView loopView;

    LoopTimerTask(LoopView loopview, float velocityY, Timer timer) {
        super();
        loopView = loopview;
        initialVelocity = velocityY;
        this.timer = timer;
    }

    public final void run() {
        if (velocity == 2.147484E+09F) {
            if (Math.abs(initialVelocity) > 2000F)
                if (initialVelocity > 0.0F)
                    velocity = 2000F;
                else
                    velocity = -2000F;
            else
                velocity = initialVelocity;
        }
        if (Math.abs(velocity) >= 0.0F && Math.abs(velocity) <= 20F) {
            timer.cancel();
            loopView.handler.sendEmptyMessage(2000);
            return;
        }
        // A velocity of 2000 moves 20 pixels a tick; positive velocity lowers totalScrollY.
        loopView.totalScrollY = loopView.totalScrollY - (int) (velocity * 10F / 1000F);
        if (!loopView.isLoop) {
            // Hitting an end sets velocity to 40 or -40, which the decay below brings to 20 or
            // -20, so the next run stops and snaps.
            if (loopView.totalScrollY <= (int) (-loopView.positon * (loopView.lineSpacingMultiplier * loopView.textHeight))) {
                velocity = 40F;
                loopView.totalScrollY = (int) (-loopView.positon * (loopView.lineSpacingMultiplier * loopView.textHeight));
            } else if (loopView.totalScrollY
                    >= (int) ((loopView.arrayList.size() - 1 - loopView.positon) * (loopView.lineSpacingMultiplier * loopView.textHeight))) {
                loopView.totalScrollY = (int) ((loopView.arrayList.size() - 1 - loopView.positon)
                        * (loopView.lineSpacingMultiplier * loopView.textHeight));
                velocity = -40F;
            }
        }
        if (velocity < 0.0F)
            velocity = velocity + 20F;
        else
            velocity = velocity - 20F;
        loopView.handler.sendEmptyMessage(1000);
    }
}
