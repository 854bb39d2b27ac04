/*
 * Plain data holder: three lists of nested beans with getters only and no setters or logic. Values
 * arrive already assigned to the fields, and any list or map missing from the data stays null.
 */
package com.peltavan.auction.ui.home.bean;

import java.util.List;
import java.util.Map;

/**
 * Home page data (index/common): banners, the icon grid and the latest winners of the ticker.
 */
public class HomeBean {

    private List<BannerBean> banner;
    private List<IconsBean> icons;
    private List<LastBidsBean> lastBids;

    /**
     * The getters return the stored lists themselves, so a caller that changes one changes it for
     * every holder of this bean.
     */
    public List<BannerBean> getBanner() {
        return banner;
    }

    public List<IconsBean> getIcons() {
        return icons;
    }

    public List<LastBidsBean> getLastBids() {
        return lastBids;
    }

    /**
     * One banner. jumpType 0 opens nothing, 2 opens url in the web view, any other value opens the
     * activity named by identifyAndroid with params as extras. hasLogin 1 needs a login first.
     */
    public static class BannerBean {
        private String img;
        /**
         * jumpType and hasLogin are ints, so a missing value reads 0: no jump and no login
         * required.
         */
        private int jumpType;
        private int hasLogin;
        private String url;
        private String identifyAndroid;
        /**
         * Keys and values are both Strings, so numeric extras arrive as text; the map is null when
         * there are none.
         */
        private Map<String, String> params;

        public String getImg() {
            return img;
        }

        public int getJumpType() {
            return jumpType;
        }

        public int getHasLogin() {
            return hasLogin;
        }

        public String getUrl() {
            return url;
        }

        public String getIdentifyAndroid() {
            return identifyAndroid;
        }

        public Map<String, String> getParams() {
            return params;
        }
    }

    /**
     * One icon of the grid; jumps as a banner does.
     */
    public static class IconsBean {
        /**
         * Has the same jump fields as BannerBean plus a label, but the two classes share no type,
         * so code handling jumps must read each one separately.
         */
        private String name;
        private String img;
        private int hasLogin;
        private int jumpType;
        private String url;
        private String identifyAndroid;
        private Map<String, String> params;

        public String getName() {
            return name;
        }

        public String getImg() {
            return img;
        }

        public int getHasLogin() {
            return hasLogin;
        }

        public int getJumpType() {
            return jumpType;
        }

        public String getUrl() {
            return url;
        }

        public String getIdentifyAndroid() {
            return identifyAndroid;
        }

        public Map<String, String> getParams() {
            return params;
        }
    }

    /**
     * One won auction shown in the ticker.
     */
    public static class LastBidsBean {
        private String userName;
        /**
         * lastPrice is display text, not a number; any parsing is up to the caller.
         */
        private String lastPrice;
        private String productName;
        /**
         * auctionId and auctionProdId are kept as strings and passed on as given.
         */
        private String auctionId;
        private String auctionProdId;

        public String getUserName() {
            return userName;
        }

        public String getLastPrice() {
            return lastPrice;
        }

        public String getProductName() {
            return productName;
        }

        public String getAuctionId() {
            return auctionId;
        }

        public String getAuctionProdId() {
            return auctionProdId;
        }
    }
}
