/*
 * Drives automatic downloads of game packages, started mainly when the device is on Wi-Fi.
 * autoDownload asks DownloadModule for a game's state, records the game in a JSON array in shared
 * preferences, caches its GamePkg by game id and then starts or resumes the download. When the
 * network changes from non-Wi-Fi to Wi-Fi, the receiver re-checks the cached force-update packages
 * and sends one resume-all request to DownloadService. Install-complete and download-delete
 * notifications mark the game's record with last_time 0, and checkExpire deletes the files of
 * records whose nonzero time is older than a configured number of days.
 */
package com.zalbemex.ping.gamedownload;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;

import androidx.annotation.NonNull;

import app.ui.util.BundleBuilder2;

import com.vellatia.commonlibrary.thread.task.NGRunnableEnum;
import com.vellatia.commonlibrary.thread.task.NGRunnablePriority;
import com.zalbemex.ping.crash.dao.KeyValueDao;
import com.zalbemex.ping.download.api.DownloadApi;
import com.zalbemex.ping.download.service.DownloadService;
import com.zalbemex.ping.dynamicconfig.DynamicConfigCenter;
import com.zalbemex.ping.gamedownload.model.pojo.DownloadGameData;
import com.zalbemex.ping.gamedownload.model.pojo.DownloadGameUIData;
import com.zalbemex.ping.gamedownload.model.pojo.GamePkg;
import com.zalbemex.ping.gamedownload.model.pojo.InstallGameData;
import com.r2.diablo.arch.component.networkbase.core.NetworkState;
import com.r2.diablo.arch.componnent.gundamx.core.GundamEvent;
import com.r2.diablo.arch.componnent.gundamx.core.FrameworkFacade;
import com.r2.diablo.arch.componnent.gundamx.core.INotify;
import com.r2.diablo.arch.componnent.gundamx.core.IResultListener;

import config.CustomConfigHelper;

import core.PingCore;

import thread.ThreadDispatcher;

import app.ipc.IpcManager;

import app.network.NetworkHelper;

import app.util.SharedPrefsHelper;

import rx.Subscriber;

import task.NamedRunnable;

import scheduler.SchedulerProvider;

import service.ServiceLocator;

import stat.EventTracker;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The singleton is also an INotify, so the framework calls onNotify for the two notifications
 * registered in the constructor.
 */
public class AutoDownloadManager implements INotify {
    /**
     * JSON field names for each record in the sp_auto_down_game preference array, which putGame,
     * removeGame and checkExpire all read and write.
     */
    private static final String GAME_ID = "gameId";
    private static final String PKG_NAME = "pkgName";
    private static final String LAST_TIME = "last_time";

    /**
     * Built eagerly when the class loads, so the notification registration, the receiver setup and
     * the async flag read all happen at the first use of getInstance().
     */
    private static final AutoDownloadManager INSTANCE = new AutoDownloadManager();

    private Context mContext;

    /**
     * Keyed by gameId. autoDownload fills it, removeGame drops entries, and isImplicit and
     * checkAllDownloads read it. It lives only in memory and is not reloaded from the preference
     * records.
     */
    private SparseArray<GamePkg> mGamePkgCache = new SparseArray<>();

    private boolean mAutoDownloadCache = false; // 本地保存的是否开启自动升级状态

    /**
     * Needs PingCore's application to exist already, since mContext is taken from it and used for
     * registerReceiver.
     */
    private AutoDownloadManager() {
        FrameworkFacade.getInstance().getEnvironment().registerNotification("notification_install_complete", this);
        FrameworkFacade.getInstance().getEnvironment().registerNotification("notification_download_delete", this);

        mContext = PingCore.getInstance().getApplication();

        // The receiver is registered only if the feature is enabled at the moment the singleton is
        // built. Enabling it later does not add the network listener.
        if (isEnable()) {
            mContext.registerReceiver(new NetworkStateReceiver(mContext), new IntentFilter
                    (ConnectivityManager.CONNECTIVITY_ACTION));
        }

        // The flag arrives asynchronously and is set on the UI scheduler. Until onNext runs,
        // isAutoDownloadCache() returns false. Each delivered value is also reported, as status 1
        // when on and 2 when off.
        new KeyValueDao().getBooleanAsync("key_auto_download_and_upgrade", false)
                .observeOn(SchedulerProvider.getInstance().ui())
                .subscribe(new Subscriber<Boolean>() {

                    @Override
                    public void onNext(Boolean aBoolean) {
                        mAutoDownloadCache = aBoolean;
                        EventTracker.event("download_state")
                                .param("status", aBoolean ? "1" : "2")
                                .report();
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
     * Remembers the last network state it saw, so it can act only on a change into Wi-Fi.
     */
    public class NetworkStateReceiver extends BroadcastReceiver {
        public NetworkState networkState;

        /**
         * Built while the singleton is being constructed, so on Wi-Fi at startup a resume check
         * runs right away, before any broadcast comes in.
         */
        public NetworkStateReceiver(Context context) {
            networkState = NetworkHelper.getNetworkState(context);

            if (networkState == NetworkState.WIFI) {
                checkResume();
            }
        }

        @Override
        public void onReceive(Context context, Intent intent) {

            // Compares the stored previous state with the current one: non-Wi-Fi to Wi-Fi triggers
            // checks, while Wi-Fi to Wi-Fi does not. The stored state is updated after every
            // broadcast.
            NetworkState newNetWorkState = NetworkHelper.getNetworkState(context);
            boolean isWifi = networkState == NetworkState.WIFI;
            if (!isWifi && newNetWorkState == NetworkState.WIFI) { // net type change from not-wifi to wifi
                checkAllDownloads();
            }
            networkState = newNetWorkState;
        }

        /**
         * Only cached packages flagged isForceUpdate are re-run through checkDownload. After that,
         * checkResume picks up any other pending downloads.
         */
        public final void checkAllDownloads() {
            for (int i = 0; i < mGamePkgCache.size(); i++) {
                GamePkg gamePkg = mGamePkgCache.valueAt(i);
                if (gamePkg != null && gamePkg.isForceUpdate) {
                    checkDownload(gamePkg);
                }
            }
            checkResume();
        }
    }

    private void checkIPCConnect() {
        if (!IpcManager.getInstance().isIpcConnected()) {
            IpcManager.getInstance().connect();
        }
    }

    /**
     * Sends at most one action_resume_all intent, because it stops at the first download whose
     * status is 12, 10, 11 or 19, and DownloadService is expected to resume them all. An empty or
     * null list sends nothing, and any exception inside the loop is swallowed.
     */
    private void checkResume() {
        DownloadModule.queryAllDownloadGames(downloadGameDataList -> {
            if (downloadGameDataList != null && !downloadGameDataList.isEmpty()) {
                try {
                    for (DownloadGameData data : downloadGameDataList) {
                        int status = data.uiData.status;
                        if (status == 12 ||
                                status == 10 ||
                                status == 11 ||
                                status == 19
                        ) {
                            Intent intent = new Intent(mContext, DownloadService.class);
                            intent.putExtra("key_bundle",
                                    new BundleBuilder2().put("action",
                                            "action_resume_all").build()
                            );
                            mContext.startService(intent);
                            checkIPCConnect();
                            break;
                        }
                    }
                } catch (Exception ignore) {
                }
            }
        });
    }

    // 保存自动升级本地记录  key: sp_auto_down_game
    private boolean putGame(@NonNull GamePkg gamePkg) {
        // Returns true when a record for this gameId exists, and sets gamePkg.isForceUpdate to
        // last_time > 0, so a record that removeGame zeroed gives false. Otherwise it appends a
        // record stamped with the current time and returns false, which is also the result if the
        // stored JSON fails to parse.
        SharedPreferences pref = SharedPrefsHelper.getPreferences(PingCore.getInstance().getApplication());
        String value = pref.getString("sp_auto_down_game", new JSONArray().toString());
        try {
            JSONArray array = new JSONArray(value);
            for (int i = 0; i < array.length(); i++) {
                JSONObject obj = array.getJSONObject(i);
                if (obj.optInt(GAME_ID) == gamePkg.gameId) {
                    long lastTime = obj.optLong(LAST_TIME);
                    gamePkg.isForceUpdate = lastTime > 0;
                    return true;
                }
            }

            JSONObject object = new JSONObject();
            object.put(GAME_ID, gamePkg.gameId);
            object.put(PKG_NAME, gamePkg.getPkgName());
            object.put(LAST_TIME, System.currentTimeMillis());

            array.put(object);
            pref.edit().putString("sp_auto_down_game", array.toString()).apply();
        } catch (JSONException e) {
        }
        return false;
    }

    /**
     * The record is not deleted. It is moved to the end of the array with last_time set to 0, so
     * putGame still finds it later (isForceUpdate false) and checkExpire skips it.
     */
    private void removeGame(int gameId) {
        mGamePkgCache.remove(gameId);
        SharedPreferences pref = SharedPrefsHelper.getPreferences(PingCore.getInstance().getApplication());
        String value = pref.getString("sp_auto_down_game", new JSONArray().toString());

        try {
            JSONArray array = new JSONArray(value);
            for (int i = 0; i < array.length(); i++) {
                JSONObject obj = array.getJSONObject(i);
                if (obj.optInt(GAME_ID) == gameId) {
                    // Removing at i and then breaking straight away keeps the loop from reading
                    // the shifted index or the re-appended copy.
                    array.remove(i);

                    //mark. auto download uninstalled.
                    obj.put(LAST_TIME, 0);
                    array.put(obj);

                    break;
                }
            }
            pref.edit().putString("sp_auto_down_game", array.toString()).apply();
        } catch (JSONException e) {
        }
    }

    /**
     * Used for games already on record: status 3 starts a new download, 4, 14, 12 and 19 resume,
     * and any other status, including 1, does nothing.
     */
    private void resumeDownload(DownloadGameUIData uiData, GamePkg gamePkg) {
        if (uiData == null || gamePkg == null) {
            return;
        }

        switch (uiData.status) {
            case 3:
                DownloadModule.startDownload(gamePkg, false, DownloadStatReporter.createDownloadStat(String.valueOf(gamePkg.gameId), "game_down", "auto", "xz"));
                break;
            case 4:
            case 14:
            case 12:
            case 19:
                DownloadModule.resumeDownload(gamePkg, uiData);
                break;
        }
    }

    // 启动下载或暂停状态恢复下载
    private void startOrResumeDownload(DownloadGameUIData uiData, GamePkg gamePkg) {
        if (uiData == null || gamePkg == null) {
            return;
        }

        // Same as resumeDownload, except status 1 also starts a download. That status is reached
        // only for games new to the record, or through checkDownload.
        switch (uiData.status) {
            case 1:
            case 3:
                DownloadModule.startDownload(gamePkg, false, DownloadStatReporter.createDownloadStat(String.valueOf(gamePkg.gameId), "game_down", "auto", "xz"));
                break;
            case 4:
            case 14:
            case 12:
            case 19:
                DownloadModule.resumeDownload(gamePkg, uiData);
                break;
        }
    }

    /**
     * Returns early when the feature is off or gamePkg is null, and then does its work only in the
     * queryGameInfo callback.
     */
    public void autoDownload(GamePkg gamePkg) {

        if (!isEnable()) {
            return;
        }

        if (gamePkg != null) {
            DownloadModule.queryGameInfo(gamePkg, new IResultListener() {
                @Override
                public void onResult(Bundle result) {
                    DownloadGameUIData uiData = result.getParcelable("key_download_ui_data");
                    // Status 30 exits before putGame, so such a game gets no preference record and
                    // no cache entry.
                    if (uiData != null && uiData.status == 30) {
                        return;
                    }

                    // 更新GamePkg.isForceUpdate, 并保存游戏记录
                    boolean isExists = putGame(gamePkg);

                    mGamePkgCache.put(gamePkg.gameId, gamePkg);
                    DownloadModule.updateImplicitDownload(gamePkg);

                    // Off Wi-Fi the game is still recorded and cached, and a later switch to Wi-Fi
                    // reaches it through checkAllDownloads if it is flagged force-update.
                    if (NetworkHelper.getNetworkState(PingCore.getInstance().getApplication()) == NetworkState.WIFI) {
                        if (isExists) {
                            resumeDownload(uiData, gamePkg);
                        } else {
                            startOrResumeDownload(uiData, gamePkg);
                        }
                    }
                }
            });
        }
    }

    /**
     * Unlike autoDownload, this writes no record or cache entry and always uses the
     * start-or-resume rules, so status 1 starts a download.
     */
    public void checkDownload(GamePkg gamePkg) {

        if (!isEnable()) {
            return;
        }

        DownloadModule.updateImplicitDownload(gamePkg);

        DownloadModule.queryGameInfo(gamePkg, new IResultListener() {
            @Override
            public void onResult(Bundle result) {
                DownloadGameUIData uiData = result.getParcelable("key_download_ui_data");
                startOrResumeDownload(uiData, gamePkg);
            }
        });
    }

    /**
     * True only for a cached package flagged force-update. Unknown ids return false.
     */
    public boolean isImplicit(int gameId) {
        return mGamePkgCache.get(gameId) != null && mGamePkgCache.get(gameId).isForceUpdate;
    }

    @Override
    public void onNotify(GundamEvent event) {
        // Events whose key_vm_type is 2 are ignored for both notifications.
        boolean isMorpheus = event.bundleData.getInt("key_vm_type", 0) == 2;
        if (isMorpheus) {
            return;
        }

        if ("notification_install_complete".equals(event.messageName)) {
            InstallGameData gameData = event.bundleData.getParcelable("keyInstallGameUiData");
            if (gameData != null && gameData.gamePkg != null) {
                removeGame(gameData.gamePkg.gameId);
            }
        } else if ("notification_download_delete".equals(event.messageName)) {
            // getInt gives 0 when key_game_id is missing, and removeGame(0) then matches records
            // whose gameId is absent or 0.
            int gameId = event.bundleData.getInt("key_game_id");
            removeGame(gameId);
        }
    }

    /**
     * Only an already cached package has its flag copied over. Clearing the flag also marks its
     * record through removeGame, which drops it from the cache. DownloadModule is told about the
     * package even when it is not cached.
     */
    public void updateDownloadImplicit(GamePkg gamePkg) {

        if (gamePkg == null) {
            return;
        }

        if (mGamePkgCache.get(gamePkg.gameId) != null) {
            mGamePkgCache.get(gamePkg.gameId).isForceUpdate = gamePkg.isForceUpdate;

            if (!gamePkg.isForceUpdate) {
                removeGame(gamePkg.gameId);
            }
        }

        DownloadModule.updateImplicitDownload(gamePkg);
    }

    public static AutoDownloadManager getInstance() {
        return INSTANCE;
    }

    public void checkAutoDownloadAsync(boolean isUpdateOrInstall) {
        ServiceLocator.getService(DownloadApi.class).checkAutoDownload(isUpdateOrInstall);
    }

    // 自动游戏自动删除逻辑
    public void checkExpire() {
        // Posted to an IO runnable so the preference and JSON work and the file deletion run off
        // the calling thread.
        ThreadDispatcher.post(new NamedRunnable(NGRunnableEnum.IO, NGRunnablePriority.NORMAL) {
            @Override
            public void run() {
                // delete file
                SharedPreferences pref = SharedPrefsHelper.getPreferences(PingCore.getInstance().getApplication());
                String value = pref.getString("sp_auto_down_game", new JSONArray().toString());

                try {
                    // The expiry span comes from dynamic config and defaults to 3 days. With 3
                    // days the cutoff is 3 × 86400000 = 259200000 ms.
                    int days = DynamicConfigCenter.getInstance().getInt("auto_download_delete_days", 3);
                    JSONArray array = new JSONArray(value);
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject obj = array.getJSONObject(i);
                        int gameId = obj.optInt(GAME_ID);
                        String pkgName = obj.optString(PKG_NAME);
                        long lastTime = obj.optLong(LAST_TIME);

                        // Records zeroed by removeGame have last_time 0 and never expire. The long
                        // literal keeps days * 86400000 from overflowing int.
                        if (lastTime > 0 && (System.currentTimeMillis() - lastTime) > days * 86400000L) {
                            DownloadModule.deleteDownloadFile(gameId, pkgName, 0);
                            // removeGame changes the cache and preferences, so it is posted to the
                            // main looper rather than run inside this IO loop, which is still
                            // iterating its own parsed copy of the array.
                            new Handler(Looper.getMainLooper()).post(() -> removeGame(gameId));
                        }
                    }
                } catch (JSONException e) {
                }
            }
        });
    }

    /**
     * Holds whatever was set last, from the async preference read in the constructor or from
     * setAutoDownloadCache.
     */
    public boolean isAutoDownloadCache() {
        return mAutoDownloadCache;
    }

    public boolean isEnable() {
        return CustomConfigHelper.isEnabled();
    }

    public void setAutoDownloadCache(boolean autoDownloadCache) {
        mAutoDownloadCache = autoDownloadCache;
    }
}
