/*
 * Shows one auction lot and keeps it live. A static-detail request, sent once from initView, fills
 * the banner, name, prices, rule grid and tab fragments. A dynamic-detail request is re-scheduled
 * after each reply: 1 s later while bidding, 4 s later once ended or sold, and immediately when a
 * countdown reaches zero. Each dynamic reply refreshes prices, bid records and counters, and its
 * status code (plus a locally derived 5 for bidding with entrusted auto-bids left) decides which
 * panels show and which countdown runs. The auto-bid count comes from the text field or the preset
 * radio buttons, and the last preset first fetches the user's coin balances and confirms in a
 * dialog. Collect, order-info and bid results return through the view callbacks implemented here,
 * and the RxJava disposables in fields are disposed in onStop and onDestroy.
 */
package com.peltavan.auction.ui.products.activity;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.Snackbar;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.peltavan.auction.R;
import com.peltavan.auction.base.BaseMvpActivity;
import com.peltavan.auction.base.MyFragmentPagerAdapter;
import com.peltavan.auction.ui.home.bean.AuctionDetailStaticBean;
import com.peltavan.auction.ui.main.activity.ShowPictureActivity;
import com.peltavan.auction.ui.my.activity.RechargeCenterActivity;
import com.peltavan.auction.ui.my.bean.MyPageBean;
import com.peltavan.auction.ui.products.adapter.AuctionInfoAdapter;
import com.peltavan.auction.ui.products.adapter.BidRecordAdapter;
import com.peltavan.auction.ui.products.bean.OrderInfoBean;
import com.peltavan.auction.ui.products.bean.ProductDetailBean;
import com.peltavan.auction.ui.products.contract.CollectContract;
import com.peltavan.auction.ui.products.contract.OrderInfoContract;
import com.peltavan.auction.ui.products.contract.ProductDetailContract;
import com.peltavan.auction.ui.products.fragment.BidRuleFragment;
import com.peltavan.auction.ui.products.fragment.BusinessRecordFragment;
import com.peltavan.auction.ui.products.fragment.PastTransactionsFragment;
import com.peltavan.auction.ui.products.fragment.ProductDetailFragment;
import com.peltavan.auction.ui.products.presenter.CollectPresenter;
import com.peltavan.auction.ui.products.presenter.OrderInfoPresenter;
import com.peltavan.auction.ui.products.presenter.ProductDetailPresenter;
import com.peltavan.auction.utils.AnimationUtil;
import com.peltavan.auction.utils.DensityUtil;
import com.peltavan.auction.utils.KeyBordUtil;
import com.peltavan.auction.utils.StringUtil;
import com.peltavan.auction.utils.TextViewUtil;
import com.peltavan.auction.utils.TimeUtil;
import com.peltavan.auction.utils.ToastUtil;
import com.peltavan.auction.utils.Util;
import com.peltavan.auction.utils.ViewUtil;
import com.peltavan.auction.widgets.CenterTextView;
import com.peltavan.auction.widgets.CustomDialog;
import com.peltavan.auction.widgets.DividerItemDecoration;
import com.peltavan.auction.widgets.GradualPopupWindow;
import com.peltavan.auction.widgets.PlatformLabelLayout;
import com.peltavan.auction.widgets.banner.LoopViewPagerAdapter;
import com.peltavan.auction.widgets.textview.TimeTextBgView;
import com.peltavan.auction.widgets.textview.TimeTextView;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

/**
 * 商品详情
 */
public class ProductDetailActivity extends BaseMvpActivity<ProductDetailPresenter> implements ProductDetailContract.View, CollectContract.View, OrderInfoContract.View, AppBarLayout.OnOffsetChangedListener {
    @BindView(R.id.vp_banner)
    ViewPager mVpBanner;
    @BindView(R.id.ll_indicator)
    LinearLayout mLlIndicator;
    @BindView(R.id.fl_banner)
    RelativeLayout mFlBanner;
    @BindView(R.id.iv_business_status)
    ImageView mIvBusinessStatus;
    @BindView(R.id.tv_now_pay)
    TextView mTvNowPay;
    @BindView(R.id.tv_pay_price)
    TextView mTvPayPrice;
    @BindView(R.id.ll_bid_success)
    LinearLayout mLlBidSuccess;
    @BindView(R.id.ll_bid_end)
    LinearLayout mLlBidEnd;
    @BindView(R.id.ll_bottom)
    LinearLayout mLlBottom;
    @BindView(R.id.tv_bid_info)
    TextView mTvBidInfo;
    @BindView(R.id.ll_bid_info)
    LinearLayout mLlBidInfo;
    @BindView(R.id.rv_now_bid)
    RecyclerView mRvNowBid;
    @BindView(R.id.tv_bid_record)
    TextView mTvBidRecord;
    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.viewpager)
    ViewPager mViewpager;
    @BindView(R.id.tv_bid_price_number)
    TextView mTvBidPriceNumber;
    @BindView(R.id.tv_market_price)
    TextView mTvMarketPrice;
    @BindView(R.id.tv_auction_currency)
    TextView mTvAuctionCurrency;
    @BindView(R.id.plb_labels)
    PlatformLabelLayout mPlbLabels;
    @BindView(R.id.tv_commodity)
    TextView mTvCommodity;
    @BindView(R.id.rv_auction_info)
    RecyclerView mRvAuctionInfo;
    @BindView(R.id.tv_had_bid)
    TextView mTvHadBid;
    @BindView(R.id.tv_onlookers)
    TextView mTvOnlookers;
    @BindView(R.id.tv_collect_number)
    TextView mTvCollectNumber;
    @BindView(R.id.rl_price_top_info)
    RelativeLayout mRlPriceTopInfo;
    @BindView(R.id.iv_close)
    ImageView mIvClose;
    @BindView(R.id.tv_auto_price_number)
    TextView mTvOfferPriceTitle;
    @BindView(R.id.iv_reduce)
    ImageView mIvReduce;
    @BindView(R.id.edt_bid_number)
    EditText mEdtBidNumber;
    @BindView(R.id.iv_plus)
    ImageView mIvPlus;
    @BindView(R.id.rg_auto_transaction)
    RadioGroup mRgOfferPrice;
    @BindView(R.id.rl_auto_offer_price)
    RelativeLayout mRlAutoOfferPrice;
    @BindView(R.id.ll_bid)
    LinearLayout mLlBid;
    @BindView(R.id.detail_appbar)
    AppBarLayout mDetailAppbar;
    @BindView(R.id.ctv_collect)
    CenterTextView mCtvCollect;
    @BindView(R.id.tv_entrust_bid)
    TextView mTvEntrustBid;
    @BindView(R.id.ll_entrust_bid)
    LinearLayout mLlEntrustBid;
    @BindView(R.id.ll_auction)
    LinearLayout mLlAuction;
    @BindView(R.id.tv_to_next_product)
    TextView mTvToNextProduct;
    @BindView(R.id.tv_next_bid_countdown)
    TextView mTvNextBidCountDown;
    @BindView(R.id.ll_to_next_bid)
    LinearLayout mLlToNextBid;
    @BindView(R.id.ll_not_started)
    LinearLayout mLlNotStarted;
    @BindView(R.id.tv_start_time_top)
    TextView mTvStartTimeTop;
    @BindView(R.id.tv_start_time_bottom)
    TextView mTvStartTimeBottom;
    @BindView(R.id.tv_current_toolbar_time)
    TextView mTvCurrentToolbarTime;
    @BindView(R.id.tv_current_toolbar_price)
    TextView mTvCurrentToolbarPrice;
    @BindView(R.id.tv_toast_value)
    TextView mTvToastValue;
    @BindView(R.id.ll_not_started_title)
    LinearLayout mLlNotStartedTitle;
    @BindView(R.id.toolbar_price_info)
    Toolbar mToolbarPriceInfo;
    @BindView(R.id.rl_price_info)
    RelativeLayout mRlPriceInfo;
    @BindView(R.id.view_status_bar)
    View mViewStatusBar;

    @BindView(R.id.tv_current_price)
    TextView mTvCurrentPrice;
    @BindView(R.id.iv_logo)
    ImageView mIvLogo;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_current_toolbar_type)
    TextView mTvCurrentToolbarType;
    @BindView(R.id.ttv_time)
    TimeTextView mTtvTime;
    @BindView(R.id.ttv_time_bg)
    TimeTextBgView mTtvTimeBg;
    @BindView(R.id.tv_market_toolbar_time)
    TextView mTvMarketToolbarTime;
    /**
     * Auction id and lot id read from the launch intent; they are sent with the static, dynamic,
     * bid, collect and order-info requests.
     */
    private String auctionId;
    private String auctionProdId;
    /**
     * Full bidding countdown in milliseconds, taken from the static detail's countdown times 1000
     * (10 s becomes 10000); used to restart the timer whenever the top price changes.
     */
    private long maxCountDown;
    /**
     * Bidding countdown, restarted on first load and on each price change, disposed when the lot
     * ends or the page is destroyed.
     */
    private Disposable countDownDisposable;
    /**
     * Countdown to the lot's start; created at most once while it is still running, so repeated
     * status-3 replies do not stack timers.
     */
    private Disposable startCountDownDisposable;
    /**
     * Pending delayed dynamic-detail request; loadDynamic disposes it before scheduling another,
     * so at most one poll is queued.
     */
    private Disposable interfaceDisposable;
    /**
     * Pending delayed run of the scrolling last-winner message.
     */
    private Disposable interfaceToastDisposable;
    /**
     * Countdown until the next lot starts, shown in the ended or sold state.
     */
    private Disposable nextStartCountDownDisposable;
    private LoopViewPagerAdapter mLoopViewPagerAdapter;
    private AuctionDetailStaticBean staticDetail;
    /**
     * Preset auto-bid labels, in the same order as the radio buttons added to mRgOfferPrice; the
     * last entry stands for "all coins" and is matched against auction instead of its label.
     */
    private List<String> numbers;
    private AuctionInfoAdapter auctionInfoAdapter;
    private BidRecordAdapter bidRecordAdapter;
    private ProductDetailBean mProductDetail;
    private BusinessRecordFragment businessRecordFragment;
    private PastTransactionsFragment pastTransactionsFragment;
    /**
     * Current page state: 1 bidding, 2 ended, 3 not started, 4 sold, and 5 set locally for bidding
     * while an entrusted auto-bid still has bids left.
     */
    private int status;
    private Animation transLeftAnim;
    private GradualPopupWindow sharePopWindow;
    @Inject
    CollectPresenter collectPresenter;
    /**
     * Collect flag from the static detail, 1 for collected and 0 for not; flipped only in
     * collectSuccess, so the UI can be reverted from it on error.
     */
    private int isCollect;
    private ProductDetailFragment mProductDetailFragment;
    /**
     * Highest bid from the previous dynamic reply; newer records are compared against its price to
     * find the bids to prepend.
     */
    private ProductDetailBean.BidInfoListBean currentBidRecord;
    private BidRuleFragment bidRuleFragment;
    @Inject
    OrderInfoPresenter orderInfoPresenter;
    /**
     * Order info of a sold lot; while null, a sold reply triggers one order-info request.
     */
    private OrderInfoBean info;
    /**
     * Ids of the last shown "someone just won" message; the message is replayed only when either
     * id changes.
     */
    private String lastSuccessAuctionId;
    private String lastSuccessAuctionProdId;
    private CustomDialog customDialog = null;
    /**
     * The user's auction coins plus present coins as a decimal string, filled by UserInfoSuccess;
     * empty until that reply arrives.
     */
    private String auction = "";
    /**
     * Set false by the text watcher before it checks a radio button in code, and true when the
     * user taps the all-coins preset, so only a user tap fetches the balance and opens the confirm
     * dialog.
     */
    private boolean needShowDialog = true;

    /**
     * Builds an explicit intent with both ids under the keys that getIntentData reads back; the
     * next-lot button reuses it to open the following lot.
     */
    public static void startAction(Context context, String auctionId, String auctionProdId) {
        Intent intent = new Intent(context, ProductDetailActivity.class);
        intent.putExtra("auctionId", auctionId);
        intent.putExtra("auctionProdId", auctionProdId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_product_detail;
    }

    /**
     * The two extra presenters are injected fields, so injection has to finish before attachView
     * is called on them; onDestroy detaches them again.
     */
    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
        collectPresenter.attachView(this);
        orderInfoPresenter.attachView(this);
    }

    /**
     * Reads the ids before initView uses them to build the tab fragments and request the static
     * detail. Registers for app bar offsets, which show or hide the collapsed price toolbar in
     * onOffsetChanged.
     */
    @Override
    protected void getIntentData() {
        super.getIntentData();
        auctionId = getIntent().getStringExtra("auctionId");
        auctionProdId = getIntent().getStringExtra("auctionProdId");
        mDetailAppbar.addOnOffsetChangedListener(this);

    }

    @Override
    protected boolean isOpenStatusBar() {
        return false;
    }

    /**
     * Builds the banner, bid list, auto-bid panel and tab fragments before any request goes out,
     * because getStaticAuctionSuccess calls into the detail and rule fragments. The loading
     * indicator shown here is hidden by either static callback, and dynamic polling starts
     * separately from onResume.
     */
    @Override
    protected void initView() {
        super.initView();

        mTitle.setTitleGoBack("商品详情");
        mTitle.setLeftIcon(R.mipmap.icon_detail_back);
        mTitle.setLeftOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(mContext,"e_auction_back_button");
                finish();
            }
        });
        initBanner();
        initBidRecord();
        initBidPrice();
        initTabAndFragment();
        //规则介绍
        mPlbLabels.setLabel(Arrays.asList("假一赔三", "零风险", "公平公正"));
        ViewUtil.showLoading(this, "加载中");
        mPresenter.getStaticAuctionDetail(auctionId, auctionProdId);
    }

    @Override
    protected String getPageName() {
        return "p_auction";
    }


    @Override
    protected boolean isPageSta() {
        return true;
    }

    private void initBanner() {
        // Sets the banner container height to the screen width, so the banner is square on any
        // device.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mFlBanner.getLayoutParams();
        params.height = ViewUtil.getScreenWidth(mContext);
        mFlBanner.setLayoutParams(params);
        mLoopViewPagerAdapter = new LoopViewPagerAdapter(mVpBanner, mLlIndicator);
        mLoopViewPagerAdapter.setScaleType(ImageView.ScaleType.CENTER_CROP);
        mLoopViewPagerAdapter.setItemOnclickListener(new LoopViewPagerAdapter.ItemOnclickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Opens the picture viewer on the adapter's full URL list at the tapped position.
                ShowPictureActivity.startAction(mContext, view, (ArrayList<String>) mLoopViewPagerAdapter.getData(), position);
            }
        });
    }

    /**
     * Builds the auto-bid panel: one radio button per preset plus two-way syncing between the
     * count field and the buttons, so typing a preset value checks its button and checking a
     * button writes its value into the field.
     */
    private void initBidPrice() {
        numbers = Arrays.asList("10", "20", "50", "全部");
        // The title reads "auto-bid N times" in Chinese; the first four characters are the prefix,
        // so colouring from index 4 to length minus 1 highlights only the count. For a count of 10
        // the text has 7 characters and characters 4 to 5 ("10") are coloured.
        mTvOfferPriceTitle.setText("自动出价" + mEdtBidNumber.getText().toString() + "次");
        TextViewUtil.setPartialColor(mTvOfferPriceTitle, 4, mTvOfferPriceTitle.getText().length() - 1, ContextCompat.getColor(mContext, R.color.theme_color));

        for (int i = 0; i < numbers.size(); i++) {
            //创建RadioButton
            RadioButton button = new RadioButton(mContext);
            //设置RadioButton宽高和背景图片
            RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(0, DensityUtil.dip2px(mContext, 35), 1);
            // Every button after the first gets a 17 dp left margin, giving gaps only between
            // buttons.
            if (i > 0) {
                params.leftMargin = DensityUtil.dip2px(mContext, 17);
            }
            button.setLayoutParams(params);
            // 设置按钮的样式
            button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            // A transparent button drawable hides the radio circle, leaving a text button whose
            // look comes from the selector background and text colour.
            button.setButtonDrawable(R.color.transparent);
            button.setTextColor(ContextCompat.getColorStateList(mContext, R.color.selector_offer_price_btn));
            button.setGravity(Gravity.CENTER);
            button.setText(numbers.get(i));
            button.setBackgroundResource(R.drawable.selector_offer_price_btn);
            // 将按钮添加到RadioGroup中
            mRgOfferPrice.addView(button);
        }
        mEdtBidNumber.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Touching the field opens the auto-bid panel if it is hidden; returning false
                // lets the EditText still take focus and place the cursor.
                if (event.getAction() == MotionEvent.ACTION_DOWN && mRlAutoOfferPrice.getVisibility() == View.GONE) {
                    mRlAutoOfferPrice.setVisibility(View.VISIBLE);
                }
                return false;
            }
        });
        mEdtBidNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An empty field is shown as 0 in the title, and the same partial colouring keeps
                // the count highlighted.
                mTvOfferPriceTitle.setText("自动出价" + (TextUtils.isEmpty(s) ? "0" : s) + "次");
                TextViewUtil.setPartialColor(mTvOfferPriceTitle, 4, mTvOfferPriceTitle.getText().length() - 1, ContextCompat.getColor(mContext, R.color.theme_color));
                // Keeps the cursor at the end after the text changes, including text set in code
                // by the buttons and dialog.
                mEdtBidNumber.setSelection(s.length());
                // -1 means no button matches; passing it to check clears the current selection, so
                // a typed value like 13 unchecks every preset.
                int checkId = -1;
                //循环所有子元素，选中和文本内容相同的RadioButton
                for (int i = 0; i < numbers.size(); i++) {
                    String numberValue = numbers.get(i);
                    // The last button is matched against the coin sum, not its label, so a field
                    // value equal to the user's whole balance shows the all-coins preset as
                    // checked.
                    if (i == numbers.size() - 1) {
                        numberValue = auction;
                    }
                    if (TextUtils.equals(numberValue, s.toString())) {
                        checkId = mRgOfferPrice.getChildAt(i).getId();
                        break;
                    }
                }
                // Marks the check below as programmatic, so onCheckedChanged writes the value
                // without fetching the balance or opening the dialog.
                needShowDialog = false;
                mRgOfferPrice.check(checkId);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Handles both user taps and checks made by the text watcher; it changes the field only
        // when the button's value differs from the field text, which stops the field and the
        // buttons from updating each other in a loop.
        mRgOfferPrice.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                //获取RadioGroup下被选中的RadioButton
                if (checkedId != -1) {
                    // Resolves the button from the id; -1, sent when the selection is cleared, was
                    // filtered out above.
                    RadioButton checkedBtn = (RadioButton) group.findViewById(checkedId);
                    String checkBtnValue = checkedBtn.getText().toString();
                    // The all-coins button is compared by the coin sum, so after the balance is
                    // known, tapping it again while the field already holds that sum does nothing.
                    if (checkBtnValue.equals("全部")) {
                        checkBtnValue = auction;
                    }
                    if (checkedBtn != null && checkedBtn.isChecked() && !checkBtnValue.equals(mEdtBidNumber.getText().toString())) {
                        // Records a separate analytics event for each preset label.
                        switch (checkedBtn.getText().toString()) {
                            case "10":
                                MobclickAgent.onEvent(mContext, "e_auction_autoOffer10_button");
                                break;
                            case "20":
                                MobclickAgent.onEvent(mContext, "e_auction_autoOffer20_button");
                                break;
                            case "50":
                                MobclickAgent.onEvent(mContext, "e_auction_autoOffer50_button");
                                break;
                            case "全部":
                                needShowDialog = true;
                                MobclickAgent.onEvent(mContext, "e_auction_autoOffer60_button");
                                break;
                        }

                        if (checkedBtn.getText().equals("全部")) {
                            // 请求接口，并设置出价次数
                            if (needShowDialog) {
                                // Fetches the coin balance; UserInfoSuccess turns it into the sum
                                // and opens the confirm dialog, while loadError just hides the
                                // loader.
                                ViewUtil.showLoading(ProductDetailActivity.this, "加载中...");
                                mPresenter.getUserInfo();
                            } else {
                                mEdtBidNumber.setText(checkedBtn.getText());
                            }

                        } else {
                            // Writing a numeric preset into the field fires the text watcher,
                            // which updates the title and keeps this button checked.
                            mEdtBidNumber.setText(checkedBtn.getText());
                        }
                    }
                }
            }

        });

    }

    /**
     * Adds the two coin balances into auction and asks for confirmation. For balances "30" and "5"
     * auction becomes "35". A null bean or an empty balance returns early: the loader is hidden
     * and no dialog appears.
     */
    @Override
    public void UserInfoSuccess(MyPageBean myPageBean) {
        ViewUtil.hideLoading();
        if (myPageBean == null || StringUtil.isEmpty(myPageBean.getAccountDto().getAuctionCoin()) || StringUtil.isEmpty(myPageBean.getAccountDto().getPresentCoin()))
            return;
        auction = "" + (Integer.parseInt(myPageBean.getAccountDto().getAuctionCoin()) + Integer.parseInt(myPageBean.getAccountDto().getPresentCoin()));
        checkBidReminding(auction);
    }

    /**
     * Failure of the balance request only hides the loader; no dialog opens and the field keeps
     * its value.
     */
    @Override
    public void loadError(String message) {
        ViewUtil.hideLoading();
    }

    /**
     * Confirmation dialog for bidding the whole balance, shown with the sum formatted into its
     * subtitle. It can be closed only through its two buttons.
     */
    private void checkBidReminding(final String auction) {
        customDialog = new CustomDialog(this);
        customDialog.setCanceledOnTouchOutside(false);// 设置点击屏幕时，是否销毁对话框，默认为true
        customDialog.show();
        customDialog.setCancelable(false);
        customDialog.setCustomSubtitle(Html.fromHtml(String.format(getResources().getString(R.string.left_time_with_day), auction)))
                .setButton_OK_OnClickListener("朕已决", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Putting the sum into the field makes the text watcher check the
                        // all-coins button as a programmatic check. The bid count validated in
                        // fetchBid then comes from this text.
                        mEdtBidNumber.setText(auction);
                        if (customDialog != null && customDialog.isShowing()) {
                            customDialog.dismiss();
                        }
                        // true sends the all-coins request (getAllDetailPrice) instead of a
                        // counted bid; offerSuccess or offerError report the result.
                        fetchBid(true);

                    }
                })
                .setButton_Cancel_OnClickListener("再三思", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Declining closes the auto-bid panel without bidding.
                        if (mRlAutoOfferPrice.getVisibility() == View.VISIBLE) {
                            mRlAutoOfferPrice.setVisibility(View.GONE);
                        }
                        if (customDialog != null && customDialog.isShowing()) {
                            customDialog.dismiss();
                        }
                    }
                });
    }

    /**
     * Bid record list in the short sub-item form. Change animations are off so that rebinding rows
     * on refresh does not cross-fade, and a 117 dp "no bids yet" text is shown while the adapter
     * is empty.
     */
    private void initBidRecord() {
        bidRecordAdapter = new BidRecordAdapter(BidRecordAdapter.TYPE_SUB);
        mRvNowBid.setLayoutManager(new LinearLayoutManager(mContext));
        DividerItemDecoration itemDecoration = new DividerItemDecoration(mContext, LinearLayoutManager.VERTICAL);
        itemDecoration.setFootViewCount(1);
        mRvNowBid.addItemDecoration(itemDecoration);
        DefaultItemAnimator itemAnimator = new DefaultItemAnimator();
        itemAnimator.setSupportsChangeAnimations(false);
        mRvNowBid.setItemAnimator(itemAnimator);
        mRvNowBid.setAdapter(bidRecordAdapter);
        TextView tv = new TextView(mContext);
        tv.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dip2px(mContext, 117)));
        tv.setText("暂无最新出价记录");
        tv.setTextColor(ContextCompat.getColor(mContext, R.color.black_9));
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        tv.setGravity(Gravity.CENTER);
        bidRecordAdapter.setEmptyView(tv);
    }

    private void initTabAndFragment() {
        auctionInfoAdapter = new AuctionInfoAdapter();
        // Rule entries from the static detail are laid out two per row.
        mRvAuctionInfo.setLayoutManager(new GridLayoutManager(mContext, 2));
        mRvAuctionInfo.setAdapter(auctionInfoAdapter);

        mProductDetailFragment = new ProductDetailFragment();
        // The show-order and past-deal fragments are built from the lot id, so getIntentData must
        // have run before this.
        businessRecordFragment = BusinessRecordFragment.newInstance(auctionProdId);
        pastTransactionsFragment = PastTransactionsFragment.newInstance(auctionProdId);
        bidRuleFragment = new BidRuleFragment();
        Fragment[] fragments = {mProductDetailFragment, businessRecordFragment, pastTransactionsFragment, bidRuleFragment};
        String[] titles = {"商品详情", "晒单记录", "往期成交", "竞拍规则"};
        MyFragmentPagerAdapter pagerAdapter = new MyFragmentPagerAdapter(fragments, titles, getSupportFragmentManager());
        mViewpager.setAdapter(pagerAdapter);
        // An offscreen limit equal to the page count keeps all four fragments alive once created,
        // so switching tabs does not recreate them.
        mViewpager.setOffscreenPageLimit(fragments.length);
        mTabLayout.setupWithViewPager(mViewpager);
    }

    @OnClick({2131624238, 2131624225, 2131624247, 2131624249, 2131624255, 2131624258, 2131624243, 2131624192, 2131624250, 2131624244})
    public void onViewClicked(View view) {
        // Routes clicks from the auto-bid panel, the bottom bar and the header buttons by view id.
        switch (view.getId()) {

            case R.id.iv_close:
                //取消按钮
                if (mRlAutoOfferPrice.getVisibility() == View.VISIBLE) {
                    mRlAutoOfferPrice.setVisibility(View.GONE);
                }
                break;
            case R.id.tv_bid_record:
                // 查询出价记录
                MobclickAgent.onEvent(mContext, "e_auction_checkRecord_button");
                OfferPriceRecordActivity.startAction(mContext, auctionId);
                break;
            case R.id.iv_back:
                MobclickAgent.onEvent(mContext, "e_auction_back_button");
                finish();
                break;
            case R.id.ctv_collect:
                // Updates the button before the request. collectSuccess then flips isCollect, and
                // loadCollectError restores the button from the unchanged flag.
                mCtvCollect.setActivated(isCollect == 0);
                mCtvCollect.setText(isCollect == 0 ? "已收藏" : "收藏");
                // Sends "2" to undo a collect and "1" to collect, based on the flag before the
                // toggle.
                collectPresenter.getCollect(isCollect == 1 ? "2" : "1", auctionProdId, auctionId, 0);
                break;
            case R.id.iv_reduce:
                MobclickAgent.onEvent(mContext, "e_auction_autoOfferReduce_button");
                // An empty field counts as 0. Only values above 1 are reduced, so the button never
                // brings the count below 1, and the preset check is cleared first.
                int i = TextUtils.isEmpty(mEdtBidNumber.getText().toString()) ? 0 : Integer.parseInt(mEdtBidNumber.getText().toString());
                if (i > 1) {
                    mRgOfferPrice.clearCheck();
                    i = i - 1;
                    mEdtBidNumber.setText(String.valueOf(i));
                }
                break;

            case R.id.iv_plus:
                MobclickAgent.onEvent(mContext, "e_auction_autoOfferAdd_button");
                //将多选选项勾选去掉
                mRgOfferPrice.clearCheck();
                // An empty field counts as 0, so the first press gives 1; the panel is opened if
                // it was hidden.
                int mBidCount = TextUtils.isEmpty(mEdtBidNumber.getText().toString()) ? 0 : Integer.parseInt(mEdtBidNumber.getText().toString());
                mBidCount++;
                mEdtBidNumber.setText(String.valueOf(mBidCount));
                if (mRlAutoOfferPrice.getVisibility() == View.GONE) {
                    mRlAutoOfferPrice.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.ll_bid:
                // A normal counted bid using the number in the field.
                fetchBid(false);
                break;
            case R.id.ll_bid_success:
                ConfirmOrderActivity.startAction(mContext, auctionId, auctionProdId);
                break;
            case R.id.ll_to_next_bid:
                // 下期拍品
                if (mProductDetail != null) {
                    // Opens a new instance of this page for the next lot's ids and closes this
                    // one, so back does not return to the finished lot.
                    startAction(mContext, mProductDetail.getNextAuctionId(), mProductDetail.getNextAuctionProdId());
                    finish();
                }
                break;
        }
    }

    /**
     * Reads the count from the field, with empty as 0, and rejects counts below 1 with a toast
     * instead of sending a request. The loader shown here is hidden by bidFinish or offerFinish.
     */
    private void fetchBid(boolean allInOffer) {
        int mBidCount = TextUtils.isEmpty(mEdtBidNumber.getText().toString()) ? 0 : Integer.parseInt(mEdtBidNumber.getText().toString());
        if (mBidCount <= 0) {
            ToastUtil.showToast("出价次数不得小于1次");
        } else {
            MobclickAgent.onEvent(mContext, "e_auction_offer_button");
            // 请求接口，出价成功或者失败提示
            ViewUtil.showLoading(mActivity, "出价中");
            if (allInOffer) {
                // All-coins bids go to a separate request that carries only the ids, not the
                // count.
                mPresenter.getAllDetailPrice(auctionId, auctionProdId);
            } else {
                mPresenter.toBid(mBidCount, auctionId, auctionProdId);
            }
        }
    }

    /**
     * 底部滚动消息从右到左显示动画
     *
     * @param view
     */
    public void moveViewWithAnimation(final View view) {
        // Cancels the previous animation so a new message restarts the slide instead of
        // overlapping it. The view is visible only while the animation runs and hidden again when
        // it ends.
        if (transLeftAnim != null) {
            transLeftAnim.cancel();
        }
        transLeftAnim = AnimationUtils.loadAnimation(this, R.anim.detail_msg_transtoleft);
        view.startAnimation(transLeftAnim);
        transLeftAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                view.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                view.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

    }

    /**
     * Applies one dynamic reply and schedules the next poll. Fields such as mProductDetail still
     * hold the previous reply until the end of the method, so the comparisons below see old
     * against new.
     */
    @Override
    public void getDetailDynamicSuccess(final ProductDetailBean productDetail) {
        if (productDetail.getBidInfoList() != null && productDetail.getBidInfoList().size() > 0) {
            if (currentBidRecord == null) {
                // First reply after start or onStop: the list is replaced whole.
                bidRecordAdapter.setNewData(productDetail.getBidInfoList());
            } else {
                //和现有报价比较
                List<ProductDetailBean.BidInfoListBean> diffList = getDiffList(currentBidRecord, productDetail.getBidInfoList());
                // Only bids priced above the previous top bid are prepended, then the list is cut
                // back to three rows from the end. With rows 10.50, 10.40, 10.30 and new bids
                // 10.70, 10.60, the rows become 10.70, 10.60, 10.50.
                if (diffList.size() > 0) {
                    bidRecordAdapter.addData(0, diffList);
                    // 保证数据不超过3个
                    int count = bidRecordAdapter.getData().size();
                    if (count > 3) {
                        for (int i = count - 1; i > 2; i--) {
                            bidRecordAdapter.remove(i);
                        }
                    }
                    bidRecordAdapter.notifyItemRangeChanged(diffList.size(), bidRecordAdapter.getData().size() - 1);
                }
            }
            // 最高价
            currentBidRecord = productDetail.getBidInfoList().get(0);
            // 设置若无人出价文本
            mTvBidInfo.setText("若无人出价," + currentBidRecord.getUserName() + "将以" + currentBidRecord.getBidPrice() + "拍得本商品");
        }
        //当前价格
        mTvCurrentPrice.setText("¥" + (TextUtils.isEmpty(productDetail.getBidPrice()) ? "0.00" : productDetail.getBidPrice()));
        // An empty price is shown as 0.00 in both the header and the collapsed toolbar.
        mTvCurrentToolbarPrice.setText("¥" + (TextUtils.isEmpty(productDetail.getBidPrice()) ? "0.00" : productDetail.getBidPrice()));
        // 热度
        mTvCollectNumber.setText("热度 " + productDetail.getCollectCount() + " 人");
        //我已消耗*拍币/*赠币
        mTvHadBid.setText("我已消耗" + productDetail.getPCoin() + "拍币/" + productDetail.getZCoin() + "赠币");

        mTvOnlookers.setText("围观 " + productDetail.getPageView() + " 次");
        mTvBidPriceNumber.setText("出价 " + productDetail.getPersonCount() + " 人");
        // Raw status from the server, possibly replaced by 5 just below.
        status = productDetail.getStatus();
        // 是否委托出价
        if (status == 1 && productDetail.getUserBidCount() != 0 && productDetail.getRemainBidCount() != 0) {
            // Bidding with an entrusted bid still running becomes status 5. The text reads
            // "remaining R/T times", and colouring from index 2 up to the slash highlights R, so
            // "剩余3/10次" colours the 3.
            status = 5;
            mTvEntrustBid.setText("剩余" + productDetail.getRemainBidCount() + "/" + productDetail.getUserBidCount() + "次");
            TextViewUtil.setPartialColor(mTvEntrustBid, 2, mTvEntrustBid.getText().toString().indexOf("/"), ContextCompat.getColor(mContext, R.color.theme_color));
        }
        setViewStatus(status);
        // Both bidding states run the millisecond countdown and poll every second.
        if (status == 1 || status == 5) {
            // 正在竞拍，首屏或最高价格变动时重新倒计时
            long countDownTime = productDetail.getDynamicCountdown();
            // The first reply uses the server's remaining time. Later replies restart from the
            // full countdown, because a new top bid resets the clock. Example: countdown 10 s
            // gives maxCountDown 10000 ms; the first reply starts at 6200 ms, and a later price
            // change from 12.30 to 12.40 restarts it at 10000 ms.
            if (mProductDetail != null && maxCountDown != 0) {
                countDownTime = maxCountDown;
            }
            // The timer is rebuilt only on the first reply or when the top price changed;
            // otherwise the running countdown keeps its own pace between polls.
            if (mProductDetail == null || !TextUtils.equals(mProductDetail.getBidPrice(), productDetail.getBidPrice())) {
                if (countDownDisposable != null && !countDownDisposable.isDisposed()) {
                    countDownDisposable.dispose();
                }
                if (countDownTime < 0) countDownTime = 0;
                countDownDisposable = Util.countMilliTime(countDownTime, new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        mTtvTime.setText(aLong + "");
                        mTvMarketToolbarTime.setText(aLong + "");
                        // In the last three seconds the digits pulse and the background fades. The
                        // hasStarted checks stop each tick from restarting the animations, and
                        // outside that window they are cleared.
                        if (aLong > 0 && aLong <= 3000) {
                            if (mTtvTime.getAnimation() == null || !mTtvTime.getAnimation().hasStarted()) {
                                mTtvTime.startAnimation(AnimationUtil.scaleAnimation(true));
                            }
                            if (mTtvTimeBg.getAnimation() == null || !mTtvTimeBg.getAnimation().hasStarted()) {
                                mTtvTimeBg.startAnimation(AnimationUtil.alphaAnimation(1, 0f));
                            }
                        } else {
                            if (mTtvTime.getAnimation() != null) {
                                mTtvTime.clearAnimation();
                            }
                            if (mTtvTimeBg.getAnimation() != null) {
                                mTtvTimeBg.clearAnimation();
                            }
                        }
                    }
                });

            }

            // Polls again in 1 s while bidding.
            loadDynamic(1000);
        } else if (status == 3) {
            // 未开拍
            if (startCountDownDisposable == null || startCountDownDisposable.isDisposed()) {
                // 倒计时
                startCountDownDisposable = Util.countTime(productDetail.getCurrentCountDown() < 0 ? 0 : productDetail.getCurrentCountDown(), new Consumer<Long>() {
                    // Ticks of the start countdown, clamped at 0 when it is created. It is
                    // formatted as hours, minutes and seconds in both start-time fields and the
                    // collapsed toolbar.
                    @Override
                    public void accept(Long aLong) throws Exception {
                        mTvStartTimeTop.setText(TimeUtil.secondFormatHms(aLong));
                        mTvStartTimeBottom.setText(TimeUtil.secondFormatHms(aLong));
                        mTvCurrentToolbarTime.setText("即将开始-倒计时" + TimeUtil.secondFormatHms(aLong));
                        // At zero it polls immediately to pick up the new status. In the
                        // not-started state this is the only poll scheduled, apart from onResume
                        // and failure retries.
                        if (aLong <= 0) {
                            loadDynamic(1);
                        }
                    }
                });
            }


        } else if (status == 2 || status == 4) {
            // Once ended or sold, the bidding timer stops and the clock is pinned at 0 with its
            // animations cleared.
            if (countDownDisposable != null && !countDownDisposable.isDisposed()) {
                countDownDisposable.dispose();
            }
            mTtvTime.setText("0");
            mTvMarketToolbarTime.setText("0");
            if (mTtvTime.getAnimation() != null) {
                mTtvTime.clearAnimation();
            }
            if (mTtvTimeBg.getAnimation() != null) {
                mTtvTimeBg.clearAnimation();
            }
            // 非竞拍,已结束或者已成交
            // 判断是否有下期拍品
            if (!TextUtils.isEmpty(productDetail.getNextAuctionId()) && !TextUtils.equals("0", productDetail.getNextAuctionId())) {
                // The next-lot button is enabled only when a next auction id exists and is not
                // "0"; otherwise it reads "ended".
                mLlToNextBid.setEnabled(true);
                mTvToNextProduct.setText("前往下期");
            } else {
                mLlToNextBid.setEnabled(false);
                mTvToNextProduct.setText("已结束");
            }
            // A positive next-lot countdown shows a start timer, created once, that polls when it
            // reaches zero; zero or less hides the timer.
            if (productDetail.getNextCountdown() <= 0) {
                mTvNextBidCountDown.setVisibility(View.GONE);
            } else {
                mTvNextBidCountDown.setVisibility(View.VISIBLE);
                if (nextStartCountDownDisposable == null || nextStartCountDownDisposable.isDisposed()) {
                    nextStartCountDownDisposable = Util.countTime(productDetail.getNextCountdown(), new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            mTvNextBidCountDown.setText("开始倒计时 " + TimeUtil.secondFormatHms(aLong));
                            if (aLong <= 0) {
                                loadDynamic(1);
                            }
                        }
                    });
                }

            }
            // 去请求一次订单信息
            if (status == 4 && info == null) {
                // The order info is requested once per sold lot; after getOrderInfoSuccess stores
                // it, the request is not repeated until onStop clears it.
                orderInfoPresenter.getOrderInfo(null, auctionId, auctionProdId);
            }
            // Finished lots poll every 4 s.
            loadDynamic(4000);
        }
        if (productDetail.getLastSuccssBids() != null) {
            // 实时获取当前最新
            if (!TextUtils.equals(productDetail.getLastSuccssBids().getAuctionId(), lastSuccessAuctionId) ||
                    !TextUtils.equals(productDetail.getLastSuccssBids().getAuctionProdId(), lastSuccessAuctionProdId)) {
                // The "user won item at price" message is formatted and slid across after 3 s, but
                // only when the last-won auction or lot id differs from the one already shown.
                mTvToastValue.setText(Html.fromHtml(String.format(getResources().getString(R.string.product_detail_toast), productDetail.getLastSuccssBids().getUserName(),
                        productDetail.getLastSuccssBids().getLastPrice() + "", productDetail.getLastSuccssBids().getProductName())));
                loadToastDynamic(3000);

                lastSuccessAuctionId = productDetail.getLastSuccssBids().getAuctionId();
                lastSuccessAuctionProdId = productDetail.getLastSuccssBids().getAuctionProdId();
            }
        }

        // Kept for the next reply's price comparison and for the order and next-lot handlers.
        mProductDetail = productDetail;

    }

    /**
     * Picks entries with a non-empty price above the current top bid, compared as floats and kept
     * in reply order. For a top bid of 10.50 and a list 10.70, 10.50, 10.40 the result is only
     * 10.70.
     */
    private List<ProductDetailBean.BidInfoListBean> getDiffList(ProductDetailBean.BidInfoListBean currentBidRecord, List<ProductDetailBean.BidInfoListBean> newList) {
        List<ProductDetailBean.BidInfoListBean> diffList = new ArrayList<>();
        for (int i = 0; i < newList.size(); i++) {
            if (!TextUtils.isEmpty(newList.get(i).getBidPrice()) && Float.parseFloat(newList.get(i).getBidPrice()) > Float.parseFloat(currentBidRecord.getBidPrice())) {
                diffList.add(newList.get(i));
            }
        }
        return diffList;
    }

    /**
     * On failure it retries after 1 s whatever the page state, so a lot that has ended keeps
     * retrying at the bidding rate until a request succeeds.
     */
    @Override
    public void getDetailDynamicFail(String message) {
        loadDynamic(1000);
    }

    /**
     * Schedules one dynamic request after delay milliseconds, replacing any pending one; nothing
     * is scheduled when isStateEnable returns false.
     */
    private void loadDynamic(long delay) {
        if (isStateEnable()) {
            if (interfaceDisposable != null && !interfaceDisposable.isDisposed()) {
                interfaceDisposable.dispose();
            }
            interfaceDisposable = Util.time(delay, new Consumer<Long>() {
                @Override
                public void accept(Long s) throws Exception {
                    mPresenter.getDetailDynamic(auctionId, auctionProdId);
                }
            });
        }
    }

    /**
     * Delays the slide-in of the last-winner message, replacing any pending run.
     */
    private void loadToastDynamic(long delay) {
        if (isStateEnable()) {
            if (interfaceToastDisposable != null && !interfaceToastDisposable.isDisposed()) {
                interfaceToastDisposable.dispose();
            }
            interfaceToastDisposable = Util.time(delay, new Consumer<Long>() {
                @Override
                public void accept(Long s) throws Exception {
                    moveViewWithAnimation(mTvToastValue);
                }
            });
        }
    }

    @Override
    public void getDetailDynamicFinish() {


    }

    @Override
    public void getStaticAuctionSuccess(AuctionDetailStaticBean bean) {
        ViewUtil.hideLoading();
        if (bean != null) {
            staticDetail = bean;
            maxCountDown = bean.getCountdown() * 1000L;
            if (bean.getMasterPics() != null) {
                List<String> bannerUrls = new ArrayList<>();
                for (int i = 0; i < bean.getMasterPics().size(); i++) {
                    bannerUrls.add(bean.getMasterPics().get(i).getImg());
                }
                if (bannerUrls.size() > 0) {
                    // The white background is set only when there are pictures; an empty list
                    // keeps the placeholder background.
                    mVpBanner.setBackgroundResource(R.color.white);
                }
                mLoopViewPagerAdapter.build(bannerUrls);
            }
            isCollect = bean.getIsCollect();
            // The button's activated state and text follow isCollect, 1 meaning already collected.
            mCtvCollect.setActivated(isCollect == 1);
            mCtvCollect.setText(isCollect == 1 ? "已收藏" : "收藏");
            mTvCommodity.setText(bean.getProductName());
            // Missing values fall back to 1 coin per bid and a market price of 0.00.
            mTvAuctionCurrency.setText(TextUtils.isEmpty(bean.getPoundage()) ? "1拍币/次" : bean.getPoundage() + "拍币/次");
            mTvMarketPrice.setText(TextUtils.isEmpty(bean.getProductPrice()) ? "0.00" : bean.getProductPrice());
            mTvCommodity.setText(bean.getProductName());
            if (bean.getRule() != null && bean.getRule().size() > 0) {
                auctionInfoAdapter.setNewData(bean.getRule());
            }
            // 设置商品详情
            mProductDetailFragment.loadData(bean.getDetailPics());
            bidRuleFragment.setBidRule(bean.getRuleDetail());
        }
    }

    @Override
    public void getStaticAuctionFail(String message) {
        // The loader is hidden and the message toasted; no retry is scheduled for the static
        // detail.
        ViewUtil.hideLoading();
        ToastUtil.showToast(message);
    }

    @Override
    public void bidSuccess() {
        ToastUtil.showSnakeBar(mLlBid, "出价成功");
        // 刷新界面
        loadDynamic(1);
        if (mRlAutoOfferPrice.getVisibility() == View.VISIBLE) {
            mRlAutoOfferPrice.setVisibility(View.GONE);
        }
        KeyBordUtil.hideSoftKeyboard(mEdtBidNumber);
    }


    @Override
    public void bidFail(String message, int code) {
        fetchBidFail(message, code);
    }

    /**
     * Shared by both bid paths. Code -4 adds an action that opens the system settings, and -100
     * adds one that opens the recharge centre with the code. Any other code shows the message for
     * 2000 ms with no action.
     */
    private void fetchBidFail(String message, final int code) {
        Snackbar snackbar = Snackbar.make(mLlBid, message, Snackbar.LENGTH_LONG)
                .setActionTextColor(ContextCompat.getColor(mContext, R.color.theme_color));
        if (code == -4) {
            snackbar.setAction("去设置", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(Settings.ACTION_SETTINGS));
                }
            });
        } else if (code == -100) {
            snackbar.setAction("去充值", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 去充值
                    RechargeCenterActivity.startAction(mContext, code);
                }
            });
        } else {
            snackbar.setDuration(2000);
        }
        snackbar.show();
    }

    @Override
    public void bidFinish() {
        ViewUtil.hideLoading();
    }

    @Override
    public void offerSuccess() {
        ToastUtil.showSnakeBar(mLlBid, "出价成功");
        // 刷新界面
        loadDynamic(1);
        if (mRlAutoOfferPrice.getVisibility() == View.VISIBLE) {
            mRlAutoOfferPrice.setVisibility(View.GONE);
        }
        KeyBordUtil.hideSoftKeyboard(mEdtBidNumber);
    }

    @Override
    public void offerError(String message, int code) {
        fetchBidFail(message, code);
    }

    @Override
    public void offerFinish() {
        ViewUtil.hideLoading();
    }

    /**
     * @param status 是否是委托出价中(5 委托出价中)
     */
    private void setViewStatus(int status) {
        // 正在竞拍
        mLlAuction.setVisibility(status == 1 ? View.VISIBLE : View.GONE);
        // 已结束
        mLlToNextBid.setVisibility(status == 2 ? View.VISIBLE : View.GONE);
        // The not-started state hides the price block, the bid info and the toolbar price, and
        // shows the start-time title, block and toolbar countdown. All other states do the
        // reverse.
        mRlPriceInfo.setVisibility(status == 3 ? View.GONE : View.VISIBLE);
        mLlBidInfo.setVisibility(status == 3 ? View.GONE : View.VISIBLE);
        mLlNotStartedTitle.setVisibility(status == 3 ? View.VISIBLE : View.GONE);
        mLlNotStarted.setVisibility(status == 3 ? View.VISIBLE : View.GONE);
        mTvCurrentToolbarTime.setVisibility(status == 3 ? View.VISIBLE : View.GONE);
        mTvMarketToolbarTime.setVisibility(status == 3 ? View.GONE : View.VISIBLE);
        mTvCurrentToolbarType.setVisibility(status == 3 ? View.GONE : View.VISIBLE);
        mTvCurrentToolbarPrice.setVisibility(status == 3 ? View.GONE : View.VISIBLE);
        // 已成交
        mLlBidEnd.setVisibility(status == 2 || status == 4 ? View.VISIBLE : View.GONE);
        // This second assignment replaces the status-2-only one above, so the next-lot bar shows
        // for both ended and sold.
        mLlToNextBid.setVisibility(status == 2 || status == 4 ? View.VISIBLE : View.GONE);
        mLlBidSuccess.setVisibility(status == 4 ? View.VISIBLE : View.GONE);

        // The stamp appears only for ended or sold; status 2 picks the ended image and 4 the sold
        // image.
        mIvBusinessStatus.setVisibility(status == 2 || status == 4 ? View.VISIBLE : View.GONE);
        mIvBusinessStatus.setImageResource(status == 2 ? R.mipmap.yijieshu : R.mipmap.chengjiao);

        // 委托出价
        mLlEntrustBid.setVisibility(status == 5 ? View.VISIBLE : View.GONE);

    }

    @Override
    public void collectSuccess(int position) {
        isCollect = isCollect == 1 ? 0 : 1;
    }

    @Override
    public void loadFinish() {

    }

    @Override
    public void loadCollectError(String message, int position) {
        mCtvCollect.setActivated(isCollect == 1);
        mCtvCollect.setText(isCollect == 1 ? "已收藏" : "收藏");
        ToastUtil.showToast(message);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mLoopViewPagerAdapter.setLoopEnable(true);
        loadDynamic(1);

    }

    @Override
    protected void onStop() {
        super.onStop();
        mLoopViewPagerAdapter.setLoopEnable(false);
        if (interfaceDisposable != null && !interfaceDisposable.isDisposed()) {
            interfaceDisposable.dispose();
        }
        if (interfaceToastDisposable != null && !interfaceToastDisposable.isDisposed()) {
            interfaceToastDisposable.dispose();
        }
        // 解除数据源引用
        mProductDetail = null;
        // Clearing these makes the next reply rebuild the bid list, restart the countdown and
        // request order info again.
        currentBidRecord = null;
        info = null;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 本页面全局倒计时
        if (countDownDisposable != null && !countDownDisposable.isDisposed()) {
            countDownDisposable.dispose();
        }
        if (startCountDownDisposable != null && !startCountDownDisposable.isDisposed()) {
            startCountDownDisposable.dispose();
        }
        if (nextStartCountDownDisposable != null && !nextStartCountDownDisposable.isDisposed()) {
            nextStartCountDownDisposable.dispose();
        }
        // 销毁弹框
        if (customDialog != null) {
            customDialog.dismiss();
        }
        // 销毁动画
        if (transLeftAnim != null) {
            transLeftAnim.cancel();
        }
        // 销毁分享弹框
        if (sharePopWindow != null) {
            sharePopWindow.dismiss();
        }
        collectPresenter.detachView();
        orderInfoPresenter.detachView();
    }


    @Override
    public void getOrderInfoSuccess(OrderInfoBean info) {
        // 得到订单信息
        this.info = info;
        // 订单状态为0或1时显示立即付款，否则显示查看订单
        if (info.getOrderStatus() == 0 || info.getOrderStatus() == 1) {
            // Order status 0 or 1 shows "pay now" with the winning price from the cached reply,
            // when one is cached; any other status shows "view order" and hides the price.
            mTvNowPay.setText("立即付款");
            if (mProductDetail != null) {
                mTvPayPrice.setVisibility(View.VISIBLE);
                mTvPayPrice.setText(mProductDetail.getBidPrice() + "元");
            }
        } else {
            mTvNowPay.setText("查看订单");
            mTvPayPrice.setVisibility(View.GONE);
        }

    }

    @Override
    public void getOrderInfoFail(String message, int code) {
        // On failure the bar falls back to "pay now". info stays null, so the next sold reply asks
        // for the order again.
        mTvNowPay.setText("立即付款");
        if (mProductDetail != null) {
            mTvPayPrice.setVisibility(View.VISIBLE);
            mTvPayPrice.setText(mProductDetail.getBidPrice() + "元");
        }
    }

    @Override
    public void getOrderInfoFinish() {

    }

    @Override
    public void onBackPressedSupport() {
        super.onBackPressedSupport();
        MobclickAgent.onEvent(mContext, "e_auction_back_button");
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        int[] location = new int[2];
        mRlPriceInfo.getLocationOnScreen(location);
        int yPosition = location[1];
        int statusBarHeight = getStatusBarHeight() + mRlPriceInfo.getHeight() - 15;
        if (yPosition <= statusBarHeight) {
            mToolbarPriceInfo.setVisibility(View.VISIBLE);
        } else {
            mToolbarPriceInfo.setVisibility(View.GONE);
        }
    }

    public int getStatusBarHeight() {
        // Looks up the platform's status bar height resource and returns 0 when it is not found.
        int result = 0;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }
}
