package com.norrirel.adapter.viewholder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.norrirel.adapter.model.IListModel;
import com.norrirel.adapter.viewholder.event.IItemViewBinder;
import com.norrirel.adapter.viewholder.event.IListItemViewBinder;
import com.norrirel.adapter.viewholder.event.ViewHolderLifeCycleListener;

import adapter.ItemAdapter;
import itemclick.ChildItemClickListener;

/**
 * A RecyclerView holder that binds one item of data. Subclasses look up their views in
 * onCreateView, which the constructor calls, and fill them in the onBind methods. The listener and
 * life-cycle listener are set by the creator after construction.
 */
public class ItemViewHolder<D> extends RecyclerView.ViewHolder implements ViewHolder,
        IItemViewBinder<D, Object>, IListItemViewBinder<D, Object> {

    /** Creates the holder of a view type. */
    public interface Factory {
        ItemViewHolder create(ViewGroup parent, int viewType);
    }

    private D mData;
    private IListModel mList;
    private Object mListener;
    private ViewHolderLifeCycleListener mLifeCycleListener;

    public ItemViewHolder(View itemView) {
        super(itemView);
        onCreateView(itemView);
    }

    @Override
    public void onCreateView(View convertView) {
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends View> T getView() {
        return (T) itemView;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T $(int id) {
        return (T) itemView.findViewById(id);
    }

    public Context getContext() {
        return itemView.getContext();
    }

    public D getData() {
        return mData;
    }

    public void setData(D data) {
        mData = data;
    }

    public Object getListener() {
        return mListener;
    }

    public void setListener(Object listener) {
        mListener = listener;
    }

    public ViewHolderLifeCycleListener getLifeCycleListener() {
        return mLifeCycleListener;
    }

    public void setLifeCycleListener(ViewHolderLifeCycleListener lifeCycleListener) {
        mLifeCycleListener = lifeCycleListener;
    }

    /**
     * Called by the adapter: keeps the data, then binds it and the listener.
     */
    @SuppressWarnings("unchecked")
    public void bind(IListModel list, int position, D data) {
        setData(data);
        mList = list;
        onBindListItemData(list, position, data);
        onBindListItemEvent(list, position, data, mListener);
        if (mLifeCycleListener != null) {
            mLifeCycleListener.onBindItemData(data);
        }
    }

    /** By default binds the data alone. */
    @Override
    public void onBindListItemData(IListModel list, int position, D data) {
        onBindItemData(data);
    }

    /** By default binds the listener alone. */
    @Override
    public void onBindListItemEvent(IListModel list, int position, D data, Object listener) {
        onBindItemEvent(data, listener);
    }

    @Override
    public void onBindItemData(D data) {
    }

    /** By default a tap on the row goes to a ChildItemClickListener given for the row's type. */
    @SuppressWarnings("unchecked")
    @Override
    public void onBindItemEvent(D data, Object listener) {
        if (listener instanceof ChildItemClickListener) {
            itemView.setOnClickListener(v -> ((ChildItemClickListener<D>) listener).onItemClick(v,
                    mList instanceof ItemAdapter ? (ItemAdapter) mList : null, getAdapterPosition(), data));
        }
    }

    public void onAttachedToWindow() {
        if (mLifeCycleListener != null) {
            mLifeCycleListener.onAttachedToWindow();
        }
    }

    public void onDetachedFromWindow() {
        if (mLifeCycleListener != null) {
            mLifeCycleListener.onDetachedFromWindow();
        }
    }

    /** Whether the holder's view is attached and shown on screen. */
    public boolean isViewHolderVisible() {
        return itemView.isAttachedToWindow() && itemView.isShown();
    }

    /** The container of the list became visible while this holder is shown. */
    public void onContainerVisible() {
    }
}
