/*
 * A marker event with no fields, posted by EventController once the local user data has been
 * cleared.
 */
package com.peltavan.auction.events;

public class LogoutSuccessEvent extends BaseEvent {
    /**
     * 提供给其他功能模块接收使用**/
}
