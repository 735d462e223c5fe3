/*
 * Answers whether the app currently holds a permission, either through the runtime grant check or
 * through the app-ops state. The two static methods are stateless and independent, and neither
 * calls the other.
 */
package com.r2.diablo.oneprivacy.util;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Process;

public class PermissionChecker {

    /**
     * 判断是否有权限，检查异常时按有权限处理
     */
    public static boolean hasPermission(Context context, String permission) {
        try {
            // Below API 23 there are no runtime grants, so the check is skipped and the method
            // falls through to true.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        } catch (Exception e) {
            return true;
        }

        return true;
    }

    public static boolean checkAppOpsStatus(Context context,String permissionOp, String manifestPer) {

        AppOpsManager appOps = (AppOpsManager) context
                .getSystemService(Context.APP_OPS_SERVICE);
        int mode = appOps.checkOpNoThrow(permissionOp, Process.myUid(), context.getPackageName());

        boolean bResult;
        // MODE_DEFAULT means app-ops has no opinion, so the result falls back to the manifest
        // permission grant. Any other mode yields true only when it is MODE_ALLOWED, so for
        // example MODE_IGNORED gives false.
        if (mode == AppOpsManager.MODE_DEFAULT) {
            bResult = (context.checkCallingOrSelfPermission(manifestPer) == PackageManager.PERMISSION_GRANTED);
        } else {
            bResult = (mode == AppOpsManager.MODE_ALLOWED);
        }

        return bResult;
    }

}
