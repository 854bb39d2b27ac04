/*
 * Shows the paged list of latest deals with pull-to-refresh and load-more. Both paths call the
 * presenter with the shared pageNum and pageSize fields. The success callback replaces the list
 * when pageNum is 1 and appends otherwise, and setPageInfo decides whether load-more may continue.
 * When the fragment resumes while visible, or is unhidden, it reloads page 1 with a size large
 * enough to cover every row already loaded. Errors clear the list and show a status view whose
 * reload retries page 1.
 */
package com.peltavan.auction.ui.latestDeal.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.peltavan.auction.R;
import com.peltavan.auction.base.BaseMvpFragment;
import com.peltavan.auction.ui.latestDeal.adapter.LatestDealAdapter;
import com.peltavan.auction.ui.latestDeal.bean.LatestDealBean;
import com.peltavan.auction.ui.latestDeal.contract.LastTradeContract;
import com.peltavan.auction.ui.latestDeal.presenter.LastTradePresenter;
import com.peltavan.auction.ui.main.activity.MainActivity;
import com.peltavan.auction.ui.products.activity.ProductDetailActivity;
import com.peltavan.auction.utils.ActivityUtils;
import com.peltavan.auction.utils.StatusBarUtil;
import com.peltavan.auction.utils.ToastUtil;
import com.peltavan.auction.widgets.loading.LoadingLayout;
import com.peltavan.auction.widgets.refresh.base.OnRefreshListener;
import com.peltavan.auction.widgets.refresh.base.SwipeToLoadLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class LatestDealFragment extends BaseMvpFragment<LastTradePresenter> implements LastTradeContract.View, OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.fm_head)
    FrameLayout mFmHead;
    @BindView(R.id.swipe_target)
    RecyclerView mSwipeTarget;
    @BindView(R.id.refresh)
    SwipeToLoadLayout mRefresh;

    @Inject
    LatestDealAdapter mLatestDealAdapter;


    /**
     * loadVisibleData can raise pageSize, and only onRefresh resets it, so later load-more
     * requests use the enlarged size.
     */
    private int pageNum = 1, defaultSize = 10, pageSize = defaultSize;//默认展示10条数据，一页为10条数据。点击查看更多时查看当前的条数

    public static LatestDealFragment getInstance() {
        return new LatestDealFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_lates_deal;
    }


    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initView(LayoutInflater inflater) {
        super.initView(inflater);
        //状态栏处理
        mFmHead.setBackgroundResource(mActivity.getType() == 0 ? R.color.statusBar_color : R.color.white);
        // The header background set above is the status bar color when the activity's type is 0
        // and white otherwise; StatusBarUtil then adjusts the header for the status bar.
        StatusBarUtil.setStatusBarOffset(mContext, mFmHead);

        mTitle.setTitle("最新成交").setBottomLineVisible(true);
        mRefresh.setOnRefreshListener(this);
        mLatestDealAdapter.setOnLoadMoreListener(this, mSwipeTarget);
        // Posted to the view's queue so the refresh indicator is turned on after the current
        // initialization pass instead of during it.
        mRefresh.post(new Runnable() {
            @Override
            public void run() {
                mRefresh.setRefreshing(true);
            }
        });

        mSwipeTarget.setLayoutManager(new LinearLayoutManager(mContext));
        mSwipeTarget.setAdapter(mLatestDealAdapter);
        mLatestDealAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ProductDetailActivity.startAction(mContext, mLatestDealAdapter.getData().get(position).getAuctionId(),mLatestDealAdapter.getData().get(position).getAuctionProdId() +"");
            }
        });
    }


    @Override
    protected String getPageName() {
        return "p_newDeal";
    }

    @Override
    protected boolean isPageSta() {
        return true;
    }

    @Override
    public void setPageInfo(int pages, int pageNum) {
        // Load-more is re-enabled on each result. With pages 3 and pageNum 2 the footer completes
        // so another request can follow. On the last page loadMoreEnd gets true, hiding the end
        // footer, when there are at most defaultSize rows: 8 rows hide it, while 15 rows show it.
        mLatestDealAdapter.setEnableLoadMore(true);
        if (pages > pageNum) {
            mLatestDealAdapter.loadMoreComplete();
        } else {
            //加载结束，数据不超过默认条数时隐藏底部提示
            mLatestDealAdapter.loadMoreEnd(mLatestDealAdapter.getData().size() > defaultSize ? false : true);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads on unhide only once injection has supplied the presenter and adapter.
        if (!hidden && mPresenter != null && mLatestDealAdapter != null) {
            loadVisibleData();
        }
    }

    //fragment的生命周期
    @Override
    public void onResume() {
        super.onResume();
        // A fragment that resumes while hidden does not reload here; it waits for onHiddenChanged.
        if (isVisible()) {
            loadVisibleData();
        }
    }

    //fragment从后台切换到显示的状态需要刷新的数据
    private void loadVisibleData() {
        if (mPresenter != null && mLatestDealAdapter != null) {//需要重新刷新一次数据，重新组织数据，
            pageNum = 1;
            // For example, 23 loaded rows with pageSize 10 gives pageSize 23, so one page-1
            // request refetches them all. With 7 rows the size stays 10.
            pageSize = mLatestDealAdapter.getData().size() > pageSize ? mLatestDealAdapter.getData().size() : pageSize;//按已加载的条数重新加载
            mPresenter.getLastTrade(pageNum, pageSize);
        }
    }

    @Override
    public void onRefresh() {
        pageNum = 1;
        pageSize = defaultSize;
        mPresenter.getLastTrade(pageNum, pageSize);
    }

    @Override
    public void onLoadMoreRequested() {
        // pageNum is raised before the request and is not rolled back on error; the error view's
        // reload restarts at page 1.
        pageNum++;
        mPresenter.getLastTrade(pageNum, pageSize);

    }

    @Override
    public void getLastTradeSuccess(LatestDealBean latestDealBean) {
        // pageNum as it stands when the result arrives decides whether the list is replaced or
        // appended to.
        if (pageNum == 1) {
            mLatestDealAdapter.replaceData(latestDealBean.getList());
            // The empty view appears only when page 1 is empty; its button opens MainActivity with
            // parameters selecting the home tab.
            if (latestDealBean.getList().size() == 0) {
                LoadingLayout EmptyView = new LoadingLayout(mContext);
                EmptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                EmptyView.setEmptyText("暂无记录").setEmptyReloadBtnText("去逛逛").setStatus(LoadingLayout.EMPTY);
                mLatestDealAdapter.setEmptyView(EmptyView);
                EmptyView.getEmptyReloadBtn().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Map<String, String> params = new HashMap<>();
                        params.put("mainTab", "HOME");
                        params.put("tabId", "0");
                        ActivityUtils.startActivityForPageName(mContext, MainActivity.class.getName(), params);

                    }
                });
            }
        } else {
            mLatestDealAdapter.addData(latestDealBean.getList());
        }
    }

    @Override
    public void getLastTradeError(String msg, int errorCode) {
        ToastUtil.showToast(msg);
        LoadingLayout statusView = new LoadingLayout(mContext);
        statusView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Code -4 shows the no-network state with the message, and any other code shows the
        // generic error state.
        if (errorCode == -4) {
            statusView.setNoNetworkText(msg).setStatus(LoadingLayout.NO_NETWORK);
        } else {
            statusView.setStatus(LoadingLayout.ERROR);
        }
        statusView.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                // Retries keep the current pageSize, unlike onRefresh, which resets it to
                // defaultSize.
                pageNum = 1;
                mPresenter.getLastTrade(pageNum, pageSize);
            }
        });
        // The rows are cleared so the adapter can display the status view, which BaseQuickAdapter
        // shows only when it has no data.
        mLatestDealAdapter.setNewData(null);//清空数据
        mLatestDealAdapter.setEmptyView(statusView);

    }

    @Override
    public void loadFinish() {
        onComplete(mRefresh);
    }


}
