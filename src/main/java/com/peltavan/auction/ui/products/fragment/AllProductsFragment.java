/*
 * Shows product categories as tabs over a pager of per-category list fragments, with a popup grid
 * for jumping straight to a category. On view setup it asks the presenter for the categories. The
 * success callback builds the pages and titles and gives the same titles to the injected grid
 * adapter, so grid positions match pager positions. Only then does it register on EventBus, so a
 * sticky tab-change event can pick a tab by category value. Pull-to-refresh repeats the request,
 * and the error and finish callbacks re-enable pulling or stop the spinner.
 */
package com.peltavan.auction.ui.products.fragment;

import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.OnClick;

import com.peltavan.auction.R;
import com.peltavan.auction.base.BaseMvpFragment;
import com.peltavan.auction.events.ChangeTabEvent;
import com.peltavan.auction.ui.home.adapter.BaseFragmentAdapter;
import com.peltavan.auction.ui.products.adapter.AllProductsDialogAdapter;
import com.peltavan.auction.ui.products.bean.ProductsStatusBean;
import com.peltavan.auction.ui.products.contract.ProductsContract;
import com.peltavan.auction.ui.products.presenter.ProductsPresenter;
import com.peltavan.auction.utils.DensityUtil;
import com.peltavan.auction.utils.StatusBarUtil;
import com.peltavan.auction.utils.ToastUtil;
import com.peltavan.auction.utils.ViewUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.tablayout.SlidingTabLayout;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AllProductsFragment extends BaseMvpFragment<ProductsPresenter> implements ProductsContract.View, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.main_tab)
    SlidingTabLayout mMainTab;
    @BindView(R.id.fm_head)
    FrameLayout mFmHead;
    @BindView(R.id.vp_home_auction)
    ViewPager mVpProducts;
    @BindView(R.id.iv_select_products)
    ImageView mIvSelectProducts;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout mSwipeRefresh;
    /**
     * Titles in the same order as fragments; rebuilt on each successful load.
     */
    private List<String> mTitles;
    private PopupWindow popupWindow;
    /**
     * Page listener added by the latest popup, kept so the next popup can detach it before adding
     * its own.
     */
    private ViewPager.OnPageChangeListener mPopupPageListener;
    @Inject
    AllProductsDialogAdapter mAdapter;
    /**
     * Last loaded categories, including the leading entry added on success; findTabById searches
     * it, so it must be set before any tab-change event is handled.
     */
    private ProductsStatusBean mProductsStatusBean;
    /**
     * Pages in category order; null until the first successful load, which onHiddenChanged checks
     * before indexing.
     */
    private List<Fragment> fragments;


    public static AllProductsFragment getInstance() {
        return new AllProductsFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_discover;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initView(LayoutInflater inflater) {
        super.initView(inflater);
        // Type 0 of the host activity gets the status bar color and any other type gets white; the
        // header is then pushed down by the status bar height.
        mFmHead.setBackgroundResource(mActivity.getType() == 0 ? R.color.statusBar_color : R.color.white);
        StatusBarUtil.setStatusBarOffset(mContext, mFmHead);
        mTitle.setTitle(R.string.all_products).setBottomLineVisible(true);
        mSwipeRefresh.setOnRefreshListener(this);
        mSwipeRefresh.setColorSchemeColors(ContextCompat.getColor(mContext, R.color.theme_color));
        // The request is posted, so it runs after the current setup pass has finished.
        mSwipeRefresh.post(new Runnable() {
            @Override
            public void run() {
                mPresenter.getProducts();
            }
        });
    }

    @Override
    protected void initEvent() {
    }

    @Override
    protected String getPageName() {
        return "p_goods";
    }

    @Override
    protected boolean isPageSta() {
        return false;
    }

    @OnClick(R.id.iv_select_products)
    public void onViewClicked() {
        showPopupWindow();
    }

    /**
     * Builds a new popup on every click, but the grid reuses the injected mAdapter, so its
     * remembered selection carries over between popups.
     */
    private void showPopupWindow() {

        View popUpView = LayoutInflater.from(mContext).inflate(R.layout.dialog_all_products, null);
        // Height fills the screen below the status bar and a 54dp band; e.g. a 1920px screen with
        // a 72px status bar at density 3 gives 1920 - 72 - 162 = 1686px.
        popupWindow = new PopupWindow(
                popUpView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewUtil.getScreenHeight(mContext) - ViewUtil.getStatusBarHeight(mContext) - DensityUtil.dip2px(mContext, 54),
                true);

        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.color.transparent_half));
        // Shown 40px below the toolbar; it is focusable and outside-touchable, so touches outside
        // it close it.
        popupWindow.showAsDropDown(mTitle.getToolbar(), 0, 40);

        RecyclerView mRvProducts = popUpView.findViewById(R.id.rv_products);
        mRvProducts.setLayoutManager(new GridLayoutManager(getContext(), 4));
        LinearLayout ll_layout = (LinearLayout) popUpView.findViewById(R.id.ll_layout);
        // Tapping the half-transparent backdrop closes the popup, like the close icon below.
        ll_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        mRvProducts.setAdapter(mAdapter);

        ImageView mClose = popUpView.findViewById(R.id.iv_close);
        mClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        // A grid tap only moves the pager; the page listener below does the logging, the selection
        // update and the dismissal.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                mVpProducts.setCurrentItem(position);
            }

        });

        // The listener of an earlier popup goes, so only this one's stays on the pager.
        mVpProducts.removeOnPageChangeListener(mPopupPageListener);
        mPopupPageListener = new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Acts only when the page differs from the grid's remembered selection, so each
                // change is logged once: with selection 2, page 2 does nothing, and page 3 logs
                // the fourth title, marks 3 selected and dismisses. The title comes from the grid
                // data, which mirrors mTitles.
                if (mAdapter.getSelectedPosition() != position) {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("name", mAdapter.getData().get(position));
                    MobclickAgent.onEvent(mContext, "e_goods_tab", map);
                    mAdapter.setSelectedPosition(position);
                    popupWindow.dismiss();
                }

            }
        };
        mVpProducts.addOnPageChangeListener(mPopupPageListener);
    }

    /**
     * Inserts an entry with value "0" at index 0 of the given bean's own list, so index i means
     * the same category in the pager, the titles and findTabById. Each entry then yields one list
     * fragment built from its value and name, plus its title.
     */
    @Override
    public void ProductsSuccess(ProductsStatusBean mProductsStatusBean) {
        mTitles = new ArrayList<>();
        mProductsStatusBean.getClassify().add(0, new ProductsStatusBean.ProductsStatusList("全部商品", "0"));
        this.mProductsStatusBean = mProductsStatusBean;
        fragments = new ArrayList<>();
        // Once categories are shown, pull-to-refresh is switched off; loadError turns it back on.
        if (mProductsStatusBean.getClassify().size() > 0) {
            mSwipeRefresh.setEnabled(false);
        } else {
            mSwipeRefresh.setRefreshing(true);
        }
        for (int i = 0; i < mProductsStatusBean.getClassify().size(); i++) {
            fragments.add(AllProductsListFragment.newInstance(mProductsStatusBean.getClassify().get(i).getValue(), mProductsStatusBean.getClassify().get(i).getName()));
            mTitles.add(mProductsStatusBean.getClassify().get(i).getName());
        }
        BaseFragmentAdapter mFragmentAdapteradapter = new BaseFragmentAdapter(getChildFragmentManager(), fragments, mTitles);
        mVpProducts.setAdapter(mFragmentAdapteradapter);
        int size = mTitles.size();
        mMainTab.setViewPager(mVpProducts, mTitles.toArray(new String[size]));
        mVpProducts.setCurrentItem(0);
        // Grid adapter gets the same titles, so a grid position is also a pager position.
        mAdapter.addData(mTitles);
        // Registered last, so a sticky ChangeTabEvent posted earlier is delivered only now, when
        // tabs and mProductsStatusBean exist.
        EventBus.getDefault().register(this);
    }

    /**
     * When shown again, asks the list fragment on the current page to load its data; skipped
     * before the first successful load.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && fragments != null) {
            AllProductsListFragment mAuctionFragment = (AllProductsListFragment) fragments.get(mVpProducts.getCurrentItem());
            mAuctionFragment.loadVisibleData();
        }
    }

    /**
     * Shows the message and re-enables pulling so the user can retry the request.
     */
    @Override
    public void loadError(String message, int code) {
        ToastUtil.showToast(message);
        mSwipeRefresh.setEnabled(true);
    }

    @Override
    public void loadFinish() {
        if (mSwipeRefresh.isRefreshing()) {
            mSwipeRefresh.setRefreshing(false);
        }
    }

    /**
     * Linear search for the category whose value equals tabId; e.g. values "0", "12", "15" and
     * tabId "15" give 2. With no match the current tab is kept.
     */
    private int findTabById(String tabId) {
        for (int i = 0; i < mProductsStatusBean.getClassify().size(); i++) {
            if (mProductsStatusBean.getClassify().get(i).getValue().equals(tabId)) {
                return i;
            }
        }
        return mMainTab.getCurrentTab();
    }

    /**
     * Runs on the main thread and only reacts to events that name this class; other fragments'
     * events are ignored.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void changeTabEvent(ChangeTabEvent event) {
        if (TextUtils.equals(AllProductsFragment.class.getName(), event.getFragmentName())) {
            mMainTab.setCurrentTab(findTabById(event.getTabId()));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes every sticky event on the default bus, not only tab events, and then unregisters
        // this fragment.
        EventBus.getDefault().removeAllStickyEvents();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onRefresh() {
        mPresenter.getProducts();
    }
}
