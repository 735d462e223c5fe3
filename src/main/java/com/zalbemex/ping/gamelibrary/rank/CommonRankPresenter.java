/*
 * Loads one ranked game list page by page into a single ListDataModel that the view's adapter
 * reads. setType must come before loadFirst, because both loads pass the stored type and id to
 * CommonRankModel. loadFirst replaces the list and switches the view between loading, empty, error
 * and content; loadNext appends a page and updates the load-more footer. Results are observed on
 * the UI scheduler, so the list model and the view are only touched there.
 */
package com.zalbemex.ping.gamelibrary.rank;

import com.norrirel.adapter.model.TypeEntry;
import com.norrirel.adapter.model.TypeItem;
import com.zalbemex.ping.mvp.base.MvpPresenter;
import com.zalbemex.ping.mvp.base.list.ListDataModel;

import java.util.List;

import rx.Subscriber;
import scheduler.SchedulerProvider;

/**
 * A ranked game list of the game library (type 2 hot, 3 reservations, 5 recommended), loaded page
 * by page.
 */
public class CommonRankPresenter extends MvpPresenter<CommonRankContract.View, CommonRankModel>
        implements CommonRankContract.Presenter {

    /**
     * Created once with the presenter, so the adapter built in attachView keeps reading the same
     * instance; setDataList replaces its rows and addAll appends to them.
     */
    private final ListDataModel<TypeItem> mListModel = new ListDataModel<>();
    private int mType;
    /**
     * Takes the fragment's "id" argument and goes to the model as the second load argument.
     */
    private int mBizType;

    @Override
    public void onBindModel() {
        mModel = new CommonRankModel();
    }

    @Override
    public void attachView(CommonRankContract.View view) {
        super.attachView(view);
        // Binding the view to this list is what makes the fragment build its adapter, so it has to
        // happen before the view sets up its list.
        view.bindModelToListView(mListModel);
    }

    @Override
    public void setType(int type, int bizType) {
        mType = type;
        mBizType = bizType;
    }

    @Override
    public void loadFirst() {
        mView.showLoadingState();
        addSubscription(mModel.refresh(mType, mBizType)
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
                        // The model's hasNext decides emptiness: if it says the first page has
                        // nothing, the empty state shows and the list model is left as it was.
                        if (!mModel.hasNext(list)) {
                            mView.showEmptyState(null);
                            return;
                        }
                        mListModel.setDataList(list);
                        mView.showContentState();
                        // After a filled first page the footer is set to expect another page; the
                        // end is only found by loadNext.
                        mView.showHasMoreStatus();
                    }
                }));
    }

    @Override
    public void loadNext() {
        addSubscription(mModel.loadNext(mType, mBizType)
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
                        // Rows are added before the hasNext check, so the last page still shows
                        // even when the footer switches to no more.
                        mListModel.addAll(list);
                        if (mModel.hasNext(list)) {
                            mView.showHasMoreStatus();
                        } else {
                            mView.showNoMoreStatus();
                        }
                    }
                }));
    }
}
