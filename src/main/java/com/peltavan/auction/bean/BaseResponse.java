/*
 * Generic wrapper filled by deserialisation from each API answer; data carries the endpoint's own
 * type T, and all fields are only read through getters.
 */
package com.peltavan.auction.bean;

/**
 * Envelope of every API answer: {"code", "message", "data"}; code 0 means success.
 */
public class BaseResponse<T> {

    private int code;
    private String message;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
