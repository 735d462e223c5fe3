// Stand-in for the Taobao runtime-permission SDK, which no registry serves: only what the app calls.
package com.taobao.runtimepermission;

import android.content.Context;

import com.taobao.runtimepermission.request.RuntimePermissionTask;

public class PermissionRequest {
    public static Builder newBuilder(Context context, String... permissions) {
        return new Builder(context, permissions);
    }

    /** A permission request, set up and then executed. */
    public static class Builder extends RuntimePermissionTask {
        Builder(Context context, String[] permissions) {
            super(context, permissions);
        }
    }
}
