/*
 * Builds list item holders by view type: a resolver picks an integer type for each position of an
 * ItemAdapter, and a factory registered under that type creates the holder. The converter set in
 * the constructor feeds the resolver's answer to the base ItemViewHolderFactory. create then looks
 * up the factory for that type and notifies an optional listener. Register factories with
 * addItemType, addItemTypeWithListener or putFactory before any holder is created.
 */
package ui.adapter;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import com.norrirel.adapter.viewholder.ItemViewHolder;
import com.norrirel.adapter.viewholder.ItemViewHolderFactory;

import adapter.ItemAdapter;

/**
 * Maps view type ids to holder factories. The resolver decides which type each position uses.
 * It is the ItemViewHolderFactory that a RecyclerViewAdapter over an ItemAdapter takes: the view
 * type of a position and the holder of a type both come from here.
 */
public class MultiTypeAdapter<D> extends ItemViewHolderFactory<D> {

    /**
     * Read by the converter lambda on every call, so replacing this field later changes how every
     * position is typed.
     */
    public ItemTypeResolver<D> typeResolver;
    /**
     * Keyed by view type; putting a second factory under the same type replaces the first.
     */
    public SparseArray<ViewHolderFactory<? extends ItemViewHolder>> factories;
    public OnItemCreatedListener itemListener;

    public MultiTypeAdapter() {
        this(null);
    }

    /**
     * A null resolver falls back to DefaultItemTypeResolver, which maps every position to type 0.
     */
    public MultiTypeAdapter(ItemTypeResolver<D> typeResolver) {
        this.typeResolver = typeResolver;
        if (typeResolver == null){
            this.typeResolver = new DefaultItemTypeResolver<>();
        }
        factories = new SparseArray<>();
        // The lambda dereferences this.typeResolver at call time instead of capturing the
        // constructor argument, so a later reassignment is honored.
        mViewTypeConverter = (model, position) -> this.typeResolver.getItemType((ItemAdapter<D>) model, position);
    }

    @Override
    public ItemViewHolder create(ViewGroup parent, int viewType) {
        return onCreateViewHolder(parent, viewType);
    }

    /**
     * Returns this for chaining; the holder class is built by reflection from the inflated layout.
     */
    public MultiTypeAdapter addItemType(int viewType, @LayoutRes int layoutRes, Class<? extends ItemViewHolder> itemViewClass) {
        return putFactory(viewType, new ReflectViewHolderFactory<>(layoutRes, itemViewClass));
    }

    public <L> MultiTypeAdapter addItemTypeWithListener(int viewType, @LayoutRes int layoutRes, Class<? extends ItemViewHolder> itemViewClass, L listener) {
        return putFactory(viewType, new ReflectViewHolderFactory<>(layoutRes, itemViewClass, listener));
    }

    /**
     * Returns this so registrations can be chained.
     */
    public MultiTypeAdapter putFactory(int viewType, ViewHolderFactory<? extends ItemViewHolder> factory) {
        factories.put(viewType, factory);
        return this;
    }

    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // An unregistered type makes get return null and this line throws NullPointerException.
        // With the default resolver every position is type 0, so a factory under 0 is required.
        ItemViewHolder itemViewHolder = factories.get(viewType).createViewHolder(parent, viewType);
        if (itemListener != null) {
            itemListener.onItemCreated(viewType, itemViewHolder);
        }
        return itemViewHolder;
    }

    public ItemTypeResolver<D> getTypeResolver() {
        return typeResolver;
    }

    public interface ItemTypeResolver<T> {
        int getItemType(ItemAdapter<T> itemAdapter, int position);
    }

    public interface OnItemCreatedListener {
        void onItemCreated(int viewType, ItemViewHolder viewHolder);
    }

    public static class DefaultItemTypeResolver<D> implements ItemTypeResolver<D> {

        @Override
        public int getItemType(ItemAdapter<D> itemAdapter, int position) {
            // Single-type lists need no resolver: every position maps to type 0.
            return 0;
        }
    }
}
