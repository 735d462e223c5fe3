/*
 * Keeps the ranking tab's two lists and loads the selected sub tab's games page by page.
 * setSubmenuListData fills the sub tab model and stores the first tab's ids; setSubIDs changes
 * them when the view reports a tap, and loadFirst and loadNext pass the stored sub type and data
 * to RankingLibraryModel. Both list models live as long as the presenter and are handed to the
 * view in attachView, so later replacements and appends show up in the adapters built there. Load
 * results are observed on the UI scheduler.
 */
package com.zalbemex.ping.gamelibrary.ranking;

import com.norrirel.adapter.model.TypeEntry;
import com.norrirel.adapter.model.TypeItem;
import com.zalbemex.ping.gamelibrary.data.model.ping_server.game.store.MenuTabResponse;
import com.zalbemex.ping.mvp.base.MvpPresenter;
import com.zalbemex.ping.mvp.base.list.ListDataModel;

import java.util.List;

import rx.Subscriber;
import scheduler.SchedulerProvider;

/**
 * The ranking tab of the game library: its sub tabs, and the games of the selected one (sub type
 * 2 the hot list, 4 an area), loaded page by page.
 */
public class RankingLibraryPresenter extends MvpPresenter<RankingLibraryContract.View, RankingLibraryModel>
        implements RankingLibraryContract.Presenter {

    /**
     * Rows of the sub tab strip, built once from the server's sub tab list.
     */
    private final ListDataModel<TypeItem> mSubmenuModel = new ListDataModel<>();
    /**
     * Ranked games of the selected sub tab; replaced on each first load and appended to by
     * loadNext.
     */
    private final ListDataModel<TypeEntry> mRankModel = new ListDataModel<>();
    private int mSubType;
    private int mSubData;

    @Override
    public void onBindModel() {
        mModel = new RankingLibraryModel();
    }

    @Override
    public void attachView(RankingLibraryContract.View view) {
        super.attachView(view);
        view.bindModelToListView(mSubmenuModel);
        view.createRankingListAdapter(mRankModel);
    }

    /**
     * Selects the sub tab to list: its bizType (the sub type) and bizData (the area id).
     */
    @Override
    public void setSubIDs(int subType, int subData) {
        mSubType = subType;
        mSubData = subData;
    }

    /**
     * Shows the sub tabs and selects the first one.
     */
    @Override
    public void setSubmenuListData(List<MenuTabResponse.ResponseListSubmenu> submenuTabInfoList) {
        if (submenuTabInfoList == null || submenuTabInfoList.isEmpty()) {
            return;
        }
        // The model turns the server's sub tabs into the strip's rows; an empty or null list
        // returns early, leaving both the strip and the ids untouched.
        mSubmenuModel.setDataList(mModel.getSubMenuList(submenuTabInfoList));
        // The first tab's ids become the default, so the first load lists that tab without any
        // tap.
        MenuTabResponse.ResponseListSubmenu first = submenuTabInfoList.get(0);
        setSubIDs(first.bizType, first.bizData);
    }

    @Override
    public void loadFirst() {
        mView.showLoadingState();
        addSubscription(mModel.refresh(mSubType, mSubData)
                .observeOn(SchedulerProvider.getInstance().ui())
                .subscribe(new Subscriber<List<TypeEntry>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showErrorState();
                    }

                    @Override
                    public void onNext(List<TypeEntry> list) {
                        // The rows are replaced before the empty check, so after switching sub
                        // tabs the previous tab's games don't stay behind the empty state.
                        mRankModel.setDataList(list);
                        if (!mModel.hasNext(list)) {
                            mView.showEmptyState();
                            return;
                        }
                        // The view turns this into its content state.
                        mView.loadingCompleted();
                        mView.showHasMoreStatus();
                    }
                }));
    }

    @Override
    public void loadNext() {
        addSubscription(mModel.loadNext(mSubType, mSubData)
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
                        // New rows go in before the hasNext check, so a last page is shown as well
                        // as ending the load-more footer.
                        mRankModel.addAll(list);
                        if (mModel.hasNext(list)) {
                            mView.showHasMoreStatus();
                        } else {
                            mView.showNoMoreStatus();
                        }
                    }
                }));
    }
}
