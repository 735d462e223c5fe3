/*
 * Maps integer view types to ViewHolderCreators and builds holders by type, and carries a
 * converter that gives the view type for a model position. The add overloads wrap a layout id and
 * holder class, plus optional listeners, in an ItemViewHolderCreator and return this so calls can
 * be chained. After each holder is built, an optional listener gets the type and the new holder.
 * With no converter, every position maps to type 0.
 */
package com.norrirel.adapter.viewholder;

import android.util.SparseArray;
import android.view.ViewGroup;

import com.norrirel.adapter.model.IListModel;
import com.norrirel.adapter.viewholder.event.SimpleViewHolderLifeCycleListener;
import com.norrirel.adapter.viewholder.event.ViewHolderLifeCycleListener;

public class ItemViewHolderFactory<D> implements ItemViewHolder.Factory {

    public interface OnViewHolderCreatedListener {
        void onCreated(int itemViewType, ItemViewHolder viewHolder);
    }

    public interface PositionToViewTypeConverter<T> {
        /**
         * 第position位置的viewType
         */
        int convert(IListModel<T> model, int position);
    }

    /**
     * Because every position is type 0, a list with a single type needs only add(0, ...).
     */
    public static class DefaultViewTypeConverter<D> implements PositionToViewTypeConverter<D> {
        @Override
        public int convert(IListModel<D> model, int position) {
            return 0;
        }
    }

    protected PositionToViewTypeConverter<D> mViewTypeConverter;
    private OnViewHolderCreatedListener mOnViewHolderCreatedListener;
    private SparseArray<ViewHolderCreator<? extends ItemViewHolder>> mViewHolderCreators;

    public ItemViewHolderFactory() {
        this(null);
    }

    public ItemViewHolderFactory(PositionToViewTypeConverter<D> adapterProxy) {
        mViewTypeConverter = adapterProxy;
        if (mViewTypeConverter == null) {
            // A null argument falls back to the default that maps every position to type 0.
            mViewTypeConverter = new DefaultViewTypeConverter();
        }
        this.mViewHolderCreators = new SparseArray<>();
    }

    public void setOnViewHolderCreatedListener(OnViewHolderCreatedListener listener) {
        mOnViewHolderCreatedListener = listener;
    }

    public ItemViewHolderFactory add(int viewType, int itemViewHolderLayoutId, Class<? extends ItemViewHolder> itemViewHolderClazz) {
        return add(viewType, new ItemViewHolderCreator(itemViewHolderLayoutId, itemViewHolderClazz));
    }

    public <L> ItemViewHolderFactory add(int viewType, int itemViewHolderLayoutId, Class<? extends ItemViewHolder> itemViewHolderClazz, L viewHolderListener) {
        return add(viewType, new ItemViewHolderCreator(itemViewHolderLayoutId, itemViewHolderClazz, viewHolderListener));
    }

    public <L> ItemViewHolderFactory add(int viewType, int itemViewHolderLayoutId, Class<? extends ItemViewHolder> itemViewHolderClazz, L viewHolderListener, ViewHolderLifeCycleListener viewHolderlifeCycleListener) {
        return add(viewType, new ItemViewHolderCreator(itemViewHolderLayoutId, itemViewHolderClazz, viewHolderListener, viewHolderlifeCycleListener));
    }

    /**
     * Binds only a lifecycle listener; the holder's plain listener is set to null.
     */
    public ItemViewHolderFactory add(int viewType, int itemViewHolderLayoutId, Class<? extends ItemViewHolder> itemViewHolderClazz, SimpleViewHolderLifeCycleListener viewHolderlifeCycleListener) {
        return add(viewType, new ItemViewHolderCreator(itemViewHolderLayoutId, itemViewHolderClazz, null, viewHolderlifeCycleListener));
    }

    public ItemViewHolderFactory add(int viewType, ViewHolderCreator<? extends ItemViewHolder> viewHolderCreator) {
        // put replaces any creator already bound to viewType, so the last add for a type wins.
        mViewHolderCreators.put(viewType, viewHolderCreator);
        return this;
    }

    @Override
    public ItemViewHolder create(ViewGroup parent, int viewType) {
        // An unregistered viewType gives null from get and this call then throws a
        // NullPointerException. Every type the converter can return needs an add first.
        ItemViewHolder itemViewHolder = mViewHolderCreators.get(viewType).create(parent, viewType);
        if (mOnViewHolderCreatedListener != null) {
            // This runs once per new holder, after the creator has set that holder's listeners.
            mOnViewHolderCreatedListener.onCreated(viewType, itemViewHolder);
        }
        return itemViewHolder;
    }

    public PositionToViewTypeConverter<D> getViewTypeConverter() {
        return mViewTypeConverter;
    }
}
