/*
 * Bridges web content to the game download and accelerator services. Synchronous actions return
 * the installed game list, either as a JSON array of ids or as parcelable GamePkg objects.
 * Asynchronous actions answer through the IResultListener once the services reply. They can query
 * the download list, the combined download, reservation and accelerator state of one game or tool,
 * or the status of several games. Game details and the tool list come from the GameDataRepository
 * held by each instance, while download and accelerator state come from GameDownloadApi and
 * AcceleratorApi located through ServiceLocator. Several paths also broadcast
 * notification_game_attached with the ids involved. GameStatus is the parcelable row returned for
 * multi-game queries.
 */
package com.zalbemex.ping.hybrid.interceptor;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.taobao.windvane.webview.IWVWebView;
import android.webkit.WebView;

import app.util.StringUtils2;

import com.zalbemex.ping.biugame.service.magarpc.dto.ReservationInfo;
import com.zalbemex.ping.common.maga.api.model.ping_server.biugame.base.GameDetailResponse;
import com.zalbemex.ping.download.api.ping_server.model.ping_server.toolbox.base.ListResponse;
import com.zalbemex.ping.gamedownload.api.GameDownloadApi;
import com.zalbemex.ping.gamedownload.model.pojo.DownloadGameData;
import com.zalbemex.ping.gamedownload.model.pojo.DownloadGameUIData;
import com.zalbemex.ping.gamedownload.model.pojo.DownloadStatusData;
import com.zalbemex.ping.gamedownload.model.pojo.GamePkg;
import com.zalbemex.ping.gamedownload.model.pojo.GamePkgKey;
import com.zalbemex.ping.gamedownload.model.pojo.InstallGameData;
import com.zalbemex.ping.hybrid.biz.GameDataRepository;
import com.zalbemex.ping.speedup.api.AcceleratorApi;
import com.zalbemex.ping.speedup.api.VpnStatusData;
import com.r2.diablo.arch.componnent.gundamx.core.FrameworkFacade;
import com.r2.diablo.arch.componnent.gundamx.core.IResultListener;
import com.r2.diablo.arch.componnent.hybird.INativeAppInterceptor;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import download.callback.DownloadListListener;

import callback.ResultCallback;

import logging.LogUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import service.ServiceLocator;

import app.ui.util.BundleBuilder2;

import subscriber.Subscriber2;

/**
 * 应用和游戏相关的native bridge解析
 *
 */
public class NativeAppGameInterceptor implements INativeAppInterceptor {

    /**
     * Used both as the reply bundle key and as the field name inside the JSON object stored under
     * it.
     */
    private static final String GAME_LIST = "gameList";
    private static final String KEY = "key";

    /**
     * One repository per interceptor instance supplies the game detail and tool list streams.
     */
    private GameDataRepository mHybridModel = new GameDataRepository();

    private Bundle handleGetPingGameDetailList() {
        // The installed list is fetched synchronously, so this call blocks the bridge until the
        // service returns.
        ArrayList<InstallGameData> pingGameList = ServiceLocator.get(GameDownloadApi.class).getPingGameListSync();
        ArrayList<GamePkg> gamePkgs = new ArrayList<>(pingGameList.size());
        for (InstallGameData installGameData : pingGameList) {
            // Entries without a gamePkg are skipped, so the returned list can be shorter than the
            // installed list.
            if (installGameData.gamePkg != null) {
                gamePkgs.add(installGameData.gamePkg);
            }
        }
        return new BundleBuilder2()
                .putParcelableArrayList("list", gamePkgs)
                .create();
    }

    private Bundle handleGetPingGameIdList() {
        ArrayList<InstallGameData> pingGameList = ServiceLocator.get(GameDownloadApi.class).getPingGameListSync();
        JSONArray jsonArray = new JSONArray();
        for (InstallGameData gameData : pingGameList) {
            jsonArray.put(gameData.uiData.gameId);
        }
        // The ids go out as JSON text under "key"; for example, installed ids 12 and 34 give
        // "[12,34]".
        return new BundleBuilder2().putString("key", jsonArray.toString()).create();
    }

    private void handleQueryDownloadGameListInfo(final IResultListener listener) {
        final JSONObject jsonObject = new JSONObject();
        final JSONArray jsonArray = new JSONArray();
        // The reply is only sent when this async callback runs, not before the method returns.
        ServiceLocator.get(GameDownloadApi.class).getDownloadGameListAsync(new DownloadListListener() {
            @Override
            public void onDownloadList(List<DownloadGameData> list) {
                try {
                    // A null list skips the loop, and the reply then carries "{}" as the gameList
                    // string.
                    if (list != null) {
                        for (DownloadGameData item : list) {
                            JSONObject itemJson = new JSONObject();
                            itemJson.put("gameId", item.uiData.gameId);
                            itemJson.put("gameStatus", item.uiData.status);
                            jsonArray.put(itemJson);

                            // Every listed game also triggers notification_game_attached with
                            // toolId 0.
                            notifyGameAttached(item.uiData.gameId, 0);
                        }
                        jsonObject.put(GAME_LIST, jsonArray);
                    }
                    listener.onResult(new BundleBuilder2().putString(GAME_LIST, jsonObject.toString()).create());
                } catch (JSONException e) {
                    // A JSON error still produces one reply, so the listener is answered on every
                    // path through onDownloadList.
                    listener.onResult(Bundle.EMPTY);
                }
            }
        });
    }

    private void handleQueryGameInfo(final int gameId, final int toolId, final IResultListener listener) {
        // When neither id is positive, the reply is empty and no fetch is made.
        if (gameId <= 0 && toolId <= 0) {
            listener.onResult(Bundle.EMPTY);
            return;
        }

        // The game id takes priority: when both ids are positive, only the game path runs and
        // toolId is passed along only in the notification.
        if (gameId > 0) {
            mHybridModel.fetchGameDetail(gameId)
                    .subscribe(new Subscriber2<GameDetailResponse.GameDetailInfoDTO>() {
                        @Override
                        public void onNext(final GameDetailResponse.GameDetailInfoDTO dto) {
                            // The attached notification is sent before conversion, so it goes out
                            // even when the reply below ends up empty.
                            notifyGameAttached(gameId, toolId);

                            final GamePkg gamePkg = ServiceLocator.get(GameDownloadApi.class).toGamePkg(dto);
                            // A detail that cannot be converted to a package ends with an empty
                            // reply.
                            if (gamePkg == null) {
                                listener.onResult(Bundle.EMPTY);
                                return;
                            }
                            ServiceLocator.get(GameDownloadApi.class).getGamePkgStatus(gamePkg, new IResultListener() {
                                @Override
                                public void onResult(Bundle bundle) {
                                    // The reply merges three sources: reservation info from the
                                    // detail, accelerator state queried synchronously, and
                                    // download UI data from the status bundle.
                                    ReservationInfo reservationInfo = dto.reservationInfo;
                                    VpnStatusData vpnData = queryGameAcceleratorStatus(gamePkg.gameId);
                                    DownloadGameUIData data = bundle.getParcelable("key_download_ui_data");
                                    // With no reservation info, the reservation status defaults to
                                    // 0.
                                    int reservationStatus = 0;
                                    if (reservationInfo != null) {
                                        reservationStatus = reservationInfo.status;
                                    }
                                    // Example: operationStatus 8 with a reservation status of 3
                                    // yields downloadStatus 0 and reservationStatus -1.
                                    // operationStatus 2, handled next, resets only downloadStatus.
                                    if (data != null && dto.gameInfo != null && (dto.gameInfo.operationStatus == 1 || dto.gameInfo.operationStatus == 8)) {
                                        data.status = 0;
                                        reservationStatus = -1;
                                    }

                                    if (data != null && dto.gameInfo != null && dto.gameInfo.operationStatus == 2) {
                                        data.status = 0;
                                    }

                                    // The full reply, with download fields and allow flags, is
                                    // sent only when the download data matches this package's game
                                    // id and game info exists. Otherwise the reduced reply omits
                                    // the download fields and the flags.
                                    if (data != null && data.gameId == gamePkg.gameId && dto.gameInfo != null) {
                                        // The progress rate is truncated by the int cast; for
                                        // example, 42.9 becomes 42.
                                        listener.onResult(new BundleBuilder2().putInt("downloadStatus", data.status)
                                                .putInt("downloadProgress", (int) data.progressRate)
                                                .putInt("acceleratorStatus", vpnData.status)
                                                .putLong("acceleratorStartTime", vpnData.startTime)
                                                .putInt("reservationStatus", reservationStatus)
                                                .putString("pkgName", gamePkg.getPkgName())
                                                .putBoolean("isDownloadAllowed", dto.gameInfo.isDownloadAllowed)
                                                .putBoolean("isSpeedUpAllowed", dto.gameInfo.isSpeedUpAllowed)
                                                .create());
                                    } else {
                                        listener.onResult(new BundleBuilder2().putInt("acceleratorStatus", vpnData.status)
                                                .putLong("acceleratorStartTime", vpnData.startTime)
                                                .putInt("reservationStatus", reservationStatus)
                                                .putString("pkgName", gamePkg.getPkgName())
                                                .create());
                                    }
                                }
                            });
                        }

                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            // A failed detail fetch still broadcasts the attached notification
                            // before the empty reply.
                            notifyGameAttached(gameId, toolId);

                            listener.onResult(Bundle.EMPTY);
                        }
                    });
        } else if (toolId > 0) {
            // The tool path fetches the whole tool list and searches it for the requested id.
            mHybridModel.fetchToolList().subscribe(new Subscriber2<List<ListResponse.ResponseList>>() {
                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable e) {
                    listener.onResult(Bundle.EMPTY);
                }

                @Override
                public void onNext(List<ListResponse.ResponseList> responseLists) {
                    if (responseLists == null) {
                        listener.onResult(Bundle.EMPTY);
                        return;
                    }
                    for (final ListResponse.ResponseList tool : responseLists) {
                        // The first matching tool wins, and the return below stops the search once
                        // its status query is started.
                        if (toolId == tool.tool.id) {
                            final GamePkg gamePkg = ServiceLocator.get(GameDownloadApi.class).toToolGamePkg(tool);
                            ServiceLocator.get(GameDownloadApi.class).getGamePkgStatus(gamePkg, new IResultListener() {
                                @Override
                                public void onResult(Bundle bundle) {
                                    DownloadGameUIData data = bundle.getParcelable("key_download_ui_data");
                                    if (data != null && data.gameId == gamePkg.gameId) {
                                        // Tool replies always report download as allowed and
                                        // speed-up as not allowed, and never include accelerator
                                        // or reservation fields.
                                        listener.onResult(new BundleBuilder2().putInt("downloadStatus", data.status)
                                                .putInt("downloadProgress", (int) data.progressRate)
                                                .putString("pkgName", gamePkg.getPkgName())
                                                .putBoolean("isDownloadAllowed", true)
                                                .putBoolean("isSpeedUpAllowed", false)
                                                .create());
                                    } else {
                                        listener.onResult(new BundleBuilder2().putString("pkgName", gamePkg.getPkgName()).create());
                                    }
                                }
                            });
                            return;
                        }
                    }
                    // Reached only when no tool in the list has the requested id.
                    listener.onResult(Bundle.EMPTY);
                }
            });
        }
    }

    /**
     * listJson must be an array of objects with gameId and pkgName and an optional vmType that
     * defaults to 0. Example: [{"gameId":5,"pkgName":"a.b"},{"gameId":0,"pkgName":"c"}] queries
     * only game 5. A missing gameId or pkgName throws, which abandons the whole request with
     * Bundle.EMPTY.
     */
    private void handleQueryMultiGameStatus(String listJson, final IResultListener listener) {
        ArrayList<GamePkgKey> keyList = new ArrayList<>();
        try {
            JSONArray jsonArray = new JSONArray(listJson);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject gameRequest = jsonArray.getJSONObject(i);
                int gameId = gameRequest.getInt("gameId");
                String pkgName = gameRequest.getString("pkgName");
                int vmType = gameRequest.optInt("vmType", 0);
                if (gameId > 0) {
                    keyList.add(new GamePkgKey(gameId, pkgName, vmType));
                }
            }
            ServiceLocator.get(GameDownloadApi.class).getGamePkgListStatus(keyList, new ResultCallback<List<DownloadStatusData>>() {
                @Override
                public void onResult(List<DownloadStatusData> dataList) {
                    ArrayList<GameStatus> statusList = new ArrayList<>();
                    for (DownloadStatusData status : dataList) {
                        // Accelerator state is looked up synchronously for each returned status,
                        // once per game.
                        VpnStatusData vpnStatusData = queryGameAcceleratorStatus(status.gameId);
                        statusList.add(new GameStatus(status.gameId, status.downloadStatus, status.downloadProgress, vpnStatusData.status, vpnStatusData.startTime));
                    }
                    listener.onResult(new BundleBuilder2().putParcelableArrayList("list", statusList).create());
                }
            });
        } catch (JSONException e) {
            LogUtil.logThrowable(e);
            listener.onResult(Bundle.EMPTY);
        }
    }

    /**
     * Broadcasts the game and tool ids; callers pass 0 for the id that does not apply.
     */
    private void notifyGameAttached(int gameId, int toolId) {
        FrameworkFacade.getInstance().getEnvironment().sendNotification("notification_game_attached", new BundleBuilder2()
                .putInt("gameId", gameId)
                .putInt("toolId", toolId)
                .create());
    }

    private void onProcessIntercept(String action, Map<String, String> params, IResultListener callback) {
        // An unmatched or null action does nothing and never calls the callback.
        if ("msg_query_download_game_list_info".equals(action)) {
            handleQueryDownloadGameListInfo(callback);
        } else if ("msg_query_game_info".equals(action)) {
            int gameId = StringUtils2.parseInt(params.get("gameId"));
            int toolId = StringUtils2.parseInt(params.get("toolId"));
            handleQueryGameInfo(gameId, toolId, callback);
        } else if ("msg_query_multi_game_status".equals(action)) {
            handleQueryMultiGameStatus(params.get("list"), callback);
        }
    }

    /**
     * Null or unknown actions return Bundle.EMPTY here, unlike the null returned by the other
     * interceptors' synchronous paths.
     */
    private Bundle onProcessInterceptSyn(String action) {
        if (null == action) {
            return Bundle.EMPTY;
        }
        if (action.equals("msg_get_ping_game_sync")) {
            return handleGetPingGameIdList();
        } else if (action.equals("msg_get_ping_game_detail_sync")) {
            return handleGetPingGameDetailList();
        }
        return Bundle.EMPTY;
    }

    private VpnStatusData queryGameAcceleratorStatus(int gameId) {
        // The bundle is expected to carry a VpnStatusData under "data".
        Bundle bundle = ServiceLocator.get(AcceleratorApi.class).queryAcceleratedGame(gameId);
        VpnStatusData data = bundle.getParcelable("data");
        // When there is no data, a default is built from the game id and zeros, so callers can
        // read status and startTime without a null check.
        if (data == null) {
            return new VpnStatusData(gameId, 0, 0, 0L);
        }
        return data;
    }

    /**
     * 是否拦截指定action的处理
     *
     * @param action 事件action
     * @return 是否处理
     */
    @Override
    public boolean matchIntercept(String action) {
        return "msg_get_ping_game_sync".equals(action)
                || "msg_get_ping_game_detail_sync".equals(action)
                || "msg_query_download_game_list_info".equals(action)
                || "msg_query_game_info".equals(action)
                || "msg_query_multi_game_status".equals(action);
    }

    /**
     * 拦截事件进行处理
     */
    @Override
    public void onIntercept(WebView webView, String action, Map<String, String> params, IResultListener callback) {
        onProcessIntercept(action, params, callback);
    }

    /**
     * 同步拦截处理
     */
    @Override
    public Bundle onInterceptSyn(WebView webView, String action, Map<String, String> params) {
        return onProcessInterceptSyn(action);
    }

    @Override
    public Bundle onInterceptSynWVWebView(IWVWebView webView, String action, Map<String, String> params) {
        return onProcessInterceptSyn(action);
    }

    @Override
    public void onInterceptWVWebView(IWVWebView webView, String action, Map<String, String> params, IResultListener callback) {
        onProcessIntercept(action, params, callback);
    }

    /**
     * Parcelable row of one game's download and accelerator state, sent as the "list" of a
     * msg_query_multi_game_status reply.
     */
    public static class GameStatus implements Parcelable {
        public int gameId;
        public int downloadStatus;
        public float downloadProgress;
        public int acceleratorStatus;
        public long acceleratorStartTime;

        public GameStatus(int gameId, int downloadStatus, float downloadProgress, int acceleratorStatus, long acceleratorStartTime) {
            this.gameId = gameId;
            this.downloadStatus = downloadStatus;
            this.downloadProgress = downloadProgress;
            this.acceleratorStatus = acceleratorStatus;
            this.acceleratorStartTime = acceleratorStartTime;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order (int, int, float, int, long) must match the read order in the Parcel
            // constructor. Changing one side alone garbles every field after the change.
            dest.writeInt(gameId);
            dest.writeInt(downloadStatus);
            dest.writeFloat(downloadProgress);
            dest.writeInt(acceleratorStatus);
            dest.writeLong(acceleratorStartTime);
        }

        /**
         * Android uses CREATOR to rebuild rows when the reply bundle's list is unparcelled.
         */
        public static final Creator<GameStatus> CREATOR = new Creator<GameStatus>() {
            @Override
            public GameStatus createFromParcel(Parcel source) {
                return new GameStatus(source);
            }

            @Override
            public GameStatus[] newArray(int size) {
                return new GameStatus[size];
            }
        };

        /**
         * Reads the fields in the same order that writeToParcel writes them.
         */
        public GameStatus(Parcel in) {
            gameId = in.readInt();
            downloadStatus = in.readInt();
            downloadProgress = in.readFloat();
            acceleratorStatus = in.readInt();
            acceleratorStartTime = in.readLong();
        }
    }

}
