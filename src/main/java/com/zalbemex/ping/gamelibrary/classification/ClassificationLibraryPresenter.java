/*
 * Drives the classification screen in two steps. loadFirst fetches the categories into
 * mCategoryList, takes the first category's menuId as the current id and calls refresh. refresh
 * replaces the model's game list with that id's first page and binds the ad banner, and loadNext
 * appends further pages for the same id. mId is shared by all three loads, so a caller switching
 * category calls setId before refresh. Each result is observed on the UI scheduler before it
 * touches the view.
 */
package com.zalbemex.ping.gamelibrary.classification;

import android.util.Pair;

import com.norrirel.adapter.model.TypeEntry;
import com.zalbemex.ping.gamelibrary.pojo.AdvertisingInfo;
import com.zalbemex.ping.gamelibrary.pojo.ClassificationTagInfo;

import java.util.List;

import app.classification.ClassificationContract;
import app.classification.ClassificationPresenter;
import app.classification.ClassificationView;
import app.mvp.base.BasePresenter;
import observable.ObservableList;
import scheduler.SchedulerProvider;
import subscriber.Subscriber2;

/**
 * The classification page: the category list on the left, and the games (with an ad banner) of
 * the selected category on the right, loaded page by page.
 */
public class ClassificationLibraryPresenter extends BasePresenter<ClassificationView, ClassificationPresenter>
        implements ClassificationContract {

    /**
     * Backs the left-hand list. attachView hands it to the view once, and loadFirst later swaps
     * its contents, so the view sees new categories through this same list.
     */
    private final ObservableList<TypeEntry> mCategoryList = new ObservableList<>();
    /**
     * Empty until setId or loadFirst sets it; refresh and loadNext send whatever it holds at the
     * time.
     */
    private String mId = "";

    @Override
    public void onBindModel() {
        mModel = new ClassificationPresenter();
    }

    @Override
    public void attachView(ClassificationView view) {
        super.attachView(view);
        // The view gets the category list and the game model once, on attach; later loads change
        // their contents instead of binding again.
        view.bindModelToListView(mCategoryList);
        view.createClassificationListAdapter(mModel);
    }

    @Override
    public void setId(String tagId) {
        mId = tagId;
    }

    /**
     * Loads the categories, selects the first one and loads its games.
     */
    @Override
    public void loadFirst() {
        mView.showLoadingState();
        mModel.loadTagCategories()
                .observeOn(SchedulerProvider.getInstance().ui())
                .subscribe(new Subscriber2<List<TypeEntry>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showErrorState(0, null);
                    }

                    @Override
                    public void onNext(List<TypeEntry> categories) {
                        // A null or empty answer shows the empty state, keeps the old categories
                        // and loads no games.
                        if (categories == null || categories.isEmpty()) {
                            mView.showEmptyState(null);
                            return;
                        }
                        mCategoryList.clear();
                        mCategoryList.addAll(categories);
                        mView.showContentState();
                        // The first entry's payload is cast to ClassificationTagInfo. For example,
                        // a first category with menuId 7 sets mId to "7" and loads its games with
                        // refresh(false).
                        ClassificationTagInfo first = (ClassificationTagInfo) categories.get(0).getEntry();
                        setId(String.valueOf(first.menuId));
                        refresh(false);
                    }
                });
    }

    /**
     * Reloads the selected category's games from the first page.
     */
    @Override
    public void refresh(boolean isLoadingShow) {
        mModel.refresh(mId)
                .observeOn(SchedulerProvider.getInstance().ui())
                .subscribe(new Subscriber2<Pair<AdvertisingInfo, List<TypeEntry>>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showErrorState();
                    }

                    @Override
                    public void onNext(Pair<AdvertisingInfo, List<TypeEntry>> pair) {
                        // The old games are cleared and the banner is bound before the empty
                        // check, so an empty first page still removes stale games and updates the
                        // banner.
                        mModel.clear();
                        mModel.addAll(pair.second);
                        mView.boundAdvertisingBanner(pair.first);
                        if (!mModel.hasData(pair.second)) {
                            mView.showEmptyState();
                            return;
                        }
                        mView.loadingCompleted();
                        mView.showHasMoreStatus();
                    }
                });
    }

    @Override
    public void loadNext() {
        mModel.loadMore(mId)
                .observeOn(SchedulerProvider.getInstance().ui())
                .subscribe(new Subscriber2<Pair<AdvertisingInfo, List<TypeEntry>>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showLoadMoreErrorStatus(null);
                    }

                    @Override
                    public void onNext(Pair<AdvertisingInfo, List<TypeEntry>> pair) {
                        // The page is appended first, then hasData on this page alone decides
                        // whether more pages are offered, so an empty page ends paging.
                        mModel.addAll(pair.second);
                        if (mModel.hasData(pair.second)) {
                            mView.showHasMoreStatus();
                        } else {
                            mView.showNoMoreStatus();
                        }
                    }
                });
    }
}
