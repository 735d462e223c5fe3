/*
 * Keeps the fragment's reservation list up to date. Pages come from a MyReservationList model
 * through the base list presenter, and two listeners edit the shown list in place. A
 * ReservationEvent subscription drops or redraws a cancelled game and reloads after a new
 * reservation, while the install-complete notification removes the installed game. Both listeners
 * are set up in onCreate and torn down in onDestroyed, and the model from onBindModel must exist
 * before any load runs.
 */
package com.zalbemex.ping.reservation.myreservation;

import com.zalbemex.ping.gamedownload.model.pojo.GameInfo;
import com.r2.diablo.arch.componnent.gundamx.core.INotify;
import com.r2.diablo.arch.componnent.gundamx.core.FrameworkFacade;
import com.r2.diablo.arch.componnent.gundamx.core.GundamEvent;

import java.util.List;

import listmvp.BaseListPresenter;

import rx.Subscription;

import eventbus.EventBus2;

import com.zalbemex.ping.gamedownload.event.ReservationEvent;

import rx.functions.Action1;

import reservation2.MyReservationList;

import rx.Observable;

import com.norrirel.adapter.model.ListModel;

public class MyReservationPresenter extends BaseListPresenter<Object, GameInfo> implements INotify {

    private MyReservationList mModel;
    private Subscription mSubscription;

    @Override
    public void onBindModel() {
        super.onBindModel();
        mModel = new MyReservationList();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        cancelAppointmentMonitoring();
        FrameworkFacade.getInstance().getEnvironment().registerNotification("notification_install_complete", this);
    }

    @Override
    public void onDestroyed() {
        super.onDestroyed();
        // The subscription is released and cleared, so its callback stops running after the
        // presenter is destroyed.
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
            mSubscription = null;
        }
        FrameworkFacade.getInstance().getEnvironment().unregisterNotification("notification_install_complete", this);
    }

    @Override
    public void onNotify(GundamEvent gundamEvent) {
        if ("notification_install_complete".equals(gundamEvent.messageName)) {
            // Events whose key_vm_type is 2 are ignored. A missing key reads as 0, so that event
            // is handled.
            if (gundamEvent.bundleData.getInt("key_vm_type", 0) == 2) {
                return;
            }
            // Bundle.getInt returns 0 when the key is absent, which matches no listed game unless
            // one has id 0.
            int gameId = gundamEvent.bundleData.getInt("key_game_id");
            ListModel<GameInfo> list = mViewModelManager.getList();
            // Removes only the first match and then stops, since a removal shifts the later items.
            // For rows with ids 5, null and 9 and a gameId of 9, index 1 is skipped and index 2 is
            // removed.
            for (int i = 0; i < list.getCount(); i++) {
                GameInfo info = list.getItem(i);
                if (info == null) {
                    continue;
                }
                if (gameId == info.gameId) {
                    list.remove(i);
                    break;
                }
            }
        }
    }

    @Override
    public void refresh(boolean fromNetwork) {
        showLoadingView(fromNetwork);
        loadFirst();
    }

    public void cancelAppointmentMonitoring() {
        mSubscription = EventBus2.getInstance().toObservable(ReservationEvent.class).subscribe(new Action1<ReservationEvent>() {
            @Override
            public void call(ReservationEvent event) {
                boolean isCancel = event.type.equals("CANCEL");
                if (isCancel && event.success) {
                    ListModel<GameInfo> list = mViewModelManager.getList();
                    // count is read once. The loop returns right after it changes the list, so the
                    // shorter list is never indexed again.
                    int count = list.getCount();
                    if (count > 0) {
                        for (int i = 0; i < count; i++) {
                            GameInfo gameInfo = list.getItem(i);
                            if (event.gameId == gameInfo.gameId) {
                                // A game whose event has a package leaves the list. Otherwise only
                                // its own row, one item at index i, is redrawn.
                                if (event.hasPackage) {
                                    list.remove(i);
                                } else {
                                    list.notifyItemRangeChanged(i, 1);
                                }
                                return;
                            }
                        }
                    }
                } else if (event.type.equals("RESERVATION") && event.success) {
                    // A successful new reservation reloads the list from the first page instead of
                    // inserting the game.
                    refresh(false);
                }
            }
        });
    }

    @Override
    public Observable<List<GameInfo>> createLoadMoreObservable() {
        return mModel.fetchNextPage();
    }

    @Override
    public Observable<List<GameInfo>> createRefreshObservable() {
        return mModel.refresh();
    }

    @Override
    public boolean hasNextImpl(List<GameInfo> gameInfos) {
        // The loaded page is ignored here. Whether more pages exist comes from the model's own
        // flag.
        return mModel.isHasMore();
    }

}
