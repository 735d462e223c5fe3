/*
 * Presents header items followed by paged list items as one list of TypeItem, and tracks page
 * numbers for first-page and load-more requests. The model from getBindToListViewModel reads
 * through to the header model and to a lazily created list model. A SimpleListDataObserver
 * registered on that list model forwards its change notifications to the bound model, with
 * positions shifted by the header count. resetLoadMoreQuery and updateLoadMoreQuery move the
 * load-more page only after a non-empty result.
 */
package com.zalbemex.ping.mvp.base.list;

import com.norrirel.adapter.model.ListDataObserver;
import com.norrirel.adapter.model.TypeEntry;
import com.norrirel.adapter.model.TypeItem;
import com.zalbemex.ping.masox.MasoXPageListQuery;

import java.util.List;

/**
 * 列表模型管理类
 */
public class ListViewModelManager {

    MasoXPageListQuery mFirstPageQuery;
    MasoXPageListQuery mLoadMoreQuery;

    private ListDataModel<TypeItem> mBindToListViewModel;
    private ListDataModel<TypeItem> mHeaderViewsModel;

    private ListViewModelHolder<?> mViewModelHolder;

    public ListViewModelManager() {
        this(null);
    }

    public ListViewModelManager(ListDataModel<TypeItem> headerViewsModel) {
        mFirstPageQuery = new MasoXPageListQuery();
        mLoadMoreQuery = new MasoXPageListQuery();
        // Load-more requests start at page 2, since page one is fetched through mFirstPageQuery.
        mLoadMoreQuery.page = 2;

        initHeaderViewModel(headerViewsModel);
        initBindToListViewModel(new ListDataModel<TypeItem>() {

            @Override
            public TypeItem getItem(int position) {
                // Positions below the header count are headers, and the rest map onto the list
                // model. With 2 headers and 3 items, getCount is 5, position 1 is header 1, and
                // position 3 is list item 1.
                if (position < mHeaderViewsModel.getCount()) {
                    return mHeaderViewsModel.getItem(position);
                } else {
                    Object obj = getListViewModel().getItem(position - mHeaderViewsModel.getCount());
                    if (obj instanceof TypeItem) {
                        return (TypeItem) obj;
                    }
                    // Items that are not already TypeItem are wrapped with TypeEntry.toEntry, so
                    // callers receive TypeItem either way.
                    return TypeEntry.toEntry(obj);
                }
            }

            @Override
            public int getCount() {
                return mHeaderViewsModel.getCount() + getListViewModel().getCount();
            }

            @Override
            public boolean isEmpty() {
                // Counts as empty only when there are no headers and no list items, so headers
                // alone make the list count as having content.
                return getListViewModel().isEmpty() && mHeaderViewsModel.isEmpty();
            }
        });
    }

    public void initBindToListViewModel(ListDataModel<TypeItem> bindToListViewModel) {
        // When the model is replaced, its observers are removed so a view bound to it stops
        // receiving notifications. Passing the same instance again keeps them. During construction
        // the field is still null, so nothing is unregistered.
        if (mBindToListViewModel != null && mBindToListViewModel != bindToListViewModel) {
            mBindToListViewModel.unregisterAll();
        }
        mBindToListViewModel = bindToListViewModel;
    }

    public void initHeaderViewModel(ListDataModel<TypeItem> headerViewsModel) {
        mHeaderViewsModel = headerViewsModel;
        // A null argument is replaced by a model that is always empty, so count and lookup code
        // never needs a null check.
        if (headerViewsModel == null) {
            mHeaderViewsModel = new ListDataModel<TypeItem>() {
                @Override
                public TypeItem getItem(int position) {
                    return null;
                }

                @Override
                public int getCount() {
                    return 0;
                }

                @Override
                public boolean isEmpty() {
                    return true;
                }
            };
        }
    }

    private ListViewModelHolder<?> getListViewModelHolder() {
        // The holder is built on first use and captures the bound and header models current at
        // that moment. Calling initBindToListViewModel or initHeaderViewModel later does not
        // change where list changes are forwarded.
        if (mViewModelHolder == null) {
            mViewModelHolder = new ListViewModelHolder<>(mBindToListViewModel, mHeaderViewsModel);
        }
        return mViewModelHolder;
    }

    public MasoXPageListQuery getFirstPageQuery() {
        return mFirstPageQuery;
    }

    /**
     * A null or empty first-page result leaves the load-more page as it was. Otherwise the next
     * load-more asks for page 2.
     */
    public void resetLoadMoreQuery(List resultList) {
        if (resultList == null || resultList.isEmpty()) {
            return;
        }
        mLoadMoreQuery.page = 2;
    }

    /**
     * The page advances only after a non-empty result, so an empty page is requested again next
     * time. For example, page 2 returning 20 items moves to 3, and an empty result then keeps it
     * at 3.
     */
    public void updateLoadMoreQuery(List resultList) {
        if (resultList == null || resultList.isEmpty()) {
            return;
        }
        mLoadMoreQuery.page++;
    }

    public MasoXPageListQuery getLoadMoreQuery() {
        return this.mLoadMoreQuery;
    }

    /**
     * The cast is unchecked, so the element type D is whatever the caller asks for. This call also
     * creates the holder if it does not exist yet.
     */
    public <D>  ListDataModel<D> getListViewModel() {
        return (ListDataModel<D>) getListViewModelHolder().mListDataModel;
    }

    public ListDataModel<TypeItem> getBindToListViewModel() {
        return mBindToListViewModel;
    }

    public static class ListViewModelHolder<D> {

        ListDataModel<D> mListDataModel;

        SimpleListDataObserver mListDataObserver;

        public ListViewModelHolder(ListDataModel<TypeItem> bindToListModel, ListDataModel<TypeItem> headerViewsModel) {
            mListDataModel = new ListDataModel<>();
            mListDataObserver = new SimpleListDataObserver(bindToListModel, headerViewsModel);
            mListDataModel.registerObserver(mListDataObserver);
        }
    }

    public static class SimpleListDataObserver implements ListDataObserver {

        ListDataModel<TypeItem> mBindToListModel;
        ListDataModel<TypeItem> mHeaderViewsModel;

        public SimpleListDataObserver(ListDataModel<TypeItem> bindToListModel, ListDataModel<TypeItem> headerViewsModel) {
            mBindToListModel = bindToListModel;
            mHeaderViewsModel = headerViewsModel;
        }

        @Override
        public void onChanged() {
            mBindToListModel.notifyChanged();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            // List positions are shifted by the header count. With 2 headers, a change at list
            // position 0 is reported at position 2.
            mBindToListModel.notifyItemRangeChanged(mHeaderViewsModel.getCount() + positionStart, itemCount);
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            mBindToListModel.notifyItemRangeChanged(mHeaderViewsModel.getCount() + positionStart, itemCount, payload);
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            mBindToListModel.notifyItemRangeInserted(mHeaderViewsModel.getCount() + positionStart, itemCount);
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            mBindToListModel.notifyItemRangeRemoved(mHeaderViewsModel.getCount() + positionStart, itemCount);
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            // Reported as one move between the two shifted positions, and itemCount is not passed
            // on.
            mBindToListModel.notifyItemMoved(mHeaderViewsModel.getCount() + fromPosition, mHeaderViewsModel.getCount() + toPosition);
        }
    }
}
