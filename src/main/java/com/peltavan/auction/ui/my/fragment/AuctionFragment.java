/*
 * Shows the auction orders for one status as a paged list with pull-to-refresh and load-more, fed
 * by AuctionPresenter. onRefresh, a reload from the error view, a cancel success, becoming visible
 * and onResume all reset pageNum to 1 and request again, while onLoadMoreRequested asks for the
 * next page. AuctionSuccess replaces the list on page 1 and appends otherwise, and setPageInfo
 * tells the adapter whether more pages exist. An empty first page or a failed load swaps in a
 * LoadingLayout as the adapter's empty view.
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

public class AuctionFragment extends BaseMvpFragment<AuctionPresenter> implements AuctionContract.View, BaseQuickAdapter.RequestLoadMoreListener,
        SwipeRefreshLayout.OnRefreshListener {

    @Inject
    AllListAdapter mListAdapter;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout mRefresh;
    @BindView(R.id.swipe_target)
    RecyclerView mRecyclerView;
    private AuctionBean bean;
    private String orderId;
    /**
     * status is both the query filter and the switch for item clicks; it is fixed from the
     * arguments in onCreate.
     */
    private int status;
    /**
     * pageNum is shared by every request path, and AuctionSuccess reads it to choose between
     * replacing and appending, so it must be set before the request goes out.
     */
    private int pageNum = 1;
    private int pageSize = 10;    //页面大小
    private String pageName;

    public static AuctionFragment newInstance(int status, String pageName) {
        AuctionFragment mAuctionFragment = new AuctionFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("auction_status", status);
        bundle.putString("pageName", pageName);
        mAuctionFragment.setArguments(bundle);
        return mAuctionFragment;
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
        mListAdapter.setOnLoadMoreListener(this, mRecyclerView);
        mListAdapter.setPresenter(mPresenter);
        //设置刷新进度条的颜色变化
        mRefresh.setColorSchemeColors(ContextCompat.getColor(mContext, R.color.theme_color));
        mRefresh.setOnRefreshListener(this);
        // This only shows the spinner, since setting it in code does not call onRefresh. The first
        // request comes from setUserVisibleHint or onResume, and loadFinish hides the spinner.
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
                // Only STATUS_SUN rows respond to a tap, opening TheSunActivity for that row's
                // orderId; taps under other statuses do nothing.
                switch (status) {
                    case Constants.STATUS_SUN:
                        orderId = mListAdapter.getItem(i).getOrderId();
                        TheSunActivity.startAction(mContext, orderId);
                        break;
                }
            }
        });
    }

    @Override
    public void setPageInfo(int pages, int pageNum) {
        if (pages > pageNum) {
            mListAdapter.loadMoreComplete();
        } else {
            mListAdapter.loadMoreEnd(pages == 1);
        }
    }

    @Override
    public void onRefresh() {
        pageNum = 1;

        mPresenter.getAuction(pageNum + "", pageSize + "", status);
    }

    @Override
    public void onLoadMoreRequested() {
        // The page is advanced before the request; a failed load leaves it advanced until a
        // refresh or reload sets it back to 1.
        pageNum++;
        mPresenter.getAuction(pageNum + "", pageSize + "", status);
    }

    @Override
    public void AuctionSuccess(AuctionBean bean) {
        this.bean = bean;
        // pageNum 1 means a fresh load, so the list is replaced; any later page is appended.
        if (pageNum == 1) {
            mListAdapter.setNewData(bean.getList());
            if (bean.getList().size() == 0) {
                final LoadingLayout EmptyView = new LoadingLayout(mContext);
                EmptyView.setLayoutParams(new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                EmptyView.setEmptyText("暂无记录").setEmptyReloadBtnText("去逛逛").setStatus(LoadingLayout.EMPTY);
                mListAdapter.setEmptyView(EmptyView);
                // The empty view's button leaves this list and opens MainActivity on its HOME tab,
                // with tabId 0.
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
        // After a cancel, the list reloads from page 1 rather than editing the row.
        pageNum = 1;
        mPresenter.getAuction(pageNum + "", pageSize + "", status);
    }

    @Override
    public void SignOrderSuccess(String orderId) {
        ToastUtil.showToast("签收成功");

        // Logs the analytics event before opening the receipt confirmation for the signed order.
        MobclickAgent.onEvent(mContext, "e_myAuction_popupConfirm_confirmToGet_tab");
        ConfirmReceiptActivity.startAction(mActivity, orderId);
    }

    @Override
    public void loadAuctionError(String message, int code) {
        ToastUtil.showToast(message);
        final LoadingLayout statusView = new LoadingLayout(mContext);
        statusView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        statusView.setOnReloadListener(new LoadingLayout.OnReloadListener() {

            @Override
            public void onReload(View v) {
                pageNum = 1;
                mPresenter.getAuction(pageNum + "", pageSize + "", status);
            }
        });
        // Code -4 shows the no-network state with the message; every other code shows the generic
        // error state.
        if (code == -4) {
            statusView.setNoNetworkText(message).setStatus(LoadingLayout.NO_NETWORK);
        } else {
            statusView.setStatus(LoadingLayout.ERROR);
        }
        // Clearing the data lets the adapter show the empty view that holds the error state.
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
        // Stops the spinner if it is showing; load-more state is left to setPageInfo.
        if (mRefresh.isRefreshing()) {
            mRefresh.setRefreshing(false);
        }


    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // This hint can arrive before injection, when mPresenter is still null; then nothing
            // is requested here and onResume loads instead.
            if (mPresenter != null) {
                pageNum = 1;
                mPresenter.getAuction(pageNum + "", pageSize + "", status);
            }

        }
    }


    @Override
    public void onResume() {
        super.onResume();
        if (getUserVisibleHint()) {
            // Reloads page 1 each time the visible page resumes, but only for a logged-in user;
            // setUserVisibleHint has no such login check.
            if (mPresenter != null && App.getInstance().isLogin()) {
                pageNum = 1;
                mPresenter.getAuction(pageNum + "", pageSize + "", status);
            }
        }
    }
}
