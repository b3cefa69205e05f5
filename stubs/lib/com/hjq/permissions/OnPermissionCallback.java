// Stand-in for com.hjq.permissions (XXPermissions, not served here): the result of a request.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    /** The permissions now held; allGranted is true when every requested one is. */
    void onGranted(List<String> permissions, boolean allGranted);

    /** The permissions refused; doNotAskAgain is true when the system will not ask for them again. */
    void onDenied(List<String> permissions, boolean doNotAskAgain);
}
