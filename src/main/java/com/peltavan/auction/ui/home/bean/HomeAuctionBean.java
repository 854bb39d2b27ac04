/*
 * Holds the data of an auction home page: banners, a list of log strings, four link strings and
 * three lists of auction items. It only stores and returns values: each getter returns the stored
 * object itself, and each setter replaces it without copying or checking. The three item classes
 * have the same five string fields but are unrelated types, so a change to one does not carry over
 * to the others.
 */
package com.peltavan.auction.ui.home.bean;

import java.util.List;

public class HomeAuctionBean {

    /**
     * Every field starts as null and stays null until its setter runs, so callers must check lists
     * and links before use.
     */
    private List<BannersBean> banners;
    private List<String> log_list;
    /**
     * The four link fields are stored as given; nothing here checks that they hold valid
     * addresses.
     */
    private String recharge_link;
    private String limit_second_link;
    private String sign_in_link;
    private String help_link;
    /**
     * Field names keep their underscores, and the getter and setter names follow them, as in
     * getHotauction_list; renaming a field changes the name that any name-based mapping would look
     * for.
     */
    private List<HotAuctionBean> hotauction_list;
    private List<MyAuctionBean> my_auction_list;
    private List<AlreadyCollectedBean> already_collected_list;

    public List<BannersBean> getBanners() {
        return banners;
    }

    public void setBanners(List<BannersBean> banners) {
        this.banners = banners;
    }

    /**
     * Returns the live list, so adding to it changes this bean.
     */
    public List<String> getLog_list() {
        return log_list;
    }

    public void setLog_list(List<String> log_list) {
        this.log_list = log_list;
    }

    public String getRecharge_link() {
        return recharge_link;
    }

    public void setRecharge_link(String recharge_link) {
        this.recharge_link = recharge_link;
    }

    public String getLimit_second_link() {
        return limit_second_link;
    }

    public void setLimit_second_link(String limit_second_link) {
        this.limit_second_link = limit_second_link;
    }

    public String getSign_in_link() {
        return sign_in_link;
    }

    public void setSign_in_link(String sign_in_link) {
        this.sign_in_link = sign_in_link;
    }

    public String getHelp_link() {
        return help_link;
    }

    public void setHelp_link(String help_link) {
        this.help_link = help_link;
    }

    public List<HotAuctionBean> getHotauction_list() {
        return hotauction_list;
    }

    public void setHotauction_list(List<HotAuctionBean> hotauction_list) {
        this.hotauction_list = hotauction_list;
    }

    public List<MyAuctionBean> getMy_auction_list() {
        return my_auction_list;
    }

    public void setMy_auction_list(List<MyAuctionBean> my_auction_list) {
        this.my_auction_list = my_auction_list;
    }

    public List<AlreadyCollectedBean> getAlready_collected_list() {
        return already_collected_list;
    }

    public void setAlready_collected_list(List<AlreadyCollectedBean> already_collected_list) {
        this.already_collected_list = already_collected_list;
    }

    /**
     * Pairs an image address with the address it links to; either string may be null.
     */
    public static class BannersBean {

        private String img;
        private String url;

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * Unlike the other two item classes, it declares a five-argument constructor, so it has no
     * no-argument constructor and each instance must be built with all five values.
     */
    public static class HotAuctionBean {
        /**
         * product_commodity : 竞拍商品名称1
         * commodity_prices : 上一次报道2333元
         * is_hot_sale : 是不是热卖中
         * is_conclude_transaction : 是不是成交
         */

        private String commodityImg;
        private String product_commodity;
        private String commodity_prices;
        /**
         * The hot-sale and concluded flags are strings, not booleans, so any test of them has to
         * compare text.
         */
        private String is_hot_sale;
        private String is_conclude_transaction;

        /**
         * Arguments follow field order: image, name, price text, hot-sale flag, concluded flag.
         * Passing them in the wrong order still compiles, since all five are strings.
         */
        public HotAuctionBean(String commodityImg, String product_commodity, String commodity_prices, String is_hot_sale, String is_conclude_transaction) {
            this.commodityImg = commodityImg;
            this.product_commodity = product_commodity;
            this.commodity_prices = commodity_prices;
            this.is_hot_sale = is_hot_sale;
            this.is_conclude_transaction = is_conclude_transaction;
        }

        public String getCommodityImg() {
            return commodityImg;
        }

        public void setCommodityImg(String commodityImg) {
            this.commodityImg = commodityImg;
        }

        public String getProduct_commodity() {
            return product_commodity;
        }

        public void setProduct_commodity(String product_commodity) {
            this.product_commodity = product_commodity;
        }

        public String getCommodity_prices() {
            return commodity_prices;
        }

        public void setCommodity_prices(String commodity_prices) {
            this.commodity_prices = commodity_prices;
        }

        public String getIs_hot_sale() {
            return is_hot_sale;
        }

        public void setIs_hot_sale(String is_hot_sale) {
            this.is_hot_sale = is_hot_sale;
        }

        public String getIs_conclude_transaction() {
            return is_conclude_transaction;
        }

        public void setIs_conclude_transaction(String is_conclude_transaction) {
            this.is_conclude_transaction = is_conclude_transaction;
        }
    }

    /**
     * Has the same fields and accessors as HotAuctionBean but only the implicit no-argument
     * constructor, so it is built empty and filled through its setters.
     */
    public static class MyAuctionBean {
        /**
         * product_commodity : 竞拍商品名称
         * commodity_prices : 上一次报道2333元
         * is_hot_sale : 是不是热卖中
         * is_conclude_transaction : 是不是成交
         */

        private String commodityImg;
        private String product_commodity;
        /**
         * Holds the price as display text rather than as a number, so it cannot be summed or
         * compared numerically without parsing.
         */
        private String commodity_prices;
        private String is_hot_sale;
        private String is_conclude_transaction;

        public String getCommodityImg() {
            return commodityImg;
        }

        public void setCommodityImg(String commodityImg) {
            this.commodityImg = commodityImg;
        }

        public String getProduct_commodity() {
            return product_commodity;
        }

        public void setProduct_commodity(String product_commodity) {
            this.product_commodity = product_commodity;
        }

        public String getCommodity_prices() {
            return commodity_prices;
        }

        public void setCommodity_prices(String commodity_prices) {
            this.commodity_prices = commodity_prices;
        }

        public String getIs_hot_sale() {
            return is_hot_sale;
        }

        public void setIs_hot_sale(String is_hot_sale) {
            this.is_hot_sale = is_hot_sale;
        }

        public String getIs_conclude_transaction() {
            return is_conclude_transaction;
        }

        public void setIs_conclude_transaction(String is_conclude_transaction) {
            this.is_conclude_transaction = is_conclude_transaction;
        }
    }

    /**
     * A third class with the same field set, again with only the default constructor; code that
     * handles all three lists has to treat each type separately, since they share no common type.
     */
    public static class AlreadyCollectedBean {
        /**
         * product_commodity : 竞拍商品名称
         * commodity_prices : 上一次报道2333元
         * is_hot_sale : 是不是热卖中
         * is_conclude_transaction : 是不是成交
         */

        private String commodityImg;
        private String product_commodity;
        private String commodity_prices;
        private String is_hot_sale;
        /**
         * Stored as a string like the others; null here means the setter was never called.
         */
        private String is_conclude_transaction;

        public String getCommodityImg() {
            return commodityImg;
        }

        public void setCommodityImg(String commodityImg) {
            this.commodityImg = commodityImg;
        }

        public String getProduct_commodity() {
            return product_commodity;
        }

        public void setProduct_commodity(String product_commodity) {
            this.product_commodity = product_commodity;
        }

        public String getCommodity_prices() {
            return commodity_prices;
        }

        public void setCommodity_prices(String commodity_prices) {
            this.commodity_prices = commodity_prices;
        }

        public String getIs_hot_sale() {
            return is_hot_sale;
        }

        public void setIs_hot_sale(String is_hot_sale) {
            this.is_hot_sale = is_hot_sale;
        }

        public String getIs_conclude_transaction() {
            return is_conclude_transaction;
        }

        public void setIs_conclude_transaction(String is_conclude_transaction) {
            this.is_conclude_transaction = is_conclude_transaction;
        }
    }
}
