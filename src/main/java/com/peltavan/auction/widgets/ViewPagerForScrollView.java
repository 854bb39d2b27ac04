/*
 * Declares a public class with no members, so it adds no behaviour.
 */
package com.peltavan.auction.widgets;

public class ViewPagerForScrollView {
}
