/*
 * Drives the user's account page: it asks the UserInfoPresenter for page data, shows the returned
 * avatar, ID and four balances, and routes taps on its entries to other screens. Loading starts in
 * initView for a logged-in user and again on every onResume and pull-to-refresh. The presenter
 * answers through UserInfoSuccess, loadError and loadFinish, and the last of these stops the
 * refresh spinner. Login and logout arrive as EventBus events that switch the header between its
 * two states, and the last MyPageBean is kept so the settings screen can be opened with its
 * values.
 */
package com.peltavan.auction.ui.my.fragment;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.peltavan.auction.R;
import com.peltavan.auction.app.App;
import com.peltavan.auction.base.BaseMvpFragment;
import com.peltavan.auction.bean.UserInfo;
import com.peltavan.auction.config.ConfigUtil;
import com.peltavan.auction.config.Constants;
import com.peltavan.auction.events.BaseEvent;
import com.peltavan.auction.events.LoginEvent;
import com.peltavan.auction.events.LogoutSuccessEvent;
import com.peltavan.auction.ui.login.activity.LoginActivity;
import com.peltavan.auction.ui.main.activity.WebViewActivity;
import com.peltavan.auction.ui.my.activity.CoinActivity;
import com.peltavan.auction.ui.my.activity.IntegralActivity;
import com.peltavan.auction.ui.my.activity.MySunSheetActivity;
import com.peltavan.auction.ui.my.activity.PropertyActivity;
import com.peltavan.auction.ui.my.activity.PurchaseGoodsActivity;
import com.peltavan.auction.ui.my.activity.RechargeCenterActivity;
import com.peltavan.auction.ui.my.activity.address.AddressManageActivity;
import com.peltavan.auction.ui.my.activity.auction.AuctionActivity;
import com.peltavan.auction.ui.my.activity.order.MyOrderActivity;
import com.peltavan.auction.ui.my.activity.setting.SettingActivity;
import com.peltavan.auction.ui.my.bean.MyPageBean;
import com.peltavan.auction.ui.my.contract.UserInfoContract;
import com.peltavan.auction.ui.my.presenter.UserInfoPresenter;
import com.peltavan.auction.ui.my.ui.ShareBottomView;
import com.peltavan.auction.utils.StatusBarUtil;
import com.peltavan.auction.utils.StringUtil;
import com.peltavan.auction.utils.ToastUtil;
import com.peltavan.auction.utils.ViewUtil;
import com.peltavan.auction.widgets.GradualPopupWindow;
import com.peltavan.auction.widgets.glide.GlideCircleTransform;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的界面
 */
public class MyFragment extends BaseMvpFragment<UserInfoPresenter> implements SwipeRefreshLayout.OnRefreshListener, UserInfoContract.View {
    
    @BindView(R.id.iv_pic)
    ImageView ivPic;
    @BindView(R.id.tv_user_login)
    TextView mTvUserLogin;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_id)
    TextView tvId;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.rl_head)
    RelativeLayout mRlHead;
    @BindView(R.id.tv_integral)
    TextView tvIntegral;
    @BindView(R.id.tv_take_money)
    TextView tvTakeMoney;
    @BindView(R.id.tv_coin)
    TextView tvCoin;
    @BindView(R.id.tv_shopping_money)
    TextView tvShoppingMoney;
    @BindView(R.id.tv_pending_payment)
    TextView tvPendingPayment;
    @BindView(R.id.tv_pending_sheet)
    TextView tvPendingSheet;
    @BindView(R.id.tv_differential_purchase)
    TextView tvDifferentialPurchase;
    @BindView(R.id.tv_being_ptg)
    TextView tvBeingPtg;
    @BindView(R.id.tv_already)
    TextView tvAlready;
    /**
     * Holds the stored user read on each onResume; only its user name is used, and it is the only
     * source of the name text, since UserInfoSuccess never sets tvName.
     */
    private UserInfo userInfo;
    @BindView(R.id.tv_recharge)
    TextView tvRecharge;
    @BindView(R.id.tv_sign)
    TextView tvSign;
    /**
     * Holds the last page data from UserInfoSuccess; while it is null, the settings screen is
     * opened with an empty Bundle.
     */
    private MyPageBean myPageBean;
    /**
     * Kept only so onDestroyView can dismiss a share window that is still open.
     */
    private GradualPopupWindow sharePopWindow;
    
    private String userName;
    
    public static MyFragment getInstance() {
        return new MyFragment();
    }
    
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my;
    }
    
    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }
    
    @Override
    protected void initView(LayoutInflater inflater) {
        super.initView(inflater);
        StatusBarUtil.setStatusBarOffset(mContext, mRlHead);
        EventBus.getDefault().register(this);
        swipeRefresh.setOnRefreshListener(this);
        swipeRefresh.setColorSchemeColors(ContextCompat.getColor(mContext, R.color.theme_color));
        // Only a logged-in user triggers a load here. The spinner is switched on by hand because
        // setRefreshing does not call onRefresh, and loadFinish switches it off.
        if (App.getInstance().isLogin()) {
            mPresenter.getUserInfo();
            swipeRefresh.setRefreshing(true);
        }
    }
    
    @Override
    protected String getPageName() {
        return "p_my";
    }
    
    @Override
    protected boolean isPageSta() {
        return true;
    }
    
    @Override
    protected void initEvent() {
    
    
    }
    
    /**
     * Every listed view id is routed here, and a case below runs only if its id is also in this
     * annotation list.
     */
    @OnClick({R.id.tv_address, R.id.tv_property, R.id.layout_take_money, R.id.layout_coin, R.id.layout_shopping_money, R.id.tv_my_auction, R.id.tv_being_ptg, R.id.tv_already, R.id.tv_differential_purchase, R.id.tv_my_order, R.id.tv_pending_payment, R.id.tv_deliver, R.id.tv_receipt, R.id.tv_pending_sheet, R.id.tv_collection, R.id.tv_the_sun, R.id.tv_help, R.id.tv_recharge, R.id.layout_integral, R.id.iv_set, R.id.rl_head, R.id.tv_share})
    public void onClick(View view) {
        if (ViewUtil.isFastDoubleClick()) {
            return;
        }
        // A logged-out user is sent to login for every entry except help, which is the only case
        // reachable without a login.
        if (!App.getInstance().isLogin() && view.getId() != R.id.tv_help) {
            startActivity(LoginActivity.class);
            return;
        }
        switch (view.getId()) {
            // The two property entries and the coin layout all open PropertyActivity under the
            // same analytics event id; the shopping coin layout is the entry that opens
            // CoinActivity.
            case R.id.tv_property://资产界面
            case R.id.layout_take_money:
                MobclickAgent.onEvent(mContext, "e_my_property_button");
                startActivity(PropertyActivity.class);
                break;
            case R.id.layout_coin:
                MobclickAgent.onEvent(mContext, "e_my_property_button");
                startActivity(PropertyActivity.class);
                break;
            case R.id.layout_shopping_money: //购物币
                MobclickAgent.onEvent(mContext, "e_my_happy_button");
                startActivity(CoinActivity.class);
                break;
            case R.id.tv_recharge:  //充值中心界面
                MobclickAgent.onEvent(mContext, "e_my_recharge_button");
                startActivity(RechargeCenterActivity.class);
                break;
            case R.id.rl_head://设置界面
            case R.id.iv_set:
                // The bundle is always passed, but it carries the values under the keys service,
                // qqGroupKey and iconUrl only once a MyPageBean has arrived.
                Bundle bundle = new Bundle();
                if (myPageBean != null) {
                    bundle.putString("service", myPageBean.getQqNumber());
                    bundle.putString("qqGroupKey", myPageBean.getQqGroupKey());
                    bundle.putString("iconUrl", myPageBean.getIconUrl());
                }
                startActivity(SettingActivity.class, bundle);
                break;
            case R.id.layout_integral://积分
                MobclickAgent.onEvent(mContext, "e_my_integral_button");
                startActivity(IntegralActivity.class);
                break;
            case R.id.tv_address://地址管理
                MobclickAgent.onEvent(mContext, "e_my_address_button");
                startActivity(AddressManageActivity.class);
                break;
            // The auction and order entries open the same two activities and differ only in the
            // status value passed to startAction.
            case R.id.tv_my_auction://我的竞拍
                MobclickAgent.onEvent(mContext, "e_my_auction_button");
                AuctionActivity.startAction(mActivity, Constants.STATUS_ALL);
                break;
            case R.id.tv_being_ptg://竞拍中
                MobclickAgent.onEvent(mContext, "e_my_aucting_button");
                AuctionActivity.startAction(mActivity, Constants.STATUS_UNDERWAY);
                break;
            case R.id.tv_already://竞拍结束
                MobclickAgent.onEvent(mContext, "e_my_aucted_button");
                AuctionActivity.startAction(mActivity, Constants.STATUS_ALREADY);
                break;
            case R.id.tv_differential_purchase://差价购
                MobclickAgent.onEvent(mContext, "e_my_difference_button");
                AuctionActivity.startAction(mActivity, Constants.STATUS_DIFFERENTIAL);
                break;
            case R.id.tv_my_order://我的订单
                MobclickAgent.onEvent(mContext, "e_my_Order_button");
                MyOrderActivity.startAction(mActivity, Constants.STATUS_ALL);
                break;
            case R.id.tv_pending_payment://待付款
                MobclickAgent.onEvent(mContext, "e_my_PendingPayment_button");
                MyOrderActivity.startAction(mActivity, Constants.STATUS_PAYMENT);
                break;
            case R.id.tv_deliver://待发货
                MobclickAgent.onEvent(mContext, "e_my_PendingDelivery_button");
                MyOrderActivity.startAction(mActivity, 7);
                break;
            case R.id.tv_receipt://待收货
                MobclickAgent.onEvent(mContext, "e_my_PendingReceipt_button");
                MyOrderActivity.startAction(mActivity, Constants.STATUS_SIGN);
                break;
            case R.id.tv_pending_sheet://待晒单
                MobclickAgent.onEvent(mContext, "e_my_PendingShow_button");
                MyOrderActivity.startAction(mActivity, Constants.STATUS_SUN);
                break;
            case R.id.tv_collection:
                MobclickAgent.onEvent(mContext, "e_my_collection_button");
                startActivity(PurchaseGoodsActivity.class);
                break;
            case R.id.tv_the_sun://我的晒单
                MobclickAgent.onEvent(mContext, "e_my_show_button");
                startActivity(MySunSheetActivity.class);
                break;
            case R.id.tv_help://帮助
                MobclickAgent.onEvent(mContext, "e_my_help_button");
                // Help opens the web page only when the config holds a non-empty help URL;
                // otherwise the tap only logs the analytics event.
                if (!StringUtil.isEmpty(ConfigUtil.getConfig().getH5UrlBean().getHelp_url())) {
                    WebViewActivity.loadUrl(getActivity(), ConfigUtil.getConfig().getH5UrlBean().getHelp_url());
                }
                break;
            
            case R.id.tv_share://分享
                // Sharing logs no analytics event, and the returned window is stored for
                // onDestroyView.
                sharePopWindow = ShareBottomView.showShareBottomView(getActivity(), null);
                break;
        }
    }
    
    
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        // Dismissing here keeps a share window from outliving the fragment's views.
        if (sharePopWindow != null) {
            sharePopWindow.dismiss();
        }
    }
    
    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the page, so a logged-in user's data is reloaded each time. The
        // stored name is shown at once, and a missing or empty name leaves the current text.
        if (App.getInstance().isLogin()) {
            userInfo = ConfigUtil.getConfig().getUserInfo();
            mPresenter.getUserInfo();
            if (userInfo != null && !StringUtil.isEmpty(userInfo.getUserName())) {
                userName = userInfo.getUserName();
                tvName.setText(userName);
            }
        }
    }
    
    @Override
    public void onRefresh() {
        // Called by the SwipeRefreshLayout and by the login event; both paths end in the same
        // presenter request.
        mPresenter.getUserInfo();
    }
    
    @Override
    public void UserInfoSuccess(MyPageBean myPageBean) {
        // Stored before the null check, so a null bean also clears the previous one and the
        // settings screen then gets an empty Bundle.
        this.myPageBean = myPageBean;
        // Switches the header to its logged-in state even when the bean is null.
        mTvUserLogin.setVisibility(View.GONE);
        tvName.setVisibility(View.VISIBLE);
        tvId.setVisibility(View.VISIBLE);
        if (myPageBean != null) {
            // An empty URL leaves the current avatar. Otherwise Glide shows the default head image
            // as placeholder and on error, and passes the result through GlideCircleTransform.
            if (!StringUtil.isEmpty(myPageBean.getIconUrl())) {
                Glide.with(mActivity).load(myPageBean.getIconUrl())
                        .placeholder(R.mipmap.ic_default_head)
                        .error(R.mipmap.ic_default_head)
                        .transform(new GlideCircleTransform(mContext))
                        .into(ivPic);
            }
            tvId.setText("ID: " + myPageBean.getUserId());
            // The four balances are shown exactly as AccountDto returns them; without an
            // AccountDto the previous values stay on screen.
            if (myPageBean.getAccountDto() != null) {
                tvTakeMoney.setText(myPageBean.getAccountDto().getAuctionCoin());
                tvCoin.setText(myPageBean.getAccountDto().getPresentCoin());
                tvShoppingMoney.setText(myPageBean.getAccountDto().getShoppingCoin());
                tvIntegral.setText(myPageBean.getAccountDto().getPoints());
            }
        }
        
    }
    
    @Override
    public void loadError(String message) {
        // Only shows the message as a toast; the displayed data is left unchanged.
        ToastUtil.showToast(message);
    }
    
    @Override
    public void loadFinish() {
        // Only a spinner that is currently showing is switched off.
        if (swipeRefresh.isRefreshing()) {
            swipeRefresh.setRefreshing(false);
        }
    }
    
    
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BaseEvent event) {
        // Receives every BaseEvent on the main thread but acts only on the login and logout
        // subclasses; other events are ignored.
        if (event instanceof LoginEvent) {
            mTvUserLogin.setVisibility(View.GONE);
            tvName.setVisibility(View.VISIBLE);
            tvId.setVisibility(View.VISIBLE);
            // A login reloads the page data along the same path as pull-to-refresh.
            onRefresh();
        } else if (event instanceof LogoutSuccessEvent) {
            // Logout restores the logged-out header and default avatar and resets each balance to
            // "0", while myPageBean and userName keep their old values.
            mTvUserLogin.setVisibility(View.VISIBLE);
            tvName.setVisibility(View.GONE);
            tvId.setVisibility(View.GONE);
            ivPic.setImageResource(R.mipmap.ic_default_head);
            tvTakeMoney.setText("0");
            tvCoin.setText("0");
            tvShoppingMoney.setText("0");
            tvIntegral.setText("0");
        }
        
    }
    
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
