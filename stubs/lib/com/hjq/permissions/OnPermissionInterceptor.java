// Stand-in for com.hjq.permissions (XXPermissions, not served here): hooks around a request. The
// defaults ask at once and hand the results straight to the callback.
package com.hjq.permissions;

import android.app.Activity;
import java.util.List;

public interface OnPermissionInterceptor {
    /** Called before the system is asked; the request goes on when proceed runs. */
    default void launchPermissionRequest(Activity activity, List<String> permissions, Runnable proceed) {
        proceed.run();
    }

    default void grantedPermissionRequest(Activity activity, List<String> allPermissions,
            List<String> grantedPermissions, boolean allGranted, OnPermissionCallback callback) {
        if (callback != null) callback.onGranted(grantedPermissions, allGranted);
    }

    default void deniedPermissionRequest(Activity activity, List<String> allPermissions,
            List<String> deniedPermissions, boolean doNotAskAgain, OnPermissionCallback callback) {
        if (callback != null) callback.onDenied(deniedPermissions, doNotAskAgain);
    }

    /** Called once the request is over, skipRequest true when nothing had to be asked. */
    default void finishPermissionRequest(Activity activity, List<String> allPermissions,
            boolean skipRequest, OnPermissionCallback callback) {
    }
}
