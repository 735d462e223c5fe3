// Stand-in for the Taobao runtime-permission SDK, which no registry serves: only what the app calls.
package com.taobao.runtimepermission;

import android.content.Context;

import com.taobao.runtimepermission.request.RuntimePermissionTask;

public class RuntimePermissionHelper {
    public static RuntimePermissionTask buildPermissionTask(Context context, String... permissions) {
        return new RuntimePermissionTask(context, permissions);
    }
}
