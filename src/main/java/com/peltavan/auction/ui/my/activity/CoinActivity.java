/*
 * Shows the user's coin balance with two tabs, one for usable coins and one for expired or used
 * coins, and pages through coin records with load-more. Every request passes page number, page
 * size and status to the presenter as strings. On success the balance text is updated, and the
 * result is posted on EventBus as a CoinEvent together with the current page and status. pageNum
 * and ShoppingPosition are shared state: tab switches and onResume reset pageNum to 1, load-more
 * increments it, and a failed later page rolls it back.
 */
package com.peltavan.auction.ui.my.activity;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.peltavan.auction.R;
import com.peltavan.auction.app.App;
import com.peltavan.auction.base.BaseMvpActivity;
import com.peltavan.auction.config.ConfigUtil;
import com.peltavan.auction.config.Constants;
import com.peltavan.auction.events.CoinEvent;
import com.peltavan.auction.ui.main.activity.WebViewActivity;
import com.peltavan.auction.ui.my.bean.ShopCoinsBean;
import com.peltavan.auction.ui.my.contract.ShoppingCurrencyContract;
import com.peltavan.auction.ui.my.fragment.CoinFragment;
import com.peltavan.auction.ui.my.presenter.ShoppingCurrencyPresenter;
import com.peltavan.auction.utils.ToastUtil;
import com.peltavan.auction.widgets.CenterTextView;
import com.peltavan.auction.widgets.refresh.base.OnLoadMoreListener;
import com.peltavan.auction.widgets.refresh.base.SwipeToLoadLayout;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * 功能 : 我的开心币
 */

public class CoinActivity extends BaseMvpActivity<ShoppingCurrencyPresenter> implements ShoppingCurrencyContract.View, OnLoadMoreListener {

    @BindView(R.id.tab_layout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.vp_shopping_currency)
    ViewPager mViewPager;
    @BindView(R.id.refresh)
    SwipeToLoadLayout mRefresh;
    @BindView(R.id.tv_shopping_currency)
    CenterTextView mTvShoppingCurrency;

    /**
     * Order matters: index 0 becomes the available tab, and the array length sets how many
     * fragments and tabs are created.
     */
    private String[] mTitles = {"可用开心币", "过期或已使用开心币"};


    private ArrayList<Fragment> mFragments = new ArrayList<>();

    private int pageNum = 1, pageSize = 10;

    /**
     * Status sent with every request; it starts at STATUS_AVAILABLE and is then set from the
     * selected tab.
     */
    private int ShoppingPosition = Constants.STATUS_AVAILABLE;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_coin;
    }


    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }


    private void initFragments() {
        // Builds one fragment per title; the first gets STATUS_AVAILABLE and every other one gets
        // STATUS_UNAVAILABLE.
        for (int i = 0; i < mTitles.length; i++) {
            mFragments.add(CoinFragment.newInstance(i == 0 ? Constants.STATUS_AVAILABLE : Constants.STATUS_UNAVAILABLE));
        }
    }

    @Override
    protected void initView() {
        super.initView();
        initFragments();
        // The first request uses STATUS_AVAILABLE directly, matching the tab shown by default.
        mPresenter.getShoppingCurrency(pageNum + "", pageSize + "", Constants.STATUS_AVAILABLE + "");
        mTitle.setTitleGoBack("我的开心币");
        mTitle.setRightText("使用规则")
                .setRightOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The rules page URL is read from the H5UrlBean held in ConfigUtil's
                        // config at the time of the click.
                        WebViewActivity.loadUrl(mActivity, ConfigUtil.getConfig().getH5UrlBean().getShoppingMoney_url());
                    }
                });
        // Must run after initFragments, so that the tab layout has its pages.
        tabLayout.setViewPager(mViewPager, mTitles, this, mFragments);
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // The status sent is the tab index plus one, so tab 0 sends 1 and tab 1 sends 2;
                // pageNum is reset so the new tab starts from its first page.
                ShoppingPosition = position + 1;
                pageNum = 1;
                mPresenter.getShoppingCurrency(pageNum + "", pageSize + "", ShoppingPosition + "");
            }
        });


        // Pull-to-refresh is switched off, leaving only load-more at the bottom.
        mRefresh.setRefreshEnabled(false);
        mRefresh.setOnLoadMoreListener(this);
    }


    @Override
    protected String getPageName() {
        return "我的开心币";
    }

    @Override
    protected boolean isPageSta() {
        return true;
    }


    @Override
    public void ShoppingCurrencySuccess(ShopCoinsBean mShopCoinsBean) {
        mTvShoppingCurrency.setText(mShopCoinsBean.getShoppingCoins() + "开心币");
        // The event carries pageNum and ShoppingPosition as they stand when the response arrives,
        // next to the data.
        EventBus.getDefault().post(new CoinEvent(mContext, mShopCoinsBean, pageNum, ShoppingPosition));
    }

    @Override
    public void loadError(String message) {
        ToastUtil.showToast(message);
        // A failed next page is asked for again by the next load-more.
        if (pageNum > 1) {
            pageNum--;
        }
    }

    @Override
    public void setPageInfo(int pages, int pageNum) {
        // Stops the footer spinner and allows load-more only while pages remain: with pages 3,
        // pageNum 2 keeps it on and pageNum 3 turns it off.
        mRefresh.setLoadingMore(false);
        mRefresh.setLoadMoreEnabled(pageNum < pages);
    }


    @Override
    public void loadFinish() {
        onComplete(mRefresh);
    }


    @Override
    public void onLoadMore() {
        // The page is incremented before the request; loadError steps it back if the request
        // fails.
        pageNum++;
        mPresenter.getShoppingCurrency(pageNum + "", pageSize + "", ShoppingPosition + "");
    }

    @Override
    protected void onResume() {
        super.onResume();

        // On each resume while logged in, the first page of the current tab is requested again,
        // including the first resume right after initView.
        if (App.getInstance().isLogin()) {
            pageNum = 1;
            mPresenter.getShoppingCurrency(pageNum + "", pageSize + "", ShoppingPosition + "");
        }
    }
}
