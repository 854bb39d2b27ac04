/*
 * Fragment holding one TextView that another screen fills with bid rule text through setBidRule.
 */
package com.peltavan.auction.ui.products.fragment;

import android.view.LayoutInflater;
import android.widget.TextView;

import butterknife.BindView;

import com.peltavan.auction.R;
import com.peltavan.auction.base.BaseFragment;

public class BidRuleFragment extends BaseFragment {
    @BindView(R.id.tv_bid_rule)
    TextView mTvBidRule;

    @Override
    protected String getPageName() {
        return null;
    }

    @Override
    protected boolean isPageSta() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_pid_rule;
    }

    @Override
    protected void initView(LayoutInflater inflater) {
        super.initView(inflater);
    }

    /**
     * Text passed before the view is bound, or after it is cleared, is dropped rather than kept
     * for later.
     */
    public void setBidRule(String ruleContent) {
        if (mTvBidRule != null)
            mTvBidRule.setText(ruleContent);
    }
}
