/*
 * Declares an empty type with no fields, methods or explicit constructors.
 */
package com.peltavan.auction.ui.home.bean;

public class AuctionDetailDynamicBean {
}
