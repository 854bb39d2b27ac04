/*
 * Hosts the order screen for an auction item. It reads an order id and/or auction and item ids
 * from the launching intent, shows a loading dialog and asks OrderInfoPresenter for the order
 * info. On success the order status picks the screen: status 0 or 1 adds ConfirmOrderFragment
 * under a confirm-order title, status 8 adds OrderDetailFragment under an order-detail title, and
 * any other status opens the hand-over details page and closes this one. Activity results are
 * forwarded to the confirm fragment's onAddressResult.
 */
package com.peltavan.auction.ui.products.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.peltavan.auction.R;
import com.peltavan.auction.base.BaseMvpActivity;
import com.peltavan.auction.ui.latestDeal.activity.HandOverDetailsActivity;
import com.peltavan.auction.ui.products.bean.OrderInfoBean;
import com.peltavan.auction.ui.products.contract.OrderInfoContract;
import com.peltavan.auction.ui.products.fragment.ConfirmOrderFragment;
import com.peltavan.auction.ui.products.fragment.OrderDetailFragment;
import com.peltavan.auction.ui.products.presenter.OrderInfoPresenter;
import com.peltavan.auction.utils.ActivityUtils;
import com.peltavan.auction.utils.ToastUtil;
import com.peltavan.auction.utils.ViewUtil;

/**
 * 类描述：确认订单
 */
public class ConfirmOrderActivity extends BaseMvpActivity<OrderInfoPresenter> implements OrderInfoContract.View {


    /**
     * Any of these three may be null, depending on which startAction overload launched the
     * activity; all three are passed to the presenter as given.
     */
    private String orderId;
    private String auctionId;
    private String   auctionProdId;

    /**
     * Set only on the status 0 or 1 path and stays null otherwise, which is why onActivityResult
     * checks it.
     */
    private ConfirmOrderFragment confirmOrderFragment;
    @BindView(R.id.fl_container)
    FrameLayout mFlContainer;
    /**
     * The status from the latest successful response; it decides which screen is shown.
     */
    private int orderStatus;

    /**
     * Launches with an existing order id; auctionId and auctionProdId arrive as null.
     */
    public static void startAction(Context context, String orderId) {
        Intent intent = new Intent(context, ConfirmOrderActivity.class);
        intent.putExtra("orderId", orderId);
        context.startActivity(intent);
    }

    /**
     * Launches with the auction and item ids; orderId arrives as null.
     */
    public static void startAction(Context context, String auctionId, String auctionProdId) {
        Intent intent = new Intent(context, ConfirmOrderActivity.class);
        intent.putExtra("auctionId", auctionId);
        intent.putExtra("auctionProdId", auctionProdId);
        context.startActivity(intent);
    }

    /**
     * Supplies all three ids.
     */
    public static void startAction(Context context, String orderId, String auctionId, String auctionProdId) {
        Intent intent = new Intent(context, ConfirmOrderActivity.class);
        intent.putExtra("orderId", orderId);
        intent.putExtra("auctionId", auctionId);
        intent.putExtra("auctionProdId", auctionProdId);
        context.startActivity(intent);
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_confirm_order;
    }

    /**
     * getStringExtra returns null for an extra that was not put, so missing ids reach the
     * presenter as null.
     */
    @Override
    protected void getIntentData() {
        super.getIntentData();
        orderId = getIntent().getStringExtra("orderId");
        auctionId = getIntent().getStringExtra("auctionId");
        auctionProdId = getIntent().getStringExtra("auctionProdId");
    }

    /**
     * The title starts empty and is set only once the order status is known; the request starts as
     * soon as the view is built.
     */
    @Override
    protected void initView() {
        super.initView();
        mTitle.setTitleGoBack("").setBottomLineVisible(true);
        loadData();
    }

    @Override
    protected String getPageName() {
        return null;
    }

    @Override
    protected boolean isPageSta() {
        return false;
    }

    /**
     * Shows the loading dialog that getOrderInfoFinish hides.
     */
    public void loadData() {
        ViewUtil.showLoading(this, "加载中...");
        mPresenter.getOrderInfo(orderId, auctionId, this.auctionProdId);
    }

    @Override
    public void getOrderInfoSuccess(OrderInfoBean orderInfoBean) {
        orderStatus = orderInfoBean.getOrderStatus();
        // Example: status 1 shows the confirm fragment, status 8 shows the detail fragment, and
        // status 3 leaves this screen for the hand-over page.
        if (orderStatus == 0 || orderStatus == 1) {
            mTitle.setTitleGoBack("确认订单");
            // Kept in a field so onActivityResult can forward results to it.
            confirmOrderFragment = ConfirmOrderFragment.newInstance(orderInfoBean,auctionId, auctionProdId);
            ActivityUtils.addFragmentToActivity(this.getSupportFragmentManager(), confirmOrderFragment, R.id.fl_container);

        } else if (orderStatus == 8) {
            mTitle.setTitleGoBack("订单详情");
            ActivityUtils.addFragmentToActivity(this.getSupportFragmentManager(), OrderDetailFragment.newInstance(orderInfoBean), R.id.fl_container);

        } else {
            //其他状态跳转到交接详情页
            HandOverDetailsActivity.startAction(mContext,orderInfoBean.getOrderId());
            // Zero enter and exit animations make the switch look like a replacement, and finish
            // removes this screen, so Back does not return to it.
            overridePendingTransition(0, 0);
            finish();
        }
    }

    @Override
    public void getOrderInfoFail(String message, int code) {
        // Only the message is shown; no fragment is added, so the content area stays empty.
        ToastUtil.showToast(message);
    }

    @Override
    public void getOrderInfoFinish() {
        // Hides the loading dialog that loadData showed.
        ViewUtil.hideLoading();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwarded with the original request and result codes, so the fragment has to pick out
        // the request it made.
        super.onActivityResult(requestCode, resultCode, data);
        if (confirmOrderFragment != null) {
            confirmOrderFragment.onAddressResult(requestCode, resultCode, data);
        }
    }
}
