/*
 * Checks the server for a newer beta build, asks the user, and starts downloading the upgrade
 * package. checkForUpgrade calls queryNewVersion and broadcasts "notification_have_upgrade". It
 * then reports an error code or posts showUpgradeDialog. Confirming the dialog goes through
 * checkNetworkAndUpgrade to startUpgradeDownload. Without storage permission, startUpgradeDownload
 * shows a reminder and continues through startUpgradeAfterPermission once the runtime request
 * succeeds. The download goes to GameDownloadApi with a GamePkg from toGamePkg and a file path
 * from getUpgradeApkPath. Result codes: 0 cancelled, 1 confirmed. Error codes: 2 query failed, 3
 * no package info, 4 no usable activity, 5 no newer version.
 */
package com.zalbemex.ping.beta;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import app.util.FileUtils;

import com.norrirel.uikit.widget.toast.NGToast;
import com.vellatia.commonlibrary.util.APNUtil;
import com.zalbemex.ping.activity.api.StartActivityApi;
import com.zalbemex.ping.common.maga.api.model.ping_server.app.beta.DownloadResponse;
import com.zalbemex.ping.common.maga.api.model.ping_server.app.beta.DownloadResponse.ResponseValue;
import com.zalbemex.ping.common.maga.api.service.ping_server.app.BetaServiceImpl;
import com.zalbemex.ping.gamedownload.api.GameDownloadApi;
import com.zalbemex.ping.gamedownload.model.pojo.GamePkg;
import com.zalbemex.ping.gamedownload.model.pojo.PkgBase;
import com.r2.diablo.arch.component.maso.core.adapter.NGCall;
import com.r2.diablo.arch.component.maso.core.adapter.NGCallback;
import com.r2.diablo.arch.component.maso.core.adapter.NGMagaHttpCall;
import com.r2.diablo.arch.component.maso.core.base.model.NGState;
import com.r2.diablo.arch.component.maso.core.retrofit.Call;
import com.r2.diablo.arch.componnent.gundamx.core.IResultListener;
import com.r2.diablo.arch.componnent.gundamx.core.FrameworkFacade;

import java.io.File;

import callback.ResultCallback2;
import app.executor.TaskExecutor;

import core.AppInfo;
import core.PingCore;

import com.r2.diablo.arch.component.maso.core.network.net.NetworkExecutor;

import app.bonus.dialog.DialogHelper;

import ui.dialog.RTDialog;

import service.ServiceLocator;

import stat.EventTracker;
import com.zalbemex.boom.R;

public class UpgradeBetaApp {

    /**
     * Reads value.pkgBase without a null check, so value.pkgBase must be set; startUpgradeDownload
     * checks this before calling. versionCode is stored in status and versionName in savePath.
     */
    public static GamePkg toGamePkg(ResponseValue value) {
        if (value != null) {
            GamePkg gamePkg = new GamePkg();
            gamePkg.gameName = PingCore.getInstance().getApplication().getString(R.string.app_name);
            PkgBase pkgBase = new PkgBase();
            pkgBase.pkgName = value.pkgBase.pkgName;
            pkgBase.status = value.pkgBase.versionCode;
            pkgBase.savePath = value.pkgBase.versionName;
            pkgBase.size = value.pkgBase.fileSize;

            gamePkg.apkPkg = pkgBase;

            return gamePkg;
        }
        return null;
    }

    /**
     * 展示升级弹窗.
     *
     * @param activity 上下文，可能为null.
     * @param value    升级数据.
     */
    public static void showUpgradeDialog(final Activity activity, final ResponseValue value, final ResultCallback2<Integer> callback) {
        // With no activity, no dialog is shown and error 4 is reported.
        if (activity == null) {
            if (callback != null) {
                callback.onError(4, "");
            }
        } else if (!activity.isFinishing() && !activity.isDestroyed()) {
            // value is read without a null check, so callers must pass a non-null value.
            RTDialog.DialogBuilder dialogBuilder = new RTDialog.DialogBuilder(activity)
                    .setTitle(value.title)
                    .setMessage(value.description)
                    .setNeutralButtonRes(R.string.cancel, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // 取消
                            dialog.dismiss();
                            if (callback != null) {
                                callback.onResult(0);
                            }
                        }
                    })
                    // "确定"，点击之后检测网络状态
                    .setPositiveButtonRes(R.string.confirm, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The download starts before the dialog closes, and result 1 reports
                            // only that the user confirmed, not that the download succeeded.
                            checkNetworkAndUpgrade(activity, value);
                            dialog.dismiss();
                            if (callback != null) {
                                callback.onResult(1);
                            }
                        }
                    })
                    .setOnCancelListener(new DialogInterface.OnCancelListener() {
                        // Back or an outside tap reports 0, the same as the cancel button.
                        // dismiss() does not call this listener, so the cancel button reports 0
                        // only once.
                        @Override
                        public void onCancel(DialogInterface dialog) {
                            if (callback != null) {
                                callback.onResult(0);
                            }
                        }
                    });

            dialogBuilder.createAndShow();
        } else {
            if (callback != null) {
                callback.onError(4, "");
            }
        }
    }

    /**
     * 网络可用时开始升级，否则提示网络不可用.
     */
    public static void checkNetworkAndUpgrade(Activity activity, final ResponseValue value) {
        // The event is logged on every confirm, including when the network is down and nothing is
        // downloaded.
        EventTracker.newEvent("biubiu_app_update")
                .markAction().commit();

        if (APNUtil.isNetworkAvailable(activity)) {
            startUpgradeDownload(activity, value, 2);
        } else {
            NGToast.showText(R.string.network_unavailable);
        }

    }

    /**
     * 获得升级包apk的路径.
     *
     * @param context     上下文.
     * @param versionName 版本名称.
     * @param versionCode 版本code.
     * @param signMd5     md5值.
     * @return apk路径，目录不可用时为null.
     */
    public static String getUpgradeApkPath(Context context, String versionName, String versionCode, String signMd5) {
        // For example, versionName "1.2.0", versionCode "120" and signMd5 "ab" give
        // ".../upgrade_beta/ping_1.2.0_120_ab.apk"; a null signMd5 appears as "null" in the file
        // name.
        String dirName = "upgrade_beta";
        File fileDir = FileUtils.getDirectory(context, dirName);
        if (fileDir != null) {
            return new File(fileDir, "ping_" + versionName + "_" + versionCode + "_" + signMd5 + ".apk").getAbsolutePath();
        } else {
            return null;
        }
    }

    public static void startUpgradeAfterPermission(final ResponseValue value, final int type, final Boolean granted) {
        // granted is unboxed, so it must not be null; when it is false, nothing happens and no
        // callback runs.
        if (granted) {
            String[] permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
            StartActivityApi activityApi = ServiceLocator.get(StartActivityApi.class);
            activityApi.requestPermission(permissions, new IResultListener() {
                @Override
                public void onResult(Bundle bundle) {
                    int[] grantResults = bundle.getIntArray("key_grant_results");
                    // Missing or empty results stop the upgrade, and any single denied entry below
                    // also stops it.
                    if (grantResults == null || grantResults.length == 0) {
                        return;
                    }

                    boolean grantedStorage = true;
                    for (int r : grantResults) {
                        if (r != PackageManager.PERMISSION_GRANTED) {
                            grantedStorage = false;
                        }
                    }
                    if (grantedStorage) {
                        // The activity is looked up again when the result arrives; if none is
                        // current, startUpgradeDownload does nothing.
                        startUpgradeDownload(FrameworkFacade.getInstance().getEnvironment().getCurrentActivity(), value, type);
                    }
                }
            });
        }
    }

    public static void queryNewVersion(NGCallback<DownloadResponse> callback) {
        NGCall<DownloadResponse> call = BetaServiceImpl.INSTANCE.download();
        // FORCE_NET makes the query go to the network instead of using a cached answer.
        call.cacheControl(NGMagaHttpCall.CacheControl.FORCE_NET);
        call.cacheTime(60);
        NetworkExecutor.execute(call, callback);
    }

    /**
     * 开始升级.
     *
     * @param activity 上下文.
     * @param value    升级数据.
     */
    public static void startUpgradeDownload(final Activity activity, final ResponseValue value, final int type) {
        // If the activity, the value or the package info is missing, the method returns silently
        // with no toast.
        if (activity != null && value != null && value.pkgBase != null) {
            // 判断是否有权限
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                DialogHelper.showPermissionReminderIfActive(Html.fromHtml(activity.getString(R.string.permission_storage_dialog)),
                        granted -> startUpgradeAfterPermission(value, type, granted));
                return;
            }

            String apkPath = getUpgradeApkPath(activity, value.pkgBase.versionName, String.valueOf(value.pkgBase.versionCode), value.signMd5);
            GamePkg gamePkg = toGamePkg(value);
            GameDownloadApi gameDownloadApi = ServiceLocator.get(GameDownloadApi.class);
            gameDownloadApi.startAppUpgrade(gamePkg, value.appUrl, apkPath, type);
            NGToast.showText(R.string.upgrading_tip);
        }
    }

    /**
     * 检测新版本
     */
    public static void checkForUpgrade(final Activity activity, final ResultCallback2<Integer> callback) {
        queryNewVersion(new NGCallback<DownloadResponse>() {
            @Override
            public void onFailure(Call<DownloadResponse> call, NGState ngState) {
                new StringBuilder()
                        .append("upgrade#queryNewVersionHttp failed : ")
                        .append(ngState.code)
                        .append(" msg:")
                        .append(ngState.msg);
                // Query failures report error 2; the StringBuilder above is built but not used.
                if (callback != null) {
                    callback.onError(2, "");
                }
            }

            @Override
            public void onResponse(Call<DownloadResponse> call, DownloadResponse response) {
                DownloadResponse.Result result;
                ResponseValue value;
                // If the response, its data or its value is null, neither the notification nor the
                // callback is sent.
                if (response != null && (result = response.data) != null && result.value != null) {
                    value = result.value;
                    Bundle bundle = new Bundle();
                    // The bundle carries versionCode only when an upgrade applies; for example,
                    // installed 120 and server 121 with a URL give versionCode 121.
                    if (value.pkgBase != null && AppInfo.getVersionCode() < value.pkgBase.versionCode && !TextUtils.isEmpty(value.appUrl)) {
                        bundle.putInt("versionCode", value.pkgBase.versionCode);
                    }
                    // Sent on every response that has a value, with an empty bundle when no
                    // upgrade applies.
                    FrameworkFacade.getInstance().getEnvironment().sendNotification("notification_have_upgrade", bundle);
                    if (value.pkgBase == null) {
                        if (callback != null) {
                            callback.onError(3, "");
                        }
                    } else if (isUpgradeAvailable(value)) {
                        // The dialog is posted through TaskExecutor instead of being shown inside
                        // the network callback.
                        TaskExecutor.post(() -> showUpgradeDialog(activity, value, callback));
                    } else {
                        if (callback != null) {
                            callback.onError(5, "");
                        }
                    }
                }
            }
        });
    }

    public static boolean isUpgradeAvailable(ResponseValue value) {
        // Only a newer version code counts as available. Keep this test in step with the bundle
        // check in checkForUpgrade.
        return value.pkgBase != null && AppInfo.getVersionCode() < value.pkgBase.versionCode && !TextUtils.isEmpty(value.appUrl);
    }

}
