/*
 * Holds one product's auction state as plain fields with getters and setters. That state covers
 * price, countdowns, coin balances, view and bid counts, the bid list and the last winning sale.
 * The nested BidInfoListBean rows are also the row type of BidRecordBean's paged bid history, and
 * LastSuccssBidsBean carries one earlier sale. Nothing here computes a value: each getter returns
 * what its setter last stored, or the Java default of 0 or null when nothing was set.
 */
package com.peltavan.auction.ui.products.bean;

import java.util.List;

public class ProductDetailBean {

    /**
     * Kept as text, unlike lastPrice in LastSuccssBidsBean, which is a double, so no numeric
     * rounding happens in this class.
     */
    private String bidPrice;        //当前竞价价格
    private int collectCount;       //拍品收藏数
    /**
     * This is an int of seconds, while currentCountDown and dynamicCountdown are longs of
     * milliseconds; 90 here matches 90000 there, so convert units before comparing them.
     */
    private int countdown;          //拍品倒计时-带秒
    private int pCoin;              //我的P币
    private String nextAuctionId;   //下一场拍卖ID
    private int nextCountdown;      //下一场倒计时-带秒
    private int pageView;           //拍品浏览量
    private int personCount;        //正在围观人数
    /**
     * A plain int with no constants defined in this class; a fresh object reports 0 until a value
     * is set.
     */
    private int status;            //拍品状态
    private int zCoin;             //我的Z币
    /**
     * Stored independently of userBidCount and remainBidCount; nothing here links the three
     * counts, so each one has to be set on its own.
     */
    private int bidCount;          //自己出价次数
    /**
     * Null until set; the setter stores the caller's list reference, so later changes to that list
     * show through getBidInfoList.
     */
    private List<BidInfoListBean> bidInfoList;//竞拍记录
    private String nextAuctionProdId;// 下一场拍品id
    private long currentCountDown;           //实时倒计时-毫秒数
    private long dynamicCountdown;          //实时倒计时-毫秒数
    private int userBidCount;//用户的出价次数
    private int remainBidCount;//剩余出价次数
    /**
     * Null when no earlier sale has been set, so check it before reading its fields.
     */
    private LastSuccssBidsBean lastSuccssBids; //上次中拍

    public String getBidPrice() {
        return bidPrice;
    }

    public void setBidPrice(String bidPrice) {
        this.bidPrice = bidPrice;
    }

    public int getCollectCount() {
        return collectCount;
    }

    public void setCollectCount(int collectCount) {
        this.collectCount = collectCount;
    }

    public int getCountdown() {
        return countdown;
    }

    public void setCountdown(int countdown) {
        this.countdown = countdown;
    }

    public int getPCoin() {
        return pCoin;
    }

    public void setPCoin(int pCoin) {
        this.pCoin = pCoin;
    }

    public String getNextAuctionId() {
        return nextAuctionId;
    }

    public void setNextAuctionId(String nextAuctionId) {
        this.nextAuctionId = nextAuctionId;
    }

    public int getNextCountdown() {
        return nextCountdown;
    }

    public void setNextCountdown(int nextCountdown) {
        this.nextCountdown = nextCountdown;
    }

    public int getPageView() {
        return pageView;
    }

    public void setPageView(int pageView) {
        this.pageView = pageView;
    }

    public int getPersonCount() {
        return personCount;
    }

    public void setPersonCount(int personCount) {
        this.personCount = personCount;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getZCoin() {
        return zCoin;
    }

    public void setZCoin(int zCoin) {
        this.zCoin = zCoin;
    }

    public int getBidCount() {
        return bidCount;
    }

    public List<BidInfoListBean> getBidInfoList() {
        return bidInfoList;
    }

    public void setBidInfoList(List<BidInfoListBean> bidInfoList) {
        this.bidInfoList = bidInfoList;
    }

    public String getNextAuctionProdId() {
        return nextAuctionProdId;
    }

    public void setNextAuctionProdId(String nextAuctionProdId) {
        this.nextAuctionProdId = nextAuctionProdId;
    }

    public long getDynamicCountdown() {
        return dynamicCountdown;
    }

    public void setDynamicCountdown(long dynamicCountdown) {
        this.dynamicCountdown = dynamicCountdown;
    }

    public int getUserBidCount() {
        return userBidCount;
    }

    public void setUserBidCount(int userBidCount) {
        this.userBidCount = userBidCount;
    }

    public int getRemainBidCount() {
        return remainBidCount;
    }

    public void setRemainBidCount(int remainBidCount) {
        this.remainBidCount = remainBidCount;
    }

    public long getCurrentCountDown() {
        return currentCountDown;
    }

    public void setCurrentCountDown(long currentCountDown) {
        this.currentCountDown = currentCountDown;
    }

    public void setBidCount(int bidCount) {
        this.bidCount = bidCount;
    }

    public LastSuccssBidsBean getLastSuccssBids() {
        return lastSuccssBids;
    }

    public void setLastSuccssBids(LastSuccssBidsBean lastSuccssBids) {
        this.lastSuccssBids = lastSuccssBids;
    }

    /**
     * One row of bid history; BidRecordBean's list uses this same type, so a field added here
     * appears in both beans' data.
     */
    public static class BidInfoListBean {

        private String headImg;       //用户头像
        private String statusDesc;      //竞拍状态
        private String userName;        //用户昵称
        private String address;         //地址信息
        /**
         * Defaults to the text 0.00, so a row whose price was never set returns a price string
         * rather than null.
         */
        private String bidPrice = "0.00";

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getBidPrice() {
            return bidPrice;
        }

        public void setBidPrice(String bidPrice) {
            this.bidPrice = bidPrice;
        }

        public String getHeadImg() {
            return headImg;
        }

        public void setHeadImg(String headImg) {
            this.headImg = headImg;
        }

        public String getStatusDesc() {
            return statusDesc;
        }

        public void setStatusDesc(String statusDesc) {
            this.statusDesc = statusDesc;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }

    public static class LastSuccssBidsBean {

        private String auctionId;           //上次成交拍卖ID
        private String auctionProdId;           //上次成交拍品ID
        private String userName;            //用户昵称
        private String productName;         //拍品名称
        /**
         * A double, so a value such as 0.1 is held as a binary approximation; format it before
         * showing it.
         */
        private double lastPrice;            //上次成交价格

        public String getAuctionId() {
            return auctionId;
        }

        public void setAuctionId(String auctionId) {
            this.auctionId = auctionId;
        }

        public String getAuctionProdId() {
            return auctionProdId;
        }

        public void setAuctionProdId(String auctionProdId) {
            this.auctionProdId = auctionProdId;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public double getLastPrice() {
            return lastPrice;
        }

        public void setLastPrice(double lastPrice) {
            this.lastPrice = lastPrice;
        }
    }
}
