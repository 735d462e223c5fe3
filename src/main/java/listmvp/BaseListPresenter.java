package listmvp;

import com.norrirel.adapter.model.ListDataObserver;
import com.norrirel.adapter.model.TypeEntry;
import com.norrirel.adapter.model.TypeItem;
import com.norrirel.mvp.core.IView;
import com.zalbemex.ping.masox.MasoXPageListQuery;

import java.util.List;

import mvp.MvpPresenter;
import observable.ObservableList;
import rx.Observable;
import rx.Subscriber;
import scheduler.SchedulerProvider;

/**
 * The paged list presenter of the template list pages (TemplateFragment + {@link MyReservationView}):
 * it keeps the loaded items in {@link ViewModelManager#getListModel()}, hands the page the same items
 * as TypeEntry rows, and drives the page's state and load-more footer from the first-page and
 * next-page loads. Joined here: qm., presenter.BaseListPresenter.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class BaseListPresenter<V, T> implements MvpPresenter {

    protected V mView;

    /** Created in onBindModel, which onCreate runs before the page attaches. */
    protected ViewModelManager<T> mViewModelManager;

    public void onBindModel() {
        mViewModelManager = new ViewModelManager<>();
    }

    @Override
    public void onCreate() {
        onBindModel();
    }

    @Override
    public void attachView(IView view) {
        mView = (V) view;
        listView().bindModelToListView(mViewModelManager.getBindList());
    }

    @Override
    public void onViewAttached() {
    }

    @Override
    public void onViewDetached() {
    }

    @Override
    public void onDestroyed() {
    }

    private MyReservationView listView() {
        return (MyReservationView) mView;
    }

    protected void showLoadingView(boolean fromRefresh) {
        if (!fromRefresh) {
            listView().showLoadingState();
        }
    }

    protected abstract Observable<List<T>> createRefreshObservable();

    protected abstract Observable<List<T>> createLoadMoreObservable();

    protected abstract boolean hasNextImpl(List<T> data);

    public abstract void refresh(boolean fromRefresh);

    public void loadFirst() {
        createRefreshObservable()
                .observeOn(SchedulerProvider.getInstance().ui())
                .subscribe(new LoadFirstSubscriber());
    }

    public void loadNext() {
        createLoadMoreObservable()
                .observeOn(SchedulerProvider.getInstance().ui())
                .subscribe(new LoadNextSubscriber());
    }

    private void showHasNext(boolean hasNext) {
        mViewModelManager.getListModel().setHasNext(hasNext);
        if (hasNext) {
            listView().showHasMoreStatus();
        } else {
            listView().showNoMoreStatus();
        }
    }

    /** A first page replaces the items; the state shows empty, content or (with nothing shown) the error. */
    class LoadFirstSubscriber extends Subscriber<List<T>> {
        @Override
        public void onNext(List<T> data) {
            showHasNext(hasNextImpl(data) || mViewModelManager.getRefreshState().hasMore());
            mViewModelManager.getListModel().setAll(data);
            mViewModelManager.onRefreshed(data);
        }

        @Override
        public void onCompleted() {
            mViewModelManager.getRefreshState().finish();
            if (mViewModelManager.getDataList().isEmpty()) {
                listView().showEmptyState(null);
            } else {
                listView().showContentState();
            }
        }

        @Override
        public void onError(Throwable e) {
            mViewModelManager.getRefreshState().finish();
            if (mViewModelManager.getDataList().isEmpty()) {
                listView().showErrorState(0, e.getMessage());
            } else {
                listView().showContentState();
            }
        }
    }

    /** A next page is appended; a failed one leaves the items and marks the footer. */
    class LoadNextSubscriber extends Subscriber<List<T>> {
        @Override
        public void onNext(List<T> data) {
            showHasNext(hasNextImpl(data) || mViewModelManager.getLoadMoreState().hasMore());
            mViewModelManager.getListModel().addAll(data);
            mViewModelManager.onLoadedMore(data);
        }

        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e) {
            listView().showLoadMoreErrorStatus(null);
        }
    }

    /** Paging of one kind of load: the page it asks next, whether one is known to follow. */
    public static class PageState extends MasoXPageListQuery {
        public boolean hasMore() {
            return hasNextPage();
        }

        /** A finished load starts the next one of its kind from the first page. */
        public void finish() {
            reset();
        }
    }

    /**
     * The loaded items and the rows the page shows: every change of the items reaches the rows,
     * an item that is not a TypeItem shown as TypeEntry.toEntry(item).
     */
    public static class ViewModelManager<T> {

        private final ObservableList<T> mListModel = new ObservableList<>();
        private final PageState mRefreshState = new PageState();
        private final PageState mLoadMoreState = new PageState();
        private final ObservableList<TypeEntry> mBindList = new ObservableList<TypeEntry>() {
            @Override
            public int getCount() {
                return mListModel.getCount();
            }

            @Override
            public boolean isEmpty() {
                return mListModel.isEmpty();
            }

            @Override
            public TypeEntry getItem(int index) {
                Object item = mListModel.getItem(index);
                return item instanceof TypeEntry ? (TypeEntry) item
                        : item instanceof TypeItem ? TypeEntry.toEntry(((TypeItem) item).getEntry(), ((TypeItem) item).getItemType())
                        : TypeEntry.toEntry(item);
            }
        };

        public ViewModelManager() {
            mLoadMoreState.page = 2;
            mListModel.registerObserver(new ListDataObserver() {
                @Override
                public void onChanged() {
                    mBindList.notifyChanged();
                }

                @Override
                public void onItemRangeChanged(int positionStart, int itemCount) {
                    mBindList.notifyItemRangeChanged(positionStart, itemCount);
                }

                @Override
                public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                    mBindList.notifyItemRangeChanged(positionStart, itemCount, payload);
                }

                @Override
                public void onItemRangeInserted(int positionStart, int itemCount) {
                    mBindList.notifyItemRangeInserted(positionStart, itemCount);
                }

                @Override
                public void onItemRangeRemoved(int positionStart, int itemCount) {
                    mBindList.notifyItemRangeRemoved(positionStart, itemCount);
                }

                @Override
                public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                    mBindList.notifyItemMoved(fromPosition, toPosition);
                }
            });
        }

        public ObservableList<T> getListModel() {
            return mListModel;
        }

        public ObservableList<T> getList() {
            return mListModel;
        }

        public List<T> getDataList() {
            return mListModel.getDataList();
        }

        public ObservableList<TypeEntry> getBindList() {
            return mBindList;
        }

        public PageState getRefreshState() {
            return mRefreshState;
        }

        public PageState getLoadMoreState() {
            return mLoadMoreState;
        }

        /** After a first page with items, the next page asked is the second. */
        public void onRefreshed(List<T> data) {
            if (data != null && !data.isEmpty()) {
                mLoadMoreState.page = 2;
            }
        }

        /** A next page with items moves the next page on by one. */
        public void onLoadedMore(List<T> data) {
            if (data != null && !data.isEmpty()) {
                mLoadMoreState.page++;
            }
        }
    }
}
