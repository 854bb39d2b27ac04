/*
 * Shows a two-column grid of auction items for one list type, read from the fragment arguments,
 * and loads it page by page through HomeListPresenter; tapping an item opens its detail page and
 * its checkbox toggles the collected state through CollectPresenter. onRefresh resets to page 1.
 * The presenter answers through getHomeListSuccess or getHomeListFail, getPageInfo and
 * getHomeListComplete. The fields pageNum, pages, pageSize and isLoadingMore carry paging state
 * between the requests and these answers. The next page is requested when the outer
 * NestedScrollView reaches its bottom.
 */
package com.peltavan.auction.ui.home.fragment;

import android.os.Bundle;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.peltavan.auction.R;
import com.peltavan.auction.app.App;
import com.peltavan.auction.base.BaseMvpFragment;
import com.peltavan.auction.bean.HomeListBean;
import com.peltavan.auction.config.Constants;
import com.peltavan.auction.ui.home.adapter.HomeAuctionAdapter;
import com.peltavan.auction.ui.home.contract.HomeListContract;
import com.peltavan.auction.ui.home.presenter.HomeListPresenter;
import com.peltavan.auction.ui.login.activity.LoginActivity;
import com.peltavan.auction.ui.main.activity.MainActivity;
import com.peltavan.auction.ui.products.activity.ProductDetailActivity;
import com.peltavan.auction.ui.products.contract.CollectContract;
import com.peltavan.auction.ui.products.presenter.CollectPresenter;
import com.peltavan.auction.utils.ActivityUtils;
import com.peltavan.auction.utils.ToastUtil;
import com.peltavan.auction.widgets.DefaultLoadMoreView;
import com.peltavan.auction.widgets.GridItemDecoration;
import com.peltavan.auction.widgets.loading.LoadingLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class HomeAuctionFragment extends BaseMvpFragment<HomeListPresenter> implements HomeListContract.View, CollectContract.View {
    public static final String TAG = HomeAuctionFragment.class.getSimpleName();

    @Inject
    HomeAuctionAdapter mHomeAuctionAdapter;
    /**
     * Attached to this fragment in initInject and detached in onDestroyView.
     */
    @Inject
    CollectPresenter collectPresenter;
    @BindView(R.id.nested_scrollview)
    NestedScrollView mNestedScrollView;
    @BindView(R.id.swipe_target)
    RecyclerView mRvHomeAuction;

    /**
     * Page count from the last getPageInfo; it stays 0 until the first answer, so an early
     * bottom-scroll only calls loadMoreEnd.
     */
    private int pages;
    /**
     * Page most recently requested, counting from 1; success callbacks use it to choose between
     * replacing and appending.
     */
    private int pageNum = 1;
    private int defaultSize = 20;
    /**
     * Never below defaultSize; onRefresh raises it to the current item count so one request
     * reloads everything shown.
     */
    private int pageSize = defaultSize;
    /**
     * Overwritten in getIntentData by the value newInstance stored.
     */
    private int type = Constants.HOME_HOT_AUCTION;
    /**
     * True while a next page is asked for, until its answer ends; the scroll view asks no other.
     */
    private boolean isLoadingMore;

    /**
     * Stores the type under the key that getIntentData reads back.
     */
    public static HomeAuctionFragment newInstance(int type) {
        HomeAuctionFragment mHomeAuctionFragment = new HomeAuctionFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("home_auction_status", type);
        mHomeAuctionFragment.setArguments(bundle);

        return mHomeAuctionFragment;
    }


    /**
     * Injection must come first, since collectPresenter is null until the component fills it.
     */
    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
        collectPresenter.attachView(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_auction;
    }

    @Override
    protected void getIntentData() {
        super.getIntentData();
        type = getArguments().getInt("home_auction_status");

    }

    @Override
    protected void initView(LayoutInflater inflater) {
        super.initView(inflater);
        initRecyclerView();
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
     * Two columns; nested scrolling is turned off so the enclosing NestedScrollView scrolls the
     * list, which is why its scroll listener drives paging.
     */
    private void initRecyclerView() {

        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 2);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        mRvHomeAuction.setLayoutManager(layoutManager);
        mRvHomeAuction.setNestedScrollingEnabled(false);
        mRvHomeAuction.addItemDecoration(new GridItemDecoration(mActivity));

        DefaultItemAnimator itemAnimator = new DefaultItemAnimator();
        // Without change animations, notifyItemChanged from the collect callbacks redraws a row
        // without a crossfade.
        itemAnimator.setSupportsChangeAnimations(false);
        mRvHomeAuction.setItemAnimator(itemAnimator);

        mRvHomeAuction.setAdapter(mHomeAuctionAdapter);
        // view_bg opens the product detail page; cb_hot_sale sends "2" when the item is collected
        // (isCollect 1) and "1" otherwise, passing the position so the callback can update that
        // row.
        mHomeAuctionAdapter.setOnItemChildClickListener((adapter, view, position) ->
        {
            switch (view.getId()) {
                case R.id.view_bg:
                    ProductDetailActivity.startAction(mContext, mHomeAuctionAdapter.getData().get(position).getAuctionId(),
                            "" + mHomeAuctionAdapter.getData().get(position).getAuctionProdId());
                    break;
                case R.id.cb_hot_sale:
                    int isCollect = mHomeAuctionAdapter.getData().get(position).getIsCollect();
                    collectPresenter.getCollect(isCollect == 1 ? "2" : "1", String.valueOf(mHomeAuctionAdapter.getData().get(position).getAuctionProdId()), mHomeAuctionAdapter.getData().get(position).getAuctionId(), position);
                    break;
            }
        });

        // The load-more setup comes before the first refresh, so the scroll listener is in place
        // when the first page arrives.
        initLoadMore();
        onRefresh(true);
    }

    public void onRefresh(

            boolean isShowLoading

    ) {
        // It can be called from setUserVisibleHint before injection has set these fields; in that
        // case it does nothing.
        if (mHomeAuctionAdapter == null || mPresenter == null) {
            return;
        }

        // For any list type other than hot auctions, a signed-out user sees an empty list with a
        // login button and no request is made.
        if (!App.getInstance().isLogin() && type != Constants.HOME_HOT_AUCTION) {
            mHomeAuctionAdapter.setNewData(null);
            LoadingLayout statusView = new LoadingLayout(mContext);
            statusView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            statusView.setEmptyText("您还没有登录哦")
                    .setEmptyReloadBtnText("去登录")
                    .setOnReloadListener(v -> startActivity(LoginActivity.class))
                    .setStatus(LoadingLayout.EMPTY);
            mHomeAuctionAdapter.setEmptyView(statusView);
        } else {

            if (isShowLoading) {
                LoadingLayout statusView = new LoadingLayout(mContext);
                statusView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                statusView.setStatus(LoadingLayout.LOADING);
                mHomeAuctionAdapter.setEmptyView(statusView);
            }

            // Example: with 45 items showing, the refresh asks for page 1 with size 45; with 12
            // items, it asks with size 20.
            pageNum = 1;
            pageSize = mHomeAuctionAdapter.getData().size() > defaultSize ? mHomeAuctionAdapter.getData().size() : defaultSize;
            mPresenter.getHomeList(type, pageNum, pageSize);
        }
    }


    public void initLoadMore() {
        // The adapter's own listener is empty; its load-more footer only reflects loadMoreComplete
        // and loadMoreEnd calls made elsewhere.
        mHomeAuctionAdapter.setLoadMoreView(new DefaultLoadMoreView());
        // paging is driven by the scroll view below
        mHomeAuctionAdapter.setOnLoadMoreListener(() -> {
        }, mRvHomeAuction);
        mNestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // Reaching the bottom of the scroll view fetches the next page, once: pageNum is raised
            // before the response arrives, and more scrolling waits for that response.
            if (!ViewCompat.canScrollVertically(v, 1) && !isLoadingMore) {
                if (pageNum < pages) {
                    isLoadingMore = true;
                    pageNum++;
                    mPresenter.getHomeList(type, pageNum, pageSize);
                } else {
                    // The argument hides the end footer when at most defaultSize items are shown:
                    // 15 items pass true and hide it, 30 pass false and show it.
                    mHomeAuctionAdapter.loadMoreEnd(mHomeAuctionAdapter.getData().size() > defaultSize ? false : true);
                }
            }
        });
    }

    @Override
    public void getHomeListSuccess(List<HomeListBean.ListBean> homeList) {
        // 如果是收藏就把收藏的收藏标记成true,不然取消收藏会有bug
        if (type == Constants.HOME_ALREADY_COLLECTED && homeList != null) {
            for (int i = 0; i < homeList.size(); i++) {
                homeList.get(i).setIsCollect(1);
            }
        }
        // Because pageNum is raised before the request, a page-2 answer reaches the append branch
        // and a refresh answer reaches the replace branch.
        if (pageNum == 1) {
            mHomeAuctionAdapter.setNewData(homeList);
            if (homeList == null || homeList.size() == 0) {
                LoadingLayout statusView = new LoadingLayout(mContext);
                statusView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                statusView.setEmptyText("还没有拍品信息哦").setStatus(LoadingLayout.EMPTY);
                // Hot auctions get no button; other types get one that opens MainActivity with
                // mainTab HOME and tabId 0.
                if (type != Constants.HOME_HOT_AUCTION) {
                    statusView.setEmptyReloadBtnText("去逛逛")
                            .setOnReloadListener(new LoadingLayout.OnReloadListener() {
                                @Override
                                public void onReload(View v) {
                                    Map<String, String> params = new HashMap<>();
                                    params.put("mainTab", "HOME");
                                    params.put("tabId", "0");
                                    ActivityUtils.startActivityForPageName(mContext, MainActivity.class.getName(), params);
                                }
                            });
                }
                mHomeAuctionAdapter.setEmptyView(statusView);
            }
        } else {
            mHomeAuctionAdapter.addData(homeList);
        }

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            onRefresh(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // It refreshes only when this tab is the selected one and its parent fragment is on
        // screen.
        if (getUserVisibleHint() && getParentFragment().isVisible()) {
            onRefresh(false);
        }
    }

    @Override
    public void getPageInfo(int pages, int pageNum) {
        this.pages = pages;
        mHomeAuctionAdapter.setEnableLoadMore(true);
        if (pages > pageNum) {
            mHomeAuctionAdapter.loadMoreComplete();
        } else {
            mHomeAuctionAdapter.loadMoreEnd(mHomeAuctionAdapter.getData().size() > defaultSize ? false : true);
        }
    }

    @Override
    public void getHomeListFail(int code, String msg) {
        // Any failure clears the list and shows a status view whose reload button asks again for
        // page 1 with the current pageSize.
        LoadingLayout statusView = new LoadingLayout(mContext);
        statusView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        statusView.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                pageNum = 1;
                mPresenter.getHomeList(type, pageNum, pageSize);
            }
        });
        // Code -4 shows the no-network status with the given message; every other code shows the
        // generic error status.
        if (code == -4) {
            statusView.setNoNetworkText(msg).setStatus(LoadingLayout.NO_NETWORK);
        } else {
            statusView.setStatus(LoadingLayout.ERROR);
        }

        mHomeAuctionAdapter.setNewData(null);
        mHomeAuctionAdapter.setEmptyView(statusView);
    }

    @Override
    public void getHomeListComplete() {
        // This clears the flag that blocks further bottom-scroll requests; if it is never called,
        // paging stops after one page.
        isLoadingMore = false;
    }

    @Override
    public void collectSuccess(int position) {
        int isCollect = mHomeAuctionAdapter.getData().get(position).getIsCollect();
        if (type == Constants.HOME_ALREADY_COLLECTED && isCollect == 1) {
            mHomeAuctionAdapter.remove(position);
            if (mHomeAuctionAdapter.getData().size() == 0) {
                pageNum = 1;
                mPresenter.getHomeList(type, pageNum, pageSize);
            }
        } else {
            mHomeAuctionAdapter.getData().get(position).setIsCollect(isCollect == 1 ? 0 : 1);
            mHomeAuctionAdapter.notifyItemChanged(position);
        }
    }

    @Override
    public void loadFinish() {

    }

    @Override
    public void loadCollectError(String msg, int position) {
        ToastUtil.showToast(msg);
        mHomeAuctionAdapter.notifyItemChanged(position);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        collectPresenter.detachView();
    }
}
