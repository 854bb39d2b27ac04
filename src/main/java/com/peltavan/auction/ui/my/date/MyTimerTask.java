/*
 * Scrolls a LoopView toward targetIndex in steps of 10 pixels per run, shortening the last step to
 * the remaining distance. It then cancels its timer and requests a snap.
 */
package com.peltavan.auction.ui.my.date;

import java.util.Timer;
import java.util.TimerTask;

final class MyTimerTask extends TimerTask {
    float distance = 2.147484E+09F;
    float speed = 0.0F;
    final int targetIndex;
    final Timer timer;
    final LoopView loopView;

    MyTimerTask(LoopView loopview, int target, Timer timer) {
        super();
        loopView = loopview;
        targetIndex = target;
        this.timer = timer;
    }

    public final void run() {
        // First run only: the index difference times lineSpacingMultiplier times textHeight;
        // equal indexes give 0 and stop at once.
        if (distance == 2.147484E+09F) {
            distance = (targetIndex - LoopView.getSelectItem(loopView)) * loopView.lineSpacingMultiplier * loopView.textHeight;
            if (targetIndex > LoopView.getSelectItem(loopView))
                speed = -1000F;
            else
                speed = 1000F;
        }
        if (Math.abs(distance) < 1.0F) {
            timer.cancel();
            loopView.handler.sendEmptyMessage(2000);
            return;
        }
        // A speed of ±1000 gives a step of ±10. With distance 25, the runs move 10, 10 and then 5,
        // leaving 0, and the next run stops.
        int fullStep = (int) (speed * 10F / 1000F);
        int step = fullStep;
        if (Math.abs(distance) < Math.abs(fullStep))
            step = (int) -distance;
        loopView.totalScrollY = loopView.totalScrollY - step;
        distance = step + distance;
        loopView.handler.sendEmptyMessage(1000);
    }
}
