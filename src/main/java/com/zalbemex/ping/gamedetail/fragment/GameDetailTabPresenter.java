/*
 * Drives a comment list page. GameCommentPresenter serves as the model and, through attachView, as
 * the item adapter the view builds its list on, so clearing or adding to mModel changes the rows
 * shown. Every load subscribes on the io scheduler, reports on the ui scheduler and is registered
 * with addSubscription. loadCommentList replaces the rows, and loadMoreCommentList appends the
 * next page. loadGameDetail fills the download button and background from the arguments, or from
 * the model when the arguments carry no GameInfo.
 */
package com.zalbemex.ping.gamedetail.fragment;

import androidx.core.util.Pair;

import com.norrirel.adapter.model.TypeEntry;
import com.zalbemex.ping.gamedownload.model.pojo.GameInfo;

import java.util.List;

import game.detail.CommentPagePresenter;
import game.detail.CommentPageView;
import app.gamedetail.GameCommentPresenter;
import app.mvp.base.BasePresenter;
import scheduler.SchedulerProvider;
import subscriber.Subscriber2;

public class GameDetailTabPresenter extends BasePresenter<CommentPageView, GameCommentPresenter> implements CommentPagePresenter {

    @Override
    public void onBindModel() {
        mModel = new GameCommentPresenter();
    }

    @Override
    public void attachView(CommentPageView view) {
        super.attachView(view);
        // The view builds its adapter on mModel, so the model must already be bound when the view
        // is attached.
        view.createAdapter(mModel);
    }

    @Override
    public void setGameId(int gameId) {
        mModel.setGameId(gameId);
    }

    private boolean hasItems(List<TypeEntry> typeList) {
        // An empty list counts as no items; a null list would throw here.
        return typeList.size() > 0;
    }

    @Override
    public void loadCommentList() {
        addSubscription(mModel.loadCommentList()
                .subscribeOn(SchedulerProvider.getInstance().io())
                .observeOn(SchedulerProvider.getInstance().ui())
                .subscribe(new Subscriber2<List<TypeEntry>>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showError();
                    }

                    @Override
                    public void onNext(List<TypeEntry> typeList) {
                        // Clearing first makes a fresh load replace the rows instead of appending
                        // to them. showContent runs even for an empty result, and showEmpty then
                        // takes over.
                        mModel.clear();
                        mModel.addAll(typeList);
                        mView.showContent();
                        if (hasItems(typeList)) {
                            mView.showHasMoreStatus();
                        } else {
                            mView.showEmpty();
                        }
                    }
                })
        );
    }

    @Override
    public void loadGameDetail() {

        GameInfo gameInfo = mView.getFragmentBundle().getParcelable("gameInfo");
        String color = mView.getFragmentBundle().getString("color");
        // When the arguments already carry a GameInfo, the request is skipped and the color is
        // passed on as found, possibly null.
        if (gameInfo != null) {
            mView.showGameButton(gameInfo);
            mView.setBackgroundStyle(color);
            return;
        }

        addSubscription(mModel.loadGameDetail()
                .subscribeOn(SchedulerProvider.getInstance().io())
                .observeOn(SchedulerProvider.getInstance().ui())
                .subscribe(new Subscriber2<Pair<GameInfo, String>>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showError();
                    }

                    @Override
                    public void onNext(Pair<GameInfo, String> info) {
                        mView.showGameButton(info.first);
                        mView.setBackgroundStyle(info.second);
                    }
                }));
    }

    @Override
    public void loadMoreCommentList() {
        addSubscription(mModel.loadMoreCommentList()
                .subscribeOn(SchedulerProvider.getInstance().io())
                .observeOn(SchedulerProvider.getInstance().ui())
                .subscribe(new Subscriber2<List<TypeEntry>>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed page only switches the footer to its error state; rows already
                        // shown stay.
                        mView.showLoadMoreError();
                    }

                    @Override
                    public void onNext(List<TypeEntry> typeList) {
                        mModel.addAll(typeList);
                        // An empty page ends paging with showNoMore, while any rows keep the
                        // footer in its has-more state.
                        if (hasItems(typeList)) {
                            mView.showHasMoreStatus();
                        } else {
                            mView.showNoMore();
                        }
                    }
                }));
    }
}
