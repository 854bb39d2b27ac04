/*
 * Holds one page of shopping-coin records together with the coin balance and paging numbers, and
 * lets the whole structure pass between Android components as a Parcelable. The outer bean writes
 * its scalar fields first and then the list, and the nested ShopCoinsListBean writes its five
 * strings. Each protected Parcel constructor reads the fields back in exactly the order
 * writeToParcel wrote them. The outer constructor rebuilds the list through
 * ShopCoinsListBean.CREATOR, so both classes must change in step when a field is added or moved.
 */
package com.peltavan.auction.ui.my.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ShopCoinsBean implements Parcelable {

    private int                    pages;
    /**
     * shoppingCoins and shoppingMoneyUrl are Strings that may be null, and writeString and
     * readString carry a null through a parcel unchanged.
     */
    private String                 shoppingCoins;
    private int                    pageNum;
    private String                 shoppingMoneyUrl;
    private List<ShopCoinsListBean> list;

    public String getShoppingMoneyUrl() {
        return shoppingMoneyUrl;
    }

    public void setShoppingMoneyUrl(String shoppingMoneyUrl) {
        this.shoppingMoneyUrl = shoppingMoneyUrl;
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public String getShoppingCoins() {
        return shoppingCoins;
    }

    public void setShoppingCoins(String shoppingCoins) {
        this.shoppingCoins = shoppingCoins;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public List<ShopCoinsListBean> getList() {
        return list;
    }

    public void setList(List<ShopCoinsListBean> list) {
        this.list = list;
    }

    public ShopCoinsBean() {}

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is int, String, int, String, then the list, and the Parcel constructor
        // must read in this same order or every later field is misread.
        dest.writeInt(this.pages);
        dest.writeString(this.shoppingCoins);
        dest.writeInt(this.pageNum);
        dest.writeString(this.shoppingMoneyUrl);
        // writeTypedList records a null list as a marker, so createTypedArrayList returns null
        // rather than an empty list.
        dest.writeTypedList(this.list);
    }

    /**
     * Called by CREATOR.createFromParcel to rebuild the bean from a parcel.
     */
    protected ShopCoinsBean(Parcel in) {
        this.pages = in.readInt();
        this.shoppingCoins = in.readString();
        this.pageNum = in.readInt();
        this.shoppingMoneyUrl = in.readString();
        this.list = in.createTypedArrayList(ShopCoinsListBean.CREATOR);
    }

    /**
     * CREATOR is the static field Android looks up by name to rebuild ShopCoinsBean objects, and
     * newArray only sizes the array, leaving every slot null.
     */
    public static final Parcelable.Creator<ShopCoinsBean> CREATOR = new Parcelable.Creator<ShopCoinsBean>() {
        @Override
        public ShopCoinsBean createFromParcel(Parcel source) {return new ShopCoinsBean(source);}

        @Override
        public ShopCoinsBean[] newArray(int size) {return new ShopCoinsBean[size];}
    };

    /**
     * One coin record made of five String fields, including daysRemain and status, so parceling
     * never parses any of them.
     */
    public static class ShopCoinsListBean implements Parcelable {

        private String coin;
        private String daysRemain;
        private String productName;
        private String productImage;
        private String status;

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getCoin() {
            return coin;
        }

        public void setCoin(String coin) {
            this.coin = coin;
        }

        public String getDaysRemain() {
            return daysRemain;
        }

        public void setDaysRemain(String daysRemain) {
            this.daysRemain = daysRemain;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public String getProductImage() {
            return productImage;
        }

        public void setProductImage(String productImage) {
            this.productImage = productImage;
        }

        public ShopCoinsListBean() {}

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The order here is coin, daysRemain, productName, productImage, status, and it
            // matches the Parcel constructor below. Swapping any two would silently exchange their
            // values.
            dest.writeString(this.coin);
            dest.writeString(this.daysRemain);
            dest.writeString(this.productName);
            dest.writeString(this.productImage);
            dest.writeString(this.status);
        }

        protected ShopCoinsListBean(Parcel in) {
            this.coin = in.readString();
            this.daysRemain = in.readString();
            this.productName = in.readString();
            this.productImage = in.readString();
            this.status = in.readString();
        }

        /**
         * Used by Android directly and also by the outer bean's createTypedArrayList when it
         * rebuilds the list.
         */
        public static final Parcelable.Creator<ShopCoinsListBean> CREATOR =
                new Parcelable.Creator<ShopCoinsListBean>() {
                    @Override
                    public ShopCoinsListBean createFromParcel(Parcel source) {
                        return new ShopCoinsListBean(source);
                    }

                    @Override
                    public ShopCoinsListBean[] newArray(int size) {return new ShopCoinsListBean[size];}
                };
    }
}
