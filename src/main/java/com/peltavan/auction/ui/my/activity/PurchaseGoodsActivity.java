/*
 * Lists the user's collected auction products in a two-column grid, paged through
 * MyCollectPresenter, and lets each card be opened or toggled through a second presenter,
 * CollectPresenter. Pull-to-refresh calls onRefresh for page 1, and load-more raises pageNum.
 * MyCollectSuccess replaces or appends rows depending on pageNum. A collect toggle reloads the
 * whole list from page 1 whether it succeeds or fails. CollectPresenter is attached in initInject
 * and detached in onDestroy, so it must only be used between the two.
 */
package com.peltavan.auction.ui.my.activity;

import android.app.ActionBar;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.peltavan.auction.R;
import com.peltavan.auction.base.BaseMvpActivity;
import com.peltavan.auction.ui.main.activity.MainActivity;
import com.peltavan.auction.ui.my.adapter.PurchaseGoodsAdapter;
import com.peltavan.auction.ui.my.bean.MyCollectBean;
import com.peltavan.auction.ui.my.contract.MyCollectContract;
import com.peltavan.auction.ui.my.presenter.MyCollectPresenter;
import com.peltavan.auction.ui.products.activity.ProductDetailActivity;
import com.peltavan.auction.ui.products.contract.CollectContract;
import com.peltavan.auction.ui.products.presenter.CollectPresenter;
import com.peltavan.auction.utils.ActivityUtils;
import com.peltavan.auction.utils.ToastUtil;
import com.peltavan.auction.widgets.GridItemDecoration;
import com.peltavan.auction.widgets.loading.LoadingLayout;
import com.peltavan.auction.widgets.refresh.base.OnRefreshListener;
import com.peltavan.auction.widgets.refresh.base.SwipeToLoadLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class PurchaseGoodsActivity extends BaseMvpActivity<MyCollectPresenter> implements
        MyCollectContract.View, OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener ,CollectContract.View{
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.swipe_refresh)
    SwipeToLoadLayout mSwipeRefresh;
    @Inject
    PurchaseGoodsAdapter mPurchaseGoodsAdapter;
    @BindView(R.id.swipe_target)
    RecyclerView mSwipeTarget;
    @Inject
    CollectPresenter mCollectPresenter;
    /**
     * Page currently requested. onRefresh and the reload button reset it to 1 and
     * onLoadMoreRequested raises it. MyCollectSuccess reads it to choose between replacing and
     * appending.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * Holds the latest page from the presenter; each response replaces it rather than adding to
     * it.
     */
    private List<MyCollectBean.MyCollectList> mCollectList = new ArrayList<>();

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
        // Attached right after injection so that collect callbacks reach this activity.
        mCollectPresenter.attachView(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_purchase_goods;
    }

    @Override
    protected void initView() {
        super.initView();
        mTitle.setTitleGoBack("我的收藏");
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 2);
        mSwipeTarget.setLayoutManager(layoutManager);
        mSwipeTarget.addItemDecoration(new GridItemDecoration(mActivity));//分割线
        mSwipeTarget.setAdapter(mPurchaseGoodsAdapter);
        mSwipeRefresh.setOnRefreshListener(this);
        mPurchaseGoodsAdapter.setOnLoadMoreListener(this,mSwipeTarget);
        // Posted so the refresh state is set after layout; initView itself sends no request.
        mSwipeRefresh.post(new Runnable() {
            @Override
            public void run() {
                mSwipeRefresh.setRefreshing(true);
            }
        });

        mPurchaseGoodsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Card body and button open the same product with different auction ids: the card
                // uses auctionId, the button lastAuctionId.
                switch (view.getId()){
                    case R.id.rl_content:
                        //进入相关商品拍卖详情
                        ProductDetailActivity.startAction(mContext,mPurchaseGoodsAdapter.getData().get(position)
                                .getAuctionId(),mPurchaseGoodsAdapter.getData().get(position).getAuctionProdId());
                            break;
                    case  R.id.tv_button:
                        //进入本期拍卖详情
                        ProductDetailActivity.startAction(mContext,mPurchaseGoodsAdapter.getData().get(position)
                                .getLastAuctionId(),mPurchaseGoodsAdapter.getData().get(position).getAuctionProdId());
                                break;
                    case R.id.cb_hot_sale:
                        //取消/收藏商品
                        String isCollect= mPurchaseGoodsAdapter.getData().get(position).getIsCollect();
                        // A collected item ("1") sends type "2" and anything else sends "1".
                        // Position is passed through to the callbacks.
                        String type=isCollect.equals("1")?"2":"1";
                        mCollectPresenter.getCollect(type,
                                String.valueOf(mPurchaseGoodsAdapter.getData().get(position).getAuctionProdId()),
                                mPurchaseGoodsAdapter.getData().get(position).getAuctionId(),position
                        );

                        break;
                }

            }
        });
    }

    @Override
    protected String getPageName() {
        return "p_myCollection";
    }

    @Override
    protected boolean isPageSta() {
        return true;
    }

    @Override
    public void MyCollectSuccess(MyCollectBean bean) {
        // Every returned item is marked "1", so the cb_hot_sale toggle treats it as collected.
        mCollectList = bean.getList();
        for (int i = 0; i < mCollectList.size(); i++) {
            mCollectList.get(i).setIsCollect("1");
        }
        if (pageNum == 1) {
            mPurchaseGoodsAdapter.setNewData(mCollectList);
            // An empty first page shows an empty state whose button opens MainActivity instead of
            // reloading.
            if (mCollectList.size() == 0) {
                LoadingLayout EmptyView = new LoadingLayout(mContext);
                EmptyView.setLayoutParams(new ViewGroup.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT));
                EmptyView.setEmptyText("您还没有收藏记录哦！").setEmptyReloadBtnText("去逛逛").setStatus(LoadingLayout.EMPTY);

                mPurchaseGoodsAdapter.setEmptyView(EmptyView);
                EmptyView.setOnReloadListener(new LoadingLayout.OnReloadListener() {
                    @Override
                    public void onReload(View v) {
                        Map<String, String> params = new HashMap<String, String>();
                        // Passed as page parameters to MainActivity: mainTab HOME and tabId 0.
                        params.put("mainTab", "HOME");
                        params.put("tabId", "0");
                        ActivityUtils.startActivityForPageName(mContext, MainActivity.class.getName(), params);
                    }
                });
            }

        } else {
            mPurchaseGoodsAdapter.addData(mCollectList);
        }
    }

    @Override
    public void setPageInfo(int pages, int pageNum) {
        // Load-more stays active while pages exceed the current page, e.g. pages 3 and page 2.
        // Otherwise it ends, with the footer hidden when there is only one page.
        if (pages > pageNum) {
            mPurchaseGoodsAdapter.loadMoreComplete();
        }
        else {
            mPurchaseGoodsAdapter.loadMoreEnd(pages == 1);
        }
    }

    @Override
    public void loadError(String message, int code) {
        ToastUtil.showToast(message);
        LoadingLayout statusView = new LoadingLayout(mContext);
        statusView.setLayoutParams(new ViewGroup.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT,
                ActionBar.LayoutParams.MATCH_PARENT));
        // Code -4 shows the no-network status with the message; any other code shows the generic
        // error status.
        if (code == -4) {
            statusView.setNoNetworkText(message).setStatus(LoadingLayout.NO_NETWORK);
        } else {
            statusView.setStatus(LoadingLayout.ERROR);
        }
        statusView.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                // Retry restarts at page 1 so the result replaces the list cleared below.
                pageNum = 1;
                mPresenter.getMyCollect(pageNum, pageSize);
            }
        });
        // Clearing the rows lets the status view appear as the adapter's empty view.
        mPurchaseGoodsAdapter.setNewData(null);
        mPurchaseGoodsAdapter.setEmptyView(statusView);
    }

    @Override
    public void collectSuccess(int position) {
        // The clicked position is not used; the whole list is reloaded from page 1 to show the new
        // state.
        onRefresh();
    }

    @Override
    public void loadFinish() {
        // Hands the refresh layout to onComplete to end its refresh or load-more state.
        onComplete(mSwipeRefresh);
    }

    @Override
    public void loadCollectError(String message, int position) {
        ToastUtil.showToast(message);
        // A failed toggle also reloads page 1, so the cards show the server's state again.
        onRefresh();
    }

    @Override
    public void onRefresh() {
        pageNum = 1;
        mPresenter.getMyCollect(pageNum, pageSize);
    }

    @Override
    public void onLoadMoreRequested() {
        // Raised before the request, so MyCollectSuccess sees a value above 1 and appends.
        pageNum++;
        mPresenter.getMyCollect(pageNum, pageSize);
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detached here to match the attach in initInject.
        mCollectPresenter.detachView();
    }
}
