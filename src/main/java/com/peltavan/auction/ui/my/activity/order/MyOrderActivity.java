/*
 * Shows the user's orders as a tab strip over a pager, with one MyOrderFragment per order status.
 * It follows the same launch, tab-selection and EventBus flow as the auction list screen.
 * startAction stores the status under the "auction_status" key, getIntentData reads it, and
 * initView creates the fragments and opens the tab whose status matches; getIntentData has to run
 * first. A sticky StartActivityEvent naming this class can later switch tabs by index, and
 * onDestroy clears all sticky events and unregisters.
 */
package com.peltavan.auction.ui.my.activity.order;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.peltavan.auction.R;
import com.peltavan.auction.base.BaseActivity;
import com.peltavan.auction.config.Constants;
import com.peltavan.auction.events.StartActivityEvent;
import com.peltavan.auction.ui.my.fragment.MyOrderFragment;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyOrderActivity extends BaseActivity {
    @BindView(R.id.tab_layout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;

    /**
     * Titles and statuses are parallel arrays; the shared index is also the tab position.
     */
    private String[] mTitles = {"全部", "待付款", "待收货", "待晒单"};
    private int[] statuses = {Constants.STATUS_ALL, Constants.STATUS_PAYMENT, Constants.STATUS_SIGN, Constants.STATUS_SUN};

    private ArrayList<Fragment> mFragments = new ArrayList<>();

    /**
     * currentTab remains 0 (the "all" tab) when the launch status matches no entry in statuses.
     */
    private int status;
    private int currentTab;


    /**
     * @param context
     * @param status：    订单状态：全部-0；待付款-4；待收货-5；待晒单-6
     */
    public static void startAction(Context context, int status) {
        Intent intent = new Intent(context, MyOrderActivity.class);
        intent.putExtra("auction_status", status);

        context.startActivity(intent);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_order;
    }

    @Override
    protected void getIntentData() {
        super.getIntentData();

        // The extra key is "auction_status" even though it carries an order status, because
        // startAction writes that same key.
        status = getIntent().getExtras().getInt("auction_status");
    }


    private void initFragments() {
        for (int i = 0; i < mTitles.length; i++) {
            mFragments.add(MyOrderFragment.newInstance(statuses[i], mTitles[i]));
            // For example, a launch with STATUS_SIGN matches at index 2, so the pager opens on the
            // third tab.
            if (statuses[i] == status) {
                currentTab = i;
            }
        }
    }


    @Override
    protected void initView() {
        super.initView();

        initFragments();
        mTitle.setTitleGoBack("我的订单");
        mTitle.setLeftOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MobclickAgent.onEvent(mContext, "e_myAuction_back_button");
                finish();
            }
        });
        // Fragments and titles are passed in matching order, so tab i shows fragment i.
        tabLayout.setViewPager(mViewPager, mTitles, this, mFragments);
        // Runs after setViewPager so the tab to be selected already exists.
        tabLayout.setCurrentTab(currentTab);

        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Positions are 0 to 3, one event each.
                switch (position) {
                    case 0:
                        MobclickAgent.onEvent(mContext, "e_myAuction_aucting_tab");
                        break;

                    case 1:
                        MobclickAgent.onEvent(mContext, "e_myAuction_waitDeliver_tab");
                        break;

                    case 2:
                        MobclickAgent.onEvent(mContext, "e_myAuction_waitToGet_tab");
                        break;

                    case 3:
                        MobclickAgent.onEvent(mContext, "e_myAuction_waitToShow_tab");
                        break;
                }
            }

            @Override
            public void onTabReselect(int position) {
            }
        });

        // Registered after the tabs are wired, because a pending sticky event is delivered right
        // away and its handler changes the current tab.
        EventBus.getDefault().register(this);
    }

    @Override
    protected String getPageName() {
        return null;
    }

    @Override
    protected boolean isPageSta() {
        return false;
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void startActivityEvent(StartActivityEvent startActivityEvent) {
        if (TextUtils.equals(getComponentName().getClassName(), startActivityEvent.getActivityName())) {
            if (startActivityEvent.getBundle() != null) {
                try {
                    // The string is read as a tab index, not an order status; "1" selects the
                    // second tab whenever the tab count is greater than 1.
                    String tabPosition = startActivityEvent.getBundle().getString("auction_status");
                    if (!TextUtils.isEmpty(tabPosition) && Integer.parseInt(tabPosition) < tabLayout.getTabCount()) {
                        tabLayout.setCurrentTab(Integer.parseInt(tabPosition));
                    }
                } catch (RuntimeException e) {
                    // Catches NumberFormatException from a non-numeric value, leaving the current
                    // tab unchanged.
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears every sticky event on the default bus, so the tab request that was handled is not
        // delivered again later.
        EventBus.getDefault().removeAllStickyEvents();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onBackPressedSupport() {
        super.onBackPressedSupport();
        // Logs the same back event key as the title bar's back button.
        MobclickAgent.onEvent(mContext, "e_myAuction_back_button");
    }
}
