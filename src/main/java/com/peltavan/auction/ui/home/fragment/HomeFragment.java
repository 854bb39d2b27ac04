/*
 * Builds the auction home screen: on view setup it wires pull-to-refresh, a looping image banner,
 * a four-column icon grid and a three-page auction pager, then asks the presenter for home data
 * and registers for tab-change events. The presenter answers through getHomeDataSuccess,
 * getHomeDataFail and getHomeDataComplete, which fill the banner, icons and winner ticker and then
 * stop the spinner and the loading dialog. The swipe layout's enabled flag is set by two
 * listeners, the app bar offset and the banner drag state, so whichever fires last wins. Banner
 * and icon taps share a login check before opening a web page or a page looked up by identifier.
 */
package com.peltavan.auction.ui.home.fragment;

import android.support.design.widget.AppBarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.peltavan.auction.R;
import com.peltavan.auction.app.App;
import com.peltavan.auction.base.BaseMvpFragment;
import com.peltavan.auction.config.Constants;
import com.peltavan.auction.events.ChangeTabEvent;
import com.peltavan.auction.ui.home.adapter.BaseFragmentAdapter;
import com.peltavan.auction.ui.home.adapter.HomeTabAdapter;
import com.peltavan.auction.ui.home.bean.HomeBean;
import com.peltavan.auction.ui.home.contract.HomeContract;
import com.peltavan.auction.ui.home.presenter.HomePresenter;
import com.peltavan.auction.ui.login.activity.LoginActivity;
import com.peltavan.auction.ui.main.activity.WebViewActivity;
import com.peltavan.auction.ui.products.activity.ProductDetailActivity;
import com.peltavan.auction.utils.ActivityUtils;
import com.peltavan.auction.utils.SpUtil;
import com.peltavan.auction.utils.StatusBarUtil;
import com.peltavan.auction.utils.StringUtil;
import com.peltavan.auction.utils.ToastUtil;
import com.peltavan.auction.utils.ViewUtil;
import com.peltavan.auction.widgets.RollView;
import com.peltavan.auction.widgets.VpSwipeRefreshLayout;
import com.peltavan.auction.widgets.banner.LoopViewPagerAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.tablayout.SlidingTabLayout;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as its own refresh and app-bar offset listener (registered in initRefresh) and as the
 * HomeContract view the injected presenter reports back to.
 */
public class HomeFragment extends BaseMvpFragment<HomePresenter> implements SwipeRefreshLayout.OnRefreshListener, AppBarLayout.OnOffsetChangedListener, HomeContract.View {
    @BindView(R.id.view_status_bar)
    View mViewStatusBar;
    @BindView(R.id.fm_head)
    FrameLayout mFmHead;
    @BindView(R.id.vp_banner)
    ViewPager mVpBanner;
    @BindView(R.id.ll_indicator)
    LinearLayout mLlIndicator;
    @BindView(R.id.vp_home_auction)
    ViewPager mVpHomeAuction;
    @BindView(R.id.rv_tab)
    RecyclerView mRvTab;
    @BindView(R.id.tb_home)
    SlidingTabLayout mTbHoeme;
    /**
     * Filled by HomeFragment_MembersInjector when initInject runs, which must happen before
     * initTab attaches it to the grid.
     */
    @Inject
    HomeTabAdapter mHomeTabAdapter;
    @BindView(R.id.main_appbar)
    AppBarLayout mMainAppbar;
    @BindView(R.id.swipe_refresh)
    VpSwipeRefreshLayout mSwipeRefresh;
    @BindView(R.id.toolbar_status_bar)
    Toolbar toolbarStatusBar;
    @BindView(R.id.roll_view)
    RollView mRollView;

    /**
     * The three auction pages in pager order; an index here equals mVpHomeAuction's current item,
     * which onRefresh and onHiddenChanged rely on. Null until initFragmentTab runs.
     */
    private List<Fragment> fragments;
    /**
     * Replaced on each successful load; a banner click position indexes into this list, so it
     * stays aligned with the image URLs handed to the adapter in setBanner.
     */
    private List<HomeBean.BannerBean> bannerList;
    private List<HomeBean.IconsBean> tabList;
    /**
     * Source of the ticker lines; a tap on ll_roll uses the RollView position as an index into
     * this list.
     */
    private List<HomeBean.LastBidsBean> lastBids;
    private LoopViewPagerAdapter mLoopViewPagerAdapter;

    public static HomeFragment getInstance() {
        return new HomeFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initView(LayoutInflater infalter) {
        super.initView(infalter);
        // A host activity getType() of 0 gives the header statusBar_color and the status strip
        // transparent_half_40; any other value gives white and transparent.
        mFmHead.setBackgroundResource(mActivity.getType() == 0 ? R.color.statusBar_color : R.color.white);
        StatusBarUtil.setStatusBarOffset(mContext, mFmHead);
        mTitle.setTitle(R.string.app_name).setBottomLineVisible(true);
        // The placeholder view is sized to the real status bar height so the content below starts
        // under the system bar.
        ViewGroup.LayoutParams params = mViewStatusBar.getLayoutParams();
        params.height = ViewUtil.getStatusBarHeight(mContext);
        mViewStatusBar.setLayoutParams(params);
        mViewStatusBar.setBackgroundResource(mActivity.getType() == 0 ? R.color.transparent_half_40 : R.color.transparent);
        // All views and adapters are set up before the data request, because getHomeDataSuccess
        // calls build on mLoopViewPagerAdapter, which only initBanner creates.
        initRefresh();
        //初始化轮播图
        initBanner();
        initTab();
        initFragmentTab();

        // This dialog is closed in getHomeDataComplete.
        ViewUtil.showLoading(mActivity,"加载中...");
        mPresenter.getHomeData();
        // Paired with unregister in onDestroyView; because changeTabEvent is sticky, a
        // ChangeTabEvent posted before this view existed is delivered right after registering.
        EventBus.getDefault().register(this);

        //上传友盟的DeviceToken
        String deviceToken=SpUtil.getString("ument_deviceToken");
        if (!StringUtil.isEmpty(deviceToken)){
            mPresenter.saveDeviceToken(deviceToken);
        }

    }

    @Override
    protected String getPageName() {
        return "p_main";
    }

    @Override
    protected boolean isPageSta() {
        return true;
    }

    private void initRefresh() {
        mSwipeRefresh.setColorSchemeColors(ContextCompat.getColor(mContext, R.color.theme_color));
        mSwipeRefresh.setOnRefreshListener(this);
        mMainAppbar.addOnOffsetChangedListener(this);
    }

    private void initBanner() {
        //创建适配器
        mLoopViewPagerAdapter = new LoopViewPagerAdapter(mVpBanner, mLlIndicator);
        mLoopViewPagerAdapter.setScaleType(ImageView.ScaleType.CENTER_CROP);
        //设置轮播图的点击事件
        mLoopViewPagerAdapter.setItemOnclickListener(new LoopViewPagerAdapter.ItemOnclickListener() {
            @Override
            public void onItemClick(View view, int position) {
                //在List集合中存在并且跳转类型不是None时，进行跳转
                if (bannerList != null && bannerList.size() > position && bannerList.get(position).getJumpType() != 0) {
                    //需要登录时，检测一次是否登录，如果没有登录则跳转到登录页面；登录过了则直接跳转
                    if (!App.getInstance().isLogin() && bannerList.get(position).getHasLogin() == 1) {
                        startActivity(LoginActivity.class);
                        ToastUtil.showToast("请先登录");
                    } else {
                        //当跳转类型为 H5 时，跳转方式发生改变
                        if (bannerList.get(position).getJumpType() == 2) {
                            HashMap<String,String> map=new HashMap<>();
                            map.put("url",bannerList.get(position).getUrl());
                            MobclickAgent.onEvent(mContext,"e_main_banner",map);
                            WebViewActivity.loadUrl(mContext, bannerList.get(position).getUrl());
                        } else {
                            //跳转的类型既不是H5，也不是无，那么就是 类型标识符,我们需要根据类型标识符进行跳转
                            ActivityUtils.startActivityForPageName(mContext, bannerList.get(position).getIdentifyAndroid(), bannerList.get(position).getParams());
                        }
                    }
                }
            }
        });
        mVpBanner.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                //拖动轮播图且正在刷新时，禁用下拉刷新
                if (state == ViewPager.SCROLL_STATE_DRAGGING && mSwipeRefresh.isRefreshing()) {
                    mSwipeRefresh.setEnabled(false);
                } else {
                    mSwipeRefresh.setEnabled(true);
                }
            }
        });
    }

    private void setBanner() {
        // A null list leaves the banner as it was; an empty list is still passed to build, but the
        // white background is set only when there is at least one image.
        if (bannerList != null) {
            List<String> bannerUrls = new ArrayList<>();
            for (int i = 0; i < bannerList.size(); i++) {
                bannerUrls.add(bannerList.get(i).getImg());
            }
            if (bannerUrls.size() > 0) {
                mVpBanner.setBackgroundResource(R.color.white);
            }
            mLoopViewPagerAdapter.build(bannerUrls);
        }
    }

    private void initTab() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 4);
        mRvTab.setLayoutManager(gridLayoutManager);
        mRvTab.setAdapter(mHomeTabAdapter);
        mHomeTabAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //需要登录时，检测一次是否登录，如果没有登录则跳转到登录页面；登录过了则直接跳转
                if (!App.getInstance().isLogin() && mHomeTabAdapter.getData().get(position).getHasLogin() == 1) {
                    startActivity(LoginActivity.class);
                    ToastUtil.showToast("请先登录");
                } else {
                    //统计Icon点击事件
                    switch (mHomeTabAdapter.getData().get(position).getName()) {
                        case "签到":
                            MobclickAgent.onEvent(mContext, "e_main_sign_button");
                            break;
                        case "充值":
                            MobclickAgent.onEvent(mContext, "e_main_recharge_button");
                            break;
                        case "限时秒":
                            MobclickAgent.onEvent(mContext, "e_main_timeLimit_button");
                            break;
                        case "帮助":
                            MobclickAgent.onEvent(mContext, "e_main_help_button");
                            break;
                    }
                    //当跳转类型为 H5 时，跳转方式发生改变
                    if (mHomeTabAdapter.getData().get(position).getJumpType() == 2) {
                        WebViewActivity.loadUrl(mContext, mHomeTabAdapter.getData().get(position).getUrl());
                    } else {
                        //跳转的类型不是H5，根据类型标识符进行跳转
                        ActivityUtils.startActivityForPageName(mContext, mHomeTabAdapter.getData().get(position).getIdentifyAndroid(), mHomeTabAdapter.getData().get(position).getParams());
                    }
                }
            }
        });
    }

    private void initFragmentTab() {
        // Titles and fragments are listed in the same order, so tab index, page index and
        // fragments index match.
        String[] mTitles = {"热拍中", "我在拍", "已收藏"};
        fragments = new ArrayList<>();
        fragments.add(HomeAuctionFragment.newInstance(Constants.HOME_HOT_AUCTION));
        fragments.add(HomeAuctionFragment.newInstance(Constants.HOME_MY_AUCTION));
        fragments.add(HomeAuctionFragment.newInstance(Constants.HOME_ALREADY_COLLECTED));
        BaseFragmentAdapter mFragmentAdapter = new BaseFragmentAdapter(getChildFragmentManager(), fragments, Arrays.asList(mTitles));
        mVpHomeAuction.setAdapter(mFragmentAdapter);
        // A limit equal to the page count keeps all three pages alive while the user switches
        // tabs.
        mVpHomeAuction.setOffscreenPageLimit(mTitles.length);
        // The tab strip follows the pager, and its tab count (3) is the bound changeTab checks
        // against.
        mTbHoeme.setViewPager(mVpHomeAuction, mTitles);
        mVpHomeAuction.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Each page selection, whether by swipe or by tab tap, logs the event for that
                // page: 0 hot, 1 my auctions, 2 collected.
                switch (position) {
                    case 0:
                        //点击统计热拍
                        MobclickAgent.onEvent(mContext, "e_main_goods_hot_tab");
                        break;
                    case 1:
                        //我在拍统计
                        MobclickAgent.onEvent(mContext, "e_main_goods_auction_tab");
                        break;
                    case 2:
                        //收藏
                        MobclickAgent.onEvent(mContext, "e_main_goods_collection_tab");
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * 刷新监听
     */
    @Override
    public void onRefresh() {
        // A pull reloads the home data and only the visible auction page through onRefresh(false);
        // the other pages are left as they are.
        mPresenter.getHomeData();
        if (fragments != null) {
            ((HomeAuctionFragment) fragments.get(mVpHomeAuction.getCurrentItem())).onRefresh(false);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Called on show and hide transactions rather than on resume, so this covers the case
        // where the fragment is switched back into view.
        super.onHiddenChanged(hidden);
        //重新显示时，仅刷新当前页的列表，当前页通过ViewPager的CurrentItem获取
        if (!hidden && fragments != null) {
            ((HomeAuctionFragment) fragments.get(mVpHomeAuction.getCurrentItem())).onRefresh(false);
        }
    }

    /**
     * 滑动监听
     */
    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        //当前位置在顶部
        if (verticalOffset >= 0) {
            mSwipeRefresh.setEnabled(true);
        } else {
            //已离开顶部
            if (!mSwipeRefresh.isRefreshing()) {
                mSwipeRefresh.setEnabled(false);
            }
        }
    }

    @Override
    public void getHomeDataSuccess(HomeBean homeData) {
        // Both lists are replaced on every success; the banner is rebuilt before the icon grid
        // gets its new data.
        bannerList = homeData.getBanner();
        tabList = homeData.getIcons();
        setBanner();
        mHomeTabAdapter.setNewData(tabList);
        //给轮播新闻赋值
        lastBids = homeData.getLastBids();
        // The ticker changes only when bids exist; an empty or null list leaves its earlier lines.
        // A bid by user A at 12 for product X yields "恭喜用户A以12元拍得X".
        if (lastBids != null && lastBids.size() != 0) {
            List<String> rollData = new ArrayList<>();
            for (int i = 0; i < homeData.getLastBids().size(); i++) {
                rollData.add("恭喜用户" + homeData.getLastBids().get(i).getUserName() + "以" + homeData.getLastBids().get(i).getLastPrice() + "元拍得" + homeData.getLastBids().get(i).getProductName());
            }

            mRollView.setContent(rollData);
        }
    }

    @Override
    public void getHomeDataFail(String message) {
        ToastUtil.showToast(message);
    }

    @Override
    public void getHomeDataComplete() {
        // The null check covers a result that arrives after the views were unbound; the spinner is
        // stopped only if it is running, and the loading dialog is hidden either way.
        if (mSwipeRefresh != null && mSwipeRefresh.isRefreshing()) {
            mSwipeRefresh.setRefreshing(false);
        }
        ViewUtil.hideLoading();
    }

    @Override
    public void onStop() {
        super.onStop();
        //Fragment从用户前退出，暂停轮播图
        mLoopViewPagerAdapter.setLoopEnable(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        //Fragment回到用户前重新显示，重新启动轮播图
        mLoopViewPagerAdapter.setLoopEnable(true);
    }


    /**
     * A position at or beyond the tab count is ignored.
     */
    public void changeTab(int tabPosition) {
        //跳转到不同的Fragment
        if (tabPosition < mTbHoeme.getTabCount()) {
            mTbHoeme.setCurrentTab(tabPosition);
        }
    }

    /**
     * 切换ViewPager的Fragment
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void changeTabEvent(ChangeTabEvent event) {
        // Only events naming this class are handled; tabId is parsed as a tab index, e.g. "1"
        // selects the second tab. A non-numeric id throws NumberFormatException, which the
        // RuntimeException catch logs.
        if (TextUtils.equals(HomeFragment.class.getName(), event.getFragmentName())) {
            try {
                if (!TextUtils.isEmpty(event.getTabId()) && Integer.parseInt(event.getTabId()) < mTbHoeme.getTabCount()) {
                    changeTab(Integer.parseInt(event.getTabId()));
                }
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This clears every sticky event on the default bus, not only ChangeTabEvent, so none is
        // replayed to the next registration.
        EventBus.getDefault().removeAllStickyEvents();
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.ll_roll})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.ll_roll:
                // The RollView position must fall inside lastBids; the matching bid's auction id
                // and product id open ProductDetailActivity after the e_main_hot_button event is
                // logged.
                if (lastBids != null && mRollView.getPosition() < lastBids.size()) {
                    MobclickAgent.onEvent(mContext, "e_main_hot_button");
                    ProductDetailActivity.startAction(mContext, lastBids.get(mRollView.getPosition()).getAuctionId(), lastBids.get(mRollView.getPosition()).getAuctionProdId());
                }
                break;
        }

    }
}
