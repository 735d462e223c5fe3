/*
 * Presenter for a game's comment list and its game header button. On bind it creates the model,
 * and on attach it hands that same model to the view as the adapter's list, so the entries written
 * into the model by the callbacks below are the ones the adapter holds. Every load runs its model
 * observable on the io scheduler and delivers results on the ui scheduler, and each subscription
 * is passed to addSubscription in the base class. A first load replaces the list and a load-more
 * appends to it. Game detail is taken from the fragment bundle when present and is otherwise
 * fetched through the model.
 */
package com.zalbemex.ping.gamedetail.fragment;

import androidx.core.util.Pair;

import com.norrirel.adapter.model.IListModel;
import com.norrirel.adapter.model.TypeEntry;
import scheduler.SchedulerProvider;
import com.zalbemex.ping.gamedetail.GameCommentContract;
import com.zalbemex.ping.gamedetail.model.GameCommentModel;
import com.zalbemex.ping.gamedownload.model.pojo.GameInfo;
import com.zalbemex.ping.mvp.base.MvpPresenter;

import java.util.List;

import rx.Subscriber;
import rx.Subscription;

public class GameCommentPresenter extends MvpPresenter<GameCommentContract.View, GameCommentModel> implements GameCommentContract.Presenter {

    @Override
    public void onBindModel() {
        mModel = new GameCommentModel();
    }

    @Override
    public void attachView(GameCommentContract.View view) {
        super.attachView(view);
        // The cast exposes the model's list side, which onNext later clears and fills.
        view.createAdapter((IListModel) mModel);
    }

    @Override
    public void setGameId(int gameId) {
        // Only forwards the id; the presenter keeps no copy of it.
        mModel.setGameId(gameId);
    }

    @Override
    public void loadCommentList() {
        Subscription subscribe = mModel.loadCommentList()
                .subscribeOn(SchedulerProvider.getInstance().io())
                .observeOn(SchedulerProvider.getInstance().ui())
                .subscribe(new Subscriber<List<TypeEntry>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showError();
                    }

                    @Override
                    public void onNext(List<TypeEntry> typeEntryList) {
                        // Clearing first makes a reload replace the list rather than append a
                        // duplicate page.
                        mModel.clear();
                        mModel.addAll(typeEntryList);
                        mView.showContent();

                        // A non-empty first page lets the view offer more. An empty page switches
                        // the view to its empty state.
                        if (hasNext(typeEntryList)) {
                            mView.showHasMoreStatus();
                        } else {
                            mView.showEmpty();
                        }
                    }
                });

        addSubscription(subscribe);
    }

    @Override
    public void loadMoreCommentList() {
        Subscription subscribe = mModel.loadMoreCommentList()
                .subscribeOn(SchedulerProvider.getInstance().io())
                .observeOn(SchedulerProvider.getInstance().ui())
                .subscribe(new Subscriber<List<TypeEntry>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A separate error state is used because earlier pages stay in the model;
                        // nothing is cleared on this path.
                        mView.showLoadMoreError();
                    }

                    @Override
                    public void onNext(List<TypeEntry> typeEntryList) {
                        // Appends without clearing, so pages accumulate in the order they arrive.
                        mModel.addAll(typeEntryList);
                        if (hasNext(typeEntryList)) {
                            mView.showHasMoreStatus();
                        } else {
                            // Here an empty page means the end of the list, not an empty list.
                            mView.showNoMore();
                        }
                    }
                });

        addSubscription(subscribe);
    }

    @Override
    public void loadGameDetail() {
        // Bundle keys "gameInfo" and "color". When gameInfo is present, no request is made and
        // color is passed on as is, even if it is null.
        GameInfo gameInfo = mView.getFragmentBundle().getParcelable("gameInfo");
        String color = mView.getFragmentBundle().getString("color");
        if(gameInfo != null) {
            mView.showGameButton(gameInfo);
            mView.setBackgroundStyle(color);
            return;
        }

        // The pair carries the game info first and the background style string second.
        Subscription subscribe = mModel.loadGameDetail()
                .subscribeOn(SchedulerProvider.getInstance().io())
                .observeOn(SchedulerProvider.getInstance().ui())
                .subscribe(new Subscriber<Pair<GameInfo, String>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showError();
                    }

                    @Override
                    public void onNext(Pair<GameInfo, String> pair) {
                        mView.showGameButton(pair.first);
                        mView.setBackgroundStyle(pair.second);
                    }
                });

        addSubscription(subscribe);
    }

    private boolean hasNext(List<TypeEntry> typeEntryList) {
        // True exactly when the page has at least one entry. A null list throws
        // NullPointerException here.
        return typeEntryList.size() > 0 ? true : false;
    }

}
