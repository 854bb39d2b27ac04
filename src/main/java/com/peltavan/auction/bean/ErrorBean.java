/*
 * Pairs an error code with a message, both set once in the constructor and afterwards only read
 * through getters.
 */
package com.peltavan.auction.bean;

/**
 * A failed request as the views see it: an error code and a message to show.
 */
public class ErrorBean {

    private int code;
    private String message;

    public ErrorBean(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
