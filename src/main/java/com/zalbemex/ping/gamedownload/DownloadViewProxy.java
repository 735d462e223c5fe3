/*
 * Keeps one game's download button in step with its download, unzip, install and reservation
 * state, and turns button taps into calls on GameDownloadApi or ReserveApi. bindGameInfo fetches
 * the current DownloadGameUIData asynchronously and sends it through updateUIData, resolveStatus
 * and updateDownloadState to the DownloadStateListener view. While registered (onCreate until
 * onDestroyed), InnerNotifyImpl rewrites uiData.status from framework notifications, and an
 * EventBus2 subscription applies reservation results. The fields status, lastStatus, uiData and
 * pingState are shared by all these paths, and lastStatus decides whether a change is redrawn with
 * animation. handleAction does nothing until both game info and UI data have been bound.
 */
package com.zalbemex.ping.gamedownload;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;

import app.util.SharedPrefsHelper;

import com.norrirel.uikit.widget.toast.NGToast;
import com.zalbemex.boom.R;
import com.zalbemex.ping.crash.dao.KeyValueDao;
import com.zalbemex.ping.dynamicconfig.DynamicConfigCenter;
import com.zalbemex.ping.gamedownload.api.GameDownloadApi;
import com.zalbemex.ping.gamedownload.model.pojo.DownloadGameUIData;
import com.zalbemex.ping.gamedownload.model.pojo.DownloadStatData;
import com.zalbemex.ping.gamedownload.model.pojo.GameInfo;
import com.zalbemex.ping.gamedownload.model.pojo.GamePkg;
import com.zalbemex.ping.gamedownload.widget.DownloadStateListener;
import com.zalbemex.ping.gamedownload.widget.DownloadViewProxy2;
import com.zalbemex.ping.gamedownload.widget.IDownloadViewProxy;
import com.zalbemex.ping.reserve.api.ReserveApi;
import com.zalbemex.ping.speedup.api.AcceleratorApi;
import com.r2.diablo.arch.component.maso.core.base.model.NGState;
import com.r2.diablo.arch.componnent.gundamx.core.GundamEvent;
import com.r2.diablo.arch.componnent.gundamx.core.FrameworkFacade;
import com.r2.diablo.arch.componnent.gundamx.core.INotify;
import com.r2.diablo.arch.componnent.gundamx.core.IResultListener;

import app.navigation.PageNavigator;
import textcache.TextCache;
import reserve.ReserveCallback;
import reserve.ReserveCancelCallback;
import config.CustomConfigHelper;
import core.PingCore;
import event.NewTaskEvent;
import com.zalbemex.ping.gamedownload.event.ReservationEvent;
import eventbus.EventBus2;
import app.executor.TaskExecutor;
import logging.LogUtil;
import scheduler.SchedulerProvider;
import service.ServiceLocator;
import stat.EventTracker;
import ui.dialog.RTDialog;

/**
 * Mutable per-item state is read and written from the bind callback, posted notification
 * runnables, reservation events and click handling; each path rechecks uiData and gameInfo for
 * null before using them.
 */
public class DownloadViewProxy implements DownloadViewProxy2 {

    /**
     * 状态
     */
    public int status = -1;
    /**
     * 上一次的状态
     */
    public int lastStatus = -1;
    /**
     * 页面绑定的数据
     */
    public DownloadGameUIData uiData;
    /**
     * 对应的 view 界面
     */
    public DownloadStateListener view;
    /**
     * 通知事件 实现
     */
    public final InnerNotifyImpl notifyImpl = new InnerNotifyImpl();
    /**
     * ping 的状态 -1：无；1：关闭；2：开启
     */
    public int pingState = -1;

    public GameInfo gameInfo; // 游戏的基本信息

    /**
     * Supplied by bindGameInfo and read only by resolveStatus when the resolved status is 0: 1
     * maps to STATUS_RESERVED, 0 or 2 to STATUS_RESERVABLE, and any other value leaves 0.
     */
    public int initialStatus = -1;

    /**
     * Chooses the branch for status 31 in handleAction: true shows the auto-download guide and
     * then starts a download, false shows the disable-ping dialog.
     */
    public boolean enableUpgrade = false; // 是否启用升级

    public boolean upgradeFlag = false;

    /**
     * The view may be null; every call on it below is guarded, so a proxy with no view still
     * tracks status.
     */
    public DownloadViewProxy(DownloadStateListener itemProxy) {
        view = itemProxy;
    }

    /**
     * Binding is asynchronous: gameInfo, pingState and initialStatus are set at once, but uiData
     * and status change only when the package status result arrives and the posted runnable runs.
     */
    @Override
    public void bindGameInfo(GameInfo gameInfo, int initialStatus) {
        // A null game or package returns before anything is stored, so any game bound earlier
        // stays bound.
        if (gameInfo == null || gameInfo.gamePkg == null) {
            return;
        }
        this.gameInfo = gameInfo;
        // pingState becomes 2 when the accelerator reports a last time above 0 and 1 otherwise, so
        // after a bind it is never -1; onNotify skips ping events while it is still -1.
        pingState = ServiceLocator.get(AcceleratorApi.class).getLastTime(gameInfo.gamePkg.gameId,
            gameInfo.gamePkg.lastError == 2)
            > 0 ? 2 : 1;
        this.initialStatus = initialStatus;
        // The listener can fire after another game has been bound, so the result is only accepted
        // if its gameId matches the package bound at the time it arrives.
        ServiceLocator.get(GameDownloadApi.class).getGamePkgStatus(gameInfo.gamePkg, new IResultListener() {
            @Override
            public void onResult(final Bundle result) {
                final DownloadGameUIData data = (DownloadGameUIData) result.getParcelable("key_download_ui_data");
                // 判断数据是否对应游戏
                if (data == null || data.gameId != DownloadViewProxy.this.gameInfo.gamePkg.gameId) {
                    return;
                }
                // The update is deferred through TaskExecutor.post, the same path the notification
                // handler uses, so the view is touched from there rather than from the listener's
                // thread.
                TaskExecutor.post(new Runnable() {
                    @Override
                    public void run() {
                        updateUIData(data, true);
                    }
                });
            }
        });
    }

    /**
     * Asks GameDownloadApi whenever a package is bound; only without one does it fall back to
     * uiData.showUpgrade, and it returns false when neither is available.
     */
    public final boolean isImplicitDownload() {
        if (gameInfo != null && gameInfo.gamePkg != null) {
            // 实际是否正在做隐身下载
            return ServiceLocator.get(GameDownloadApi.class)
                .isImplicit(gameInfo.gamePkg.gameId);
        }
        return uiData != null && uiData.showUpgrade;
    }

    /**
     * Null data clears uiData and stops there, leaving status and lastStatus as they were;
     * otherwise resolveStatus may rewrite data.status before it is copied into status.
     */
    public void updateUIData(DownloadGameUIData uiData, boolean refreshView) {
        if (this.uiData != null && uiData != null) {
            boolean oldShowUpgrade = this.uiData.showUpgrade;
        }
        this.uiData = uiData;
        if (uiData != null) {
            resolveStatus(uiData);

            status = uiData.status;
            // Marking 32 as showReserve lets notification_download_check_fail restore 32 later
            // instead of falling back to 31 or 3.
            if (this.uiData.status == 32) {
                this.uiData.showReserve = true;
            }
            // With refreshView false the data is stored but the view is not redrawn and lastStatus
            // is not moved, so the next notification compares against the old value.
            if (refreshView) {
                updateDownloadState(this.uiData, false, pingState);
                lastStatus = status;
                // These are the values set by the download_prepare, download_ing and
                // download_pause notifications, the states whose progress bar stays visible.
                if ((status == 11 ||
                    status == 12 ||
                    status == 10)) {
                    updateProgress(uiData);
                }
            }
        }
    }

    /**
     * An animated update is dropped entirely during an implicit download; a non-animated one still
     * reaches the view, but with the status coerced. Note that it edits the passed object, usually
     * this.uiData, so uiData.status can differ from the status field afterwards.
     */
    public void updateDownloadState(DownloadGameUIData uiData, boolean hasAnim, final int pingState) {
        if (view != null && !(hasAnim && isImplicitDownload())) {
            // 隐身下载中，按钮保持普通下载状态
            if (isImplicitDownload()) {
                // Example: during an implicit download a non-animated update with status 11 is
                // rewritten to 1 before setDownloadState, while 0, 1 and 31 pass through
                // unchanged.
                if (uiData.status != 1 &&
                    uiData.status != 0 &&
                    uiData.status != 31) {
                    uiData.status = 1;
                }
            }
            view.setDownloadState(uiData, hasAnim, pingState);
        }
    }

    @Override
    public void setDisableDownload() {
        if (view != null) {
            view.setDisableDownload();
        }
    }

    /**
     * Needs this.uiData to be bound even though it draws the passed object, and shows nothing
     * while an implicit download runs, so background progress never appears on the button.
     */
    public final void updateProgress(DownloadGameUIData uiData) {
        if (view != null && this.uiData != null) {
            boolean isImplicitDownload = isImplicitDownload();
            if (!isImplicitDownload) {
                view.setProgress(uiData);
            }
        }
    }

    /**
     * Dispatches on the status field, not on uiData.status, because updateDownloadState may have
     * coerced uiData.status to 1 during an implicit download.
     */
    @Override
    public void handleAction(String from) {
        if (uiData != null && gameInfo != null) {
            // Captured once before the implicit branch clears showUpgrade, so the tracking events
            // below report the state the tap started from.
            boolean isImplicitDownload = isImplicitDownload();
            // region 隐身下载相关
            if (isImplicitDownload) {
                // A tap during an implicit download turns it into a normal one: force update and
                // showUpgrade are cleared, the API is told, and the button is redrawn without
                // animation.
                gameInfo.gamePkg.isForceUpdate = false;
                uiData.showUpgrade = false;
                // 后台更新隐身下载标志位
                ServiceLocator.get(GameDownloadApi.class).updateDownloadImplicit(gameInfo.gamePkg);
                updateDownloadState(uiData, false, pingState);
                // Only statuses 13, 20, 1 and 3 fall through to the normal switch after the
                // implicit switch-over; any other status records the implicit click and returns,
                // so it skips the button-click event at the end.
                if (status != 13
                    && status != 20
                    && status != 1
                    && status != 3) {
                    // 点击隐身下载埋点
                    EventTracker.event("game_implicit_spot").category("game")
                        .key("gameid").value(String.valueOf(gameInfo.gameId)).commit();
                    return;
                }
            }
            // 安装事件埋点
            if (status == 13
                || status == 20) {
                EventTracker.event("game_install_click").category("game")
                    .key("gameid").value(String.valueOf(gameInfo.gameId))
                    .put("auto", isImplicitDownload ? "1" : "0")
                    .commit();
            }
            // endregion
            uiData.status = status;
            switch (uiData.status) {
                // The guide callback starts the download whatever result it receives, with the
                // auto flag true; the stat tag is "gx_vm" when lastError is 2 and "gx" otherwise.
                case 31: {
                    if (enableUpgrade) {
                        showAutoDownloadGuide(new AutoDownloadGuideCallback() {

                            @Override
                            public void onGuideResult(boolean result) {
                                // region 启动下载
                                DownloadStatData downloadStatData = ServiceLocator.get(GameDownloadApi.class)
                                    .getDownloadGameStat(String.valueOf(gameInfo.gamePkg.gameId)
                                        , "game_down", from, gameInfo.from, gameInfo.gamePkg.lastError == 2 ? "gx_vm" : "gx");
                                downloadStatData.setGamePkg(gameInfo.gamePkg);
                                ServiceLocator.get(GameDownloadApi.class)
                                    .startDownload(gameInfo.gamePkg, true, downloadStatData);
                                // endregion
                            }
                        });
                    } else {
                        showDisablePingDialog(from);
                    }
                    break;
                }
                case 30: {
                    showDisablePingDialog(from);
                    break;
                }
                // Starts a download with the auto flag false, tagged "xz_vm" when lastError is 2
                // and "xz" otherwise, the same choice the speed-up branch makes with its own tags.
                case 1:
                case 3:
                case 32: {
                    // 启动游戏下载流程
                    DownloadStatData downloadStatData = ServiceLocator.get(GameDownloadApi.class)
                        .getDownloadGameStat(String.valueOf(gameInfo.gamePkg.gameId)
                            , "game_down", from, gameInfo.from, gameInfo.gamePkg.lastError == 2 ? "xz_vm" : "xz");
                    downloadStatData.setGamePkg(gameInfo.gamePkg);
                    ServiceLocator.get(GameDownloadApi.class)
                        .startDownload(gameInfo.gamePkg, false, downloadStatData);
                    break;
                }
                // These are the values set by notification_resume_check_fail,
                // notification_download_pause and notification_download_error, so a tap resumes
                // from the current uiData.
                case 4:
                case 12:
                case 14: {
                    ServiceLocator.get(GameDownloadApi.class).resumeDownload(gameInfo.gamePkg, uiData);
                    break;
                }
                // These are the values set by the download_prepare and download_ing notifications,
                // so a tap during either one pauses.
                case 10:
                case 11: {
                    ServiceLocator.get(GameDownloadApi.class)
                        .pauseDownload(gameInfo.gamePkg.gameId, gameInfo.gamePkg.getPkgName(), gameInfo.gamePkg.lastError);
                    break;
                }
                case 17: {
                    ServiceLocator.get(GameDownloadApi.class)
                        .unZipPackage(gameInfo.gamePkg.gameId, gameInfo.gamePkg.getPkgName(), gameInfo.gamePkg.lastError);
                    break;
                }
                // A package with data packages is unzipped first instead of installed directly;
                // notification_install_fail uses the same test to choose between 20 and 13, so a
                // retry follows the same path.
                case 13: {
                    if (!gameInfo.gamePkg.hasDataPkgs()) {
                        ServiceLocator.get(GameDownloadApi.class)
                            .startInstall(gameInfo.gamePkg.gameId, gameInfo.gamePkg.getPkgName()
                                , gameInfo.gamePkg.getStatus(), gameInfo.gamePkg.getGameId(), gameInfo.gamePkg.getPkgLevel(), gameInfo.gamePkg.lastError);
                    } else {
                        ServiceLocator.get(GameDownloadApi.class)
                            .unZipPackage(gameInfo.gamePkg.gameId, gameInfo.gamePkg.getPkgName(), gameInfo.gamePkg.lastError);
                    }
                    break;
                }
                case 20: {
                    ServiceLocator.get(GameDownloadApi.class)
                        .startInstall(gameInfo.gamePkg.gameId, gameInfo.gamePkg.getPkgName()
                            , gameInfo.gamePkg.getStatus(), gameInfo.gamePkg.getGameId(), gameInfo.gamePkg.getPkgLevel(), gameInfo.gamePkg.lastError);
                    break;
                }
                // The reserve and cancel branches toggle: tapping while reservable reserves, and
                // tapping while reserved cancels; the resulting ReservationEvent later flips the
                // status.
                case IDownloadViewProxy.STATUS_RESERVABLE: {
                    doReserveGame();
                    break;
                }
                case IDownloadViewProxy.STATUS_RESERVED: {
                    cancelGameReservation();
                    break;
                }
                // 33 is only acted on when uiData.gameId is -101, the same value that makes
                // notification_download_delete assign 33; the auto flag and the "gx" or "xz" tag
                // both come from isAutoInstall.
                case 33: {
                    if (uiData.gameId == -101) {
                        DownloadStatData downloadStatData = ServiceLocator.get(GameDownloadApi.class)
                            .getDownloadGameStat(String.valueOf(gameInfo.gamePkg.gameId)
                                , "game_down", from, gameInfo.from, gameInfo.gamePkg.isAutoInstall ? "gx" : "xz");
                        downloadStatData.setGamePkg(gameInfo.gamePkg);
                        ServiceLocator.get(GameDownloadApi.class).startDownload(gameInfo.gamePkg, gameInfo.gamePkg.isAutoInstall, downloadStatData);
                    }
                    break;
                } default:
                    break;
            }
            // button 点击事件上报
            EventTracker.event("game_btn_click").category("game")
                .key("gameid").value(String.valueOf(gameInfo.gamePkg.gameId))
                .put("status", String.valueOf(status))
                .put("auto", isImplicitDownload? "1" : "0")
                .commit();
        }
    }

    /**
     * Assumes gameInfo.gamePkg is non-null. The outcome is published as a ReservationEvent for the
     * subscription in registerNotifications, and statAppoint is called straight away without
     * waiting for the result.
     */
    @Override
    public void doReserveGame() {
        if (gameInfo == null) {
            return;
        }
        ServiceLocator.get(ReserveApi.class)
            .reserveGame(gameInfo.gamePkg.gameId, new ReserveCallback() {
                @Override
                public void onSuccess(int reservationCount) {
                    if (gameInfo != null && gameInfo.gamePkg != null) {
                        EventBus2.getInstance().post(new ReservationEvent(gameInfo.gamePkg.gameId, true,
                            reservationCount, "RESERVATION"));
                    }
                }

                @Override
                public void onError() {
                    if (gameInfo != null && gameInfo.gamePkg != null) {
                        EventBus2.getInstance().post(new ReservationEvent(gameInfo.gamePkg.gameId, false,
                            0, "RESERVATION"));
                    }
                }
            });
        ServiceLocator.get(GameDownloadApi.class).statAppoint(gameInfo.gamePkg.gameId);
    }

    /**
     * Mirrors doReserveGame with type "CANCEL"; cancelAppointment is called immediately, whatever
     * the outcome of the request.
     */
    @Override
    public void cancelGameReservation() {
        if (gameInfo == null) {
            return;
        }
        ServiceLocator.get(ReserveApi.class)
            .cancelGameReservation(gameInfo.gamePkg.gameId, new ReserveCancelCallback() {
                @Override
                public void onSuccess(NGState ngState) {
                    if (gameInfo != null && gameInfo.gamePkg != null) {
                        EventBus2.getInstance().post(new ReservationEvent(gameInfo.gamePkg.gameId, true,
                            ngState.code, "CANCEL"));
                    }
                }

                @Override
                public void onError() {
                    if (gameInfo != null && gameInfo.gamePkg != null) {
                        EventBus2.getInstance().post(new ReservationEvent(gameInfo.gamePkg.gameId, false,
                            0, "CANCEL"));
                    }
                }
            });
        ServiceLocator.get(GameDownloadApi.class).cancelAppointment(gameInfo.gamePkg.gameId);
    }

    /**
     * Receives a single result from showAutoDownloadGuide; true only when the user chose to open
     * the settings page.
     */
    public interface AutoDownloadGuideCallback {

        void onGuideResult(boolean result);
    }

    /**
     * Each path below ends in exactly one onGuideResult call, so a caller that starts work in the
     * callback runs it once: false when the guide is suppressed, the stored setting cannot be
     * read, auto-download is already on, no usable activity exists, or the user declines.
     */
    public final void showAutoDownloadGuide(final AutoDownloadGuideCallback callback) {
        SharedPreferences sp = SharedPrefsHelper.getPreferences(PingCore.getInstance().getApplication());
        // The preference defaults to true and is set to false only after the dialog is actually
        // shown, so the guide appears at most once for this preferences store; the remote switch
        // defaults to false.
        boolean showDialog = sp.getBoolean("sp_show_auto_download_guide", true);
        boolean openAutoDownloadAndUpgrade = DynamicConfigCenter.getInstance().getBoolean("auto_download_upgrade_enable", false);
        // 是否开启自动下载的开关
        if (showDialog && openAutoDownloadAndUpgrade) {
            // The stored auto-download setting is read asynchronously and observed on the UI
            // scheduler so the dialog is built there.
            new KeyValueDao().getBooleanAsync("key_auto_download_and_upgrade", false)
                .observeOn(SchedulerProvider.getInstance().ui())
                .subscribe(new rx.Subscriber<Boolean>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (callback != null) {
                            callback.onGuideResult(false);
                        }
                    }

                    @Override
                    public void onNext(Boolean enable) {
                        // The guide is only offered when auto-download is still off; when it is
                        // already on the caller just gets false.
                        if (!enable) {
                            final Activity foregroundActivity = FrameworkFacade.getInstance().getEnvironment().getCurrentActivity();
                            // A missing or finishing activity cannot host a dialog, so the caller
                            // is answered at once and the "shown" preference stays true for a
                            // later attempt.
                            if (foregroundActivity == null || foregroundActivity.isFinishing()) {
                                if (callback != null) {
                                    callback.onGuideResult(false);
                                }
                                return;
                            }
                            new RTDialog.DialogBuilder(foregroundActivity)
                                .setMessageRes(R.string.auto_download_guide)
                                .setCancelable(false)
                                .setPositiveButtonRes(R.string.auto_download_open_btn, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        // Opens the settings page before reporting true; the
                                        // caller does not wait for the user to actually enable the
                                        // setting.
                                        PageNavigator.openPageWithEmptyParams("com.zalbemex.ping.setting.fragment.MainSettingFragment");
                                        dialogInterface.dismiss();
                                        if (callback != null) {
                                            callback.onGuideResult(true);
                                        }
                                        EventTracker.event("game_update_autodownload_dialog_goopen").category("game")
                                            .key("game_id").value(String.valueOf(gameInfo.gamePkg.gameId))
                                            .commit();
                                    }
                                })
                                .setNegativeButtonRes(R.string.cancel, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        dialogInterface.dismiss();
                                        if (callback != null) {
                                            callback.onGuideResult(false);
                                        }
                                        EventTracker.event("game_update_autodownload_dialog_cancel").category("game")
                                            .key("game_id").value(String.valueOf(gameInfo.gamePkg.gameId))
                                            .commit();
                                    }
                                })
                                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                                    @Override
                                    public void onCancel(DialogInterface dialogInterface) {
                                        if (callback != null) {
                                            callback.onGuideResult(false);
                                        }
                                    }
                                })
                                .createAndShow();
                            // Written only on the path that created the dialog, after
                            // createAndShow, together with the show event.
                            sp.edit().putBoolean("sp_show_auto_download_guide", false)
                                .apply();
                            EventTracker.event("game_update_autodownload_dialog_show").category("game")
                                .key("game_id").value(String.valueOf(gameInfo.gamePkg.gameId))
                                .commit();
                        } else {
                            if (callback != null) {
                                callback.onGuideResult(false);
                            }
                        }
                    }
                });
        } else {
            if (callback != null) {
                callback.onGuideResult(false);
            }
        }
    }

    /**
     * Returns true only when the package level is 5, the event is notification_install_fail and
     * the current status is 18, the value notification_install_ing sets; onNotify uses this to
     * accept such a failure even when the title and id do not match.
     */
    public final boolean checkSplitInstallFail(String name, int code) {
        boolean isSplitInstallFail = false;
        if (gameInfo != null && gameInfo.gamePkg != null) {
            if (gameInfo.gamePkg.getPkgLevel() == 5
                && "notification_install_fail".equals(name)
                && status == 18) {
                isSplitInstallFail = true;
            }
            if (isSplitInstallFail) {
                EventTracker.event("split_apk_ui_install_fail").key("gameid").value(String.valueOf(gameInfo.gameId))
                    .put("ac_type2", "pkg").put("ac_item2", gameInfo.gamePkg.getPkgName())
                    .put("code", String.valueOf(code))
                    .commit();
            }
        }
        return isSplitInstallFail;
    }

    /**
     * Only debug builds show these toasts, and only for implicit downloads, where updateProgress
     * hides progress from the button; the label is taken from uiData.iconUrl.
     */
    public final void showProgressToast() {
        if (!PingCore.getInstance().getAppConfig().debug()) {
            return;
        }
        if (!isImplicitDownload()) {
            return;
        }
        String gameName = uiData.iconUrl;
        String toast = "";
        switch (status) {
            case 4:
            case 14:
            case 17:
                toast = gameName + " 下载出错";
                break;
            case 2:
                toast = gameName + " 下载检查中";
                break;
            case 19: {
                toast = gameName + " 下载队列";
            } break;
            case 10:
                toast = gameName + " 下载启动";
                break;
            // Progress only produces a toast inside four windows; for example a rate of 42 shows
            // the label followed by the rate, while 50 shows nothing, and every download_ing
            // notification inside a window produces another toast.
            case 11: {
                toast = "";
                if (uiData.progressRate >= 20 && uiData.progressRate <= 25) {
                    toast = gameName + uiData.progressRate;
                } else if (uiData.progressRate >= 40 && uiData.progressRate <= 45) {
                    toast = gameName + uiData.progressRate;
                } else if (uiData.progressRate >= 60 && uiData.progressRate <= 65) {
                    toast = gameName + uiData.progressRate;
                } else if (uiData.progressRate >= 80 && uiData.progressRate <= 85) {
                    toast = gameName + uiData.progressRate;
                }
            } break;
            case 12:
                toast = gameName + " 下载暂停";
                break;
            case 13:
                toast = gameName + " 下载完成";
                break;
            default:
                break;
        }
        if (!TextUtils.isEmpty(toast)) {
            NGToast.makeDefaultToast(PingCore.getInstance().getApplication(),
                toast).show();
        }
    }

    /**
     * Receives every notification registered in registerNotifications. Ping events are handled
     * inline; all others are posted to the main thread.
     */
    public class InnerNotifyImpl implements INotify {

        /**
         * Ping events are handled at once; every other notification is matched and applied later
         * in a posted runnable, which reads uiData again when it runs.
         */
        @Override
        public void onNotify(final GundamEvent gundamEvent) {
            // 检测事件是否为此列表数据
            if (uiData == null || gameInfo == null || gameInfo.gamePkg == null) {
                return;
            }
            // 检测 VMType
            int vmType = gundamEvent.bundleData.getInt("key_vm_type", 0);
            if (!ServiceLocator.get(GameDownloadApi.class)
                .isSameVMType(gameInfo.gamePkg.lastError,vmType)) {
                return;
            }
            // 处理 ping 状态
            if ("start_ping".equals(gundamEvent.messageName)) {
                int gameId = gundamEvent.bundleData.getInt("gameId");
                // Ping changes need the event's gameId to match, a package priority other than 2,
                // and a bound proxy (pingState not -1); they always request animation, which
                // updateDownloadState drops during an implicit download.
                if (gameId == uiData.gameId && gameInfo.gamePkg.priority != 2 && pingState != -1) {
                    pingState = 2;
                    updateDownloadState(uiData, true, pingState);
                }
            } else if ("stop_ping".equals(gundamEvent.messageName)) {
                int gameId = gundamEvent.bundleData.getInt("gameId");
                if (gameId == uiData.gameId && gameInfo.gamePkg.priority != 2 && pingState != -1) {
                    pingState = 1;
                    updateDownloadState(uiData, true, pingState);
                }
            } else {
                // Status changes are applied inside the posted runnable, so two notifications for
                // the same game are applied in the order they were posted.
                TaskExecutor.post(new Runnable() {
                    @Override
                    public void run() {

                        int gameId = gundamEvent.bundleData.getInt("key_game_id");
                        String title = gundamEvent.bundleData.getString("key_game_pkg");
                        String errorMsg = gundamEvent.bundleData.getString("key_error_message");
                        int code = gundamEvent.bundleData.getInt("reason_code");
                        boolean checkID = true;
                        // With both title and id present, both must match; with only a title, the
                        // title decides; otherwise the id decides. getInt defaults to 0, so an
                        // event with neither only matches uiData.gameId 0.
                        if (!TextUtils.isEmpty(title) && gameId != 0) {
                            checkID = title.equals(uiData.title) && uiData.gameId == gameId;
                        } else {
                            if (!TextUtils.isEmpty(title)) {
                                checkID = !TextUtils.isEmpty(title) && title.equals(uiData.title);
                            } else {
                                checkID = uiData.gameId == gameId;
                            }
                        }
                        // A mismatched event is still processed when checkSplitInstallFail accepts
                        // it, which also records the split-install failure event.
                        if (!checkID && !checkSplitInstallFail(gundamEvent.messageName, code)) {
                            return;
                        }
                        if (LogUtil.debugEnabled) {
                            StringBuilder logBuilder = new StringBuilder();
                            logBuilder.append("DownloadViewProxy### ");
                            logBuilder.append("game:" + uiData.iconUrl);
                            logBuilder.append(" notification:" + gundamEvent.messageName);
                        }
                        // May be null; only download_ing and unzip_ing copy progress from it, and
                        // the speed text below is taken from it whenever present.
                        DownloadGameUIData newUIData = gundamEvent.bundleData
                            .getParcelable("key_download_ui_data");
                        switch (gundamEvent.messageName) {
                            case "notification_download_delete": {
                                // Deleting returns to the idle button: 31 if speed-up is shown,
                                // else 1 when the package is ready or 0; gameId -101 overrides
                                // this with 33, and progress is reset.
                                uiData.status = (uiData.showSpeedUp ? 31
                                    : (gameInfo.gamePkg.isReady() ? 1 : 0));
                                if (uiData.gameId == -101) {
                                    uiData.status = 33;
                                }
                                uiData.progressRate = 0;
                                break;
                            }
                            case "notification_install_fail": {
                                // A failed install returns to the state whose tap retries it, 20
                                // with data packages or 13 without, with progress pinned at 100.
                                uiData.status = gameInfo.gamePkg.hasDataPkgs() ?
                                    20 : 13;
                                uiData.progressRate = 100;
                                updateProgress(uiData);
                                break;
                            }
                            case "notification_install_complete": {
                                // Setting showSpeedUp makes later delete and check-fail
                                // notifications fall back to 31.
                                uiData.showSpeedUp = true;
                                uiData.status = 30;
                                break;
                            }
                            case "notification_install_ing": {
                                uiData.status = 18;
                                break;
                            }
                            case "notification_uninstall_complete": {
                                // Uninstalling clears showSpeedUp, so a later delete picks 1 or 0
                                // instead of 31.
                                uiData.showSpeedUp = false;
                                uiData.status = gameInfo.gamePkg.isReady() ? 1 : 0;
                                break;
                            }
                            case "notification_download_check": {
                                uiData.status = 2;
                                uiData.progressRate = 0;
                                break;
                            }
                            case "notification_download_ing": {
                                // Progress fields are only refreshed when the event carries new UI
                                // data; otherwise only the status changes.
                                uiData.status = 11;
                                if (newUIData != null) {
                                    uiData.progressRate = newUIData.progressRate;
                                    uiData.progressPercent = newUIData.progressPercent;
                                    uiData.totalSize = newUIData.totalSize;
                                    updateProgress(uiData);
                                }
                                break;
                            }
                            case "notification_download_error": {
                                uiData.status = 14;
                                break;
                            }
                            case "notification_download_queue": {
                                uiData.status = 19;
                                break;
                            }
                            case "notification_download_complete": {
                                uiData.status = 13;
                                uiData.progressRate = 100;
                                updateProgress(uiData);
                                break;
                            }
                            case "notification_download_pending": {
                                uiData.status = 32;
                                break;
                            }
                            case "notification_download_pause": {
                                uiData.status = 12;
                                break;
                            }
                            case "notification_download_prepare": {
                                uiData.status = 10;
                                updateProgress(uiData);
                                break;
                            }
                            case "notification_unzip_error": {
                                uiData.status = 17;
                                break;
                            }
                            case "notification_unzip_ing": {
                                uiData.status = 16;
                                if (newUIData != null) {
                                    uiData.progressRate = newUIData.progressRate;
                                    uiData.progressPercent = newUIData.progressPercent;
                                    uiData.totalSize = newUIData.totalSize;
                                    updateProgress(uiData);
                                }
                                break;
                            }
                            case "notification_unzip_queue": {
                                uiData.status = 21;
                                break;
                            }
                            case "notification_unzip_prepare": {
                                uiData.status = 15;
                                uiData.progressRate = 0;
                                updateProgress(uiData);
                                // Besides resetting progress, the unzip-prepare step is reported
                                // with the game id read from the event, not uiData's.
                                reportUnzipPrepare(gameId);
                                break;
                            }
                            case "notification_unzip_complete": {
                                uiData.status = 20;
                                uiData.progressRate = 100;
                                updateProgress(uiData);
                                break;
                            }
                            case "notification_resume_check_fail": {
                                uiData.status = 4;
                                break;
                            }
                            case "notification_new_task": {
                                // Only forwards a NewTaskEvent for the bound package; the status
                                // stays as it was and the block below may still redraw if
                                // lastStatus differs.
                                EventBus2.getInstance().post(new NewTaskEvent(gameInfo.gamePkg.gameId));
                                break;
                            }
                            case "notification_download_check_fail": {
                                // Fallback order after a failed check: reservation first, then
                                // speed-up, then 3.
                                if (uiData.showReserve) {
                                    uiData.status = 32;
                                } else if (uiData.showSpeedUp) {
                                    uiData.status = 31;
                                } else {
                                    uiData.status = 3;
                                }
                                break;
                            }
                            case "notification_start_service": {
                                reportUnzipStartService(gameId);
                                break;
                            }
                            default:
                                break;
                        }

                        // The field follows whatever the switch left in uiData.status, including
                        // unchanged values for events with no case.
                        status = uiData.status;

                        showProgressToast();

                        // A redraw is animated only when the status moved since the last drawn
                        // one; an error message forces a redraw even when the status is the same,
                        // while new speed text alone does not.
                        boolean hasAnim = status != lastStatus;
                        if (newUIData != null) {
                            uiData.speedText = newUIData.speedText;
                        } else if (!TextUtils.isEmpty(errorMsg)) {
                            uiData.speedText = errorMsg;
                            hasAnim = true;
                        }

                        // lastStatus only advances when a redraw was requested, so unchanged
                        // statuses never trigger animation again.
                        if (hasAnim) {
                            updateDownloadState(uiData, true, pingState);
                            lastStatus = status;
                        }
                    }
                });
            }
        }
    }

    /**
     * Records the unzip service start for the game id taken from the notification.
     */
    public final void reportUnzipStartService(int gameId) {
        EventTracker.event("unzip_start_service")
            .key("game_id").value(String.valueOf(gameId))
            .commit();
    }

    /**
     * Records the unzip prepare step for the game id taken from the notification.
     */
    public final void reportUnzipPrepare(int gameId) {
        EventTracker.event("unzip_prepare")
            .key("game_id").value(String.valueOf(gameId))
            .commit();
    }

    /**
     * Rewrites data.status in place before updateUIData copies it. Resetting lastStatus to -1
     * makes the next comparison count as a change, so the following redraw is animated.
     */
    public final void resolveStatus(DownloadGameUIData data) {
        // 运营状态为 1 或 8 时重置为未知状态
        if ((gameInfo != null && gameInfo.operationStatus == 1) || (gameInfo != null && gameInfo.operationStatus == 8)) {
            lastStatus = -1;
            data.status = 0;
            return;
        }
        // 运营状态为 2 时同样重置，但继续处理预约状态
        if (gameInfo != null && gameInfo.operationStatus == 2) {
            lastStatus = -1;
            data.status = 0;
        }
        // Only a status of 0 is mapped from initialStatus, so a game that is already downloading
        // or installed keeps its real status.
        if (data.status == 0) {
            if (initialStatus == 1) {
                data.status = IDownloadViewProxy.STATUS_RESERVED;
            } else if (initialStatus == 2 || initialStatus == 0) {
                data.status = IDownloadViewProxy.STATUS_RESERVABLE;
            }
        }
        // 预约状态以缓存的预约结果为准
        if (data.status == IDownloadViewProxy.STATUS_RESERVED || data.status == IDownloadViewProxy.STATUS_RESERVABLE) {
            String type = TextCache.getInstance().get(data.gameId);
            if (!TextUtils.isEmpty(type)) {
                if ("RESERVATION".equals(type)) {
                    if (data.status != IDownloadViewProxy.STATUS_RESERVED) {
                        data.status = IDownloadViewProxy.STATUS_RESERVED;
                    }
                } else {
                    if (data.status != IDownloadViewProxy.STATUS_RESERVABLE) {
                        data.status = IDownloadViewProxy.STATUS_RESERVABLE;
                    }
                }
            }
        }
    }

    /**
     * Must be paired with onDestroyed; registration ties notifyImpl and the EventBus2 subscription
     * to this proxy until then.
     */
    @Override
    public void onCreate() {
        registerNotifications();
    }

    @Override
    public void onDestroyed() {
        unregisterNotifications();
    }

    /**
     * Each name registered here needs a matching line in unregisterNotifications; a name with no
     * case in onNotify still runs through the matching and redraw logic.
     */
    public final void registerNotifications() {
        FrameworkFacade.getInstance().getEnvironment()
            .registerNotification("notification_download_check", notifyImpl);
        FrameworkFacade.getInstance().getEnvironment()
            .registerNotification("notification_download_check_fail", notifyImpl);
        FrameworkFacade.getInstance().getEnvironment()
            .registerNotification("notification_download_prepare", notifyImpl);
        FrameworkFacade.getInstance().getEnvironment()
            .registerNotification("notification_download_queue", notifyImpl);
        FrameworkFacade.getInstance().getEnvironment()
            .registerNotification("notification_download_complete", notifyImpl);
        FrameworkFacade.getInstance().getEnvironment()
            .registerNotification("notification_install_ing", notifyImpl);
        FrameworkFacade.getInstance().getEnvironment()
            .registerNotification("notification_install_fail", notifyImpl);
        FrameworkFacade.getInstance().getEnvironment()
            .registerNotification("notification_install_complete", notifyImpl);
        FrameworkFacade.getInstance().getEnvironment()
            .registerNotification("notification_download_ing", notifyImpl);
        FrameworkFacade.getInstance().getEnvironment()
            .registerNotification("notification_download_error", notifyImpl);
        FrameworkFacade.getInstance().getEnvironment()
            .registerNotification("notification_download_pause", notifyImpl);
        FrameworkFacade.getInstance().getEnvironment()
            .registerNotification("notification_download_delete", notifyImpl);
        FrameworkFacade.getInstance().getEnvironment()
            .registerNotification("notification_unzip_error", notifyImpl);
        FrameworkFacade.getInstance().getEnvironment()
            .registerNotification("notification_unzip_queue", notifyImpl);
        FrameworkFacade.getInstance().getEnvironment()
            .registerNotification("notification_unzip_prepare", notifyImpl);
        FrameworkFacade.getInstance().getEnvironment()
            .registerNotification("notification_unzip_ing", notifyImpl);
        FrameworkFacade.getInstance().getEnvironment()
            .registerNotification("notification_unzip_complete", notifyImpl);
        FrameworkFacade.getInstance().getEnvironment()
            .registerNotification("notification_uninstall_complete", notifyImpl);
        FrameworkFacade.getInstance().getEnvironment()
            .registerNotification("notification_resume_check_fail", notifyImpl);
        FrameworkFacade.getInstance().getEnvironment()
            .registerNotification("notification_new_task", notifyImpl);
        FrameworkFacade.getInstance().getEnvironment()
            .registerNotification("notification_download_pending", notifyImpl);
        FrameworkFacade.getInstance().getEnvironment()
            .registerNotification("notification_start_service", notifyImpl);
        FrameworkFacade.getInstance().getEnvironment()
            .registerNotification("start_ping", notifyImpl);
        FrameworkFacade.getInstance().getEnvironment()
            .registerNotification("stop_ping", notifyImpl);
        // 监听预约和取消事件
        subscription = EventBus2.getInstance()
            .observe(ReservationEvent.class).subscribe(new rx.functions.Action1<ReservationEvent>() {
                @Override
                public void call(ReservationEvent event) {
                    // Only successful events for the bound package count, and the view is only
                    // redrawn when the new state differs from lastStatus; setDownloadState is
                    // called directly, so the implicit-download coercion in updateDownloadState
                    // does not apply.
                    if (uiData != null && gameInfo != null && gameInfo.gamePkg != null) {
                        if (event.gameId != gameInfo.gamePkg.gameId) {
                            // 不是当前游戏的预约事件，不处理
                            return;
                        }
                        if (!event.success) {
                            // 预约或取消操作没有成功
                            return;
                        }
                        if ("RESERVATION".equals(event.type)) {
                            status = IDownloadViewProxy.STATUS_RESERVED;
                            if (IDownloadViewProxy.STATUS_RESERVED != lastStatus) {
                                uiData.status = status;
                                if (view != null) {
                                    view.setDownloadState(uiData, true, pingState);
                                }
                                lastStatus = status;
                            }
                        } else {
                            status = IDownloadViewProxy.STATUS_RESERVABLE;
                            if (IDownloadViewProxy.STATUS_RESERVABLE != lastStatus) {
                                uiData.status = status;
                                if (view != null) {
                                    view.setDownloadState(uiData, true, pingState);
                                }
                                lastStatus = status;
                            }
                        }
                    }
                }
            });
    }

    /**
     * Mirrors registerNotifications name for name and also ends the reservation subscription if it
     * is still active.
     */
    public final void unregisterNotifications() {
        FrameworkFacade.getInstance().getEnvironment()
            .unregisterNotification("notification_download_check", notifyImpl);
        FrameworkFacade.getInstance().getEnvironment()
            .unregisterNotification("notification_download_check_fail", notifyImpl);
        FrameworkFacade.getInstance().getEnvironment()
            .unregisterNotification("notification_download_prepare", notifyImpl);
        FrameworkFacade.getInstance().getEnvironment()
            .unregisterNotification("notification_download_queue", notifyImpl);
        FrameworkFacade.getInstance().getEnvironment()
            .unregisterNotification("notification_download_complete", notifyImpl);
        FrameworkFacade.getInstance().getEnvironment()
            .unregisterNotification("notification_install_ing", notifyImpl);
        FrameworkFacade.getInstance().getEnvironment()
            .unregisterNotification("notification_install_fail", notifyImpl);
        FrameworkFacade.getInstance().getEnvironment()
            .unregisterNotification("notification_install_complete", notifyImpl);
        FrameworkFacade.getInstance().getEnvironment()
            .unregisterNotification("notification_download_ing", notifyImpl);
        FrameworkFacade.getInstance().getEnvironment()
            .unregisterNotification("notification_download_error", notifyImpl);
        FrameworkFacade.getInstance().getEnvironment()
            .unregisterNotification("notification_download_pause", notifyImpl);
        FrameworkFacade.getInstance().getEnvironment()
            .unregisterNotification("notification_download_delete", notifyImpl);
        FrameworkFacade.getInstance().getEnvironment()
            .unregisterNotification("notification_unzip_error", notifyImpl);
        FrameworkFacade.getInstance().getEnvironment()
            .unregisterNotification("notification_unzip_queue", notifyImpl);
        FrameworkFacade.getInstance().getEnvironment()
            .unregisterNotification("notification_unzip_prepare", notifyImpl);
        FrameworkFacade.getInstance().getEnvironment()
            .unregisterNotification("notification_unzip_ing", notifyImpl);
        FrameworkFacade.getInstance().getEnvironment()
            .unregisterNotification("notification_unzip_complete", notifyImpl);
        FrameworkFacade.getInstance().getEnvironment()
            .unregisterNotification("notification_uninstall_complete", notifyImpl);
        FrameworkFacade.getInstance().getEnvironment()
            .unregisterNotification("notification_resume_check_fail", notifyImpl);
        FrameworkFacade.getInstance().getEnvironment()
            .unregisterNotification("notification_new_task", notifyImpl);
        FrameworkFacade.getInstance().getEnvironment()
            .unregisterNotification("notification_download_pending", notifyImpl);
        FrameworkFacade.getInstance().getEnvironment()
            .unregisterNotification("notification_start_service", notifyImpl);
        FrameworkFacade.getInstance().getEnvironment()
            .unregisterNotification("start_ping", notifyImpl);
        FrameworkFacade.getInstance().getEnvironment()
            .unregisterNotification("stop_ping", notifyImpl);
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    /**
     * Set in registerNotifications and released in unregisterNotifications; null until the first
     * registration.
     */
    public rx.Subscription subscription;

    /**
     * Reports 0 before any UI data is bound.
     */
    @Override
    public float getDownloadPercent() {
        return uiData != null ? uiData.progressRate : 0.0f;
    }

    @Override
    public int getLastStatus() {
        return lastStatus;
    }

    /**
     * Reports 0 before any UI data is bound; otherwise the total size last copied from a progress
     * notification or the bound data.
     */
    public long getDownloadSize() {
        return uiData != null ? uiData.totalSize : 0;
    }

    /**
     * A dialog appears only when the custom config is disabled or speed-up is not allowed for this
     * game, and only if a current activity exists; otherwise nothing happens.
     */
    public void showDisablePingDialog(String from) {
        if (gameInfo == null || gameInfo.gamePkg == null) {
            return;
        }
        if (!CustomConfigHelper.isEnabled() || !gameInfo.isSpeedUpAllowed) {
            final Activity foregroundActivity = FrameworkFacade.getInstance().getEnvironment().getCurrentActivity();
            if (foregroundActivity != null) {
                // The message depends on whether downloading is still allowed for the game.
                int dialogMsgResId = gameInfo.isDownloadAllowed ? R.string.txt_disable_ping_tips : R.string.txt_disable_ping_download_tips;
                String dialogMsg = PingCore.getInstance().getApplication().getString(dialogMsgResId);
                new RTDialog.DialogBuilder(foregroundActivity)
                    .setMessageWithGravity(dialogMsg, Gravity.CENTER_HORIZONTAL)
                    .setCancelable(false)
                    .setPositiveButtonRes(R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                        }
                    })
                    .createAndShow();
            }
        }
    }

    public void setUpgradeFlag(boolean upgradeFlag) {
        this.upgradeFlag = upgradeFlag;
    }

    /**
     * Read only by handleAction for status 31.
     */
    @Override
    public void setEnableUpgrade(boolean enableUpgrade) {
        this.enableUpgrade = enableUpgrade;
    }

    /**
     * Rebinds with the initialStatus from the last bind, so it triggers the same asynchronous
     * status fetch as bindGameInfo.
     */
    @Override
    public void setGameInfo(GameInfo gameInfo) {
        bindGameInfo(gameInfo, initialStatus);
    }
}
