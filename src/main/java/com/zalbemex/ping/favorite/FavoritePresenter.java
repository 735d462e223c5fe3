/*
 * Loads the followed-items list in pages through FavoriteModel and keeps the shared list model in
 * step with unfollows and deletions. loadFirst and loadNext subscribe on the UI scheduler:
 * RefreshSubscriber replaces the list and picks the content, empty or error state, while
 * LoadMoreSubscriber appends rows and sets the footer. Two app-wide notifications either drop a
 * matching row or mark it deleted; they are registered in onCreate and unregistered in
 * onDestroyed, so the two lists of names must stay matched. A local unfollow sends the request and
 * drops the row without waiting for the reply.
 */
package com.zalbemex.ping.favorite;

import com.r2.diablo.arch.componnent.gundamx.core.GundamEvent;
import com.r2.diablo.arch.componnent.gundamx.core.FrameworkFacade;
import com.r2.diablo.arch.componnent.gundamx.core.INotify;

import java.util.List;

import scheduler.SchedulerProvider;

import com.zalbemex.ping.favorite.FavoriteModel;

import hh.FavoriteView;

import app.executor.TaskExecutor;

import listmvp.BaseListPresenter;

import rx.Observable;
import rx.functions.Action1;

import com.norrirel.adapter.model.ListModel;

import subscriber.Subscriber2;

/**
 * 我的关注
 */
public class FavoritePresenter extends BaseListPresenter<FavoriteView, FavoriteInfo> implements INotify {

    private FavoriteModel mModel;

    @Override
    public void onBindModel() {
        super.onBindModel();
        // Both load observables dereference mModel, so loading can only start after this has run.
        mModel = new FavoriteModel();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        FrameworkFacade.getInstance().getEnvironment().registerNotification("remove_favorite", this);
        FrameworkFacade.getInstance().getEnvironment().registerNotification("delete_favorite", this);
    }

    @Override
    public void onDestroyed() {
        super.onDestroyed();
        FrameworkFacade.getInstance().getEnvironment().unregisterNotification("remove_favorite", this);
        FrameworkFacade.getInstance().getEnvironment().unregisterNotification("delete_favorite", this);
    }

    @Override
    public Observable<List<FavoriteInfo>> createRefreshObservable() {
        return mModel.refresh();
    }

    @Override
    public boolean hasNextImpl(List<FavoriteInfo> data) {
        // Whether more pages exist comes from the model's own paging state, so the data argument
        // is not used.
        return mModel.hasNext();
    }

    @Override
    public Observable<List<FavoriteInfo>> createLoadMoreObservable() {
        return mModel.loadNext();
    }

    /**
     * Any refresh request reloads page one, whatever success says.
     */
    @Override
    public void refresh(boolean success) {
        loadFirst();
    }

    @Override
    public void loadFirst() {
        // Results are delivered on the UI scheduler because the subscribers touch views and the
        // list model.
        createRefreshObservable()
                .observeOn(SchedulerProvider.getInstance().ui())
                .subscribe(new RefreshSubscriber());
    }

    @Override
    public void loadNext() {
        createLoadMoreObservable()
                .observeOn(SchedulerProvider.getInstance().ui())
                .subscribe(new LoadMoreSubscriber());
    }

    @Override
    public void onNotify(final GundamEvent event) {
        // The work runs in the posted task; both events carry targetId and targetType in their
        // bundle, and other message names are ignored.
        TaskExecutor.post(new Runnable() {
            @Override
            public void run() {
                if ("remove_favorite".equals(event.messageName)) {
                    long targetId = event.bundleData.getLong("targetId");
                    int targetType = event.bundleData.getInt("targetType");
                    removeFavoriteItem(targetId, targetType);
                } else if ("delete_favorite".equals(event.messageName)) {
                    long targetId = event.bundleData.getLong("targetId");
                    int targetType = event.bundleData.getInt("targetType");
                    deleteFavoriteItem(targetId, targetType);
                }
            }
        });
    }

    public void removeFavorite(long targetId, int targetType) {
        // Both callbacks are empty, so the row is removed below at once whatever the request's
        // outcome.
        mModel.publishFavorite(targetId, targetType, 2).subscribe(new Action1<Object>() {
            @Override
            public void call(Object o) {
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable e) {
            }
        });
        removeFavoriteItem(targetId, targetType);
    }

    private void removeFavoriteItem(long targetId, int targetType) {
        ListModel listModel = mViewModelManager.getListModel();
        if (listModel != null) {
            // Rows match on targetId and targetType together; the loop stops right after the first
            // match, so the count cached in l is never used after a removal. E.g. in 3 rows with a
            // match at index 1, that row goes and 2 remain.
            for (int i = 0, l = listModel.getCount(); i < l; i++) {
                FavoriteInfo item = (FavoriteInfo) listModel.getItem(i);
                if (item.targetId == targetId && item.targetType == targetType) {
                    listModel.remove(item);
                    // Removing the last row shows the empty state directly, since no reload
                    // follows.
                    if (listModel.getCount() == 0) {
                        mView.showEmptyState("");
                    }
                    break;
                }
            }
        }
    }

    private void deleteFavoriteItem(long targetId, int targetType) {
        ListModel listModel = mViewModelManager.getListModel();
        if (listModel != null) {
            // Same match as removeFavoriteItem, but only the first matching row is updated in
            // place.
            for (int i = 0, l = listModel.getCount(); i < l; i++) {
                FavoriteInfo item = (FavoriteInfo) listModel.getItem(i);
                if (item.targetId == targetId && item.targetType == targetType) {
                    // The row stays in the list. Notifying just index i rebinds it, so the holder
                    // shows the mask and delete label (a row without base info shows them already).
                    if (item.baseInfo != null) {
                        item.baseInfo.deleted = true;
                    }
                    listModel.notifyItemRangeChanged(i, 1);
                    break;
                }
            }
        }
    }

    /**
     * Handles page-one results: replaces the whole list, sets the footer status and picks the page
     * state on completion or error.
     */
    public class RefreshSubscriber extends Subscriber2<List<FavoriteInfo>> {

        public boolean computeHasNext(List<FavoriteInfo> data) {
            // More pages exist if the model says so; otherwise the refresh state's own hasMore
            // decides.
            boolean hasNext = hasNextImpl(data);
            if (!hasNext) {
                hasNext = mViewModelManager.getRefreshState().hasMore();
            }
            return hasNext;
        }

        @Override
        public void onNext(List<FavoriteInfo> data) {
            boolean hasNext = computeHasNext(data);
            mViewModelManager.getListModel().setHasNext(hasNext);

            if (hasNext) {
                mView.showHasMoreStatus();
            } else if (data.size() > 6) {
                mView.showNoMoreStatus();
            } else {
                mView.hideLoadMoreStatus();
            }

            mViewModelManager.getListModel().setAll(data);
            mViewModelManager.onRefreshed(data);
        }

        @Override
        public void onCompleted() {
            mViewModelManager.getRefreshState().finish();
            mView.showRefreshSuccessStatus();
            // The page state is chosen from the data list after the refresh finishes: empty shows
            // the empty state, anything else the content.
            if (mViewModelManager.getDataList().isEmpty()) {
                mView.showEmptyState(null);
            } else {
                mView.showContentState();
            }
        }

        @Override
        public void onError(Throwable e) {
            mViewModelManager.getRefreshState().finish();
            mView.showRefreshFailureStatus(e.getMessage());
            // On error, rows already shown stay visible; the error page appears only when nothing
            // is loaded.
            if (mViewModelManager.getDataList().isEmpty()) {
                mView.showErrorState(0, e.getMessage());
            } else {
                mView.showContentState();
            }
        }
    }

    public class LoadMoreSubscriber extends Subscriber2<List<FavoriteInfo>> {

        public boolean computeHasNext(List<FavoriteInfo> data) {
            boolean hasNext = hasNextImpl(data);
            if (!hasNext) {
                hasNext = mViewModelManager.getLoadMoreState().hasMore();
            }
            return hasNext;
        }

        @Override
        public void onNext(List<FavoriteInfo> data) {
            boolean hasNext = computeHasNext(data);
            mViewModelManager.getListModel().setHasNext(hasNext);

            if (hasNext) {
                mView.showHasMoreStatus();
            } else if (mViewModelManager.getListModel().getCount() > 6) {
                mView.showNoMoreStatus();
            } else {
                mView.hideLoadMoreStatus();
            }

            mViewModelManager.getListModel().addAll(data);
            mViewModelManager.onLoadedMore(data);
        }

        @Override
        public void onError(Throwable e) {
            // A failed page leaves the list as it is and only switches the footer to its error
            // status.
            mView.showRefreshFailureStatus(null);
            mView.showLoadMoreErrorStatus(null);
        }

        @Override
        public void onCompleted() {
            mView.showRefreshSuccessStatus();
        }
    }
}
