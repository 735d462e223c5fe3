/*
 * Checks the server for a newer app version and decides whether to show an upgrade dialog, then
 * routes the user's confirmation to the Play Store, a market app or an in-app APK download. A
 * check goes from checkUpgrade to queryNewVersionHttp and then tryUpgrade, where the version
 * comparison, the force flag, a 24-hour activity rule and a seven-day snooze after a cancel decide
 * whether showUpgradeDialog is posted to the UI thread. Every decision path also sends
 * notification_have_upgrade, whose bundle holds versionCode only when an upgrade applies. When
 * offline, a single static NetworkStateReceiver waits for connectivity and reruns the check once.
 * Snooze and activity state live in SharedPreferences under fixed keys shared by the read and
 * write methods.
 */
package com.zalbemex.ping.upgrade;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import app.util.FileUtils;
import app.util.JsonUtils;
import app.util.SharedPrefsHelper;

import com.norrirel.uikit.widget.toast.NGToast;
import com.vellatia.commonlibrary.util.APNUtil;
import com.zalbemex.ping.activity.api.StartActivityApi;
import com.zalbemex.ping.common.maga.api.model.ping_server.app.upgrade.UpgradeResponse;
import com.zalbemex.ping.common.maga.api.service.ping_server.app.UpgradeServiceImpl;
import com.zalbemex.ping.dynamicconfig.DynamicConfigCenter;
import com.zalbemex.ping.gamedownload.api.GameDownloadApi;
import com.zalbemex.ping.gamedownload.model.pojo.PkgBase;
import com.zalbemex.ping.image.AbsImageLoader;
import com.zalbemex.ping.image.util.ImageUtil;
import com.r2.diablo.arch.component.maso.core.adapter.NGCall;
import com.r2.diablo.arch.component.maso.core.adapter.NGCallback;
import com.r2.diablo.arch.component.maso.core.adapter.NGMagaHttpCall;
import com.r2.diablo.arch.component.maso.core.base.model.NGState;
import com.r2.diablo.arch.component.maso.core.retrofit.Call;
import com.r2.diablo.arch.componnent.gundamx.core.IResultListener;
import com.r2.diablo.arch.componnent.gundamx.core.FrameworkFacade;

import java.io.File;

import ext.DensityUtil;

import core.PingCore;
import core.AppInfo;

import ui.dialog.RTDialog;

import stat.EventTracker;


import app.bonus.dialog.DialogHelper;

import callback.ResultCallback;
import app.executor.TaskExecutor;

import config.CustomConfigHelper;

import service.ServiceLocator;
import com.zalbemex.boom.R;

/**
 * 包升级管理
 * <p>
 * 包含包升级相关工具函数
 */
public class Upgrade {
    /**
     * Seven days in milliseconds: 24*60*60*1000*7 = 604,800,000. It is computed in int arithmetic,
     * stays below Integer.MAX_VALUE and is then widened to long.
     */
    private static final long SEVEN_DAYS = 24 * 60 * 60 * 1000 * 7;

    /**
     * Holds at most one registered receiver. registerNetworkReceiver overwrites it without
     * unregistering, so callers unregister first, as checkUpgrade does.
     */
    public static NetworkStateReceiver networkReceiver;

    /**
     * 主动检测更新
     * http style
     */
    public static void checkUpgradeSilently(final Activity activity, boolean hasNetworkEnvInvoke) {
        // Passes no callback, so the outcome shows up only as the dialog and the have-upgrade
        // notification.
        checkUpgrade(activity, hasNetworkEnvInvoke, null);
    }

    /**
     * 检查更新，无网络时等待网络恢复后再检查
     */
    public static void checkUpgrade(final Activity activity, boolean hasNetworkEnvInvoke, final ResultCallback<Boolean> callback) {
        // Any state other than UNAVAILABLE counts as online, mobile data included.
        boolean isNetworkAvailable = APNUtil.getNetworkState(FrameworkFacade.getContext()) != APNUtil.NetworkState.UNAVAILABLE;
        if (isNetworkAvailable) {
            queryNewVersionHttp(activity, hasNetworkEnvInvoke, callback);
        } else {
            // Clears any earlier receiver so repeated offline checks leave only one registered.
            unregisterNetworkReceiver();
            registerNetworkReceiver(new ConnectListener() {
                @Override
                public void onConnect() {
                    // Reruns the check without the original callback, which was already told false
                    // below.
                    checkUpgradeSilently(activity, hasNetworkEnvInvoke);
                    // Removes the receiver after the first connect, so later connectivity changes
                    // trigger no further checks.
                    releaseNetworkListener();
                }
            });
            // Offline callers get false at once; the deferred check never reports to this
            // callback.
            if (callback != null) {
                callback.onResult(false);
            }
        }
    }

    public static void releaseNetworkListener() {
        unregisterNetworkReceiver();
    }

    /**
     * 处理升级检查结果
     */
    public static boolean tryUpgrade(final Activity activityContext, boolean invokeDirect, final UpgradeResponse.ResponseValue upgradeValue) {
        return promptUpgradeIfNewer(activityContext, invokeDirect, upgradeValue);
    }

    /**
     * 显示系统升级弹窗
     *
     * @return true 表示有升级
     */
    public static boolean promptUpgradeIfNewer(final Activity activityContext, boolean invokeDirect, final UpgradeResponse.ResponseValue upgradeValue) {
        // When this config is enabled, the rules in promptUpgradeIfNeeded apply instead; they also
        // accept a forced package at the installed version.
        if (CustomConfigHelper.isEnabled()) {
            return promptUpgradeIfNeeded(activityContext, invokeDirect, upgradeValue);
        }
        // The bundle stays empty unless a strictly newer version with a download URL exists.
        // Listeners can tell the two cases apart by the presence of versionCode.
        Bundle data = new Bundle();
        if (upgradeValue.pkgBase != null &&
                (AppInfo.getVersionCode() < upgradeValue.pkgBase.versionCode &&
                        !TextUtils.isEmpty(upgradeValue.appUrl))) {
            data.putInt("versionCode", upgradeValue.pkgBase.versionCode);
        }
        // Sent before the snooze checks, so listeners learn of an upgrade even when no dialog
        // follows.
        FrameworkFacade.getInstance().getEnvironment().sendNotification("notification_have_upgrade", data);

        // Example: installed 100, server 101 with a non-empty appUrl passes; server 100 fails.
        if (upgradeValue.pkgBase != null &&
                AppInfo.getVersionCode() < upgradeValue.pkgBase.versionCode &&
                !TextUtils.isEmpty(upgradeValue.appUrl)) {
            // Forced upgrades skip both quiet rules and always prompt.
            if (!upgradeValue.force) {
                // invokeDirect true marks a user-started check, which bypasses the 24-hour and
                // snooze rules.
                if (!invokeDirect && wasRecentlyActive(activityContext)) {
                    return false;
                }
                // Example: the user cancelled version 101 three days ago, so isCancelExpired is
                // false and no prompt appears.
                if (!invokeDirect && !isCancelExpired(activityContext, upgradeValue.pkgBase.versionCode)) {
                    return false;
                }
            }
            EventTracker.create("dlg_appupdate")
                    .put("operating", "qd")
                    .commit();
            // Returns true once the dialog is posted. showUpgradeDialog may still do nothing if
            // the activity is finishing by then.
            TaskExecutor.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    showUpgradeDialog(activityContext, upgradeValue);
                }
            });
            return true;
        }
        return false;
    }

    public static boolean promptUpgradeIfNeeded(final Activity activityContext, boolean invokeDirect, final UpgradeResponse.ResponseValue upgradeValue) {
        Bundle data = new Bundle();
        // Also fills the bundle for a forced package at the installed version. Example: installed
        // 100, server 100 with force true puts versionCode 100.
        if (upgradeValue.pkgBase != null &&
                (AppInfo.getVersionCode() < upgradeValue.pkgBase.versionCode ||
                        (upgradeValue.force && AppInfo.getVersionCode() == upgradeValue.pkgBase.versionCode)) &&
                !TextUtils.isEmpty(upgradeValue.appUrl)) {
            data.putInt("versionCode", upgradeValue.pkgBase.versionCode);
        }
        FrameworkFacade.getInstance().getEnvironment().sendNotification("notification_have_upgrade", data);

        // A null pkgBase returns false after an empty-bundle notification has gone out.
        if (upgradeValue.pkgBase == null) {
            return false;
        }
        // Example: installed 100, server 100. With force true, canForceUpgrade passes and the
        // dialog shows; with force false, needsUpgrade fails and the method returns false.
        boolean shouldUpgrade = needsUpgrade(upgradeValue) || (upgradeValue.force && canForceUpgrade(upgradeValue));
        if (!shouldUpgrade) {
            return false;
        }

        // Same quiet rules as promptUpgradeIfNewer, applied only to optional upgrades from
        // automatic checks.
        if (!upgradeValue.force) {
            if (!invokeDirect && wasRecentlyActive(activityContext)) {
                return false;
            }
            if (!invokeDirect && !isCancelExpired(activityContext, upgradeValue.pkgBase.versionCode)) {
                return false;
            }
        }

        EventTracker.create("dlg_appupdate")
                .put("operating", "qd")
                .commit();

        TaskExecutor.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showUpgradeDialog(activityContext, upgradeValue);
            }
        });
        return true;
    }

    /**
     * 强制升级包自身条件
     */
    public static boolean canForceUpgrade(UpgradeResponse.ResponseValue upgradeValue) {
        // Uses <=, so a package at the installed version qualifies. Like needsUpgrade, it requires
        // a non-empty appUrl.
        return upgradeValue.pkgBase != null &&
                (AppInfo.getVersionCode() <= upgradeValue.pkgBase.versionCode &&
                        !TextUtils.isEmpty(upgradeValue.appUrl));
    }

    /**
     * 是否需升级包
     */
    public static boolean needsUpgrade(UpgradeResponse.ResponseValue upgradeValue) {
        // Strictly newer versions only, and the download URL must be present.
        return upgradeValue.pkgBase != null &&
                (AppInfo.getVersionCode() < upgradeValue.pkgBase.versionCode &&
                        !TextUtils.isEmpty(upgradeValue.appUrl));
    }

    /**
     * 24小时内有活跃行为
     */
    public static boolean wasRecentlyActive(Context context) {
        SharedPreferences sharedPref = SharedPrefsHelper.getPreferences(context);
        // A missing key defaults to now, giving a difference of 0 and a true result. A device with
        // no recorded activity time is therefore treated as recently active, and automatic
        // optional prompts are suppressed.
        long lastActiveTime = sharedPref.getLong("sp_activite_time", System.currentTimeMillis());
        long now = System.currentTimeMillis();
        // 86,400,000 ms equals 24*60*60*1000, one day.
        return (now - lastActiveTime) < 86400000;
    }

    /**
     * 显示更新弹窗
     */
    public static void showUpgradeDialog(final Activity activityContext, final UpgradeResponse.ResponseValue upgradeValue) {
        // Needed because the dialog is posted asynchronously, and the activity may be gone before
        // it runs.
        if (activityContext == null || activityContext.isFinishing() || activityContext.isDestroyed()) {
            return;
        }
        View dialogView = LayoutInflater.from(activityContext).inflate(R.layout.dlg_upgrade, null);
        // Not cancelable, so the back key cannot close it; only the buttons can.
        final RTDialog dialog = new RTDialog.DialogBuilder(activityContext)
                .setCustomView(dialogView)
                .setCancelable(false)
                .build();
        EventTracker.create("update_warning")
                .asShow()
                .commit();
        final ImageView topIconView = dialogView.findViewById(R.id.header_img);
        TextView descTextView = dialogView.findViewById(R.id.description);
        final TextView cancelTextView = dialogView.findViewById(R.id.tv_cancel);
        final TextView confirmTextView = dialogView.findViewById(R.id.tv_confirm);

        // The header image appears only when a URL is given. Its 12 dp radius is converted to
        // pixels, and only the top corners are rounded.
        if (!TextUtils.isEmpty(upgradeValue.imageUrl) && topIconView != null) {
            int radius = DensityUtil.dpToPx(topIconView.getContext(), 12f);
            ImageUtil.loadRoundImage(upgradeValue.imageUrl, topIconView, R.color.default_colour_dark_grey, radius, 0f, AbsImageLoader.CornerType.TOP);
            topIconView.setVisibility(View.VISIBLE);
        }
        // With no description, the layout's own text is left in place.
        if (!TextUtils.isEmpty(upgradeValue.description)) {
            descTextView.setText(upgradeValue.description);
        }

        cancelTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Starts the seven-day snooze for this version code, which later automatic checks
                // honour.
                recordCancel(activityContext, upgradeValue.pkgBase.versionCode);
            }
        });

        confirmTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For a forced upgrade the dialog stays open after confirm, so the app stays
                // blocked while the download or store opens.
                startUpgrade(activityContext, upgradeValue);
                if (!upgradeValue.force) {
                    dialog.dismiss();
                }
            }
        });

        // Hiding cancel and blocking outside touches, together with the non-cancelable builder,
        // leaves confirm as the only way forward.
        if (upgradeValue.force) {
            dialog.setCanceledOnTouchOutside(false);
            cancelTextView.setVisibility(View.GONE);
        }
        dialog.setStyled(true);
        dialog.showCentered();
    }

    /**
     * 查询新版本（http）
     */
    public static void queryNewVersionHttp(final Activity activityContext, final boolean userFireUpdate, final ResultCallback<Boolean> callback) {
        // Always fetches from the network, then reports through the callback whether a dialog was
        // scheduled.
        queryUpgradeNetwork(activityContext, new NGCallback<UpgradeResponse>() {

            @Override
            public void onResponse(Call<UpgradeResponse> call, UpgradeResponse result) {
                if (result == null || result.data == null || result.data.value == null) return;

                // userFireUpdate becomes invokeDirect, so a user-started query bypasses the
                // 24-hour and snooze rules.
                boolean hasUpgrade = Upgrade.tryUpgrade(activityContext, userFireUpdate, result.data.value);
                if (callback != null) {
                    callback.onResult(hasUpgrade);
                }
            }

            @Override
            public void onFailure(Call<UpgradeResponse> call, NGState state) {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("upgrade#queryNewVersionHttp failed : ").append(state.code).append(" msg:").append(state.msg);
                // Failures report false; the state code and message do not reach the callback.
                if (callback != null) {
                    callback.onResult(false);
                }
            }
        });
    }

    /**
     * Reports the newer version code or null and never shows a dialog. Because results run on the
     * UI thread through the callback, it must not be null.
     */
    public static void queryNewVersionCode(@NonNull final ResultCallback<Integer> callback) {
        queryUpgradeCached(new NGCallback<UpgradeResponse>() {

            @Override
            public void onResponse(Call<UpgradeResponse> call, UpgradeResponse result) {
                if (result == null || result.data == null || result.data.value == null) return;

                final UpgradeResponse.ResponseValue responseValue = result.data.value;
                // Both the callback and the notification run on the UI thread.
                TaskExecutor.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Bundle data = new Bundle();
                        // Example: installed 100, cached 102 with a URL gives callback 102 and a
                        // bundle holding 102. Otherwise the callback gets null and the bundle
                        // stays empty.
                        if (responseValue.pkgBase != null &&
                                (AppInfo.getVersionCode() < responseValue.pkgBase.versionCode &&
                                        !TextUtils.isEmpty(responseValue.appUrl))) {
                            callback.onResult(responseValue.pkgBase.versionCode);
                            data.putInt("versionCode", responseValue.pkgBase.versionCode);
                        } else {
                            callback.onResult(null);
                        }
                        FrameworkFacade.getInstance().getEnvironment().sendNotification("notification_have_upgrade", data);
                    }
                });
            }

            @Override
            public void onFailure(Call<UpgradeResponse> call, NGState state) {
                TaskExecutor.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A failure reports null, the same as having no upgrade.
                        callback.onResult(null);
                    }
                });
            }
        });
    }

    /**
     * 更新请求，从网络获取
     *
     * @param context  context
     * @param callback 请求回调
     */
    public static void queryUpgradeNetwork(Context context, NGCallback<UpgradeResponse> callback) {
        NGCall<UpgradeResponse> call = UpgradeServiceImpl.INSTANCE.upgrade();
        // FORCE_NET here, against CACHE_FIRST in queryUpgradeCached, is the only difference
        // between the two requests.
        call.cacheControl(NGMagaHttpCall.CacheControl.FORCE_NET);
        call.cacheTime(60);
        call.asynExecCallbackOnUI(callback);
    }

    /**
     * 从缓存获取更新
     */
    public static void queryUpgradeCached(NGCallback<UpgradeResponse> callback) {
        NGCall<UpgradeResponse> call = UpgradeServiceImpl.INSTANCE.upgrade();
        call.cacheControl(NGMagaHttpCall.CacheControl.CACHE_FIRST);
        call.cacheTime(60);
        call.asynExecCallbackOnUI(callback);
    }

    /**
     * Only one cancel is kept, so a new cancel replaces the record for any earlier version.
     */
    public static void recordCancel(Context context, int versionCode) {
        saveCancelRecord(context, versionCode);
    }

    /**
     * 该版本是否已过取消后的七天免打扰期
     */
    public static boolean isCancelExpired(Context context, int versionCode) {
        SharedPreferences sharedPref = SharedPrefsHelper.getPreferences(context);
        // Only the most recently cancelled version is remembered; any other version code counts as
        // expired.
        int cancelVersionCode = sharedPref.getInt("sp_upgrade_last_cancel_ver_code", 0);
        // versionCode > 0 keeps a real version from matching the default 0 when nothing was ever
        // cancelled.
        if (versionCode > 0 && versionCode == cancelVersionCode) {
            SharedPreferences sharedPrefPostfix = SharedPrefsHelper.getPreferences(context);
            // If the version matches but the time is missing, cancelTime 0 makes the difference
            // huge, so the snooze counts as expired.
            long cancelTime = sharedPrefPostfix.getLong("sp_upgrade_last_cancel_time", 0);
            long now = System.currentTimeMillis();
            // Example: cancelled 101 at time T. At T+3 days, 101 returns false; at T+8 days it
            // returns true; 102 returns true at any time.
            if ((now - cancelTime) < SEVEN_DAYS) {
                return false;
            }
        }
        return true;
    }

    /**
     * 保存cancel记录
     */
    public static void saveCancelRecord(Context context, int versionCode) {
        SharedPreferences sharedPref = SharedPrefsHelper.getPreferences(context);
        // Version and time are written by two separate apply calls under the keys that
        // isCancelExpired reads.
        sharedPref.edit().putInt("sp_upgrade_last_cancel_ver_code", versionCode).apply();

        SharedPreferences sharedPrefPrx = SharedPrefsHelper.getPreferences(context);
        sharedPrefPrx.edit().putLong("sp_upgrade_last_cancel_time", System.currentTimeMillis()).apply();
    }

    /**
     * Returns the full file path, or null when the upgrade directory cannot be obtained. Example:
     * versionName 2.3.0, versionCode 230 and signMD5 abc give ping_2.3.0_230_abc.apk inside that
     * directory.
     */
    public static String buildApkPath(Context context, String versionName, String versionCode, String signMD5) {
        File dir = FileUtils.getDirectory(context, "upgrade");
        if (dir != null) {
            StringBuilder builder = new StringBuilder();
            builder.append("ping").append("_").append(versionName)
                    .append("_").append(versionCode).append("_").append(signMD5)
                    .append(".apk");
            return new File(dir, builder.toString()).getAbsolutePath();
        }
        return null;
    }

    public static void registerNetworkReceiver(ConnectListener listener) {
        networkReceiver = new NetworkStateReceiver(listener);
        // Registers on the framework context, so the receiver does not depend on any activity.
        // CONNECTIVITY_ACTION fires on each connectivity change.
        FrameworkFacade.getContext().registerReceiver(networkReceiver,
                new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    public static void unregisterNetworkReceiver() {
        // The null check makes repeated calls harmless. Clearing the field lets the next
        // registration start fresh.
        if (networkReceiver != null) {
            FrameworkFacade.getContext().unregisterReceiver(networkReceiver);
            networkReceiver = null;
        }
    }

    /**
     * 主动升级（http升级）
     */
    public static void startUpgrade(final Activity context, final UpgradeResponse.ResponseValue upgradeValue) {

        String channel = PingCore.getInstance().getAppConfig().getFlavor();
        // Routing order: a flavor containing googleplay first, then an enabled store
        // configuration, then the in-app download.
        if (channel != null && channel.contains("googleplay")) {
            openGooglePlay(context);
            return;
        }

        StoreConfiguration configuration = JsonUtils.parse(DynamicConfigCenter.getInstance().getString("store_configuration"), StoreConfiguration.class);
        // Falls back to StoreConfiguration defaults when the dynamic config is absent or does not
        // parse.
        if (configuration == null) {
            configuration = StoreConfiguration.newDefault();
        }

        if (configuration.isEnable()) {
            // An empty package name skips setPackage in openMarket, so the system picks any
            // handler for the market URI.
            openMarket(context, TextUtils.isEmpty(configuration.getPackageName()) ? "" : configuration.getPackageName());
            return;
        }

        // This click event is recorded only on the in-app download path.
        EventTracker.create("app_update")
                .asClick()
                .commit();
        if (APNUtil.isNetworkAvailable(context)) {
            // Wi-Fi downloads at once; any other connection first asks for confirmation and shows
            // the size.
            if (APNUtil.NetworkState.WIFI == APNUtil.getNetworkState(context)) {
                startDownload(context, upgradeValue, 2);
            } else {
                EventTracker.create("dlg_appupdateflow")
                        .commit();
                new RTDialog.DialogBuilder(context)
                        .setCancelable(false)
                        .setTitle(context.getString(R.string.upgrade_data_title) + (upgradeValue.pkgBase.fileSize / (1024 * 1024)) + "M")
                        .setMessageRes(R.string.upgrade_data_tips)
                        .setPositiveButtonRes(R.string.confirm_upgrade, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                EventTracker.create("app_cfmupdate")
                                        .commit();
                                startDownload(context, upgradeValue, 2);
                                dialog.dismiss();
                            }
                        })
                        .setNegativeButtonRes(R.string.cancel, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                // Declining the download on mobile data also starts the seven-day
                                // snooze for this version.
                                recordCancel(context, upgradeValue.pkgBase.versionCode);
                            }
                        })
                        .createAndShow();
            }
        } else {
            // With no network, only a toast is shown.
            NGToast.showText(R.string.network_unavailable);
        }
    }

    public static void startDownload(final Activity context, final UpgradeResponse.ResponseValue responseValue, final int downloadOption) {
        // Also guards the re-entry from onStoragePermissionResult, where the current activity may
        // be null.
        if (context == null || responseValue == null || responseValue.pkgBase == null) {
            return;
        }

        // Without the storage permission, a reminder is shown and the method returns.
        // onStoragePermissionResult calls back here once everything is granted.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            DialogHelper.showPermissionReminderIfActive(Html.fromHtml(context.getString(R.string.permission_storage_dialog)),
                    granted -> onStoragePermissionResult(responseValue, downloadOption, granted));
            return;
        }

        UpgradeResponse.ResponseValuePkgbase pkgBase = responseValue.pkgBase;
        // The file name includes version and signature, so different builds do not share a path.
        String fileParentDirPath = buildApkPath(context, pkgBase.versionName, String.valueOf(pkgBase.versionCode), responseValue.signMd5);
        com.zalbemex.ping.gamedownload.model.pojo.GamePkg gamePkg = buildGamePkg(responseValue);

        // Hands the package, URL, target path and option to the download service.
        ServiceLocator.get(GameDownloadApi.class).startAppUpgrade(gamePkg, responseValue.appUrl, fileParentDirPath, downloadOption);

        EventTracker.create("app_startupdate")
                .commit();
        NGToast.showText(R.string.upgrading_tip);
    }

    /**
     * 用户同意后申请存储权限，全部授予则开始下载
     */
    public static void onStoragePermissionResult(UpgradeResponse.ResponseValue responseValue, int downloadOption, Boolean grantedAll) {
        // grantedAll is the user's answer to the reminder; the system permission request starts
        // only when it is true.
        if (grantedAll) {
            final String[] permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
            ServiceLocator.get(StartActivityApi.class).requestPermission(permissions, new IResultListener() {
                @Override
                public void onResult(Bundle data) {
                    int[] grantResults = data.getIntArray("key_grant_results");
                    // A missing or empty result array does nothing, and a single denial also stops
                    // the download.
                    if (grantResults != null && grantResults.length != 0) {
                        boolean granted = true;
                        for (int grantResult : grantResults) {
                            if (grantResult != PackageManager.PERMISSION_GRANTED) {
                                granted = false;
                            }
                        }
                        if (granted) {
                            // Re-enters startDownload with whichever activity is current at that
                            // moment.
                            Activity currentActivity = FrameworkFacade.getInstance().getEnvironment().getCurrentActivity();
                            startDownload(currentActivity, responseValue, downloadOption);
                        }
                    }
                }
            });
        }
    }

    /**
     * Returns null for a null response; otherwise it reads responseValue.pkgBase without a null
     * check. The download fields are filled with status holding the version code and savePath
     * holding the version name.
     */
    public static com.zalbemex.ping.gamedownload.model.pojo.GamePkg buildGamePkg(UpgradeResponse.ResponseValue responseValue) {
        com.zalbemex.ping.gamedownload.model.pojo.GamePkg gamePkg = null;
        if (responseValue != null) {
            gamePkg = new com.zalbemex.ping.gamedownload.model.pojo.GamePkg();
            gamePkg.iconUrl = responseValue.iconUrl;
            // The download entry is labelled with the app's own name from resources.
            gamePkg.gameName = PingCore.getInstance().getApplication().getString(R.string.app_name);

            PkgBase pkgBase = new PkgBase();
            gamePkg.apkPkg = pkgBase;
            pkgBase.pkgName = responseValue.pkgBase.pkgName;
            pkgBase.status = responseValue.pkgBase.versionCode;
            pkgBase.savePath = responseValue.pkgBase.versionName;
            pkgBase.dataSize = responseValue.pkgBase.fileSize;
        }
        return gamePkg;
    }

    public static void openGooglePlay(final Activity activity) {
        try {
            activity.getPackageName();
            Intent in = new Intent(Intent.ACTION_VIEW);
            // Limits the intent to the Play Store app. Any exception, such as no app to handle it,
            // ends in the upgrading toast.
            in.setPackage("com.android.vending");
            in.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(in);
        } catch (Exception e) {
            NGToast.showText(R.string.upgrading_tip);
        }
    }

    public static void openMarket(@NonNull Context context, @NonNull String marketPackageName) {
        try {
            // The market URI always targets this app's own package id.
            Uri uri = Uri.parse("market://details?id=" + context.getPackageName());
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            if (!TextUtils.isEmpty(marketPackageName)) {
                intent.setPackage(marketPackageName);
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            // 指定的应用市场打不开时，改用任意应用市场重试一次
            if (!TextUtils.isEmpty(marketPackageName)) {
                // Retries once with an empty name. An empty name never retries in this catch, so
                // the recursion stops after one extra attempt.
                openMarket(context, "");
            }
        }
    }

    /**
     * Called by NetworkStateReceiver when a connectivity broadcast finds the network available.
     */
    public interface ConnectListener {
        void onConnect();
    }

    /**
     * Fires the listener on every broadcast while the network is available. checkUpgrade's
     * listener unregisters itself after the first call.
     */
    public static class NetworkStateReceiver extends BroadcastReceiver {

        public NetworkStateReceiver(ConnectListener listener) {
            this.connectListener = listener;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // Checks the current network state instead of the intent extras; any state but
            // UNAVAILABLE counts.
            boolean isNetworkAvailable = APNUtil.getNetworkState(FrameworkFacade.getContext()) != APNUtil.NetworkState.UNAVAILABLE;
            if (isNetworkAvailable) {
                connectListener.onConnect();
            }
        }

        public ConnectListener connectListener;
    }
}
