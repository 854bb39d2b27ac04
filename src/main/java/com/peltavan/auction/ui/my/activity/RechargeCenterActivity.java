/*
 * Runs the recharge screen. initView builds both lists and asks RechargeInfoPresenter for the
 * preset amounts; tapping pay sends the chosen amount and method to the server, and the returned
 * order goes to WeChat or Alipay. WeChat reports back through a WechatPayEvent on the EventBus,
 * and Alipay through an Rx callback on the main thread. Either way, a reported payment is then
 * checked with PayStatusPresenter, whose paySuccess opens the success page. payType and prepayId
 * are fields because they are set when paying starts and read only when the result returns, and
 * onDestroy releases the EventBus registration, the WeChat API and the second presenter.
 */
package com.peltavan.auction.ui.my.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.peltavan.auction.R;
import com.peltavan.auction.base.BaseMvpActivity;
import com.peltavan.auction.config.KeyConfig;
import com.peltavan.auction.events.WechatPayEvent;
import com.peltavan.auction.ui.my.adapter.RechargeAmountAdapter;
import com.peltavan.auction.ui.my.adapter.RechargeStyleAdapter;
import com.peltavan.auction.ui.my.bean.AliPayBean;
import com.peltavan.auction.ui.my.bean.PayInfoBean;
import com.peltavan.auction.ui.my.bean.RechargeBean;
import com.peltavan.auction.ui.my.bean.RechargeInfoBean;
import com.peltavan.auction.ui.my.contract.PayStatusContract;
import com.peltavan.auction.ui.my.contract.RechargeInfoContract;
import com.peltavan.auction.ui.my.presenter.PayStatusPresenter;
import com.peltavan.auction.ui.my.presenter.RechargeInfoPresenter;
import com.peltavan.auction.utils.LogUtils;
import com.peltavan.auction.utils.ToastUtil;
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
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * 充值中心: pick an amount (preset or custom) and a pay method, pay through WeChat (1) or Alipay
 * (2), then ask the server whether the recharge is paid.
 */
public class RechargeCenterActivity extends BaseMvpActivity<RechargeInfoPresenter> implements RechargeInfoContract.View,
        PayStatusContract.View {

    @BindView(R.id.rv_recharge_amount)
    RecyclerView mRvRechargeAmount;
    @BindView(R.id.rv_recharge_style)
    RecyclerView mRvRechargeStyle;
    @Inject
    PayStatusPresenter payStatusPresenter;

    /**
     * Each adapter keeps a single selected position, and the pay click reads both instead of
     * keeping its own copy.
     */
    private RechargeAmountAdapter mAmountAdapter;
    private RechargeStyleAdapter mStyleAdapter;
    /**
     * Created in initView, then released and set to null in onDestroy.
     */
    private IWXAPI api;
    /**
     * Holds the subscription of the running Alipay call, so a new payment or onDestroy can dispose
     * of it.
     */
    private Disposable aliPayDisposable;
    /**
     * -100 when opened because the coins ran out; the success page then just returns.
     */
    private int status;
    private int payType;//支付方式 1-微信，2-支付宝
    /**
     * Set in rechargeSuccess and reset to an empty string by the first WechatPayEvent that
     * follows, so each WeChat payment is checked once.
     */
    private String prepayId;//微信订单prepayId

    /**
     * status is stored by getIntentData and later handed to RechargeSuccessActivity unchanged.
     */
    public static void startAction(Context context, int status) {
        Intent intent = new Intent(context, RechargeCenterActivity.class);
        intent.putExtra("status", status);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recharge_center;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
        // The second presenter is attached here and detached in onDestroy.
        payStatusPresenter.attachView(this);
    }

    @Override
    protected void getIntentData() {
        super.getIntentData();
        // Defaults to 0 when the extra is missing.
        status = getIntent().getIntExtra("status", 0);
    }

    @Override
    protected void initView() {
        super.initView();
        mTitle.setTitleGoBack("充值中心");
        // Registered before any payment can start, so the WeChat result event is not missed;
        // unregistered in onDestroy.
        EventBus.getDefault().register(this);
        api = WXAPIFactory.createWXAPI(getApplicationContext(), KeyConfig.WX_APP_ID);

        mAmountAdapter = new RechargeAmountAdapter();
        // Three amounts per row, with the custom row from getRechargeInfoSuccess always last.
        mRvRechargeAmount.setLayoutManager(new GridLayoutManager(mContext, 3));
        // Rebinding the same holder keeps the text typed into the custom amount row.
        ((SimpleItemAnimator) mRvRechargeAmount.getItemAnimator()).setSupportsChangeAnimations(false);
        mRvRechargeAmount.setAdapter(mAmountAdapter);
        // A tap on any amount row, preset or custom, moves the single selection there.
        mAmountAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                mAmountAdapter.setSelectedPosition(position);
            }
        });
        // Typing into the custom amount row selects it.
        mRvRechargeAmount.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(final View view) {
                // Only rows whose layout has this field get a focus listener; for the others the
                // lookup is null.
                View edit = view.findViewById(R.id.edt_custom);
                if (edit != null) {
                    edit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                        @Override
                        public void onFocusChange(View v, boolean hasFocus) {
                            // Read at focus time rather than at attach time, because the holder
                            // may be bound to another position by then; a negative value means the
                            // view is no longer in the adapter.
                            int position = mRvRechargeAmount.getChildAdapterPosition(view);
                            if (hasFocus && position >= 0 && position != mAmountAdapter.getSelectedPosition()) {
                                mAmountAdapter.setSelectedPosition(position);
                            }
                        }
                    });
                }
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
            }
        });

        // The type values 1 and 2 become payType and are sent to the server as the pay method.
        List<RechargeBean.RechargeStyleListBean> styles = new ArrayList<>();
        styles.add(new RechargeBean.RechargeStyleListBean(false, "微信支付", null, 1));
        styles.add(new RechargeBean.RechargeStyleListBean(false, "支付宝支付", null, 2));
        mStyleAdapter = new RechargeStyleAdapter(styles);
        mRvRechargeStyle.setLayoutManager(new LinearLayoutManager(mContext));
        mRvRechargeStyle.setAdapter(mStyleAdapter);
        // A style is preselected, so the pay click can read the selected style without a bounds
        // check.
        mStyleAdapter.setSelectedPosition(0);
        mStyleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                mStyleAdapter.setSelectedPosition(position);
            }
        });

        // Hidden again by getRechargeInfoFinish.
        ViewUtil.showLoading(mActivity, "加载中...");
        mPresenter.getRechargeInfo();
    }

    @Override
    protected String getPageName() {
        return "p_recharge";
    }

    @Override
    protected boolean isPageSta() {
        return true;
    }

    @OnClick(R.id.tv_pay)
    public void onViewClicked() {
        // A negative position means no amount is selected, so no request is made.
        int amountPosition = mAmountAdapter.getSelectedPosition();
        if (amountPosition < 0) {
            ToastUtil.showToast("请选择充值金额");
            return;
        }
        // The custom row holds what was typed, "0" once cleared.
        String money = mAmountAdapter.getData().get(amountPosition).getRechargeMoney();
        // A cleared custom row yields "0", and an empty or null value is caught as well, so all
        // three stop here before any order is created.
        if (TextUtils.isEmpty(money) || "0".equals(money)) {
            ToastUtil.showToast("请输入充值金额");
            return;
        }
        // Kept in a field because rechargeSuccess needs it later to pick the pay path.
        payType = mStyleAdapter.getData().get(mStyleAdapter.getSelectedPosition()).getType();
        // Checked before the order is created, so no server order is made that WeChat cannot open.
        if (payType == 1 && !api.isWXAppInstalled()) {
            ToastUtil.showToast("请安装微信客户端...");
            return;
        }
        ViewUtil.showLoading(mActivity, "提交中");
        // The presenter takes (money, payType), in the order HttpApis sends them.
        mPresenter.recharge(money, String.valueOf(payType));
    }

    @Override
    public void getRechargeInfoSuccess(RechargeInfoBean bean) {
        // Copied so that appending the custom row leaves the bean's own list unchanged.
        List<RechargeInfoBean.ListBean> data = new ArrayList<>(bean.getList());
        // One more row at the end for a custom amount.
        RechargeInfoBean.ListBean custom = new RechargeInfoBean.ListBean();
        custom.setItemType(1);
        data.add(custom);
        mAmountAdapter.setNewData(data);
        // Selects the first preset amount; with an empty server list this is the custom row.
        mAmountAdapter.setSelectedPosition(0);
    }

    @Override
    public void getRechargeInfoFail(String str, int status) {
        ToastUtil.showToast(str);
    }

    @Override
    public void getRechargeInfoFinish() {
        ViewUtil.hideLoading();
    }

    @Override
    public void rechargeSuccess(PayInfoBean bean) {
        ViewUtil.hideLoading();
        // payType holds the value read at the last pay click, and any value other than 1 goes to
        // Alipay.
        if (payType == 1) {
            if (bean.getWechatPay() == null) {
                ToastUtil.showToast("获取支付信息失败");
                return;
            }
            PayReq req = new PayReq();
            req.appId = bean.getWechatPay().getAppId();
            req.partnerId = bean.getWechatPay().getPartnerId();
            // Kept to ask the server about this payment when WeChat reports back.
            prepayId = bean.getWechatPay().getPrepayId();
            req.prepayId = prepayId;
            req.nonceStr = bean.getWechatPay().getNonceStr();
            req.timeStamp = bean.getWechatPay().getTimeStamp();
            // The fixed package value that a WeChat app-pay request uses.
            req.packageValue = "Sign=WXPay";
            req.sign = bean.getWechatPay().getPaySign();
            // The outcome arrives later as a WechatPayEvent, not as a return value.
            api.sendReq(req);
        } else {
            aliPay(bean.getAliPay());
        }
    }

    private void aliPay(final String orderInfo) {
        // A previous Alipay call that is still running is disposed, so only one result reaches
        // onNext.
        if (aliPayDisposable != null && !aliPayDisposable.isDisposed()) {
            aliPayDisposable.dispose();
        }
        // payV2 blocks until the Alipay flow ends, so it runs on the io scheduler.
        Observable.create(new ObservableOnSubscribe<Map<String, String>>() {
            @Override
            public void subscribe(ObservableEmitter<Map<String, String>> e) throws Exception {
                // The map that PayTask returns is emitted once, and then the stream completes.
                e.onNext(new PayTask(RechargeCenterActivity.this).payV2(orderInfo, true));
                e.onComplete();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Map<String, String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        aliPayDisposable = d;
                    }

                    @Override
                    public void onNext(Map<String, String> result) {
                        AliPayBean payResult = new AliPayBean(result);
                        // 判断resultStatus 为9000则代表支付成功
                        if (!TextUtils.equals(payResult.getResultStatus(), "9000")) {
                            ToastUtil.showToast("支付失败");
                            return;
                        }
                        // Stays empty if the result has no response object or cannot be parsed.
                        String outTradeNo = "";
                        try {
                            JSONObject response = new JSONObject(payResult.getResult()).optJSONObject("alipay_trade_app_pay_response");
                            if (response != null) {
                                outTradeNo = response.optString("out_trade_no");
                            }
                        } catch (Exception e) {
                            LogUtils.d("resultInfo=" + payResult.getResult());
                        }
                        ViewUtil.showLoading(mActivity, "处理中");
                        // 2 marks an Alipay order, matching payType; the server's answer comes
                        // back in paySuccess or payFail.
                        payStatusPresenter.getPayStatus(2, outTradeNo);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any exception thrown inside PayTask ends here as a plain failure toast.
                        ToastUtil.showToast("支付失败");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void rechargeFail(String str, int status) {
        ViewUtil.hideLoading();
        ToastUtil.showToast(str);
    }

    /**
     * Sent by the WeChat pay callback; 0 means WeChat reports the payment done.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void wechatPayEvent(WechatPayEvent event) {
        // Only a payment started here is checked.
        if (TextUtils.isEmpty(prepayId)) {
            return;
        }
        // Any nonzero code shows a failure toast without asking the server.
        if (event.getPayCode() == 0) {
            ViewUtil.showLoading(mActivity, "处理中");
            payStatusPresenter.getPayStatus(1, prepayId);
        } else {
            ToastUtil.showToast("支付失败");
        }
        // Cleared in both branches, so a repeated event for the same payment stops at the empty
        // check above.
        prepayId = "";
    }

    @Override
    public void paySuccess() {
        ViewUtil.hideLoading();
        // status is the value from the starting intent.
        RechargeSuccessActivity.startAction(this, status);
        // Finished so that, for -100, the success page returns to the product page.
        finish();
    }

    @Override
    public void payFail(String info) {
        ViewUtil.hideLoading();
        ToastUtil.showToast(info);
    }

    @Override
    protected void onDestroy() {
        // The remaining steps release what initView and initInject set up.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (api != null) {
            api.unregisterApp();
            api.detach();
            // Set to null after detaching, so the null check keeps a second release from running.
            api = null;
        }
        if (aliPayDisposable != null && !aliPayDisposable.isDisposed()) {
            aliPayDisposable.dispose();
        }
        if (payStatusPresenter != null) {
            payStatusPresenter.detachView();
        }
    }
}
