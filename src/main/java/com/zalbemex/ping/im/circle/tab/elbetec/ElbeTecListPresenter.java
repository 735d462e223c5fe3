/*
 * Loads a circle's group chats into the list model and switches the view between content and empty
 * states. attachView hands mModel to createAdapter, so onBindModel must already have created it.
 * setCircleId and setGameId should be called before loadData, or the request uses 0 for both.
 */
package com.zalbemex.ping.im.circle.tab.elbetec;

import com.norrirel.adapter.model.TypeEntry;
import scheduler.SchedulerProvider;
import com.zalbemex.ping.mvp.base.MvpPresenter;

import java.util.List;

import rx.Subscriber;

public class ElbeTecListPresenter extends MvpPresenter<ElbeTecListContract.View, ElbeTecListModel> implements ElbeTecListContract.Presenter {

    private ElbeTecListModel mModel;
    private long mCircleId;
    private int mGameId;

    @Override
    public void onBindModel() {
        mModel = new ElbeTecListModel();
    }

    @Override
    public void attachView(ElbeTecListContract.View view) {
        super.attachView(view);
        mView.createAdapter(mModel);
    }

    @Override
    public void setCircleId(long circleId) {
        mCircleId = circleId;
    }

    @Override
    public void setGameId(int gameId) {
        mGameId = gameId;
    }

    @Override
    public void loadData() {
        mModel.loadData(mCircleId, mGameId).observeOn(SchedulerProvider.getInstance().ui()).subscribe(new Subscriber<List<TypeEntry>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Any request or mapping failure shows the empty state with an empty message.
                mView.showEmptyState("");
            }

            @Override
            public void onNext(List<TypeEntry> entries) {
                // Only a non-empty result replaces the list, clearing old entries first so
                // repeated loads don't append duplicates. A null or empty result shows the empty
                // state but leaves the old entries in the model.
                if (entries != null && !entries.isEmpty()) {
                    mModel.clear();
                    mView.showContentState();
                    mModel.addAll(entries);
                } else {
                    mView.showEmptyState("");
                }
            }
        });
    }
}
