/*
 * Hosts the four bottom tabs, each a fragment in fl_container that is added the first time its
 * radio button is checked and only shown or hidden after that. onCheckedChanged is the single
 * place that switches tabs: in one transaction it shows or adds the new fragment, hides the one
 * for oldCheckedId and commits. Other screens reach a tab through a sticky StartActivityEvent,
 * which changeTab turns into a radio check plus a sticky ChangeTabEvent for the tab's own content.
 * initView registers with EventBus and recovers fragments after a recreation; onDestroy
 * unregisters and drops all sticky events.
 */
package com.peltavan.auction.ui.main.activity;

import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.peltavan.auction.R;
import com.peltavan.auction.app.ActManager;
import com.peltavan.auction.base.BaseMvpActivity;
import com.peltavan.auction.events.ChangeTabEvent;
import com.peltavan.auction.events.StartActivityEvent;
import com.peltavan.auction.ui.home.fragment.HomeFragment;
import com.peltavan.auction.ui.latestDeal.fragment.LatestDealFragment;
import com.peltavan.auction.ui.my.fragment.MyFragment;
import com.peltavan.auction.ui.products.fragment.AllProductsFragment;
import com.peltavan.auction.utils.StatusBarUtil;
import com.peltavan.auction.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 主界面
 */
public class MainActivity extends BaseMvpActivity implements RadioGroup.OnCheckedChangeListener {
	@BindView(R.id.rg_menu)
	RadioGroup mRgMenu;
	private HomeFragment mHomeFragment;
	private MyFragment mMyFragment;
	private LatestDealFragment mLatestDealFragment;
	private AllProductsFragment mAllProductsFragment;
	/**
	 * Rebuilt for every tab change and passed to hideTab so both steps land in one commit.
	 */
	private FragmentTransaction mTransaction;
	private FragmentManager mFragmentManager;
	/**
	 * Time of the last back press that showed the exit toast; the starting value of 0 means the
	 * first press always shows it.
	 */
	private long exitTime = 0;
	/**
	 * Radio id of the tab shown now; 0 matches no case in hideTab, so the first switch hides
	 * nothing.
	 */
	private int oldCheckedId = 0;
	/**
	 * The tab checked when the screen starts.
	 */
	private int toCheckedId = R.id.rb_home;
	public static final String HOME_TAB = "HOME";
	public static final String LATEST_DEAL_TAB = "LATEST_DEAL";
	public static final String ALL_PRODUCT_TAB = "ALL_PRODUCT";
	public static final String MY_TAB = "MY";

	@Override
	protected int getLayoutId() {
		return R.layout.activity_main;
	}

	@Override
	protected void initInject() {

	}

	@Override
	protected void initView() {
		EventBus.getDefault().register(this);
		StatusBarUtil.hintStatusBar(this, false);
		mFragmentManager = getSupportFragmentManager();
		// After a recreation the tabs' pages come back by themselves: they are kept, hidden until
		// their tab shows them, instead of each tab adding a second one.
		FragmentTransaction restored = mFragmentManager.beginTransaction();
		// Hides every restored fragment, whatever its type, and keeps references to the four tab
		// types so onCheckedChanged shows them instead of adding new ones.
		for (Fragment fragment : mFragmentManager.getFragments()) {
			if (fragment instanceof HomeFragment) mHomeFragment = (HomeFragment) fragment;
			if (fragment instanceof LatestDealFragment) mLatestDealFragment = (LatestDealFragment) fragment;
			if (fragment instanceof AllProductsFragment) mAllProductsFragment = (AllProductsFragment) fragment;
			if (fragment instanceof MyFragment) mMyFragment = (MyFragment) fragment;
			restored.hide(fragment);
		}
		// commitAllowingStateLoss does not throw if the state is already saved; the same holds for
		// the tab commit below.
		restored.commitAllowingStateLoss();
		// The listener is set before setCheck, so checking the start tab runs onCheckedChanged and
		// adds or shows its fragment.
		mRgMenu.setOnCheckedChangeListener(this);
		setCheck(toCheckedId);
	}

	@Override
	protected String getPageName() {
		return "";
	}

	@Override
	protected boolean isPageSta() {
		return false;
	}

	@Override
	public void onCheckedChanged(RadioGroup radioGroup, @IdRes int checkedId) {
		// Checking the tab already shown does nothing; a new id gets its fragment added on first
		// use and shown after that.
		if (checkedId != oldCheckedId) {
			toCheckedId = checkedId;
			mTransaction = mFragmentManager.beginTransaction();
			switch (checkedId) {
				case R.id.rb_home:
					if (mHomeFragment == null) {
						mHomeFragment = HomeFragment.getInstance();
						mTransaction.add(R.id.fl_container, mHomeFragment);
					} else {
						mTransaction.show(mHomeFragment);
					}
					break;
				case R.id.rb_latest_deal:
					if (mLatestDealFragment == null) {
						mLatestDealFragment = LatestDealFragment.getInstance();
						mTransaction.add(R.id.fl_container, mLatestDealFragment);
					} else {
						mTransaction.show(mLatestDealFragment);
					}
					break;
				case R.id.rb_all_products:
					if (mAllProductsFragment == null) {
						mAllProductsFragment = AllProductsFragment.getInstance();
						mTransaction.add(R.id.fl_container, mAllProductsFragment);
					} else {
						mTransaction.show(mAllProductsFragment);
					}
					break;
				case R.id.rb_my:
					if (mMyFragment == null) {
						mMyFragment = MyFragment.getInstance();
						mTransaction.add(R.id.fl_container, mMyFragment);
					} else {
						mTransaction.show(mMyFragment);
					}
					break;
				default:
					break;
			}
			// The old tab is hidden in the same transaction, so only one tab fragment is visible
			// after the commit.
			hideTab(oldCheckedId, mTransaction);
			mTransaction.commitAllowingStateLoss();
			oldCheckedId = checkedId;
		}
	}

	/**
	 * 隐藏之前选中的tab
	 */
	private void hideTab(int oldId, FragmentTransaction transaction) {
		switch (oldId) {
			case R.id.rb_home:
				if (mHomeFragment != null) {
					transaction.hide(mHomeFragment);
				}
				break;
			case R.id.rb_latest_deal:
				if (mLatestDealFragment != null) {
					transaction.hide(mLatestDealFragment);
				}
				break;
			case R.id.rb_all_products:
				if (mAllProductsFragment != null) {
					transaction.hide(mAllProductsFragment);
				}
				break;
			case R.id.rb_my:
				if (mMyFragment != null) {
					transaction.hide(mMyFragment);
				}
				break;
			default:
				break;
		}
	}

	public void setCheck(int resId) {
		mRgMenu.check(resId);
	}


	/**
	 * change tab
	 *
	 * @param mainTab mainTab eg:HOME_TAB
	 */
	public void changeTab(String mainTab) {
		changeTab(mainTab, null);
	}


	/**
	 * change tab
	 *
	 * @param mainTab mainTab eg:HOME_TAB
	 * @param bundle  跳转参数
	 */
	public void changeTab(String mainTab, Bundle bundle) {
		String tabName = "";
		if (TextUtils.equals(HOME_TAB, mainTab)) {
			setCheck(R.id.rb_home);
			tabName = HomeFragment.class.getName();
		} else if (TextUtils.equals(LATEST_DEAL_TAB, mainTab)) {
			setCheck(R.id.rb_latest_deal);
			tabName = LatestDealFragment.class.getName();
		} else if (TextUtils.equals(ALL_PRODUCT_TAB, mainTab)) {
			setCheck(R.id.rb_all_products);
			tabName = AllProductsFragment.class.getName();
		} else if (TextUtils.equals(MY_TAB, mainTab)) {
			setCheck(R.id.rb_my);
			tabName = MyFragment.class.getName();
		} else {
			tabName = "";
		}
		// ChangeTabEvent is posted only when the bundle has a non-empty "tabId", and it is sticky
		// so a fragment that registers later still gets it. Example: ALL_PRODUCT_TAB with tabId
		// "2" checks rb_all_products and posts AllProductsFragment's class name with "2". An
		// unknown tab name changes no tab but still posts, with an empty name.
		if (bundle != null && !TextUtils.isEmpty(bundle.getString("tabId"))) {
			EventBus.getDefault().postSticky(new ChangeTabEvent(tabName, bundle.getString("tabId")));
		}
	}


	/**
	 * Sticky, so an event posted before this screen registered in initView is delivered on
	 * registration, on the main thread. It acts only when the event names this class and its
	 * bundle has a "mainTab", and it passes the whole bundle on for its "tabId".
	 */
	@Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
	public void startActivityEvent(StartActivityEvent message) {
		if (TextUtils.equals(getComponentName().getClassName(), message.getActivityName())) {
			if (message.getBundle() != null && !TextUtils
					.isEmpty(message.getBundle().getString("mainTab"))) {
				changeTab(message.getBundle().getString("mainTab"), message.getBundle());
			}
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean flag;
		// Back presses less than 2000 ms apart exit through ActManager: presses at 0 and 1500 ms
		// exit, while with presses at 0 and 2500 ms the second one shows the toast again.
		// Returning true keeps the default back handling from running.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
			if (System.currentTimeMillis() - exitTime > 2000) {
				exitTime = System.currentTimeMillis();
				ToastUtil.showToast("再按一次退出应用");
			} else {
				ActManager.getInstance().appExit(this);
			}
			flag = true;
		} else {
			flag = super.onKeyDown(keyCode, event);
		}
		return flag;
	}

	@Override
	protected boolean isOpenStatusBar() {
		return false;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Clears every sticky event on the default bus, not only this screen's, so none is
		// replayed to a later instance.
		EventBus.getDefault().removeAllStickyEvents();
		EventBus.getDefault().unregister(this);
	}
}
