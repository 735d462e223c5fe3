/*
 * Creates an ItemViewHolder by inflating a layout into the parent and passing the root view to the
 * holder class's public View constructor found by reflection. The stored listener and lifecycle
 * listener are then attached to each new holder, even when they are null.
 */
package ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import com.norrirel.adapter.viewholder.ItemViewHolder;

import java.lang.reflect.Constructor;

import com.norrirel.adapter.viewholder.event.ViewHolderLifeCycleListener;

public class ReflectViewHolderFactory<LISTENER, LIFECYCLE extends ViewHolderLifeCycleListener> implements ViewHolderFactory<ItemViewHolder> {

    @LayoutRes
    public int layoutRes;
    public Class<? extends ItemViewHolder> itemViewClass;
    public LIFECYCLE lifeCycleListener;
    public Object listener;

    public ReflectViewHolderFactory(@LayoutRes int layoutRes, Class<? extends ItemViewHolder> itemViewClass) {
        this(layoutRes, itemViewClass, null);
    }


    @Override
    public ItemViewHolder createViewHolder(ViewGroup parent, int viewType) {
        try {
            // Needs a public constructor taking exactly one View; any other signature throws
            // NoSuchMethodException.
            Constructor<? extends ItemViewHolder> consc = this.itemViewClass.getConstructor(View.class);
            // attachToRoot is false, so the parent's layout params apply but the view is not
            // added; the caller attaches it.
            ItemViewHolder viewHolder = consc.newInstance(LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false));
            viewHolder.setListener(listener);
            viewHolder.setLifeCycleListener(lifeCycleListener);
            return viewHolder;
        } catch (Exception e) {
            // Reflection failures and exceptions thrown by the holder's constructor all surface as
            // an unchecked RuntimeException wrapping the cause.
            throw new RuntimeException(e);
        }
    }

    /**
     * Leaves the lifecycle listener null.
     */
    public ReflectViewHolderFactory(@LayoutRes int layoutRes, Class<? extends ItemViewHolder> itemViewClass, LISTENER listener) {
        this(layoutRes, itemViewClass, listener,null);
    }


    public ReflectViewHolderFactory(@LayoutRes int layoutRes, Class<? extends ItemViewHolder> itemViewClass, LISTENER listener, LIFECYCLE lifeCycleListener) {
        this.layoutRes = layoutRes;
        this.itemViewClass = itemViewClass;
        this.listener = listener;
        this.lifeCycleListener = lifeCycleListener;
    }
}
