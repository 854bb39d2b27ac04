/*
 * Carries the static part of an auction detail (prices, fee, collect flag, name, ids, rules and
 * two picture lists) and can be passed through an Android Parcel. writeToParcel and the protected
 * Parcel constructor must write and read the same fields in the same order, which differs from the
 * order in which the fields are declared. The three nested beans are Parcelable too, so their
 * lists travel as typed lists through each class's CREATOR.
 */
package com.peltavan.auction.ui.home.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 描述：竞拍详情 - 静态数据
 */
public class AuctionDetailStaticBean implements Parcelable {

    /**
     * Declared first but written to the parcel last, after ruleDetail.
     */
    private long countdown;   // 倒计时
    private String ruleDetail;  //  详细规则

    public long getCountdown() {
        return countdown;
    }

    public void setCountdown(long countdown) {
        this.countdown = countdown;
    }

    public String getRuleDetail() {
        return ruleDetail;
    }

    public void setRuleDetail(String ruleDetail) {
        this.ruleDetail = ruleDetail;
    }

    /**
     * 加价幅度
     */
    private String increasePrice;

    public String getIncreasePrice() {
        return increasePrice;
    }

    public void setIncreasePrice(String increasePrice) {
        this.increasePrice = increasePrice;
    }

    /**
     * 手续费
     */
    private String poundage;

    public String getPoundage() {
        return poundage;
    }

    public void setPoundage(String poundage) {
        this.poundage = poundage;
    }

    /**
     * 是否收藏本竞拍 0-未收藏 1-已收藏
     */
    private int isCollect;

    public int getIsCollect() {
        return isCollect;
    }

    public void setIsCollect(int isCollect) {
        this.isCollect = isCollect;
    }

    /**
     * 竞拍商品名称
     */
    private String productName;

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    /**
     * 商品价格
     */
    private String productPrice;

    public String getProductPrice() {
        return productPrice;
    }

    public void setProductPrice(String productPrice) {
        this.productPrice = productPrice;
    }

    /**
     * 详细介绍图
     */
    private List<DetailPicsBean> detailPics;

    /**
     * Returns the stored list itself, not a copy, so edits by the caller change this bean.
     */
    public List<DetailPicsBean> getDetailPics() {
        return detailPics;
    }

    public void setDetailPics(List<DetailPicsBean> detailPics) {
        this.detailPics = detailPics;
    }

    /**
     * Wraps a single image address, and its parcel form is just that one string, which may be
     * null.
     */
    public static class DetailPicsBean implements Parcelable {
        private String img;

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }


        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.img);
        }

        public DetailPicsBean() {
        }

        /**
         * Reads back the single string written by writeToParcel; because the constructor is
         * protected, outside code rebuilds instances from a parcel through CREATOR.
         */
        protected DetailPicsBean(Parcel in) {
            this.img = in.readString();
        }

        /**
         * Lets the platform rebuild DetailPicsBean objects, including those inside the outer
         * bean's typed list; newArray yields an array of nulls of the given size.
         */
        public static final Parcelable.Creator<DetailPicsBean> CREATOR = new Parcelable.Creator<DetailPicsBean>() {
            @Override
            public DetailPicsBean createFromParcel(Parcel source) {
                return new DetailPicsBean(source);
            }

            @Override
            public DetailPicsBean[] newArray(int size) {
                return new DetailPicsBean[size];
            }
        };
    }

    /**
     * 主图（轮播图）
     */
    private List<MasterPicsBean> masterPics;

    public List<MasterPicsBean> getMasterPics() {
        return masterPics;
    }

    public void setMasterPics(List<MasterPicsBean> masterPics) {
        this.masterPics = masterPics;
    }

    /**
     * Has the same one-string parcel layout as DetailPicsBean but is a separate type with its own
     * CREATOR, and the outer bean reads masterPics with this CREATOR.
     */
    public static class MasterPicsBean implements Parcelable {
        private String img;

        public String getImg() {
            return img;
        }

        public void setImg(String img) {

            this.img = img;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.img);
        }

        public MasterPicsBean() {
        }

        protected MasterPicsBean(Parcel in) {
            this.img = in.readString();
        }

        public static final Parcelable.Creator<MasterPicsBean> CREATOR = new Parcelable.Creator<MasterPicsBean>() {
            @Override
            public MasterPicsBean createFromParcel(Parcel source) {
                return new MasterPicsBean(source);
            }

            @Override
            public MasterPicsBean[] newArray(int size) {
                return new MasterPicsBean[size];
            }
        };
    }

    /**
     * 竞拍规则
     */
    private List<RuleBean> rule;

    public List<RuleBean> getRule() {
        return rule;
    }

    public void setRule(List<RuleBean> rule) {
        this.rule = rule;
    }

    public static class RuleBean implements Parcelable {
        /**
         * 竞拍规则对应的值
         */
        private String value;
        /**
         * 竞拍规则
         */
        private String key;

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes value before key, and the Parcel constructor reads them in that order; changing
         * the order on only one side would swap the two strings.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.value);
            dest.writeString(this.key);
        }

        public RuleBean() {
        }

        protected RuleBean(Parcel in) {
            this.value = in.readString();
            this.key = in.readString();
        }

        public static final Parcelable.Creator<RuleBean> CREATOR = new Parcelable.Creator<RuleBean>() {
            @Override
            public RuleBean createFromParcel(Parcel source) {
                return new RuleBean(source);
            }

            @Override
            public RuleBean[] newArray(int size) {
                return new RuleBean[size];
            }
        };
    }

    /**
     * 竞拍专场id
     */
    private String auctionId;

    public String getAuctionId() {
        return auctionId;
    }

    public void setAuctionId(String auctionId) {
        this.auctionId = auctionId;
    }

    /**
     * 竞拍商品id
     */
    private String auctionProdId;

    public String getAuctionProdId() {
        return auctionProdId;
    }

    public void setAuctionProdId(String auctionProdId) {
        this.auctionProdId = auctionProdId;
    }

    /**
     * Leaves every field at its default: null strings and lists, and zero for isCollect and
     * countdown.
     */
    public AuctionDetailStaticBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The field order here is the parcel format: increasePrice, poundage, isCollect, productName,
     * productPrice, the three lists, the two ids, ruleDetail, then countdown. A field added to the
     * class must be written and read at the same position on both sides, or every later value is
     * read from the wrong bytes.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.increasePrice);
        dest.writeString(this.poundage);
        dest.writeInt(this.isCollect);
        dest.writeString(this.productName);
        dest.writeString(this.productPrice);
        // A null list is written as a count of -1 and read back as null rather than as an empty
        // list, while an empty list stays empty.
        dest.writeTypedList(this.detailPics);
        dest.writeTypedList(this.masterPics);
        dest.writeTypedList(this.rule);
        dest.writeString(this.auctionId);
        dest.writeString(this.auctionProdId);
        dest.writeString(this.ruleDetail);
        dest.writeLong(this.countdown);
    }

    /**
     * Mirrors writeToParcel step by step; isCollect uses readInt and countdown uses readLong to
     * match writeInt and writeLong, since a size mismatch shifts every later read.
     */
    protected AuctionDetailStaticBean(Parcel in) {
        this.increasePrice = in.readString();
        this.poundage = in.readString();
        this.isCollect = in.readInt();
        this.productName = in.readString();
        this.productPrice = in.readString();
        // Each list is rebuilt as a new ArrayList through its element type's CREATOR, so the
        // restored bean shares no list with the bean that was written.
        this.detailPics = in.createTypedArrayList(DetailPicsBean.CREATOR);
        this.masterPics = in.createTypedArrayList(MasterPicsBean.CREATOR);
        this.rule = in.createTypedArrayList(RuleBean.CREATOR);
        this.auctionId = in.readString();
        this.auctionProdId = in.readString();
        this.ruleDetail = in.readString();
        this.countdown = in.readLong();
    }

    /**
     * Used by the platform, and by any reader of a parcel holding this class, to rebuild the bean;
     * createFromParcel defers to the protected constructor.
     */
    public static final Parcelable.Creator<AuctionDetailStaticBean> CREATOR = new Parcelable.Creator<AuctionDetailStaticBean>() {
        @Override
        public AuctionDetailStaticBean createFromParcel(Parcel source) {
            return new AuctionDetailStaticBean(source);
        }

        @Override
        public AuctionDetailStaticBean[] newArray(int size) {
            return new AuctionDetailStaticBean[size];
        }
    };

}
