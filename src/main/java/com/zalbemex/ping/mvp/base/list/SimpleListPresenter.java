/*
 * Template presenter for a paged list held in a single ListDataModel with no headers. A subclass
 * supplies the model and three observables. refresh and loadFirst reset the first-page query and
 * feed LoadFirstSubscriber, which replaces the list and sets the load-more page to 2. loadNext
 * passes the load-more query to LoadMoreSubscriber, which appends items and advances the page when
 * the query reports a next page. Has-more status comes from each query's hasNextPage rather than
 * from the result size.
 */
package com.zalbemex.ping.mvp.base.list;

import com.norrirel.mvp.base.LegacyBasePresenter;
import com.norrirel.mvp.core.IView;
import com.norrirel.mvp.template.list.ListViewPresenter;
import com.norrirel.mvp.template.loadmore.ILoadMoreView;
import com.norrirel.mvp.template.refresh.IRefreshView;
import com.norrirel.mvp.template.state.IStateView;
import scheduler.SchedulerProvider;
import com.zalbemex.ping.masox.MasoXPageListQuery;

import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

/**
 * 简单的 MVP 列表交互模板
 *
 */
public abstract class SimpleListPresenter<ViewType extends IView & IStateView & IRefreshView & ILoadMoreView & HasListViewModel<DataType>, DataType> extends LegacyBasePresenter<ViewType> implements ListViewPresenter<ViewType> {

    protected ListDataModel<DataType> mListViewModel;

    /**
     * Separate queries for first-page and load-more requests. Both are final and changed in place,
     * so the same instances go to every observable factory.
     */
    private final MasoXPageListQuery mFirstListQuery;
    private final MasoXPageListQuery mMoreListQuery;

    private CompositeSubscription mCompositeSubscription = new CompositeSubscription();

    public SimpleListPresenter() {
        mFirstListQuery = new MasoXPageListQuery();
        mMoreListQuery = new MasoXPageListQuery();
    }

    protected abstract ListDataModel<DataType> createListModel();

    protected abstract Observable<List<DataType>> createFirstObservable(MasoXPageListQuery firstQuery);

    protected abstract Observable<List<DataType>> createRefreshObservable(MasoXPageListQuery refresh);

    protected abstract Observable<List<DataType>> createLoadMoreObservable(MasoXPageListQuery loadMore);

    @Override
    public void onCreate() {
        super.onCreate();
        // The model is created here, so attachView must follow onCreate for onBindModelToView to
        // bind a non-null model.
        mListViewModel = createListModel();
    }


    @Override
    public void attachView(ViewType view) {
        super.attachView(view);
        // 绑定数据对象到视图
        onBindModelToView();
    }

    protected void onBindModelToView() {
        mView.bindModelToListView(mListViewModel);
    }

    protected void showLoadingView(boolean fromRefresh) {
        if (fromRefresh) {
            mView.showRefreshingStatus();
        } else {
            mView.showLoadingState();
        }
    }

    public void refresh() {
        addSubscription(createRefreshObservable(getRefreshQuery())
                .observeOn(SchedulerProvider.getInstance().ui())
                .subscribe(new LoadFirstSubscriber()));
    }

    public void refresh(Action1<List<DataType>> action) {
        // doOnNext runs before observeOn, so action sees each result on the emitting thread and
        // before the list is replaced.
        addSubscription(createRefreshObservable(getRefreshQuery())
                .doOnNext(action)
                .observeOn(SchedulerProvider.getInstance().ui())
                .subscribe(new LoadFirstSubscriber()));
    }

    @Override
    public void loadFirst() {
        // Same flow as refresh but built with createFirstObservable. Both reset mFirstListQuery
        // through getRefreshQuery first.
        addSubscription(createFirstObservable(getRefreshQuery()).
                observeOn(SchedulerProvider.getInstance().ui()).
                subscribe(new LoadFirstSubscriber()));
    }

    @Override
    public void loadNext() {
        addSubscription(createLoadMoreObservable(getLoadMoreQuery()).
                observeOn(SchedulerProvider.getInstance().ui()).
                subscribe(new LoadMoreSubscriber()));
    }

    /**************************************************
     * KEY OPERATOR
     **************************************************/

    protected boolean hasNextPageFirst() {
        // Reads mFirstListQuery as it stands when the result arrives. This class only resets it,
        // so any other paging state comes from the observable or the query itself.
        return mFirstListQuery.hasNextPage();
    }

    protected boolean hasNextPageMore() {
        return mMoreListQuery.hasNextPage();
    }

    /**************************************************
     * LIFE CYCLE
     **************************************************/

    @Override
    public void onDestroyed() {
        // Cancels all pending requests so subscribers stop updating the view. RxJava 1
        // unsubscribes anything added after this at once.
        if (mCompositeSubscription != null && !mCompositeSubscription.isUnsubscribed()) {
            mCompositeSubscription.unsubscribe();
            mCompositeSubscription.clear();
        }
    }

    protected void addSubscription(Subscription s) {
        mCompositeSubscription.add(s);
    }

    /***********************************
     * Query
     ***********************************/

    private MasoXPageListQuery getRefreshQuery() {
        // Each first-page or refresh request resets the shared first-page query before handing it
        // out.
        mFirstListQuery.reset();
        return mFirstListQuery;
    }

    private void updateRefreshQuery(List resultList) {
        // The result is not inspected: after any first-page result, empty or not, the next
        // load-more asks for page 2.
        mMoreListQuery.page = 2;
    }

    public MasoXPageListQuery getLoadMoreQuery() {
        // A page of 1 would fetch the first page again, so it is moved to 2 before the query is
        // handed out.
        if (mMoreListQuery.page == 1) {
            // 如果Page==1，则进行+1操作
            mMoreListQuery.page = 2;
        }
        return mMoreListQuery;
    }

    private void updateLoadMoreQuery(List resultList) {
        // The page advances only while the query reports another page. Page 2 with a next page
        // becomes 3; without one it stays 2, and that page is requested again.
        if (mMoreListQuery.hasNextPage()) {
            // 还有下一页时，递增页码
            mMoreListQuery.page++;
        }
    }

    /****************************************************
     * Subscriber
     ****************************************************/

    public class LoadFirstSubscriber extends Subscriber<List<DataType>> {

        @Override
        public void onCompleted() {
            // 首页刷新成功
            mView.showRefreshSuccessStatus();
            // Checked after every result has been applied, so an empty first page ends in the
            // empty state.
            if (mListViewModel.isEmpty()) {
                // 刷新完成，列表空状态
                mView.showEmptyState(null);
            } else {
                // 刷新完成，正常外观状态
                mView.showContentState();
            }
        }

        @Override
        public void onError(Throwable e) {
            // 首页刷新失败
            mView.showRefreshFailureStatus(null);
            // Errors show the error page only when there is nothing to display; otherwise the
            // current items stay visible.
            if (mListViewModel.isEmpty()) {
                // 刷新错误且列表为空，显示错误状态
                mView.showErrorState(0, null);
            } else {
                // 刷新错误，如果列表里有数据，则应该呈现正常外观状态
                mView.showContentState();
            }
        }

        @Override
        public void onNext(List<DataType> list) {
            // 数据，进行更新操作
            if (hasNextPageFirst()) {
                // 还有更多数据
                mView.showHasMoreStatus();
            } else {
                // 没有更多数据
                mView.showNoMoreStatus();
            }
            // list is dereferenced here, so the observable must emit a non-null list. An empty
            // list leaves the view state to onCompleted.
            if (!list.isEmpty()) {
                // 有数据时显示正常的外观视图状态
                mView.showContentState();
            }
            // Replaces all items, then sets the load-more page to 2.
            mListViewModel.setDataList(list);
            updateRefreshQuery(list);
        }
    }


    public class LoadMoreSubscriber extends Subscriber<List<DataType>> {

        @Override
        public void onCompleted() {
            mView.showRefreshSuccessStatus();
        }

        @Override
        public void onError(Throwable e) {
            mView.showRefreshFailureStatus(null);
            mView.showLoadMoreErrorStatus(null);

        }

        @Override
        public void onNext(List<DataType> list) {
            // Has-more is read from the load-more query before updateLoadMoreQuery advances it.
            if (hasNextPageMore()) {
                // 还有更多数据
                mView.showHasMoreStatus();
            } else {
                // 没有更多数据
                mView.showNoMoreStatus();
            }
            // Appends the new page to the items already shown.
            mListViewModel.addAll(list);
            updateLoadMoreQuery(list);
        }
    }


}
