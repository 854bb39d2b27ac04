/*
 * Turns each entry of the user's auction list into one row of list_item_all, choosing titles,
 * prices, a corner badge and up to two action buttons from the item's dataType and then its
 * status, orderStatus, orderType or appraisesStatus codes. Tapping the row opens
 * ProductDetailActivity for that item. The buttons open ConfirmOrderActivity,
 * HandOverDetailsActivity or TheSunActivity, or call the AuctionPresenter to run getSignOrder or
 * getCancelOrderForm with the order id. Most taps also log a MobclickAgent event first. The
 * presenter comes in through setPresenter and has to be set before a sign or cancel button can be
 * tapped.
 */
package com.peltavan.auction.ui.my.adapter;

import android.content.DialogInterface;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.peltavan.auction.R;
import com.peltavan.auction.ui.latestDeal.activity.HandOverDetailsActivity;
import com.peltavan.auction.ui.my.activity.TheSunActivity;
import com.peltavan.auction.ui.my.bean.AuctionBean;
import com.peltavan.auction.ui.my.presenter.AuctionPresenter;
import com.peltavan.auction.ui.products.activity.ConfirmOrderActivity;
import com.peltavan.auction.ui.products.activity.ProductDetailActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * All items share one layout, so the row holds two alternative content blocks. The branches fill
 * tv_top, tv_center and tv_bottom when ll_content is shown, and the tv_difference_* fields when
 * rl_difference is shown. Each branch has to pick one block and hide the other.
 */
public class AllListAdapter extends BaseQuickAdapter<AuctionBean.AuctionListBean, BaseViewHolder> {

    @Inject
    public AllListAdapter() {
        super(R.layout.list_item_all);
    }

    /**
     * Stays null until setPresenter runs. It is read only inside click listeners, never while
     * binding, so a missing presenter does not break drawing the list. It fails with a
     * NullPointerException only when the user taps a confirm-receipt button or confirms a
     * cancellation.
     */
    AuctionPresenter presenter;

    /**
     * Keeps the given reference for the adapter's lifetime. Listeners created in convert read this
     * field when they are tapped, not when they are bound, so replacing the presenter later also
     * affects rows already on screen.
     */
    public void setPresenter(AuctionPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Binds one recycled row. Rows are reused, so a view a branch leaves untouched keeps the text,
     * color, visibility or click listener of the item last bound to this row. When a branch sets a
     * view, every other branch that shows that view must set it again. Unknown dataType, status,
     * orderStatus, orderType or appraisesStatus values fall to empty defaults. For those, only the
     * row click, the button divider and the picture at the end are refreshed.
     */
    @Override
    protected void convert(BaseViewHolder helper, AuctionBean.AuctionListBean item) {

        // This listener is replaced on every bind, so it always refers to the item now shown in
        // this row, whatever branch follows. It is the only part of the row besides the picture
        // that is refreshed for every item.
        helper.getView(R.id.ll_item).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap builds a fresh map with the auction id as its only event attribute.
                // Nothing is shared between taps or rows.
                HashMap<String,String> map = new HashMap<>();
                map.put("auctionId",item.getAuctionId());
                MobclickAgent.onEvent(mContext,"e_myAuction_item_button",map);
                // Passes both the auction id and the auction product id. The same pair is used by
                // the continue-bidding button in status 1, so the two reach the same screen.
                ProductDetailActivity.startAction(mContext, item.getAuctionId(), item.getAuctionProdId());
            }
        });

        // Only ended and closed orders of dataType 1 hide the divider above the buttons.
        helper.setVisible(R.id.rl_button_status, true);

        // dataType 1 branches on getStatus and always uses the ll_content block with the market
        // price in tv_top. dataType 2 branches on getOrderStatus and then on getOrderType, which
        // picks ll_content (type 1) or rl_difference (type 2). Any other dataType falls through to
        // the picture load untouched.
        switch (item.getDataType()) {
            case 1:
                // TextUtils.isEmpty is true for both null and "", so either shows 0.00. For
                // example, a product price of "1999" shows 市场价：1999元.
                helper.setText(R.id.tv_top, "市场价：" + (TextUtils.isEmpty(item.getProductPrice()) ? "0.00" : item.getProductPrice()) + "元");
                // The corner badge and the orange button, which the branches below hide or turn
                // gray where they need to.
                helper.setVisible(R.id.iv_auction_status, true);
                helper.setTextColor(R.id.tv_price_spread_button, ContextCompat.getColor(mContext, R.color.theme_color));
                helper.setBackgroundRes(R.id.tv_price_spread_button, R.drawable.round_stroke_orange_bg);
                // Status 1 is the live-bidding layout, status 2 depends on orderStatus, and
                // statuses 3 and 4 are finished layouts that show a returned-coin line. Status 4
                // differs from 3 only in its badge image and in hiding the main button.
                switch (item.getStatus()) {
                    case 1:
                        // ll_content is switched back to VISIBLE here because a recycled row may
                        // come from a dataType 2 item whose difference layout set it to GONE.
                        helper.getView(R.id.ll_content).setVisibility(View.VISIBLE);
                        helper.setVisible(R.id.rl_difference, false);
                        helper.setText(R.id.tv_title, "正在参与竞拍");
                        helper.setText(R.id.tv_status, "进行中");
                        // Shows the current bid price, or 0.00 when it is missing.
                        helper.setText(R.id.tv_center, "拍卖价：" + (TextUtils.isEmpty(item.getBidPrice()) ? "0.00" : item.getBidPrice()) + "元");
                        // The bid count is shown as text without parsing, so any string from the
                        // bean appears as it is. For example, "3" shows 我出价：3次, and a null or
                        // empty count shows 0次.
                        helper.setText(R.id.tv_bottom, "我出价：" + (TextUtils.isEmpty(item.getBidCount()) ? "0" : item.getBidCount()) + "次");

                        // Live bidding has no coin line, no logistics button and no saving
                        // proportion, so only the main button is left in the button row.
                        helper.setVisible(R.id.tv_shopping_currency, false);
                        helper.setVisible(R.id.tv_logistics_button, false);
                        helper.setVisible(R.id.ll_save_proportion, false);
                        helper.setVisible(R.id.tv_price_spread_button, true);
                        helper.setText(R.id.tv_price_spread_button, "继续竞拍");
                        // This hides the badge that was made visible at the start of the dataType
                        // 1 branch. Only statuses 2 to 4 show a badge.
                        helper.setVisible(R.id.iv_auction_status, false);
                        // The continue-bidding button goes to the same product screen as the row
                        // click but logs its own event name.
                        helper.getView(R.id.tv_price_spread_button).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                MobclickAgent.onEvent(mContext,"e_myAuction_continueToAuction_tab");
                                ProductDetailActivity.startAction(mContext, item.getAuctionId(), item.getAuctionProdId());
                            }
                        });
                        break;
                    case 2:
                        // Status 2 always sets the title, prices, badge and block visibility.
                        // tv_status and the buttons are set only inside the orderStatus branches
                        // below.
                        helper.setText(R.id.tv_title, item.getEndTimeStr());
                        helper.setText(R.id.tv_center, "成交价：" + (TextUtils.isEmpty(item.getFinalPrice()) ? "0.00" : item.getFinalPrice()) + "元");
                        // A missing buyer name shows the fixed text xxx instead of an empty value.
                        helper.setText(R.id.tv_bottom, "成交人：" + (TextUtils.isEmpty(item.getUserName()) ? "xxx" : item.getUserName()));
                        helper.setText(R.id.tv_save_proportion, item.getPercent());
                        // The paizhong_icon badge replaces any image a previous item left in the
                        // recycled ImageView.
                        helper.setImageResource(R.id.iv_auction_status, R.mipmap.paizhong_icon);
                        // This restores the price block in case the row last showed a
                        // difference-price item.
                        helper.getView(R.id.ll_content).setVisibility(View.VISIBLE);
                        helper.setVisible(R.id.rl_difference, false);
                        helper.setVisible(R.id.tv_shopping_currency, false);

                        // Within status 2, the buttons depend on orderStatus: 1 awaiting payment,
                        // 2 stocking, 5 shipped, 6 awaiting a post, 7 ended, 8 closed. Any other
                        // value leaves the buttons and their listeners as they were last bound.
                        if (item.getOrderStatus() == 1) {
                            // Awaiting payment: the single main button keeps the orange styling
                            // reset at the top of dataType 1 and opens ConfirmOrderActivity with
                            // the order, auction and auction product ids.
                            helper.setText(R.id.tv_status, "待付款");
                            helper.setVisible(R.id.tv_price_spread_button, true);
                            helper.setText(R.id.tv_price_spread_button, "支付成交价");
                            helper.setVisible(R.id.tv_shopping_currency, false);
                            helper.setVisible(R.id.tv_logistics_button, false);
                            helper.getView(R.id.tv_price_spread_button).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    MobclickAgent.onEvent(mContext,"e_myAuction_rechargeByDealPrice_tab");
                                    // The three ids are passed as stored in the bean, with no
                                    // check. The same call appears in the status 3 and orderStatus
                                    // 8 branches.
                                    ConfirmOrderActivity.startAction(mContext, item.getOrderId(), item.getAuctionId(), item.getAuctionProdId());
                                }
                            });
                        } else if (item.getOrderStatus() == 2) {
                            // Stocking: the main button becomes a gray logistics link, and the
                            // second button stays hidden.
                            helper.setText(R.id.tv_status, "备货中");
                            helper.setVisible(R.id.tv_shopping_currency, false);
                            helper.setVisible(R.id.tv_logistics_button, false);
                            helper.setVisible(R.id.tv_price_spread_button, true);
                            // The gray text and background are set together. The orange reset at
                            // the top of dataType 1 then turns a recycled row back to orange on
                            // its next bind.
                            helper.setTextColor(R.id.tv_price_spread_button, ContextCompat.getColor(mContext, R.color.gray));
                            helper.setBackgroundRes(R.id.tv_price_spread_button, R.drawable.round_stroke_gray_bg);
                            helper.setText(R.id.tv_price_spread_button, "物流详情");
                            helper.getView(R.id.tv_price_spread_button).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    MobclickAgent.onEvent(mContext,"e_myAuction_logisticsDetial_tab");
                                    HandOverDetailsActivity.startAction(mContext, item.getOrderId());
                                }
                            });
                        } else if (item.getOrderStatus() == 5) {
                            // Shipped: this is the only status-2 case with two buttons. The main
                            // one asks the presenter to sign for the order, and the second opens
                            // logistics.
                            helper.setText(R.id.tv_status, "已发货");
                            helper.setVisible(R.id.tv_shopping_currency, false);
                            helper.setVisible(R.id.tv_price_spread_button, true);
                            helper.setText(R.id.tv_price_spread_button, "确认收货");
                            helper.setVisible(R.id.tv_logistics_button, true);
                            helper.setText(R.id.tv_logistics_button, "物流详情");

                            helper.getView(R.id.tv_price_spread_button).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    MobclickAgent.onEvent(mContext,"e_myAuction_waitToGet_tab");
                                    // The presenter runs getSignOrder with only the order id, and
                                    // this adapter does not update the row itself. Any new
                                    // orderStatus shows up only after the data is rebound.
                                    presenter.getSignOrder(item.getOrderId());
                                }
                            });
                            // The logistics button opens HandOverDetailsActivity with only the
                            // order id.
                            helper.getView(R.id.tv_logistics_button).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    MobclickAgent.onEvent(mContext,"e_myAuction_logisticsDetial_tab");
                                    HandOverDetailsActivity.startAction(mContext, item.getOrderId());
                                }
                            });
                        } else if (item.getOrderStatus() == 6) {
                            // Awaiting a post: the gray main button opens TheSunActivity and the
                            // second button opens logistics.
                            helper.setText(R.id.tv_status, "待晒单");
                            helper.setTextColor(R.id.tv_price_spread_button, ContextCompat.getColor(mContext, R.color.gray));
                            helper.setBackgroundRes(R.id.tv_price_spread_button, R.drawable.round_stroke_gray_bg);
                            helper.setVisible(R.id.tv_price_spread_button, true);
                            helper.setText(R.id.tv_price_spread_button, "去晒单");
                            helper.setVisible(R.id.tv_logistics_button, true);
                            helper.setText(R.id.tv_logistics_button, "物流详情");
                            helper.getView(R.id.tv_logistics_button).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    MobclickAgent.onEvent(mContext,"e_myAuction_logisticsDetial_tab");
                                    HandOverDetailsActivity.startAction(mContext, item.getOrderId());
                                }
                            });
                            helper.getView(R.id.tv_price_spread_button).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The event name is kept as written, so it is the same one the
                                    // dataType 2 post-reward button logs.
                                    MobclickAgent.onEvent(mContext,"e_myAuction_confirmToGet_tab");
                                    TheSunActivity.startAction(mContext, item.getOrderId());
                                }
                            });
                        } else if (item.getOrderStatus() == 7) {
                            // Ended: the main button is reused as the logistics link and the
                            // second button is hidden.
                            helper.setText(R.id.tv_status, "已结束");
                            helper.setVisible(R.id.rl_button_status, false);
                            helper.setVisible(R.id.tv_logistics_button, false);
                            helper.setVisible(R.id.tv_price_spread_button, true);
                            helper.setText(R.id.tv_price_spread_button, "物流详情");
                            helper.getView(R.id.tv_price_spread_button).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // This listener logs no analytics event before opening the
                                    // screen.
                                    HandOverDetailsActivity.startAction(mContext, item.getOrderId());
                                }
                            });
                        } else if (item.getOrderStatus() == 8) {
                            // Closed: the main button is set orange again here, the same styling
                            // the dataType 1 reset already applies.
                            helper.setText(R.id.tv_status, "已关闭");
                            helper.setVisible(R.id.rl_button_status, false);
                            helper.setVisible(R.id.tv_logistics_button, false);
                            helper.setTextColor(R.id.tv_price_spread_button, ContextCompat.getColor(mContext, R.color.theme_color));
                            helper.setBackgroundRes(R.id.tv_price_spread_button, R.drawable.round_stroke_orange_bg);
                            helper.setVisible(R.id.tv_price_spread_button, true);
                            helper.setText(R.id.tv_price_spread_button, "查看详情");
                            helper.getView(R.id.tv_price_spread_button).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Opens the order confirmation screen with the same three ids,
                                    // and logs no event.
                                    ConfirmOrderActivity.startAction(mContext, item.getOrderId(), item.getAuctionId(), item.getAuctionProdId());
                                }
                            });
                        }
                        break;
                    case 3:
                        // Status 3 shows the price block with the yichengjiao badge, a
                        // returned-coin line and an orange button for buying at the difference
                        // price.
                        helper.getView(R.id.ll_content).setVisibility(View.VISIBLE);
                        helper.setVisible(R.id.rl_difference, false);
                        helper.setText(R.id.tv_title, item.getEndTimeStr());
                        helper.setText(R.id.tv_status, "已结束");
                        helper.setText(R.id.tv_center, "成交价：" + (TextUtils.isEmpty(item.getFinalPrice()) ? "0.00" : item.getFinalPrice()) + "元");
                        helper.setText(R.id.tv_bottom, "成交人：" + item.getUserName());
                        helper.setImageResource(R.id.iv_auction_status, R.mipmap.yichengjiao);
                        // The coin line is made visible and colored before its text is set. For
                        // example, a returnPrice of "50" shows 已返回50开心币, and a null or empty one
                        // shows 0.
                        helper.setVisible(R.id.tv_shopping_currency, true);
                        helper.setTextColor(R.id.tv_shopping_currency, ContextCompat.getColor(mContext, R.color.theme_color));
                        helper.setVisible(R.id.tv_shopping_currency, true);
                        helper.setText(R.id.tv_shopping_currency, "已返回" + (TextUtils.isEmpty(item.getReturnPrice()) ? "0" : item.getReturnPrice()) + "开心币");
                        helper.setVisible(R.id.tv_logistics_button, false);
                        helper.setVisible(R.id.ll_save_proportion, false);
                        helper.setTextColor(R.id.tv_price_spread_button, ContextCompat.getColor(mContext, R.color.theme_color));
                        helper.setBackgroundRes(R.id.tv_price_spread_button, R.drawable.round_stroke_orange_bg);
                        helper.setVisible(R.id.tv_price_spread_button, true);
                        // The difference-price button opens ConfirmOrderActivity with the same ids
                        // as the pay button, and logs its own event name.
                        helper.setText(R.id.tv_price_spread_button, "差价购买");
                        helper.getView(R.id.tv_price_spread_button).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                MobclickAgent.onEvent(mContext,"e_myAuction_DifferenceToBuy_tab");
                                ConfirmOrderActivity.startAction(mContext, item.getOrderId(), item.getAuctionId(), item.getAuctionProdId());
                            }
                        });
                        break;
                    case 4:
                        // Status 4 repeats the status 3 layout with the yijieshu badge. It hides
                        // both buttons, so the button row stays visible but holds no action.
                        helper.getView(R.id.ll_content).setVisibility(View.VISIBLE);
                        helper.setVisible(R.id.rl_difference, false);
                        helper.setText(R.id.tv_title, item.getEndTimeStr());
                        helper.setText(R.id.tv_status, "已结束");
                        helper.setText(R.id.tv_center, "成交价：" + (TextUtils.isEmpty(item.getFinalPrice()) ? "0.00" : item.getFinalPrice()) + "元");
                        helper.setText(R.id.tv_bottom, "成交人：" + item.getUserName());
                        helper.setImageResource(R.id.iv_auction_status, R.mipmap.yijieshu);
                        helper.setVisible(R.id.tv_shopping_currency, true);
                        helper.setTextColor(R.id.tv_shopping_currency, ContextCompat.getColor(mContext, R.color.theme_color));
                        // Same returned-coin text rule as status 3, with 0 when returnPrice is
                        // empty.
                        helper.setText(R.id.tv_shopping_currency, "已返回" + (TextUtils.isEmpty(item.getReturnPrice()) ? "0" : item.getReturnPrice()) + "开心币");
                        helper.setVisible(R.id.tv_logistics_button, false);
                        helper.setVisible(R.id.ll_save_proportion, false);
                        helper.setVisible(R.id.tv_price_spread_button, false);
                        break;
                    default:
                        break;
                }
                break;
            case 2:
                // dataType 2 does not set tv_top or the badge visibility at this level. Each
                // orderType branch sets them itself, and an orderType other than 1 or 2 leaves
                // both as the last bound item had them.
                switch (item.getOrderStatus()) {
                    case 1:
                        // The title, status label and difference-price top field are set before
                        // the orderType split. An orderType 1 row therefore also fills
                        // tv_difference_top_show, which stays hidden.
                        helper.setText(R.id.tv_title, item.getEndTimeStr());
                        helper.setText(R.id.tv_status, "待付款");
                        helper.setText(R.id.tv_difference_top_show, (TextUtils.isEmpty(item.getProductPrice()) ? "0.00" : item.getProductPrice()) + "元");
                        switch (item.getOrderType()) {
                            case 1:
                                // Deal-price order awaiting payment: price block, paizhong_icon
                                // badge and an orange pay button. Every button style is set here
                                // because this branch has no reset like dataType 1.
                                helper.getView(R.id.ll_content).setVisibility(View.VISIBLE);
                                helper.setVisible(R.id.rl_difference, false);

                                helper.setVisible(R.id.iv_auction_status, true);
                                helper.setImageResource(R.id.iv_auction_status, R.mipmap.paizhong_icon);
                                helper.setTextColor(R.id.tv_price_spread_button, ContextCompat.getColor(mContext, R.color.theme_color));
                                helper.setBackgroundRes(R.id.tv_price_spread_button, R.drawable.round_stroke_orange_bg);
                                helper.setVisible(R.id.tv_price_spread_button, true);
                                helper.setText(R.id.tv_price_spread_button, "支付成交价");

                                helper.setText(R.id.tv_top, "市场价：" + (TextUtils.isEmpty(item.getProductPrice()) ? "0.00" : item.getProductPrice()) + "元");
                                helper.setText(R.id.tv_center, "成交价：" + (TextUtils.isEmpty(item.getFinalPrice()) ? "0.00" : item.getFinalPrice()) + "元");
                                helper.setText(R.id.tv_bottom, "成交人：" + item.getUserName());

                                helper.setVisible(R.id.tv_shopping_currency, false);
                                helper.setVisible(R.id.tv_logistics_button, false);

                                // The saving proportion defaults to 0.00 when empty.
                                helper.setText(R.id.tv_save_proportion, (TextUtils.isEmpty(item.getPercent()) ? "0.00" : item.getPercent()));
                                helper.getView(R.id. tv_price_spread_button).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        MobclickAgent.onEvent(mContext,"e_myAuction_rechargeByDealPrice_tab");
                                        ConfirmOrderActivity.startAction(mContext, item.getOrderId(), item.getAuctionId(), item.getAuctionProdId());
                                    }
                                });
                                // The proportion row is shown last, after its text is set. The
                                // orderType 2 branches hide it.
                                helper.setVisible(R.id.ll_save_proportion, true);
                                break;
                            case 2:
                                // Difference-price order awaiting payment: the price block is
                                // removed with GONE and rl_difference takes its place, with the
                                // chajiagou badge.
                                helper.getView(R.id.ll_content).setVisibility(View.GONE);
                                helper.getView(R.id.rl_difference).setVisibility(View.VISIBLE);

                                helper.setVisible(R.id.iv_auction_status, true);
                                helper.setImageResource(R.id.iv_auction_status, R.mipmap.chajiagou);
                                helper.setText(R.id.tv_save_proportion, (TextUtils.isEmpty(item.getPercent()) ? "0.00" : item.getPercent()));
                                helper.setTextColor(R.id.tv_price_spread_button, ContextCompat.getColor(mContext, R.color.theme_color));
                                helper.setBackgroundRes(R.id.tv_price_spread_button, R.drawable.round_stroke_orange_bg);
                                helper.setVisible(R.id.tv_price_spread_button, true);
                                helper.setText(R.id.tv_price_spread_button, "支付差价");

                                helper.setVisible(R.id.tv_shopping_currency, false);
                                helper.setVisible(R.id.ll_save_proportion, false);

                                helper.setVisible(R.id.tv_logistics_button, true);
                                // In this state the second button is relabelled to cancel the
                                // order instead of showing logistics.
                                helper.setText(R.id.tv_logistics_button, "取消订单");

                                // The unit 个 is inside both arms of the ternary, so the default
                                // also has it. For example, "20" shows 20个, and an empty value
                                // shows 0个.
                                helper.setText(R.id.tv_difference_center_show, (TextUtils.isEmpty(item.getBuyCoinMoney()) ? "0个" : item.getBuyCoinMoney() + "个"));
                                // For example, an order amount of "88.00" shows 88.00元, and an
                                // empty one shows 0.00元.
                                helper.setText(R.id.tv_difference_bottom_show, (TextUtils.isEmpty(item.getOrderAmount()) ? "0.00" : item.getOrderAmount()) + "元");

                                // Cancelling goes through a confirmation dialog built on each tap
                                // with mContext, so the adapter's context has to be able to host a
                                // dialog. Only the positive choice reaches the presenter.
                                helper.getView(R.id.tv_logistics_button).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        //询问是否取消此订单
                                        new AlertDialog.Builder(mContext)
                                                .setTitle("温馨提示")
                                                .setMessage("您确定取消订单吗？")
                                                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        // Choosing the negative button only logs its event
                                                        // and closes the dialog. The order is not touched.
                                                        MobclickAgent.onEvent(mContext,"e_myAuction_popupCancel_cancelOrder_tab");
                                                        dialog.cancel();

                                                    }
                                                })
                                                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        // Choosing the positive button logs the event, asks
                                                        // the presenter to cancel by order id, and then
                                                        // closes the dialog. The list is not refreshed here.
                                                        MobclickAgent.onEvent(mContext,"e_myAuction_popupConfirm_cancelOrder_tab");
                                                        presenter.getCancelOrderForm(item.getOrderId());
                                                        dialog.cancel();
                                                    }
                                                })
                                                .show();

                                    }
                                });
                                // The pay-difference button opens the same ConfirmOrderActivity
                                // call as the pay-deal-price button. Only the event name differs.
                                helper.getView(R.id.tv_price_spread_button).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        MobclickAgent.onEvent(mContext,"e_myAuction_rechargeByDifference_tab");
                                        ConfirmOrderActivity.startAction(mContext, item.getOrderId(), item.getAuctionId(), item.getAuctionProdId());
                                    }
                                });
                                break;
                            default:
                                break;
                        }
                        break;
                    case 2:
                        // For stocking orders, the status label, badge and button are set inside
                        // each orderType case. An unknown orderType changes only the title.
                        helper.setText(R.id.tv_title, item.getEndTimeStr());
                        switch (item.getOrderType()) {
                            case 1:
                                // Deal-price order in stocking: price block with paizhong_icon,
                                // plus a gray logistics button, and the second button is hidden.
                                helper.setText(R.id.tv_status, "备货中");

                                helper.setVisible(R.id.iv_auction_status, true);
                                helper.setImageResource(R.id.iv_auction_status, R.mipmap.paizhong_icon);

                                helper.setVisible(R.id.tv_logistics_button, false);
                                helper.setVisible(R.id.rl_difference, false);
                                helper.getView(R.id.ll_content).setVisibility(View.VISIBLE);
                                helper.setText(R.id.tv_top, "市场价：" + (TextUtils.isEmpty(item.getProductPrice()) ? "0.00" : item.getProductPrice()) + "元");
                                helper.setText(R.id.tv_center, "成交价：" + (TextUtils.isEmpty(item.getFinalPrice()) ? "0.00" : item.getFinalPrice()) + "元");
                                helper.setText(R.id.tv_bottom, "成交人：" + item.getUserName());

                                helper.setVisible(R.id.tv_shopping_currency, false);

                                helper.setText(R.id.tv_save_proportion, (TextUtils.isEmpty(item.getPercent()) ? "0.00" : item.getPercent()));

                                helper.setVisible(R.id.tv_price_spread_button, true);
                                helper.setText(R.id.tv_price_spread_button, "物流详情");
                                helper.setTextColor(R.id.tv_price_spread_button, ContextCompat.getColor(mContext, R.color.gray));
                                helper.setBackgroundRes(R.id.tv_price_spread_button, R.drawable.round_stroke_gray_bg);

                                // The logistics button opens HandOverDetailsActivity with the
                                // order id, the same target as every other logistics button in
                                // this adapter.
                                helper.getView(R.id.tv_price_spread_button).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        MobclickAgent.onEvent(mContext,"e_myAuction_logisticsDetial_tab");
                                        HandOverDetailsActivity.startAction(mContext, item.getOrderId());
                                    }
                                });
                                helper.setVisible(R.id.ll_save_proportion, true);
                                break;
                            case 2:
                                // Difference-price order in stocking: chajiagou badge, difference
                                // block and a gray logistics button.
                                // getView().setVisibility(VISIBLE) has the same effect as
                                // setVisible(true).
                                helper.setText(R.id.tv_status, "备货中");
                                helper.setVisible(R.id.iv_auction_status, true);
                                helper.setImageResource(R.id.iv_auction_status, R.mipmap.chajiagou);
                                helper.setText(R.id.tv_save_proportion, (TextUtils.isEmpty(item.getPercent()) ? "0.00" : item.getPercent()));
                                helper.getView(R.id.tv_price_spread_button).setVisibility(View.VISIBLE);
                                helper.setText(R.id.tv_price_spread_button, "物流详情");
                                helper.setTextColor(R.id.tv_price_spread_button, ContextCompat.getColor(mContext, R.color.gray));
                                helper.setBackgroundRes(R.id.tv_price_spread_button, R.drawable.round_stroke_gray_bg);
                                helper.setVisible(R.id.tv_shopping_currency, false);
                                helper.setVisible(R.id.ll_save_proportion, false);
                                helper.setVisible(R.id.tv_logistics_button, false);
                                helper.setText(R.id.tv_difference_top_show, (TextUtils.isEmpty(item.getProductPrice()) ? "0.00" : item.getProductPrice()) + "元");
                                helper.setText(R.id.tv_difference_center_show, (TextUtils.isEmpty(item.getBuyCoinMoney()) ? "0个" : item.getBuyCoinMoney() + "个"));
                                // The two content blocks are swapped here, after the difference
                                // fields are filled, so the price block is GONE and takes no
                                // space.
                                helper.setVisible(R.id.rl_difference, true);
                                helper.getView(R.id.ll_content).setVisibility(View.GONE);
                                helper.setText(R.id.tv_difference_bottom_show, (TextUtils.isEmpty(item.getOrderAmount()) ? "0.00" : item.getOrderAmount()) + "元");

                                helper.getView(R.id.tv_price_spread_button).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        MobclickAgent.onEvent(mContext,"e_myAuction_logisticsDetial_tab");
                                        HandOverDetailsActivity.startAction(mContext, item.getOrderId());
                                    }
                                });
                                break;
                            default:
                                break;
                        }
                        break;
                    // Shipped orders of both types show a confirm-receipt main button that calls
                    // getSignOrder, plus a logistics button. Only the content block and badge
                    // differ by orderType.
                    case 5:
                        helper.setText(R.id.tv_title, item.getEndTimeStr());
                        helper.setText(R.id.tv_status, "已发货");

                        switch (item.getOrderType()) {
                            case 1:
                                helper.getView(R.id.ll_content).setVisibility(View.VISIBLE);
                                helper.setVisible(R.id.rl_difference, false);
                                helper.setVisible(R.id.iv_auction_status, true);
                                helper.setImageResource(R.id.iv_auction_status, R.mipmap.paizhong_icon);

                                helper.setTextColor(R.id.tv_price_spread_button, ContextCompat.getColor(mContext, R.color.theme_color));
                                helper.setBackgroundRes(R.id.tv_price_spread_button, R.drawable.round_stroke_orange_bg);
                                helper.setVisible(R.id.tv_price_spread_button, true);
                                helper.setText(R.id.tv_price_spread_button, "确认收货");

                                helper.setText(R.id.tv_top, "市场价：" + (TextUtils.isEmpty(item.getProductPrice()) ? "0.00" : item.getProductPrice()) + "元");
                                helper.setText(R.id.tv_center, "成交价：" + (TextUtils.isEmpty(item.getFinalPrice()) ? "0.00" : item.getFinalPrice()) + "元");
                                helper.setText(R.id.tv_bottom, "成交人：" + item.getUserName());

                                helper.setVisible(R.id.tv_shopping_currency, false);

                                helper.setText(R.id.tv_save_proportion, (TextUtils.isEmpty(item.getPercent()) ? "0.00" : item.getPercent()));

                                helper.getView(R.id.tv_price_spread_button).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Unlike the matching dataType 1 button, this one logs no
                                        // analytics event before calling the presenter.
                                        presenter.getSignOrder(item.getOrderId());
                                    }
                                });

                                helper.setVisible(R.id.tv_logistics_button, true);
                                helper.setText(R.id.tv_logistics_button, "物流详情");

                                helper.getView(R.id.tv_logistics_button).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        MobclickAgent.onEvent(mContext,"e_myAuction_logisticsDetial_tab");
                                        HandOverDetailsActivity.startAction(mContext, item.getOrderId());
                                    }
                                });

                                helper.setVisible(R.id.ll_save_proportion, true);
                                break;
                            // Difference-price shipped order: the same two buttons as type 1, over
                            // the rl_difference block with the chajiagou badge.
                            case 2:
                                helper.setVisible(R.id.iv_auction_status, true);
                                helper.setImageResource(R.id.iv_auction_status, R.mipmap.chajiagou);
                                helper.setText(R.id.tv_save_proportion, (TextUtils.isEmpty(item.getPercent()) ? "0.00" : item.getPercent()));
                                helper.setTextColor(R.id.tv_price_spread_button, ContextCompat.getColor(mContext, R.color.theme_color));
                                helper.setBackgroundRes(R.id.tv_price_spread_button, R.drawable.round_stroke_orange_bg);
                                helper.setVisible(R.id.tv_price_spread_button, true);
                                helper.setText(R.id.tv_price_spread_button, "确认收货");
                                helper.setVisible(R.id.tv_shopping_currency, false);
                                helper.setVisible(R.id.ll_save_proportion, false);
                                helper.setVisible(R.id.tv_logistics_button, true);
                                helper.setText(R.id.tv_logistics_button, "物流详情");
                                helper.setText(R.id.tv_difference_top_show, (TextUtils.isEmpty(item.getProductPrice()) ? "0.00" : item.getProductPrice()) + "元");
                                helper.setText(R.id.tv_difference_center_show, (TextUtils.isEmpty(item.getBuyCoinMoney()) ? "0个" : item.getBuyCoinMoney() + "个"));
                                helper.setVisible(R.id.rl_difference, true);
                                helper.getView(R.id.ll_content).setVisibility(View.GONE);
                                helper.setText(R.id.tv_difference_bottom_show, (TextUtils.isEmpty(item.getOrderAmount()) ? "0.00" : item.getOrderAmount()) + "元");

                                helper.getView(R.id.tv_logistics_button).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        MobclickAgent.onEvent(mContext,"e_myAuction_logisticsDetial_tab");
                                        HandOverDetailsActivity.startAction(mContext, item.getOrderId());
                                    }
                                });
                                helper.getView(R.id.tv_price_spread_button).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Again the presenter is called with only the order id.
                                        // The row changes only after the data is rebound.
                                        presenter.getSignOrder(item.getOrderId());
                                    }
                                });
                                break;
                            default:
                                break;
                        }
                        break;
                    // Posting state is built in two passes. The appraisesStatus switch sets the
                    // label and buttons, then the orderType switch sets content and badge. The
                    // second pass runs last, so its badge image replaces the paizhong_icon set for
                    // appraisesStatus 3 whenever orderType is 1 or 2.
                    case 6:
                        helper.setText(R.id.tv_title, item.getEndTimeStr());
                        switch (item.getAppraisesStatus()) {
                            case 1:
                                // Not yet posted: an orange main button opens TheSunActivity and
                                // the second button opens logistics.
                                helper.setText(R.id.tv_status, "待晒单");
                                helper.getView(R.id.tv_logistics_button).setVisibility(View.VISIBLE);
                                helper.setText(R.id.tv_logistics_button, "物流详情");

                                helper.setTextColor(R.id.tv_price_spread_button, ContextCompat.getColor(mContext, R.color.theme_color));
                                helper.setBackgroundRes(R.id.tv_price_spread_button, R.drawable.round_stroke_orange_bg);
                                helper.getView(R.id.tv_price_spread_button).setVisibility(View.VISIBLE);
                                helper.setText(R.id.tv_price_spread_button, "晒单有奖");

                                helper.getView(R.id.tv_logistics_button).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        MobclickAgent.onEvent(mContext,"e_myAuction_logisticsDetial_tab");
                                        HandOverDetailsActivity.startAction(mContext, item.getOrderId());
                                    }
                                });
                                helper.getView(R.id.tv_price_spread_button).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        MobclickAgent.onEvent(mContext,"e_myAuction_confirmToGet_tab");
                                        TheSunActivity.startAction(mContext, item.getOrderId());
                                    }
                                });
                                break;
                            case 2:
                                // Post under review: only a gray logistics main button is shown,
                                // and the second button is removed with GONE.
                                helper.setText(R.id.tv_status, "晒单审核中");
                                helper.setTextColor(R.id.tv_price_spread_button, ContextCompat.getColor(mContext, R.color.gray));
                                helper.setBackgroundRes(R.id.tv_price_spread_button, R.drawable.round_stroke_gray_bg);

                                helper.getView(R.id.tv_price_spread_button).setVisibility(View.VISIBLE);
                                helper.setText(R.id.tv_price_spread_button, "物流详情");

                                helper.getView(R.id.tv_logistics_button).setVisibility(View.GONE);

                                helper.getView(R.id.tv_price_spread_button).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        MobclickAgent.onEvent(mContext,"e_myAuction_logisticsDetial_tab");
                                        HandOverDetailsActivity.startAction(mContext, item.getOrderId());
                                    }
                                });
                                break;
                            case 3:
                                // Post rejected: the orange main button opens TheSunActivity
                                // again, with no event, and logistics stays available.
                                helper.setText(R.id.tv_status, "晒单失败");
                                helper.setImageResource(R.id.iv_auction_status, R.mipmap.paizhong_icon);
                                helper.setTextColor(R.id.tv_price_spread_button, ContextCompat.getColor(mContext, R.color.theme_color));
                                helper.setBackgroundRes(R.id.tv_price_spread_button, R.drawable.round_stroke_orange_bg);
                                helper.getView(R.id.tv_logistics_button).setVisibility(View.VISIBLE);
                                helper.setText(R.id.tv_logistics_button, "物流详情");
                                helper.getView(R.id.tv_price_spread_button).setVisibility(View.VISIBLE);
                                helper.setText(R.id.tv_price_spread_button, "再次晒单");

                                helper.getView(R.id.tv_logistics_button).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        MobclickAgent.onEvent(mContext,"e_myAuction_logisticsDetial_tab");
                                        HandOverDetailsActivity.startAction(mContext, item.getOrderId());
                                    }
                                });
                                helper.getView(R.id.tv_price_spread_button).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        TheSunActivity.startAction(mContext, item.getOrderId());
                                    }
                                });
                                break;
                            default:
                                // Any other appraisesStatus removes both buttons, so a recycled
                                // row shows no actions.
                                helper.getView(R.id.tv_logistics_button).setVisibility(View.GONE);
                                helper.getView(R.id.tv_price_spread_button).setVisibility(View.GONE);
                                break;
                        }
                        // Fills the content block for posting-state rows. The button choices come
                        // from the switch above and are not changed here.
                        switch (item.getOrderType()) {
                            case 1:
                                // Deal-price layout: price block with the paizhong_icon badge and
                                // the saving proportion shown.
                                helper.getView(R.id.ll_content).setVisibility(View.VISIBLE);
                                helper.setVisible(R.id.rl_difference, false);
                                helper.setVisible(R.id.iv_auction_status, true);
                                helper.setImageResource(R.id.iv_auction_status, R.mipmap.paizhong_icon);


                                helper.setText(R.id.tv_top, "市场价：" + (TextUtils.isEmpty(item.getProductPrice()) ? "0.00" : item.getProductPrice()) + "元");
                                helper.setText(R.id.tv_center, "成交价：" + (TextUtils.isEmpty(item.getFinalPrice()) ? "0.00" : item.getFinalPrice()) + "元");
                                helper.setText(R.id.tv_bottom, "成交人：" + item.getUserName());
                                helper.setVisible(R.id.tv_shopping_currency, false);

                                helper.setText(R.id.tv_save_proportion, (TextUtils.isEmpty(item.getPercent()) ? "0.00" : item.getPercent()));
                                helper.setVisible(R.id.ll_save_proportion, true);
                                break;
                            case 2:
                                // Difference-price layout: difference block with the chajiagou
                                // badge, the proportion row hidden and the three difference fields
                                // filled.
                                helper.setVisible(R.id.rl_difference, true);
                                helper.getView(R.id.ll_content).setVisibility(View.GONE);
                                helper.setVisible(R.id.iv_auction_status, true);
                                helper.setImageResource(R.id.iv_auction_status, R.mipmap.chajiagou);
                                helper.setText(R.id.tv_save_proportion, (TextUtils.isEmpty(item.getPercent()) ? "0.00" : item.getPercent()));
                                helper.setVisible(R.id.tv_shopping_currency, false);
                                helper.setVisible(R.id.ll_save_proportion, false);
                                helper.setText(R.id.tv_difference_top_show, (TextUtils.isEmpty(item.getProductPrice()) ? "0.00" : item.getProductPrice()) + "元");
                                helper.setText(R.id.tv_difference_center_show, (TextUtils.isEmpty(item.getBuyCoinMoney()) ? "0个" : item.getBuyCoinMoney() + "个"));
                                helper.setText(R.id.tv_difference_bottom_show, (TextUtils.isEmpty(item.getOrderAmount()) ? "0.00" : item.getOrderAmount()) + "元");
                                break;
                            default:
                                break;
                        }

                        break;
                    // Ended orders get the gray logistics main button before the orderType split,
                    // so both order types share it and the second button stays hidden.
                    case 7:
                        helper.setText(R.id.tv_title, item.getEndTimeStr());
                        helper.setText(R.id.tv_status, "已结束");
                        helper.setTextColor(R.id.tv_price_spread_button, ContextCompat.getColor(mContext, R.color.gray));
                        helper.setBackgroundRes(R.id.tv_price_spread_button, R.drawable.round_stroke_gray_bg);
                        helper.setVisible(R.id.tv_price_spread_button, true);
                        helper.setText(R.id.tv_price_spread_button, "物流详情");

                        helper.setVisible(R.id.tv_logistics_button, false);

                        helper.getView(R.id.tv_price_spread_button).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // This logs the shared logistics event and opens the logistics
                                // screen by order id.
                                MobclickAgent.onEvent(mContext,"e_myAuction_logisticsDetial_tab");
                                HandOverDetailsActivity.startAction(mContext, item.getOrderId());
                            }
                        });
                        // Only the content block and badge depend on orderType here. The field
                        // rules are the same as in the posting state.
                        switch (item.getOrderType()) {
                            case 1:
                                helper.setVisible(R.id.rl_difference, false);
                                helper.getView(R.id.ll_content).setVisibility(View.VISIBLE);
                                helper.setVisible(R.id.iv_auction_status, true);
                                helper.setImageResource(R.id.iv_auction_status, R.mipmap.paizhong_icon);

                                // The price block text uses the same empty-value defaults as the
                                // other deal-price branches.
                                helper.setText(R.id.tv_top, "市场价：" + (TextUtils.isEmpty(item.getProductPrice()) ? "0.00" : item.getProductPrice()) + "元");
                                helper.setText(R.id.tv_center, "成交价：" + (TextUtils.isEmpty(item.getFinalPrice()) ? "0.00" : item.getFinalPrice()) + "元");
                                helper.setText(R.id.tv_bottom, "成交人：" + item.getUserName());


                                helper.setVisible(R.id.tv_shopping_currency, false);

                                helper.setText(R.id.tv_save_proportion, (TextUtils.isEmpty(item.getPercent()) ? "0.00" : item.getPercent()));
                                helper.setVisible(R.id.ll_save_proportion, true);
                                break;
                            case 2:
                                // The difference block is filled the same way as in the posting
                                // state.
                                helper.setVisible(R.id.rl_difference, true);
                                helper.getView(R.id.ll_content).setVisibility(View.GONE);
                                helper.setVisible(R.id.iv_auction_status, true);
                                helper.setImageResource(R.id.iv_auction_status, R.mipmap.chajiagou);
                                helper.setText(R.id.tv_save_proportion, (TextUtils.isEmpty(item.getPercent()) ? "0.00" : item.getPercent()));
                                helper.setVisible(R.id.tv_shopping_currency, false);
                                helper.setVisible(R.id.ll_save_proportion, false);
                                helper.setText(R.id.tv_difference_top_show, (TextUtils.isEmpty(item.getProductPrice()) ? "0.00" : item.getProductPrice()) + "元");
                                helper.setText(R.id.tv_difference_center_show, (TextUtils.isEmpty(item.getBuyCoinMoney()) ? "0个" : item.getBuyCoinMoney() + "个"));
                                helper.setText(R.id.tv_difference_bottom_show, (TextUtils.isEmpty(item.getOrderAmount()) ? "0.00" : item.getOrderAmount()) + "元");
                                break;
                            default:
                                break;
                        }
                        break;
                    // Closed orders get a gray view-details main button that opens
                    // ConfirmOrderActivity. Its event name is the same as the logistics buttons'.
                    case 8:
                        helper.setText(R.id.tv_title, item.getEndTimeStr());
                        helper.setText(R.id.tv_status, "已关闭");

                        helper.setVisible(R.id.tv_logistics_button, false);

                        helper.setTextColor(R.id.tv_price_spread_button, ContextCompat.getColor(mContext, R.color.gray));
                        helper.setBackgroundRes(R.id.tv_price_spread_button, R.drawable.round_stroke_gray_bg);
                        helper.setVisible(R.id.tv_price_spread_button, true);
                        helper.setText(R.id.tv_price_spread_button, "查看详情");

                        helper.getView(R.id.tv_price_spread_button).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                MobclickAgent.onEvent(mContext,"e_myAuction_logisticsDetial_tab");
                                // The same three ids go to the order screen as in the payment
                                // branches.
                                ConfirmOrderActivity.startAction(mContext, item.getOrderId(), item.getAuctionId(), item.getAuctionProdId());
                            }
                        });
                        // The content block and badge come from orderType as in the ended state.
                        // An unknown orderType keeps the previous item's block.
                        switch (item.getOrderType()) {
                            case 1:
                                // Deal-price closed order: price block, paizhong_icon badge and
                                // the saving proportion shown.
                                helper.setVisible(R.id.iv_auction_status, true);
                                helper.getView(R.id.ll_content).setVisibility(View.VISIBLE);
                                helper.setVisible(R.id.rl_difference, false);
                                helper.setImageResource(R.id.iv_auction_status, R.mipmap.paizhong_icon);
                                helper.setText(R.id.tv_top, "市场价：" + (TextUtils.isEmpty(item.getProductPrice()) ? "0.00" : item.getProductPrice()) + "元");
                                helper.setText(R.id.tv_center, "成交价：" + (TextUtils.isEmpty(item.getFinalPrice()) ? "0.00" : item.getFinalPrice()) + "元");
                                helper.setText(R.id.tv_bottom, "成交人：" + item.getUserName());
                                helper.setVisible(R.id.tv_shopping_currency, false);
                                helper.setText(R.id.tv_save_proportion, (TextUtils.isEmpty(item.getPercent()) ? "0.00" : item.getPercent()));
                                helper.setVisible(R.id.ll_save_proportion, true);
                                break;
                            case 2:
                                // Difference-price closed order: difference block, chajiagou badge
                                // and hidden proportion row.
                                helper.setVisible(R.id.rl_difference, true);
                                helper.getView(R.id.ll_content).setVisibility(View.GONE);
                                helper.setVisible(R.id.iv_auction_status, true);
                                helper.setImageResource(R.id.iv_auction_status, R.mipmap.chajiagou);
                                helper.setText(R.id.tv_save_proportion, (TextUtils.isEmpty(item.getPercent()) ? "0.00" : item.getPercent()));
                                helper.setVisible(R.id.tv_shopping_currency, false);
                                helper.setVisible(R.id.ll_save_proportion, false);
                                helper.setText(R.id.tv_difference_top_show, (TextUtils.isEmpty(item.getProductPrice()) ? "0.00" : item.getProductPrice()) + "元");
                                helper.setText(R.id.tv_difference_center_show, (TextUtils.isEmpty(item.getBuyCoinMoney()) ? "0个" : item.getBuyCoinMoney() + "个"));
                                helper.setVisible(R.id.rl_difference, true);
                                helper.setText(R.id.tv_difference_bottom_show, (TextUtils.isEmpty(item.getOrderAmount()) ? "0.00" : item.getOrderAmount()) + "元");

                                break;
                            default:
                                break;
                        }

                        break;
                    default:
                        break;
                }
                break;
            default:
                break;
        }

        // The picture is loaded after the switch, so it runs for every item whatever its codes
        // are. Each into() on a reused ImageView replaces that view's earlier Glide request, so a
        // late load for the previous item does not land in this row. icon_default shows while
        // loading and when the load fails.
        Glide.with(mContext).load(item.getPreviewPic())
                .placeholder(R.mipmap.icon_default)
                .error(R.mipmap.icon_default)
                .into((ImageView) helper.getView(R.id.iv_auction_bg));
    }

}
