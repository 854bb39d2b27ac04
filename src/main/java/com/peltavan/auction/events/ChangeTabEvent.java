/*
 * Immutable pair of strings set once in the constructor. Neither is checked, so either may be
 * null, and a receiver comparing fragmentName must allow for that.
 */
package com.peltavan.auction.events;

/**
 * 切换Tab事件: posted sticky by MainActivity; the fragment named by fragmentName selects the inner
 * tab given by tabId.
 */
public class ChangeTabEvent {

    private String fragmentName;
    private String tabId;

    public ChangeTabEvent(String fragmentName, String tabId) {
        this.fragmentName = fragmentName;
        this.tabId = tabId;
    }

    public String getFragmentName() {
        return fragmentName;
    }

    public String getTabId() {
        return tabId;
    }
}
