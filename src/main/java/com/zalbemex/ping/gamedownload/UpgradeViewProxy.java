/*
 * Mirrors the download, unzip and install status of one game package onto a download button view
 * and turns button clicks into calls on the download service. setGameInfo fetches the first status
 * asynchronously and hands it to updateUiData on the UI thread. Between onResume and onPause the
 * inner notifier receives framework events, matches them to this game, rewrites uiData.status in
 * place and pushes changes through applyDownloadState and updateProgress. The state and lastState
 * fields are shared by all these paths, so the view is redrawn only when the status really
 * changes. onDownloadClick maps the current state to start, resume, pause, unzip, install or an
 * auto-download guide dialog.
 */
package com.zalbemex.ping.gamedownload;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;

import app.util.SharedPrefsHelper;

import com.vellatia.commonlibrary.thread.task.NGRunnableEnum;
import com.zalbemex.boom.R;
import com.zalbemex.ping.crash.dao.KeyValueDao;
import com.zalbemex.ping.dynamicconfig.DynamicConfigCenter;
import com.zalbemex.ping.gamedownload.api.GameDownloadApi;
import com.zalbemex.ping.gamedownload.model.pojo.DownloadGameUIData;
import com.zalbemex.ping.gamedownload.model.pojo.DownloadStatData;
import com.zalbemex.ping.gamedownload.model.pojo.GameInfo;
import com.zalbemex.ping.gamedownload.widget.DownloadStateListener;
import com.r2.diablo.arch.componnent.gundamx.core.INotify;
import com.r2.diablo.arch.componnent.gundamx.core.IResultListener;
import com.r2.diablo.arch.componnent.gundamx.core.FrameworkFacade;
import com.r2.diablo.arch.componnent.gundamx.core.GundamEvent;

import core.PingCore;

import app.navigation.PageNavigator;

import eventbus.EventBus2;

import event.NewTaskEvent;

import scheduler.SchedulerProvider;

import task.NamedRunnable;

import logging.LogUtil;

import service.ServiceLocator;

import ui.dialog.RTDialog;


import stat.EventTracker;

import thread.ThreadDispatcher;

public class UpgradeViewProxy {

    /**
     * Latest status snapshot. The notifier mutates this object in place, so the view is always
     * handed this same object.
     */
    public DownloadGameUIData uiData;
    /**
     * Status copied from uiData, or -1 before any data arrives. lastState is the status last
     * pushed to the view; because both start at -1, the first real status always counts as a
     * change.
     */
    public int state = -1;
    public int lastState = -1;
    /**
     * Set only by setGameInfo, and only when it and its gamePkg are non-null. toggleDownload and
     * the dialog callbacks dereference it without checking.
     */
    public GameInfo gameInfo;

    public DownloadStateListener view;
    /**
     * Passed as the from argument when onDownloadClick redraws an implicit download.
     */
    public int sourceType;

    /**
     * A single listener instance, so that registerNotifications and unregisterNotifications add
     * and remove the same object.
     */
    public final InnerNotifyImpl mDownloadNotification = new InnerNotifyImpl();

    /**
     * The view may be null; applyDownloadState and updateProgress then do nothing.
     */
    public UpgradeViewProxy(DownloadStateListener view) {
        this.view = view;
    }

    /**
     * Events reach mDownloadNotification only between this call and onPause.
     */
    public void onResume() {
        registerNotifications();
        if (LogUtil.debugEnabled) {
        }
    }

    public void onPause() {
        unregisterNotifications();
        if (LogUtil.debugEnabled) {
        }
    }

    /**
     * Null input returns early and keeps the previous gameInfo and sourceType. Otherwise it asks
     * the service for the package status; the answer arrives in a callback and is re-posted as a
     * UI task before updateUiData touches the view.
     */
    public void setGameInfo(GameInfo gameInfo, int sourceType) {
        if (gameInfo == null || gameInfo.gamePkg == null) return;
        this.gameInfo = gameInfo;
        this.sourceType = sourceType;
        GameDownloadApi gameDownloadApi =
                ServiceLocator.get(GameDownloadApi.class);
        gameDownloadApi.getGamePkgStatus(gameInfo.gamePkg, new IResultListener() {
            @Override
            public void onResult(Bundle result) {
                // If the result carries no UI data under this key, nothing changes and the view
                // keeps its current look.
                final DownloadGameUIData data = result.getParcelable("key_download_ui_data");

                if (data != null) {
                    ThreadDispatcher.execute(new NamedRunnable("DownloadViewProxy[setGamePkgWithPing]", NGRunnableEnum.UI) {
                        @Override
                        public void run() {
                            updateUiData(data);
                        }
                    });
                }
            }
        });
    }

    /**
     * Installs a new snapshot and redraws when needed. hasStateChanged must be computed before
     * uiData is overwritten, because it compares the old and new showUpgrade. Example: lastState
     * 12 and new status 12 would normally skip the redraw, but if showUpgrade flips from false to
     * true the view is still redrawn. A null data clears uiData and redraws nothing.
     */
    public final void updateUiData(DownloadGameUIData data) {
        boolean hasStateChanged = uiData != null && data != null && uiData.showUpgrade != data.showUpgrade;
        uiData = data;
        if (uiData != null) {
            state = uiData.status;
            // Status 30, which the install_complete event sets, is redrawn even when unchanged.
            if (state != lastState || state == 30 || hasStateChanged) {
                applyDownloadState(uiData, false, -1);
                lastState = state;
            }

            // Progress is pushed for statuses 10, 11 and 12, which the prepare, ing and pause
            // download events set. This runs even when no state redraw happened.
            if (state == 11
                    || state == 12
                    || state == 10) {
                updateProgress(data);
            }

        }
    }

    /**
     * A redraw is skipped when there is no view, or when ignoreAnimate is true for an implicit
     * download. The notifier passes true, so implicit downloads are not redrawn by events; only
     * updateUiData and clicks, which pass false, redraw them.
     */
    public final void applyDownloadState(DownloadGameUIData data, boolean ignoreAnimate, int from) {
        if (view != null && !(ignoreAnimate && isImplicitDownload())) {
            // For implicit downloads, any status other than 0, 1 or 31 is shown as 1. This writes
            // into data itself, normally uiData, so uiData.status becomes 1 while the state field
            // keeps the real value. Example: implicit at status 11 gives the view status 1.
            if (isImplicitDownload() && data.status != 1
                    && data.status != 0
                    && data.status != 31) {

                data.status = 1;
            }
            view.setDownloadState(data, ignoreAnimate, from);
        }
    }

    /**
     * Implicit downloads never get progress updates.
     */
    public final void updateProgress(DownloadGameUIData data) {
        if (view != null && !isImplicitDownload()) {
            view.setProgress(data);
        }
    }

    /**
     * Ignored until both uiData and a package are known. The action string is forwarded into the
     * download statistics.
     */
    public void onDownloadClick(String action) {
        if (uiData == null || gameInfo == null || gameInfo.gamePkg == null) return;
        // Captured before the implicit flags are cleared below, so the auto tags in the logged
        // events reflect how the click began.
        boolean isImplicit = isImplicitDownload();
        // An implicit download is first turned into a visible one: force update and showUpgrade
        // are cleared, the service is told, and the view is redrawn with sourceType. Only states
        // 13, 20, 1 and 3 continue to the switch. Example: implicit at state 11 logs
        // game_implicit_spot and returns without pausing, while state 13 goes on to install.
        if (isImplicit) {
            gameInfo.gamePkg.isForceUpdate = false;
            uiData.showUpgrade = false;
            ServiceLocator.get(GameDownloadApi.class).updateDownloadImplicit(gameInfo.gamePkg);
            applyDownloadState(uiData, false, sourceType);
            if (state != 13
                    && state != 20
                    && state != 1
                    && state != 3) {
                EventTracker.event("game_implicit_spot")
                        .setCategory("game")
                        .setKey("gameid")
                        .setValue(String.valueOf(gameInfo.gameId))
                        .commit();
                return;
            }
        }
        // Install clicks get their own event before the action runs. This covers both installing
        // from 13 and installing from 20.
        if (state == 13 || state == 20) {
            EventTracker.event("game_install_click")
                    .setCategory("game")
                    .setKey("gameid")
                    .setValue(String.valueOf(gameInfo.gameId))
                    .add("auto", isImplicit ? "1" : "0")
                    .commit();
        }
        switch (state) {
            case 1:
            case 3:
            case 32: {
                GameDownloadApi gameDownloadApi =
                        ServiceLocator.get(GameDownloadApi.class);
                // When the package lastError is 2, the source tag takes the _vm suffix. The case
                // 31 branch applies the same rule to its own tag.
                DownloadStatData downloadStatData = gameDownloadApi.getDownloadGameStat(String.valueOf(gameInfo.gameId), "game_down", action, gameInfo.from, gameInfo.gamePkg.lastError == 2 ? "xz_vm" : "xz");
                downloadStatData.setGamePkg(gameInfo.gamePkg);
                ServiceLocator.get(GameDownloadApi.class)
                        .startDownload(gameInfo.gamePkg, false, downloadStatData);
                break;

            }
            // Resumes after a pause (12) or a failed resume check (4); case 14, after a download
            // error, does the same.
            case 4:
            case 12:
                ServiceLocator.get(GameDownloadApi.class).resumeDownload(gameInfo.gamePkg, uiData);
                break;
            // Pauses an active download (11) or one still preparing (10).
            case 11:
            case 10:
                ServiceLocator.get(GameDownloadApi.class).pauseDownload(gameInfo.gameId, gameInfo.gamePkg.getPkgName(), gameInfo.gamePkg.lastError);
                break;
            case 13:
                GameDownloadApi gameDownloadApi =
                        ServiceLocator.get(GameDownloadApi.class);
                // Packages with data packs are unzipped instead of installed directly.
                if (!gameInfo.gamePkg.hasDataPkgs()) {
                    gameDownloadApi.startInstall(gameInfo.gameId, gameInfo.gamePkg.getPkgName(), gameInfo.gamePkg.getStatus(), gameInfo.gamePkg.getGameId(), gameInfo.gamePkg.getPkgLevel(), gameInfo.gamePkg.lastError);
                } else {
                    gameDownloadApi.unZipPackage(gameInfo.gameId, gameInfo.gamePkg.getPkgName(), gameInfo.gamePkg.lastError);
                }
                break;
            case 14:
                ServiceLocator.get(GameDownloadApi.class).resumeDownload(gameInfo.gamePkg, uiData);
                break;
            // Status 20, set after unzip completes, installs directly.
            case 20:
                ServiceLocator.get(GameDownloadApi.class).startInstall(gameInfo.gameId, gameInfo.gamePkg.getPkgName(), gameInfo.gamePkg.getStatus(), gameInfo.gamePkg.getGameId(), gameInfo.gamePkg.getPkgLevel(), gameInfo.gamePkg.lastError);
                break;
            // Status 17, set by an unzip error, retries the unzip.
            case 17:
                ServiceLocator.get(GameDownloadApi.class).unZipPackage(gameInfo.gameId, gameInfo.gamePkg.getPkgName(), gameInfo.gamePkg.lastError);
                break;
            // The download starts inside the guide callback and ignores the open answer, so it
            // runs after the dialog closes or at once when no dialog is shown. If the
            // stored-setting read completes without a value, the callback never fires and no
            // download starts.
            case 31:
                showAutoDownloadGuide(new DownloadViewProxy.AutoDownloadGuideCallback() {
                    @Override
                    public void onGuideResult(boolean open) {
                        GameDownloadApi gameDownloadApi =
                                ServiceLocator.get(GameDownloadApi.class);
                        DownloadStatData downloadStatData = gameDownloadApi.getDownloadGameStat(String.valueOf(gameInfo.gameId), "game_down", action, gameInfo.from, gameInfo.gamePkg.lastError == 2 ? "gx_vm" : "gx");
                        downloadStatData.setGamePkg(gameInfo.gamePkg);
                        ServiceLocator.get(GameDownloadApi.class)
                                .startDownload(gameInfo.gamePkg, true, downloadStatData);
                    }
                });

                break;
            // Statuses with no action, such as 0, 2, 15, 16, 18, 19, 21 and 30, still reach the
            // click log below.
            default:
                break;
        }
        // Logged for every click that reaches this point, with the state as it was at click time.
        // Implicit clicks that returned early skip it.
        EventTracker.event("game_btn_click")
                .setCategory("game")
                .setKey("gameid")
                .setValue(String.valueOf(gameInfo.gameId))
                .add("status", String.valueOf(state))
                .add("auto", isImplicit ? "1" : "0")
                .commit();
    }

    /**
     * With gameInfo set, the service decides by gameId; otherwise it falls back to
     * uiData.showUpgrade, and it is false when both are null.
     */
    public final boolean isImplicitDownload() {
        return gameInfo != null ? ServiceLocator.get(GameDownloadApi.class)
                .isImplicit(gameInfo.gameId) : (uiData != null ? uiData.showUpgrade : false);
    }

    /**
     * Unlike onDownloadClick, this has no null checks, so setGameInfo must have run first. Only 11
     * pauses (10 does not); 12, 4 and 14 resume; every other state is a no-op.
     */
    public void toggleDownload() {
        if (state == 11) {
            ServiceLocator.get(GameDownloadApi.class).pauseDownload(gameInfo.gameId, gameInfo.gamePkg.getPkgName(), gameInfo.gamePkg.lastError);
        } else if (state == 12
                || state == 4
                || state == 14) {
            ServiceLocator.get(GameDownloadApi.class).resumeDownload(gameInfo.gamePkg, uiData);
        }
    }

    /**
     * The guide runs only while the local flag, which defaults to true, and the remote switch,
     * which defaults to false, are both on. It then reads the stored auto-download setting
     * asynchronously and continues on the UI scheduler. The dialog appears only when that setting
     * is off and a live activity exists. Every other path reports false to the callback.
     */
    public final void showAutoDownloadGuide(final DownloadViewProxy.AutoDownloadGuideCallback callback) {
        final SharedPreferences preferences = SharedPrefsHelper.getPreferences(PingCore.getInstance().getApplication());
        boolean showGuide = preferences.getBoolean("sp_show_auto_download_guide", true);
        boolean autoDownloadOpen = DynamicConfigCenter.getInstance().getBoolean("auto_download_upgrade_enable", false);
        if (showGuide && autoDownloadOpen) {
            // Reads the stored setting asynchronously, defaulting to false when it is unset.
            KeyValueDao keyValueDao = new KeyValueDao();
            keyValueDao.getBooleanAsync("key_auto_download_and_upgrade", false)
                    .observeOn(SchedulerProvider.getInstance().ui()).subscribe(new rx.Subscriber<Boolean>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    // A failed read counts as not opened, so case 31 still starts its download.
                    if (callback != null) {
                        callback.onGuideResult(false);
                    }
                }

                @Override
                public void onNext(Boolean autoDownload) {
                    // Prompts only when auto-download is off.
                    if (!autoDownload) {
                        Activity activity = FrameworkFacade.getInstance().getEnvironment()
                                .getCurrentActivity();
                        // A missing or finishing activity cannot host the dialog, so it reports
                        // false instead.
                        if (activity == null || activity.isFinishing()) {
                            if (callback != null) {
                                callback.onGuideResult(false);
                            }
                            return;
                        }

                        new RTDialog.DialogBuilder(activity)
                                .setMessageRes(R.string.auto_download_guide)
                                .setCancelable(false)
                                .setPositiveButtonRes(R.string.auto_download_open_btn, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // Opens the settings page by class name, dismisses the
                                        // dialog and reports true.
                                        PageNavigator.openPageWithEmptyParams("com.zalbemex.ping.setting.fragment.MainSettingFragment");
                                        dialog.dismiss();

                                        if (callback != null) {
                                            callback.onGuideResult(true);
                                        }
                                        EventTracker.event("game_update_autodownload_dialog_goopen")
                                                .setCategory("game")
                                                .setKey("game_id")
                                                .setValue(String.valueOf(gameInfo.gamePkg.gameId))
                                                .commit();
                                    }
                                })
                                .setNegativeButtonRes(R.string.cancel, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();

                                        if (callback != null) {
                                            callback.onGuideResult(false);
                                        }
                                        EventTracker.event("game_update_autodownload_dialog_cancel")
                                                .setCategory("game")
                                                .setKey("game_id")
                                                .setValue(String.valueOf(gameInfo.gamePkg.gameId))
                                                .commit();
                                    }
                                })
                                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                                    @Override
                                    public void onCancel(DialogInterface dialog) {
                                        if (callback != null) {
                                            callback.onGuideResult(false);
                                        }
                                    }
                                })
                                .createAndShow();
                        // The flag is cleared right after the dialog is shown, before the user
                        // answers, so later calls skip the guide whichever button is chosen.
                        preferences.edit().putBoolean("sp_show_auto_download_guide", false).apply();

                        EventTracker.event("game_update_autodownload_dialog_show")
                                .setCategory("game")
                                .setKey("game_id")
                                .setValue(String.valueOf(gameInfo.gamePkg.gameId))
                                .commit();
                    } else {
                        // The setting is already on, so no dialog is needed.
                        if (callback != null) {
                            callback.onGuideResult(false);
                        }
                    }
                }
            });
        } else {
            // Reached when the flag or the remote switch is off; the callback fires synchronously.
            if (callback != null) {
                callback.onGuideResult(false);
            }
        }
    }

    /**
     * Inner class that reads and writes the outer fields. The cheap checks run on the delivering
     * thread, and the rest is posted through ThreadDispatcher.
     */
    public class InnerNotifyImpl implements INotify {
        @Override
        public void onNotify(final GundamEvent event) {
            if (uiData == null || gameInfo == null || gameInfo.gamePkg == null) {
                return;
            }
            // A missing VM type reads as 0. Events whose VM type the service does not pair with
            // the package lastError are dropped.
            int vm = event.bundleData.getInt("key_vm_type", 0);

            if (!ServiceLocator.get(GameDownloadApi.class).isSameVMType(gameInfo.gamePkg.lastError, vm)) {
                return;
            }
            ThreadDispatcher.post(new Runnable() {
                @Override
                public void run() {

                    // Missing ints read as 0. When both a package name and an id are present, both
                    // must match uiData.title and uiData.gameId. With only a name, the title alone
                    // decides; with no name, the id alone decides. Example: name x with id 0
                    // matches any snapshot whose title is x.
                    int notifyGameId = event.bundleData.getInt("key_game_id");
                    String notify_pkg_name = event.bundleData.getString("key_game_pkg");
                    String message = event.bundleData.getString("key_error_message");
                    boolean matched = false;
                    if (!TextUtils.isEmpty(notify_pkg_name) && notifyGameId != 0) {
                        matched = notify_pkg_name.equals(uiData.title) && uiData.gameId == notifyGameId;
                    } else if (!TextUtils.isEmpty(notify_pkg_name)) {
                        matched = !TextUtils.isEmpty(notify_pkg_name) && notify_pkg_name.equals(uiData.title);
                    } else matched = uiData.gameId == notifyGameId;

                    if (!matched) return;
                    if (LogUtil.debugEnabled) {
                        new StringBuilder().append("DownloadViewProxy### game:").append(uiData.iconUrl)
                                .append(" notification:").append(event.messageName);
                    }

                    // May be null; it is read only by the ing cases and by the speedText step
                    // below.
                    final DownloadGameUIData newData = event.bundleData.getParcelable("key_download_ui_data");
                    // Each event sets a status on uiData. new_task only posts a bus event and
                    // keeps the current status.
                    switch (event.messageName) {
                        // A new check also resets progress to 0.
                        case "notification_download_check":
                            uiData.status = 2;
                            uiData.progressRate = 0;
                            break;
                        case "notification_download_check_fail":
                            uiData.status = 3;
                            break;
                        case "notification_new_task":
                            EventBus2.getInstance().post(new NewTaskEvent(gameInfo.gameId));
                            break;
                        case "notification_resume_check_fail":
                            uiData.status = 4;
                            break;
                        case "notification_download_prepare":
                            uiData.status = 10;
                            updateProgress(uiData);
                            break;
                        case "notification_download_ing":
                            uiData.status = 11;
                            if (newData != null) {
                                uiData.progressRate = newData.progressRate;
                                uiData.progressPercent = newData.progressPercent;
                                uiData.totalSize = newData.totalSize;
                                updateProgress(uiData);
                            }
                            break;
                        // An install failure is treated like a finished download: status 13 with
                        // progress 100, so a later click starts install or unzip again.
                        case "notification_install_fail":
                        case "notification_download_complete":
                            uiData.status = 13;
                            uiData.progressRate = 100;
                            updateProgress(uiData);
                            break;
                        case "notification_unzip_prepare":
                            uiData.status = 15;
                            uiData.progressRate = 0;
                            updateProgress(uiData);
                            break;
                        case "notification_unzip_ing":
                            uiData.status = 16;
                            if (newData != null) {
                                uiData.progressRate = newData.progressRate;
                                uiData.progressPercent = newData.progressPercent;
                                uiData.totalSize = newData.totalSize;
                                updateProgress(uiData);
                            }
                            break;
                        case "notification_unzip_queue":
                            uiData.status = 21;
                            break;
                        case "notification_unzip_complete":
                            uiData.status = 20;
                            uiData.progressRate = 100;
                            updateProgress(uiData);
                            break;
                        case "notification_unzip_error":
                            uiData.status = 17;
                            break;
                        case "notification_install_ing":
                            uiData.status = 18;
                            break;
                        case "notification_install_complete":
                            // showSpeedUp is set here and cleared by uninstall_complete; the
                            // delete case reads it.
                            uiData.showSpeedUp = true;
                            uiData.status = 30;
                            break;
                        case "notification_uninstall_complete":
                            uiData.showSpeedUp = false;
                            // After uninstall, the status is 1 if the package reports ready and 0
                            // otherwise.
                            uiData.status = gameInfo.gamePkg.isReady() ? 1 : 0;
                            break;
                        case "notification_download_delete":
                            // Deleting after an install gives 31; otherwise it follows the same
                            // ready rule as uninstall.
                            uiData.status = uiData.showSpeedUp ? 31 : gameInfo.gamePkg.isReady() ? 1 : 0;
                            uiData.progressRate = 0;
                            break;
                        case "notification_download_error":
                            uiData.status = 14;
                            break;
                        case "notification_download_queue":
                            uiData.status = 19;
                            break;
                        case "notification_download_pause":
                            uiData.status = 12;
                            break;
                        case "notification_download_pending":
                            uiData.status = 32;
                            break;
                    }

                    // Updated for every matched event, including new_task, which leaves the status
                    // as it was.
                    state = uiData.status;

                    // A redraw is needed when the status changed, or when an error message arrives
                    // without new data; the message is shown as speedText. Example: two
                    // download_error events with messages both give status 14, but the second
                    // still redraws to show its text. With new data, speedText is refreshed
                    // without forcing a redraw.
                    boolean needUpdateState = state != lastState;
                    if (newData != null) {
                        uiData.speedText = newData.speedText;
                    } else if (!TextUtils.isEmpty(message)) {
                        uiData.speedText = message;
                        needUpdateState = true;
                    }

                    if (needUpdateState) {

                        // ignoreAnimate is true here, so implicit downloads are skipped, yet
                        // lastState still advances to the new state.
                        applyDownloadState(uiData, true, -1);
                        lastState = state;
                    }
                }
            });
        }
    }

    /**
     * Removes the same 21 event names that registerNotifications adds.
     */
    public final void unregisterNotifications() {
        FrameworkFacade.getInstance().getEnvironment().unregisterNotification("notification_download_check", mDownloadNotification);
        FrameworkFacade.getInstance().getEnvironment().unregisterNotification("notification_download_check_fail", mDownloadNotification);
        FrameworkFacade.getInstance().getEnvironment().unregisterNotification("notification_download_prepare", mDownloadNotification);
        FrameworkFacade.getInstance().getEnvironment().unregisterNotification("notification_download_queue", mDownloadNotification);
        FrameworkFacade.getInstance().getEnvironment().unregisterNotification("notification_download_complete", mDownloadNotification);
        FrameworkFacade.getInstance().getEnvironment().unregisterNotification("notification_install_ing", mDownloadNotification);
        FrameworkFacade.getInstance().getEnvironment().unregisterNotification("notification_install_fail", mDownloadNotification);
        FrameworkFacade.getInstance().getEnvironment().unregisterNotification("notification_install_complete", mDownloadNotification);
        FrameworkFacade.getInstance().getEnvironment().unregisterNotification("notification_download_ing", mDownloadNotification);
        FrameworkFacade.getInstance().getEnvironment().unregisterNotification("notification_download_error", mDownloadNotification);
        FrameworkFacade.getInstance().getEnvironment().unregisterNotification("notification_download_pause", mDownloadNotification);
        FrameworkFacade.getInstance().getEnvironment().unregisterNotification("notification_download_delete", mDownloadNotification);
        FrameworkFacade.getInstance().getEnvironment().unregisterNotification("notification_unzip_error", mDownloadNotification);
        FrameworkFacade.getInstance().getEnvironment().unregisterNotification("notification_unzip_queue", mDownloadNotification);
        FrameworkFacade.getInstance().getEnvironment().unregisterNotification("notification_unzip_prepare", mDownloadNotification);
        FrameworkFacade.getInstance().getEnvironment().unregisterNotification("notification_unzip_ing", mDownloadNotification);
        FrameworkFacade.getInstance().getEnvironment().unregisterNotification("notification_unzip_complete", mDownloadNotification);
        FrameworkFacade.getInstance().getEnvironment().unregisterNotification("notification_uninstall_complete", mDownloadNotification);
        FrameworkFacade.getInstance().getEnvironment().unregisterNotification("notification_resume_check_fail", mDownloadNotification);
        FrameworkFacade.getInstance().getEnvironment().unregisterNotification("notification_new_task", mDownloadNotification);
        FrameworkFacade.getInstance().getEnvironment().unregisterNotification("notification_download_pending", mDownloadNotification);
    }

    /**
     * Each name here has a matching case in onNotify. Adding an event means adding its case and
     * listing it in both methods.
     */
    public final void registerNotifications() {

        FrameworkFacade.getInstance().getEnvironment().registerNotification("notification_download_check", mDownloadNotification);
        FrameworkFacade.getInstance().getEnvironment().registerNotification("notification_download_check_fail", mDownloadNotification);
        FrameworkFacade.getInstance().getEnvironment().registerNotification("notification_download_prepare", mDownloadNotification);
        FrameworkFacade.getInstance().getEnvironment().registerNotification("notification_download_queue", mDownloadNotification);
        FrameworkFacade.getInstance().getEnvironment().registerNotification("notification_download_complete", mDownloadNotification);
        FrameworkFacade.getInstance().getEnvironment().registerNotification("notification_install_ing", mDownloadNotification);
        FrameworkFacade.getInstance().getEnvironment().registerNotification("notification_install_fail", mDownloadNotification);
        FrameworkFacade.getInstance().getEnvironment().registerNotification("notification_install_complete", mDownloadNotification);
        FrameworkFacade.getInstance().getEnvironment().registerNotification("notification_download_ing", mDownloadNotification);
        FrameworkFacade.getInstance().getEnvironment().registerNotification("notification_download_error", mDownloadNotification);
        FrameworkFacade.getInstance().getEnvironment().registerNotification("notification_download_pause", mDownloadNotification);
        FrameworkFacade.getInstance().getEnvironment().registerNotification("notification_download_delete", mDownloadNotification);
        FrameworkFacade.getInstance().getEnvironment().registerNotification("notification_unzip_error", mDownloadNotification);
        FrameworkFacade.getInstance().getEnvironment().registerNotification("notification_unzip_queue", mDownloadNotification);
        FrameworkFacade.getInstance().getEnvironment().registerNotification("notification_unzip_prepare", mDownloadNotification);
        FrameworkFacade.getInstance().getEnvironment().registerNotification("notification_unzip_ing", mDownloadNotification);
        FrameworkFacade.getInstance().getEnvironment().registerNotification("notification_unzip_complete", mDownloadNotification);
        FrameworkFacade.getInstance().getEnvironment().registerNotification("notification_uninstall_complete", mDownloadNotification);
        FrameworkFacade.getInstance().getEnvironment().registerNotification("notification_resume_check_fail", mDownloadNotification);
        FrameworkFacade.getInstance().getEnvironment().registerNotification("notification_new_task", mDownloadNotification);
        FrameworkFacade.getInstance().getEnvironment().registerNotification("notification_download_pending", mDownloadNotification);

    }
}
