/*
 * Declares a bean type with no fields or methods of its own.
 */
package com.peltavan.auction.ui.my.bean;

public class PurchaseGoodsBean {
}
