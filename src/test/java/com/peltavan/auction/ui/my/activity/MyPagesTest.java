/*
 * Drives the "my" screens end to end under Robolectric, against orders and addresses that OrderApi
 * seeds on the test server. The screens covered are the address form and address list, the auction
 * and order tabs, a review with photos, the collection grid, and one adapter binding check. Each
 * test logs in a buyer from OrderApi's list and opens screens, then reads lists back through the
 * Screens helpers (rows, row, tab, statuses, next). Server answers arrive after the click that
 * asked for them, so every change is awaited with Waits.until rather than asserted at once.
 */
package com.peltavan.auction.ui.my.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;
import android.view.View;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;

import com.peltavan.auction.R;
import com.peltavan.auction.Waits;
import com.peltavan.auction.http.RetrofitHelper;
import com.peltavan.auction.ui.my.activity.address.AddAddressActivity;
import com.peltavan.auction.ui.my.activity.address.AddressManageActivity;
import com.peltavan.auction.ui.my.activity.auction.AuctionActivity;
import com.peltavan.auction.ui.my.activity.order.MyOrderActivity;
import com.peltavan.auction.ui.my.adapter.AddressManageAdapter;
import com.peltavan.auction.ui.my.adapter.AllListAdapter;
import com.peltavan.auction.ui.my.adapter.AppraiseImageAdapter;
import com.peltavan.auction.ui.my.bean.AuctionBean;
import com.peltavan.auction.ui.products.activity.ConfirmOrderActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import server.OrderApi;

import static com.peltavan.auction.Waits.click;
import static com.peltavan.auction.ui.my.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

/** Addresses, my auctions, my orders with the receipt, reviews and the collection. */
@RunWith(RobolectricTestRunner.class)
public class MyPagesTest {

    /**
     * Validation stops at the first empty field, so calling this after each field is filled proves
     * the order in which the form checks its fields.
     */
    private static void save(AddAddressActivity form, String toast) {
        click(form.findViewById(R.id.btn_save));
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void formChecksThenAddSetDefaultDeleteAndEdit() throws Exception {
        // The list's first entry is the account to log in with.
        Waits.login(OrderApi.buyer().get(0)); // one address, the default
        AddAddressActivity form = Robolectric.setupActivity(AddAddressActivity.class);
        // Nothing is filled yet, so the first check fires; each later save moves one field on
        // (name, phone, area, detail).
        save(form, "请填写收货人");
        ((EditText) form.findViewById(R.id.edt_name)).setText("小明");
        save(form, "请填写联系电话");
        ((EditText) form.findViewById(R.id.edt_phone_number)).setText("13900001111");
        save(form, "请选择所在地区");
        // The click sits inside the condition so it is retried on every poll; a click made before
        // the areas load opens no dialog and the loop tries again.
        Waits.until(() -> {
            form.findViewById(R.id.tv_address).performClick(); // the picker, once the areas are read
            return ShadowDialog.getLatestDialog() != null;
        });
        // Confirming without scrolling keeps the first entry at each level, which gives the
        // three-part area asserted below.
        withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        assertEquals("北京市 市辖区 东城区", text(form.findViewById(R.id.tv_address)));
        save(form, "请填写详细地址");
        ((EditText) form.findViewById(R.id.edt_detail_address)).setText("长安街1号");
        // All four fields are now filled, so this save reaches the server; the form finishing is
        // the sign that it was accepted.
        click(form.findViewById(R.id.btn_save));
        Waits.until(form::isFinishing);

        // The list is opened only after the save finished, so it loads with the new address
        // already in it.
        RecyclerView addresses = Robolectric.setupActivity(AddressManageActivity.class).findViewById(R.id.swipe_target);
        AddressManageAdapter adapter = (AddressManageAdapter) addresses.getAdapter();
        // Two rows: the seeded address first and the new one at index 1.
        rows(addresses, 2);
        // The list joins area and detail with no spaces, unlike the form's space-separated area.
        assertEquals("北京市市辖区东城区长安街1号", text(row(addresses, 1).findViewById(R.id.tv_address)));
        ((CheckBox) row(addresses, 1).findViewById(R.id.cb_default_address)).setChecked(true);
        // Checking the box only sends a request, so the adapter's item is polled until the
        // server's answer has changed its type.
        Waits.until(() -> "0".equals(adapter.getItem(1).getAddressType()));
        // Deleting the seeded row 0 goes through a confirm dialog; only after the positive button
        // is pressed does the list drop to one row.
        row(addresses, 0).findViewById(R.id.tv_delete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        rows(addresses, 1);

        // The remaining row is the new address, and its edit form must open prefilled, which the
        // phone check proves.
        row(addresses, 0).findViewById(R.id.tv_edit).performClick();
        AddAddressActivity edit = next(AddAddressActivity.class);
        assertEquals("13900001111", text(edit.findViewById(R.id.edt_phone_number)));
        ((EditText) edit.findViewById(R.id.edt_detail_address)).setText("长安街2号");
        click(edit.findViewById(R.id.btn_save));
        // The same adapter is polled, which shows the list reloads itself after the edit is saved,
        // without being reopened.
        Waits.until(() -> "长安街2号".equals(adapter.getItem(0).getAddress()));
    }

    @Test
    public void myAuctionTabsAndTheDifferencePurchaseOfALostOne() throws Exception {
        Waits.login(OrderApi.buyer(1).get(0));
        // The extra starts the screen on tab 0, the tab listing every status.
        AuctionActivity activity = open(AuctionActivity.class, "auction_status", 0);
        // The first tab mixes all statuses; each later tab must hold only its own.
        assertEquals("[1, 2, 3]", statuses(tab(activity, 0), 3)); // bidding, won, lost
        assertEquals("[1]", statuses(tab(activity, 1), 1));
        assertEquals("[2]", statuses(tab(activity, 2), 1));
        RecyclerView lost = tab(activity, 3);
        assertEquals("[3]", statuses(lost, 1));

        // Only a lost row carries this button.
        click(row(lost, 0).findViewById(R.id.tv_price_spread_button)); // 差价购买
        ConfirmOrderActivity order = next(ConfirmOrderActivity.class);
        // The order screen fills its price after its own request, so its view is awaited first.
        Waits.until(() -> order.findViewById(R.id.tv_actual_price) != null);
        assertEquals("2996.00元", text(order.findViewById(R.id.tv_actual_price))); // less the 3 coins spent
    }

    @Test
    public void myOrderTabsWithCancelAndConfirmReceipt() throws Exception {
        // Entry 0 is the login; later entries are used below as order ids.
        List<String> ids = OrderApi.buyer(1, 5, 6); // unpaid, shipped, received
        Waits.login(ids.get(0));
        // blockingFirst waits until this order exists, so the unpaid tab loads two rows: the
        // seeded unpaid order and this one.
        RetrofitHelper.getHttpApis().getOrderInfo(null, ids.get(1), "1").blockingFirst(); // the lost one's difference purchase
        MyOrderActivity activity = open(MyOrderActivity.class, "auction_status", 0);
        // Four rows but three statuses, because the two unpaid orders share status 1.
        assertEquals("[1, 5, 6]", statuses(tab(activity, 0), 4));
        RecyclerView unpaid = tab(activity, 1);
        assertEquals("[1]", statuses(unpaid, 2));
        // Cancelling needs the dialog's positive button; after it is pressed the unpaid tab drops
        // from two rows to one.
        click(row(unpaid, 0).findViewById(R.id.tv_logistics_button)); // 取消订单, on the difference purchase
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        rows(unpaid, 1);

        RecyclerView shipped = tab(activity, 2);
        assertEquals("[5]", statuses(shipped, 1));
        // On a shipped row this same button id confirms receipt and opens the receipt screen.
        click(row(shipped, 0).findViewById(R.id.tv_price_spread_button)); // 确认收货
        ConfirmReceiptActivity receipt = next(ConfirmReceiptActivity.class);
        // The receipt screen's button leads to the review screen, started with the id of the order
        // that was just received.
        click(receipt.findViewById(R.id.tv_go_single));
        assertEquals(ids.get(3), next(TheSunActivity.class).getIntent().getStringExtra("orderId"));
        // The received tab now holds the seeded received order plus the one just confirmed.
        assertEquals("[6]", statuses(tab(activity, 3), 2));
    }

    @Test
    public void reviewWithUpToThreePhotosThenMyReviewsListIt() throws Exception {
        List<String> ids = OrderApi.buyer(6); // received
        Waits.login(ids.get(0));
        // The review screen is given the received order's id as its "orderId" extra.
        TheSunActivity activity = open(TheSunActivity.class, "orderId", ids.get(2));
        ((EditText) activity.findViewById(R.id.edt_content)).setText("很好用");
        RecyclerView photos = activity.findViewById(R.id.rv_appraise);
        // With no photos yet, row 0 is the add slot.
        row(photos, 0).performClick(); // the add slot
        takePhoto(activity);
        // Tapping a photo rather than the slot opens a dialog whose choice retakes that photo.
        row(photos, 0).performClick(); // the photo: 重新添加 replaces it
        withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "重新添加").performClick();
        String again = takePhoto(activity);
        // Two rows are one photo plus the add slot, and item 0 being the new path shows it
        // replaced the old photo rather than being added after it.
        assertEquals(2, photos.getAdapter().getItemCount());
        assertEquals(again, ((AppraiseImageAdapter) photos.getAdapter()).getItem(0));
        // Each new photo pushes the add slot one place down, so the slot is always at index i.
        for (int i = 1; i < 3; i++) {
            row(photos, i).performClick(); // the add slot, after the photos
            takePhoto(activity);
        }
        // Three rows with three photos taken means the add slot is no longer shown at the limit.
        assertEquals(3, photos.getAdapter().getItemCount());
        click(activity.findViewById(R.id.btn_publish));
        // The publish answer opens a dialog, and its content view exists only once the server has
        // replied.
        Waits.until(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_content) != null);
        assertEquals("等待平台审核通过将获得5积分哦", text(ShadowDialog.getLatestDialog().findViewById(R.id.tv_content)));

        // The my-reviews list shows the just-published text behind its label.
        RecyclerView mine = Robolectric.setupActivity(MySunSheetActivity.class).findViewById(R.id.swipe_target);
        rows(mine, 1);
        assertEquals("评价：很好用", text(row(mine, 0).findViewById(R.id.tv_bottom)));
    }

    /** The photo sheet started for a result answers with a new photo; returns its path. */
    private static String takePhoto(Activity activity) throws Exception {
        // Takes the result request that the last tap started, so it must be called right after a
        // tap that opened the photo sheet.
        ShadowActivity.IntentForResult take = shadowOf(activity).getNextStartedActivityForResult();
        // A real file is written so the path handed back points at something that can be read or
        // uploaded.
        File photo = File.createTempFile("photo", ".jpg");
        Files.write(photo.toPath(), new byte[] {1, 2, 3});
        // The answer carries the path under "imageUri", the extra the screen reads.
        shadowOf(activity).receiveResult(take.intent, Activity.RESULT_OK, new Intent().putExtra("imageUri", photo.getPath()));
        return photo.getPath();
    }

    @Test
    public void aRecycledAuctionRowShowsOnlyItsOwnButtonsAndCoins() {
        Gson gson = new Gson();
        // The JSON is lenient Gson input; each bean sets only the fields that pick its buttons.
        AuctionBean.AuctionListBean lost = gson.fromJson("{dataType:1,status:3,returnPrice:'25'}", AuctionBean.AuctionListBean.class);
        AuctionBean.AuctionListBean ended = gson.fromJson("{dataType:1,status:2,orderStatus:7}", AuctionBean.AuctionListBean.class);
        AuctionBean.AuctionListBean hidden = gson.fromJson("{dataType:2,orderStatus:6,appraisesStatus:0}", AuctionBean.AuctionListBean.class);
        AuctionBean.AuctionListBean shipped = gson.fromJson("{dataType:2,orderStatus:7,orderType:1}", AuctionBean.AuctionListBean.class);
        AllListAdapter adapter = new AllListAdapter();
        adapter.setNewData(Arrays.asList(lost, ended, hidden, shipped));
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        list.setLayoutManager(new LinearLayoutManager(RuntimeEnvironment.getApplication()));
        // One holder is created, for item 0's view type, and all four items are bound into it in
        // turn, just as a recycled row would be.
        BaseViewHolder holder = adapter.onCreateViewHolder(list, adapter.getItemViewType(0));
        adapter.onBindViewHolder(holder, 0);
        // The lost item before it had set a coins return, and this bind must clear it.
        adapter.onBindViewHolder(holder, 1);
        // the won and ended auction shows no coins returned of the lost one before it
        assertNotEquals(View.VISIBLE, holder.getView(R.id.tv_shopping_currency).getVisibility());
        // Item 2 leaves the holder in another button state, which the last bind must undo.
        adapter.onBindViewHolder(holder, 2);
        adapter.onBindViewHolder(holder, 3);
        // an ended order shows its logistics button and the divider above it
        assertEquals(View.VISIBLE, holder.getView(R.id.tv_price_spread_button).getVisibility());
        assertEquals("物流详情", text(holder.getView(R.id.tv_price_spread_button)));
        assertEquals(View.VISIBLE, holder.getView(R.id.rl_button_status).getVisibility());
    }

    @Test
    public void theCollectionAndUncollecting() throws Exception {
        Waits.login(OrderApi.buyer().get(0)); // product 2 collected
        RecyclerView grid = Robolectric.setupActivity(PurchaseGoodsActivity.class).findViewById(R.id.swipe_target);
        rows(grid, 1);
        assertEquals("蓝牙耳机", text(row(grid, 0).findViewById(R.id.tv_commodity_prices)));
        // Unchecking drops the product from the collection, and the grid reloads empty.
        row(grid, 0).findViewById(R.id.cb_hot_sale).performClick();
        rows(grid, 0);
    }
}
