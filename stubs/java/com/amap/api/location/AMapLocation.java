/*
 * Province and city stay null; AMap fills them on success.
 */
package com.amap.api.location;

/**
 * Stand-in for AMap's location result (the location device and service are not available here).
 */
public class AMapLocation {

    /** Error code the stand-in reports: no location could be had. */
    public static final int ERROR_CODE_FAILURE_LOCATION = 12;

    private final int errorCode;
    private String province;
    private String city;

    public AMapLocation(int errorCode) {
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }
}
