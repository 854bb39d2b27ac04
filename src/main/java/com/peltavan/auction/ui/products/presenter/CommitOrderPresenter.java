/*
 * Handles two order steps for the bound view. commitOrder submits a shipping address id, a remark,
 * an auction id and an auction product id and reports the new order id. getOrderPayInfo requests
 * payment data for an order with an address id, a remark and a pay type. Each method builds its
 * call through RetrofitHelper, applies RxHelper.transformer and subscribes an HttpObserver that
 * registers its Disposable with addSubscribe. Neither sends anything to the view on completion,
 * and the two methods share no state in this class.
 */
package com.peltavan.auction.ui.products.presenter;

import com.peltavan.auction.bean.ErrorBean;
import com.peltavan.auction.http.HttpObserver;
import com.peltavan.auction.http.RetrofitHelper;
import com.peltavan.auction.http.RxHelper;
import com.peltavan.auction.http.RxPresenter;
import com.peltavan.auction.ui.my.bean.PayInfoBean;
import com.peltavan.auction.ui.products.bean.OrderIdBean;
import com.peltavan.auction.ui.products.contract.CommitOrderContract;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class CommitOrderPresenter extends RxPresenter<CommitOrderContract.View> implements CommitOrderContract.Presenter{

    @Inject
    public CommitOrderPresenter() {

    }

    @Override
    public void commitOrder(String userShippingId, String remark, String auctionId, String auctionProdId) {
        RetrofitHelper.getHttpApis().commitOrder(userShippingId, remark, auctionId, auctionProdId).
                compose(RxHelper.<OrderIdBean>transformer()).subscribe(new HttpObserver<OrderIdBean>() {
            @Override
            protected void onError(ErrorBean error) {
                // Only the message is passed on this path, while getOrderPayInfo's error path also
                // passes the code.
                mView.commitOrderFail(error.getMessage());
            }

            @Override
            protected void onCompleted() {
            }

            @Override
            public void onSubscribe(Disposable d) {
                addSubscribe(d);
            }

            @Override
            public void onNext(OrderIdBean orderIdBean) {
                // A null bean is reported as a failed submission, with commitOrderFail and a fixed
                // message, so getOrderId is never called on null.
                if(orderIdBean != null){
                    mView.commitOrderSuccess(orderIdBean.getOrderId());
                } else {
                    mView.commitOrderFail("订单提交失败");
                }
            }
        });
    }

    /**
     * Unlike commitOrder, the PayInfoBean is passed to the view whole and as received, and the
     * error callback also carries the code.
     */
    @Override
    public void getOrderPayInfo(String addressId, String remark, String orderId, String payType) {
        RetrofitHelper.getHttpApis().getOrderPayInfo(addressId, remark, orderId, payType).
                compose(RxHelper.<PayInfoBean>transformer()).subscribe(new HttpObserver<PayInfoBean>() {
            @Override
            protected void onError(ErrorBean error) {
                mView.getOrderPayInfoFail(error.getMessage(), error.getCode());
            }

            @Override
            protected void onCompleted() {
            }

            @Override
            public void onSubscribe(Disposable d) {
                addSubscribe(d);
            }

            @Override
            public void onNext(PayInfoBean payInfoBean) {
                mView.getOrderPayInfoSuccess(payInfoBean);
            }
        });
    }
}
