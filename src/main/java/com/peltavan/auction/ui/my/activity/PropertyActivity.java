/*
 * Shows the user's three coin balances above a paged list of account records, loaded through
 * IntegralDetailPresenter. The first load and every pull-to-refresh go through onRefresh, which
 * resets to page 1. The adapter's load-more callback raises pageNum and asks for the next page.
 * The presenter answers through IntegralDetailSuccess, setPageInfo, loadError and loadFinish, and
 * the shared pageNum decides whether rows are replaced or appended. Tapping a row opens
 * PropertyDetailActivity with that row's accountId, and the date button opens a picker that only
 * toasts the chosen date.
 */
package com.peltavan.auction.ui.my.activity;

import android.app.ActionBar;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.peltavan.auction.R;
import com.peltavan.auction.base.BaseMvpActivity;
import com.peltavan.auction.config.ConfigUtil;
import com.peltavan.auction.ui.main.activity.WebViewActivity;
import com.peltavan.auction.ui.my.adapter.PropertyAdapter;
import com.peltavan.auction.ui.my.bean.MyIntegralDetailBean;
import com.peltavan.auction.ui.my.contract.IntegralDetailContract;
import com.peltavan.auction.ui.my.date.DatePickerDialog;
import com.peltavan.auction.ui.my.presenter.IntegralDetailPresenter;
import com.peltavan.auction.utils.DateUtil;
import com.peltavan.auction.utils.StringUtil;
import com.peltavan.auction.utils.ToastUtil;
import com.peltavan.auction.widgets.DividerItemDecoration;
import com.peltavan.auction.widgets.loading.LoadingLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class PropertyActivity extends BaseMvpActivity<IntegralDetailPresenter> implements IntegralDetailContract.View, SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.tv_take_money)
    TextView tvTakeMoney;
    @BindView(R.id.tv_coin)
    TextView tvCoin;
    @Inject
    PropertyAdapter mPropertyAdapter;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.rv_property)
    RecyclerView rvProperty;
    @BindView(R.id.tv_shopping_money)
    TextView tvShoppingMoney;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_property;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    /**
     * Page currently requested. onRefresh and the reload button reset it to 1 and
     * onLoadMoreRequested raises it. IntegralDetailSuccess reads it to choose between replacing
     * and appending rows.
     */
    private int pageNum= 1;
    private int pageSize = 10;

    @Override
    protected void initView() {
        super.initView();
        mTitle.setTitleGoBack("我的财产").setBottomLineVisible(true);
        // The help page opens in a web view only when the configured URL is non-empty; otherwise
        // the tap does nothing.
        mTitle.setRightText("使用说明").setRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!StringUtil.isEmpty(ConfigUtil.getConfig().getH5UrlBean().getMyProperty_url())) {
                    WebViewActivity.loadUrl(mActivity, ConfigUtil.getConfig().getH5UrlBean().getMyProperty_url());
                }
            }
        });
        rvProperty.setLayoutManager(new LinearLayoutManager(mContext));
        rvProperty.addItemDecoration(new DividerItemDecoration(mContext, LinearLayoutManager.VERTICAL));
        swipeRefresh.setOnRefreshListener(this);
        swipeRefresh.setColorSchemeColors(ContextCompat.getColor(mContext, R.color.theme_color));
        // Registering the load-more listener against the RecyclerView makes scrolling to the end
        // call onLoadMoreRequested.
        mPropertyAdapter.setOnLoadMoreListener(this, rvProperty);
        rvProperty.setAdapter(mPropertyAdapter);
        // Posted so it runs after layout. SwipeRefreshLayout.setRefreshing(true) shows the spinner
        // but does not notify the listener, so onRefresh is called directly to make the first
        // request.
        swipeRefresh.post(new Runnable() {
            @Override
            public void run() {
                onRefresh();
                swipeRefresh.setRefreshing(true);
            }
        });
    }

    @Override
    protected String getPageName() {
        return "p_property";
    }

    @Override
    protected boolean isPageSta() {
        return true;
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        mPropertyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent=new Intent(mActivity,PropertyDetailActivity.class);
                // Only the row's accountId is handed over; PropertyDetailActivity fetches the
                // record itself.
                intent.putExtra("accountId",mPropertyAdapter.getData().get(position).getAccountId());
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK|
                        Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onRefresh() {
        // Reset before the request so that the response is treated as a first page and replaces
        // the list.
        pageNum= 1;
        // The presenter takes paging values as strings, e.g. page 1 of size 10 becomes pageNum "1"
        // and pageSize "10".
        Map<String,String> params=new HashMap<String, String>();
        params.put("pageNum", pageNum+"");
        params.put("pageSize", pageSize+"");
       mPresenter.getIntegralDetail(params);
    }

    @Override
    public void IntegralDetailSuccess(MyIntegralDetailBean bean) {
        // Balances are overwritten from every response, including appended later pages.
        tvTakeMoney.setText(bean.getAuctionCoin());
        tvCoin.setText(bean.getPresentCoin());
        tvShoppingMoney.setText(bean.getShoppingCoin());
        if (pageNum == 1) {
            mPropertyAdapter.setNewData(bean.getList());
            // An empty first page installs an empty-state view; an empty later page just appends
            // nothing.
            if (bean.getList().size() == 0) {
                LoadingLayout EmptyView = new LoadingLayout(mContext);
                EmptyView.setLayoutParams(new ViewGroup.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT));
                EmptyView.setEmptyText("暂无收支记录").setStatus(LoadingLayout.EMPTY);
                mPropertyAdapter.setEmptyView(EmptyView);
            }
        } else {
            mPropertyAdapter.addData(bean.getList());
        }
    }

    @Override
    public void setPageInfo(int pages, int pageNum) {
        // Load-more stays active while the total page count exceeds the current page: pages 3 and
        // page 2 continue, pages 3 and page 3 end. With a single page, loadMoreEnd(true) hides the
        // end footer.
        if (pages > pageNum) {
            mPropertyAdapter.loadMoreComplete();
        }
        else {
            mPropertyAdapter.loadMoreEnd(pages == 1);
        }
    }

    @Override
    public void loadError(String message, int code) {
        ToastUtil.showToast(message);
        LoadingLayout statusView = new LoadingLayout(mContext);
        statusView.setLayoutParams(new ViewGroup.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT,
                ActionBar.LayoutParams.MATCH_PARENT));
        // Code -4 shows the no-network status with the server message; every other code shows the
        // generic error status.
        if (code == -4) {
            statusView.setNoNetworkText(message).setStatus(LoadingLayout.NO_NETWORK);
        } else {
            statusView.setStatus(LoadingLayout.ERROR);
        }
        statusView.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                // Retrying restarts at page 1 so the result replaces the list cleared below.
                pageNum=1;
                Map<String,String> params=new HashMap<String, String>();
                params.put("pageNum", pageNum+"");
                params.put("pageSize", pageSize+"");
                mPresenter.getIntegralDetail( params);
            }
        });
        // Clearing the rows lets the status view appear as the adapter's empty view.
        mPropertyAdapter.setNewData(null);
        mPropertyAdapter.setEmptyView(statusView);
    }

    @Override
    public void loadFinish() {
        // The spinner is stopped only if it is showing, since load-more responses also end here.
        if (swipeRefresh.isRefreshing()) {
            swipeRefresh.setRefreshing(false);
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // Raised before the request, so IntegralDetailSuccess sees a value above 1 and appends.
        pageNum++;
        Map<String,String> params=new HashMap<String, String>();
        params.put("pageNum", pageNum+"");
        params.put("pageSize", pageSize+"");
        mPresenter.getIntegralDetail( params);
    }

    private Dialog dateDialog;
    @OnClick(R.id.tv_choose_date)
    public void onClick() {
        // The picker is preselected from a fixed date string that DateUtil splits into year, month
        // and day.
        showDateDialog(DateUtil.getDateForString("2017-01-01"));
    }
    private void showDateDialog(List<Integer> date){
        DatePickerDialog.Builder builder = new DatePickerDialog.Builder(this);
        builder.setOnDateSelectedListener(new DatePickerDialog.OnDateSelectedListener() {
            @Override
            public void onDateSelected(int[] date) {
                // Month and day below 10 get a leading zero, so month 3 shows as 03 while 12 stays
                // 12.
                ToastUtil.showToast(""+date[0]+"-"+(date[1]>9?date[1]:"0"+date[1])+"-"+(date[2]>9?date[2]:"0"+date[2]));
            }

            @Override
            public void onCancel() {

            }
        }).setSelectYear(date.get(0)-1).setSelectMonth(date.get(1)-1).setSelectDay(date.get(2)-1);
        // The picker's upper year, month and day are taken from today.
        builder.setMaxYear(DateUtil.getYear());
        builder.setMaxMonth(DateUtil.getDateForString(DateUtil.getToday()).get(1));
        builder.setMaxDay(DateUtil.getDateForString(DateUtil.getToday()).get(2));
        // Kept in a field so onDestroy can dismiss it.
        dateDialog = builder .create();
        dateDialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps an open picker from outliving the activity's window.
        if (dateDialog!=null){
            dateDialog.dismiss();
        }
    }
}
