/*
 * Loads the event list and the filter options from one EventLibraryRepository, which also serves
 * as the fragment's adapter data. Each load replaces the repository rows, derives one tab per run
 * of game rows sharing a title, and picks a row to scroll to first. Scroll and tab helpers scan
 * those rows for time headers. Between onCreate and onDestroyed it listens for
 * "update_reservation" notifications and changes reservation status on rows in place. onBindModel
 * must run before attachView, which passes mModel to the view.
 */
package com.zalbemex.ping.gamelibrary.eventlist;

import android.text.TextUtils;
import android.util.Pair;

import app.mvp.base.BasePresenter;
import app.util.TimeFormatter;

import com.norrirel.adapter.model.TypeEntry;
import com.zalbemex.ping.biugame.service.magarpc.dto.ReservationInfo;
import com.zalbemex.ping.gamedownload.model.pojo.GameInfo;
import com.zalbemex.ping.gamelibrary.eventlist.dialog.EventFilter;
import com.zalbemex.ping.gamelibrary.eventlist.pojo.EventInfo;
import com.zalbemex.ping.gamelibrary.eventlist.pojo.GameEventInfo;
import com.r2.diablo.arch.componnent.gundamx.core.GundamEvent;
import com.r2.diablo.arch.componnent.gundamx.core.FrameworkFacade;
import com.r2.diablo.arch.componnent.gundamx.core.INotify;

import scheduler.SchedulerProvider;

import java.util.ArrayList;
import java.util.List;

import subscriber.Subscriber2;

public class EventLibraryPresenter extends BasePresenter<EventLibraryViewContract, EventLibraryRepository> implements EventLibraryPresenterContract, INotify {

    private int mTagId;
    /**
     * Created in onBindModel and kept for the presenter's life, so clearing and refilling it
     * updates the adapter built around it.
     */
    private EventLibraryRepository mModel;

    @Override
    public void attachView(EventLibraryViewContract view) {
        super.attachView(view);
        // Gives the view the same repository that loadData fills, so the adapter needs no separate
        // data hand-off.
        view.createAdapter(mModel);
    }

    @Override
    public void loadFirstData() {
        // Region 0 and type 0 match the fragment's no-filter icon. Passing true shows the loading
        // state and, on failure, the error state.
        loadData(0, 0, true);
    }

    @Override
    public EventInfo getNearEventTime(int lastVisibleViewHolder) {
        int nearIndex = lastVisibleViewHolder - 1;
        while (nearIndex >= 0) {
            TypeEntry entry = mModel.getItem(nearIndex);
            if (entry != null && entry.getItemType() == EventItemType.TYPE_TIME) {
                return (EventInfo) entry.getEntry();
            }
            nearIndex--;
        }
        return null;
    }

    @Override
    public int getTimeIndex(EventInfo eventInfo) {
        for (int i = 0; i < mModel.getCount(); i++) {
            TypeEntry typeEntry = mModel.getItem(i);
            if (typeEntry.getItemType() == EventItemType.TYPE_TIME && ((EventInfo) typeEntry.getEntry()).id == eventInfo.id) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public void onBindModel() {
        mModel = new EventLibraryRepository();
    }

    private void loadData(int regionId, int typeId, boolean first) {
        if (first) {
            // Only the first load shows the loading state, so a filtered reload keeps the current
            // content on screen until its result arrives.
            mView.showLoadingState();
        }
        mModel.loadEventList(regionId, typeId)
                .observeOn(SchedulerProvider.getInstance().ui())
                .subscribe(new Subscriber2<List<TypeEntry>>() {
                    @Override
                    public void onNext(List<TypeEntry> typeEntryList) {
                        // Cleared before the empty check, so an empty result leaves no stale rows
                        // behind the empty state.
                        mModel.clear();

                        if (typeEntryList == null || typeEntryList.isEmpty()) {
                            mView.showEmptyState(null);
                            mView.showTabList(null, 0);
                            return;
                        }
                        mModel.addAll(typeEntryList);

                        // Holds the previous game row's event. A new tab is added whenever a row's
                        // non-empty title differs from it, so tabs follow runs of titles rather
                        // than unique titles.
                        EventInfo lastEventTime = null;

                        // The index with the min difference between current time
                        long minDiffTime = Long.MAX_VALUE;
                        long now = System.currentTimeMillis();
                        int nearIndex = 0;

                        // The index of first time which is equals to today
                        int todayIndex = -1;

                        List<EventInfo> eventInfoList = new ArrayList<>();

                        // Positions in typeEntryList equal adapter positions because the
                        // repository was cleared and filled with this exact list.
                        int index = 0;
                        for (TypeEntry entry : typeEntryList) {
                            if (entry.getItemType() == EventItemType.TYPE_COMMON) {
                                EventInfo eventInfo = ((GameEventInfo) entry.getEntry()).eventInfo;
                                if (lastEventTime == null) {
                                    eventInfoList.add(eventInfo);
                                    lastEventTime = eventInfo;
                                } else {
                                    if (!TextUtils.isEmpty(eventInfo.title) && !eventInfo.title.equals(lastEventTime.title)) {
                                        eventInfoList.add(eventInfo);
                                        lastEventTime = eventInfo;
                                    }
                                }
                                // <= lets ties go to the later row. Any distance counts, so the
                                // nearest game row always sets nearIndex.
                                long diff = Math.abs(now - eventInfo.timeMillis);
                                if (diff <= minDiffTime) {
                                    minDiffTime = diff;
                                    // Targets the row just above the nearest game row, and
                                    // Math.max keeps a game row at position 0 from giving -1. For
                                    // example, a nearest game row at 3 gives nearIndex 2.
                                    nearIndex = Math.max(0, index - 1);
                                }
                                // Only the first game row dated today sets todayIndex, because
                                // later rows see todayIndex already at 0 or above.
                                if (TimeFormatter.isToday(eventInfo.timeMillis) && todayIndex < 0) {
                                    todayIndex = Math.max(0, index - 1);
                                }
                                // Updated for every game row, so an empty-titled row becomes the
                                // comparison for the next one. A following row titled A then
                                // starts a new tab even if an A tab already exists.
                                lastEventTime = eventInfo;
                            }
                            index++;
                        }

                        // today index is less than 0, set it to near index.
                        if (todayIndex < 0) {
                            // With no game row dated today, the list starts at the row above the
                            // game row closest in time to now.
                            todayIndex = nearIndex;
                        }

                        new StringBuilder().append("EventLibraryPresenter# todayIndex = ").append(todayIndex);

                        mView.showTabList(eventInfoList, todayIndex);

                        mView.showContentState();
                        // The whole list comes in one response, so the load-more footer is set to
                        // its end state after each success.
                        mView.showNoMoreStatus();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed reload shows nothing and leaves the previous rows in place.
                        if (first) {
                            mView.showErrorState(0, null);
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

    @Override
    public void loadEventFilter() {
        mModel.loadFilters()
                .observeOn(SchedulerProvider.getInstance().ui())
                .subscribe(new Subscriber2<Pair<List<EventFilter>, List<EventFilter>>>() {
                    @Override
                    public void onNext(Pair<List<EventFilter>, List<EventFilter>> filters) {
                        // The pair's first list feeds the dialog's classify options and the second
                        // its event filters.
                        mView.setEventSelectList(filters.first, filters.second);
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

    @Override
    public void reLoadData(int regionId, int typeId) {
        // Reloads are not first loads, so they skip the loading and error states.
        loadData(regionId, typeId, false);
    }

    @Override
    public void setTagId(int id) {
        mTagId = id;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Registration here is paired with the unregister in onDestroyed, so notifications stop
        // once the presenter is destroyed.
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
                // An empty repository ignores the notification.
                if (mModel != null && mModel.getCount() != 0) {
                    // With a game list, each matching row is updated and notified alone. The cost
                    // grows with listed games times rows.
                    List<GameInfo> list = event.bundleData.getParcelableArrayList("gameInfoList");
                    if (list != null && !list.isEmpty()) {
                        // 局部更新
                        for (GameInfo remoteGame : list) {
                            for (int i = 0; i < mModel.getCount(); i++) {
                                TypeEntry typeEntry = mModel.getItem(i);
                                // Only rows of item type 1 are inspected, and their entry is cast
                                // to GameEventInfo.
                                if (typeEntry.getItemType() == 1) {
                                    GameInfo localGameInfo = ((GameEventInfo) typeEntry.getEntry()).gameInfo;
                                    if (localGameInfo != null && remoteGame.gameId == localGameInfo.gameId) {
                                        ReservationInfo localReservationInfo = localGameInfo.reservationInfo;
                                        if (localReservationInfo != null) {
                                            // Only statuses 2 and 0 change to 1, so a row already
                                            // at 1 or any other status is not touched or redrawn.
                                            if (localReservationInfo.status == 2
                                                    || localReservationInfo.status == 0) {
                                                localReservationInfo.status = 1;
                                                mModel.notifyItemRangeChanged(i, 1);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        // 全部刷新
                        for (int i = 0; i < mModel.getCount(); i++) {
                            TypeEntry typeEntry = mModel.getItem(i);
                            if (typeEntry.getItemType() == 1) {
                                GameInfo gameInfo = ((GameEventInfo) typeEntry.getEntry()).gameInfo;
                                ReservationInfo reservationInfo = gameInfo != null ? gameInfo.reservationInfo : null;
                                if (reservationInfo != null) {
                                    // Without a game list, every row's reservation status is reset
                                    // to 0, and then a single full refresh redraws the list.
                                    gameInfo.reservationInfo.status = 0;
                                }
                            }
                        }
                        mModel.notifyChanged();
                    }
                }
                break;
        }
    }
}
