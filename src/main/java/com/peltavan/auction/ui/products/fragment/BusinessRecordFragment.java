/*
 * Lists trade records for one auction product, ten per request, inside a nested scroll view.
 * initView asks for page 1, and each answer comes back through businessRecordSuccess and pageInfo,
 * or through businessRecordError. Next pages are asked for when the outer scroll view reaches its
 * bottom, not through the adapter's own load-more callback, and isLoadingMore together with pages
 * keeps at most one such request open. Loading, empty, no-network and error views are set as the
 * adapter's empty view, and tapping a record opens a web page at the getOrder_commets_url address
 * with the record's appraise id.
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
import com.peltavan.auction.config.ConfigUtil;
import com.peltavan.auction.ui.main.activity.WebViewActivity;
import com.peltavan.auction.ui.products.adapter.BusinessRecordAdapter;
import com.peltavan.auction.ui.products.bean.BusinessRecordBean;
import com.peltavan.auction.ui.products.contract.BusinessRecordContract;
import com.peltavan.auction.ui.products.presenter.BusinessRecordPresenter;
import com.peltavan.auction.widgets.DefaultLoadMoreView;
import com.peltavan.auction.widgets.loading.LoadingLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class BusinessRecordFragment extends BaseMvpFragment<BusinessRecordPresenter> implements BusinessRecordContract.View{
    @BindView(R.id.rv_record)
    RecyclerView mRvRecord;
    @BindView(R.id.nested_scrollview)
    NestedScrollView mNestedScrollview;

    /**
     * Page of the latest request; 1 replaces the list, and higher pages append.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    private BusinessRecordAdapter businessRecordAdapter;
    private String auctionProdId;
    /**
     * Total page count from the last pageInfo; it is 0 before the first answer and after an error.
     */
    private int pages;
    /**
     * True while a next page is asked for, until it answers.
     */
    private boolean isLoadingMore;

    /**
     * The product id is stored under "auctionProdId", which getIntentData reads back.
     */
    public static BusinessRecordFragment newInstance(String auctionProdId) {
        BusinessRecordFragment fragment = new BusinessRecordFragment();
        Bundle bundle = new Bundle();
        bundle.putString("auctionProdId", auctionProdId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_business_record;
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
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        mRvRecord.setLayoutManager(layoutManager);
        // Nested scrolling is off so the outer NestedScrollView does all the scrolling, which is
        // why paging listens to it.
        mRvRecord.setNestedScrollingEnabled(false);
        businessRecordAdapter = new BusinessRecordAdapter();
        businessRecordAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                WebViewActivity.loadUrl(mContext, ConfigUtil.getConfig().getH5UrlBean().getOrder_commets_url()+"?id="+businessRecordAdapter.getData().get(position).getAppraisesId());
            }
        });
        mRvRecord.setAdapter(businessRecordAdapter);
        // Placed last because onRefresh uses the adapter and gives it an empty view.
        onRefresh();
    }

    @Override
    protected String getPageName() {
        return null;
    }

    @Override
    protected boolean isPageSta() {
        return false;
    }


    public void onRefresh() {
        // A loading view fills the empty slot until page 1 answers.
        LoadingLayout statusView = new LoadingLayout(mContext);
        statusView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        statusView.setStatus(LoadingLayout.LOADING);
        businessRecordAdapter.setEmptyView(statusView);
        pageNum = 1;
        mPresenter.getBusinessRecord(auctionProdId, pageNum, pageSize);
    }

    /**
     * Called from pageInfo whenever there is more than one page, so the scroll listener is set
     * again on each such answer and replaces the previous one.
     */
    public void initLoadMore() {
        businessRecordAdapter.setLoadMoreView(new DefaultLoadMoreView());
        businessRecordAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {

            }
        }, mRvRecord);
        // Paging is driven by the outer scroll view reaching its bottom
        mNestedScrollview.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // canScrollVertically with direction 1 is false once the scroll view can move no
                // further down.
                if (!ViewCompat.canScrollVertically(v, 1) && !isLoadingMore) {
                    // pages comes from the last pageInfo. Until that arrives it is 0, so no
                    // request is sent. No other page is asked for until this one answers.
                    if (pageNum < pages) {
                        isLoadingMore = true;
                        pageNum++;
                        mPresenter.getBusinessRecord(auctionProdId, pageNum, pageSize);
                    }else {
                        // At or past the last page the footer shows its end state.
                        businessRecordAdapter.loadMoreEnd();
                    }
                }
            }
        });
    }

    @Override
    public void businessRecordSuccess(List<BusinessRecordBean.ListBean> list) {
        // Page 1 replaces the rows; an empty first page swaps the loading view for an empty-state
        // view.
        if (pageNum == 1) {
            businessRecordAdapter.setNewData(list);
            if (list.size() == 0) {
                LoadingLayout statusView = new LoadingLayout(mContext);
                statusView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                statusView.setEmptyText("还没有晒单记录哦").setStatus(LoadingLayout.EMPTY);
                businessRecordAdapter.setEmptyView(statusView);
            }
        } else {
            businessRecordAdapter.addData(list);
        }
    }

    @Override
    public void pageInfo(int pages, int pageNum) {
        // Stores the count used by the scroll listener and frees the listener to ask for the next
        // page.
        this.pages = pages;
        isLoadingMore = false;
        if (pages > 1) {
            initLoadMore();
        }
        // Here pageNum is the parameter, not the field. Footer state is set only for later pages:
        // with pages 4, pageNum 2 leaves the footer ready for more and pageNum 4 ends it.
        if (pageNum > 1) {
            if (pages > pageNum) {
                businessRecordAdapter.loadMoreComplete();
            } else {
                businessRecordAdapter.loadMoreEnd();
            }
        }
    }

    @Override
    public void businessRecordError(String message, int code) {
        // Cleared first so that a later scroll can ask again once the reload has answered.
        isLoadingMore = false;
        LoadingLayout statusView = new LoadingLayout(mContext);
        statusView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        statusView.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                // The list was cleared, so retry starts again from page 1.
                pageNum = 1;
                mPresenter.getBusinessRecord(auctionProdId, pageNum, pageSize);
            }
        });
        // Code -4 shows the no-network view with the message; other codes show the plain error
        // view.
        if (code == -4) {
            statusView.setNoNetworkText(message).setStatus(LoadingLayout.NO_NETWORK);
        } else {
            statusView.setStatus(LoadingLayout.ERROR);
        }
        // The list is cleared so the adapter shows the error view in its empty slot, and no next
        // page is asked for until the reload's first page answers.
        pages = 0;
        businessRecordAdapter.setNewData(null);
        businessRecordAdapter.setEmptyView(statusView);
    }
}
