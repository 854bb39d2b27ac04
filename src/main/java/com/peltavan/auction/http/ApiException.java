/*
 * Unchecked, so it can travel through RxJava as onError; getCode gives the server's code for
 * branching.
 */
package com.peltavan.auction.http;

/**
 * An answer whose envelope code is not success; the message is the server's.
 */
public class ApiException extends RuntimeException {

    private int code;

    public ApiException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
