/*
 * Static helpers the order and my-page tests use to open screens, follow the screen just started,
 * and read lists. List contents come from the BaseQuickAdapter's data and are polled with
 * Waits.until, since rows arrive asynchronously. Rows are forced into existence by measuring and
 * laying the list out at a fixed size.
 */
package com.peltavan.auction.ui.my;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.peltavan.auction.R;
import com.peltavan.auction.Waits;
import com.peltavan.auction.ui.my.bean.AuctionBean;

import java.io.Serializable;
import java.util.List;
import java.util.TreeSet;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Opening screens and reading their views, for the tests of orders and the my pages. */
public class Screens {

    public static <T extends Activity> T open(Class<T> type, String key, Serializable value) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type).putExtra(key, value);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Builds the next screen started, which must be of this type. */
    public static <T extends Activity> T next(Class<T> type) throws Exception {
        Intent[] next = new Intent[1];
        // Each poll removes what it returns from the queue, so the intent is kept on the poll that
        // finds it, then checked for the expected type.
        Waits.until(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(type.getName(), next[0].getComponent().getClassName());
        return Robolectric.buildActivity(type, next[0]).setup().get();
    }

    public static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /** The view under root showing this text, or null. */
    public static View withText(View root, String text) {
        // Depth-first, with the root checked before its children; the first match in child order
        // wins.
        View found = root instanceof TextView && text.equals(text(root)) ? root : null;
        for (int i = 0; found == null && root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            found = withText(((ViewGroup) root).getChildAt(i), text);
        }
        return found;
    }

    /** Row i of the list, laid out. */
    public static View row(RecyclerView list, int i) {
        // Exact 1080 by 5000 specs lay out as many rows as fit that height, so the holder for i
        // exists; a row beyond that height has none.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 5000);
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    /** The list's data once it holds count rows. */
    public static List<?> rows(RecyclerView list, int count) throws Exception {
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        // Waits for exactly count rows, so a list that holds more keeps the wait going.
        Waits.until(() -> adapter.getData().size() == count);
        return adapter.getData();
    }

    /** The list on the pager's tab, once shown. */
    public static RecyclerView tab(FragmentActivity activity, int position) {
        ((ViewPager) activity.findViewById(R.id.view_pager)).setCurrentItem(position, false);
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment page : activity.getSupportFragmentManager().getFragments()) {
            // The shown page is the one with the user-visible hint and a view; its list has the id
            // swipe_target.
            if (page.getUserVisibleHint() && page.getView() != null) return page.getView().findViewById(R.id.swipe_target);
        }
        throw new AssertionError("no page shown");
    }

    /** The statuses (of orders: order statuses) of a list of records, sorted, once it holds count rows. */
    public static String statuses(RecyclerView list, int count) throws Exception {
        TreeSet<Integer> statuses = new TreeSet<>();
        for (Object row : rows(list, count)) {
            AuctionBean.AuctionListBean record = (AuctionBean.AuctionListBean) row;
            // Rows with dataType 1 give their status, others their order status; the TreeSet drops
            // repeats and sorts, so 3, 1, 3 gives "[1, 3]".
            statuses.add(record.getDataType() == 1 ? record.getStatus() : record.getOrderStatus());
        }
        return statuses.toString();
    }
}
