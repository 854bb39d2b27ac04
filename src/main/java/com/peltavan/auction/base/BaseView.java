package com.peltavan.auction.base;

/**
 * 基础的View接口，使符合规范
 */
public interface BaseView {

}
