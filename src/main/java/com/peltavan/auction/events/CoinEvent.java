/*
 * Holds one page of coin records with its page number and list status, all fixed at construction
 * and exposed only through getters. status is a plain int, so a value other than 1 or 2 passes
 * through unchecked.
 */
package com.peltavan.auction.events;

import android.content.Context;

import com.peltavan.auction.ui.my.bean.ShopCoinsBean;

/**
 * One page of shopping coin records for the list of the given status (1 usable, 2 expired or
 * used).
 */
public class CoinEvent {

    private ShopCoinsBean bean;
    private int pageNum;
    private int status;

    public CoinEvent(Context context, ShopCoinsBean bean, int pageNum, int status) {
        this.bean = bean;
        this.pageNum = pageNum;
        this.status = status;
    }

    public ShopCoinsBean getBean() {
        return bean;
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getStatus() {
        return status;
    }
}
