package com.hjq.permissions;

import java.util.List;

/**
 * Part of the XXPermissions stand-in (not served): what a permission request reports.
 */
public interface OnPermissionCallback {

    void onGranted(List<String> permissions, boolean all);

    void onDenied(List<String> permissions, boolean never);
}
