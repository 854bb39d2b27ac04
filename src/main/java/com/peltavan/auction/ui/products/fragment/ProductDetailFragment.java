/*
 * Shows a product's detail pictures as a vertical list. initView sets up the RecyclerView and its
 * adapter. The host then passes the pictures in through loadData, which turns each one into its
 * image string for the adapter, or shows an empty-state view when there are none.
 */
package com.peltavan.auction.ui.products.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import butterknife.BindView;

import com.peltavan.auction.R;
import com.peltavan.auction.base.BaseFragment;
import com.peltavan.auction.ui.home.bean.AuctionDetailStaticBean;
import com.peltavan.auction.ui.products.adapter.ProductDetailAdapter;
import com.peltavan.auction.widgets.loading.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：商品详情
 */

public class ProductDetailFragment extends BaseFragment {
    @BindView(R.id.rv_product_detail)
    RecyclerView mRvProductDetail;
    /**
     * Null until initView runs; loadData checks this and does nothing before then.
     */
    private ProductDetailAdapter mProductDetailAdapter;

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
        return R.layout.fragment_product_detail;
    }

    @Override
    protected void initView(LayoutInflater inflater) {
        super.initView(inflater);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        //解决ScrollView嵌套RecyclerView数据显示不全
        layoutManager.setSmoothScrollbarEnabled(true);
        // Auto-measure lets the list take its full content height inside the enclosing scroll
        // view, so all pictures are laid out.
        layoutManager.setAutoMeasureEnabled(true);
        mRvProductDetail.setLayoutManager(layoutManager);
        //解决数据加载不完的问题
        mRvProductDetail.setNestedScrollingEnabled(false);
        mProductDetailAdapter = new ProductDetailAdapter();
        mRvProductDetail.setAdapter(mProductDetailAdapter);
    }

    /**
     * A call made before initView is ignored. Two beans give a two-string list in the same order,
     * for example; a null or empty list leaves the adapter empty and shows "还没有商品详情哦" in its empty
     * view.
     */
    public void loadData(List<AuctionDetailStaticBean.DetailPicsBean> detailPics) {
        if (mProductDetailAdapter != null) {
            List<String> photoData = new ArrayList<>();
            mProductDetailAdapter.setNewData(photoData);
            if (detailPics != null && detailPics.size() != 0) {
                for (int i = 0; i < detailPics.size(); i++) {
                    // Only the image string of each bean is kept; any other field of the bean is
                    // not shown.
                    photoData.add(detailPics.get(i).getImg());
                }
            } else {
                LoadingLayout loadingLayout = new LoadingLayout(mContext);
                loadingLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                loadingLayout.setEmptyText("还没有商品详情哦").setStatus(LoadingLayout.EMPTY);
                mProductDetailAdapter.setEmptyView(loadingLayout);
            }
        }
    }
}
