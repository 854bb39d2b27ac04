/*
 * Shows the details of one won order. It fetches the order by id through the presenter, then fills
 * in prices, a step-by-step progress track, courier details and the delivery address. The order id
 * comes from the launching Intent. initView starts the first load with the refresh spinner
 * showing, and pull-to-refresh repeats the same request. getTransferDetailSuccess stores the
 * returned bean, picks one of two layouts by order type, and sets the views by order status. The
 * click handlers read that stored bean to copy the courier number or to confirm receipt. Connector
 * colours are only ever set to the theme colour here and never cleared, so a reload keeps any step
 * lit by an earlier load.
 */
package com.peltavan.auction.ui.latestDeal.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.peltavan.auction.R;
import com.peltavan.auction.base.BaseMvpActivity;
import com.peltavan.auction.ui.latestDeal.bean.HandOverDetailsBean;
import com.peltavan.auction.ui.latestDeal.contract.TransferDetailContract;
import com.peltavan.auction.ui.latestDeal.presenter.TransferDetailPresenter;
import com.peltavan.auction.ui.my.activity.ConfirmReceiptActivity;
import com.peltavan.auction.utils.TextViewUtil;
import com.peltavan.auction.utils.ToastUtil;

/**
 * 成交详情
 */
public class HandOverDetailsActivity extends BaseMvpActivity<TransferDetailPresenter> implements TransferDetailContract.View, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Pull-to-refresh container around mSwipeTarget. Its spinner is started in initView and
     * stopped in loadFinish.
     */
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.swipe_target)
    ScrollView mSwipeTarget;
    /**
     * Shown only for order type 2, which is the price-difference purchase; mRlNoChajia is hidden
     * in that case.
     */
    @BindView(R.id.rl_chajia)
    RelativeLayout mRl_chajia;
    @BindView(R.id.tv_save)
    TextView mTvSave;
    @BindView(R.id.iv_commodity_information)
    ImageView mIvCommodityInformation;
    @BindView(R.id.tv_title_show)
    TextView mTvTitle;
    @BindView(R.id.tv_market_price)
    TextView mTvMarketPrice;
    @BindView(R.id.tv_transaction_price)
    TextView mTvTransactionPrice;
    @BindView(R.id.tv_transaction)
    TextView mTvTransaction;
    /**
     * The progress track is built from pairs of a connector view and a dot image, and
     * changeBackground lights one pair at a time. The pairs are mVieSuccess with mIvDianOne,
     * mViewPay with mIvPayOrder, mView2 with mIvDian, mView3 with mIvDianThree, mViewOne with
     * mIvSign, and mViewLine with mIvSignTwo.
     */
    @BindView(R.id.view_pay)
    View mViewPay;
    @BindView(R.id.tv_order_status)
    TextView mTvorderStatus;
    @BindView(R.id.view_success)
    View mVieSuccess;
    @BindView(R.id.view2)
    View mView2;
    @BindView(R.id.view3)
    View mView3;
    @BindView(R.id.tv_order)
    TextView mTvOrder;
    @BindView(R.id.rl_pay)
    RelativeLayout mRlPay;
    @BindView(R.id.ll_expressage)
    LinearLayout mLlExpressage;
    @BindView(R.id.tv_expressage_company)
    TextView mTvExpressageCompany;
    @BindView(R.id.tv_courier_number)
    TextView mTvCourierNumber;
    @BindView(R.id.tv_linkman_contacts)
    TextView mTvLinkmanContacts;
    @BindView(R.id.tv_address)
    TextView mTvAddress;
    @BindView(R.id.tv_price)
    TextView mTvPrice;
    @BindView(R.id.tv_pay_orders)
    TextView mTvPayOrder;
    @BindView(R.id.tv_auction)
    TextView mTvAuction;
    /**
     * Confirm-receipt button. It is made visible only for status 5, and clicking it calls
     * getSignOrder.
     */
    @BindView(R.id.tv_confirm)
    TextView mTvConfirm;
    @BindView(R.id.tv_copy_courier_number)
    TextView mTvCopyCourierNumber;
    @BindView(R.id.tv_use_shopping_currency_show)
    TextView mTvUseShoppingCurrencyShow;
    @BindView(R.id.tv_pay_show)
    TextView mTvPayShow;
    @BindView(R.id.tv_market_show)
    TextView mTvMarketShow;
    @BindView(R.id.rl_no_chajia)
    RelativeLayout mRlNoChajia;
    @BindView(R.id.rl_pay_success)
    RelativeLayout mRlPaySuccess;
    @BindView(R.id.view_one)
    View mViewOne;
    @BindView(R.id.tv_single)
    TextView mTvSingle;
    @BindView(R.id.tv_pay_order_time)
    TextView mTvPayOrderTime;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.tv_time_one)
    TextView mTvTimeOne;
    @BindView(R.id.tv_time_three)
    TextView mTvTimeThree;
    /**
     * Unlike the other connectors, this one has no dot of its own, so the status branches paint it
     * directly.
     */
    @BindView(R.id.view_pay_order)
    View mViewPayOrder;
    @BindView(R.id.iv_dian_one)
    ImageView mIvDianOne;
    @BindView(R.id.iv_dian)
    ImageView mIvDian;
    @BindView(R.id.iv_dian_three)
    ImageView mIvDianThree;
    @BindView(R.id.iv_pay_order)
    ImageView mIvPayOrder;
    @BindView(R.id.view_line9)
    View mViewLine;
    @BindView(R.id.iv_sign)
    ImageView mIvSign;
    @BindView(R.id.tv_confirm_time)
    TextView mTvConfirmTime;
    @BindView(R.id.tv_sign_time)
    TextView mTvSignTime;
    @BindView(R.id.tv_sign_title_status)
    TextView mTvSignTitle;
    @BindView(R.id.tv_title_three)
    TextView mTvTitleThree;
    @BindView(R.id.iv_sign_two)
    ImageView mIvSignTwo;
    /**
     * Pay button. It is made visible only for order type 2 with status 1 (pending payment).
     */
    @BindView(R.id.tv_pay_order_btn)
    TextView mTvPayOrderBtn;
    /**
     * Read from the Intent extra "orderId". It is used to fetch and refresh, and is passed on to
     * ConfirmReceiptActivity.
     */
    private String orderId;
    /**
     * Chinese status label chosen in the status switch and shown after "订单状态：". Statuses the
     * switch does not handle leave the value from an earlier load.
     */
    private String orderStatus;
    /**
     * The most recent successful result. onViewClicked reads it, so it holds data only after
     * getTransferDetailSuccess has run.
     */
    private HandOverDetailsBean bean;

    /**
     * The extra key "orderId" must match the one read in getIntentData.
     */
    public static void startAction(Context context, String orderId) {
        Intent intent = new Intent(context, HandOverDetailsActivity.class);
        intent.putExtra("orderId", orderId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hand_over_details;
    }

    @Override
    protected void getIntentData() {
        super.getIntentData();
        // Stays null if the caller did not use startAction, and the null is then passed straight
        // to the presenter.
        orderId = getIntent().getStringExtra("orderId");
    }

    @Override
    protected void initView() {
        super.initView();
        mTitle.setTitleGoBack("订单详情");
        swipeRefresh.setOnRefreshListener(this);
        swipeRefresh.setColorSchemeColors(ContextCompat.getColor(mContext, R.color.theme_color));
        // Posting delays the spinner and the first request until the view is attached. That way
        // setRefreshing(true) shows on screen, and loadFinish can turn it off once the load ends.
        swipeRefresh.post(new Runnable() {
            @Override
            public void run() {
                swipeRefresh.setRefreshing(true);
                mPresenter.getTransferDetail(orderId);
            }
        });
    }

    @Override
    protected String getPageName() {
        return "p_logistics";
    }

    @Override
    protected boolean isPageSta() {
        return true;
    }

    @Override
    public void getTransferDetailSuccess(HandOverDetailsBean bean) {
        this.bean = bean;
        // Order type 2 fills the price-difference block (prepaid coins, market and final prices in
        // yuan). All other types use the plain deal block that is filled after the else-branch
        // switch.
        if (bean.getOrderType() == 2) {
            mTvAuction.setText("已选择差价购买");
            // With a return price of 50 the text is "已预付50开心币". With an empty one, the ternary
            // yields "0" and the coin suffix sits inside the non-empty arm, so the text reads
            // "已预付0".
            mTvTitle.setText("已预付" + (TextUtils.isEmpty(bean.getReturnPrice()) ? "0" : bean.getReturnPrice() + "开心币"));
            mTvTimeOne.setText(bean.getBidSuccessTimeStr());
            mTvTime.setText(bean.getPayTimeStr());
            mTvOrder.setText("(¥" + (TextUtils.isEmpty(bean.getFinalPrice()) ? "0.00" : bean.getFinalPrice()) + ")");
            mRl_chajia.setVisibility(View.VISIBLE);
            mRlNoChajia.setVisibility(View.GONE);
            mTvMarketShow.setText("¥" + (TextUtils.isEmpty(bean.getProductPrice()) ? "0.00" : bean.getProductPrice()));
            // The return price is shown as a count with the unit 个. An empty value shows "0个".
            mTvUseShoppingCurrencyShow.setText((TextUtils.isEmpty(bean.getReturnPrice()) ? "0" : bean.getReturnPrice()) + "个");
            mTvPayShow.setText("¥" + (TextUtils.isEmpty(bean.getFinalPrice()) ? "0.00" : bean.getFinalPrice()));
            // Each later status lights more of the track. Status 1 lights success, pay and the
            // next step and shows the pay button. Status 5 adds the remaining connectors except
            // the last and shows courier details and the confirm button. Statuses 7 and 8 light
            // every step, including the final dot.
            switch (bean.getOrderStatus()) {
                case 1://待支付
                    orderStatus = "待支付";
                    mLlExpressage.setVisibility(View.GONE);
                    mTvConfirm.setVisibility(View.GONE);
                    // In this branch the first three steps are lit even before payment, so only
                    // the pay button and the hidden pay time tell status 1 apart from status 2.
                    changeBackground(mVieSuccess, mIvDianOne);
                    changeBackground(mViewPay, mIvPayOrder);
                    changeBackground(mView2, mIvDian);
                    mTvPayOrderBtn.setVisibility(View.VISIBLE);
                    mTvPayOrderTime.setVisibility(View.GONE);
                    break;
                case 2://待发货
                    mLlExpressage.setVisibility(View.GONE);
                    mTvConfirm.setVisibility(View.GONE);
                    changeBackground(mVieSuccess, mIvDianOne);
                    changeBackground(mView2, mIvDian);
                    changeBackground(mViewPay, mIvPayOrder);
                    mTvPayOrderBtn.setVisibility(View.GONE);
                    mTvPayOrderTime.setVisibility(View.VISIBLE);
                    mTvPayOrderTime.setText(bean.getPayTimeStr());
                    orderStatus = "待发货";
                    mTvPayOrder.setText("支付订单");
                    break;
                case 5://已发货
                    changeBackground(mVieSuccess, mIvDianOne);
                    changeBackground(mView2, mIvDian);
                    changeBackground(mViewPay, mIvPayOrder);
                    changeBackground(mVieSuccess, mIvDianOne);
                    changeBackground(mView3, mIvDianThree);
                    changeBackground(mViewOne, mIvSign);
                    mViewPayOrder.setBackgroundColor(ContextCompat.getColor(mContext, R.color.theme_color));
                    orderStatus = "已发货";
                    mRlPay.setVisibility(View.VISIBLE);
                    // Resets the last dot to the unselected image, because only statuses 7 and 8
                    // count the final step as done.
                    mIvSignTwo.setImageResource(R.mipmap.weixuanzhong);
                    mLlExpressage.setVisibility(View.VISIBLE);
                    // Company and express number are joined into the label as returned. A null
                    // value therefore prints as the text "null".
                    mTvExpressageCompany.setText("快递公司：" + bean.getCompany());
                    mTvCourierNumber.setText("快递单号：" + bean.getExpressNo());
                    mTvPayOrderBtn.setVisibility(View.GONE);
                    mTvPayOrderTime.setVisibility(View.VISIBLE);
                    mTvPayOrderTime.setText(bean.getPayTimeStr());
                    mTvConfirm.setVisibility(View.VISIBLE);
                    mTvPayOrder.setText("支付订单");
                    break;
                case 6://待晒单
                    changeBackground(mVieSuccess, mIvDianOne);
                    changeBackground(mView2, mIvDian);
                    changeBackground(mViewPay, mIvPayOrder);
                    changeBackground(mView3, mIvDianThree);
                    changeBackground(mViewOne, mIvSign);
                    mViewPayOrder.setBackgroundColor(ContextCompat.getColor(mContext, R.color.theme_color));
                    mTvExpressageCompany.setText("快递公司：" + bean.getCompany());
                    mTvCourierNumber.setText("快递单号：" + bean.getExpressNo());
                    // Once the order is signed for, the price label is hidden. Status 8 instead
                    // sets it to the final price in brackets.
                    mTvPrice.setVisibility(View.GONE);
                    mTvPayOrderBtn.setVisibility(View.GONE);
                    mTvPayOrderTime.setVisibility(View.VISIBLE);
                    mTvPayOrderTime.setText(bean.getPayTimeStr());
                    mTvConfirm.setVisibility(View.GONE);
                    mTvConfirmTime.setVisibility(View.VISIBLE);
                    mTvConfirmTime.setText(bean.getOrderReceiveTimeStr());
                    mTvSignTitle.setText("已签收");
                    orderStatus = "待晒单";
                    mTvPayOrder.setText("支付订单");
                    break;
                case 7://已结束
                    changeBackground(mVieSuccess, mIvDianOne);
                    changeBackground(mView2, mIvDian);
                    changeBackground(mViewPay, mIvPayOrder);
                    changeBackground(mView3, mIvDianThree);
                    changeBackground(mViewOne, mIvSign);
                    changeBackground(mViewLine, mIvSignTwo);
                    mViewPayOrder.setBackgroundColor(ContextCompat.getColor(mContext, R.color.theme_color));
                    mTvPrice.setVisibility(View.GONE);
                    mTvPayOrderBtn.setVisibility(View.GONE);
                    mTvConfirm.setVisibility(View.GONE);
                    mTvPayOrderTime.setVisibility(View.VISIBLE);
                    mTvPayOrderTime.setText(bean.getPayTimeStr());
                    mTvSignTitle.setText("已签收");
                    mTvConfirmTime.setVisibility(View.VISIBLE);
                    mTvConfirmTime.setText(bean.getOrderReceiveTimeStr());
                    mTvExpressageCompany.setText("快递公司：" + bean.getCompany());
                    mTvCourierNumber.setText("快递单号：" + bean.getExpressNo());
                    orderStatus = "已结束";
                    mTvSignTime.setVisibility(View.VISIBLE);
                    // Shows the appraise time under the last step. Status 7 also relabels
                    // mTvSingle as "已晒单", but status 8 does not.
                    mTvSignTime.setText(bean.getAppraisesTimeStr());
                    mTvPayOrder.setText("支付订单");
                    mTvSingle.setText("已晒单");
                    break;
                case 8://已关闭
                    changeBackground(mVieSuccess, mIvDianOne);
                    changeBackground(mView2, mIvDian);
                    changeBackground(mViewPay, mIvPayOrder);
                    changeBackground(mView3, mIvDianThree);
                    changeBackground(mViewOne, mIvSign);
                    changeBackground(mViewLine, mIvSignTwo);
                    mViewPayOrder.setBackgroundColor(ContextCompat.getColor(mContext, R.color.theme_color));
                    mTvPrice.setText("(¥" + (TextUtils.isEmpty(bean.getFinalPrice()) ? "0.00" : bean.getFinalPrice()) + ")");
                    mTvPayOrderBtn.setVisibility(View.GONE);
                    mTvConfirm.setVisibility(View.GONE);
                    mTvPayOrderTime.setVisibility(View.VISIBLE);
                    mTvPayOrderTime.setText(bean.getPayTimeStr());
                    mTvExpressageCompany.setText("快递公司：" + bean.getCompany());
                    mTvCourierNumber.setText("快递单号：" + bean.getExpressNo());
                    orderStatus = "已关闭";
                    mTvSignTitle.setText("已签收");
                    mTvConfirmTime.setVisibility(View.VISIBLE);
                    mTvConfirmTime.setText(bean.getOrderReceiveTimeStr());
                    mTvSignTime.setVisibility(View.VISIBLE);
                    mTvSignTime.setText(bean.getAppraisesTimeStr());
                    mTvPayOrder.setText("支付订单");
                    break;
            }
        } else {
            // Non-type-2 orders have no handling for status 1, so orderStatus and the track keep
            // whatever an earlier load set.
            mTvTimeOne.setText(bean.getBidSuccessTimeStr());
            mTvTime.setText(bean.getPayTimeStr());
            switch (bean.getOrderStatus()) {
                case 2://待发货
                    // Status 2 swaps the pay row for the paid row. Status 5 does the reverse, and
                    // statuses 6 to 8 hide the paid row again.
                    mRlPay.setVisibility(View.GONE);
                    mRlPaySuccess.setVisibility(View.VISIBLE);
                    mTvOrder.setText("(¥" + (TextUtils.isEmpty(bean.getFinalPrice()) ? "0.00" : bean.getFinalPrice()) + ")");
                    changeBackground(mVieSuccess, mIvDianOne);
                    changeBackground(mViewPay, mIvPayOrder);
                    mTvPayOrderBtn.setVisibility(View.GONE);
                    mTvConfirm.setVisibility(View.GONE);
                    mTvPayOrderTime.setVisibility(View.VISIBLE);
                    mTvPayOrderTime.setText(bean.getPayTimeStr());
                    orderStatus = "待发货";
                    mLlExpressage.setVisibility(View.GONE);
                    break;
                case 5://已发货
                    // In this branch statuses 5 to 8 do not light the mViewPay step, unlike the
                    // type-2 branch.
                    changeBackground(mVieSuccess, mIvDianOne);
                    changeBackground(mView2, mIvDian);
                    changeBackground(mView3, mIvDianThree);
                    changeBackground(mViewOne, mIvSign);
                    mTvPrice.setText("(¥" + (TextUtils.isEmpty(bean.getFinalPrice()) ? "0.00" : bean.getFinalPrice()) + ")");
                    orderStatus = "已发货";
                    mRlPay.setVisibility(View.VISIBLE);
                    mRlPaySuccess.setVisibility(View.GONE);
                    mIvSignTwo.setImageResource(R.mipmap.weixuanzhong);
                    mLlExpressage.setVisibility(View.VISIBLE);
                    mTvExpressageCompany.setText("快递公司：" + bean.getCompany());
                    mTvCourierNumber.setText("快递单号：" + bean.getExpressNo());
                    mTvConfirm.setVisibility(View.VISIBLE);
                    break;
                case 6://待晒单
                    changeBackground(mVieSuccess, mIvDianOne);
                    changeBackground(mView2, mIvDian);
                    changeBackground(mView3, mIvDianThree);
                    changeBackground(mViewOne, mIvSign);
                    mTvPrice.setText("(¥" + (TextUtils.isEmpty(bean.getFinalPrice()) ? "0.00" : bean.getFinalPrice()) + ")");
                    mRlPaySuccess.setVisibility(View.GONE);
                    mTvConfirm.setVisibility(View.GONE);
                    mTvExpressageCompany.setText("快递公司：" + bean.getCompany());
                    mTvCourierNumber.setText("快递单号：" + bean.getExpressNo());
                    orderStatus = "待晒单";
                    mTvSignTitle.setText("已签收");
                    mTvPayOrder.setText("支付订单");
                    mTvConfirmTime.setVisibility(View.VISIBLE);
                    mTvConfirmTime.setText(bean.getOrderReceiveTimeStr());
                    break;
                case 7://已结束
                    changeBackground(mVieSuccess, mIvDianOne);
                    changeBackground(mView2, mIvDian);
                    changeBackground(mView3, mIvDianThree);
                    changeBackground(mViewOne, mIvSign);
                    mRlPaySuccess.setVisibility(View.GONE);
                    changeBackground(mViewLine, mIvSignTwo);
                    mViewPayOrder.setBackgroundColor(ContextCompat.getColor(mContext, R.color.theme_color));
                    mTvPrice.setText("(¥" + (TextUtils.isEmpty(bean.getFinalPrice()) ? "0.00" : bean.getFinalPrice()) + ")");
                    mTvPayOrderBtn.setVisibility(View.GONE);
                    mTvConfirm.setVisibility(View.GONE);
                    mTvPayOrderTime.setVisibility(View.VISIBLE);
                    mTvPayOrderTime.setText(bean.getPayTimeStr());
                    mTvExpressageCompany.setText("快递公司：" + bean.getCompany());
                    mTvCourierNumber.setText("快递单号：" + bean.getExpressNo());
                    orderStatus = "已结束";
                    mTvSignTitle.setText("已签收");
                    mTvConfirmTime.setVisibility(View.VISIBLE);
                    mTvConfirmTime.setText(bean.getOrderReceiveTimeStr());
                    mTvSignTime.setVisibility(View.VISIBLE);
                    mTvSignTime.setText(bean.getAppraisesTimeStr());
                    mTvPayOrder.setText("支付订单");
                    mTvSingle.setText("已晒单");
                    break;
                case 8://已关闭
                    changeBackground(mVieSuccess, mIvDianOne);
                    changeBackground(mView2, mIvDian);
                    changeBackground(mView3, mIvDianThree);
                    changeBackground(mViewOne, mIvSign);
                    mRlPaySuccess.setVisibility(View.GONE);
                    changeBackground(mViewLine, mIvSignTwo);
                    mViewPayOrder.setBackgroundColor(ContextCompat.getColor(mContext, R.color.theme_color));
                    mTvPayOrderBtn.setVisibility(View.GONE);
                    mTvConfirm.setVisibility(View.GONE);
                    mTvPayOrderTime.setVisibility(View.VISIBLE);
                    mTvPayOrderTime.setText(bean.getPayTimeStr());
                    mTvPrice.setText("(¥" + (TextUtils.isEmpty(bean.getFinalPrice()) ? "0.00" : bean.getFinalPrice()) + ")");
                    mTvExpressageCompany.setText("快递公司：" + bean.getCompany());
                    mTvCourierNumber.setText("快递单号：" + bean.getExpressNo());
                    orderStatus = "已关闭";
                    mTvSignTitle.setText("已签收");
                    mTvConfirmTime.setVisibility(View.VISIBLE);
                    mTvConfirmTime.setText(bean.getOrderReceiveTimeStr());
                    mTvSignTime.setVisibility(View.VISIBLE);
                    mTvSignTime.setText(bean.getAppraisesTimeStr());
                    mTvPayOrder.setText("支付订单");
                    break;

            }
            // This line and the three after it run for every status of non-type-2 orders. Empty
            // prices show as "0.00", for example "市场价：0.00元".
            mTvMarketPrice.setText("市场价：" + (TextUtils.isEmpty(bean.getProductPrice()) ? "0.00" : bean.getProductPrice()) + "元");
            mTvTransactionPrice.setText("成交价：" + (TextUtils.isEmpty(bean.getFinalPrice()) ? "0.00" : bean.getFinalPrice()) + "元");
            mTvTransaction.setText("成交人：" + bean.getWinnerName());
            // Percent is shown exactly as returned, with no formatting.
            mTvSave.setText(bean.getPercent());
        }
        mTvorderStatus.setText("订单状态：" + orderStatus);
        // Colours only the status word. For "订单状态：待支付", "：" is at index 4, so characters 5 to 8
        // ("待支付") get the theme colour.
        TextViewUtil.setPartialColor(mTvorderStatus, mTvorderStatus.getText().toString().indexOf("：") + 1, mTvorderStatus.getText().length(), ContextCompat.getColor(mContext, R.color.theme_color));
        // Glide shows icon_default while the image loads and also when the load fails.
        Glide.with(mContext).load(bean.getProductPic()).placeholder(R.mipmap.icon_default).error(R.mipmap.icon_default).into(mIvCommodityInformation);
        // Name and phone share one line, separated by five spaces.
        mTvLinkmanContacts.setText(bean.getUserName() + "     " + bean.getUserPhone());
        mTvAddress.setText(bean.getAddress());
    }

    /**
     * Marks one progress step as reached: the connector view gets the theme colour and the dot
     * gets the selected image. Nothing here reverses it.
     */
    public void changeBackground(View view, ImageView image) {
        view.setBackgroundColor(ContextCompat.getColor(mContext, R.color.theme_color));
        image.setImageResource(R.mipmap.xuanzhong);
    }

    @Override
    public void getTransferDetailError(String message) {
        // Shows the error text as a toast. Stopping the spinner is left to loadFinish.
        ToastUtil.showToast(message);

    }

    @Override
    public void loadFinish() {
        // The check avoids calling setRefreshing(false) when no refresh is showing.
        if (swipeRefresh.isRefreshing()) {
            swipeRefresh.setRefreshing(false);
        }
    }

    public void copyText(String content) {
        // Puts the text on the system clipboard as a plain-text clip labelled "text", replacing
        // the current primary clip, then confirms with a toast.
        ClipboardManager cmb = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        cmb.setPrimaryClip(ClipData.newPlainText("text", content));
        ToastUtil.showToast("复制成功");
    }

    @Override
    public void SignOrderSuccess() {
        ToastUtil.showToast("确定收货成功");
        // Opens the receipt screen for the same order and finishes this one, so pressing back does
        // not return to a page with a stale status.
        ConfirmReceiptActivity.startAction(mActivity, orderId);
        finish();
    }

    @Override
    public void signOrderError(String message) {
        // On failure the page stays open and unchanged, so the confirm button can be tapped again.
        ToastUtil.showToast(message);
    }

    @Override
    protected void initInject() {
        // Injects this activity through the component obtained from the base class. Call order
        // relative to initView is set by the base class.
        getActivityComponent().inject(this);
    }

    @Override
    public void onRefresh() {
        // SwipeRefreshLayout shows its own spinner on a swipe, so this only repeats the load for
        // the same order id.
        mPresenter.getTransferDetail(orderId);
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * Both targets read bean, so they depend on at least one successful load before the user taps.
     */
    @OnClick({R.id.tv_copy_courier_number, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_copy_courier_number:
                // Only null counts as missing. An empty express number is still copied and
                // reported as copied.
                if (bean.getExpressNo() != null) {
                    copyText(bean.getExpressNo());
                } else {
                    ToastUtil.showToast("暂无单号");
                }
                break;
            case R.id.tv_confirm:
                // Signs the order using the id from the loaded bean, not the id from the Intent.
                mPresenter.getSignOrder(bean.getOrderId());
                break;
        }
    }
}
