/*
 * An event with no fields; it does not extend BaseEvent, so EventController.handleMessage cannot
 * take it.
 */
package com.peltavan.auction.events;

/**
 * 修改地址成功
 */
public class EditAddressEvent {

    public EditAddressEvent() {
    }
}
