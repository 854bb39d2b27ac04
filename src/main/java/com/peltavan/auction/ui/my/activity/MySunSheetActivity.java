/*
 * Shows a paged, pull-to-refresh list of appraisal records fetched through the presenter. Tapping
 * a row opens a web page whose address joins a configured URL to that row's appraisal id. pageNum
 * is shared state: onRefresh and reload set it to 1, load-more raises it, and AppraisesSuccess
 * reads it to replace or append. An empty first page shows an empty view whose button opens
 * MainActivity. A load error shows a status view whose reload starts again from page 1.
 */
package com.peltavan.auction.ui.my.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.peltavan.auction.R;
import com.peltavan.auction.base.BaseMvpActivity;
import com.peltavan.auction.config.ConfigUtil;
import com.peltavan.auction.ui.main.activity.MainActivity;
import com.peltavan.auction.ui.main.activity.WebViewActivity;
import com.peltavan.auction.ui.my.adapter.SunSheetListAdapter;
import com.peltavan.auction.ui.my.bean.AppraisesBean;
import com.peltavan.auction.ui.my.contract.AppraisesContract;
import com.peltavan.auction.ui.my.presenter.AppraisesPresenter;
import com.peltavan.auction.utils.ActivityUtils;
import com.peltavan.auction.utils.ToastUtil;
import com.peltavan.auction.widgets.loading.LoadingLayout;
import com.peltavan.auction.widgets.refresh.base.OnRefreshListener;
import com.peltavan.auction.widgets.refresh.base.SwipeToLoadLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class MySunSheetActivity extends BaseMvpActivity<AppraisesPresenter> implements AppraisesContract.View, BaseQuickAdapter.RequestLoadMoreListener, OnRefreshListener {
    @BindView(R.id.swipe_target)
    RecyclerView swipeTarget;
    @BindView(R.id.refresh)
    SwipeToLoadLayout mRefresh;
    /**
     * Filled in by the members injector, not by view binding, and it must be set before initView
     * attaches it.
     */
    @Inject
    SunSheetListAdapter mListAdapter;

    /**
     * The current page, counted from 1, shared between the request methods and AppraisesSuccess.
     */
    private int pageNum = 1;  //第几页
    /**
     * The number of rows requested per page.
     */
    private int pageSize = 10; //每页的数量

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_sun_sheet;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initView() {
        super.initView();
        mTitle.setTitleGoBack("我的晒单");
        swipeTarget.setLayoutManager(new LinearLayoutManager(mContext));
        swipeTarget.setAdapter(mListAdapter);
        // Reaching the end of the list calls onLoadMoreRequested on this activity.
        mListAdapter.setOnLoadMoreListener(this, swipeTarget);
        mRefresh.setOnRefreshListener(this);
        // Posted, so refreshing is switched on after initView returns rather than during it.
        mRefresh.post(new Runnable() {
            @Override
            public void run() {
                mRefresh.setRefreshing(true);
            }
        });
    }

    @Override
    protected String getPageName() {
        return "p_toShow";
    }

    @Override
    protected boolean isPageSta() {
        return true;
    }

    @Override
    protected void initEvent() {
        // position indexes the adapter data, which holds the rows of every loaded page. If the
        // configured URL is base and the row's id is 42, the page opened is base?id=42.
        mListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //跳转到晒单详情
                WebViewActivity.loadUrl(
                        mContext,
                        ConfigUtil.getConfig().getH5UrlBean().getOrder_commets_url() + "?id=" + mListAdapter.getData().get(position).getOrderAppraisesId()); //晒单id
            }
        });
    }

    @Override
    public void setPageInfo(int pages, int pageNum) {
        // If pages is 4 and pageNum is 3, more loading stays possible. If pages equals pageNum,
        // loadMoreEnd stops it, with true passed only when the result has a single page.
        if (pages > pageNum) {
            mListAdapter.loadMoreComplete();
        } else {
            mListAdapter.loadMoreEnd(pages == 1);
        }
    }

    @Override
    public void onRefresh() {
        // Going back to page 1 makes AppraisesSuccess replace the list.
        pageNum = 1;
        mPresenter.getAppraises(pageNum + "", pageSize + "");
    }

    @Override
    public void onLoadMoreRequested() {
        // Raised before the request, so the reply for page 2 is appended by AppraisesSuccess.
        pageNum++;
        mPresenter.getAppraises(pageNum + "", pageSize + "");
    }

    @Override
    public void AppraisesSuccess(AppraisesBean bean) {
        // Page 1 replaces the data, and an empty first page gets an empty view with a button. Any
        // later page is appended.
        if (pageNum == 1) {
            mListAdapter.setNewData(bean.getList());
            if (bean.getList().size() == 0) {
                LoadingLayout EmptyView = new LoadingLayout(mContext);
                EmptyView.setLayoutParams(new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
                EmptyView.setEmptyText("您还没有晒单记录哦!")
                        .setEmptyReloadBtnText("去逛逛")
                        .setStatus(LoadingLayout.EMPTY);

                mListAdapter.setEmptyView(EmptyView);
                // Here the reload button opens MainActivity by page name instead of retrying.
                EmptyView.setOnReloadListener(new LoadingLayout.OnReloadListener() {
                    @Override
                    public void onReload(View v) {
                        //跳转到首页tab界面
                        Map<String, String> params = new HashMap<>();
                        // These two entries travel with MainActivity's class name to
                        // startActivityForPageName.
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
    public void loadError(String msg, int code) {
        ToastUtil.showToast(msg);

        LoadingLayout statusView = new LoadingLayout(mContext);
        statusView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // Unlike the empty view above, this reload retries from page 1.
        statusView.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                pageNum = 1;
                mPresenter.getAppraises(pageNum + "", pageSize + "");
            }
        });
        // Clearing the data lets the adapter show the status view, because its empty view appears
        // only while the data is empty.
        mListAdapter.setNewData(null);
        mListAdapter.setEmptyView(statusView);
    }

    @Override
    public void loadFinish() {
        // Hands the refresh layout to the base class's onComplete.
        onComplete(mRefresh);
    }
}
