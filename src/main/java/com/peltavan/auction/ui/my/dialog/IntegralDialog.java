/*
 * Confirmation dialog for exchanging points for presentCoin. newInstance stores both values as
 * arguments, onStart sizes the window and shows them, and OK sends the exchange request through
 * CreditsExchangePresenter. The presenter reports back through CreditsExchangeSuccess, loadError
 * or loadFinish, and each of these dismisses the dialog. The presenter is injected and attached in
 * onCreateView and detached in onDetach.
 */
package com.peltavan.auction.ui.my.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.peltavan.auction.R;
import com.peltavan.auction.app.App;
import com.peltavan.auction.base.BaseDialogFragment;
import com.peltavan.auction.events.IntegralRefreshEvent;
import com.peltavan.auction.ui.my.contract.CreditsExchangeContract;
import com.peltavan.auction.ui.my.presenter.CreditsExchangePresenter;
import com.peltavan.auction.utils.ConvertUtil;
import com.peltavan.auction.utils.ToastUtil;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class IntegralDialog extends BaseDialogFragment implements CreditsExchangeContract.View {

    @BindView(R.id.iv_pic)
    ImageView mIvPic;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_content)
    TextView mTvContent;
    @BindView(R.id.btn_cancel)
    Button mBtnCancel;
    @BindView(R.id.btn_ok)
    Button mBtnOk;
    @Inject
    CreditsExchangePresenter mCreditsExchangePresenter;
    private String points;
    private String presentCoin;

    public static IntegralDialog newInstance(String points, String presentCoin) {
        IntegralDialog dialog = new IntegralDialog();
        Bundle args = new Bundle();
        args.putString("points", points);
        args.putString("presentCoin", presentCoin);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // requestFeature must come before the dialog's content is set, so it runs before
        // inflating.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_integral, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Injection happens here rather than in onCreate, so mCreditsExchangePresenter is null
        // until the view is first created.
        App.getAppComponent().inject(this);
        mCreditsExchangePresenter.attachView(this);
        return view;
    }

    @OnClick({R.id.btn_cancel, R.id.btn_ok})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.btn_ok:
                // Only presentCoin is sent; points is used only for display. presentCoin is read
                // in setData, so it stays null until onStart has run.
                mCreditsExchangePresenter.getCreditsExchange(presentCoin);
                break;
            case R.id.btn_cancel:
                dismiss();
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        initDialog();
    }

    private void initDialog() {
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Fixed 300 x 211 dp window, converted to pixels; it is set after super.onStart, so it
        // acts on the window the dialog now shows.
        getDialog().getWindow().setLayout(ConvertUtil.dip2px(getContext(), 300),
                ConvertUtil.dip2px(getContext(), 211));
        setData();
    }

    private void setData() {
        // Arguments are reread on every onStart; a missing key yields null, which the
        // concatenation below shows as the text "null".
        points = getArguments().getString("points");
        presentCoin = getArguments().getString("presentCoin");
        mTvTitle.setText("兑换" + presentCoin + "赠币");
        mTvContent.setText("本次消耗" + points + "积分");
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    @Override
    public void CreditsExchangeSuccess() {
        ToastUtil.showToast("兑换成功");
        dismiss();
        EventBus.getDefault().post(new IntegralRefreshEvent(true));
    }

    @Override
    public void loadError(String message) {
        ToastUtil.showToast(message);
        dismiss();
        // Both paths post IntegralRefreshEvent, with true, so the points reload.
        EventBus.getDefault().post(new IntegralRefreshEvent(true));
    }

    @Override
    public void loadFinish() {


        // Also dismisses, so the dialog closes whichever of the three callbacks arrives.
        dismiss();

    }


    @Override
    public void onDetach() {
        super.onDetach();
        // Detaching here keeps the presenter attached across view recreation, while onCreateView
        // attaches it again each time.
        mCreditsExchangePresenter.detachView();
    }
}
