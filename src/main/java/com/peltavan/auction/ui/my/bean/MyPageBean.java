/*
 * Carries one user's identity fields, several URLs and contact numbers, and a nested AccountBean
 * with that user's balances. All values are plain fields with unchecked accessors, and each one,
 * including the nested account, stays null until its setter is called.
 */
package com.peltavan.auction.ui.my.bean;

public class MyPageBean {

    /**
     * Null until set, so reading a balance through getAccountDto needs a null check first. The
     * getter returns the stored object itself, so setters called on it change this bean's account
     * data.
     */
    private AccountBean accountDto;
    private String userId;
    private String qqGroupKey;
    private String iconUrl;
    /**
     * Because the field name itself starts with get, its accessors repeat the prefix as
     * getGetAppraisesUrl and setGetAppraisesUrl.
     */
    private String getAppraisesUrl;
    private String userName;
    private String helpUrl;//帮助反馈
    private String qqNumber;//帮助反馈qq号
    private String userPhone;//用户手机号

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public String getQqNumber() {
        return qqNumber;
    }

    public void setQqNumber(String qqNumber) {
        this.qqNumber = qqNumber;
    }

    public String getGetAppraisesUrl() {
        return getAppraisesUrl;
    }

    public void setGetAppraisesUrl(String getAppraisesUrl) {
        this.getAppraisesUrl = getAppraisesUrl;
    }

    public String getHelpUrl() {
        return helpUrl;
    }

    public void setHelpUrl(String helpUrl) {
        this.helpUrl = helpUrl;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public AccountBean getAccountDto() {
        return accountDto;
    }

    public void setAccountDto(AccountBean accountDto) {
        this.accountDto = accountDto;
    }

    public String getQqGroupKey() {
        return qqGroupKey;
    }

    public void setQqGroupKey(String qqGroupKey) {
        this.qqGroupKey = qqGroupKey;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * Holds five balances as text, so an amount must be parsed before it is added or compared.
     * freezeCoin is kept apart from the other four and is not subtracted from them here.
     */
    public static class AccountBean {

        private String auctionCoin;
        private String freezeCoin;
        private String points;
        private String presentCoin;
        private String shoppingCoin;

        public String getAuctionCoin() {
            return auctionCoin;
        }

        public void setAuctionCoin(String auctionCoin) {
            this.auctionCoin = auctionCoin;
        }

        public String getFreezeCoin() {
            return freezeCoin;
        }

        public void setFreezeCoin(String freezeCoin) {
            this.freezeCoin = freezeCoin;
        }

        public String getPoints() {
            return points;
        }

        public void setPoints(String points) {
            this.points = points;
        }

        public String getPresentCoin() {
            return presentCoin;
        }

        public void setPresentCoin(String presentCoin) {
            this.presentCoin = presentCoin;
        }

        public String getShoppingCoin() {
            return shoppingCoin;
        }

        public void setShoppingCoin(String shoppingCoin) {
            this.shoppingCoin = shoppingCoin;
        }
    }
}
