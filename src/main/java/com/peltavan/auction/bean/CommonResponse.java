package com.peltavan.auction.bean;

/**
 * Data of answers that carry no fields of their own (the server sends {}).
 */
public class CommonResponse {
}
