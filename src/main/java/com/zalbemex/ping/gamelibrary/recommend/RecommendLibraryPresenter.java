/*
 * Loads the modules of one recommend page, page by page, into a list model owned by the recommend
 * model rather than by the presenter. attachView hands that model to the view so its adapter reads
 * the same list the loads fill. setBizType and setBizData must come before loadFirstData, since
 * both loads pass the stored values to the model. Unlike the rank presenters, emptiness is judged
 * from the returned list itself, not from a hasNext call.
 */
package com.zalbemex.ping.gamelibrary.recommend;

import com.norrirel.adapter.model.TypeEntry;
import com.zalbemex.ping.mvp.base.MvpPresenter;

import java.util.List;

import rx.Subscriber;
import scheduler.SchedulerProvider;

/**
 * The recommend tab of the game library: the modules of one recommend page, loaded page by page.
 */
public class RecommendLibraryPresenter extends MvpPresenter<RecommendLibraryContract.View, IGameRecommendModel>
        implements RecommendLibraryContract.Presenter {

    private int mBizType;
    private int mBizData;

    @Override
    public void onBindModel() {
        mModel = new GameRecommendModel();
    }

    @Override
    public void attachView(RecommendLibraryContract.View view) {
        super.attachView(view);
        // The adapter is built over the model's own list model, so the later setDataList and
        // addAll calls show up in it.
        view.createAdapter(mModel.getListDataModel());
    }

    @Override
    public void setBizType(int bizType) {
        mBizType = bizType;
    }

    @Override
    public void setBizData(int bizData) {
        mBizData = bizData;
    }

    @Override
    public void loadFirstData() {
        mView.showLoadingState();
        // Results are observed on the UI scheduler, so the list model and the view are only
        // touched there.
        addSubscription(mModel.loadList(mBizType, mBizData)
                .observeOn(SchedulerProvider.getInstance().ui())
                .subscribe(new Subscriber<List<TypeEntry>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showErrorState(0, null);
                    }

                    @Override
                    public void onNext(List<TypeEntry> list) {
                        // A null or empty first page shows the empty state and leaves the list
                        // untouched.
                        if (list == null || list.isEmpty()) {
                            mView.showEmptyState(null);
                            return;
                        }
                        mModel.getListDataModel().setDataList(list);
                        mView.showContentState();
                        // Any filled first page leaves the footer expecting more; the end is only
                        // found when a later page comes back empty.
                        mView.showHasMoreStatus();
                    }
                }));
    }

    @Override
    public void loadNext() {
        addSubscription(mModel.loadNext(mBizType, mBizData)
                .observeOn(SchedulerProvider.getInstance().ui())
                .subscribe(new Subscriber<List<TypeEntry>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showLoadMoreErrorStatus(null);
                    }

                    @Override
                    public void onNext(List<TypeEntry> list) {
                        // Only an empty or null page ends the paging; e.g. pages of 10, 10 and 0
                        // modules take three requests, and only the third shows no more.
                        if (list == null || list.isEmpty()) {
                            mView.showNoMoreStatus();
                            return;
                        }
                        mModel.getListDataModel().addAll(list);
                        // Any non-empty page keeps the footer ready for another request, however
                        // few modules it had.
                        mView.showHasMoreStatus();
                    }
                }));
    }
}
