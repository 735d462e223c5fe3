/*
 * Loads the game list for one category in pages and keeps the fragment's list and states in step
 * with it. setData stores the category type and id; refresh replaces the list with the first page,
 * and loadNext appends later pages. Both map each server record to a GameInfo, drop records that
 * fail to map, and observe results on the UI scheduler before touching the view. The model,
 * created in onBindModel, is handed to the view as its adapter data, so changing the model updates
 * the list. Between onCreate and onDestroyed the presenter also listens for reservation updates
 * and rewrites the status of matching rows.
 */
package com.zalbemex.ping.gamelibrary.subgame;

import android.text.TextUtils;

import com.norrirel.adapter.model.TypeEntry;
import com.zalbemex.ping.biugame.service.magarpc.dto.GameDetailInfoDTO;
import com.zalbemex.ping.gamedownload.api.GameDownloadApi;
import com.zalbemex.ping.gamedownload.model.pojo.GameInfo;
import com.zalbemex.ping.gamelibrary.data.model.ping_server.game.store.GameListResponse;
import com.r2.diablo.arch.componnent.gundamx.core.INotify;
import com.r2.diablo.arch.componnent.gundamx.core.FrameworkFacade;
import com.r2.diablo.arch.componnent.gundamx.core.GundamEvent;

import java.util.ArrayList;
import java.util.List;

import app.mvp.base.BasePresenter;

import scheduler.SchedulerProvider;

import subscriber.Subscriber2;

import app.gamelist.GameListModel;
import app.gamelist.ListPresenter;
import app.gamelist.ListView2;

import service.ServiceLocator;

public class SubGamePresenter extends BasePresenter<ListView2, GameListModel> implements ListPresenter, INotify {

    /**
     * Holds the rows shown on screen; it is created by onBindModel and used by attachView,
     * refresh, loadNext and onNotify.
     */
    private GameListModel mModel;
    private int type;
    private long data;
    /**
     * The last non-empty title from a refresh; it is kept when a later refresh returns no title.
     */
    private String title;

    @Override
    public void loadNext() {
        mModel.loadMoreGameList(type, data).observeOn(SchedulerProvider.getInstance().ui()).subscribe(new Subscriber2<GameListResponse>() {
            @Override
            public void onNext(GameListResponse response) {
                List<TypeEntry> entryList = new ArrayList<>();

                if (response != null && response.data != null && response.data.list != null && response.data.list.size() > 0) {
                    for (GameDetailInfoDTO gameInfo : response.data.list) {
                        GameInfo topicGameInfo = ServiceLocator.get(GameDownloadApi.class).mapToGameInfo(gameInfo);
                        if (topicGameInfo != null) {
                            // The source tag carries the category type, so for type 3 it is
                            // "subGameType_3"; the fragment sends it with its click event.
                            topicGameInfo.from = "subGameType_" + type;
                            entryList.add(TypeEntry.toEntry(topicGameInfo));
                        }
                    }
                }

                // Rows are only appended here, never cleared. Whether the footer offers more is
                // judged on this page's entries alone, not on the whole list.
                mModel.addAll(entryList);
                if (mModel.hasEntries(entryList)) {
                    mView.showHasMoreStatus();
                } else {
                    mView.showNoMoreStatus();
                }

            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // A load-more failure only changes the footer; rows already shown stay in place.
                mView.showLoadMoreErrorStatus(null);
            }
        });
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Registering here and unregistering in onDestroyed keep the subscription tied to the
        // presenter's lifetime.
        FrameworkFacade.getInstance().getEnvironment().registerNotification("update_reservation", this);
    }

    @Override
    public void onDestroyed() {
        super.onDestroyed();

        FrameworkFacade.getInstance().getEnvironment().unregisterNotification("update_reservation", this);
    }

    @Override
    public void onNotify(GundamEvent event) {
        switch (event.messageName) {
            case "update_reservation":
                // 游戏分类，预约的刷新逻辑
                if (mModel != null && mModel.getCount() != 0) {
                    // With a non-empty list, each listed game is matched by gameId against every
                    // type 1 row, which is a full scan of the model per game. A matching row whose
                    // status is 2 or 0 is set to 1, and only that row is redrawn; for example,
                    // game 42 found at index 5 with status 0 becomes 1 and triggers
                    // notifyItemRangeChanged(5, 1). Rows with any other status are left alone.
                    ArrayList<GameInfo> gameInfoList = event.bundleData.getParcelableArrayList("gameInfoList");
                    if (gameInfoList != null && !gameInfoList.isEmpty()) {
                        for (GameInfo gameInfo : gameInfoList) {
                            for (int i = 0; i < mModel.getCount(); i++) {
                                TypeEntry entry = mModel.getItem(i);
                                if (entry.getItemType() == 1) {
                                    GameInfo item = (GameInfo) entry.getEntry();
                                    if (gameInfo.gameId == item.gameId) {
                                        if (item.reservationInfo != null && (item.reservationInfo.status == 2
                                                || item.reservationInfo.status == 0)) {
                                            item.reservationInfo.status = 1;
                                            mModel.notifyItemRangeChanged(i, 1);
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        // A null or empty list resets the status of every type 1 row that has
                        // reservation info to 0, then redraws the whole list once.
                        for (int i = 0; i < mModel.getCount(); i++) {
                            TypeEntry entry = mModel.getItem(i);
                            if (entry.getItemType() == 1) {
                                GameInfo item = (GameInfo) entry.getEntry();
                                if (item.reservationInfo != null) {
                                    item.reservationInfo.status = 0;
                                }
                            }
                        }
                        mModel.notifyChanged();
                    }
                }
                break;
        }
    }

    @Override
    public void refresh(final boolean showLoading) {
        // Passing false refreshes silently and keeps the current state view; the fragment passes
        // true for its first load and for retry.
        if (showLoading) {
            mView.showLoadingState();
        }

        mModel.refreshGameList(type, data).observeOn(SchedulerProvider.getInstance().ui()).subscribe(new Subscriber2<GameListResponse>() {
            @Override
            public void onNext(GameListResponse response) {
                List<TypeEntry> entryList = new ArrayList<>();

                if (response != null && response.data != null) {

                    if (!TextUtils.isEmpty(response.data.title)) {
                        title = response.data.title;
                    }

                    if (response.data.list != null && response.data.list.size() > 0) {
                        for (GameDetailInfoDTO gameInfo : response.data.list) {
                            GameInfo topicGameInfo = ServiceLocator.get(GameDownloadApi.class).mapToGameInfo(gameInfo);
                            if (topicGameInfo != null) {
                                topicGameInfo.from = "subGameType_" + type;
                                entryList.add(TypeEntry.toEntry(topicGameInfo));
                            }
                        }
                    }
                }

                // On a loading refresh with no entries, the empty state is shown and the method
                // returns before clearing, so the old rows stay in the model.
                if (showLoading && !mModel.hasEntries(entryList)) {
                    mView.showEmptyState(null);
                    return;
                }

                // The title is sent to the view only on a loading refresh that returned entries.
                if (showLoading && mModel.hasEntries(entryList)) {
                    mView.showTitle(title);
                }

                // Clearing before adding makes a refresh replace the list. A silent refresh with
                // no entries therefore leaves the list empty, with the content state shown.
                mModel.clear();
                mModel.addAll(entryList);
                mView.showContentState();

                if (mModel.hasEntries(entryList)) {
                    mView.showHasMoreStatus();
                } else {
                    mView.showNoMoreStatus();
                }
            }

            @Override
            public void onError(Throwable e) {
                // If a silent refresh fails, the list and state are left as they were.
                if (showLoading) {
                    mView.showErrorState(0, null);
                }
            }

            @Override
            public void onCompleted() {
            }
        });
    }

    @Override
    public void setData(int type, long data) {
        // These values are sent with every later refresh and loadNext call, so this must run
        // first.
        this.type = type;
        this.data = data;
    }

    @Override
    public void onBindModel() {
        mModel = new GameListModel();
    }

    @Override
    public void attachView(ListView2 view) {
        super.attachView(view);
        // Hands the model to the view so the fragment builds its adapter on it; this relies on
        // mModel already being set by onBindModel.
        view.createAdapter(mModel);
    }
}
