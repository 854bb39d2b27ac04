/*
 * Runs ConfirmOrderActivity under Robolectric against orders made through OrderApi. One test
 * checks which page the container shows for each order status. The other picks an address through
 * the address screen, pays by Alipay with the PayTask paid answer switched on, and then taps pay
 * again. Each test logs in with the first id the order helper returns before opening the screen.
 * The page helper is called before any view of the page is read.
 */
package com.peltavan.auction.ui.products.activity;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.RadioGroup;

import com.alipay.sdk.app.PayTask;
import com.peltavan.auction.R;
import com.peltavan.auction.Waits;
import com.peltavan.auction.ui.latestDeal.activity.HandOverDetailsActivity;
import com.peltavan.auction.ui.my.activity.address.AddressManageActivity;
import com.peltavan.auction.ui.products.fragment.ConfirmOrderFragment;
import com.peltavan.auction.ui.products.fragment.OrderDetailFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import server.OrderApi;

import static com.peltavan.auction.Waits.click;
import static com.peltavan.auction.ui.my.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ConfirmOrderActivityTest {

    /** The order's page, once its status is known. */
    private static Fragment page(ConfirmOrderActivity activity) throws Exception {
        // The lambda only yields a boolean, so the fragment is looked up once more after the wait
        // to return it.
        Waits.until(() -> activity.getSupportFragmentManager().findFragmentById(R.id.fl_container) != null);
        return activity.getSupportFragmentManager().findFragmentById(R.id.fl_container);
    }

    @Test
    public void theOrderStatusPicksThePage() throws Exception {
        // Per the trailing note, the orders sit at indices 2, 3 and 4 in that order, one per
        // status argument; index 0 is what Waits.login takes and index 1 is not used here.
        List<String> ids = OrderApi.buyer(1, 8, 2); // unpaid, closed, paid
        Waits.login(ids.get(0));
        assertTrue(page(open(ConfirmOrderActivity.class, "orderId", ids.get(2))) instanceof ConfirmOrderFragment);
        assertTrue(page(open(ConfirmOrderActivity.class, "orderId", ids.get(3))) instanceof OrderDetailFragment);
        // A paid order gets no page of its own: the activity finishes itself, and the test then
        // expects HandOverDetailsActivity through next.
        ConfirmOrderActivity paid = open(ConfirmOrderActivity.class, "orderId", ids.get(4));
        Waits.until(paid::isFinishing);
        next(HandOverDetailsActivity.class);
    }

    @Test
    public void payByAlipayToAPickedAddressThenPayingAgainIsRefused() throws Exception {
        // One order, read at index 2 as in the test above.
        List<String> ids = OrderApi.buyer(1);
        Waits.login(ids.get(0));
        ConfirmOrderActivity activity = open(ConfirmOrderActivity.class, "orderId", ids.get(2));
        page(activity);
        // Checked by prefix only, since the label goes on to show the remaining time.
        assertTrue(text(activity.findViewById(R.id.tv_surplus_time)).startsWith("剩余支付时间"));

        click(activity.findViewById(R.id.rl_have_address));
        // Robolectric records the address screen as started for a result instead of running it, so
        // the test builds that screen from the recorded intent and later delivers its result by
        // hand.
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        AddressManageActivity addresses = Robolectric.buildActivity(AddressManageActivity.class, pick.intent).setup().get();
        RecyclerView list = addresses.findViewById(R.id.swipe_target);
        rows(list, 1);
        row(list, 0).performClick();
        // Hands the address screen's result back under the original request intent, so the
        // activity's result handling sees the pick as if that screen had closed.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(addresses).getResultIntent());
        assertEquals("收货地址：浙江省杭州市西湖区文三路1号", text(activity.findViewById(R.id.tv_shipping_address)));

        RadioGroup ways = activity.findViewById(R.id.rg_recharge_way);
        ways.check(ways.getChildAt(1).getId()); // Alipay
        // From here PayTask.payV2 answers paid and first posts the trade notice to the order's
        // notify_url. The finally block turns the flag off again, because it is static and would
        // otherwise leak into later tests if the wait failed.
        PayTask.setPaidForTest(true);
        try {
            click(activity.findViewById(R.id.tv_pay));
            Waits.until(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_look_order) != null); // 支付成功
        } finally {
            PayTask.setPaidForTest(false);
        }
        // With the paid answer off, payV2 could only answer cancelled, so the expected 订单已支付 toast
        // must come from the app refusing an order that is already paid.
        click(activity.findViewById(R.id.tv_pay));
        Waits.until(() -> "订单已支付".equals(ShadowToast.getTextOfLatestToast()));
    }
}
