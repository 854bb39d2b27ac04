/*
 * Shows a paged, pull-to-refresh list of points-detail records that it fetches through the
 * injected presenter. The refresh listener and the adapter's load-more listener build the same
 * request map and differ only in how they set pageNum. That pageNum is shared state:
 * IntegralDetailSuccess reads it to decide whether to replace or append the list. setPageInfo
 * tells the adapter whether more pages remain, loadError swaps in a status view with a reload
 * action, and loadFinish hands the refresh layout to the base class's onComplete.
 */
package com.peltavan.auction.ui.my.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.peltavan.auction.R;
import com.peltavan.auction.base.BaseMvpActivity;
import com.peltavan.auction.ui.my.adapter.IntegralDetailAdapter;
import com.peltavan.auction.ui.my.bean.MyIntegralDetailBean;
import com.peltavan.auction.ui.my.contract.IntegralDetailContract;
import com.peltavan.auction.ui.my.presenter.IntegralDetailPresenter;
import com.peltavan.auction.utils.ToastUtil;
import com.peltavan.auction.widgets.DividerItemDecoration;
import com.peltavan.auction.widgets.loading.LoadingLayout;
import com.peltavan.auction.widgets.refresh.base.OnRefreshListener;
import com.peltavan.auction.widgets.refresh.base.SwipeToLoadLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * @Function 功能说明 ：我的积分 积分明细
 */
public class IntegralDetailActivity
        extends BaseMvpActivity<IntegralDetailPresenter>
        implements IntegralDetailContract.View, BaseQuickAdapter.RequestLoadMoreListener, OnRefreshListener {

    @BindView(R.id.swipe_target)
    RecyclerView rvIntegral;
    @BindView(R.id.swipe_refresh)
    SwipeToLoadLayout mRefresh;
    /**
     * Filled in by the members injector through injectMembers rather than by the view binding, and
     * it must be set before initView hands it to the RecyclerView.
     */
    @Inject
    IntegralDetailAdapter mIntegralDetailAdapter;

    /**
     * The current page, counted from 1. It is reset to 1 on refresh and reload and raised before
     * each load-more request, and IntegralDetailSuccess reads it to choose between replacing and
     * appending.
     */
    private int pageNum = 1;  //第几页
    /**
     * The number of rows requested per page, sent as pageSize on every request.
     */
    private int pageSize = 10; //每页的数量

    @Override
    protected int getLayoutId() {
        return R.layout.activity_integral_detail;
    }


    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initView() {
        super.initView();
        mTitle.setTitleGoBack("积分明细");

        rvIntegral.setLayoutManager(new LinearLayoutManager(mContext));
        rvIntegral.addItemDecoration(new DividerItemDecoration(mContext, LinearLayoutManager.VERTICAL));
        rvIntegral.setAdapter(mIntegralDetailAdapter);
        // Makes this activity the adapter's load-more listener, so reaching the end of the list
        // calls onLoadMoreRequested.
        mIntegralDetailAdapter.setOnLoadMoreListener(this, rvIntegral);
        mRefresh.setOnRefreshListener(this);
        // Posted to the view's queue, so the refreshing state is switched on after the current
        // pass rather than inside initView.
        mRefresh.post(new Runnable() {
            @Override
            public void run() {
                mRefresh.setRefreshing(true);
            }
        });
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        // The listener body is empty, so tapping a row does nothing.
        mIntegralDetailAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
    }

    @Override
    protected String getPageName() {
        return "积分明细";
    }

    @Override
    protected boolean isPageSta() {
        return true;
    }

    @Override
    public void onRefresh() {
        // Going back to page 1 makes the next IntegralDetailSuccess replace the adapter data
        // instead of adding to it.
        pageNum = 1;
        Map<String, String> params = new HashMap<>();
        params.put("pageNum", pageNum + "");
        params.put("pageSize", pageSize + "");
        // Every request from this screen sends the fixed accountType "3", reloads included.
        params.put("accountType", "3");
        mPresenter.getIntegralDetail(params);
    }

    @Override
    public void onLoadMoreRequested() {
        // Raised before the request is sent. After a refresh, for example, the first load-more
        // asks for page 2, and IntegralDetailSuccess then sees pageNum 2 and appends.
        pageNum++;
        Map<String, String> params = new HashMap<>();
        params.put("pageNum", pageNum + "");
        params.put("pageSize", pageSize + "");
        params.put("accountType", "3");
        mPresenter.getIntegralDetail(params);
    }

    @Override
    public void IntegralDetailSuccess(MyIntegralDetailBean bean) {
        // Page 1 replaces the list, and an empty first page also installs an empty-state view with
        // a message. Later pages are appended with addData.
        if (pageNum == 1) {
            mIntegralDetailAdapter.setNewData(bean.getList());
            if (bean.getList().size() == 0) {
                LoadingLayout EmptyView = new LoadingLayout(mContext);
                EmptyView.setLayoutParams(new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
                EmptyView.setEmptyText("您还没有积分明细哦！")
                        .setStatus(LoadingLayout.EMPTY);
                mIntegralDetailAdapter.setEmptyView(EmptyView);
            }
        } else {
            mIntegralDetailAdapter.addData(bean.getList());
        }
    }

    @Override
    public void setPageInfo(int pages, int pageNum) {
        // If pages is 3 and pageNum is 2, loadMoreComplete lets the adapter ask for page 3. If
        // pages is 3 and pageNum is 3, loadMoreEnd stops further loading, and true is passed only
        // when the result has a single page.
        if (pages > pageNum) {
            mIntegralDetailAdapter.loadMoreComplete();
        } else {
            mIntegralDetailAdapter.loadMoreEnd(pages == 1);
        }
    }

    @Override
    public void loadError(String msg, int code) {
        ToastUtil.showToast(msg);

        LoadingLayout statusView = new LoadingLayout(mContext);
        statusView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // -4: 无网络
        if (code == -4) {
            statusView.setNoNetworkText(msg).setStatus(LoadingLayout.NO_NETWORK);
        } else {
            statusView.setStatus(LoadingLayout.ERROR);
        }
        // Reload resets to page 1 and repeats the refresh request, so a successful reply replaces
        // the list.
        statusView.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                pageNum = 1;
                Map<String, String> params = new HashMap<>();
                params.put("pageNum", pageNum + "");
                params.put("pageSize", pageSize + "");
                params.put("accountType", "3");
                mPresenter.getIntegralDetail(params);
            }
        });
        // The adapter's empty view shows only while its data is empty, so the data is cleared
        // first to bring the status view forward.
        mIntegralDetailAdapter.setNewData(null);
        mIntegralDetailAdapter.setEmptyView(statusView);
    }

    @Override
    public void loadFinish() {
        // Hands the refresh layout to the base class's onComplete.
        onComplete(mRefresh);
    }
}
