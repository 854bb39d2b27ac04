/*
 * Title-less dialog telling the user how many points they get once the platform approves. The
 * amount comes from the appraiseAward argument and falls back to 5 when that is null or empty. The
 * view is bound and filled in onCreateView, and onStart gives the window a transparent background
 * and a 300 x 211 dp size.
 */
package com.peltavan.auction.ui.my.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.peltavan.auction.R;
import com.peltavan.auction.base.BaseDialogFragment;
import com.peltavan.auction.utils.ConvertUtil;

public class TheSunDialog extends BaseDialogFragment {


    @BindView(R.id.tv_content)
    TextView mTvContent;
    private String appraiseAward;

    public static TheSunDialog newInstance(String appraiseAward) {
        TheSunDialog dialog = new TheSunDialog();
        Bundle args = new Bundle();
        args.putString("appraiseAward", appraiseAward);
        dialog.setArguments(args);
        return dialog;
    }


    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_the_sun, container, false);
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        appraiseAward = getArguments().getString("appraiseAward");
        // TextUtils.isEmpty covers both a missing argument and an empty string, so the text never
        // shows "null".
        mTvContent.setText("等待平台审核通过将获得" + (TextUtils.isEmpty(appraiseAward) ? "5" : appraiseAward) + "积分哦");
    }

    @Override
    public void onStart() {
        super.onStart();
        // The transparent window background leaves only the inflated layout visible; the size is
        // applied after super.onStart, once the dialog is showing.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().getWindow().setLayout(ConvertUtil.dip2px(getContext(), 300),
                ConvertUtil.dip2px(getContext(), 211));
    }


}
