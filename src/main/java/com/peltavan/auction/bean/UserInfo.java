/*
 * Plain holder of the user's name, phone, token and iconUrl, filled by deserialisation; name,
 * phone and iconUrl can be changed locally, while the token only has a getter.
 */
package com.peltavan.auction.bean;

/**
 * The logged-in user, as returned by the login endpoints and kept by ConfigUtil (Gson).
 */
public class UserInfo {

    private String userName;
    private String userPhone;
    private String userToken;
    private String iconUrl;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public String getUserToken() {
        return userToken;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }
}
