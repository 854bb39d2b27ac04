/*
 * Pairs a Presenter for a product's auction page with the View it reports to. toBid sends a bid
 * count for an auction and product, and the other requests fetch dynamic detail, static detail,
 * the overall price and the user's info. The View has separate success, failure and finish
 * callbacks for online offers and for offline bids, plus results for dynamic and static detail and
 * for user info.
 */
package com.peltavan.auction.ui.products.contract;

import com.peltavan.auction.base.BaseView;
import com.peltavan.auction.ui.home.bean.AuctionDetailStaticBean;
import com.peltavan.auction.ui.my.bean.MyPageBean;
import com.peltavan.auction.ui.products.bean.ProductDetailBean;

public interface ProductDetailContract {


    interface Presenter {

        void toBid(int bidCount, String auctionId, String auctionProdId);

        void getDetailDynamic(String auctionId, String auctionProdId);

        void getAllDetailPrice(String auctionId, String auctionProdId);

        void getStaticAuctionDetail(String auctionId, String auctionProdId);

        void getUserInfo();
    }


    interface View extends BaseView {

        void offerSuccess();      //线上出价成功

        void offerError(String msg, int code);      //线上出价失败

        void UserInfoSuccess(MyPageBean myPageBean);

        void bidSuccess();//线下出价成功

        void bidFail(String msg, int code);//线下出价失败

        void getDetailDynamicSuccess(ProductDetailBean productDetail);

        void getDetailDynamicFail(String msg);

        void getStaticAuctionSuccess(AuctionDetailStaticBean auctionDetailStaticBean);

        void getStaticAuctionFail(String msg);

        void getDetailDynamicFinish();

        void loadError(String msg);

        void offerFinish();

        void bidFinish();
    }

}
