/*
 * Shows one list of coin records, limited to the status given to newInstance. The fragment loads
 * no data itself. Once initView registers it on the default EventBus, each matching CoinEvent is
 * pushed into the injected CoinListAdapter: page 1 replaces the list and later pages append to it.
 * The adapter must be injected before initView binds it to the RecyclerView, and onDestroyView
 * removes the subscription.
 */
package com.peltavan.auction.ui.my.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import butterknife.BindView;

import com.peltavan.auction.R;
import com.peltavan.auction.base.BaseMvpFragment;
import com.peltavan.auction.events.CoinEvent;
import com.peltavan.auction.ui.my.adapter.CoinListAdapter;
import com.peltavan.auction.ui.my.bean.ShopCoinsBean;
import com.peltavan.auction.ui.my.presenter.BindPhonePresenter;
import com.peltavan.auction.widgets.loading.LoadingLayout;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CoinFragment extends BaseMvpFragment<BindPhonePresenter> {
    @Inject
    CoinListAdapter mCoinListAdapter;
    @BindView(R.id.rv_list)
    RecyclerView swipeTarget;

    /**
     * Stores the status under "coin_status", the key onCreate reads back, so onCreate expects the
     * fragment to have been built here.
     */
    public static CoinFragment newInstance(int status) {
        CoinFragment mCoinFragment = new CoinFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("coin_status", status);
        mCoinFragment.setArguments(bundle);
        return mCoinFragment;
    }
    
    /**
     * Compared with each CoinEvent's status, so instances built with different statuses can share
     * one event stream and each keeps only its own records.
     */
    public int status;
    
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        status = getArguments().getInt("coin_status");
        initEvent();
    }
    
    private ShopCoinsBean result;
    private int pageNum;
    
    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }
    
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_coin;
    }
    
    @Override
    protected void initView(LayoutInflater inflater) {
        super.initView(inflater);
        EventBus.getDefault().register(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        swipeTarget.setLayoutManager(layoutManager);
        swipeTarget.setAdapter(mCoinListAdapter);
    }
    
    @Override
    protected void initEvent() {
        super.initEvent();
    }
    
    @Override
    protected String getPageName() {
        return null;
    }
    
    @Override
    protected boolean isPageSta() {
        return false;
    }
    
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CoinEvent event) {
        // Events with a null bean or another status are dropped. For example, an event with status
        // 2 and page 3 is appended by a fragment built with status 2 and ignored by one built with
        // status 1.
        if (event.getBean() != null && status == event.getStatus()) {
            result = event.getBean();
            pageNum = event.getPageNum();
            // Page 1 is a fresh load, so the adapter's data is replaced; every other page number
            // is appended as the next page.
            if (pageNum == 1) {
                mCoinListAdapter.setCoinStatus(status);
                mCoinListAdapter.setNewData(result.getList());
                // An empty first page installs a full-size LoadingLayout in its empty state as the
                // adapter's empty view; an empty later page just appends nothing.
                if (result.getList().size() == 0) {
                    LoadingLayout EmptyView = new LoadingLayout(mContext);
                    EmptyView.setLayoutParams(new ViewGroup.LayoutParams
                            (ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                    EmptyView.setEmptyText("暂无记录！").setStatus(LoadingLayout.EMPTY);
                    mCoinListAdapter.setEmptyView(EmptyView);
                    
                }
                
            } else {
                mCoinListAdapter.setCoinStatus(status);
                mCoinListAdapter.addData(result.getList());
            }
            
            
        }
        
    }
    
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Balances the register call in initView, so events stop reaching a fragment whose views
        // are gone.
        EventBus.getDefault().unregister(this);
    }
}
