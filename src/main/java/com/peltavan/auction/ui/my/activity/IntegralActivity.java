/*
 * Shows the user's points, a points description and a two-column grid of items that exchange
 * points for coins; a detail page is reachable from the title bar. Each load calls the presenter's
 * getIntegral with "3". A result fills the header and replaces the grid data. A failure replaces
 * the grid with a status view that can reload. loadFinish stops the swipe spinner. An
 * IntegralRefreshEvent on EventBus triggers a reload; the activity registers with the bus in
 * initView and unregisters in onDestroy.
 */
package com.peltavan.auction.ui.my.activity;

import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.peltavan.auction.R;
import com.peltavan.auction.base.BaseMvpActivity;
import com.peltavan.auction.events.IntegralRefreshEvent;
import com.peltavan.auction.ui.main.activity.MainActivity;
import com.peltavan.auction.ui.my.adapter.IntegralListAdapter;
import com.peltavan.auction.ui.my.bean.MyPointsBean;
import com.peltavan.auction.ui.my.contract.IntegralContract;
import com.peltavan.auction.ui.my.dialog.IntegralDialog;
import com.peltavan.auction.ui.my.presenter.IntegralPresenter;
import com.peltavan.auction.utils.ActivityUtils;
import com.peltavan.auction.utils.DensityUtil;
import com.peltavan.auction.utils.ToastUtil;
import com.peltavan.auction.widgets.GridItemDecoration;
import com.peltavan.auction.widgets.loading.LoadingLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 功能 :  我的积分
 */


public class IntegralActivity extends BaseMvpActivity<IntegralPresenter> implements IntegralContract.View, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.tv_my_coin)
    TextView mMyCoin;
    @BindView(R.id.tv_number)
    TextView mTvNumber;
    @BindView(R.id.rv_integral)
    RecyclerView rvIntegral;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;
    private IntegralListAdapter mIntegralListAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_integral;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initView() {
        super.initView();
        // Registration here is paired with the unregister in onDestroy; without it the bus would
        // keep a reference to this activity.
        EventBus.getDefault().register(this);

        mTitle.setTitleGoBack("我的积分");
        mTitle.setRightText("明细").setRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(IntegralDetailActivity.class);
            }
        });
        swipeRefresh.setOnRefreshListener(this);
        swipeRefresh.setColorSchemeColors(ContextCompat.getColor(mContext, R.color.theme_color));
        // Posted so it runs once the view is attached: it starts the request and then shows the
        // spinner, which loadFinish later clears.
        swipeRefresh.post(new Runnable() {
            @Override
            public void run() {
                onRefresh();
                swipeRefresh.setRefreshing(true);
            }
        });
        rvIntegral.setLayoutManager(new GridLayoutManager(mContext, 2));
        mIntegralListAdapter = new IntegralListAdapter();
        rvIntegral.setAdapter(mIntegralListAdapter);
        // The divider width is 0.5dp converted to pixels for the current screen density.
        rvIntegral.addItemDecoration(new GridItemDecoration(mContext, DensityUtil.dip2px(mContext, 0.5f), R.color.gray_line));
    }

    @Override
    protected String getPageName() {
        return "p_myIntegral";
    }

    @Override
    protected boolean isPageSta() {
        return true;
    }

    @Override
    protected void initEvent() {
        mIntegralListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // The dialog gets the points and coin amount of the tapped item, looked up in the
                // adapter's data by position i, and is shown with its simple class name as the
                // tag.
                IntegralDialog.newInstance(mIntegralListAdapter.getData().get(i).getPoints(),mIntegralListAdapter.getData().get(i).getPresentCoin()).show(getSupportFragmentManager(), IntegralDialog.class.getSimpleName());
            }
        });
    }

    @Override
    public void IntegralSuccess(MyPointsBean mMyPointsBean) {

        mMyCoin.setText(mMyPointsBean.getMyPoints() + "积分");
        mTvNumber.setText("积分兑换（" + mMyPointsBean.getPointsDesc() + "）");

        // setNewData replaces the whole list rather than appending to it.
        mIntegralListAdapter.setNewData(mMyPointsBean.getPointsExchangePresentDtoList());
        // For an empty list, an empty-state view is attached whose button opens the main screen on
        // its HOME tab; the adapter shows it because it has no data.
        if (mMyPointsBean.getPointsExchangePresentDtoList().size()==0){
            LoadingLayout EmptyView = new LoadingLayout(mContext);
            EmptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            EmptyView.setEmptyText("暂无记录")
                    .setEmptyReloadBtnText("去逛逛")
                    .setStatus(LoadingLayout.EMPTY);
            mIntegralListAdapter.setEmptyView(EmptyView);

            EmptyView.getEmptyReloadBtn().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Map<String , String> params = new HashMap<>();
                    params.put("mainTab","HOME");
                    params.put("tabId","0");
                    ActivityUtils.startActivityForPageName(mContext, MainActivity.class.getName(),params);
                }
            });

        }

    }


    @Override
    public void setPageInfo(int pages, int pageNum) {
        // Example: with pages 3 and pageNum 1, loadMoreComplete keeps loading possible; with pages
        // 3 and pageNum 3, loadMoreEnd(false) marks the end; with a single page, loadMoreEnd(true)
        // hides the end footer.
        if (pages > pageNum) {
            mIntegralListAdapter.loadMoreComplete();
        } else {
            mIntegralListAdapter.loadMoreEnd(pages == 1);
        }
    }

    @Override
    public void loadError(String message, int code) {
        ToastUtil.showToast(message);

        LoadingLayout statusView = new LoadingLayout(mContext);
        statusView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        statusView.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                mPresenter.getIntegral("3");
            }
        });
        // Code -4 shows the no-network state with the server message; any other code shows the
        // generic error state.
        if (code == -4) {
            statusView.setNoNetworkText(message)
                    .setStatus(LoadingLayout.NO_NETWORK);
        } else {
            statusView.setStatus(LoadingLayout.ERROR);
        }

        // Clearing the data makes the adapter show the status view in place of any stale items.
        mIntegralListAdapter.setNewData(null);
        mIntegralListAdapter.setEmptyView(statusView);

    }

    @Override
    public void loadFinish() {
        // The spinner is switched off only if it is running, because loadFinish also follows loads
        // that did not start it.
        if (swipeRefresh.isRefreshing())
            swipeRefresh.setRefreshing(false);
    }

    @Override
    public void onRefresh() {
        mPresenter.getIntegral("3");
    }

    @Override
    public void onLoadMoreRequested() {
        // Load-more sends the same request as a refresh; no page number is passed.
        mPresenter.getIntegral("3");
    }

    /**
     * 监听积分刷新
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginEvent(IntegralRefreshEvent mIntegralRefreshEvent) {
        // Reloads only when the event's flag is set; other IntegralRefreshEvents are ignored.
        if (mIntegralRefreshEvent.isRefresh()) {
            mPresenter.getIntegral("3");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
