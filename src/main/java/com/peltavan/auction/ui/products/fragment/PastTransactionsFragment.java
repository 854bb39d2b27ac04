/*
 * Lists an auction's past transaction records page by page inside a NestedScrollView. initView
 * sets up the list and calls onRefresh, which shows a loading view and asks the presenter for page
 * 1. The presenter answers through pastRecordSuccess, pageInfo, loadFinish or pastRecordError.
 * Paging state is shared in pageNum, pages and isLoadingMore. Once initLoadMore has installed the
 * scroll listener, reaching the bottom raises pageNum and requests the next page, and that answer
 * is appended because pageNum is no longer 1. Every request uses the auctionProdId that
 * getIntentData reads from the arguments.
 */
package com.peltavan.auction.ui.products.fragment;

import android.os.Bundle;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.peltavan.auction.R;
import com.peltavan.auction.base.BaseMvpFragment;
import com.peltavan.auction.ui.products.adapter.PastTransactionAdapter;
import com.peltavan.auction.ui.products.bean.PastRecordBean;
import com.peltavan.auction.ui.products.contract.PastRecordContract;
import com.peltavan.auction.ui.products.presenter.PastRecordPresenter;
import com.peltavan.auction.widgets.DefaultLoadMoreView;
import com.peltavan.auction.widgets.DividerItemDecoration;
import com.peltavan.auction.widgets.loading.LoadingLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

/**
 * 功能：拍卖详情成交记录
 */

public class PastTransactionsFragment extends BaseMvpFragment<PastRecordPresenter> implements PastRecordContract.View {
    @BindView(R.id.rv_pat_transaction)
    RecyclerView mRvPatTransaction;
    @BindView(R.id.nested_scrollview)
    NestedScrollView mNestedScrollview;
    private PastTransactionAdapter pastTransactionAdapter;
    private DividerItemDecoration itemDecoration;
    private String auctionProdId;
    /**
     * The 1-based page last requested. While it is 1, the next success replaces the list instead
     * of appending to it.
     */
    private int pageNum = 1;
    /**
     * Every request asks for 10 records.
     */
    private int pageSize = 10;
    /**
     * Total page count from the last pageInfo call. It is 0 before the first answer and after an
     * error, so the scroll listener then ends loading instead of requesting another page.
     */
    private int pages;
    /**
     * True while a next page is asked for, until it answers.
     */
    private boolean isLoadingMore;

    @Override
    protected String getPageName() {
        return null;
    }

    @Override
    protected boolean isPageSta() {
        return false;
    }

    /**
     * @param auctionProdId 一次拍卖id
     */
    public static PastTransactionsFragment newInstance(String auctionProdId) {
        PastTransactionsFragment fragment = new PastTransactionsFragment();
        Bundle args = new Bundle();
        args.putString("auctionProdId", auctionProdId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_past_transactions;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void getIntentData() {
        super.getIntentData();
        auctionProdId = getArguments().getString("auctionProdId");
    }

    @Override
    protected void initView(LayoutInflater inflater) {
        super.initView(inflater);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        //解决ScrollView嵌套RecyclerView数据显示不全
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        mRvPatTransaction.setLayoutManager(layoutManager);
        //解决数据加载不完的问题
        mRvPatTransaction.setNestedScrollingEnabled(false);
        // Kept in a field so pastRecordSuccess can remove the divider when the first page comes
        // back empty.
        itemDecoration = new DividerItemDecoration(mContext, LinearLayoutManager.VERTICAL);
        mRvPatTransaction.addItemDecoration(itemDecoration);

        pastTransactionAdapter = new PastTransactionAdapter();
        mRvPatTransaction.setAdapter(pastTransactionAdapter);
        // Called last because onRefresh needs the adapter to exist, both for its empty view and
        // for the answer.
        onRefresh();
    }


    /**
     * Whether to replace or append is decided by the field pageNum, the page that was requested.
     * Only an empty first page switches to the empty-state view without the divider; an empty
     * later page simply adds nothing.
     */
    @Override
    public void pastRecordSuccess(List<PastRecordBean.ListBean> bean) {
        if (pageNum == 1) {
            pastTransactionAdapter.setNewData(bean);
            if (bean.size() == 0) {
                LoadingLayout loadingLayout = new LoadingLayout(mContext);
                loadingLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                loadingLayout.setEmptyText("还没有成交记录哦").setStatus(LoadingLayout.EMPTY);
                pastTransactionAdapter.setEmptyView(loadingLayout);
                mRvPatTransaction.removeItemDecoration(itemDecoration);
            }
        } else {
            pastTransactionAdapter.addData(bean);

        }
    }

    @Override
    public void pageInfo(int pages, int pageNum) {
        this.pages = pages;
        if (pages > 1) {
            initLoadMore();
        }
        /*加载更多(scrollView)*/
        if (pageNum > 1) {
            if (pages > pageNum) {
                pastTransactionAdapter.loadMoreComplete();
            } else {
                pastTransactionAdapter.loadMoreEnd();
            }
        }
    }

    /**
     * Clears the in-flight flag. Until this is called, the scroll listener asks for no further
     * page.
     */
    @Override
    public void loadFinish() {
        isLoadingMore = false;
    }

    /**
     * Code -4 selects the no-network state and shows msg; any other code shows the generic error
     * state. The reload reuses the same auctionProdId and pageSize.
     */
    @Override
    public void pastRecordError(String msg, int code) {
        LoadingLayout loadingLayout = new LoadingLayout(mContext);
        loadingLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        loadingLayout.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                // The list was cleared, so the reload starts again from page 1.
                pageNum = 1;
                mPresenter.getPastRecord(auctionProdId, pageNum, pageSize);
            }
        });
        if (code == -4) {
            loadingLayout.setNoNetworkText(msg).setStatus(LoadingLayout.NO_NETWORK);
        } else {
            loadingLayout.setStatus(LoadingLayout.ERROR);
        }
        // The data is cleared so the error view is what gets displayed, and no next page is asked
        // for until the reload's first page answers.
        pages = 0;
        pastTransactionAdapter.setNewData(null);
        pastTransactionAdapter.setEmptyView(loadingLayout);
    }

    /**
     * The loading view is set as the adapter's empty view, so it shows while the list has no data.
     * The page is reset to 1 so the answer replaces the current list.
     */
    public void onRefresh() {
        LoadingLayout loadingLayout = new LoadingLayout(mContext);
        loadingLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        loadingLayout.setStatus(LoadingLayout.LOADING);
        pastTransactionAdapter.setEmptyView(loadingLayout);

        pageNum = 1;
        mPresenter.getPastRecord(auctionProdId, pageNum, pageSize);
    }

    /**
     * The adapter's own load-more listener body is empty. Requests come from the scroll listener
     * on mNestedScrollview instead, while the adapter footer is driven only by loadMoreComplete
     * and loadMoreEnd.
     */
    public void initLoadMore() {
        pastTransactionAdapter.setLoadMoreView(new DefaultLoadMoreView());
        pastTransactionAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {

            }
        }, mRvPatTransaction);
        /**
         * 监听nestedScrollView的滑动距离,调用加载更多方法
         */
        mNestedScrollview.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Fires once the scroll view cannot scroll further down, unless a page is still on
                // its way. pageNum is increased before the request so the response is appended.
                if (!ViewCompat.canScrollVertically(v, 1) && !isLoadingMore) {
                    // With pages 3, reaching the bottom at pageNum 1 requests page 2. Once pageNum
                    // reaches 3, reaching the bottom only marks the load-more end.
                    if (pageNum < pages) {
                        isLoadingMore = true;
                        pageNum++;
                        mPresenter.getPastRecord(auctionProdId, pageNum, pageSize);
                    } else {
                        pastTransactionAdapter.loadMoreEnd();
                    }
                }
            }
        });
    }

    /**
     * Only defers to the base class; no paging state is reset here.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }
}
