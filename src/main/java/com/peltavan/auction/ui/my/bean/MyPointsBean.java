/*
 * Carries the points screen data from one reply: the balance and rule text as strings, the paging
 * counters and one page of exchange offers. Nothing is parsed here, so the balance stays text
 * until a caller converts it.
 */
package com.peltavan.auction.ui.my.bean;

import java.util.List;

/**
 * My points: the balance, a description of the exchange rule and the offers of points for
 * presentCoin.
 */
public class MyPointsBean {

    private String myPoints;
    private String pointsDesc;
    private int pages;
    private int pageNum;
    private List<PointsExchangePresentDtoListBean> pointsExchangePresentDtoList;

    public String getMyPoints() {
        return myPoints;
    }

    public String getPointsDesc() {
        return pointsDesc;
    }

    public int getPages() {
        return pages;
    }

    public int getPageNum() {
        return pageNum;
    }

    public List<PointsExchangePresentDtoListBean> getPointsExchangePresentDtoList() {
        return pointsExchangePresentDtoList;
    }

    /**
     * One offer: this many points buy this many presentCoin.
     */
    public static class PointsExchangePresentDtoListBean {

        /**
         * Both amounts are kept as text, so comparing or adding them needs a parse first.
         */
        private String points;
        private String presentCoin;

        public String getPoints() {
            return points;
        }

        public String getPresentCoin() {
            return presentCoin;
        }
    }
}
