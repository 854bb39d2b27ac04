/*
 * Any result other than 1, including the unset default 0, counts as unpaid.
 */
package com.peltavan.auction.ui.my.bean;

/**
 * Server answer to a pay status query; result 1 means paid.
 */
public class PayStatusBean {

    private int result;

    public int getResult() {
        return result;
    }
}
