/*
 * Loads and pages one area's game list for the fragment and keeps the reservation status of listed
 * games current. onBindModel creates the RegionListPresenter model, and attachView hands it to the
 * view as the adapter's data. refresh and loadNext request data for mAreaId, switch the result to
 * the UI scheduler, and write the list half of each (banner, entries) pair into the model before
 * updating the view state. onCreate and onDestroyed register and unregister for
 * "update_reservation", which onNotify applies in place to type 1 entries.
 */
package com.zalbemex.ping.gamelibrary.arealist;

import android.util.Pair;

import com.norrirel.adapter.model.TypeEntry;
import com.zalbemex.ping.gamedownload.model.pojo.GameInfo;
import com.zalbemex.ping.gamelibrary.arealist.pojo.BannerInfo;
import com.r2.diablo.arch.componnent.gundamx.core.FrameworkFacade;
import com.r2.diablo.arch.componnent.gundamx.core.INotify;
import com.r2.diablo.arch.componnent.gundamx.core.GundamEvent;

import java.util.List;

import app.mvp.base.BasePresenter;

import scheduler.SchedulerProvider;

import library.region.RegionListPresenter;
import library.region.RegionListUi;
import library.region.RegionListView;

import subscriber.Subscriber2;

public class AreaLibraryPresenter extends BasePresenter<RegionListUi, RegionListPresenter> implements RegionListView, INotify {

    /**
     * The same object is passed to the view in attachView, so adding, clearing and notifying here
     * acts on the data the list adapter shows.
     */
    private RegionListPresenter mModel;
    /**
     * Set through setAreaId and sent with every refresh and loadNext request.
     */
    private int mAreaId;

    @Override
    public void onBindModel() {
        mModel = new RegionListPresenter();
    }

    @Override
    public void setAreaId(int id) {
        mAreaId = id;
    }

    @Override
    public void loadNext() {
        // Results are observed on the UI scheduler because every callback touches mView or the
        // model.
        mModel.loadNextArea(mAreaId).observeOn(SchedulerProvider.get().ui()).subscribe(new Subscriber2<Pair<BannerInfo, List<TypeEntry>>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(final Throwable e) {
                // A failed page only changes the load-more footer; entries already in the model
                // are kept.
                mView.showLoadMoreErrorStatus(null);
            }

            @Override
            public void onNext(final Pair<BannerInfo, List<TypeEntry>> pair) {
                // Each page is appended. The banner half of the pair is not used here or in
                // refresh.
                mModel.addAll(pair.second);
                // The result of hasItems on the new page picks the footer state, so a page that
                // fails this check ends paging with the no-more status.
                if (mModel.hasItems(pair.second)) {
                    mView.showHasMoreStatus();
                } else {
                    mView.showNoMoreStatus();
                }
            }
        });
    }

    @Override
    public void refresh(final boolean isLoadingShow) {
        // With isLoadingShow false, no loading view is shown and an error leaves the screen
        // unchanged.
        if (isLoadingShow) {
            mView.showLoadingState();
        }
        mModel.refreshArea(mAreaId)
                .observeOn(SchedulerProvider.get().ui())
                .subscribe(new Subscriber2<Pair<BannerInfo, List<TypeEntry>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(final Throwable e) {
                        if (isLoadingShow) {
                            mView.showErrorState(0, null);
                        }
                    }

                    @Override
                    public void onNext(final Pair<BannerInfo, List<TypeEntry>> pair) {
                        // Only a refresh that showed loading turns an empty result into the empty
                        // state, and it returns before clearing, so the old model stays. A silent
                        // refresh with no items still clears the list and shows content with the
                        // no-more footer.
                        if (isLoadingShow && !mModel.hasItems(pair.second)) {
                            mView.showEmptyState(null);
                            return;
                        }

                        // Clearing before adding makes refresh replace the list instead of
                        // appending to it.
                        mModel.clear();
                        mModel.addAll(pair.second);

                        mView.showContentState();

                        if (mModel.hasItems(pair.second)) {
                            mView.showHasMoreStatus();
                        } else {
                            mView.showNoMoreStatus();
                        }
                    }
                });
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Paired with the unregister in onDestroyed, so the presenter stops getting this event
        // once it is destroyed.
        FrameworkFacade.getInstance().getEnvironment().registerNotification("update_reservation", this);
    }

    @Override
    public void onDestroyed() {
        super.onDestroyed();

        FrameworkFacade.getInstance().getEnvironment().unregisterNotification("update_reservation", this);
    }

    @Override
    public void attachView(final RegionListUi view) {
        super.attachView(view);

        view.createAdapter(mModel);
    }

    @Override
    public void onNotify(final GundamEvent event) {
        String key = event.messageName;
        switch (key) {
            case "update_reservation": {
                // With no model or no entries there is nothing to update, so the event is dropped.
                if (mModel == null || mModel.getCount() == 0) {
                    return;
                }
                List<GameInfo> gameInfoList = event.bundleData.getParcelableArrayList("gameInfoList");
                if (gameInfoList == null || gameInfoList.isEmpty()) {
                    // 未指定游戏时重置全部预约状态
                    for (int i = 0; i < mModel.getCount(); i++) {
                        TypeEntry item = mModel.getItem(i);
                        if (item.getItemType() == 1) {
                            // Only type 1 entries are cast to GameInfo; entries of other types are
                            // skipped.
                            GameInfo gameInfo = (GameInfo) item.getEntry();
                            if (gameInfo.reservationInfo != null) {
                                gameInfo.reservationInfo.status = 0;
                            }
                        }
                    }
                    // One notifyChanged after the loop redraws every row at once, rather than
                    // notifying each entry that was reset to 0.
                    mModel.notifyChanged();
                } else {
                    // 更新指定游戏的预约状态
                    for (GameInfo gameInfo : gameInfoList) {
                        // Each listed game scans the whole model, so the cost is listed games
                        // times entries, and every matching row is updated.
                        for (int i = 0; i < mModel.getCount(); i++) {
                            TypeEntry item = mModel.getItem(i);
                            if (item.getItemType() == 1) {
                                GameInfo gameInfoItem = (GameInfo) item.getEntry();
                                if (gameInfo.gameId == gameInfoItem.gameId && gameInfoItem.reservationInfo != null) {
                                    // Only status 2 or 0 becomes 1; a row already at another value
                                    // keeps it and is not redrawn. For example, a matching row at
                                    // status 2 at index 4 is set to 1, and only range (4, 1) is
                                    // refreshed.
                                    if (gameInfoItem.reservationInfo.status == 2 || gameInfoItem.reservationInfo.status == 0) {
                                        gameInfoItem.reservationInfo.status = 1;
                                        // 刷新item
                                        mModel.notifyItemRangeChanged(i, 1);
                                    }
                                }
                            }
                        }
                    }
                }
                break;
            }
            default:
                break;
        }
    }
}
