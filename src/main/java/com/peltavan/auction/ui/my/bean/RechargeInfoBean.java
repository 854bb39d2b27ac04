/*
 * Holds the recharge amounts from the server. Each row is a MultiItemEntity, so a multi-type list
 * adapter can pick a layout from getItemType.
 */
package com.peltavan.auction.ui.my.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * Recharge rule: the preset amounts, each with the presentCoin given on top.
 */
public class RechargeInfoBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One amount row. itemType 0 is a preset amount from the server, 1 the custom amount row the
     * screen adds itself.
     */
    public static class ListBean implements MultiItemEntity {

        private String rechargeMoney;
        /**
         * presentCoin arrives as an int while rechargeMoney stays text, so only the money needs
         * parsing.
         */
        private int presentCoin;
        private int itemType;

        public String getRechargeMoney() {
            return rechargeMoney;
        }

        public void setRechargeMoney(String rechargeMoney) {
            this.rechargeMoney = rechargeMoney;
        }

        public int getPresentCoin() {
            return presentCoin;
        }

        /**
         * Server rows keep itemType 0, the int default; the screen sets 1 only on the row it adds
         * itself.
         */
        public void setItemType(int itemType) {
            this.itemType = itemType;
        }

        @Override
        public int getItemType() {
            return itemType;
        }
    }
}
