/*
 * Carries eight URL strings as a plain bean with one getter and one setter per field and no logic
 * of its own. ConfigUtil converts an instance to and from a JSON string with ConvertUtil and
 * stores that string in SpUtil under Constants.CACHE_H5_URL. It also keeps the last value in
 * memory for later readers.
 */
package com.peltavan.auction.bean;

public class H5UrlBean {

    /**
     * Every field starts as null and nothing here supplies a default, so an instance made with new
     * H5UrlBean() returns null from every getter. ConfigUtil creates exactly such an instance when
     * it is given a null argument.
     */
    private String myProperty_url;
    private String sign_url;
    private String shoppingMoney_url;
    private String help_url;
    private String about_us_url;
    private String auction_rule_url;
    private String auction_agreement_url;
    private String order_commets_url;

    public String getMyProperty_url() {
        return myProperty_url;
    }

    public void setMyProperty_url(String myProperty_url) {
        this.myProperty_url = myProperty_url;
    }

    public String getSign_url() {
        return sign_url;
    }

    public void setSign_url(String sign_url) {
        this.sign_url = sign_url;
    }

    public String getShoppingMoney_url() {
        return shoppingMoney_url;
    }

    public void setShoppingMoney_url(String shoppingMoney_url) {
        this.shoppingMoney_url = shoppingMoney_url;
    }

    public String getHelp_url() {
        return help_url;
    }

    public void setHelp_url(String help_url) {
        this.help_url = help_url;
    }

    public String getAbout_us_url() {
        return about_us_url;
    }

    public void setAbout_us_url(String about_us_url) {
        this.about_us_url = about_us_url;
    }

    public String getAuction_rule_url() {
        return auction_rule_url;
    }

    public void setAuction_rule_url(String auction_rule_url) {
        this.auction_rule_url = auction_rule_url;
    }

    public String getAuction_agreement_url() {
        return auction_agreement_url;
    }

    public void setAuction_agreement_url(String auction_agreement_url) {
        this.auction_agreement_url = auction_agreement_url;
    }

    public String getOrder_commets_url() {
        return order_commets_url;
    }

    public void setOrder_commets_url(String order_commets_url) {
        this.order_commets_url = order_commets_url;
    }
}
