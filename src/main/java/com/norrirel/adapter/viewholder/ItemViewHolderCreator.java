/*
 * Builds ItemViewHolder instances by reflection for one holder class and one layout. It inflates
 * the layout against the parent without attaching it and passes the view to the class's public
 * constructor that takes a View. It then hands the new holder the stored listener and lifecycle
 * listener, either of which may be null. The viewType argument is not used.
 */
package com.norrirel.adapter.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norrirel.adapter.viewholder.event.ViewHolderLifeCycleListener;

import java.lang.reflect.Constructor;

public class ItemViewHolderCreator<LISTENER, LIFECYCLE extends ViewHolderLifeCycleListener> implements ViewHolderCreator<ItemViewHolder> {
    private Class<? extends ItemViewHolder> mItemViewHolderClazz;
    private int mItemViewHolderLayoutId;
    private Object mViewHolderListener;
    private LIFECYCLE mLifeCycleListener;

    public ItemViewHolderCreator(int itemViewHolderLayoutId, Class<? extends ItemViewHolder> itemViewHolderClazz) {
        this(itemViewHolderLayoutId, itemViewHolderClazz, null);
    }

    public ItemViewHolderCreator(int itemViewHolderLayoutId, Class<? extends ItemViewHolder> itemViewHolderClazz, LISTENER viewHolderListener) {
        this(itemViewHolderLayoutId, itemViewHolderClazz, viewHolderListener, null);
    }

    public ItemViewHolderCreator(int itemViewHolderLayoutId, Class<? extends ItemViewHolder> itemViewHolderClazz, LISTENER viewHolderListener, LIFECYCLE lifeCycleListener) {
        mItemViewHolderLayoutId = itemViewHolderLayoutId;
        mItemViewHolderClazz = itemViewHolderClazz;
        mViewHolderListener = viewHolderListener;
        mLifeCycleListener = lifeCycleListener;
    }

    @Override
    public ItemViewHolder create(ViewGroup parent, int viewType) {
        try {
            // getConstructor finds only public constructors, so the holder class needs a public
            // (View) constructor. A nested holder class must be static, since an inner class's
            // constructor also takes its enclosing instance.
            Constructor<? extends ItemViewHolder> constructor = mItemViewHolderClazz.getConstructor(View.class);
            // With attachToRoot false, the parent supplies layout params but does not receive the
            // view.
            ItemViewHolder itemViewHolder = constructor.newInstance(LayoutInflater.from(parent.getContext()).inflate(mItemViewHolderLayoutId, parent, false));
            itemViewHolder.setListener(mViewHolderListener);
            itemViewHolder.setLifeCycleListener(mLifeCycleListener);
            return itemViewHolder;
        } catch (Exception e) {
            // Any reflective failure, including an exception thrown inside the holder's
            // constructor, is rethrown unchecked with the original as its cause.
            throw new RuntimeException(e);
        }
    }
}
