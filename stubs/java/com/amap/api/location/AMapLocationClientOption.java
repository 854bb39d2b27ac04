/*
 * The purpose is only stored here; AMap's client acts on it.
 */
package com.amap.api.location;

/**
 * Stand-in for AMap's location options: only the purpose the app sets.
 */
public class AMapLocationClientOption {

    public enum AMapLocationPurpose {
        SignIn, Transport, Sport
    }

    private AMapLocationPurpose purpose;

    public void setLocationPurpose(AMapLocationPurpose purpose) {
        this.purpose = purpose;
    }
}
