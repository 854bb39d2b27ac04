/*
 * Shows one paged list of orders for the status passed to newInstance, fetching ten rows per
 * request through AuctionPresenter.getOrder. The shared pageNum field drives paging. Refresh,
 * becoming visible, resume, retry and a successful cancel all reset it to 1, and load-more
 * increments it. AuctionSuccess then reads it to choose between replacing and appending rows.
 * setPageInfo tells the adapter whether more pages remain, and loadFinish stops the refresh
 * spinner. Errors and empty first pages put a LoadingLayout in the list, whose button either
 * retries page 1 or opens the main screen.
 */
package com.peltavan.auction.ui.my.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.peltavan.auction.R;
import com.peltavan.auction.app.App;
import com.peltavan.auction.base.BaseMvpFragment;
import com.peltavan.auction.config.Constants;
import com.peltavan.auction.ui.main.activity.MainActivity;
import com.peltavan.auction.ui.my.activity.ConfirmReceiptActivity;
import com.peltavan.auction.ui.my.activity.TheSunActivity;
import com.peltavan.auction.ui.my.adapter.AllListAdapter;
import com.peltavan.auction.ui.my.bean.AuctionBean;
import com.peltavan.auction.ui.my.contract.AuctionContract;
import com.peltavan.auction.ui.my.presenter.AuctionPresenter;
import com.peltavan.auction.utils.ActivityUtils;
import com.peltavan.auction.utils.ToastUtil;
import com.peltavan.auction.widgets.loading.LoadingLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class MyOrderFragment extends BaseMvpFragment<AuctionPresenter> implements AuctionContract.View, BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {
    @Inject
    AllListAdapter mListAdapter;

    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout mRefresh;

    @BindView(R.id.swipe_target)
    RecyclerView mRecyclerView;
    /**
     * Page index sent with the next request, starting at 1. It is changed before each request so
     * that AuctionSuccess can tell a first page from a later one.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * Sent with every getOrder request and checked on item clicks; read from the arguments in
     * onCreate.
     */
    private int status; //标签类型
    private String pageName;
    private AuctionBean bean;
    private String orderId;

    /**
     * Stores the status and page name under the keys that onCreate reads back. onCreate calls
     * getArguments without a null check, so instances must be built here.
     */
    public static MyOrderFragment newInstance(int status, String pageName) {
        MyOrderFragment mMyOrderFragment = new MyOrderFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("auction_status", status);
        bundle.putString("pageName", pageName);
        mMyOrderFragment.setArguments(bundle);
        return mMyOrderFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        status = getArguments().getInt("auction_status");
        pageName = getArguments().getString("pageName");
    }


    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_auction;
    }

    @Override
    protected void initView(LayoutInflater inflater) {
        // Binds load-more to mRecyclerView with this fragment as listener, so scrolling to the end
        // calls onLoadMoreRequested.
        mListAdapter.setOnLoadMoreListener(MyOrderFragment.this, mRecyclerView);
        mListAdapter.setPresenter(mPresenter);
        mRefresh.setColorSchemeColors(ContextCompat.getColor(mContext, R.color.theme_color));
        mRefresh.setOnRefreshListener(MyOrderFragment.this);
        // Posted so the spinner is switched on after the view is attached; loadFinish switches it
        // off.
        mRefresh.post(new Runnable() {
            @Override
            public void run() {
                mRefresh.setRefreshing(true);
            }
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(mListAdapter);
    }

    @Override
    protected String getPageName() {
        return pageName;
    }

    @Override
    protected boolean isPageSta() {
        return true;
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        mListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {

                // Only the STATUS_SUN list reacts to taps, opening TheSunActivity with the tapped
                // row's order id; every other status ignores clicks.
                switch (status) {
                    case Constants.STATUS_SUN:
                        orderId = mListAdapter.getItem(i).getOrderId();
                        //跳转至晒被详情
                        TheSunActivity.startAction(mContext,orderId);
                        break;
                    default:

                        break;
                }
            }
        });
    }

    @Override
    public void setPageInfo(int pages, int pageNum) {
        // Example: pages 3 and pageNum 2 keep load-more enabled. Pages 3 and pageNum 3 end it.
        // Pages 1 and pageNum 1 end it with true, which in BaseQuickAdapter hides the end footer
        // for a single-page list.
        if (pages > pageNum) {
            mListAdapter.loadMoreComplete();
        } else {
            mListAdapter.loadMoreEnd(pages == 1);
        }
    }

    @Override
    public void onRefresh() {
        pageNum = 1;
        mPresenter.getOrder(pageNum + "", pageSize + "", status);

    }

    @Override
    public void onLoadMoreRequested() {
        // Incremented before the request so the response is appended rather than replacing the
        // list.
        pageNum++;
        mPresenter.getOrder(pageNum + "", pageSize + "", status);
    }

    @Override
    public void AuctionSuccess(AuctionBean bean) {
        this.bean = bean;
        // Page 1 replaces the adapter data and any later page is appended. An empty first page
        // also installs an empty view whose button opens MainActivity with mainTab HOME and tabId
        // 0.
        if (pageNum == 1) {
            mListAdapter.setNewData(bean.getList());
            if (bean.getList().size() == 0) {
                LoadingLayout EmptyView = new LoadingLayout(mContext);
                EmptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                EmptyView.setEmptyText("暂无记录").setEmptyReloadBtnText("去逛逛")
                        .setStatus(LoadingLayout.EMPTY);
                mListAdapter.setEmptyView(EmptyView);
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
            mListAdapter.addData(bean.getList());
        }

    }

    @Override
    public void CancelOrderFormSuccess() {
        ToastUtil.showToast("取消成功");
        // Reloads from page 1 so the list reflects the cancelled order.
        pageNum = 1;
        mPresenter.getOrder(pageNum + "", pageSize + "", status);

    }

    @Override
    public void SignOrderSuccess(String orderId) {
        ToastUtil.showToast("签收成功");
        MobclickAgent.onEvent(mContext,"e_myAuction_popupConfirm_confirmToGet_tab");
        // Uses the order id handed to this callback, not the orderId field, which only item clicks
        // set.
        ConfirmReceiptActivity.startAction(mActivity, orderId);

    }

    @Override
    public void loadAuctionError(String message, int code) {
        ToastUtil.showToast(message);
        LoadingLayout statusView = new LoadingLayout(mContext);
        statusView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Retry resets paging and requests page 1 again.
        statusView.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View view) {
                pageNum = 1;
                mPresenter.getOrder(pageNum + "", pageSize + "", status);
            }
        });
        // An error code of -4 shows the no-network state with the message; any other code shows
        // the generic error state.
        if (code == -4) {
            statusView.setNoNetworkText(message).setStatus(LoadingLayout.NO_NETWORK);
        } else {
            statusView.setStatus(LoadingLayout.ERROR);
        }
        // Clearing the data makes the adapter display statusView as its empty view.
        mListAdapter.setNewData(null);
        mListAdapter.setEmptyView(statusView);
    }

    @Override
    public void cancelOrderFormError(String message) {

        ToastUtil.showToast(message);
    }

    @Override
    public void signOrderError(String message) {
        ToastUtil.showToast(message);
    }

    @Override
    public void loadFinish() {
        if (mRefresh.isRefreshing()) {
            mRefresh.setRefreshing(false);
        }
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        //获取数据
        if (isVisibleToUser && mPresenter != null) {
            pageNum = 1;
            mPresenter.getOrder(pageNum + "", pageSize + "", status);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resuming fetches page 1 again only when this page is the visible one and the user is
        // logged in.
        if (getUserVisibleHint() && mPresenter != null && App.getInstance().isLogin()) {
            pageNum = 1;
            mPresenter.getOrder(pageNum + "", pageSize + "", status);
        }
    }
}
