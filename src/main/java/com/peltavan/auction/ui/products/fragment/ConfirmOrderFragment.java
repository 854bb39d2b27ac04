/*
 * Shows the order confirmation screen for an auction item, lets the user pick a shipping address
 * and a payment method, then submits the order and pays. The pay click calls commitOrder;
 * commitOrderSuccess then requests payment data, and getOrderPayInfoSuccess launches the WeChat or
 * Alipay SDK. Both payment results end up as an OrderPayEvent, which rechargeSuccessEvent turns
 * into a status query on payStatusPresenter, whose paySuccess or payFail callback closes the flow.
 * payWay, prepayId, outTradeNo and address are shared across these steps. EventBus registration in
 * initView must be matched by the unregister in onDestroyView.
 */
package com.peltavan.auction.ui.products.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.IdRes;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alipay.sdk.app.PayTask;
import com.bumptech.glide.Glide;
import com.peltavan.auction.R;
import com.peltavan.auction.base.BaseMvpFragment;
import com.peltavan.auction.config.ConfigUtil;
import com.peltavan.auction.config.KeyConfig;
import com.peltavan.auction.events.OrderPayEvent;
import com.peltavan.auction.events.WechatPayEvent;
import com.peltavan.auction.ui.main.activity.WebViewActivity;
import com.peltavan.auction.ui.my.activity.address.AddressManageActivity;
import com.peltavan.auction.ui.my.bean.AddressBean;
import com.peltavan.auction.ui.my.bean.AliPayBean;
import com.peltavan.auction.ui.my.bean.PayInfoBean;
import com.peltavan.auction.ui.my.contract.PayStatusContract;
import com.peltavan.auction.ui.my.presenter.PayStatusPresenter;
import com.peltavan.auction.ui.products.activity.ConfirmOrderActivity;
import com.peltavan.auction.ui.products.bean.OrderInfoBean;
import com.peltavan.auction.ui.products.contract.CommitOrderContract;
import com.peltavan.auction.ui.products.dailog.OrderPaySuccessDialog;
import com.peltavan.auction.ui.products.presenter.CommitOrderPresenter;
import com.peltavan.auction.utils.LogUtils;
import com.peltavan.auction.utils.TextViewUtil;
import com.peltavan.auction.utils.TimeUtil;
import com.peltavan.auction.utils.ToastUtil;
import com.peltavan.auction.utils.Util;
import com.peltavan.auction.utils.ViewUtil;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as the view for two presenters: the base mPresenter submits the order and fetches payment
 * data, and payStatusPresenter confirms the payment afterwards.
 */
public class ConfirmOrderFragment extends BaseMvpFragment<CommitOrderPresenter> implements CommitOrderContract.View
        , PayStatusContract.View {
    /**
     * Set by ConfirmOrderFragment_MembersInjector, attached in initInject and detached in
     * onDestroyView.
     */
    @Inject
    PayStatusPresenter payStatusPresenter;
    /**
     * Assigned in onCreateView and released as the last step of onDestroyView.
     */
    Unbinder unbinder;
    @BindView(R.id.cb_agreement)
    CheckBox mCbAgreement;
    @BindView(R.id.iv_commodity)
    ImageView mIvCommodity;
    @BindView(R.id.rg_recharge_way)
    RadioGroup mRgRechargeWay;
    @BindView(R.id.rl_bid)
    RelativeLayout mRlBid;
    @BindView(R.id.rl_diff_buy)
    RelativeLayout mRlDiffBuy;
    @BindView(R.id.rl_have_address)
    RelativeLayout mRlHaveAddress;
    @BindView(R.id.tv_actual_price)
    TextView mTvActualPrice;
    @BindView(R.id.tv_actual_price_number)
    TextView mTvActualPriceNumber;
    @BindView(R.id.tv_actual_price_show)
    TextView mTvActualPriceShow;
    @BindView(R.id.tv_address_name)
    TextView mTvAddressName;
    @BindView(R.id.tv_bid_price)
    TextView mTvBidPrice;
    @BindView(R.id.tv_commodity_prices)
    TextView mTvCommodityPrices;
    @BindView(R.id.tv_commodity_prices_show)
    TextView mTvCommodityPricesShow;
    @BindView(R.id.tv_leave_message)
    EditText mTvLeaveMessage;
    @BindView(R.id.tv_not_address)
    TextView mTvNotAddress;
    @BindView(R.id.tv_pay)
    TextView mTvPay;
    @BindView(R.id.tv_save_rate)
    TextView mTvSaveRate;
    @BindView(R.id.tv_shipping_address)
    TextView mTvShippingAddress;
    @BindView(R.id.tv_shopping_currency)
    TextView mTvShoppingCurrency;
    @BindView(R.id.tv_surplus_time)
    TextView mTvSurplusTime;
    @BindView(R.id.tv_use_shopping_currency)
    TextView mTvUseShoppingCurrency;
    @BindView(R.id.tv_user_agreement)
    TextView mTvUserAgreement;
    @BindView(R.id.tv_user_phone)
    TextView mTvUserPhone;

    /**
     * Read from the arguments in initView; commitOrderSuccess stores the new order id on it, and
     * the success dialog later reads that id.
     */
    private OrderInfoBean mInfo;
    /**
     * Stays null until setData builds one from the order or the user picks one; the pay click
     * refuses to continue while it is null or has no id.
     */
    private AddressBean address;
    private PayInfoBean mPayInfoBean;
    private IWXAPI api;
    private Disposable aliPayDisposable;
    private Disposable surplusDisposable;
    private int payWay;//支付方式 1-微信，2-支付宝
    private String auctionId;
    private String auctionProdId;//拍品id
    /**
     * prepayId and outTradeNo hold the id that rechargeSuccessEvent sends with the status query
     * for the matching pay method.
     */
    private String prepayId;//微信订单prepayId
    private String outTradeNo;//支付宝支付用于查询订单状态的唯一id

    /**
     * The bundle keys must match the ones initView reads back.
     */
    public static ConfirmOrderFragment newInstance(OrderInfoBean info, String auctionId, String auctionProdId) {
        ConfirmOrderFragment fragment = new ConfirmOrderFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("info", info);
        bundle.putString("auctionId", auctionId);
        bundle.putString("auctionProdId", auctionProdId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_confirm_order;
    }

    @Override
    protected void initInject() {
        // Injection has to come first, because payStatusPresenter is null until it runs.
        getFragmentComponent().inject(this);
        payStatusPresenter.attachView(this);
    }

    @Override
    protected void initView(LayoutInflater inflater) {
        super.initView(inflater);
        mInfo = getArguments().getParcelable("info");
        auctionId = getArguments().getString("auctionId");
        auctionProdId = getArguments().getString("auctionProdId");
        // Registration is what lets wechatPayEvent and rechargeSuccessEvent receive events.
        EventBus.getDefault().register(this);
        Util.relevanceBtn(mTvPay, mCbAgreement);
        setData(mInfo);
        // The API object is used by the WeChat branch of getOrderPayInfoSuccess and is released in
        // onDestroyView.
        api = WXAPIFactory.createWXAPI(getContext().getApplicationContext(), KeyConfig.WX_APP_ID);
        mRgRechargeWay.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // Only the first child maps to 1, so every other option in the group means 2.
                if (checkedId == group.getChildAt(0).getId()) {
                    payWay = 1;
                } else {
                    payWay = 2;
                }
            }
        });
        // Preselects the first option so a payment method is chosen before the user touches the
        // group.
        mRgRechargeWay.check(mRgRechargeWay.getChildAt(0).getId());

        String agreement = mTvUserAgreement.getText().toString();
        // Colors the text from the first "《" to the end; for "read《terms》" the span starts at
        // index 4.
        TextViewUtil.setPartialColor(mTvUserAgreement, agreement.indexOf("《"), agreement.length()
                , ContextCompat.getColor(mContext, R.color.theme_color));
    }

    @Override
    protected String getPageName() {
        return "p_payment";
    }

    @Override
    protected boolean isPageSta() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void wechatPayEvent(WechatPayEvent event) {
        if (event.getPayCode() == 0) {
            EventBus.getDefault().post(new OrderPayEvent(1));
        } else {
            ToastUtil.showToast("支付失败");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void rechargeSuccessEvent(OrderPayEvent orderPayEvent) {
        ViewUtil.showLoading(getActivity(), "处理中");
        payStatusPresenter.getPayStatus(payWay, payWay == 1 ? prepayId : outTradeNo);
        prepayId = "";
        outTradeNo = "";
    }

    @OnClick({R.id.tv_pay, R.id.tv_user_agreement, R.id.tv_not_address, R.id.rl_have_address})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_have_address:
            case R.id.tv_not_address:
                AddressManageActivity.startAction(mActivity, AddressManageActivity.MODE_SELECT);
                break;
            case R.id.tv_pay:
                if (address == null || address.getAddressId() == null) {
                    ToastUtil.showToast("请先完善收货信息");
                    return;
                }
                ViewUtil.showLoading(getActivity(), "提交中");
                // Starts the chain; the presenter answers through commitOrderSuccess or
                // commitOrderFail.
                mPresenter.commitOrder(address.getAddressId(), mTvLeaveMessage.getText().toString(), auctionId, auctionProdId);
                break;
            case R.id.tv_user_agreement:
                WebViewActivity.loadUrl(mContext, ConfigUtil.getConfig().getH5UrlBean().getAuction_agreement_url());
                break;
        }
    }

    /**
     * Expects the picked AddressBean in the "address" extra of the returned intent.
     */
    public void onAddressResult(int requestCode, int resultCode, Intent data) {
        // requestCode MODE_SELECT matches the code passed to AddressManageActivity.startAction.
        if (resultCode == Activity.RESULT_OK && requestCode == AddressManageActivity.MODE_SELECT) {
            AddressBean address = data.getParcelableExtra("address");
            setAddressInfo(address);
        }
    }

    /**
     * Fills the page from the order. A countdown runs only when time remains and orderType is not
     * 2. orderType 1 shows the bid row and 2 shows the row with the coin count; the actual price
     * line is shown for every type.
     */
    private void setData(OrderInfoBean info) {
        if (info.getCountDown() > 0 && info.getOrderType() != 2) {
            mTvSurplusTime.setVisibility(View.VISIBLE);
            // Each tick rewrites the label, and a tick at zero or below makes the host activity
            // reload its data.
            surplusDisposable = Util.countTime(info.getCountDown(), new Consumer<Long>() {
                @Override
                public void accept(Long aLong) throws Exception {
                    mTvSurplusTime.setText("剩余支付时间" + TimeUtil.secondFormatDHMS(aLong));
                    if (aLong <= 0) {
                        ((ConfirmOrderActivity) getActivity()).loadData();
                    }
                }
            });
        } else {
            mTvSurplusTime.setVisibility(View.GONE);
        }
        // A non-empty phone is taken to mean the order already carries a shipping address.
        if (!TextUtils.isEmpty(info.getUserPhone())) {
            address = setDefaultAddress(info);
            setAddressInfo(address);
        } else {
            mTvNotAddress.setVisibility(View.VISIBLE);
            mRlHaveAddress.setVisibility(View.GONE);
        }
        Glide.with(this).load(info.getProductPic()).placeholder(R.mipmap.icon_default).error(R.mipmap.icon_default).into(mIvCommodity);
        mTvCommodityPrices.setText(info.getProductPrice() + "元");
        mRlBid.setVisibility(info.getOrderType() == 1 ? View.VISIBLE : View.GONE);
        mRlDiffBuy.setVisibility(info.getOrderType() == 2 ? View.VISIBLE : View.GONE);
        if (info.getOrderType() == 1) {
            mTvBidPrice.setText(info.getPaidMoney() + "元");
            mTvSaveRate.setText("节省" + info.getPercent());
        } else if (info.getOrderType() == 2) {
            // An empty coin amount is shown as "0个" instead of a bare "个".
            mTvShoppingCurrency.setText(TextUtils.isEmpty(info.getBuyCoinMoney()) ? "0个" : info.getBuyCoinMoney() + "个");
            mTvActualPrice.setText(info.getPaidMoney() + "元");
        }
        mTvActualPriceNumber.setText("实际价格：" + info.getPaidMoney() + "元");
    }

    /**
     * Copies the order's address fields into a bean and uses userShippingId as the addressId
     * needed by the pay click.
     */
    private AddressBean setDefaultAddress(OrderInfoBean info) {
        AddressBean address = new AddressBean();
        address.setUserName(info.getUserName());
        address.setUserPhone(info.getUserPhone());
        address.setProvinceName(info.getProvinceName());
        address.setCityName(info.getCityName());
        address.setDistrictName(info.getDistrictName());
        address.setAddress(info.getAddress());
        address.setAddressId(info.getUserShippingId());
        return address;
    }

    /**
     * Also replaces the address field, so a later pay click and the payment request use this
     * selection.
     */
    private void setAddressInfo(AddressBean addressBean) {
        this.address = addressBean;
        mTvNotAddress.setVisibility(View.GONE);
        mRlHaveAddress.setVisibility(View.VISIBLE);
        mTvAddressName.setText("收货人：" + address.getUserName());
        mTvUserPhone.setText(address.getUserPhone());
        // Parts are joined with no separator, e.g. province A, city B, district C and "1 Road"
        // give "ABC1 Road".
        mTvShippingAddress.setText("收货地址：" + address.getProvinceName() + address.getCityName() + address.getDistrictName() + address.getAddress());
    }

    @Override
    public void commitOrderSuccess(String orderId) {
        mInfo.setOrderId(orderId);
        ViewUtil.showLoading(getActivity(), "支付中");
        mPresenter.getOrderPayInfo(address.getAddressId(), mTvLeaveMessage.getText().toString(), orderId, String.valueOf(payWay));
    }

    @Override
    public void commitOrderFail(String message) {
        ViewUtil.hideLoading();
        ToastUtil.showToast(message);
    }

    @Override
    public void getOrderPayInfoSuccess(PayInfoBean payInfoBean) {
        mPayInfoBean = payInfoBean;
        if (mPayInfoBean == null) {
            ViewUtil.hideLoading();
            ToastUtil.showToast("获取支付信息失败");
            return;
        }
        if (payWay == 1) {
            // Loading is hidden before the WeChat app opens; the result comes back later as a
            // WechatPayEvent.
            ViewUtil.hideLoading();
            if (mPayInfoBean.getWechatPay() == null) {
                ToastUtil.showToast("获取支付信息失败");
                return;
            }
            PayReq req = new PayReq();
            req.appId = mPayInfoBean.getWechatPay().getAppId();
            req.partnerId = mPayInfoBean.getWechatPay().getPartnerId();
            // Kept in the field because the status query needs it after the WeChat result arrives.
            prepayId = mPayInfoBean.getWechatPay().getPrepayId();
            req.prepayId = prepayId;
            req.nonceStr = mPayInfoBean.getWechatPay().getNonceStr();
            req.timeStamp = mPayInfoBean.getWechatPay().getTimeStamp();
            req.packageValue = "Sign=WXPay";
            req.sign = mPayInfoBean.getWechatPay().getPaySign();
            api.sendReq(req);
        } else if (payWay == 2) {
            // Cancels any Alipay call still in flight, so only one result reaches onNext.
            if (aliPayDisposable != null && !aliPayDisposable.isDisposed()) {
                aliPayDisposable.dispose();
            }
            // payV2 blocks until the user finishes, so it runs on the io scheduler and its result
            // is observed on the main thread.
            Observable.create(new ObservableOnSubscribe<Message>() {
                @Override
                public void subscribe(ObservableEmitter<Message> e) throws Exception {
                    PayTask alipay = new PayTask(getActivity());
                    Map<String, String> result = alipay.payV2(mPayInfoBean.getAliPay(), true);
                    Message msg = new Message();
                    msg.obj = result;
                    e.onNext(msg);
                    e.onComplete();
                }
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Message>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            aliPayDisposable = d;
                        }

                        @Override
                        public void onNext(Message message) {
                            AliPayBean payResult = new AliPayBean((Map<String, String>) message.obj);
                            String resultInfo = payResult.getResult();
                            try {
                                // Takes out_trade_no from the nested response object. A
                                // JSONException is only printed and leaves outTradeNo unchanged.
                                JSONObject alipayTradeAppPayResponse = new JSONObject(resultInfo).optJSONObject("alipay_trade_app_pay_response");
                                outTradeNo = alipayTradeAppPayResponse.optString("out_trade_no");
                                LogUtils.d("outTradeNo=" + outTradeNo);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            LogUtils.d("resultInfo=" + resultInfo);
                            // 判断resultStatus 为9000则代表支付成功
                            String resultStatus = payResult.getResultStatus();
                            LogUtils.d("resultStatus=" + resultStatus);
                            // 判断resultStatus 为非"9000"则代表可能支付失败
                            if (TextUtils.equals(resultStatus, "9000")) {
                                // Delivered to rechargeSuccessEvent, which queries the status
                                // using outTradeNo.
                                EventBus.getDefault().post(new OrderPayEvent(2));
                            } else {
                                ToastUtil.showToast("支付失败");
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // The loading indicator is hidden on both error and completion.
                            ViewUtil.hideLoading();
                        }

                        @Override
                        public void onComplete() {
                            ViewUtil.hideLoading();
                        }
                    });
        }
    }

    @Override
    public void getOrderPayInfoFail(String message, int code) {
        ToastUtil.showToast(message);
        ViewUtil.hideLoading();
        if (code == 3000) {
            OrderPaySuccessDialog.newInstance(mInfo.getOrderId()).show(getChildFragmentManager(), OrderPaySuccessDialog.class.getSimpleName());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (api != null) {
            api.unregisterApp();
            api.detach();
            api = null;
        }
        if (aliPayDisposable != null && !aliPayDisposable.isDisposed()) {
            aliPayDisposable.dispose();
        }
        EventBus.getDefault().unregister(this);
        if (surplusDisposable != null && !surplusDisposable.isDisposed()) {
            surplusDisposable.dispose();
        }
        if (payStatusPresenter != null) {
            payStatusPresenter.detachView();
        }
        unbinder.unbind();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the fields to the view the base class inflated; the unbinder is kept for
        // onDestroyView.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void paySuccess() {
        // Dialog uses the order id saved in commitOrderSuccess.
        OrderPaySuccessDialog.newInstance(mInfo.getOrderId()).show(getChildFragmentManager(), OrderPaySuccessDialog.class.getSimpleName());
        ViewUtil.hideLoading();
    }

    @Override
    public void payFail(String message) {
        ToastUtil.showToast(message);
        ViewUtil.hideLoading();
    }
}
