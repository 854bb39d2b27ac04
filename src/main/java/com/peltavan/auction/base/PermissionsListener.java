/*
 * Receives a permission request's result: granted, or the denied list.
 */
package com.peltavan.auction.base;

import java.util.List;

public abstract interface PermissionsListener {


    void onGranted();

    void onDenied(List<String> deniedPermissions, boolean alwaysDenied);
}
