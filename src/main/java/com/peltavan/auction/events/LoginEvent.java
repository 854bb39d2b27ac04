/*
 * Carries the user's UserInfo as given; it is set once and never checked, so it may be null.
 */
package com.peltavan.auction.events;

import com.peltavan.auction.bean.UserInfo;

/**
 * Posted after a successful login or registration; EventController stores the user.
 */
public class LoginEvent extends BaseEvent {

    private UserInfo info;

    public LoginEvent(UserInfo info) {
        this.info = info;
    }

    public UserInfo getInfo() {
        return info;
    }
}
