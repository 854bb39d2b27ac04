/*
 * Shows the user's auction records as a tab strip over a pager, with one AuctionFragment per bid
 * status. startAction puts the status into the intent, getIntentData reads it, and initView builds
 * the fragments and selects the tab whose status matches. getIntentData must therefore run before
 * initView. After the view is built, the activity registers on the default EventBus, so a sticky
 * StartActivityEvent naming this class can switch the tab, even one posted before the screen
 * existed; onDestroy clears sticky events and unregisters.
 */
package com.peltavan.auction.ui.my.activity.auction;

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
import com.peltavan.auction.ui.my.fragment.AuctionFragment;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AuctionActivity extends BaseActivity {
    @BindView(R.id.tab_layout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;

    /**
     * Titles and statuses are parallel arrays: index i of one belongs with index i of the other,
     * and that index is also the tab position.
     */
    private String[] mTitles = {"全部", "正在拍", "已拍中", "差价购"};
    private int[] statuses = {Constants.STATUS_ALL, Constants.STATUS_UNDERWAY, Constants.STATUS_ALREADY, Constants.STATUS_DIFFERENTIAL};

    private ArrayList<Fragment> mFragments = new ArrayList<>();

    /**
     * status is the value read from the intent; currentTab is the array index whose status equals
     * it, and stays 0 (the first tab) when none does.
     */
    private int status;
    private int currentTab;


    /**
     * @param context
     * @param status：    出价状态：全部-0 ；正在拍-1；已拍中-2；差价购-3；
     */
    public static void startAction(Context context, int status) {
        Intent intent = new Intent(context, AuctionActivity.class);
        intent.putExtra("auction_status", status);

        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_auction;
    }

    @Override
    protected void getIntentData() {
        super.getIntentData();

        // Reads the same "auction_status" key that startAction writes.
        status = getIntent().getExtras().getInt("auction_status");
    }

    private void initFragments() {
        // For example, a launch with STATUS_ALREADY matches at index 2, so currentTab becomes 2
        // and the third tab opens first.
        for (int i = 0; i < mTitles.length; i++) {
            mFragments.add(AuctionFragment.newInstance(statuses[i], mTitles[i]));
            if (statuses[i] == status) {
                currentTab = i;
            }
        }
    }

    @Override
    protected void initView() {
        super.initView();
        initFragments();
        mTitle.setTitleGoBack("我的拍卖");
        mTitle.setLeftOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MobclickAgent.onEvent(mContext, "e_myAuction_back_button");
                finish();
            }
        });
        // Fragments and titles are passed in the same order, so tab i shows fragment i.
        tabLayout.setViewPager(mViewPager, mTitles, this, mFragments);
        // Must come after setViewPager, because the tabs exist only once the pager is attached.
        tabLayout.setCurrentTab(currentTab);

        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Selecting position 0 (all records) logs no analytics event; only positions 1 to
                // 3 do.
                switch (position) {
                    case 1:
                        MobclickAgent.onEvent(mContext, "e_myAuction_aucting_tab");
                        break;

                    case 2:
                        MobclickAgent.onEvent(mContext, "e_myAuction_aucted_tab");
                        break;

                    case 3:
                        MobclickAgent.onEvent(mContext, "e_myAuction_difference_tab");
                        break;
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        // Registering last matters: a pending sticky event is delivered on registration, and its
        // handler needs tabLayout already wired to the pager.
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
        // Events aimed at other activities are ignored by comparing full class names.
        if (TextUtils.equals(getComponentName().getClassName(), startActivityEvent.getActivityName())) {
            if (startActivityEvent.getBundle() != null) {
                try {
                    // The bundle value is a tab index as a string, not a status constant; for
                    // example "3" selects the fourth tab when there are four tabs.
                    String tabPosition = startActivityEvent.getBundle().getString("auction_status");
                    if (!TextUtils.isEmpty(tabPosition) && Integer.parseInt(tabPosition) < tabLayout.getTabCount()) {
                        tabLayout.setCurrentTab(Integer.parseInt(tabPosition));
                    }
                } catch (RuntimeException e) {
                    // A non-numeric value makes parseInt throw NumberFormatException, which is
                    // caught here so the current tab stays selected.
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes every sticky event on the default bus, not only StartActivityEvent, so a
        // consumed event is not delivered again to the next subscriber that registers.
        EventBus.getDefault().removeAllStickyEvents();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onBackPressedSupport() {
        super.onBackPressedSupport();
        // The system back key logs the same event as the title bar's back button.
        MobclickAgent.onEvent(mContext, "e_myAuction_back_button");
    }
}
