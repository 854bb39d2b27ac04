/*
 * Holds one shipping address as plain strings and moves it between screens through a Parcel.
 * writeToParcel and the Parcel constructor must handle the eleven fields in the same order,
 * because Parcel strings carry no names. CREATOR is the entry Android uses to rebuild the bean
 * from the extra.
 */
package com.peltavan.auction.ui.my.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One shipping address. Address type "0" marks the default address, "1" any other. Parcelable so
 * it can travel in the "address" extra between the list, the edit form and the order screen.
 */
public class AddressBean implements Parcelable {

    /**
     * Server id of the address; AddressContract treats an empty id as a request for a new address.
     */
    private String addressId;
    private String userName;
    private String userPhone;
    /**
     * Province, city and district each come as a code plus a display name. The codes have no
     * setters, so within this class only the Parcel constructor assigns them.
     */
    private String provinceCode;
    private String provinceName;
    private String cityCode;
    private String cityName;
    private String districtCode;
    private String districtName;
    /**
     * Street and house number, without province, city and district.
     */
    private String address;
    /**
     * Held as text and never parsed here; a null value is written and read back as null by the
     * Parcel string calls.
     */
    private String addressType;

    /**
     * Leaves every field null until a setter fills it.
     */
    public AddressBean() {
    }

    public String getAddressId() {
        return addressId;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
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

    public String getProvinceCode() {
        return provinceCode;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getDistrictCode() {
        return districtCode;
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

    public String getAddressType() {
        return addressType;
    }

    public void setAddressType(String addressType) {
        this.addressType = addressType;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the wire format. A new field must be added at the same place in the Parcel
        // constructor, or every later field is read shifted by one.
        dest.writeString(this.addressId);
        dest.writeString(this.userName);
        dest.writeString(this.userPhone);
        dest.writeString(this.provinceCode);
        dest.writeString(this.provinceName);
        dest.writeString(this.cityCode);
        dest.writeString(this.cityName);
        dest.writeString(this.districtCode);
        dest.writeString(this.districtName);
        dest.writeString(this.address);
        dest.writeString(this.addressType);
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected AddressBean(Parcel in) {
        this.addressId = in.readString();
        this.userName = in.readString();
        this.userPhone = in.readString();
        this.provinceCode = in.readString();
        this.provinceName = in.readString();
        this.cityCode = in.readString();
        this.cityName = in.readString();
        this.districtCode = in.readString();
        this.districtName = in.readString();
        this.address = in.readString();
        this.addressType = in.readString();
    }

    /**
     * Android looks up this field by name when unparcelling; newArray serves typed arrays of
     * addresses.
     */
    public static final Creator<AddressBean> CREATOR = new Creator<AddressBean>() {
        @Override
        public AddressBean createFromParcel(Parcel source) {
            return new AddressBean(source);
        }

        @Override
        public AddressBean[] newArray(int size) {
            return new AddressBean[size];
        }
    };
}
