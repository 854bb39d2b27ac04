/*
 * A BaseEvent subclass with no fields; only its type carries meaning to subscribers.
 */
package com.peltavan.auction.events;

/**
 * 忘记密码 修改密码成功
 */
public class ResetPasswordEvent extends BaseEvent {

    public ResetPasswordEvent() {
    }
}
