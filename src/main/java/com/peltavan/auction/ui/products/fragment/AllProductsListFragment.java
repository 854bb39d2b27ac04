/*
 * Shows one category's auctions in a two-column grid and pages through them with pull-to-refresh
 * and a load-more footer. Requests go through the injected list presenter using the fields pageNum
 * and pageSize. The presenter answers through AllAuctionSuccess or loadError, setPageInfo and
 * loadFinish, and the page counter is moved back only when a later page fails. Becoming visible
 * reloads from page 1 with a page size large enough to cover every row already shown, while a pull
 * resets the size to 20. A second presenter sends collect toggles, is attached in initInject and
 * detached in onDestroy, and reports back by row position.
 */
package com.peltavan.auction.ui.products.fragment;

import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.peltavan.auction.R;
import com.peltavan.auction.base.BaseMvpFragment;
import com.peltavan.auction.ui.main.activity.MainActivity;
import com.peltavan.auction.ui.products.activity.ProductDetailActivity;
import com.peltavan.auction.ui.products.adapter.AllProductsListAdapter;
import com.peltavan.auction.ui.products.bean.AllAuctionListBean;
import com.peltavan.auction.ui.products.contract.AllAuctionContract;
import com.peltavan.auction.ui.products.contract.CollectContract;
import com.peltavan.auction.ui.products.presenter.AllProductsPresenter;
import com.peltavan.auction.ui.products.presenter.CollectPresenter;
import com.peltavan.auction.utils.ActivityUtils;
import com.peltavan.auction.utils.StringUtil;
import com.peltavan.auction.utils.ToastUtil;
import com.peltavan.auction.widgets.DefaultLoadMoreView;
import com.peltavan.auction.widgets.GridItemDecoration;
import com.peltavan.auction.widgets.loading.LoadingLayout;
import com.peltavan.auction.widgets.refresh.base.OnRefreshListener;
import com.peltavan.auction.widgets.refresh.base.SwipeToLoadLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * Grid list of auctions for one category. The first page replaces the list and later pages append
 * to it. It also handles the collect toggle through a second injected presenter.
 */
public class AllProductsListFragment extends BaseMvpFragment<AllProductsPresenter> implements AllAuctionContract.View, OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, CollectContract.View {

    @BindView(R.id.swipe_target)
    RecyclerView mSwipeTarget;
    @BindView(R.id.refresh)
    SwipeToLoadLayout mRefresh;

    /**
     * Page number of the latest request; 1 means the answer replaces the list, anything higher
     * appends. onLoadMoreRequested raises it before asking and loadError lowers it again.
     */
    private int pageNum = 1;
    /**
     * Base page size of 20; onRefresh restores pageSize to it, and setPageInfo compares the row
     * count against it.
     */
    private int defaultSize = 20;
    /**
     * Size sent with each request. loadVisibleData can raise it to the current row count so that a
     * reload of page 1 returns every row already on screen.
     */
    private int pageSize = defaultSize;
    /**
     * Category id from the arguments; onRefresh sends no request while it is empty.
     */
    private String classifyId;
    private AllProductsListAdapter mAllProductsListAdapter;
    /**
     * Sends collect toggles and answers through collectSuccess or loadCollectError; it is attached
     * in initInject and detached in onDestroy.
     */
    @Inject
    CollectPresenter mCollectPresenter;

    /**
     * The category id is stored under the key "home_auction_status", which initView reads back,
     * and pageNme under "pageNme", which getPageName returns.
     */
    public static AllProductsListFragment newInstance(String classifyId, String pageNme) {
        AllProductsListFragment mAllProductsListFragment = new AllProductsListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("home_auction_status", classifyId);
        bundle.putString("pageNme", pageNme);
        mAllProductsListFragment.setArguments(bundle);
        return mAllProductsListFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_list_all_products;
    }

    @Override
    protected void initView(LayoutInflater inflater) {
        super.initView(inflater);
        classifyId = getArguments().getString("home_auction_status");
        mRefresh.setOnRefreshListener(this);
        // Turning the refresh indicator on is deferred to the view's message queue, so it runs
        // after initView has finished setting up the grid and adapter.
        mRefresh.post(new Runnable() {
            @Override
            public void run() {
                mRefresh.setRefreshing(true);
            }
        });
        initRecyClerView();
    }

    @Override
    protected String getPageName() {
        return getArguments().getString("pageNme");
    }

    @Override
    protected boolean isPageSta() {
        return true;
    }

    /**
     * Change animations are turned off so that notifyItemChanged after a collect toggle redraws
     * the row in place without a cross-fade.
     */
    private void initRecyClerView() {
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 2);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        ((DefaultItemAnimator) mSwipeTarget.getItemAnimator()).setSupportsChangeAnimations(false);
        mSwipeTarget.setLayoutManager(new GridLayoutManager(mContext, 2));
        mSwipeTarget.setNestedScrollingEnabled(false);
        mAllProductsListAdapter = new AllProductsListAdapter();
        mSwipeTarget.setAdapter(mAllProductsListAdapter);
        mSwipeTarget.addItemDecoration(new GridItemDecoration(mActivity));
        mAllProductsListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ProductDetailActivity.startAction(mContext, mAllProductsListAdapter.getData().get(position).getAuctionId(), mAllProductsListAdapter.getData().get(position).getAuctionProdId());
            }
        });
        // view_bg logs an analytics event carrying the auction id before opening the detail
        // screen. cb_hot_sale asks the collect presenter to toggle and passes the row position so
        // the answer can update that row.
        mAllProductsListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.view_bg:
                        HashMap<String, String> map = new HashMap<String, String>();
                        map.put("auctionId", mAllProductsListAdapter.getData().get(position).getAuctionId());
                        MobclickAgent.onEvent(mContext, "e_goods_item_button", map);
                        ProductDetailActivity.startAction(mContext, mAllProductsListAdapter.getData().get(position).getAuctionId(), mAllProductsListAdapter.getData().get(position).getAuctionProdId());
                        break;
                    case R.id.cb_hot_sale:
                        String isCollect = mAllProductsListAdapter.getData().get(position).getIsCollect();
                        // Sends "2" when the row is collected ("1") and "1" otherwise; the row's
                        // flag is changed only once collectSuccess is called.
                        mCollectPresenter.getCollect(isCollect.equals("1") ? "2" : "1", String.valueOf(mAllProductsListAdapter.getData().get(position).getAuctionProdId()), mAllProductsListAdapter.getData().get(position).getAuctionId(), position);
                        break;
                }
            }
        });
        // Load-more is bound to the grid, so reaching the footer calls onLoadMoreRequested.
        mAllProductsListAdapter.setOnLoadMoreListener(this, mSwipeTarget);
        mAllProductsListAdapter.setLoadMoreView(new DefaultLoadMoreView());
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
        // Attached right after injection, since the field is null until inject runs.
        mCollectPresenter.attachView(this);
    }

    @Override
    public void AllAuctionSuccess(AllAuctionListBean mAllAuctionListBean) {
        // Page 1 replaces all rows, so a refresh or a visible reload never doubles them; later
        // pages append.
        if (pageNum == 1) {
            mAllProductsListAdapter.replaceData(mAllAuctionListBean.getList());
            // On an empty first page the adapter gets an empty view whose button opens the main
            // screen on its HOME tab with tabId 0.
            if (mAllAuctionListBean.getList() == null || mAllAuctionListBean.getList().size() == 0) {
                final LoadingLayout EmptyView = new LoadingLayout(mContext);
                EmptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                EmptyView.setEmptyText("暂无拍品").setEmptyReloadBtnText("去逛逛").setStatus(LoadingLayout.EMPTY);
                mAllProductsListAdapter.setEmptyView(EmptyView);
                EmptyView.setOnReloadListener(new LoadingLayout.OnReloadListener() {
                    @Override
                    public void onReload(View v) {
                        Map<String, String> params = new HashMap<>();
                        params.put("mainTab", "HOME");
                        params.put("tabId", "0");
                        ActivityUtils.startActivityForPageName(mContext, MainActivity.class.getName(), params);
                    }
                });
            }
        } else {
            mAllProductsListAdapter.addData(mAllAuctionListBean.getList());
        }
    }

    @Override
    public void loadError(String message, int code) {
        ToastUtil.showToast(message);
        // A failed next page: the footer offers it again, under the same page number.
        if (pageNum > 1) {
            pageNum--;
            mAllProductsListAdapter.loadMoreFail();
        }
        LoadingLayout statusView = new LoadingLayout(mContext);
        // Code -4 gets the no-network view; any other code shows the message as error text. The
        // view is the adapter's empty view, so it shows only while there are no rows.
        if (code == -4) {
            statusView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            statusView.setNoNetworkText("当前网络状况不佳").setStatus(LoadingLayout.NO_NETWORK);
        } else {
            statusView.setErrorText(message).setStatus(LoadingLayout.ERROR);
        }
        mAllProductsListAdapter.setEmptyView(statusView);
        statusView.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                // Retry starts over from page 1 with the current pageSize.
                pageNum = 1;
                mPresenter.getAllAuction(classifyId, pageNum, pageSize);
            }
        });
    }

    /**
     * Flips the row's flag locally, so "1" becomes "0" and anything else becomes "1", then redraws
     * that row.
     */
    @Override
    public void collectSuccess(int position) {
        String isCollect = mAllProductsListAdapter.getData().get(position).getIsCollect();
        mAllProductsListAdapter.getData().get(position).setIsCollect(isCollect.equals("1") ? "0" : "1");
        mAllProductsListAdapter.notifyItemChanged(position);
    }

    @Override
    public void loadFinish() {
        onComplete(mRefresh);
    }

    /**
     * Redraws the row from its data, which is left unchanged when the toggle fails.
     */
    @Override
    public void loadCollectError(String message, int position) {
        ToastUtil.showToast(message);
        mAllProductsListAdapter.notifyItemChanged(position);
    }

    /**
     * Load-more is re-enabled on each answer. With pages 5 and pageNum 2 the footer goes back to
     * idle. At the last page loadMoreEnd gets true, hiding the end footer, when at most 20 rows
     * are shown (for example 15), and false, showing it, above that.
     */
    @Override
    public void setPageInfo(int pages, int pageNum) {
        mAllProductsListAdapter.setEnableLoadMore(true);
        if (pages > pageNum) {
            mAllProductsListAdapter.loadMoreComplete();
        } else {
            mAllProductsListAdapter.loadMoreEnd(mAllProductsListAdapter.getData().size() > defaultSize ? false : true);
        }
    }

    /**
     * Raises pageNum before the request; loadError lowers it again if that page fails.
     */
    @Override
    public void onLoadMoreRequested() {
        pageNum += 1;
        mPresenter.getAllAuction(classifyId, pageNum, pageSize);
    }

    @Override
    public void onRefresh() {
        // Before injection there is no presenter, so the spinner is only stopped.
        if (mPresenter != null) {
            pageNum = 1;
            pageSize = defaultSize;
            if (!StringUtil.isEmpty(classifyId))
                mPresenter.getAllAuction(classifyId, pageNum, pageSize);
        } else {
            if (mRefresh != null) {
                mRefresh.setRefreshing(false);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mCollectPresenter.detachView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loads only when the pager marks this page visible and the parent fragment is visible
        // too.
        if (getUserVisibleHint() && getParentFragment().isVisible()) {
            loadVisibleData();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            loadVisibleData();
        }
    }

    public void loadVisibleData() {
        if (mPresenter != null && mAllProductsListAdapter != null) {
            pageNum = 1;
            // Example: after three pages of 20 the grid holds 60 rows, so page 1 is asked for with
            // size 60 and the grid keeps all of them; with 12 rows the size stays 20.
            pageSize = (mAllProductsListAdapter.getData().size() > pageSize) ? mAllProductsListAdapter.getData().size() : pageSize;
            mPresenter.getAllAuction(classifyId, pageNum, pageSize);
        }
    }
}
