/*
 * Holds one order's details, including status, type, payment countdown, shipping address, product
 * and money figures, and can travel between Android components as a Parcelable. writeToParcel and
 * the Parcel constructor must handle the fields in exactly the same order and with matching types,
 * because a Parcel is read back by position. The order is the two ints, then orderId, then the
 * long countDown, then thirteen strings. The framework rebuilds an instance from a Parcel through
 * CREATOR.
 */
package com.peltavan.auction.ui.products.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 订单详情（order/detail）
 */
public class OrderInfoBean implements Parcelable {
    /**
     * 订单状态 0/1-待付款 8-已关闭 其他-已付款
     */
    private int orderStatus;
    /**
     * 订单类型 1-竞拍成交 2-差价购买
     */
    private int orderType;
    private String orderId;
    /**
     * 剩余支付时间（秒）
     */
    private long countDown;
    /**
     * 收货地址id，为null表示无地址
     */
    private String userShippingId;
    private String userName;
    private String userPhone;
    private String provinceName;
    private String cityName;
    private String districtName;
    private String address;
    private String productPic;
    private String productName;
    /**
     * 市场价
     */
    private String productPrice;
    /**
     * 实付金额
     */
    private String paidMoney;
    /**
     * 节省比例
     */
    private String percent;
    /**
     * 使用购物币
     */
    private String buyCoinMoney;

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public long getCountDown() {
        return countDown;
    }

    public void setCountDown(long countDown) {
        this.countDown = countDown;
    }

    public String getUserShippingId() {
        return userShippingId;
    }

    public void setUserShippingId(String userShippingId) {
        this.userShippingId = userShippingId;
    }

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

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getDistrictName() {
        return districtName;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getProductPic() {
        return productPic;
    }

    public void setProductPic(String productPic) {
        this.productPic = productPic;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductPrice() {
        return productPrice;
    }

    public void setProductPrice(String productPrice) {
        this.productPrice = productPrice;
    }

    public String getPaidMoney() {
        return paidMoney;
    }

    public void setPaidMoney(String paidMoney) {
        this.paidMoney = paidMoney;
    }

    public String getPercent() {
        return percent;
    }

    public void setPercent(String percent) {
        this.percent = percent;
    }

    public String getBuyCoinMoney() {
        return buyCoinMoney;
    }

    public void setBuyCoinMoney(String buyCoinMoney) {
        this.buyCoinMoney = buyCoinMoney;
    }

    /**
     * Returns 0 because no field written here is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the contract with the Parcel constructor below. Inserting a field
        // here without inserting it at the same position there shifts every later read, so the
        // strings after it land in the wrong fields.
        dest.writeInt(this.orderStatus);
        dest.writeInt(this.orderType);
        dest.writeString(this.orderId);
        // countDown sits between orderId and userShippingId in both methods. Reading it with
        // readInt instead of readLong would misalign everything after it.
        dest.writeLong(this.countDown);
        dest.writeString(this.userShippingId);
        dest.writeString(this.userName);
        dest.writeString(this.userPhone);
        dest.writeString(this.provinceName);
        dest.writeString(this.cityName);
        dest.writeString(this.districtName);
        dest.writeString(this.address);
        dest.writeString(this.productPic);
        dest.writeString(this.productName);
        dest.writeString(this.productPrice);
        dest.writeString(this.paidMoney);
        dest.writeString(this.percent);
        dest.writeString(this.buyCoinMoney);
    }

    /**
     * Leaves every field at its Java default, 0 for the ints and countDown and null for the
     * strings; the bean is then filled through the setters.
     */
    public OrderInfoBean() {
    }

    /**
     * Rebuilds an instance by reading values back in write order. It is protected, so code outside
     * the package and its subclasses reaches it through CREATOR.
     */
    protected OrderInfoBean(Parcel in) {
        this.orderStatus = in.readInt();
        this.orderType = in.readInt();
        this.orderId = in.readString();
        this.countDown = in.readLong();
        this.userShippingId = in.readString();
        this.userName = in.readString();
        this.userPhone = in.readString();
        this.provinceName = in.readString();
        this.cityName = in.readString();
        this.districtName = in.readString();
        this.address = in.readString();
        this.productPic = in.readString();
        this.productName = in.readString();
        this.productPrice = in.readString();
        this.paidMoney = in.readString();
        this.percent = in.readString();
        this.buyCoinMoney = in.readString();
    }

    /**
     * Android looks up a public static field named CREATOR when it unparcels this class, so the
     * name and modifiers must stay as they are.
     */
    public static final Creator<OrderInfoBean> CREATOR = new Creator<OrderInfoBean>() {
        @Override
        public OrderInfoBean createFromParcel(Parcel source) {
            return new OrderInfoBean(source);
        }

        @Override
        public OrderInfoBean[] newArray(int size) {
            // Only allocates the array; every slot starts null.
            return new OrderInfoBean[size];
        }
    };
}
