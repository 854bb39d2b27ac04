package com.peltavan.auction.events;

/**
 * eventBus的基类，如果之后若有eventBus子类，可将公共的方法写在这里
 */

public class BaseEvent {

}
