/*
 * Template presenter for paged lists whose views show the header-plus-item model of a
 * ListViewModelManager. onCreate creates the manager, attachView binds the view to its combined
 * model, and loadFirst and loadNext subscribe to subclass observables on the UI scheduler.
 * LoadFirstSubscriber replaces the list and resets the load-more page, while LoadMoreSubscriber
 * appends and advances it. Both set the has-more flag and footer status, and each subscription is
 * collected so onDestroyed can cancel it.
 */
package com.zalbemex.ping.mvp.base.list;

import com.norrirel.adapter.model.TypeItem;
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
import rx.subscriptions.CompositeSubscription;

/**
 * MVP 列表类视图接通模板
 */
public abstract class MvpListPresenter<ViewType extends IView & IStateView & IRefreshView & ILoadMoreView & HasListViewModel<TypeItem>, T> extends LegacyBasePresenter<ViewType> implements ListViewPresenter<ViewType> {

    protected ListViewModelManager mViewModelManager;

    private CompositeSubscription mCompositeSubscription = new CompositeSubscription();

    @Override
    public void onCreate() {
        super.onCreate();
        // 绑定模型对象
        onBindModel();
    }

    public void onBindModel() {
        mViewModelManager = new ListViewModelManager();
    }

    @Override
    public void attachView(ViewType view) {
        super.attachView(view);
        // 绑定数据对象到视图
        onBindModelToView();
    }

    protected void onBindModelToView() {
        // mViewModelManager is only set in onBindModel, so onCreate must have run before a view is
        // attached.
        mView.bindModelToListView(mViewModelManager.getBindToListViewModel());
    }

    protected void showLoadingView(boolean fromRefresh) {
        if (fromRefresh) {
            mView.showRefreshingStatus();
        } else {
            mView.showLoadingState();
        }
    }

    protected abstract Observable<List<T>> createRefreshObservable();

    protected abstract Observable<List<T>> createLoadMoreObservable();

    protected boolean hasNextImpl(List<T> list) {
        // A page at least DEFAULT_PAGE_SIZE long means more may follow. A shorter or null list
        // returns false.
        return list != null && list.size() >= MasoXPageListQuery.DEFAULT_PAGE_SIZE;
    }

    @Override
    public void loadFirst() {
        // observeOn moves the subscriber's view updates onto the UI scheduler, whatever thread the
        // observable emits on.
        addSubscription(createRefreshObservable().
                observeOn(SchedulerProvider.getInstance().ui()).
                subscribe(new LoadFirstSubscriber()));
    }

    @Override
    public void loadNext() {
        addSubscription(createLoadMoreObservable().
                observeOn(SchedulerProvider.getInstance().ui()).
                subscribe(new LoadMoreSubscriber()));
    }

    public class LoadFirstSubscriber extends Subscriber<List<T>> {

        protected boolean hasNext(List<T> list) {
            // The size check comes first, and the first-page query's hasNextPage is consulted only
            // for a short page.
            boolean hasNext = hasNextImpl(list);
            if (!hasNext) {
                hasNext = mViewModelManager.getFirstPageQuery().hasNextPage();
            }
            return hasNext;
        }

        @Override
        public void onCompleted() {
            // The first-page query is reset after success and error alike, before the view is
            // updated.
            mViewModelManager.getFirstPageQuery().reset();
            mView.showRefreshSuccessStatus();

            // Emptiness is checked on the bound model, which includes headers, so headers with no
            // items show content rather than the empty state.
            if (mViewModelManager.getBindToListViewModel().isEmpty()) {
                mView.showEmptyState(null);
            } else {
                mView.showContentState();
            }
        }

        @Override
        public void onError(Throwable e) {
            mViewModelManager.getFirstPageQuery().reset();
            mView.showRefreshFailureStatus(e.getMessage());
            // A failed refresh shows the error page only when nothing is displayed. Existing items
            // stay visible with just the refresh failure status.
            if (mViewModelManager.getBindToListViewModel().isEmpty()) {
                mView.showErrorState(0, e.getMessage());
            } else {
                mView.showContentState();
            }
        }

        @Override
        public void onNext(List<T> list) {
            boolean hasNext = hasNext(list);
            mViewModelManager.getListViewModel().setHasNext(hasNext);
            if (hasNext) {
                mView.showHasMoreStatus();
            } else {
                mView.showNoMoreStatus();
            }
            // The new result replaces all list items. The load-more page goes back to 2 only if
            // the result is non-empty.
            mViewModelManager.getListViewModel().setDataList(list);
            mViewModelManager.resetLoadMoreQuery(list);

        }
    }

    public class LoadMoreSubscriber extends Subscriber<List<T>> {

        protected boolean hasNext(List<T> list) {
            boolean hasNext = hasNextImpl(list);
            if (!hasNext) {
                hasNext = mViewModelManager.getLoadMoreQuery().hasNextPage();
            }
            return hasNext;
        }

        @Override
        public void onCompleted() {
            mView.showRefreshSuccessStatus();
        }

        @Override
        public void onError(Throwable e) {
            // Load-more errors pass no message, and the list keeps its items with the page number
            // unchanged.
            mView.showRefreshFailureStatus(null);
            mView.showLoadMoreErrorStatus(null);

        }

        @Override
        public void onNext(List<T> list) {
            boolean hasNext = hasNext(list);
            mViewModelManager.getListViewModel().setHasNext(hasNext);
            if (hasNext) {
                mView.showHasMoreStatus();
            } else {
                mView.showNoMoreStatus();
            }
            // Items are appended after the existing ones, then the load-more page advances if the
            // result was non-empty.
            mViewModelManager.getListViewModel().addAll(list);
            mViewModelManager.updateLoadMoreQuery(list);
        }
    }

    @Override
    public void onDestroyed() {
        // Cancels every pending load so no subscriber updates the view after destruction. In
        // RxJava 1, subscriptions added later are unsubscribed immediately.
        if (mCompositeSubscription != null && !mCompositeSubscription.isUnsubscribed()) {
            mCompositeSubscription.unsubscribe();
            mCompositeSubscription.clear();
        }
    }

    protected void addSubscription(Subscription s) {
        mCompositeSubscription.add(s);
    }
}
