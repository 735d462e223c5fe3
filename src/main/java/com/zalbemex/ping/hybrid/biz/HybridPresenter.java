/*
 * Connects a web page to the game download system: download notifications for games or tools go to
 * one download proxy per id, and proxy state is pushed back to the page through HybridBridge.
 * onAttach registers a single notifier for eleven message names. The notifier filters by view id,
 * then either dispatches the message to an existing proxy or parks it as pending and fetches the
 * game or tool info through GameDataRepository. Once the info arrives a proxy is created, and its
 * package-status callback replays and clears the parked message. onDestroy unregisters, destroys
 * every proxy and nulls the proxy and package-name maps.
 */
package com.zalbemex.ping.hybrid.biz;

import android.util.SparseArray;

import com.norrirel.uikit.widget.toast.NGToast;
import com.zalbemex.ping.common.maga.api.model.ping_server.biugame.base.GameDetailResponse;
import com.zalbemex.ping.download.api.ping_server.model.ping_server.toolbox.base.ListResponse;
import com.zalbemex.ping.gamedownload.api.GameDownloadApi;
import com.zalbemex.ping.gamedownload.h5.DownloadActions;
import com.zalbemex.ping.gamedownload.h5.H5DownloadListener;
import com.zalbemex.ping.gamedownload.model.pojo.DownloadGameUIData;
import com.zalbemex.ping.gamedownload.model.pojo.GameInfo;
import com.zalbemex.ping.gamedownload.model.pojo.GamePkg;
import com.zalbemex.boom.R;
import com.r2.diablo.arch.componnent.gundamx.core.FrameworkFacade;
import com.r2.diablo.arch.componnent.gundamx.core.INotify;
import com.r2.diablo.arch.componnent.gundamx.core.GundamEvent;
import service.ServiceLocator;
import rx.Subscriber;

import java.util.List;

public class HybridPresenter {

    /**
     * Download proxy per game id, filled only by createGameDownloadProxy. onDestroy destroys each
     * proxy and sets this map to null, and the load callbacks check for that null so late network
     * results are dropped.
     */
    public SparseArray<DownloadActions> gameDownloadProxies = new SparseArray<>();

    /**
     * Same as gameDownloadProxies but keyed by tool id; games and tools live in separate maps, so
     * equal ids never collide.
     */
    public SparseArray<DownloadActions> toolDownloadProxies = new SparseArray<>();

    /**
     * Package name of each game or tool that got a proxy, stored right after the proxy is created;
     * onDestroy nulls both maps, and that null is one of the conditions the load callbacks use to
     * stop.
     */
    public SparseArray<String> gamePkgNames = new SparseArray<>();
    public SparseArray<String> toolPkgNames = new SparseArray<>();

    /**
     * Message name received for a game before its proxy existed. Only one entry per id is kept, so
     * a later early message replaces an earlier one; e.g. start download then open app for game 42
     * leaves only open app to be replayed.
     */
    public SparseArray<String> pendingGameActions = new SparseArray<>();

    /**
     * Tool counterpart of pendingGameActions; onDestroy clears it but does not null it.
     */
    public SparseArray<String> pendingToolActions = new SparseArray<>();

    /**
     * Receives every status and progress update; each listener callback rereads it and checks it
     * for null before sending.
     */
    public HybridBridge bridge;

    /**
     * One instance is registered for all message names, and the same object must be passed when
     * unregistering.
     */
    public final InnerNotifyImpl notifier = new InnerNotifyImpl();

    public GameDataRepository repository;

    /**
     * Id of the view this presenter serves; a value of 0 or below turns off the view filter in
     * InnerNotifyImpl.
     */
    public int viewId;


    /**
     * Does not register for notifications; onAttach must be called before any event arrives.
     */
    public HybridPresenter(HybridBridge bridge, int toolViewId) {
        this.bridge = bridge;
        this.viewId = toolViewId;
        repository = new GameDataRepository();
    }

    /**
     * Handles every registered message. Events for another view are ignored, and a positive toolId
     * takes precedence over gameId. When no proxy exists yet for the id, the message is parked in
     * the pending map and the info is loaded, with auto start off for msg_game_open_app and
     * notification_game_attached and on for every other message; otherwise the message is
     * dispatched at once.
     */
    public class InnerNotifyImpl implements INotify {

        @Override
        public void onNotify(GundamEvent notifyEvent) {
            // A missing view_id reads as 0, so such events pass the filter. Example: an event for
            // view 5 reaching a presenter with viewId 7 is dropped; the same event reaching a
            // presenter with viewId 0 is handled.
            int viewId = notifyEvent.bundleData.getInt("view_id", 0);
            if (viewId > 0 && HybridPresenter.this.viewId > 0 && viewId != HybridPresenter.this.viewId) {
                return;
            }
            // Missing ids read as -1. The event is rejected with a toast only when both are -1, so
            // a message carrying just a gameId of 0 still goes down the game branch.
            int gameId = notifyEvent.bundleData.getInt("gameId", -1);
            int toolId = notifyEvent.bundleData.getInt("toolId", -1);
            // 游戏ID和工具ID都没有，提示错误
            if (gameId == -1 && toolId == -1) {
                NGToast.showText(R.string.hybrid_data_error);
                return;
            }

            // 工具的操作
            if (toolId > 0) {
                // 判断工具对应的代理是否存在
                if (toolDownloadProxies.indexOfKey(toolId) < 0 || toolDownloadProxies.get(toolId) == null) {
                    // 代理不存在，先把工具操作缓存下来
                    pendingToolActions.put(toolId, notifyEvent.messageName);

                    // 是否需要自动开始下载操作
                    boolean isAutoStart = !("msg_game_open_app".equals(notifyEvent.messageName)
                            || "notification_game_attached".equals(notifyEvent.messageName));
                    // 加载工具信息
                    loadToolPackage(toolId, isAutoStart);
                } else {
                    // 直接执行指定的操作
                    dispatchToolActionFor(HybridPresenter.this, notifyEvent.messageName, toolId);
                }
            } else {
                // 游戏的操作
                // 判断游戏对应的代理是否存在
                if (gameDownloadProxies.indexOfKey(gameId) < 0 || gameDownloadProxies.get(gameId) == null) {
                    // 代理不存在，先把游戏操作缓存下来
                    pendingGameActions.put(gameId, notifyEvent.messageName);

                    // 是否需要自动开始下载操作
                    boolean isAutoStart = !("msg_game_open_app".equals(notifyEvent.messageName)
                            || "notification_game_attached".equals(notifyEvent.messageName));

                    // 加载游戏信息
                    loadGameInfo(gameId, isAutoStart);
                } else {
                    // 直接执行指定的操作
                    dispatchGameActionFor(HybridPresenter.this, notifyEvent.messageName, gameId);
                }
            }
        }
    }

    /**
     * Creates the proxy through GameDownloadApi with a listener bound to this gameId and gameInfo,
     * calls onCreate on it, then stores it. An earlier proxy for the same id would be replaced
     * without being destroyed, so loadGameInfo checks for an existing proxy before calling this.
     */
    public final void createGameDownloadProxy(final int gameId, final GameInfo gameInfo, boolean isAutoStart) {
        DownloadActions downloadProxy = ServiceLocator.get(GameDownloadApi.class).createH5DownloadViewProxy(gameInfo, new H5DownloadListener() {

            @Override
            public void onQueryPkgStatusSuccess() {
                // 判断是否存在缓存的数据
                if (pendingGameActions.indexOfKey(gameId) < 0 || pendingGameActions.get(gameId) == null) {
                    return;
                }
                dispatchGameActionFor(HybridPresenter.this, pendingGameActions.get(gameId), gameId);
                // 操作完成之后，移除缓存数据
                pendingGameActions.remove(gameId);
            }

            @Override
            public void setDisableDownload() {
                // Sends the fixed status 1003 with progress 0. The final argument is 1 in every
                // game callback and 2 in every tool callback.
                if (getBridge(HybridPresenter.this) != null) {
                    getBridge(HybridPresenter.this).sendDownloadStateToH5(gameId, 1003,
                            0f, gameInfo.isDownloadAllowed, gameInfo.isSpeedUpAllowed, 1);
                }
            }

            @Override
            public void setDisablePing() {
                if (getBridge(HybridPresenter.this) != null) {
                    // Same as setDisableDownload but with status 1004.
                    getBridge(HybridPresenter.this).sendDownloadStateToH5(gameId, 1004,
                            0f, gameInfo.isDownloadAllowed, gameInfo.isSpeedUpAllowed, 1);
                }
            }

            @Override
            public void setDownloadState(DownloadGameUIData downloadGameUIData, boolean isNeedToast, int pingDisableType) {
                // Forwards the proxy's own status and progress rate; null UI data sends nothing.
                if (downloadGameUIData != null) {
                    "setDownloadState: gameStatus =".concat(String.valueOf(downloadGameUIData.status)).concat("----isNotify=").concat(String.valueOf(isNeedToast)).concat("----pingState").concat(String.valueOf(pingDisableType));
                    if (getBridge(HybridPresenter.this) != null) {
                        getBridge(HybridPresenter.this).sendDownloadStateToH5(gameId, downloadGameUIData.status,
                                downloadGameUIData.progressRate, gameInfo.isDownloadAllowed, gameInfo.isSpeedUpAllowed, 1);
                    }
                }
            }

            @Override
            public void setProgress(DownloadGameUIData downloadGameUIData) {
                // Sends the same message as setDownloadState, so progress ticks and status changes
                // reach the page in one format.
                if (downloadGameUIData != null) {
                    "setProgress=".concat(String.valueOf(downloadGameUIData.progressRate));
                    if (getBridge(HybridPresenter.this) != null) {
                        getBridge(HybridPresenter.this).sendDownloadStateToH5(gameId, downloadGameUIData.status,
                                downloadGameUIData.progressRate, gameInfo.isDownloadAllowed, gameInfo.isSpeedUpAllowed, 1);
                    }
                }
            }
        }, isAutoStart);
        downloadProxy.onCreate();
        gameDownloadProxies.put(gameId, downloadProxy);
    }

    /**
     * Tool version of createGameDownloadProxy: same flow against toolDownloadProxies and
     * pendingToolActions, with 2 as the final bridge argument.
     */
    public final void createToolDownloadProxy(final int toolId, final GameInfo gameInfo, boolean isAutoStart) {
        DownloadActions downloadProxy = ServiceLocator.get(GameDownloadApi.class).createH5DownloadViewProxy(gameInfo, new H5DownloadListener() {

            @Override
            public void onQueryPkgStatusSuccess() {
                // Only a message parked by InnerNotifyImpl is replayed; with nothing parked the
                // callback does nothing.
                if (pendingToolActions.indexOfKey(toolId) < 0 || pendingToolActions.get(toolId) == null) {
                    return;
                }
                dispatchToolActionFor(HybridPresenter.this, pendingToolActions.get(toolId), toolId);
                // 操作完成之后移除缓存数据
                pendingToolActions.remove(toolId);
            }

            @Override
            public void setDisableDownload() {
                if (getBridge(HybridPresenter.this) != null) {
                    getBridge(HybridPresenter.this).sendDownloadStateToH5(toolId, 1003,
                            0f, gameInfo.isDownloadAllowed, gameInfo.isSpeedUpAllowed, 2);
                }
            }

            @Override
            public void setDisablePing() {
                if (getBridge(HybridPresenter.this) != null) {
                    getBridge(HybridPresenter.this).sendDownloadStateToH5(toolId, 1004,
                            0f, gameInfo.isDownloadAllowed, gameInfo.isSpeedUpAllowed, 2);
                }
            }

            @Override
            public void setDownloadState(DownloadGameUIData downloadGameUIData, boolean isNeedToast, int pingDisableType) {
                if (downloadGameUIData != null) {
                    "setDownloadState: gameStatus =".concat(String.valueOf(downloadGameUIData.status)).concat("----isNotify=").concat(String.valueOf(isNeedToast)).concat("----pingState").concat(String.valueOf(pingDisableType));
                    if (getBridge(HybridPresenter.this) != null) {
                        getBridge(HybridPresenter.this).sendDownloadStateToH5(toolId, downloadGameUIData.status,
                                downloadGameUIData.progressRate, gameInfo.isDownloadAllowed, gameInfo.isSpeedUpAllowed, 2);
                    }
                }
            }

            @Override
            public void setProgress(DownloadGameUIData downloadGameUIData) {
                if (downloadGameUIData != null) {
                    "setProgress=".concat(String.valueOf(downloadGameUIData.progressRate));
                    if (getBridge(HybridPresenter.this) != null) {
                        getBridge(HybridPresenter.this).sendDownloadStateToH5(toolId, downloadGameUIData.status,
                                downloadGameUIData.progressRate, gameInfo.isDownloadAllowed, gameInfo.isSpeedUpAllowed, 2);
                    }
                }
            }
        }, isAutoStart);
        downloadProxy.onCreate();
        toolDownloadProxies.put(toolId, downloadProxy);
    }

    /**
     * Maps a message name to the matching proxy call. Names without a case, such as
     * notification_game_attached, do nothing, so a parked attach message only leads to a proxy
     * created without auto start. Nothing happens when no proxy exists or after onDestroy has
     * nulled the map; action must be non-null, since a switch on a null String throws
     * NullPointerException.
     */
    public final void dispatchGameAction(String action, int gameId) {
        if (gameDownloadProxies != null
                && gameDownloadProxies.indexOfKey(gameId) >= 0
                && gameDownloadProxies.get(gameId) != null) {
            switch (action) {
                case "msg_game_start_download_app":
                    gameDownloadProxies.get(gameId).startDownload();
                    break;
                case "msg_game_stop_download_app":
                    gameDownloadProxies.get(gameId).pauseDownload();
                    break;
                case "msg_game_resume_download_app":
                    gameDownloadProxies.get(gameId).resumeDownload();
                    break;
                case "msg_game_install_app":
                    gameDownloadProxies.get(gameId).installApp();
                    break;
                case "msg_game_upgrade_app":
                    gameDownloadProxies.get(gameId).upgradeAPP();
                    break;
                case "msg_game_open_app":
                    gameDownloadProxies.get(gameId).openApp();
                    break;
                case "msg_game_start_ping_app":
                    gameDownloadProxies.get(gameId).speedUpGame();
                    break;
                case "msg_handle_download_action":
                    gameDownloadProxies.get(gameId).handleAction("h5_page");
                    break;
                case "msg_reserve_game_app":
                    gameDownloadProxies.get(gameId).reserveGame();
                    break;
                case "msg_cancel_reserve_game_app":
                    gameDownloadProxies.get(gameId).cancelReserveGame();
                    break;
            }
        }
    }

    /**
     * Tool counterpart of dispatchGameAction with the same message table; this one does not check
     * the map for null, so it must not be called after onDestroy.
     */
    public final void dispatchToolAction(String action, int toolId) {
        if (toolDownloadProxies.indexOfKey(toolId) >= 0
                && toolDownloadProxies.get(toolId) != null) {
            switch (action) {
                case "msg_game_start_download_app":
                    toolDownloadProxies.get(toolId).startDownload();
                    break;
                case "msg_game_stop_download_app":
                    toolDownloadProxies.get(toolId).pauseDownload();
                    break;
                case "msg_game_resume_download_app":
                    toolDownloadProxies.get(toolId).resumeDownload();
                    break;
                case "msg_game_install_app":
                    toolDownloadProxies.get(toolId).installApp();
                    break;
                case "msg_game_upgrade_app":
                    toolDownloadProxies.get(toolId).upgradeAPP();
                    break;
                case "msg_game_open_app":
                    toolDownloadProxies.get(toolId).openApp();
                    break;
                case "msg_game_start_ping_app":
                    toolDownloadProxies.get(toolId).speedUpGame();
                    break;
                case "msg_handle_download_action":
                    toolDownloadProxies.get(toolId).handleAction("h5_page");
                    break;
                case "msg_reserve_game_app":
                    toolDownloadProxies.get(toolId).reserveGame();
                    break;
                case "msg_cancel_reserve_game_app":
                    toolDownloadProxies.get(toolId).cancelReserveGame();
                    break;
            }
        }
    }

    /**
     * 解注册消息
     */
    public final void unregisterNotifications() {
        // This list must match the one in registerNotifications so the notifier is detached from
        // every name.
        FrameworkFacade.getInstance().getEnvironment().unregisterNotification("msg_game_start_download_app", notifier);
        FrameworkFacade.getInstance().getEnvironment().unregisterNotification("msg_game_stop_download_app", notifier);
        FrameworkFacade.getInstance().getEnvironment().unregisterNotification("msg_game_resume_download_app", notifier);
        FrameworkFacade.getInstance().getEnvironment().unregisterNotification("msg_game_install_app", notifier);
        FrameworkFacade.getInstance().getEnvironment().unregisterNotification("msg_game_upgrade_app", notifier);
        FrameworkFacade.getInstance().getEnvironment().unregisterNotification("msg_game_start_ping_app", notifier);
        FrameworkFacade.getInstance().getEnvironment().unregisterNotification("msg_game_open_app", notifier);
        FrameworkFacade.getInstance().getEnvironment().unregisterNotification("msg_handle_download_action", notifier);
        FrameworkFacade.getInstance().getEnvironment().unregisterNotification("msg_reserve_game_app", notifier);
        FrameworkFacade.getInstance().getEnvironment().unregisterNotification("msg_cancel_reserve_game_app", notifier);
        FrameworkFacade.getInstance().getEnvironment().unregisterNotification("notification_game_attached", notifier);
    }

    /**
     * 注册消息
     */
    public final void registerNotifications() {
        // All eleven names go to the same notifier; keep this list in step with
        // unregisterNotifications.
        FrameworkFacade.getInstance().getEnvironment().registerNotification("msg_game_start_download_app", notifier);
        FrameworkFacade.getInstance().getEnvironment().registerNotification("msg_game_stop_download_app", notifier);
        FrameworkFacade.getInstance().getEnvironment().registerNotification("msg_game_resume_download_app", notifier);
        FrameworkFacade.getInstance().getEnvironment().registerNotification("msg_game_install_app", notifier);
        FrameworkFacade.getInstance().getEnvironment().registerNotification("msg_game_upgrade_app", notifier);
        FrameworkFacade.getInstance().getEnvironment().registerNotification("msg_game_start_ping_app", notifier);
        FrameworkFacade.getInstance().getEnvironment().registerNotification("msg_game_open_app", notifier);
        FrameworkFacade.getInstance().getEnvironment().registerNotification("msg_handle_download_action", notifier);
        FrameworkFacade.getInstance().getEnvironment().registerNotification("msg_reserve_game_app", notifier);
        FrameworkFacade.getInstance().getEnvironment().registerNotification("msg_cancel_reserve_game_app", notifier);
        FrameworkFacade.getInstance().getEnvironment().registerNotification("notification_game_attached", notifier);
    }

    /**
     * Unregisters first so no event reaches the maps while they are torn down. Each proxy gets
     * onDestroyed before its map is cleared and nulled, and the null maps make loadGameInfo and
     * loadToolPackage ignore responses that arrive later. The pending maps are only cleared.
     */
    public void onDestroy() {
        unregisterNotifications();
        if (gameDownloadProxies != null) {
            for (int i = 0; i < gameDownloadProxies.size(); i++) {
                DownloadActions downloadActions = gameDownloadProxies.valueAt(i);
                if (downloadActions != null) {
                    downloadActions.onDestroyed();
                }
            }
            gameDownloadProxies.clear();
            gameDownloadProxies = null;
        }
        if (toolDownloadProxies != null) {
            for (int i = 0; i < toolDownloadProxies.size(); i++) {
                DownloadActions downloadActions = toolDownloadProxies.valueAt(i);
                if (downloadActions != null) {
                    downloadActions.onDestroyed();
                }
            }
            toolDownloadProxies.clear();
            toolDownloadProxies = null;
        }
        if (gamePkgNames != null) {
            gamePkgNames.clear();
            gamePkgNames = null;
        }
        if (toolPkgNames != null) {
            toolPkgNames.clear();
            toolPkgNames = null;
        }
        pendingGameActions.clear();
        pendingToolActions.clear();
    }

    /**
     * These static helpers delegate to the instance methods; the listener and subscriber callbacks
     * call through them with HybridPresenter.this.
     */
    public static void dispatchGameActionFor(HybridPresenter instance, String action, int gameId) {
        instance.dispatchGameAction(action, gameId);
    }

    public static void dispatchToolActionFor(HybridPresenter instance, String action, int toolId) {
        instance.dispatchToolAction(action, toolId);
    }

    public static void createGameDownloadProxyFor(HybridPresenter instance, int gameId, GameInfo gameInfo, boolean isAutoStart) {
        instance.createGameDownloadProxy(gameId, gameInfo, isAutoStart);
    }

    public static void createToolDownloadProxyFor(HybridPresenter instance, int toolId, GameInfo gameInfo, boolean isAutoStart) {
        instance.createToolDownloadProxy(toolId, gameInfo, isAutoStart);
    }

    /**
     * These accessors return the live fields as raw SparseArray; the proxy and package-name maps
     * are null after onDestroy.
     */
    public static SparseArray getGameDownloadProxies(HybridPresenter instance) {
        return instance.gameDownloadProxies;
    }

    public static SparseArray getPendingGameActions(HybridPresenter instance) {
        return instance.pendingGameActions;
    }

    public static SparseArray getGamePkgNames(HybridPresenter instance) {
        return instance.gamePkgNames;
    }

    public static SparseArray getToolDownloadProxies(HybridPresenter instance) {
        return instance.toolDownloadProxies;
    }

    public static SparseArray getPendingToolActions(HybridPresenter instance) {
        return instance.pendingToolActions;
    }

    public static SparseArray getToolPkgNames(HybridPresenter instance) {
        return instance.toolPkgNames;
    }

    /**
     * May return null; every listener callback checks before sending.
     */
    public static HybridBridge getBridge(HybridPresenter instance) {
        return instance.bridge;
    }

    public static int getViewId(HybridPresenter instance) {
        return instance.viewId;
    }

    /**
     * Fetches the game detail and, on success, builds a proxy from it. Errors and completion are
     * ignored, so after a failed fetch the parked message stays in pendingGameActions until
     * another message for the id starts a new load or onDestroy clears it.
     */
    public void loadGameInfo(final int gameId, final boolean isAutoStart) {
        repository.fetchGameDetail(gameId).subscribe(new Subscriber<GameDetailResponse.GameDetailInfoDTO>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(GameDetailResponse.GameDetailInfoDTO mGameDetailInfoDTO) {
                // Skip when the presenter is destroyed or a proxy for this id already exists.
                if (gameDownloadProxies == null || gamePkgNames == null || gameDownloadProxies.get(gameId) != null) {
                    return;
                }
                // A null mapping shows a failure toast and leaves no proxy, so the next message
                // for this game loads again. Otherwise the info is tagged with from "h5" before
                // the proxy is created, and the package name is stored afterwards.
                GameInfo gameInfo = ServiceLocator.get(GameDownloadApi.class).mapToGameInfo(mGameDetailInfoDTO);
                if (gameInfo == null) {
                    NGToast.showText(R.string.hybrid_get_game_fail);
                } else {
                    gameInfo.from = "h5";
                    createGameDownloadProxyFor(HybridPresenter.this, gameId, gameInfo, isAutoStart);
                    getGamePkgNames(HybridPresenter.this).put(gameId, gameInfo.gamePkg.getPkgName());
                }
            }
        });
    }

    /**
     * Loads the first page of the tool list and looks for the entry whose tool id equals toolId.
     * The first match either shows a failure toast or builds a GameInfo and creates the proxy; a
     * null list or a tool missing from it leaves no proxy, and the message stays parked.
     */
    public void loadToolPackage(final int toolId, final boolean isAutoStart) {
        repository.fetchToolList().subscribe(new Subscriber<List<ListResponse.ResponseList>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(List<ListResponse.ResponseList> mResponseLists) {
                // Same guard as in loadGameInfo: stop after onDestroy, or when a proxy already
                // exists, e.g. because two early messages each started a load.
                if (toolDownloadProxies == null || toolPkgNames == null || toolDownloadProxies.get(toolId) != null) {
                    return;
                }
                if (mResponseLists != null) {
                    for (ListResponse.ResponseList info : mResponseLists) {
                        if (toolId == info.tool.id) {
                            GamePkg gamePkg = ServiceLocator.get(GameDownloadApi.class).toToolGamePkg(info);
                            // 工具信息获取失败
                            if (gamePkg == null) {
                                NGToast.showText(R.string.hybrid_get_game_fail);
                                return;
                            } else {
                                // Unlike for games, the tool GameInfo is assembled here, and its
                                // gameId comes from the package, not from toolId.
                                GameInfo gameInfo = new GameInfo();
                                gameInfo.gameId = gamePkg.gameId;
                                gameInfo.gamePkg = gamePkg;
                                gameInfo.from = "h5";
                                // 创建工具代理
                                createToolDownloadProxyFor(HybridPresenter.this, toolId, gameInfo, isAutoStart);
                                // 缓存工具的包名
                                getToolPkgNames(HybridPresenter.this).put(toolId, gamePkg.getPkgName());
                                return;
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Pairs with onDestroy, which unregisters the same notifier.
     */
    public void onAttach() {
        registerNotifications();
    }
}
