package com.zalbemex.ping.downloads.install;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.pm.PackageInfo;
import android.content.res.AssetManager;
import android.content.res.XmlResourceParser;
import android.os.Build;
import android.text.TextUtils;

import com.vellatia.commonlibrary.thread.task.NGRunnableEnum;
import com.zalbemex.boom.R;

import java.io.File;

import org.xmlpull.v1.XmlPullParser;

import com.r2.diablo.arch.componnent.gundamx.core.FrameworkFacade;
import ui.dialog.RTDialog;
import logging.LogUtil;
import task.NamedRunnable;
import thread.ThreadDispatcher;

/**
 * 安装助手工具类。
 * 提供安装包相关操作：版本检查、包验证和安装确认对话框。
 */
public class InstallHelper {

    /**
     * Both error codes are negative, so SDK_INT >= result holds for them and the install is
     * allowed to proceed.
     */
    public static int RESULT_ERROR = -2;
    public static int RESULT_NOT_FOUND = -1;

    /**
     * 未能读取到最低 SDK 版本时的默认值
     */
    public static int DEFAULT_SDK_VERSION = 1;

    /**
     * 验证给定路径是否为可用的 APK 文件。
     *
     * @param path APK 文件的绝对路径
     * @return 文件存在且是常规文件时返回 true
     */
    public static boolean isValidApkFile(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        File file = new File(path);
        return file.exists() && file.isFile();
    }

    /**
     * 检查安装包兼容性并在需要时显示确认对话框。
     * 比较 APK 的最低 SDK 与当前设备 SDK 版本。如果不兼容，
     * 显示确认对话框，用户可选择取消或继续安装。
     *
     * @param installInfo 要检查的安装信息
     * @param callback    回调通知兼容状态或用户决定
     */
    public static void checkSdkCompatibility(final InstallInfo installInfo, final InstallCallback callback) {
        // With no callback there is nothing to notify, so neither the check nor the stats run.
        if (callback == null) {
            return;
        }
        // Callbacks from this runnable fire on an IO thread, not on the caller's thread.
        ThreadDispatcher.execute(new NamedRunnable(NGRunnableEnum.IO) {
            @Override
            public void run() {
                if (!InstallHelper.isValidApkFile(installInfo.apkPath)) {
                    // No API-check stats are sent for a missing path or a path that is not a
                    // regular file.
                    callback.onIncompatible(RESULT_NOT_FOUND);
                    return;
                }

                int result = InstallHelper.getMinSdkVersion(installInfo.apkPath);
                // Example: minSdk 24 on a device with SDK_INT 23 gives false and shows the dialog.
                // RESULT_ERROR (-2) and DEFAULT_SDK_VERSION (1) always give true.
                boolean fit = Build.VERSION.SDK_INT >= result;

                // This must be stored before checkAndPrompt, because the dialog text reads
                // info.minSdkVersion.
                installInfo.minSdkVersion = result;
                if (!fit) {
                    InstallHelper.checkAndPrompt(installInfo, callback);
                } else {
                    callback.onProceed();
                }
                // Sent right after the callback is triggered and does not wait for the user's
                // choice in the dialog.
                InstallStats.reportApiCheck(installInfo, result, fit);
            }
        });
    }

    /**
     * Returns the APK's minSdkVersion. An oversized file or a manifest without one gives
     * DEFAULT_SDK_VERSION, and any failure gives RESULT_ERROR.
     */
    public static int getMinSdkVersion(String filePath) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // N 及以上系统使用 PackageManager 查询最低支持版本。
                try {
                    File file = new File(filePath);
                    long length = file.length();
                    // Files of 2 GiB (2,147,483,648 bytes) or more are not parsed; the default
                    // value of 1 treats them as compatible.
                    if (length >= 2L * 1024 * 1024 * 1024) {
                        return DEFAULT_SDK_VERSION;
                    }
                    PackageInfo packageInfo = FrameworkFacade.getContext().getPackageManager().getPackageArchiveInfo(
                            filePath, 16384);
                    // A null result from the archive parse throws here and ends as RESULT_ERROR.
                    return packageInfo.applicationInfo.minSdkVersion;
                } catch (Throwable e) {
                    LogUtil.logThrowable(e);
                }
                return RESULT_ERROR;
            } else {
                // Before N the APK is added to a fresh AssetManager through a reflective
                // addAssetPath call, and its binary AndroidManifest.xml is walked directly.
                AssetManager assetManager = (AssetManager) Class.forName("android.content.res.AssetManager")
                        .newInstance();
                XmlResourceParser parser = null;
                try {
                    Object cookieObj = AssetManager.class.getMethod("addAssetPath", String.class)
                            .invoke(assetManager, filePath);
                    int cookie = ((Integer) cookieObj).intValue();
                    parser = assetManager.openXmlResourceParser(cookie, "AndroidManifest.xml");
                    while (parser.next() != XmlPullParser.END_DOCUMENT) {
                        if (parser.getEventType() == XmlPullParser.START_TAG) {
                            String tagName = parser.getName();
                            if ("uses-sdk".equals(tagName)) {
                                for (int i = 0; i < parser.getAttributeCount(); i++) {
                                    int colon = parser.getAttributeNameResource(i);
                                    // Matching is by resource id first; the name comparison covers
                                    // attributes that carry no resource id.
                                    switch (colon) {
                                        case android.R.attr.minSdkVersion:
                                            return parser.getAttributeIntValue(i, DEFAULT_SDK_VERSION);
                                        default:
                                            if ("minSdkVersion".equals(parser.getAttributeName(i))) {
                                                return parser.getAttributeIntValue(i, DEFAULT_SDK_VERSION);
                                            }
                                    }
                                }
                            }
                        }
                    }
                    // A manifest with no uses-sdk minSdkVersion counts as level 1.
                    return DEFAULT_SDK_VERSION;
                } finally {
                    if (parser != null) {
                        parser.close();
                    }
                    assetManager.close();
                }
            }
        } catch (Throwable e) {
            LogUtil.logThrowable(e);
        }
        return RESULT_ERROR;
    }

    public static void checkAndPrompt(final InstallInfo info, final InstallCallback callback) {
        showCancelDialog(info, callback);
    }

    public static void showCancelDialog(final InstallInfo info, final InstallCallback callback) {
        // With no live activity the dialog cannot be shown, so the install proceeds without
        // asking.
        Activity activity = FrameworkFacade.getInstance().getEnvironment().getCurrentActivity();
        if (activity == null || activity.isFinishing()) {
            callback.onProceed();
            return;
        }
        // The dialog must be built on the UI thread, while checkSdkCompatibility reaches this
        // method from an IO thread.
        ThreadDispatcher.post(new NamedRunnable(NGRunnableEnum.UI) {
            @Override
            public void run() {
                RTDialog dlg = new RTDialog.DialogBuilder(activity)
                        .setMessage(String.format(activity.getString(R.string.game_api_dialog),
                                getAndroidVersionName(info.minSdkVersion)))
                        .setNegativeButtonRes(R.string.cancel_install_text, new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                // The negative button and the cancel listener both report the
                                // choice as cinstall=false.
                                callback.onCancel();
                                InstallStats.reportApiDialog(info, false);
                            }
                        })
                        .setOnCancelListener(new DialogInterface.OnCancelListener() {

                            @Override
                            public void onCancel(DialogInterface dialog) {
                                dialog.dismiss();
                                callback.onCancel();
                                InstallStats.reportApiDialog(info, false);
                            }
                        })
                        .setPositiveButtonRes(R.string.continue_install_text,
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        InstallStats.reportApiDialog(info, true);
                                        // onProceed is moved back to an IO thread, matching the
                                        // thread it runs on when no dialog is needed.
                                        ThreadDispatcher.execute(new NamedRunnable(NGRunnableEnum.IO) {
                                            @Override
                                            public void run() {
                                                callback.onProceed();
                                            }
                                        });
                                    }
                                }).build();
                // Taps outside the dialog do not close it.
                dlg.setCanceledOnTouchOutside(false);
                dlg.showCentered();
            }
        });

    }

    /**
     * Covers levels 14 to 36 only. Any other level yields an empty string in the dialog text.
     */
    public static String getAndroidVersionName(int apiLevel) {
        switch (apiLevel) {
            case Build.VERSION_CODES.ICE_CREAM_SANDWICH:
                return "4.0";
            case Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1:
                return "4.0.3";
            case Build.VERSION_CODES.JELLY_BEAN:
                return "4.1";
            case Build.VERSION_CODES.JELLY_BEAN_MR1:
                return "4.2";
            case Build.VERSION_CODES.JELLY_BEAN_MR2:
                return "4.3";
            case Build.VERSION_CODES.KITKAT:
                return "4.4";
            case Build.VERSION_CODES.KITKAT_WATCH:
                return "4.4w";
            case Build.VERSION_CODES.LOLLIPOP:
                return "5.0";
            case Build.VERSION_CODES.LOLLIPOP_MR1:
                return "5.1";
            case Build.VERSION_CODES.M:
                return "6.0";
            case Build.VERSION_CODES.N:
                return "7.0";
            case 25:
                return "7.1";
            case 26:
                return "8.0";
            case 27:
                return "8.1";
            case 28:
                return "9";
            case 29:
                return "10";
            case 30:
                return "11";
            case 31:
                return "12";
            case 32:
                return "12L";
            case 33:
                return "13";
            case 34:
                return "14";
            case 35:
                return "15";
            case 36:
                return "16";
        }
        return "";
    }

    public interface InstallCallback {
        /**
         * 安装可以继续时调用（包兼容或用户选择继续）。
         */
        void onProceed();

        /**
         * APK 文件无效时调用。
         *
         * @param status 状态码（RESULT_NOT_FOUND）
         */
        void onIncompatible(int status);

        /**
         * 用户取消安装时调用。
         */
        void onCancel();
    }
}
