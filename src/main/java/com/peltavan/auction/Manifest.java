package com.peltavan.auction;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class Manifest {
  public static final class permission {
    /**
     * Generated from the permission declared in the app manifest; change it there, since this file
     * is regenerated.
     */
    public static final String RECEIVE_MSG = "com.peltavan.auction.permission.RECEIVE_MSG";
  }
}
