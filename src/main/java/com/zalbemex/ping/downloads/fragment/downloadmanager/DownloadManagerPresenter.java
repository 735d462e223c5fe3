/*
 * Keeps a DownloadModel list of GameInfo rows for one view, loaded from the model's download or
 * upgrade source, and keeps it in step with framework notifications. onCreate registers this
 * presenter for twenty notification names and onDestroyed unregisters the same twenty. attachView
 * gives mModel to the view's createAdapter, so the model has to exist by then. Loads,
 * notifications and deletes change the model on the UI thread, then use checkEmpty to switch
 * between content and empty states and postUpdateCountEvent to broadcast the new count. mType
 * chooses which branches apply: 1 enables the upgrade-all logic, 0 the insert and delete-removal
 * paths.
 */
package com.zalbemex.ping.downloads.fragment.downloadmanager;

import androidx.annotation.UiThread;

import com.norrirel.adapter.model.TypeEntry;
import com.zalbemex.ping.gamedownload.api.GameDownloadApi;
import com.zalbemex.ping.gamedownload.model.pojo.DownloadGameData;
import com.zalbemex.ping.gamedownload.model.pojo.DownloadGameUIData;
import com.zalbemex.ping.gamedownload.model.pojo.GameInfo;
import com.zalbemex.ping.gamedownload.model.pojo.GamePkg;
import com.r2.diablo.arch.componnent.gundamx.core.INotify;
import com.r2.diablo.arch.componnent.gundamx.core.FrameworkFacade;
import com.r2.diablo.arch.componnent.gundamx.core.GundamEvent;

import java.util.ArrayList;
import java.util.List;

import app.executor.TaskExecutor;

import download.callback.DownloadListListener;

import app.mvp.base.BasePresenter;

import stat.EventTracker;
import rx.Subscriber;
import mainthread.MainThreadScheduler;
import eventbus.EventBus2;
import model.geometry.Point2;
import service.ServiceLocator;

import gamemanager.DownloadPresenter;
import gamemanager.DownloadView;
import gamemanager.DownloadModel;
import gamemanager.GameInfoMapper;

/**
 * 正在下载、升级的 业务层
 */
public class DownloadManagerPresenter extends BasePresenter<DownloadView, DownloadModel> implements DownloadPresenter, INotify {

    /**
     * Selects the page behaviour, and this class only tests it for 0 and 1. Type 1 enables
     * upgradeAll and the button checks, while type 0 lets deletions drop the matching row and lets
     * new-task notifications insert rows.
     */
    private int mType;
    /**
     * True while a status query from checkUpgradeAllBtn() is pending, so repeated triggers do not
     * start overlapping queries; the UI-thread callback clears it.
     */
    private boolean mCheckingUpgradeBtn;

    public DownloadManagerPresenter(int type) {
        mType = type;
    }

    /**
     * Notification names that onNotify does not branch on still reach it and end in checkEmpty().
     * This list has to match unRegisterNotifications name for name, or a name stays registered
     * after destruction.
     */
    private void registerNotifications() {
        FrameworkFacade.getInstance().getEnvironment().registerNotification("notification_download_check", this);
        FrameworkFacade.getInstance().getEnvironment().registerNotification("notification_download_check_fail", this);
        FrameworkFacade.getInstance().getEnvironment().registerNotification("notification_download_prepare", this);
        FrameworkFacade.getInstance().getEnvironment().registerNotification("notification_download_queue", this);
        FrameworkFacade.getInstance().getEnvironment().registerNotification("notification_download_complete", this);
        FrameworkFacade.getInstance().getEnvironment().registerNotification("notification_install_ing", this);
        FrameworkFacade.getInstance().getEnvironment().registerNotification("notification_install_fail", this);
        FrameworkFacade.getInstance().getEnvironment().registerNotification("notification_install_complete", this);
        FrameworkFacade.getInstance().getEnvironment().registerNotification("notification_download_ing", this);
        FrameworkFacade.getInstance().getEnvironment().registerNotification("notification_download_error", this);
        FrameworkFacade.getInstance().getEnvironment().registerNotification("notification_download_pause", this);
        FrameworkFacade.getInstance().getEnvironment().registerNotification("notification_download_delete", this);
        FrameworkFacade.getInstance().getEnvironment().registerNotification("notification_unzip_error", this);
        FrameworkFacade.getInstance().getEnvironment().registerNotification("notification_unzip_queue", this);
        FrameworkFacade.getInstance().getEnvironment().registerNotification("notification_unzip_prepare", this);
        FrameworkFacade.getInstance().getEnvironment().registerNotification("notification_unzip_ing", this);
        FrameworkFacade.getInstance().getEnvironment().registerNotification("notification_unzip_complete", this);
        FrameworkFacade.getInstance().getEnvironment().registerNotification("notification_uninstall_complete", this);
        FrameworkFacade.getInstance().getEnvironment().registerNotification("notification_resume_check_fail", this);
        FrameworkFacade.getInstance().getEnvironment().registerNotification("notification_new_task", this);
    }

    /**
     * Mirror of registerNotifications, run from onDestroyed; any name added there has to be
     * removed here too.
     */
    private void unRegisterNotifications() {
        FrameworkFacade.getInstance().getEnvironment().unregisterNotification("notification_download_check", this);
        FrameworkFacade.getInstance().getEnvironment().unregisterNotification("notification_download_check_fail", this);
        FrameworkFacade.getInstance().getEnvironment().unregisterNotification("notification_download_prepare", this);
        FrameworkFacade.getInstance().getEnvironment().unregisterNotification("notification_download_queue", this);
        FrameworkFacade.getInstance().getEnvironment().unregisterNotification("notification_download_complete", this);
        FrameworkFacade.getInstance().getEnvironment().unregisterNotification("notification_install_ing", this);
        FrameworkFacade.getInstance().getEnvironment().unregisterNotification("notification_install_fail", this);
        FrameworkFacade.getInstance().getEnvironment().unregisterNotification("notification_install_complete", this);
        FrameworkFacade.getInstance().getEnvironment().unregisterNotification("notification_download_ing", this);
        FrameworkFacade.getInstance().getEnvironment().unregisterNotification("notification_download_error", this);
        FrameworkFacade.getInstance().getEnvironment().unregisterNotification("notification_download_pause", this);
        FrameworkFacade.getInstance().getEnvironment().unregisterNotification("notification_download_delete", this);
        FrameworkFacade.getInstance().getEnvironment().unregisterNotification("notification_unzip_error", this);
        FrameworkFacade.getInstance().getEnvironment().unregisterNotification("notification_unzip_queue", this);
        FrameworkFacade.getInstance().getEnvironment().unregisterNotification("notification_unzip_prepare", this);
        FrameworkFacade.getInstance().getEnvironment().unregisterNotification("notification_unzip_ing", this);
        FrameworkFacade.getInstance().getEnvironment().unregisterNotification("notification_unzip_complete", this);
        FrameworkFacade.getInstance().getEnvironment().unregisterNotification("notification_uninstall_complete", this);
        FrameworkFacade.getInstance().getEnvironment().unregisterNotification("notification_resume_check_fail", this);
        FrameworkFacade.getInstance().getEnvironment().unregisterNotification("notification_new_task", this);
    }

    @Override
    public void onBindModel() {
        mModel = new DownloadModel();
        setModel(mModel);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Registration comes after the base onCreate; from here on notifications can arrive, and
        // onNotify returns early while there is no model.
        registerNotifications();
    }

    @Override
    public void onDestroyed() {
        super.onDestroyed();
        unRegisterNotifications();
    }

    @Override
    public void attachView(DownloadView view) {
        super.attachView(view);
        // The view gets the model itself as its adapter data, so later addItem, insertItem and
        // remove calls on mModel are what the list shows.
        view.createAdapter(mModel);
    }

    @Override
    public void loadDownloadData() {
        // Measures first-load time, e.g. a call at 1000 ms and a result at 1350 ms report "350" as
        // loading_time.
        final long startTime = System.currentTimeMillis();
        mView.showLoading();
        // Results are observed on the main thread because onNext changes both the view and the
        // model. Completion is ignored; an error ends the loading state.
        addSubscription(mModel.loadDownloadGames()
                .observeOn(MainThreadScheduler.mainThread())
                .subscribe(new Subscriber<List<GameInfo>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed load ends the loading state by showing content or empty
                        // according to what the model already holds.
                        checkEmpty();
                    }

                    @Override
                    public void onNext(List<GameInfo> gameInfoList) {
                        // Reported as ac_item2: 0 when the filtered list had no rows, 1 otherwise.
                        boolean empty = false;
                        // Implicit games are dropped before display, so a non-empty result can
                        // still show the empty state if every entry is filtered out.
                        List<GameInfo> list = filterImplicit(gameInfoList);
                        if (list == null || list.isEmpty()) {
                            empty = true;
                            mView.showEmpty();
                        } else {
                            mView.showContent();
                            // Rows are appended to the model's current contents in the order
                            // received.
                            for (GameInfo gameInfo : list) {
                                mModel.addItem(TypeEntry.toEntry(gameInfo));
                            }
                            postUpdateCountEvent();
                        }

                        //adapter首次加载数据耗时
                        EventTracker.track("download_tab_loading_complete")
                                .category("download")
                                .key("loading_time")
                                .value(String.valueOf(System.currentTimeMillis() - startTime))
                                .add("ac_item2", String.valueOf(empty ? 0 : 1))
                                .commit();
                    }
                }));

    }

    /**
     * Same flow as loadDownloadData, but without the implicit-game filter and without load-time
     * tracking.
     */
    @Override
    public void loadUpgradeData() {
        mView.showLoading();
        addSubscription(mModel.loadUpgradeGames()
                .observeOn(MainThreadScheduler.mainThread())
                .subscribe(new Subscriber<List<GameInfo>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        checkEmpty();
                    }

                    @Override
                    public void onNext(List<GameInfo> gameInfoList) {
                        if (gameInfoList == null || gameInfoList.isEmpty()) {
                            mView.showEmpty();
                        } else {
                            mView.showContent();
                            for (GameInfo gameInfo : gameInfoList) {
                                mModel.addItem(TypeEntry.toEntry(gameInfo));
                            }
                            postUpdateCountEvent();
                        }
                    }
                }));
    }

    /**
     * Collects every listed package, asks GameDownloadApi for their statuses, then starts a batch
     * download for entries with status 31 and resumes those with status 12. Returns without effect
     * unless mType is 1.
     */
    @Override
    public void upgradeAll() {
        if (mModel == null || mType != 1) {
            return;
        }
        // The button is disabled before the asynchronous query and nothing here enables it again;
        // that is left to checkUpgradeAllBtn calls or later notifications.
        mView.setUpgradeAllBtnEnabled(false);

        ArrayList<GamePkg> gamePkgList = new ArrayList<>();
        for (int i = 0; i < mModel.getCount(); i++) {
            // Every model entry is cast to GameInfo, so another entry type would throw
            // ClassCastException here.
            GameInfo gameInfo = (GameInfo) mModel.getItem(i).getEntry();
            gamePkgList.add(gameInfo.gamePkg);
        }

        ServiceLocator.get(GameDownloadApi.class).getGamePkgListStatus(gamePkgList, new DownloadListListener() {
            @Override
            public void onDownloadList(List<DownloadGameData> downloadList) {
                // With a null status list nothing is started and the button stays disabled.
                if (downloadList == null) {
                    return;
                }
                ArrayList<GamePkg> pkgDownloadList = new ArrayList<>();
                ArrayList<GamePkg> pkgResumeList = new ArrayList<>();
                ArrayList<DownloadGameUIData> uiDataList = new ArrayList<>();
                // Statuses other than 31 and 12 are skipped. pkgResumeList and uiDataList grow
                // together, so index i of one pairs with index i of the other.
                for (DownloadGameData data : downloadList) {
                    int status = data.uiData.status;
                    if (status == 31) {
                        pkgDownloadList.add(data.gamePkg);
                    } else if (status == 12) {
                        pkgResumeList.add(data.gamePkg);
                        uiDataList.add(data.uiData);
                    }
                }

                if (!pkgDownloadList.isEmpty()) {
                    ServiceLocator.get(GameDownloadApi.class).startBatchDownload(pkgDownloadList, true, null);
                }

                if (!pkgResumeList.isEmpty()) {
                    ServiceLocator.get(GameDownloadApi.class).resumeBatchDownload(pkgResumeList, uiDataList);
                }
            }
        });
    }

    /**
     * Removes the first row with the same gameId and the same lastError value, but only when mType
     * is 0. The delete request to GameDownloadApi is sent in every non-null case, so with mType 1
     * the row is left in place here.
     */
    @Override
    public void deleteDownload(GamePkg gamePkg) {
        if (gamePkg != null) {
            // 更新modlel
            for (int i = 0; i < mModel.getCount(); i++) {
                GameInfo gameInfo = ((GameInfo) mModel.getItem(i).getEntry());
                if (gamePkg.gameId == gameInfo.gameId && mType == 0 && gamePkg.lastError == gameInfo.gamePkg.lastError) {
                    mModel.remove(i);
                    postUpdateCountEvent();
                    break;
                }
            }
            // Sent even when no row matched, passing false and the package's lastError value.
            ServiceLocator.get(GameDownloadApi.class).deleteDownload(gamePkg.gameId, gamePkg.getPkgName(), false, gamePkg.lastError);
        }
    }

    /**
     * Null or empty input is returned unchanged. Otherwise a new list is built without games
     * GameDownloadApi reports as implicit and without gameId -101.
     */
    private List<GameInfo> filterImplicit(List<GameInfo> list) {
        if (list == null || list.isEmpty()) {
            return list;
        }
        List<GameInfo> temp = new ArrayList<>();
        for (GameInfo info : list) {
            if (!ServiceLocator.get(GameDownloadApi.class).isImplicit(info.gameId) && info.gameId != -101) {
                temp.add(info);
            }
        }
        return temp;
    }

    /**
     * Returns at once without a model, then does all work on the UI thread and only while the
     * fragment is still added. Rows are identified by key_game_id and key_vm_type (default 0),
     * compared with gameId and gamePkg.lastError.
     */
    @Override
    public void onNotify(GundamEvent event) {
        if (mModel == null) {
            return;
        }
        // Keeps model and view changes on the UI thread, as the load subscriptions do by observing
        // on the main thread.
        TaskExecutor.runOnUiThread(
                () -> {
                    if (!mView.isFragmentAdded()) {
                        return;
                    }
                    int vmType = event.bundleData.getInt("key_vm_type", 0);
                    int gameId = event.bundleData.getInt("key_game_id");
                    if ("notification_new_task".equals(event.messageName)) {
                        DownloadGameData downloadGameData = event.bundleData.getParcelable("keyDownloadGameUiData");
                        boolean contains = false;
                        for (int i = 0; i < mModel.getCount(); i++) {
                            GameInfo gameInfo = ((GameInfo) mModel.getItem(i).getEntry());
                            // A row counts as present only if gameId and vm type both match, so
                            // the same game under another vm type is inserted as a new row.
                            if (gameInfo.gameId == gameId && vmType == gameInfo.gamePkg.lastError) {
                                contains = true;
                                break;
                            }
                        }
                        // A row is inserted only on type 0, with a payload and no existing match.
                        // Every other case rechecks the upgrade-all button instead, and that check
                        // does nothing unless mType is 1.
                        if (downloadGameData == null || contains || mType != 0) {
                            //我的游戏-升级，在游戏一键升级中更新按钮的状态
                            checkUpgradeAllBtn();
                        } else {
                            addGameManagerItem(GameInfoMapper.toGameInfo(downloadGameData));
                            checkEmpty();
                            // Returns early because checkEmpty has just run.
                            return;
                        }
                    } else if ("notification_download_delete".equals(event.messageName)) {
                        for (int i = 0; i < mModel.getCount(); i++) {
                            GameInfo gameInfo = ((GameInfo) mModel.getItem(i).getEntry());
                            if (gameId == gameInfo.gameId && mType == 0
                                    && vmType == gameInfo.gamePkg.lastError) {
                                mModel.remove(i);
                                postUpdateCountEvent();
                                break;
                            }
                        }
                        // On type 0 the row was removed above and this call does nothing. On type
                        // 1 no row is removed, and the button is enabled if the game is still
                        // listed.
                        checkUpgradeAllBtn(true, gameId);
                    } else if ("notification_install_complete".equals(event.messageName)) {
                        // Runs on both page types and matches on gameId and vm type.
                        for (int i = 0; i < mModel.getCount(); i++) {
                            GameInfo gameInfo = ((GameInfo) mModel.getItem(i).getEntry());
                            if (gameId == gameInfo.gameId
                                    && vmType == gameInfo.gamePkg.lastError
                            ) {
                                mModel.remove(i);
                                postUpdateCountEvent();
                                break;
                            }
                        }
                    } else if ("notification_uninstall_complete".equals(event.messageName)) {
                        // Uninstall only matters on type 1; events with vm type 2 are ignored.
                        if (mType != 1) {
                            return;
                        }
                        if (vmType == 2) {
                            return;
                        }
                        String pkgName = event.bundleData.getString("key_game_pkg");
                        for (int i = 0; i < mModel.getCount(); i++) {
                            GameInfo gameInfo = ((GameInfo) mModel.getItem(i).getEntry());
                            // Unlike the other branches, this matches on gameId or package name
                            // and does not compare vm type. A row can go by package even when the
                            // bundle's game id (0 if absent) differs. getPkgName() must be
                            // non-null for every row reached.
                            boolean contains = gameId == gameInfo.gameId || gameInfo.gamePkg.getPkgName().equals(pkgName);
                            if (contains) {
                                mModel.remove(i);
                                postUpdateCountEvent();
                                break;
                            }
                        }
                    } else if ("notification_download_pause".equals(event.messageName)
                            || "notification_download_check_fail".equals(event.messageName)
                            || "notification_resume_check_fail".equals(event.messageName)) {
                        // Same guards as the uninstall branch: type 1 only, and vm type 2 is
                        // ignored.
                        if (mType != 1) {
                            return;
                        }
                        if (vmType == 2) {
                            return;
                        }
                        //下载暂停后，修改一键升级 按钮的状态
                        checkUpgradeAllBtn(true, gameId);
                    }
                    // Every branch that falls through ends here, so the content or empty state
                    // reflects any removal above.
                    checkEmpty();
                });
    }

    /**
     * Puts the new row at the top and broadcasts the count; a null mapping result is ignored.
     */
    private void addGameManagerItem(GameInfo gameInfo) {
        if (gameInfo != null) {
            mModel.insertItem(0, TypeEntry.toEntry(gameInfo));
            postUpdateCountEvent();
        }
    }

    /**
     * 检查是否为空状态
     */
    @UiThread
    private void checkEmpty() {
        // Decides only from the model's current count, so it reflects rows added or removed by any
        // caller.
        if (mModel.getCount() > 0) {
            mView.showContent();
        } else {
            mView.showEmpty();
        }
    }

    /**
     * Asynchronously enables the upgrade-all button when any listed package reports status 31 and
     * disables it otherwise. It runs only on type 1 with view and model present, and it is skipped
     * while a previous query is pending.
     */
    private void checkUpgradeAllBtn() {
        if (mView == null || mModel == null || mType != 1) {
            return;
        }
        if (mCheckingUpgradeBtn) {
            return;
        }
        mCheckingUpgradeBtn = true;
        ArrayList<GamePkg> gamePkgList = new ArrayList<>();
        for (int i = 0; i < mModel.getCount(); i++) {
            GameInfo gameInfo = (GameInfo) mModel.getItem(i).getEntry();
            gamePkgList.add(gameInfo.gamePkg);
        }

        // The result is handled through TaskExecutor.runOnUiThread, so the flag and the button
        // change on the UI thread whatever thread the listener runs on.
        ServiceLocator.get(GameDownloadApi.class).getGamePkgListStatus(gamePkgList, downloadList -> TaskExecutor.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Cleared before the null check, so the next check can run even after a null
                // result.
                mCheckingUpgradeBtn = false;

                if (downloadList == null) {
                    return;
                }
                // E.g. statuses [12, 31] give true; [12, 12] or an empty list give false and
                // disable the button.
                boolean canUpdate = false;
                for (DownloadGameData data : downloadList) {
                    if (data.uiData.status == 31) {
                        canUpdate = true;
                        break;
                    }
                }

                mView.setUpgradeAllBtnEnabled(canUpdate);
            }
        }));
    }

    /**
     * Synchronous variant: sets the button to upgradeAllEnable once for each row whose package
     * gameId equals gameId, so nothing changes if that game is not listed.
     */
    private void checkUpgradeAllBtn(boolean upgradeAllEnable, int gameId) {
        if (mView != null && mModel != null && mType == 1) {
            for (int i = 0; i < mModel.getCount(); i++) {
                GameInfo gameInfo = (GameInfo) mModel.getItem(i).getEntry();
                if (gameInfo.gamePkg.gameId == gameId) {
                    mView.setUpgradeAllBtnEnabled(upgradeAllEnable);
                }
            }
        }
    }

    /**
     * Posts the current item count paired with mType on the default bus after each add or remove,
     * so listeners can tell which list changed.
     */
    private void postUpdateCountEvent() {
        EventBus2.getDefault().post(new Point2(mModel.getCount(), mType));
    }
}
