/*
 * Shows the pay-success dialog for one order and closes the hosting screen from either of its two
 * buttons. newInstance puts the order id in the fragment arguments, and onCreateView reads it back
 * and binds the click handler. onStart sizes the window. onViewClicked may open the order, then
 * dismisses the dialog and finishes the activity.
 */
package com.peltavan.auction.ui.products.dailog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.peltavan.auction.R;
import com.peltavan.auction.base.BaseDialogFragment;
import com.peltavan.auction.ui.products.activity.ConfirmOrderActivity;
import com.peltavan.auction.utils.ConvertUtil;

/**
 * 支付成功：either button leaves the confirm screen; "查看订单" opens the paid order.
 */
public class OrderPaySuccessDialog extends BaseDialogFragment {

    private String orderId;

    /**
     * The id travels in the arguments bundle rather than a field, so it is still there when the
     * system re-creates the fragment.
     */
    public static OrderPaySuccessDialog newInstance(String orderId) {
        OrderPaySuccessDialog dialog = new OrderPaySuccessDialog();
        Bundle args = new Bundle();
        args.putString("orderId", orderId);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // This must run before the dialog's window gets its content, which is why it sits in
        // onCreateView and not later.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_order_pay_success, container, false);
        unbinder = ButterKnife.bind(this, view);
        orderId = getArguments().getString("orderId");
        // The order is paid, so the dialog is left only through its buttons.
        setCancelable(false);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // This is set after super.onStart, which shows the dialog. The width is fixed at 300 dp
        // (825 px at density 2.75) and the height follows the content.
        getDialog().getWindow().setLayout(ConvertUtil.dip2px(getContext(), 300), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @OnClick({R.id.tv_look_order, R.id.tv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_look_order:
                // A paid order is routed on by ConfirmOrderActivity to its handover details.
                ConfirmOrderActivity.startAction(getContext(), orderId);
                break;
            case R.id.tv_back:
                break;
        }
        // Reached by both buttons. The order screen, if any, is started first, while getContext
        // and getActivity are still valid; then the dialog and its activity are closed.
        dismiss();
        getActivity().finish();
    }
}
