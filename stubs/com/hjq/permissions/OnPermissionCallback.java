/*
 * Stand-in for XXPermissions' result callback (com.hjq.permissions, not served by any registry
 * here): the two members the app implements.
 */
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {

    /** The permissions that were granted; all is true when every requested one was. */
    void onGranted(List<String> permissions, boolean all);

    /** The permissions that were refused; never is true when one of them may not be asked again. */
    void onDenied(List<String> permissions, boolean never);
}
