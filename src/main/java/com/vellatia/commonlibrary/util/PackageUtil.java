/*
 * Static helpers around PackageManager. They look up installed packages, read this app's version,
 * meta-data and permissions, read an APK file's version code and launch other apps. Most catch
 * exceptions, log them through L, and fall back to null, 0 or false, so callers test the return
 * value instead of handling exceptions. openAppLauncher builds its intent in generateAppIntent and
 * reports only whether startActivity succeeded.
 */
package com.vellatia.commonlibrary.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.vellatia.commonlibrary.stat.log.L;

import java.util.ArrayList;
import java.util.Arrays;

@SuppressWarnings("unused")
public class PackageUtil {


    /**
     * Built lazily and shared: every caller gets the same mutable list, so changes a caller makes
     * persist for later callers.
     */
    private static ArrayList<String> mFilterList;

    public static ArrayList<String> getAppFilterList() {
        if (mFilterList == null) {
            mFilterList = new ArrayList<String>(Arrays.asList("com.android.mms", "com.android.phone"));
        }
        return mFilterList;
    }

    /**
     * 获取已安装 package 的信息
     * @param context Context
     * @param pkgName package name 包名
     * @return null if package not found
     */
    public static PackageInfo getPackageInfo(Context context, String pkgName) {
        PackageInfo pkg = null;
        try {
            // Flags 0 ask only for basic package info. Any exception, not only an unknown name, is
            // logged and gives null.
            pkg = context.getPackageManager().getPackageInfo(pkgName, 0);
        } catch (Exception e) {
            L.w(e);
        }
        return pkg;
    }
    /**
     * 获取已安装 package 的信息中的对应路径
     * @param context Context
     * @param pkgName package name 包名
     * @return null if package not found
     */
    public static String getSourceDir(Context context, String pkgName) {
        PackageInfo packageInfo =  getPackageInfo(context,pkgName);
        return  packageInfo==null? null : packageInfo.applicationInfo.sourceDir;

    }


    /**
     * 判定指定 package 是否已安装
     * @param context Context
     * @param pkgName package name 包名
     * @return true if installed
     */
    public static boolean checkAppInstalled(Context context, String pkgName) {
        PackageInfo packageInfo = getPackageInfo(context, pkgName);
        return packageInfo != null;
    }

    /**
     * Reads the int versionCode of this app; any failure yields 0.
     */
    public static int getVersionCode(Context context) {
        int code = 0;
        try {
            code = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (Exception e) {
            L.w(e);
        }
        return code;
    }


    /**
     * Yields null when the lookup fails.
     */
    public static String getVersionName(Context context) {
        String versionName = null;
        try {
            versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            L.w(e);
        }
        return versionName;
    }

    public static int getApkVersion(Context ctx, String apkPath) {
        // Parses the APK file at apkPath without installing it. An unparsable file gives 0, but
        // exceptions from the call itself are not caught here.
        PackageInfo info = ctx.getPackageManager().getPackageArchiveInfo(apkPath,
                PackageManager.GET_ACTIVITIES);
        return info != null ? info.versionCode : 0;
    }


    public static String getMetaData(Context context, String metaDataKey) {
        if (metaDataKey == null) {
            L.w("Argument 'metaDataKey' should not be null!");
            return null;
        }
        String value = null;
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA);
            // metaData is null when the manifest has no meta-data. The resulting
            // NullPointerException is caught below, so the method returns null. A key holding a
            // non-string value also gives null from getString.
            value = info.metaData.getString(metaDataKey);
        } catch (Exception e) {
            L.w("Exception on getMetaData(), key: %s", metaDataKey);
            L.w(e);
        }
        return value;
    }


    /**
     * Both strings go through VersionInfo.parse, and the result is VersionInfo.compareTo's.
     */
    public static int compareVersion(String ver1, String ver2) {
        VersionInfo version1 = VersionInfo.parse(ver1);
        VersionInfo version2 = VersionInfo.parse(ver2);
        return version1.compareTo(version2);
    }

    public static boolean isPermissionGranted(Context context, String permission) {
        boolean granted = false;
        try {
            PackageManager pm = context.getPackageManager();
            // Checks whether this app currently holds the permission, not just whether it requests
            // it.
            int result = pm.checkPermission(permission, context.getPackageName());
            granted = (result == PackageManager.PERMISSION_GRANTED);
        } catch (Exception e) {
            L.w("Exception on isPermissionDefined(), permission: %s", permission);
            L.w(e);
        }
        return granted;
    }


    public static boolean isPermissionDefined(Context context, String permission) {
        boolean defined = false;
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo pkgInfo = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS);
            // Lists what the manifest requests, whether or not it is granted. The match below is
            // an exact string comparison.
            String[] permissions = pkgInfo.requestedPermissions;
            if (permissions != null) {
                for (String p : permissions) {
                    if (p != null && p.equals(permission)) {
                        defined = true;
                        break;
                    }
                }
            }
        } catch (Exception e) {
            L.w("Exception on isPermissionDefined(), permission: %s", permission);
            L.w(e);
        }
        return defined;
    }

    public static boolean openAppLauncher(Context context, String pkgName) {
        // With no action, generateAppIntent uses the package's launcher intent.
        return openAppLauncher(context, pkgName, null, null);
    }

    public static boolean openAppLauncher(Context context, String pkgName, String action, String data) {
        Intent launchIntent = generateAppIntent(context, pkgName, action, data);
        boolean ret = false;
        if (launchIntent != null) {
            try {
                // setFlags replaces any flags on the intent. NEW_TASK allows starting from a
                // non-Activity context. Failures such as a missing activity are swallowed, giving
                // false.
                launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(launchIntent);
                ret = true;
            } catch (Exception e) {
            }
        }
        return ret;
    }

    private static Intent generateAppIntent(Context context, String pkgName, String action, String data) {
        Intent result;
        // With an action, an implicit intent is built and limited to pkgName when given. A data
        // string that fails to parse is dropped.
        if (action != null) {
            result = new Intent(action);
            if (data != null) {
                try {
                    Uri uri = Uri.parse(data);
                    result.setData(uri);
                } catch (Exception e) {
                }
            }
            if (pkgName != null) {
                result.setPackage(pkgName);
            }
        } else {
            PackageManager pm = context.getPackageManager();
            // Without an action, data is ignored. A package with no launcher activity gives null,
            // so openAppLauncher returns false.
            result = pm.getLaunchIntentForPackage(pkgName);
        }
        return result;
    }
}
