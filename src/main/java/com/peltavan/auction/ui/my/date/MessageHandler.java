/*
 * Turns LoopView's timer messages into view work on the handler's thread: 1000 redraws, 2000 calls
 * snapToItem and 3000 reports the selection.
 */
package com.peltavan.auction.ui.my.date;

import android.os.Handler;
import android.os.Message;

final class MessageHandler extends Handler {
    final LoopView loopView;

    MessageHandler(LoopView loopview) {
        super();
        loopView = loopview;
    }

    public final void handleMessage(Message message) {
        if (message.what == 1000)
            loopView.invalidate();
        if (message.what == 2000) {
            LoopView.snapToItem(loopView);
        } else if (message.what == 3000) {
            loopView.notifyItemSelected();
        }
        super.handleMessage(message);
    }
}
