/*
 * Shows a list of product style names in a two-column grid inside a dialog placed near the top of
 * the screen, and reports a tapped item through OnClickCallBack. Builder collects the names, the
 * callback and a selected position, and build() creates the dialog through newInstance before
 * attaching the names as arguments. onCreateView binds the views and calls initView, which reads
 * those names back from the arguments. onStart then sizes the window to the full screen width and
 * a quarter of the screen height, 54dp below the top.
 */
package com.peltavan.auction.ui.products.dailog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.peltavan.auction.R;
import com.peltavan.auction.base.BaseDialogFragment;
import com.peltavan.auction.ui.products.adapter.AllProductsDialogAdapter;
import com.peltavan.auction.utils.ConvertUtil;
import com.peltavan.auction.utils.ViewUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class AllProductsDialog extends BaseDialogFragment {
    @BindView(R.id.rv_products)
    RecyclerView mRvProducts;
    /**
     * The empty list holds only until initView replaces it with the list read from the arguments.
     */
    private List<String> products_style = new ArrayList<>(); //产品风格

    private OnClickCallBack selectOnClick;  //选择拍品
    private AllProductsDialogAdapter mAdapter;
    private int selectedPosition;//选中拍品的位置

    /**
     * build() calls this right after it creates the dialog; the callback lives only in this field,
     * not in the arguments.
     */
    public void setSelectOnClickListener(OnClickCallBack selectOnClick, int selectedPosition) {
        this.selectOnClick = selectOnClick;
        this.selectedPosition = selectedPosition;
    }

    public static AllProductsDialog newInstance(int selectedPosition) {
        AllProductsDialog dialog = new AllProductsDialog();
        Bundle bundle = new Bundle();
        bundle.putInt("selectedPosition", selectedPosition);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        //初始化dialog
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE); //  无标题
        getDialog().getWindow().getAttributes().windowAnimations = R.style.animator_style;
        View rootView = inflater.inflate(R.layout.dialog_all_products, container, false);
        // Binding has to happen before initView, because initView uses mRvProducts.
        unbinder = ButterKnife.bind(this, rootView);

        initView();
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // 设置window背景，默认的背景会有Padding值，不能全屏。当然不一定要是透明，你可以设置其他背景，替换默认的背景即可。

        getDialog().getWindow().setGravity(Gravity.TOP);   //可设置dialog的位置
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // The width comes from ViewUtil.getScreenWidth, and the height is a quarter of the display
        // height; for example, a display 1920 px tall gives (int) 480.0 = 480 px.
        getDialog().getWindow().setLayout(ViewUtil.getScreenWidth(getContext()), (int) (dm.heightPixels * 0.25)); // 设置宽高


        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        // The 54dp offset from the top gravity edge is converted to pixels by ConvertUtil.dip2px
        // and then written back with setAttributes.
        params.y = ConvertUtil.dip2px(getContext(), 54.0F);
        getDialog().getWindow().setAttributes(params);
    }

    private void initView() {
        // Reads the list that Builder.build stored under the products_style key.
        products_style = getArguments().getStringArrayList("products_style");

        // The grid has two columns, so items fill left to right; positions 0 and 1 form the first
        // row.
        mRvProducts.setLayoutManager(new GridLayoutManager(getContext(),2));
        mAdapter = new AllProductsDialogAdapter();
        mAdapter.addData(products_style);
        mRvProducts.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Clicks do nothing when no callback was set; otherwise the callback gets the
                // whole list and the tapped index, and position 2 starts the second row.
                if (selectOnClick != null)
                    selectOnClick.onClick(products_style, position);
            }
        });

    }

    /**
     * Each setter returns the Builder, so calls can be chained before build().
     */
    public static class Builder {
        private OnClickCallBack selectOnClick;
        private int selectedPosition;
        /**
         * Starts empty, so calling build() without setProductsStyle passes an empty list.
         */
        private List<String> products_style = new ArrayList<>();

        public int getSelectedPosition() {
            return selectedPosition;
        }

        public Builder setSelectedPosition(int selectedPosition) {
            this.selectedPosition = selectedPosition;
            return this;
        }

        public Builder setProductsStyle(List<String> products_style) {
            this.products_style = products_style;
            return this;
        }

        public Builder setShareOnClick(OnClickCallBack selectOnClick) {
            this.selectOnClick = selectOnClick;
            return this;
        }

        public AllProductsDialog build() {
            AllProductsDialog dialogFragment = AllProductsDialog.newInstance(selectedPosition);
            Bundle bundle = new Bundle();
            // The cast requires setProductsStyle to have been given an ArrayList; any other List
            // type throws ClassCastException here.
            bundle.putStringArrayList("products_style", (ArrayList<String>) products_style);
            // This Bundle replaces the one newInstance set, so the dialog's arguments then hold
            // products_style only.
            dialogFragment.setArguments(bundle);
            dialogFragment.setSelectOnClickListener(selectOnClick,selectedPosition);
            return dialogFragment;
        }
    }

    /**
     * Invoked on an item click with the full style list and the clicked index.
     */
    public interface OnClickCallBack {
        void onClick(List<String> lists, int position);
    }

}
