/*
 * Shows the user's addresses with pull-to-refresh. Each row can be edited, which opens
 * AddAddressActivity with that row, or deleted after a confirm dialog, and in select mode a tapped
 * row is returned to the caller. Loading goes refreshData → refresh layout → onRefresh → presenter
 * getAddressList → setAddressList or setAddressFail. Delete and set-default results come back from
 * the presenter with the row position and update the adapter in place without a reload. The
 * activity registers with EventBus in initView and unregisters in onDestroy, so an
 * EditAddressEvent from the edit screen reloads the list.
 */
package com.peltavan.auction.ui.my.activity.address;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.peltavan.auction.R;
import com.peltavan.auction.base.BaseMvpActivity;
import com.peltavan.auction.events.EditAddressEvent;
import com.peltavan.auction.ui.my.adapter.AddressManageAdapter;
import com.peltavan.auction.ui.my.bean.AddressBean;
import com.peltavan.auction.ui.my.contract.AddressManageContract;
import com.peltavan.auction.ui.my.presenter.AddressManagePresenter;
import com.peltavan.auction.utils.ToastUtil;
import com.peltavan.auction.utils.ViewUtil;
import com.peltavan.auction.widgets.loading.LoadingLayout;
import com.peltavan.auction.widgets.refresh.base.OnRefreshListener;
import com.peltavan.auction.widgets.refresh.base.SwipeToLoadLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddressManageActivity extends BaseMvpActivity<AddressManagePresenter> implements AddressManageContract.View, OnRefreshListener {

    @BindView(R.id.swipe_target)
    RecyclerView mSwipeTarget;
    @BindView(R.id.refresh)
    SwipeToLoadLayout mRefresh;

    @Inject
    AddressManageAdapter addressManageAdapter;
    /**
     * Read from the "mode" extra with MODE_EDIT as the fallback; only MODE_SELECT adds the row-tap
     * result behaviour.
     */
    private int mode;


    public static final int MODE_EDIT = 0;
    public static final int MODE_SELECT = 1;

    /**
     * The mode is also used as the request code, so the caller's onActivityResult receives 0 for
     * edit mode and 1 for select mode.
     */
    public static void startAction(Activity activity, int mode) {
        Intent intent = new Intent(activity, AddressManageActivity.class);
        intent.putExtra("mode", mode);
        activity.startActivityForResult(intent, mode);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_address_manage;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void getIntentData() {
        super.getIntentData();
        mode = getIntent().getIntExtra("mode", MODE_EDIT);

    }

    @Override
    protected void initView() {
        super.initView();
        // Must stay paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        mTitle.setTitleGoBack("管理收货地址").setBottomLineVisible(true);
        mSwipeTarget.setLayoutManager(new LinearLayoutManager(this));
        addressManageAdapter.setPresenter(mPresenter);
        mSwipeTarget.setAdapter(addressManageAdapter);
        // The listener is set before refreshData starts the first refresh.
        mRefresh.setOnRefreshListener(this);
        refreshData();
        addressManageAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                switch (view.getId()) {
                    case R.id.tv_edit://编辑
                        Bundle addressBundle = new Bundle();
                        // The row is sent under "address", the key AddAddressActivity reads to
                        // enter edit mode.
                        addressBundle.putParcelable("address", addressManageAdapter.getData().get(position));
                        AddressManageActivity.this.startActivity(AddAddressActivity.class, addressBundle);
                        break;
                    case R.id.tv_delete://删除
                        new AlertDialog.Builder(mContext)
                                .setTitle("删除提示")
                                .setMessage("您确认删除该地址吗？")
                                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.cancel();
                                    }
                                })
                                .setPositiveButton("删除", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.cancel();
                                        ViewUtil.showLoading(mActivity, "删除中");
                                        // The position travels with the request so
                                        // deleteAddressSuccess removes the same row.
                                        mPresenter.deleteAddress(addressManageAdapter.getData().get(position).getAddressId(), position);
                                    }
                                })
                                .show();
                        break;
                    default:
                        break;
                }
            }
        });
        // In edit mode the rows respond only to their child views.
        if (mode == MODE_SELECT) {
            addressManageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Intent intent = new Intent();
                    intent.putExtra("address", addressManageAdapter.getData().get(position));
                    // The caller receives the chosen AddressBean under "address".
                    setResult(RESULT_OK, intent);
                    finish();
                }
            });
        }
    }

    @Override
    protected String getPageName() {
        return "p_editAddress";
    }

    @Override
    protected boolean isPageSta() {
        return true;
    }

    @OnClick(R.id.tv_add)
    public void onViewClicked() {
        startActivity(AddAddressActivity.class);
    }

    @Override
    public void setDefaultAddressSuccess(int position) {
        ViewUtil.hideLoading();
        // A negative default position means no row is known as default. Otherwise the old default
        // row is switched to "1" and redrawn before the new one gets "0"; for example, with
        // default 2 and a pick of 4, row 2 becomes "1", row 4 becomes "0", and 4 is stored.
        if (addressManageAdapter.getDefaultPosition() >= 0) {
            addressManageAdapter.getData().get(addressManageAdapter.getDefaultPosition()).setAddressType("1");
            addressManageAdapter.notifyItemChanged(addressManageAdapter.getDefaultPosition());
        }
        addressManageAdapter.getData().get(position).setAddressType("0");
        addressManageAdapter.notifyItemChanged(position);
        addressManageAdapter.setDefaultPosition(position);
    }

    @Override
    public void setDefaultAddressFail(String message, int position) {
        ViewUtil.hideLoading();
        // Redraws the row from its unchanged data, so the view shows the stored state again.
        addressManageAdapter.notifyItemChanged(position);
        ToastUtil.showToast(message);
    }

    @Override
    public void deleteAddressSuccess(int position) {
        ViewUtil.hideLoading();
        addressManageAdapter.remove(position);
        // After the last row is removed an empty-state view is attached, the same one
        // setAddressList uses for an empty result.
        if (addressManageAdapter.getData().size() == 0) {
            LoadingLayout statusView = new LoadingLayout(mContext);
            statusView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            statusView.setEmptyText("还没有地址信息哦").setStatus(LoadingLayout.EMPTY);
            addressManageAdapter.setEmptyView(statusView);
        }
    }

    @Override
    public void deleteAddressFail(String message) {
        ViewUtil.hideLoading();
        ToastUtil.showToast(message);
    }

    @Override
    public void setAddressList(List<AddressBean> addressList) {
        // Called on both the success and failure paths so the refresh state is ended either way.
        onComplete(mRefresh);
        // Replaces the whole list; positions used by delete and set-default refer to this data.
        addressManageAdapter.setNewData(addressList);
        if (addressList.size() == 0) {
            LoadingLayout statusView = new LoadingLayout(mContext);
            statusView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            statusView.setEmptyText("还没有地址信息哦").setStatus(LoadingLayout.EMPTY);
            addressManageAdapter.setEmptyView(statusView);
        }
    }

    @Override
    public void setAddressFail(String message) {
        onComplete(mRefresh);
        ToastUtil.showToast(message);
    }

    @Override
    public void onRefresh() {
        mPresenter.getAddressList();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void editAddressEvent(EditAddressEvent event) {
        refreshData();
    }

    public void refreshData() {
        // The posted Runnable runs later, so mRefresh is checked again inside it.
        if (mRefresh != null) {
            mRefresh.post(new Runnable() {
                @Override
                public void run() {
                    if (mRefresh != null) {
                        mRefresh.setRefreshing(true);
                    }
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

}
