/*
 * Shows one account record. initView reads the accountId extra and asks AccountRecordPresenter for
 * it. AccountRecordSuccess fills five text views, naming the currency from the numeric account
 * type. A failure only shows a toast.
 */
package com.peltavan.auction.ui.my.activity;

import android.widget.TextView;

import butterknife.BindView;

import com.peltavan.auction.R;
import com.peltavan.auction.base.BaseMvpActivity;
import com.peltavan.auction.ui.my.bean.AccountRecordBean;
import com.peltavan.auction.ui.my.contract.AccountRecordContract;
import com.peltavan.auction.ui.my.presenter.AccountRecordPresenter;
import com.peltavan.auction.utils.ToastUtil;

/**
 *  财产详情
 */
public class PropertyDetailActivity extends BaseMvpActivity<AccountRecordPresenter> implements AccountRecordContract.View{

    @BindView(R.id.tv_coin)
    TextView mTvCoin;
    @BindView(R.id.tv_explain)
    TextView mTvExplain;
    @BindView(R.id.tv_source)
    TextView mTvSource;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.tv_order_form)
    TextView mTvOrderForm;


    private String accountId;
    /**
     * Currency label appended to the amount; set by AccountRecordSuccess from the account type.
     */
    private String AccountType;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_property_detail;
    }

    @Override
    protected void initView() {
        super.initView();
        mTitle.setTitleGoBack("财产详情");
        // The request is sent even when the extra is absent, in which case accountId is null.
        if (getIntent()!=null){
            accountId = getIntent().getStringExtra("accountId");
            mPresenter.getAccountRecord(accountId);
        }
    }

    @Override
    protected String getPageName() {
        return "p_propertyDetial";
    }

    @Override
    protected boolean isPageSta() {
        return true;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);

    }

    @Override
    public void AccountRecordSuccess(AccountRecordBean mBean) {
        // Types 1 to 4 map to the four currency labels; any other value leaves AccountType as it
        // was, which is null on the first response.
        switch (mBean.getAccountType()){
            case 1:
                AccountType="拍币";
                break;
            case 2:
                AccountType="赠币";
                break;
            case 3:
                AccountType="积分";
                break;
            case 4:
                AccountType="开心币";
                break;

        }
        // Amount and label are joined with no space, e.g. amount text 10 with type 1 gives 10拍币.
        mTvCoin.setText(mBean.getViewTransactionCoin()+AccountType);
        mTvExplain.setText(mBean.getTransactionTag());
        mTvSource.setText(mBean.getRemark());
        mTvTime.setText(mBean.getCreateTimeStr());
        mTvOrderForm.setText(mBean.getOrderNo());
    }

    @Override
    public void AccountRecordFail(String message) {
        ToastUtil.showToast(message);
    }
}
