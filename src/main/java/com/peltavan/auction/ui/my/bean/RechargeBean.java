/*
 * Models the recharge screen's choices as two lists of selectable items: amount options and style
 * options. Each amount item implements MultiItemEntity, so a multi-type list adapter can choose a
 * row layout from its uiType. Each style item carries a numeric type, a label and an image string.
 * Both item classes hold a mutable isSelected flag that marks the current choice, and nothing here
 * limits how many items are selected at once.
 */
package com.peltavan.auction.ui.my.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class RechargeBean {


    private List<RechargeAmountListBean> mRechargeAmountListBean;
    private List<RechargeStyleListBean>  mRechargeStyleListBean;

    public List<RechargeAmountListBean> getRechargeAmountListBean() {
        return mRechargeAmountListBean;
    }

    public void setRechargeAmountListBean(List<RechargeAmountListBean> rechargeAmountListBean) {
        mRechargeAmountListBean = rechargeAmountListBean;
    }

    /**
     * An adapter working with MultiItemEntity reads getItemType to choose a view type, so changing
     * uiType through setUiType changes the layout used for this row.
     */
    public static class RechargeAmountListBean implements MultiItemEntity {

        private boolean isSelected;
        /**
         * The amount is kept as a String, so it is neither parsed nor checked here.
         */
        private String  recharge_amount;
        private int     uiType;

        public int getUiType() {
            return uiType;
        }

        public void setUiType(int uiType) {
            this.uiType = uiType;
        }

        public RechargeAmountListBean(boolean isSelected, String recharge_amount, int uiType) {
            this.isSelected = isSelected;
            this.recharge_amount = recharge_amount;
            this.uiType = uiType;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }

        public String getRecharge_amount() {
            return recharge_amount;
        }

        public void setRecharge_amount(String recharge_amount) {
            this.recharge_amount = recharge_amount;
        }

        /**
         * Delegates to getUiType, so getItemType and getUiType always return the same value.
         */
        @Override
        public int getItemType() {
            return getUiType();
        }
    }

    public static class RechargeStyleListBean {

        private boolean isSelected;
        private String  recharge_style;
        private String  recharge_img;
        /**
         * type is the numeric code for the style, while recharge_style and recharge_img are
         * display strings stored exactly as given.
         */
        private int     type;

        public RechargeStyleListBean(boolean isSelected, String recharge_style, String recharge_img, int type) {
            this.isSelected = isSelected;
            this.recharge_style = recharge_style;
            this.recharge_img = recharge_img;
            this.type = type;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }

        public String getRecharge_style() {
            return recharge_style;
        }

        public void setRecharge_style(String recharge_style) {
            this.recharge_style = recharge_style;
        }

        public String getRecharge_img() {
            return recharge_img;
        }

        public void setRecharge_img(String recharge_img) {
            this.recharge_img = recharge_img;
        }
    }
}
