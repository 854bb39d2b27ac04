/*
 * Lists the bid records of one auction in a RecyclerView inside a swipe-to-refresh layout, 20 per
 * page. Pulling down resets pageNum to 1 and asks BidRecordPresenter for the first page. Reaching
 * the adapter's load-more footer increments pageNum and asks for the next page. The presenter
 * reports back through bidRecordSuccess, pageInfo, loadFinish and bidRecordError, which replace or
 * append rows, set the footer state, stop the refresh spinner and undo a failed page step.
 */
package com.peltavan.auction.ui.products.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import butterknife.BindView;

import com.peltavan.auction.R;
import com.peltavan.auction.base.BaseMvpActivity;
import com.peltavan.auction.ui.products.adapter.BidRecordAdapter;
import com.peltavan.auction.ui.products.bean.ProductDetailBean;
import com.peltavan.auction.ui.products.contract.BidRecordContract;
import com.peltavan.auction.ui.products.presenter.BidRecordPresenter;
import com.peltavan.auction.utils.DensityUtil;
import com.peltavan.auction.utils.ToastUtil;
import com.peltavan.auction.widgets.DividerItemDecoration;
import com.peltavan.auction.widgets.loading.LoadingLayout;
import com.peltavan.auction.widgets.refresh.base.OnRefreshListener;
import com.peltavan.auction.widgets.refresh.base.SwipeToLoadLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

/**
 * 类描述：出价记录
 */
public class OfferPriceRecordActivity extends BaseMvpActivity<BidRecordPresenter> implements BidRecordContract.View, OnRefreshListener {
    @BindView(R.id.refresh)
    SwipeToLoadLayout mRefresh;
    @BindView(R.id.swipe_target)
    RecyclerView mSwipeTarget;


    private String auctionId;
    /**
     * The fixed page size sent with every request.
     */
    private int pageSize = 20;
    /**
     * Starts at 1. It is incremented before each load-more request and decremented again if that
     * request fails.
     */
    private int pageNum = 1;
    private BidRecordAdapter bidRecordAdapter;

    public static void startAction(Context context, String auctionId) {
        Intent intent = new Intent(context, OfferPriceRecordActivity.class);
        intent.putExtra("auctionId", auctionId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_offer_price_record;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void getIntentData() {
        super.getIntentData();
        auctionId = getIntent().getStringExtra("auctionId");
    }

    @Override
    protected void initView() {
        super.initView();
        mTitle.setTitleGoBack("出价记录").setBottomLineVisible(true);
        mRefresh.setOnRefreshListener(this);
        // The swipe layout's own load-more is turned off, because the adapter's load-more listener
        // below does the paging.
        mRefresh.setLoadMoreEnabled(false);

        mSwipeTarget.setLayoutManager(new LinearLayoutManager(this));
        DividerItemDecoration itemDecoration = new DividerItemDecoration(mContext, LinearLayoutManager.VERTICAL);
        itemDecoration.setPaddingLeft(DensityUtil.dip2px(mContext, 8));
        itemDecoration.setPaddingRight(DensityUtil.dip2px(mContext, 8));
        itemDecoration.setFootViewCount(1);

        mSwipeTarget.addItemDecoration(itemDecoration);
        bidRecordAdapter = new BidRecordAdapter(BidRecordAdapter.TYPE_ALL);
        mSwipeTarget.setAdapter(bidRecordAdapter);

        // initView sends no request itself, so the first page depends on this posted refresh
        // leading to onRefresh. Posting waits until the layout is attached.
        mRefresh.post(new Runnable() {
            @Override
            public void run() {
                mRefresh.setRefreshing(true);
            }
        });

        // The adapter calls this when the list is scrolled to its end; e.g. after page 1 has
        // loaded, it requests page 2 with size 20.
        bidRecordAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                pageNum++;
                mPresenter.getBidRecord(auctionId, pageNum, pageSize);
            }
        }, mSwipeTarget);
    }

    @Override
    protected String getPageName() {
        return "出价记录";
    }

    @Override
    protected boolean isPageSta() {
        return true;
    }

    @Override
    public void bidRecordSuccess(List<ProductDetailBean.BidInfoListBean> list) {
        // Page 1 replaces all rows, so a refresh discards any pages appended earlier; later pages
        // are appended.
        if (pageNum == 1) {
            bidRecordAdapter.setNewData(list);
            // An empty or missing first page shows an empty-state LoadingLayout instead of a blank
            // list.
            if (list == null || list.size() == 0) {
                LoadingLayout loadingLayout = new LoadingLayout(mContext);
                loadingLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                loadingLayout.setEmptyText("暂无出价记录")
                        .setStatus(LoadingLayout.EMPTY);
                bidRecordAdapter.setEmptyView(loadingLayout);
            }
        } else {
            bidRecordAdapter.addData(list);
        }
    }

    @Override
    public void pageInfo(int pages, int pageNum) {
        if (pageNum < pages) {
            bidRecordAdapter.loadMoreComplete();
        } else {
            bidRecordAdapter.loadMoreEnd();
        }
    }

    @Override
    public void loadFinish() {
        // Stops the spinner after any response; the null check covers a callback that arrives
        // after the views have been unbound.
        if (mRefresh != null && mRefresh.isRefreshing()) {
            mRefresh.setRefreshing(false);
        }
    }

    @Override
    public void bidRecordError(String message) {
        // Only a failed load-more resets the footer, whose tap asks for the same page again; a
        // failed page 1 just shows the message.
        if (pageNum > 1) {
            // E.g. a failed request for page 3 sets pageNum back to 2, so the retry increments it
            // and asks for page 3 again.
            pageNum--;
            bidRecordAdapter.loadMoreFail();
        }
        ToastUtil.showToast(message);
    }

    @Override
    public void onRefresh() {
        // Restarts from page 1, and the resulting setNewData replaces whatever was appended
        // before.
        pageNum = 1;
        mPresenter.getBidRecord(auctionId, pageNum, pageSize);
    }
}
