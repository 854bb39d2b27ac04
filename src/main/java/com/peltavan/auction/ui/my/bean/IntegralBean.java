/*
 * Declares a bean type that holds no fields and defines no methods.
 */
package com.peltavan.auction.ui.my.bean;

public class IntegralBean {
}
