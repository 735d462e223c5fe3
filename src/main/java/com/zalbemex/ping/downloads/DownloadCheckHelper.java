/*
 * Runs a fixed sequence of pre-download checks for a game package and ends a run by calling
 * DownloadCallback.onCheckFailed with a negative code or onCheckPassed with the download
 * directory. startCheck and startDownloadFromUi fill a fresh DownloadCheckerData and hand it to
 * runCheckChain, which passes it through RxJava filter stages on the io scheduler. A stage passes,
 * fails through failCheck, or posts a dialog and stops. The dialog's buttons later fail the check
 * or run the whole chain again from the first stage. Flags on the shared DownloadCheckerData let
 * an answered dialog pass on that re-run, and failCheck and notifyDownloadReady report each result
 * to EventTracker.
 */
package com.zalbemex.ping.downloads;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import checkinfo.DownloadCheckInfo;

import com.norrirel.uikit.widget.toast.NGToast;
import com.zalbemex.ping.activity.api.StartActivityApi;
import com.zalbemex.ping.common.maga.api.model.ping_server.biugame.base.GameDetailResponse;
import com.zalbemex.ping.common.maga.api.service.ping_server.biugame.BaseServiceImpl;
import com.zalbemex.ping.download.api.ping_server.model.ping_server.toolbox.base.ListResponse;
import com.zalbemex.ping.downloads.data.api.model.ping_server.biupackages.base.DownPatchResponse;
import com.zalbemex.ping.downloads.widget.PlayNotesDialog;
import com.zalbemex.ping.dynamicconfig.DynamicConfigCenter;
import com.zalbemex.ping.gamedownload.api.GameDownloadApi;
import com.zalbemex.ping.gamedownload.model.pojo.DownloadGameUIData;
import com.zalbemex.ping.gamedownload.model.pojo.GameInfo;
import com.zalbemex.ping.gamedownload.model.pojo.GamePkg;
import com.zalbemex.ping.gamedownload.model.pojo.PkgBase;
import com.zalbemex.ping.gamedownload.model.pojo.PkgData;
import com.zalbemex.ping.gameinfo.model.pojo.GamesNoLongerRemindBean;
import com.zalbemex.ping.image.util.ImageUtil;
import com.zalbemex.ping.masox.MasoXObservableWrapper;
import com.r2.diablo.arch.component.networkbase.core.NetworkState;
import com.r2.diablo.arch.componnent.gundamx.core.FrameworkFacade;
import com.r2.diablo.arch.componnent.gundamx.core.IResultListener;

import config.CustomConfigHelper;

import core.PingCore;

import app.downloads.db.DownloadDao;

import ext.DensityUtil;

import app.executor.TaskExecutor;

import com.r2.diablo.arch.componnent.gundamx.core.tools.BundleBuilder;

import functions.Func;

import logging.LogUtil;

import mainthread.MainThreadScheduler;

import app.navigation.PageNavigator;

import rx.Subscriber;

import router.NavigationRouter;
import rom.RomUtils;

import ui.dialog.RTDialog;

import app.bonus.dialog.DialogHelper;

import richtext.RichTextBuilder;
import richtext.TextClickListenerHolder;

import scheduler.SchedulerProvider;

import service.ServiceLocator;

import stat.EventTracker;

import com.zalbemex.ping.downloads.toolbox.ToolboxModel;

import com.vellatia.commonlibrary.util.PackageUtil;
import app.util.FileUtils;
import app.util.JsonUtils;
import app.util.SharedPrefsHelper;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.zalbemex.boom.R;

/**
 * All members are static and the class holds no fields. The state of a run lives in the
 * DownloadCheckerData instance it carries, and each entry point creates a new one, so two runs
 * never share guard flags.
 */
public class DownloadCheckHelper {

    /**
     * Mutable state for one check run. The entry points fill the package fields once. The check
     * steps and dialog handlers then set the guard flags on this same object, and every re-run of
     * runCheckChain receives it again. A flag set before or by a dialog is therefore what lets
     * that step pass on the next pass.
     */
    public static class DownloadCheckerData {
        /**
         * Passed to DownloadHelper to choose the download directory and the temp file used by the
         * writability test, and to DownloadDao when looking up existing records.
         */
        public int downloadType;
        public boolean wifiOnly;
        public String gameSearchFrom;
        public long pkgSize;
        public int pkgGameId;
        public int contentType;
        public String gameVersion;
        public int pkgStatus;
        public String pkgName;
        public int gameId;
        public String iconUrl;
        public String gameName;
        public int minSdkVersion;
        /**
         * When true, the close, download-control, transfer and third-party steps pass at once and
         * checkSdkVersion reports success. checkStorage also looks up the existing download record
         * instead of testing the directory. Only startDownloadFromUi sets it.
         */
        public boolean installedFlag;
        public boolean isInstaller;
        /**
         * Set before the Wi-Fi dialog is posted, so the re-run started by its continue button
         * passes the Wi-Fi step.
         */
        public boolean wifiTipShown;
        /**
         * Set before the min-SDK dialog is posted, so the re-run started by its continue button
         * passes that step.
         */
        public boolean minSdkTipShown;
        public long downloadedSize;
        /**
         * Wall-clock milliseconds when the user confirmed the storage-clean dialog. 0 means never,
         * and that is the only state in which checkStorage may show the no-storage dialog.
         */
        public long lastStorageCleanTime;
        /**
         * Set by both the third-party step and the transfer step. Once either has shown its
         * dialog, the third-party dialog is not shown again for this data object.
         */
        public boolean dialogShown;
        public boolean skipDialogFlag;
        /**
         * Guards the transfer dialog so that the re-run from its confirm button passes the
         * transfer step.
         */
        public boolean transferChecked;
        /**
         * Set only by the continue button of the developer-options MIUI dialog. It makes
         * checkMiuiOpt pass and makes onMiuiDismiss ignore the dismissal.
         */
        public boolean miuiOptContinued;
        public int pkgState;
        /**
         * startCheck sets this for forced-update or patched packages. It makes the third-party and
         * install-permission steps pass, turns the min-SDK and Wi-Fi prompts into immediate -15
         * failures, keeps the no-storage dialog hidden and skips the toolbox guide query.
         */
        public boolean skipChecks;
        /**
         * When false and installedFlag is false, the first filter shows the close dialog, which
         * always ends the run.
         */
        public boolean skipCloseDialog;
        public boolean hasDataPkgs;
        public boolean isDownloading;
        public boolean isInstalled;
        /**
         * Only the value 5 makes the MIUI step apply. startCheck uses 3 when there is no APK part,
         * and startDownloadFromUi leaves it at 0.
         */
        public int pkgLevel;
        /**
         * A non-null value makes the transfer step show its dialog once per run data.
         */
        public DownPatchResponse.ResponseTransferdata transferData;
        public DownPatchResponse.ResponseChanneldata channelData;
        /**
         * A non-null value whose downAllowed is not 1 blocks the run and opens its jumpPageUrl
         * page.
         */
        public DownPatchResponse.ResponseDowncontrol downControl;
        /**
         * These fields, down to closeDialogType, feed showCloseDialog. An empty message or button
         * text falls back to string resources.
         */
        public String closeDialogTitle;
        public String closeDialogPkgName;
        public String closeDialogButtonText;
        public String closeDialogUrl;
        public String closeDialogMessage;
        public int closeDialogType;
    }

    /**
     * Receives the outcome of a check. A run can end with neither call, for example when no
     * activity is available for a dialog or a dialog is still open. The no-storage path calls
     * onCheckFailed(-4) and may later call onCheckPassed after the user cleans storage and the
     * chain re-runs.
     */
    public interface DownloadCallback {
        void onCheckFailed(int errorStatus);

        /**
         * Receives the directory that runCheckChain got from DownloadHelper.getSDDownloadPath for
         * the run's downloadType, not a file path.
         */
        void onCheckPassed(String localFilePath);
    }

    /**
     * Reports the code to analytics before notifying, so the event is still sent when cb is null.
     */
    public static void failCheck(DownloadCheckerData checkData, int error, DownloadCallback cb) {
        reportDownCheck(checkData, error);
        if (cb == null) {
            return;
        }
        cb.onCheckFailed(error);
    }

    /**
     * Returns 1 or -13. Both entry points default minSdkVersion to 1 when the package has no APK
     * part, which never exceeds SDK_INT. Installed checks skip the comparison entirely.
     */
    public static int checkSdkVersion(DownloadCheckerData checkData) {
        if (checkData.installedFlag) {
            return 1;
        }
        if (checkData.minSdkVersion > Build.VERSION.SDK_INT) {
            return -13;
        }
        return 1;
    }

    /**
     * getPackageInfo throws when the package is absent. The empty catch turns that, like any other
     * failure, into false, as it does for a null entry or a null pkgBase.
     */
    public static boolean isPkgInstalled(ListResponse.ResponseList responseToolBox) {
        boolean isInstall = false;
        if (responseToolBox == null) {
            return false;
        }
        if (responseToolBox.pkgBase == null) {
            return false;
        }
        PackageInfo packageInfo = null;
        try {
            Context ctx = PingCore.getInstance().getApplication();
            packageInfo = ctx.getPackageManager().getPackageInfo(responseToolBox.pkgBase.pkgName, 0);
        } catch (Exception e) {
        }
        if (packageInfo != null) {
            isInstall = true;
        }
        return isInstall;
    }

    /**
     * Each of the three lookups has its own try, so one missing package only nulls its own result.
     * The method returns true only when all three packages resolve.
     */
    public static boolean hasGoogleServices() {
        PackageInfo gmsInfo;
        PackageInfo playStoreInfo;
        PackageInfo gsfInfo;
        try {
            Context ctx = PingCore.getInstance().getApplication();
            gmsInfo = ctx.getPackageManager().getPackageInfo("com.google.android.gms", 0);
        } catch (Exception e) {
            gmsInfo = null;
        }
        try {
            Context ctx = PingCore.getInstance().getApplication();
            playStoreInfo = ctx.getPackageManager().getPackageInfo("com.android.vending", 0);
        } catch (Exception e) {
            playStoreInfo = null;
        }
        try {
            Context ctx = PingCore.getInstance().getApplication();
            gsfInfo = ctx.getPackageManager().getPackageInfo("com.google.android.gsf", 0);
        } catch (Exception e) {
            gsfInfo = null;
        }
        if (gmsInfo != null && playStoreInfo != null && gsfInfo != null) {
            return true;
        }
        return false;
    }

    /**
     * Returns false after posting the MIUI dialog. Its continue path sets miuiOptContinued and
     * re-runs, so this step returns true on the next pass; on other ROMs, or when pkgLevel is not
     * 5, it passes immediately.
     */
    public static boolean checkMiuiOpt(DownloadCheckerData checkData, DownloadCallback cb) {
        if (checkData.pkgLevel != 5) {
            return true;
        }
        if (RomUtils.isMiui() && !checkData.miuiOptContinued) {
            showMiuiOptDialogAsync(checkData, cb);
            return false;
        }
        return true;
    }

    /**
     * Builds check data with installedFlag set, so the server-driven prompts are skipped and
     * checkStorage needs an existing record and APK file. pkgSize is taken from
     * data.downloadedSize and gameName from data.iconUrl. downloadedSize is the progress
     * percentage of pkgSize: progressRate 40 with pkgSize 500 MB gives 200 MB, so checkStorage
     * then asks for 2 × 500 − 200 = 800 MB free.
     */
    public static void startDownloadFromUi(GamePkg pkg, DownloadGameUIData data, boolean isInstaller, DownloadCallback cb) {
        DownloadCheckerData checkData = new DownloadCheckerData();
        checkData.pkgName = data.title;
        checkData.pkgSize = data.downloadedSize;
        checkData.gameId = data.gameId;
        checkData.gameName = data.iconUrl;
        // progress is a percentage of the total size
        checkData.downloadedSize = (long) (data.progressRate * 1.0F / 100.0F * checkData.pkgSize);
        // Without a GamePkg, minSdkVersion, pkgState, contentType and downloadType keep their Java
        // defaults of 0. downloadType 0 then also selects the download directory.
        if (pkg != null) {
            PkgBase apkPkg = pkg.apkPkg;
            checkData.minSdkVersion = apkPkg == null ? 1 : apkPkg.flags;
            checkData.pkgState = pkg.flags;
            checkData.contentType = pkg.status;
            checkData.downloadType = pkg.lastError;
        }
        checkData.installedFlag = true;
        checkData.isInstaller = isInstaller;
        checkData.wifiTipShown = false;
        checkData.minSdkTipShown = false;
        checkData.skipDialogFlag = false;
        runCheckChain(checkData, cb);
    }

    /**
     * Returns 1 when the target has room, otherwise a negative code. Installed checks need a
     * DownloadDao record with a non-empty APK path (-12) whose file exists (-9). New downloads
     * need an available directory (-7) and a writable temp file (-8). Both kinds then go through
     * the same free-space test on dirPath.
     */
    public static int checkStorage(DownloadCheckerData checkData, String dirPath, DownloadCallback cb) {
        if (checkData.installedFlag) {
            List records = new DownloadDao().getRecordsByGame(checkData.gameId, checkData.pkgName, checkData.downloadType);
            if (records == null || records.size() <= 0) {
                return -12;
            }
            String path = DownloadHelper.getApkFilePath(records);
            if (TextUtils.isEmpty(path)) {
                return -12;
            }
            if (!new File(path).exists()) {
                return -9;
            }
        } else if (!DownloadHelper.isDirectoryAvailable(dirPath)) {
            return -7;
        } else {
            if (!checkStorageWritable(checkData.downloadType)) {
                return -8;
            }
        }
        try {
            // Requires twice the package size minus what is already downloaded. For example,
            // pkgSize 100 MB with 30 MB done needs 170 MB free.
            long needSize = (checkData.pkgSize * 2L) - checkData.downloadedSize;
            long availableStore = FileUtils.getAvailableSpace(dirPath);
            if (availableStore >= needSize) {
                // After a confirmed storage clean, enough space only passes within 600000 ms (10
                // minutes) of it. For example, cleaning at time t and re-checking at t + 11
                // minutes returns -18 even though the space is there.
                if (checkData.lastStorageCleanTime > 0) {
                    long currTime = System.currentTimeMillis();
                    if (currTime - checkData.lastStorageCleanTime > 600000) {
                        return -18;
                    }
                }
                return 1;
            }
            // The dialog is offered only while no clean has been confirmed, for normal checks, and
            // when the clean_device_storage feature is on. After confirming, lastStorageCleanTime
            // is non-zero, so a re-run still short of space just returns -4. The caller fails the
            // run with -4 even while this dialog is showing.
            if (!checkData.skipChecks && checkData.lastStorageCleanTime == 0
                    && NavigationRouter.getInstance().isFeatureEnabled("clean_device_storage")) {
                showNoStorageDialog(checkData, needSize - availableStore, cb);
            }
            return -4;
        } catch (Exception e) {
            LogUtil.logThrowable(e);
            return -4;
        }
    }

    /**
     * Returns false while the reminder is pending. The answer arrives in requestStoragePermission,
     * which either re-runs the chain or fails with -16. The chain only calls this when
     * CustomConfigHelper.isEnabled().
     */
    public static boolean checkStoragePermission(final DownloadCheckerData checkData, final DownloadCallback cb) {
        if (ContextCompat.checkSelfPermission(PingCore.getInstance().getApplication(), "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
            DialogHelper.showPermissionReminderIfActive(Html.fromHtml(PingCore.getInstance().getApplication().getString(R.string.permission_storage_dialog)),
                    confirmed -> requestStoragePermission(checkData, cb, confirmed));
            return false;
        }
        return true;
    }

    /**
     * A declined reminder fails at once with -16. An accepted one asks the system for the
     * permission through StartActivityApi and waits for the grant array.
     */
    public static void requestStoragePermission(final DownloadCheckerData checkData, final DownloadCallback cb, Boolean confirmed) {
        if (confirmed.booleanValue()) {
            String[] permis = {"android.permission.WRITE_EXTERNAL_STORAGE"};
            ServiceLocator.get(StartActivityApi.class).requestPermission(permis, new IResultListener() {
                @Override
                public void onResult(Bundle resultData) {
                    int[] grants = resultData.getIntArray("key_grant_results");
                    // With a null or empty grant array neither branch runs, so the check ends
                    // without any callback.
                    if (grants != null && grants.length != 0) {
                        if (grants[0] == PackageManager.PERMISSION_GRANTED) {
                            DownloadCheckHelper.runCheckChain(checkData, cb);
                            return;
                        }
                        NGToast.showText(R.string.tips_manually_enable_storage_permissions);
                        DownloadCheckHelper.failCheck(checkData, -16, cb);
                    }
                }
            });
            return;
        }
        NGToast.showText(R.string.tips_manually_enable_storage_permissions);
        failCheck(checkData, -16, cb);
    }

    /**
     * Opening the temp file with mode rw creates it if absent, proving the download location is
     * writable, and any IOException yields false. The method is synchronized on the class, so
     * concurrent checks open the temp file one at a time.
     */
    public static synchronized boolean checkStorageWritable(int downloadType) {
        try {
            String tempPath = DownloadHelper.getTempFilePath(downloadType);
            new RandomAccessFile(tempPath, "rw").close();
            return true;
        } catch (IOException e) {
            e.toString();
            return false;
        }
    }

    /**
     * A size of zero or less fails with -5. This includes the 0 left when a UI entry carries no
     * size.
     */
    public static int checkDownloadSize(DownloadCheckerData checkData) {
        long pkgSize = checkData.pkgSize;
        if (pkgSize > 0) {
            return 1;
        }
        return -5;
    }

    /**
     * Only the UNAVAILABLE network state fails, with -1. Wi-Fi and every other state pass.
     */
    public static int checkNetworkAvailable() {
        if (DownloadHelper.getNetWorkType() == NetworkState.UNAVAILABLE) {
            return -1;
        }
        return 1;
    }

    /**
     * Returns -2 on anything but Wi-Fi, including mobile data. checkWifiDialog only compares the
     * result against 1.
     */
    public static int checkWifiState() {
        if (DownloadHelper.getNetWorkType() != NetworkState.WIFI) {
            return -2;
        }
        return 1;
    }

    /**
     * The dialog is built inside a Runnable given to TaskExecutor.post because the chain calls
     * this from an io filter. Cancel fails with -1000. The positive button opens the
     * unknown-sources settings screen and, when that activity returns, either re-runs the chain or
     * fails with -1000.
     */
    public static void showInstallPermissionDialog(final DownloadCheckerData checkerData, final DownloadCallback cb) {
        TaskExecutor.post(new Runnable() {
            @Override
            public void run() {
                new RTDialog.DialogBuilder(FrameworkFacade.getInstance().getEnvironment().getCurrentActivity()).setTitleRes(R.string.tips).setMessageRes(R.string.need_install_permission_tips).setNegativeButtonRes(R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        DownloadCheckHelper.failCheck(checkerData, -1000, cb);
                        EventTracker.setEvent("game_down_cancel_authorization").setEvent("gameid").setValue(String.valueOf(checkerData.gameId)).addParam("gamename", checkerData.gameName).report();
                    }
                }).setPositiveButtonRes(R.string.install_permission_open_btn, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        Context ctx = PingCore.getInstance().getApplication();
                        // The package URI scopes the unknown-sources settings screen to this app
                        // instead of listing all apps.
                        Uri packageURI = Uri.parse("package:" + ctx.getPackageName());
                        Intent intent = new Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES", packageURI);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        ServiceLocator.get(StartActivityApi.class).startActivity(intent, new IResultListener() {
                            @Override
                            public void onResult(Bundle resultData) {
                                Context ctx2 = PingCore.getInstance().getApplication();
                                // The permission is re-read here because the user may leave
                                // settings without toggling it. Only a granted state restarts the
                                // run from the first filter.
                                boolean canInstall = ctx2.getPackageManager().canRequestPackageInstalls();
                                if (canInstall) {
                                    DownloadCheckHelper.runCheckChain(checkerData, cb);
                                    return;
                                }
                                DownloadCheckHelper.failCheck(checkerData, -1000, cb);
                                EventTracker.setEvent("game_down_authorization_fail").setEvent("gameid").setValue(String.valueOf(checkerData.gameId)).addParam("gamename", checkerData.gameName).report();
                            }
                        });
                        EventTracker.setEvent("game_down_go_authorization").setEvent("gameid").setValue(String.valueOf(checkerData.gameId)).addParam("gamename", checkerData.gameName).report();
                    }
                }).setCancelable(false).buildCustomDialog().showCentered();
                EventTracker.setEvent("game_down_authorization_dialog_show").setEvent("gameid").setValue(String.valueOf(checkerData.gameId)).addParam("gamename", checkerData.gameName).report();
            }
        });
    }

    /**
     * Reports result 1, then passes the directory to the callback; a null callback is tolerated.
     */
    public static void notifyDownloadReady(DownloadCheckerData checkData, String dirPath, DownloadCallback cb) {
        reportDownCheck(checkData, 1);
        if (cb == null) {
            return;
        }
        cb.onCheckPassed(dirPath);
    }

    /**
     * Runs after a successful check. It stops at once for skipCheck or when shouldShowToolboxGuide
     * says no; otherwise it loads the toolbox list and hands its first entry to showToolboxGuide.
     */
    public static void queryToolGuide(final DownloadCheckerData checkData, boolean skipCheck) {
        if (skipCheck) {
            return;
        }
        final boolean show = shouldShowToolboxGuide(checkData);
        if (!show) {
            return;
        }
        // Results are observed on the ui scheduler. An empty list and errors are ignored, so no
        // guide is shown.
        new ToolboxModel().getToolboxList().observeOn(SchedulerProvider.getInstance().ui()).subscribe(new Subscriber<List<ListResponse.ResponseList>>() {
            @Override
            public void onNext(List<ListResponse.ResponseList> responseToolBoxes) {
                if (responseToolBoxes == null || responseToolBoxes.isEmpty()) {
                    return;
                }
                boolean isInstaller = DownloadCheckHelper.isPkgInstalled(responseToolBoxes.get(0));
                // Only the first toolbox entry is used, and a missing tool gives id 0.
                int toolId = responseToolBoxes.get(0).tool != null ? responseToolBoxes.get(0).tool.id : 0;
                GamePkg patch = ServiceLocator.get(GameDownloadApi.class).toToolGamePkg(responseToolBoxes.get(0));
                DownloadCheckHelper.showToolboxGuide(checkData.gameId, isInstaller, toolId, patch);
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
            }
        });
    }

    /**
     * Decides whether the toolbox guide may appear, from preferences in the
     * com.zalbemex.ping.downloads file and from the run data.
     */
    public static boolean shouldShowToolboxGuide(DownloadCheckerData checkData) {
        SharedPreferences pref = SharedPrefsHelper.getPrefs(PingCore.getInstance().getApplication(), "com.zalbemex.ping.downloads");
        // Debug builds with the bypass preference always show the guide, skipping every rule
        // below.
        if (PingCore.getInstance().isDebug() && pref.getBoolean("bypass_toolbox_guide_check", false)) {
            return true;
        }
        // Only pkgState 2 gets the guide. This is the same value that triggers the third-party
        // dialog.
        if (checkData.pkgState != 2) {
            return false;
        }
        // not_prompted switches the guide off for every game.
        if (pref.getBoolean("not_prompted", false)) {
            return false;
        }
        // Per-game opt-outs are stored as JSON for GamesNoLongerRemindBean. A game id mapped to
        // true suppresses the guide, while an empty string or unparsable JSON applies no opt-out.
        String notPromptedGames = pref.getString("GAME_NOT_PROMPTED", "");
        if (!TextUtils.isEmpty(notPromptedGames)) {
            GamesNoLongerRemindBean remindBean = JsonUtils.parseObject(notPromptedGames, GamesNoLongerRemindBean.class);
            if (remindBean != null) {
                Boolean noLongerRemind = remindBean.gameHashMap.get(checkData.gameId);
                if (noLongerRemind != null && noLongerRemind) {
                    return false;
                }
            }
        }
        String flavor = PingCore.getInstance().getAppConfig().getFlavor();
        // Builds whose flavor contains X86 never show the guide.
        if (!TextUtils.isEmpty(flavor) && flavor.contains("X86")) {
            return false;
        }
        // Otherwise the guide shows when the package is installed or Wi-Fi-only, or when any of
        // the three packages checked by hasGoogleServices is missing.
        return checkData.isInstalled || checkData.wifiOnly || !hasGoogleServices();
    }

    /**
     * Passes for skipChecks and installed checks. Otherwise pkgState 2 triggers the third-party
     * dialog once per run data.
     */
    public static boolean checkThirdPartyDownload(DownloadCheckerData checkData, DownloadCallback cb) {
        if (checkData.skipChecks) {
            return true;
        }
        if (checkData.installedFlag) {
            return true;
        }
        boolean isThirdParty = checkData.pkgState == 2;
        // dialogShown is set before posting, so the re-run from the confirm button passes. The
        // transfer step also sets it, so after a transfer re-run this dialog is skipped.
        if (isThirdParty && !checkData.dialogShown) {
            checkData.dialogShown = true;
            showThirdDownloadDialog(checkData, cb);
            return false;
        }
        return true;
    }

    /**
     * Installed checks pass. Otherwise any transferData shows the transfer dialog once, marking
     * both transferChecked and dialogShown before posting.
     */
    public static boolean checkTransferDialog(DownloadCheckerData checkData, DownloadCallback cb) {
        if (checkData.installedFlag) {
            return true;
        }
        if (checkData.transferData != null && !checkData.transferChecked) {
            checkData.transferChecked = true;
            checkData.dialogShown = true;
            showTransferDialog(checkData, cb);
            return false;
        }
        return true;
    }

    /**
     * Both stopping paths return -15, but they differ. With skipChecks the method fails the check
     * itself. Otherwise it posts a dialog and leaves the outcome to its buttons. The chain only
     * tests for 1.
     */
    public static int checkMinSdkDialog(DownloadCheckerData checkData, DownloadCallback cb) {
        boolean showDialog = checkSdkVersion(checkData) != 1 && !checkData.minSdkTipShown;
        if (!showDialog) {
            return 1;
        }
        if (checkData.skipChecks) {
            failCheck(checkData, -15, cb);
            return -15;
        }
        // minSdkTipShown is set before posting, so the continue button's re-run passes this step.
        String tips = PingCore.getInstance().getApplication().getString(R.string.below_min_sdk_tips);
        checkData.minSdkTipShown = true;
        showMinSdkDialog(checkData, tips, cb);
        return -15;
    }

    /**
     * Mirrors checkMinSdkDialog for non-Wi-Fi networks. It fails with -15 under skipChecks,
     * otherwise marks wifiTipShown and posts the prompt.
     */
    public static int checkWifiDialog(DownloadCheckerData checkData, DownloadCallback cb) {
        boolean showTips = checkWifiState() != 1 && !checkData.wifiTipShown;
        if (!showTips) {
            return 1;
        }
        if (checkData.skipChecks) {
            failCheck(checkData, -15, cb);
            return -15;
        }
        String tips = PingCore.getInstance().getApplication().getString(R.string.no_wifi_tips);
        checkData.wifiTipShown = true;
        showWifiDialog(checkData, tips, cb);
        return -15;
    }

    /**
     * Loads the game detail and, when the guide applies and an activity exists, opens
     * PlayNotesDialog with the game info, package-presence result, installer flag, tool id and
     * tool status.
     */
    public static void showToolboxGuide(int gameId, boolean isInstaller, int toolId, GamePkg pkg) {
        // The request runs on the io scheduler and results come back on the main scheduler. Only
        // data.detail is kept for the subscriber.
        MasoXObservableWrapper.observeWithStrategy(BaseServiceImpl.INSTANCE.gameDetail(Integer.valueOf(gameId), false, false), MasoXObservableWrapper.Strategy.NO_OLD_THEN_NEW).subscribeOn(SchedulerProvider.getInstance().io()).observeOn(MainThreadScheduler.get()).map(new Func<GameDetailResponse, GameDetailResponse.GameDetailInfoDTO>() {
            @Override
            public GameDetailResponse.GameDetailInfoDTO call(GameDetailResponse gameDetailResponse) {
                return gameDetailResponse.data.detail;
            }
        }).subscribe(new Subscriber<GameDetailResponse.GameDetailInfoDTO>() {

            // Debug builds can force the guide with the bypass preference. Otherwise the game's
            // package must be downloading, installed or Wi-Fi-only.
            public final boolean needsGuide(GameInfo gameInfo) {
                if (PingCore.getInstance().isDebug()) {
                    Context ctx = PingCore.getInstance().getApplication();
                    SharedPreferences pref = SharedPrefsHelper.getPrefs(ctx, "com.zalbemex.ping.downloads");
                    if (pref.getBoolean("bypass_toolbox_guide_check", false)) {
                        return true;
                    }
                }
                return (gameInfo == null || gameInfo.gamePkg == null || (!gameInfo.gamePkg.isDownloading && !gameInfo.gamePkg.isInstalled && !gameInfo.gamePkg.isWifiOnly)) ? false : true;
            }

            @Override
            public void onNext(GameDetailResponse.GameDetailInfoDTO detailInfoDTO) {
                GameInfo game = ServiceLocator.get(GameDownloadApi.class).mapToGameInfo(detailInfoDTO);
                // game.gamePkg is checked here too, so even the debug bypass needs a package.
                // Nothing opens without a current activity.
                if (FrameworkFacade.getInstance().getEnvironment().getCurrentActivity() != null && game.gamePkg != null && needsGuide(game)) {
                    boolean installGoogleService = DownloadCheckHelper.hasGoogleServices();
                    // The tool package status is fetched first so the dialog receives tool_state
                    // from the key_download_ui_data parcel. The fragment is then opened through
                    // TaskExecutor.post.
                    ServiceLocator.get(GameDownloadApi.class).getGamePkgStatus(pkg, new IResultListener() {
                        @Override
                        public void onResult(Bundle bundle) {
                            final DownloadGameUIData downloadGameUIData = (DownloadGameUIData) bundle.getParcelable("key_download_ui_data");
                            TaskExecutor.post(new Runnable() {
                                @Override
                                public void run() {
                                    PageNavigator.openFragmentWithMode(PlayNotesDialog.class, new BundleBuilder().putParcelable("gameInfo", game).putBoolean("installGoogleService", installGoogleService).putBoolean("isInstaller", isInstaller).putInt("toolId", toolId).putInt("tool_state", downloadGameUIData.status).create(), 32);
                                }
                            });
                        }
                    });
                }
            }

            // Errors and completion are ignored, so a failed detail request shows no guide.
            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onCompleted() {
            }
        });
    }

    /**
     * Shows the below-minimum-SDK prompt if an activity is available and not finishing. Otherwise
     * nothing is shown and no callback fires.
     */
    public static void showMinSdkDialog(final DownloadCheckerData checkData, final String tips, final DownloadCallback cb) {
        TaskExecutor.post(new Runnable() {
            @Override
            public void run() {
                Activity current = FrameworkFacade.getInstance().getEnvironment().getCurrentActivity();
                if (current != null && !current.isFinishing()) {
                    // A single params map holding gameId is shared by every button's report.
                    final Map<String, String> params = new HashMap<>();
                    params.put("gameId", String.valueOf(checkData.gameId));
                    new RTDialog.DialogBuilder(current).setTitleRes(R.string.tips).setMessage(tips).setPositiveButtonRes(R.string.continue_download, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Continue re-runs the chain. minSdkTipShown is already set, so this
                            // step passes and the run goes on to the Wi-Fi step.
                            checkData.skipDialogFlag = true;
                            DownloadCheckHelper.runCheckChain(checkData, cb);
                            DownloadCheckHelper.reportDialog("minSdk", true, params);
                            dialog.dismiss();
                        }
                    }).setNegativeButtonRes(R.string.cancel_download, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The cancel button and a back or outside cancel both fail with -1000
                            // and report false.
                            DownloadCheckHelper.failCheck(checkData, -1000, cb);
                            DownloadCheckHelper.reportDialog("minSdk", false, params);
                            dialog.dismiss();
                        }
                    }).setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {
                            DownloadCheckHelper.failCheck(checkData, -1000, cb);
                            DownloadCheckHelper.reportDialog("minSdk", false, params);
                            dialog.dismiss();
                        }
                    }).createAndShow();
                    EventTracker.setEvent("game_down_dialog").setCategory("game").setEvent("gameid").addParam("type", "minsdk").addParam("content_type", String.valueOf(checkData.contentType)).setValue(String.valueOf(checkData.gameId)).report();
                }
            }
        });
    }

    /**
     * Failures to start, such as no app handling the URI, are swallowed silently.
     */
    public static void openUrlInBrowser(Activity context, String url) {
        Uri uri = Uri.parse(url);
        Intent intent = new Intent("android.intent.action.VIEW", uri);
        try {
            context.startActivity(intent);
        } catch (Exception e) {
        }
    }

    /**
     * Adds Browser.EXTRA_APPLICATION_ID with this app's package, which lets a browser reuse one
     * tab for links from this app. Start failures are swallowed.
     */
    public static void openUrlWithBrowserId(Activity context, String url) {
        Uri uri = Uri.parse(url);
        Intent intent = new Intent("android.intent.action.VIEW", uri);
        intent.putExtra("com.android.browser.application_id", context.getPackageName());
        try {
            context.startActivity(intent);
        } catch (Exception e) {
        }
    }

    /**
     * opt names the dialog and result is true for the accepting action. Extra params such as
     * gameId are merged into the event.
     */
    public static void reportDialog(String optType, boolean isOk, Map<String, String> params) {
        EventTracker.setEvent("download_check_dialog_act").addParam("opt", optType).addParam("result", String.valueOf(isOk)).addParams(params).report();
    }

    /**
     * Turns a check code into user text. The four start-failure codes append the code, so -7 gives
     * the download_start_fail text followed by (-7). -14 has its own message, and any other code,
     * such as 1, -15 or -16, returns an empty string.
     */
    public static String getErrorMessage(Context context, int error) {
        switch (error) {
            case -3:
                return context.getResources().getString(R.string.download_storage_unavailable);
            case -12:
            case -8:
            case -7:
            case -5:
                return context.getResources().getString(R.string.download_start_fail) + "(" + error + ")";
            case -4:
                return context.getResources().getString(R.string.download_storage_no_space);
            case -1:
                return context.getResources().getString(R.string.download_network_unavailable);
            default:
                if (error != -14) {
                    return "";
                }
                return context.getResources().getString(R.string.download_check_real_name_fail);
        }
    }

    /**
     * Reads development_settings_enabled from Settings.Secure with default 0. Any positive value
     * counts as on.
     */
    public static boolean isDevSettingsEnabled() {
        int result = Settings.Secure.getInt(FrameworkFacade.getContext().getContentResolver(), "development_settings_enabled", 0);
        if (result > 0) {
            return true;
        }
        return false;
    }

    /**
     * Tolerates null data, in which case only result is sent. Result 1 marks a passed check and
     * negative values the failure code.
     */
    public static void reportDownCheck(DownloadCheckerData checkerData, int result) {
        Map<String, String> params = new HashMap<>();
        if (checkerData != null) {
            params.put("gameId", String.valueOf(checkerData.gameId));
            params.put("content_type", String.valueOf(checkerData.contentType));
        }
        params.put("result", String.valueOf(result));
        EventTracker.setEvent("down_check").setCategory("tech_android").addParams(params).report();
    }

    /**
     * Builds the third-party source dialog from the dialog_third_download layout. It is
     * non-cancelable, so the run ends only through its cancel or confirm view.
     */
    public static void showThirdDownloadDialog(final DownloadCheckerData checkData, final DownloadCallback cb) {
        TaskExecutor.post(new Runnable() {
            @Override
            public void run() {
                Activity current = FrameworkFacade.getInstance().getEnvironment().getCurrentActivity();
                if (current != null && !current.isFinishing()) {
                    View rootView = LayoutInflater.from(current).inflate(R.layout.dialog_third_download, null);
                    final RTDialog dialog = new RTDialog.DialogBuilder(current).setCustomView(rootView).setCancelable(false).build();
                    TextView descriptionTv = (TextView) rootView.findViewById(R.id.description);
                    TextView nameTv = (TextView) rootView.findViewById(R.id.tv_game_name);
                    ImageView iconTv = (ImageView) rootView.findViewById(R.id.iv_game_icon);
                    TextView verTv = (TextView) rootView.findViewById(R.id.tv_game_ver);
                    TextView sizeTv = (TextView) rootView.findViewById(R.id.tv_pkg_size);
                    TextView tipsTV = (TextView) rootView.findViewById(R.id.tv_third_download_tips);
                    Context context = current;
                    // gameSearchFrom may be null, so an empty string is substituted for the format
                    // argument.
                    descriptionTv.setText(context.getString(R.string.game_search_from, TextUtils.isEmpty(checkData.gameSearchFrom) ? "" : checkData.gameSearchFrom));
                    // The icon gets an 8 dp corner radius, converted to pixels for this screen.
                    ImageUtil.loadWithRadius(checkData.iconUrl, iconTv, DensityUtil.dpToPx(context, 8.0f));
                    nameTv.setText(checkData.gameName);
                    String size = DownloadHelper.humanReadableByteCount(checkData.pkgSize, false);
                    sizeTv.setText(context.getString(R.string.pkg_size, size));
                    if (TextUtils.isEmpty(checkData.gameVersion)) {
                        verTv.setVisibility(View.GONE);
                    } else {
                        verTv.setText(context.getString(R.string.game_ver, checkData.gameVersion));
                    }
                    // contentType 5 shows the toolbox tip text instead of the clickable report
                    // link.
                    if (checkData.contentType == 5) {
                        tipsTV.setText(context.getString(R.string.toolbox_tips));
                    } else {
                        String thirdName = context.getString(R.string.report_text);
                        String hintText = context.getString(R.string.third_download_tips, thirdName);
                        final RichTextBuilder builder = new RichTextBuilder(context, hintText);
                        // The report label is searched in the formatted hint so the span starts
                        // wherever the format placed it. If it is missing, the text appears
                        // without a link.
                        int index = builder.toString().indexOf(thirdName);
                        // The click span covers the report text where it appears in the hint.
                        if (index >= 0) builder.addClickSpan(index, index + thirdName.length(), ContextCompat.getColor(context, R.color.color_text_light), 0, 0, new TextClickListenerHolder.ClickCallback() {
                            @Override
                            public void onClick(Object object) {
                                NGToast.showText(R.string.report_commit_tips);
                                EventTracker.setEvent("game_down_third_report").setEvent("gameid").setValue(String.valueOf(checkData.gameId)).addParam("gamename", checkData.gameName).report();
                            }
                        });
                        // The zero highlight colour keeps a tap from tinting the span.
                        // LinkMovementMethod is what lets the click span receive taps at all.
                        tipsTV.setHighlightColor(0);
                        tipsTV.setText(builder.build());
                        tipsTV.setMovementMethod(LinkMovementMethod.getInstance());
                    }
                    final Map<String, String> params = new HashMap<>();
                    params.put("gameId", String.valueOf(checkData.gameId));
                    ((TextView) rootView.findViewById(R.id.tv_cancel)).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Cancel fails with -16 and reports false.
                            DownloadCheckHelper.failCheck(checkData, -16, cb);
                            DownloadCheckHelper.reportDialog("third", false, params);
                            dialog.dismiss();
                        }
                    });
                    ((TextView) rootView.findViewById(R.id.tv_confirm)).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Confirm re-runs the chain. dialogShown was set before posting, so
                            // the third-party step passes this time.
                            DownloadCheckHelper.runCheckChain(checkData, cb);
                            DownloadCheckHelper.reportDialog("third", true, params);
                            dialog.dismiss();
                        }
                    });
                    dialog.setStyled(true);
                    dialog.showCentered();
                    EventTracker.setEvent("game_down_dialog").setCategory("game").setEvent("gameid").addParam("type", "third").addParam("content_type", String.valueOf(checkData.contentType)).setValue(String.valueOf(checkData.gameId)).report();
                }
            }
        });
    }

    /**
     * Offers to hand the download to a host app named by transferData. It returns without any
     * callback when no usable activity exists.
     */
    public static void showTransferDialog(final DownloadCheckerData checkData, final DownloadCallback cb) {
        TaskExecutor.post(new Runnable() {
            @Override
            public void run() {
                Activity activity = FrameworkFacade.getInstance().getEnvironment().getCurrentActivity();
                if (activity != null && !activity.isFinishing()) {
                    final Map<String, String> params = new HashMap<>();
                    params.put("gameId", String.valueOf(checkData.gameId));
                    PackageInfo pi = null;
                    try {
                        // A failed lookup leaves pi null, which selects the plain confirm label
                        // and the re-run branch below.
                        pi = activity.getPackageManager().getPackageInfo(checkData.transferData.hostPackageName, 0);
                    } catch (Exception e) {
                    }
                    final boolean installed = pi != null;
                    new RTDialog.DialogBuilder(activity).setMessage(activity.getString(R.string.transfer_dialog_message)).setPositiveButtonRes(installed ? R.string.transfer_dialog_confirm_open : R.string.transfer_dialog_confirm, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // type 1 marks the confirm. It becomes 2 only if starting the
                            // pullUpSchema activity did not throw.
                            params.put("type", String.valueOf(1));
                            if (installed) {
                                try {
                                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(checkData.transferData.pullUpSchema));
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    activity.startActivity(intent);
                                    params.put("type", String.valueOf(2));
                                } catch (Exception e) {
                                }
                                // Even after opening the host app, the check fails with -19, so no
                                // download starts here.
                                DownloadCheckHelper.failCheck(checkData, -19, cb);
                            } else {
                                // Without the host app the chain re-runs. transferChecked and
                                // dialogShown are already set, so both the transfer and
                                // third-party steps pass.
                                DownloadCheckHelper.runCheckChain(checkData, cb);
                            }
                            DownloadCheckHelper.reportDialog("transfer", true, params);
                            dialog.dismiss();
                        }
                    }).setNegativeButtonRes(R.string.cancel, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            DownloadCheckHelper.failCheck(checkData, -16, cb);
                            DownloadCheckHelper.reportDialog("transfer", false, params);
                            dialog.dismiss();
                        }
                    }).setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {
                            DownloadCheckHelper.failCheck(checkData, -16, cb);
                            DownloadCheckHelper.reportDialog("transfer", false, params);
                            dialog.dismiss();
                        }
                    }).createAndShow();
                    EventTracker.setEvent("transfer_down_dialog").setCategory("game").setEvent("gameid").addParam("type", "third").addParam("content_type", String.valueOf(checkData.contentType)).setValue(String.valueOf(checkData.gameId)).report();
                }
            }
        });
    }

    /**
     * Despite the name, no dialog is built: it opens the page named by jumpPageUrl and always
     * fails with -1004. Without a usable activity it returns with no callback.
     */
    public static void showDownControlDialog(final DownloadCheckerData checkData, final DownloadCallback cb) {
        Activity current = FrameworkFacade.getInstance().getEnvironment().getCurrentActivity();
        if (current == null || current.isFinishing()) {
            return;
        }
        PageNavigator.openPageByName(checkData.downControl.jumpPageUrl);
        failCheck(checkData, -1004, cb);
        EventTracker.setEvent("download_control_show").setCategory("game").setEvent("game_id").setValue(String.valueOf(checkData.gameId)).addParam("message", checkData.downControl.reason).report();
    }

    /**
     * Installed checks pass. Any downControl whose downAllowed is not 1 blocks the run, and it
     * never re-runs, because showDownControlDialog only fails.
     */
    public static Boolean checkDownControl(DownloadCallback cb, DownloadCheckerData checkData) {
        if (checkData.installedFlag) {
            return true;
        }
        if (checkData.downControl != null && checkData.downControl.downAllowed != 1) {
            showDownControlAsync(checkData, cb);
            return false;
        }
        return true;
    }

    public static void showDownControlAsync(final DownloadCheckerData checkerData, final DownloadCallback cb) {
        TaskExecutor.post(new Runnable() {
            @Override
            public void run() {
                DownloadCheckHelper.showDownControlDialog(checkerData, cb);
            }
        });
    }

    /**
     * Wraps showMiuiOptDialog in a Runnable for TaskExecutor.post, as checkMiuiOpt is called from
     * an io filter.
     */
    public static void showMiuiOptDialogAsync(final DownloadCheckerData checkerData, final DownloadCallback cb) {
        TaskExecutor.post(new Runnable() {
            @Override
            public void run() {
                DownloadCheckHelper.showMiuiOptDialog(checkerData, cb);
            }
        });
    }

    /**
     * Offers two layouts. With developer options on, continuing re-runs the chain. With them off,
     * both buttons end the run with -20, and the user must start the download again. Without a
     * usable activity nothing is shown and no callback fires.
     */
    public static void showMiuiOptDialog(final DownloadCheckerData checkerData, final DownloadCallback cb) {
        final Activity current = FrameworkFacade.getInstance().getEnvironment().getCurrentActivity();
        if (current == null || current.isFinishing()) {
            return;
        }
        final Map<String, String> params = new HashMap<>();
        params.put("gameId", String.valueOf(checkerData.gameId));
        // With developer options on, the dialog is cancelable, and a dismissal without continuing
        // reports -21 through onMiuiDismiss. The tv_cancel view opens developer settings and leaves the dialog
        // up.
        if (isDevSettingsEnabled()) {
            View rootView = LayoutInflater.from(current).inflate(R.layout.dialog_close_miui_opt_has_dev, null);
            final RTDialog dialog = new RTDialog.DialogBuilder(current).setCustomView(rootView).build();
            rootView.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DownloadCheckHelper.openDevSettings(current, params, v);
                }
            });
            rootView.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DownloadCheckHelper.onMiuiContinueClick(checkerData, cb, params, dialog, v);
                }
            });
            dialog.setStyled(true);
            // The dismiss listener also fires after the continue button's dismiss.
            // onMiuiContinueClick sets miuiOptContinued first, so that dismissal is not reported
            // as -21.
            dialog.setDismissListener(dialogInterface -> DownloadCheckHelper.onMiuiDismiss(checkerData, cb, params, dialogInterface));
            dialog.showCentered();
            EventTracker.setEvent("game_down_dialog").setCategory("game").setEvent("gameid").addParam("type", "miui_opt").addParam("content_type", String.valueOf(checkerData.contentType)).setValue(String.valueOf(checkerData.gameId)).report();
            return;
        }
        View rootView2 = LayoutInflater.from(current).inflate(R.layout.dialog_close_miui_opt, null);
        // Non-cancelable, so the only exits are the two buttons.
        final RTDialog dialog2 = new RTDialog.DialogBuilder(current).setCustomView(rootView2).setCancelable(false).build();
        rootView2.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DownloadCheckHelper.onMiuiReadCourseClick(checkerData, cb, params, dialog2, v);
            }
        });
        rootView2.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DownloadCheckHelper.onMiuiCloseCourseClick(checkerData, cb, params, dialog2, v);
            }
        });
        dialog2.setStyled(true);
        dialog2.showCentered();
        EventTracker.setEvent("game_down_dialog").setCategory("game").setEvent("gameid").addParam("type", "miuiOptReadCourse").addParam("content_type", String.valueOf(checkerData.contentType)).setValue(String.valueOf(checkerData.gameId)).report();
    }

    /**
     * Wired to tv_confirm of the non-developer layout. It opens the page named by the
     * close_miui_opt_course_url config value, then fails with -20 and reports true.
     */
    public static void onMiuiCloseCourseClick(DownloadCheckerData checkerData, DownloadCallback cb, Map<String, String> params, RTDialog dialog, View v) {
        PageNavigator.openPageByName(DynamicConfigCenter.getInstance().getString("close_miui_opt_course_url"));
        failCheck(checkerData, -20, cb);
        reportDialog("miui_opt_read_course", true, params);
        dialog.dismiss();
    }

    /**
     * Wired to tv_cancel of the non-developer layout. It fails with -20 and reports false without
     * opening anything.
     */
    public static void onMiuiReadCourseClick(DownloadCheckerData checkerData, DownloadCallback cb, Map<String, String> params, RTDialog dialog, View v) {
        failCheck(checkerData, -20, cb);
        reportDialog("miui_opt_read_course", false, params);
        dialog.dismiss();
    }

    /**
     * Runs on every dismissal of the developer-options dialog. It returns early after a continue,
     * and otherwise fails with -21.
     */
    public static void onMiuiDismiss(DownloadCheckerData checkerData, DownloadCallback cb, Map<String, String> params, DialogInterface dialog) {
        if (checkerData.miuiOptContinued) {
            return;
        }
        failCheck(checkerData, -21, cb);
        reportDialog("miui_op_continue", false, params);
    }

    /**
     * Order matters: the flag must be true before runCheckChain so the MIUI step passes, and
     * before dismiss so onMiuiDismiss returns early.
     */
    public static void onMiuiContinueClick(DownloadCheckerData checkerData, DownloadCallback cb, Map<String, String> params, RTDialog dialog, View v) {
        checkerData.miuiOptContinued = true;
        runCheckChain(checkerData, cb);
        reportDialog("miui_op_continue", true, params);
        dialog.dismiss();
    }

    /**
     * Leaves the dialog open and reports false. The run stays pending until the user continues or
     * dismisses the dialog.
     */
    public static void openDevSettings(Activity current, Map<String, String> params, View v) {
        NavigationRouter.getInstance().openPage(current, "application_development_settings", null, null);
        reportDialog("miui_opt_goto_dev", false, params);
    }

    /**
     * Posted from the first filter whenever skipCloseDialog and installedFlag are both false. Both
     * buttons fail with -1003, so this step never lets the chain continue. Without a usable
     * activity no callback fires.
     */
    public static void showCloseDialog(final DownloadCheckerData checkData, final DownloadCallback cb) {
        TaskExecutor.post(new Runnable() {
            @Override
            public void run() {
                final Activity activity = FrameworkFacade.getInstance().getEnvironment().getCurrentActivity();
                if (activity == null || activity.isFinishing()) {
                    return;
                }
                new RTDialog.DialogBuilder(activity).setMessage(TextUtils.isEmpty(checkData.closeDialogMessage) ? activity.getString(R.string.download_close_tips) : checkData.closeDialogMessage).setCancelable(false).setPositiveButton(TextUtils.isEmpty(checkData.closeDialogButtonText) ? activity.getString(R.string.i_know) : checkData.closeDialogButtonText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // closeDialogTitle is used as a package name. If that app is installed,
                        // its launcher opens, or the closeDialogPkgName value opens as a URL when
                        // set. Otherwise closeDialogUrl, if any, opens with the browser
                        // application id.
                        if (!TextUtils.isEmpty(checkData.closeDialogTitle) && PackageUtil.checkAppInstalled(activity, checkData.closeDialogTitle)) {
                            if (TextUtils.isEmpty(checkData.closeDialogPkgName)) {
                                PackageUtil.openAppLauncher(activity, checkData.closeDialogTitle);
                            } else {
                                DownloadCheckHelper.openUrlInBrowser(activity, checkData.closeDialogPkgName);
                            }
                        } else if (!TextUtils.isEmpty(checkData.closeDialogUrl)) {
                            DownloadCheckHelper.openUrlWithBrowserId(activity, checkData.closeDialogUrl);
                        }
                        DownloadCheckHelper.failCheck(checkData, -1003, cb);
                        EventTracker.setEvent("download_close_dialog_right_button_click").setCategory("game").setEvent("game_id").setValue(String.valueOf(checkData.gameId)).addParam("type", String.valueOf(checkData.closeDialogType)).report();
                    }
                }).setNegativeButtonRes(R.string.go_back, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        DownloadCheckHelper.failCheck(checkData, -1003, cb);
                        EventTracker.setEvent("download_close_dialog_left_button_click").setCategory("game").setEvent("game_id").setValue(String.valueOf(checkData.gameId)).addParam("type", String.valueOf(checkData.closeDialogType)).report();
                    }
                }).createAndShow();
                EventTracker.setEvent("download_close_dialog_show").setCategory("game").setEvent("game_id").setValue(String.valueOf(checkData.gameId)).addParam("type", String.valueOf(checkData.closeDialogType)).report();
            }
        });
    }

    /**
     * Shown alongside the -4 failure that runCheckChain already delivered for the same shortfall.
     */
    public static void showNoStorageDialog(final DownloadCheckerData checkData, final long needSize, final DownloadCallback cb) {
        TaskExecutor.post(new Runnable() {
            @Override
            public void run() {
                final Activity current = FrameworkFacade.getInstance().getEnvironment().getCurrentActivity();
                if (current == null || current.isFinishing()) {
                    return;
                }
                View rootView = LayoutInflater.from(current).inflate(R.layout.dialog_no_storage, null);
                final RTDialog dialog = new RTDialog.DialogBuilder(current).setCustomView(rootView).setCancelable(false).build();
                TextView storageTips = (TextView) rootView.findViewById(R.id.tv_storage_tips);
                TextView clearTips = (TextView) rootView.findViewById(R.id.tv_clear_tips);
                // needSize is the shortfall passed from checkStorage. For example, 170 MB needed
                // with 120 MB free shows 50 MB.
                String needSizeStr = DownloadHelper.humanReadableByteCount(needSize, false);
                String needStr = current.getString(R.string.need_storage_tips, new Object[]{needSizeStr});
                // The size and the tool name are highlighted inside their formatted sentences in
                // the main colour.
                RichTextBuilder needBuilder = new RichTextBuilder(current, needStr).setColor(ContextCompat.getColor(current, R.color.biu_color_main_100)).highlight(needSizeStr);
                String clearToolName = current.getString(R.string.clear_tools_name);
                String clearStr = current.getString(R.string.clear_storage_tips, new Object[]{clearToolName});
                RichTextBuilder clearBuilder = new RichTextBuilder(current, clearStr).setColor(ContextCompat.getColor(current, R.color.biu_color_main_100)).highlight(clearToolName);
                storageTips.setText(needBuilder.build());
                clearTips.setText(clearBuilder.build());
                TextView cancel = (TextView) rootView.findViewById(R.id.tv_cancel);
                final Map<String, String> params = new HashMap<>();
                params.put("gameId", String.valueOf(checkData.gameId));
                // Cancel only reports and closes. No callback fires because the -4 failure was
                // already delivered.
                cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DownloadCheckHelper.reportDialog("storage", false, params);
                        dialog.dismiss();
                    }
                });
                TextView confirm = (TextView) rootView.findViewById(R.id.tv_confirm);
                confirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Recorded before opening the clean page. checkStorage then stops offering
                        // this dialog and, if space suffices, accepts it only within 10 minutes of
                        // this time.
                        checkData.lastStorageCleanTime = System.currentTimeMillis();
                        NavigationRouter.getInstance().openPage(current, "clean_device_storage", null, new NavigationRouter.ActivityCallback() {
                            @Override
                            public void onStartActivity() {
                            }

                            @Override
                            public void onStartActivityFail() {
                            }

                            // Only a return from the clean page re-runs the chain. A failed start
                            // does nothing further.
                            @Override
                            public void onFinishActivity(Bundle data) {
                                checkData.skipDialogFlag = true;
                                DownloadCheckHelper.runCheckChain(checkData, cb);
                            }
                        });
                        DownloadCheckHelper.reportDialog("storage", true, params);
                        dialog.dismiss();
                    }
                });
                dialog.setStyled(true);
                dialog.showCentered();
                EventTracker.setEvent("game_down_dialog").setCategory("game").setEvent("gameid").addParam("type", "storage").addParam("content_type", String.valueOf(checkData.contentType)).setValue(String.valueOf(checkData.gameId)).report();
            }
        });
    }

    /**
     * Filter order: close dialog, download control, transfer, third-party, MIUI, storage
     * permission, install permission, network, size, storage, min SDK, Wi-Fi. Every re-run
     * restarts at the first filter with the same data, so earlier steps must already pass on their
     * flags. For example, after the Wi-Fi continue, network and storage are checked again.
     */
    public static void runCheckChain(final DownloadCheckerData checkData, final DownloadCallback cb) {
        // Computed once per run on the calling thread. The same path goes to checkStorage and to
        // onCheckPassed.
        final String dirPath = DownloadHelper.getSDDownloadPath(checkData.downloadType);
        // each step stops the chain by returning false, after reporting or showing its own dialog
        rx.Observable.create(new rx.Observable.OnSubscribe<DownloadCheckerData>() {
            @Override
            public void call(Subscriber<? super DownloadCheckerData> subscriber) {
                // Emits the one data object. Because of subscribeOn and observeOn, every filter
                // below runs on the io scheduler.
                subscriber.onNext(checkData);
                subscriber.onCompleted();
            }
        }).subscribeOn(SchedulerProvider.getInstance().io()).observeOn(SchedulerProvider.getInstance().io()).filter(new Func<DownloadCheckerData, Boolean>() {
            @Override
            public Boolean call(DownloadCheckerData checkerData) {
                // Installed checks skip the close dialog. Otherwise only skipCloseDialog lets the
                // run past this first step.
                if (checkerData.installedFlag) {
                    return true;
                }
                if (!checkerData.skipCloseDialog) {
                    DownloadCheckHelper.showCloseDialog(checkerData, cb);
                    return false;
                }
                return true;
            }
        }).filter(new Func<DownloadCheckerData, Boolean>() {
            @Override
            public Boolean call(DownloadCheckerData checkerData) {
                return DownloadCheckHelper.checkDownControl(cb, checkerData);
            }
        }).filter(new Func<DownloadCheckerData, Boolean>() {
            @Override
            public Boolean call(DownloadCheckerData checkerData) {
                return DownloadCheckHelper.checkTransferDialog(checkerData, cb);
            }
        }).filter(new Func<DownloadCheckerData, Boolean>() {
            @Override
            public Boolean call(DownloadCheckerData checkerData) {
                return DownloadCheckHelper.checkThirdPartyDownload(checkerData, cb);
            }
        }).filter(new Func<DownloadCheckerData, Boolean>() {
            @Override
            public Boolean call(DownloadCheckerData checkerData) {
                return Boolean.valueOf(DownloadCheckHelper.checkMiuiOpt(checkerData, cb));
            }
        }).filter(new Func<DownloadCheckerData, Boolean>() {
            @Override
            public Boolean call(DownloadCheckerData checkerData) {
                // The runtime storage permission is only checked when CustomConfigHelper is
                // enabled.
                if (!CustomConfigHelper.isEnabled()) {
                    return true;
                }
                return DownloadCheckHelper.checkStoragePermission(checkerData, cb);
            }
        }).filter(new Func<DownloadCheckerData, Boolean>() {
            @Override
            public Boolean call(DownloadCheckerData checkerData) {
                if (checkerData.skipChecks) {
                    return true;
                }
                // Install permission is only required from Android R (API 30) on, on ROMs in
                // DownloadAssistant's unzip list, and when the package has data packages.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R || !DownloadAssistant.isCurrentRomInUnzipList() || !checkerData.hasDataPkgs) {
                    return true;
                }
                boolean canInstall = PingCore.getInstance().getApplication().getPackageManager().canRequestPackageInstalls();
                if (!canInstall) {
                    DownloadCheckHelper.showInstallPermissionDialog(checkerData, cb);
                    return false;
                }
                // Reported only when the permission is already held at this point.
                EventTracker.setEvent("game_down_have_permission").setEvent("gameid").setValue(String.valueOf(checkerData.gameId)).addParam("gamename", checkerData.gameName).report();
                return true;
            }
        }).filter(new Func<DownloadCheckerData, Boolean>() {
            @Override
            public Boolean call(DownloadCheckerData checkerData) {
                int error = checkNetworkAvailable();
                if (error != 1) {
                    DownloadCheckHelper.failCheck(checkerData, error, cb);
                    return false;
                }
                return true;
            }
        }).filter(new Func<DownloadCheckerData, Boolean>() {
            @Override
            public Boolean call(DownloadCheckerData checkerData) {
                int error = checkDownloadSize(checkerData);
                if (error != 1) {
                    DownloadCheckHelper.failCheck(checkerData, error, cb);
                    return false;
                }
                return true;
            }
        }).filter(new Func<DownloadCheckerData, Boolean>() {
            @Override
            public Boolean call(DownloadCheckerData checkerData) {
                // checkStorage may also post the no-storage dialog, but its negative code is still
                // failed here.
                int error = DownloadCheckHelper.checkStorage(checkerData, dirPath, cb);
                if (error != 1) {
                    DownloadCheckHelper.failCheck(checkerData, error, cb);
                    return false;
                }
                return true;
            }
        }).filter(new Func<DownloadCheckerData, Boolean>() {
            @Override
            public Boolean call(DownloadCheckerData checkerData) {
                // Both remaining steps fail or prompt inside their helpers, so these filters only
                // test for 1.
                return Boolean.valueOf(DownloadCheckHelper.checkMinSdkDialog(checkerData, cb) == 1);
            }
        }).filter(new Func<DownloadCheckerData, Boolean>() {
            @Override
            public Boolean call(DownloadCheckerData checkerData) {
                return Boolean.valueOf(DownloadCheckHelper.checkWifiDialog(checkerData, cb) == 1);
            }
        }).subscribe(new Subscriber<DownloadCheckerData>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // An exception thrown in any filter lands here and fails the run with -6.
                LogUtil.logThrowable(e);
                DownloadCheckHelper.failCheck(checkData, -6, cb);
            }

            @Override
            public void onNext(DownloadCheckerData checkerData) {
                DownloadCheckHelper.notifyDownloadReady(checkerData, dirPath, cb);
                // On success, the toolbox guide query runs for every content type except 5, and
                // queryToolGuide returns at once when skipChecks is set.
                if (checkerData.contentType != 5) {
                    DownloadCheckHelper.queryToolGuide(checkerData, checkerData.skipChecks);
                }
            }
        });
    }

    /**
     * Prompts on non-Wi-Fi networks if an activity is available. Otherwise nothing is shown and no
     * callback fires.
     */
    public static void showWifiDialog(final DownloadCheckerData checkData, final String tips, final DownloadCallback cb) {
        TaskExecutor.post(new Runnable() {
            @Override
            public void run() {
                Activity current = FrameworkFacade.getInstance().getEnvironment().getCurrentActivity();
                if (current != null && !current.isFinishing()) {
                    final Map<String, String> params = new HashMap<>();
                    params.put("gameId", String.valueOf(checkData.gameId));
                    // Whether back or outside taps can cancel comes from dynamic config, default
                    // false.
                    boolean wifiDialogCancelable = DynamicConfigCenter.getInstance().getBoolean("wifi_dialog_cancelable", false);
                    new RTDialog.DialogBuilder(current).setTitleRes(R.string.tips).setMessage(tips).setPositiveButtonRes(R.string.continue_download, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Continue re-runs the chain. wifiTipShown is already true, so the
                            // Wi-Fi step passes and onCheckPassed follows if nothing else changed.
                            checkData.skipDialogFlag = true;
                            DownloadCheckHelper.runCheckChain(checkData, cb);
                            DownloadCheckHelper.reportDialog("wifi", true, params);
                            dialog.dismiss();
                        }
                    }).setNegativeButtonRes(R.string.wifi_download, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The Wi-Fi-download button fails with -17, while a cancel fails with
                            // -1001, so callers can tell the two apart.
                            DownloadCheckHelper.failCheck(checkData, -17, cb);
                            DownloadCheckHelper.reportDialog("wifi", false, params);
                            dialog.dismiss();
                        }
                    }).setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {
                            DownloadCheckHelper.failCheck(checkData, -1001, cb);
                            DownloadCheckHelper.reportDialog("wifi", false, params);
                            dialog.dismiss();
                        }
                    }).setCancelable(wifiDialogCancelable).createAndShow();
                    EventTracker.setEvent("game_down_dialog").setCategory("game").setEvent("gameid").addParam("type", "wifi").addParam("content_type", String.valueOf(checkData.contentType)).setValue(String.valueOf(checkData.gameId)).report();
                }
            }
        });
    }

    /**
     * Entry point for a new download. It builds fresh data with installedFlag false, all guard
     * flags cleared and lastStorageCleanTime 0, then runs the chain. check or a forced update
     * skips the close dialog, and a forced update or a patched package sets skipChecks.
     */
    public static void startCheck(GamePkg pkg, @NonNull DownloadCheckInfo checkInfo, boolean isInstall, boolean check, DownloadCallback cb) {
        DownloadCheckerData checkData = new DownloadCheckerData();
        checkData.pkgName = pkg.getPkgName();
        checkData.pkgSize = pkg.getTotalSize();
        checkData.pkgGameId = pkg.getGameId();
        checkData.gameId = pkg.gameId;
        checkData.iconUrl = pkg.iconUrl;
        checkData.gameName = pkg.gameName;
        // The version text shown in the third-party dialog is taken from pkg.getSavePath().
        checkData.gameVersion = pkg.getSavePath();
        checkData.pkgStatus = pkg.getStatus();
        PkgBase apkPkg = pkg.apkPkg;
        checkData.minSdkVersion = apkPkg == null ? 1 : apkPkg.flags;
        checkData.downloadedSize = 0L;
        checkData.installedFlag = false;
        checkData.isInstaller = isInstall;
        checkData.wifiTipShown = false;
        checkData.minSdkTipShown = false;
        checkData.lastStorageCleanTime = 0L;
        checkData.skipDialogFlag = false;
        checkData.pkgState = pkg.flags;
        checkData.gameSearchFrom = pkg.extra;
        boolean isForced = pkg.isForceUpdate;
        checkData.skipChecks = isForced || pkg.isPatched;
        checkData.contentType = pkg.status;
        checkData.skipCloseDialog = check || isForced;
        checkData.isDownloading = pkg.isDownloading;
        checkData.isInstalled = pkg.isInstalled;
        checkData.wifiOnly = pkg.isWifiOnly;
        checkData.transferData = checkInfo.transferData;
        checkData.closeDialogTitle = checkInfo.closeDialogTitle;
        checkData.closeDialogPkgName = checkInfo.closeDialogPkgName;
        checkData.closeDialogButtonText = checkInfo.closeDialogButtonText;
        checkData.closeDialogUrl = checkInfo.closeDialogUrl;
        checkData.closeDialogMessage = checkInfo.closeDialogMessage;
        checkData.closeDialogType = checkInfo.closeDialogType;
        checkData.channelData = checkInfo.channelData;
        checkData.downControl = checkInfo.downControl;
        // Without an APK part, pkgLevel defaults to 3, so the MIUI step, which needs 5, does not
        // apply.
        checkData.pkgLevel = apkPkg == null ? 3 : apkPkg.pkgLevel;
        ArrayList<PkgData> dataPkgList = pkg.dataPkgList;
        // Feeds the install-permission step, which applies only when data packages exist.
        checkData.hasDataPkgs = (dataPkgList == null || dataPkgList.isEmpty()) ? false : true;
        // downloadType comes from pkg.lastError and selects the download directory and temp file
        // in runCheckChain.
        checkData.downloadType = pkg.lastError;
        runCheckChain(checkData, cb);
    }
}
