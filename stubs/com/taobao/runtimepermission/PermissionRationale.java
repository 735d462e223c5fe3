// Stand-in for the Taobao runtime-permission SDK, which no registry serves: only what the app calls.
// The rationale text shown before a permission request: the caller's text, else one line naming the permissions.
package com.taobao.runtimepermission;

import android.content.Context;
import android.text.TextUtils;

public class PermissionRationale {
    public String transfer(Context context, String[] permissions, String defaultValue) {
        if (!TextUtils.isEmpty(defaultValue)) {
            return defaultValue;
        }
        StringBuilder sb = new StringBuilder();
        for (String permission : permissions) {
            if (sb.length() > 0) {
                sb.append(", ");
            }
            sb.append(permission.replace("android.permission.", ""));
        }
        return sb.toString();
    }
}
