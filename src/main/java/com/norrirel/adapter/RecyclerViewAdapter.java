/*
 * Shows a list model in a RecyclerView, with header views before the model items and footer views
 * after them, so adapter position = header count + model index. The model observer shifts each
 * model change by the header count before passing it on. View types keep headers, footers and
 * model items apart, and onCreateViewHolder maps a type back to its header or footer view, or to
 * the factory. Attached holders are tracked so that, when a given container becomes visible, each
 * holder on screen gets onContainerVisible.
 */
package com.norrirel.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norrirel.adapter.model.IListModel;
import com.norrirel.adapter.model.ListDataObserver;
import com.norrirel.adapter.model.TypeItem;
import com.norrirel.adapter.viewholder.ItemViewHolder;
import com.norrirel.adapter.viewholder.ItemViewHolderFactory;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Shows a list model through the holders its factory creates, between any header and footer views. Changes of
 * the model are passed on to the RecyclerView; when a visibility container is given, the holders
 * on screen are told when it shows.
 */
public class RecyclerViewAdapter<D> extends RecyclerView.Adapter<ItemViewHolder>
        implements VisibilityContainer.OnVisibilityChangedListener {

    /**
     * Header types count up from this value, one per added header, and are not reused after a
     * header is removed.
     */
    private static final int HEADER_TYPE_BASE = Integer.MIN_VALUE / 2;
    /**
     * A footer's type is this base plus its index, so footer 0 has this value and footer 2 has
     * this value plus 2.
     */
    private static final int FOOTER_TYPE_BASE = HEADER_TYPE_BASE / 2;

    private final Context mContext;
    private final IListModel<D> mModel;
    private final ItemViewHolderFactory<D> mFactory;
    private final List<View> mHeaders = new ArrayList<>();
    /**
     * Runs parallel to mHeaders: it holds the view type of the header at the same index.
     */
    private final List<Integer> mHeaderTypes = new ArrayList<>();
    private int mNextHeaderType = HEADER_TYPE_BASE;
    private final List<View> mFooters = new ArrayList<>();
    /**
     * Holders now attached to the window, in attach order, kept up to date by the attach and
     * detach callbacks below.
     */
    private final Set<ItemViewHolder> mAttached = new LinkedHashSet<>();

    private final ListDataObserver mObserver = new ListDataObserver() {
        @Override
        public void onChanged() {
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            // Model positions become adapter positions by adding the header count; for example,
            // model index 3 with 2 headers becomes adapter position 5.
            notifyItemRangeChanged(positionStart + mHeaders.size(), itemCount);
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            notifyItemRangeChanged(positionStart + mHeaders.size(), itemCount, payload);
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            notifyItemRangeInserted(positionStart + mHeaders.size(), itemCount);
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            notifyItemRangeRemoved(positionStart + mHeaders.size(), itemCount);
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            // RecyclerView is told of a single-item move; the observable in this package always
            // reports itemCount 1 for a move.
            notifyItemMoved(fromPosition + mHeaders.size(), toPosition + mHeaders.size());
        }
    };

    /** A factory with no view types yet. */
    public RecyclerViewAdapter(Context context, IListModel<D> model) {
        this(context, model, new ItemViewHolderFactory<>());
    }

    public RecyclerViewAdapter(Context context, IListModel<D> model, ItemViewHolderFactory<D> factory) {
        this(context, model, factory, null);
    }

    /** One view type: every item is shown by a holder of the class, inflated from the layout. */
    public RecyclerViewAdapter(Context context, IListModel<D> model, int layoutId,
                               Class<? extends ItemViewHolder> itemViewHolderClass) {
        this(context, model, layoutId, itemViewHolderClass, null);
    }

    /** As above; each holder gets the listener. */
    public RecyclerViewAdapter(Context context, IListModel<D> model, int layoutId,
                               Class<? extends ItemViewHolder> itemViewHolderClass, Object listener) {
        this(context, model, singleType(layoutId, itemViewHolderClass, listener));
    }

    private static <D> ItemViewHolderFactory<D> singleType(int layoutId, Class<? extends ItemViewHolder> clazz,
                                                          Object listener) {
        ItemViewHolderFactory<D> factory = new ItemViewHolderFactory<>();
        factory.add(0, layoutId, clazz, listener);
        return factory;
    }

    public RecyclerViewAdapter(Context context, IListModel<D> model, ItemViewHolderFactory<D> factory,
                               VisibilityContainer container) {
        mContext = context;
        mModel = model;
        mFactory = factory;
        // Registering here is what makes later model edits reach the RecyclerView through
        // mObserver.
        mModel.registerObserver(mObserver);
        if (container != null) {
            // Holders hear of container visibility only when a container is given.
            container.registerOnVisibilityChangedListener(this);
        }
    }

    public Context getContext() {
        return mContext;
    }

    public IListModel<D> getModel() {
        return mModel;
    }

    public D getItem(int position) {
        return mModel.getItem(position);
    }

    /** The number of model items, without the headers. */
    public int getCount() {
        return mModel.getCount();
    }

    @Override
    public int getItemCount() {
        // For example, 1 header, 5 items and 2 footers give 8 rows.
        return mHeaders.size() + mModel.getCount() + mFooters.size();
    }

    public void addHeader(View header) {
        if (header != null && !mHeaders.contains(header)) {
            mHeaders.add(header);
            // Each header gets a type of its own, so one header's holder is never reused to show
            // another header.
            mHeaderTypes.add(mNextHeaderType++);
            // The new header is the last one, at the position just before the first model item.
            notifyItemInserted(mHeaders.size() - 1);
        }
    }

    public void addFooter(View footer) {
        if (footer != null && !mFooters.contains(footer)) {
            mFooters.add(footer);
            // The new footer is always the final row.
            notifyItemInserted(getItemCount() - 1);
        }
    }

    public void removeHeader(View header) {
        int index = mHeaders.indexOf(header);
        if (index >= 0) {
            mHeaders.remove(index);
            // The type list shrinks in step, so mHeaders and mHeaderTypes keep matching indexes.
            mHeaderTypes.remove(index);
            notifyItemRemoved(index);
        }
    }

    /** Rebinds the model item at the position. */
    public void notifyRecyclerViewItemChanged(int position) {
        notifyItemChanged(position + mHeaders.size());
    }

    @Override
    public int getItemViewType(int position) {
        if (position < mHeaders.size()) {
            return mHeaderTypes.get(position);
        }
        // Zero or more means the position lies past the model items; for example, 2 headers, 5
        // items and position 8 give footer index 1.
        int footer = position - mHeaders.size() - mModel.getCount();
        if (footer >= 0) {
            return FOOTER_TYPE_BASE + footer;
        }
        // A model item gets its type from the factory's converter, which is given the model index,
        // not the adapter position.
        return mFactory.getViewTypeConverter().convert(mModel, position - mHeaders.size());
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // A header is found by its type; a footer by its offset from FOOTER_TYPE_BASE; any other
        // type goes to the factory.
        int header = mHeaderTypes.indexOf(viewType);
        if (header >= 0) {
            return new ItemViewHolder(mHeaders.get(header));
        }
        if (viewType >= FOOTER_TYPE_BASE && viewType < FOOTER_TYPE_BASE + mFooters.size()) {
            return new ItemViewHolder(mFooters.get(viewType - FOOTER_TYPE_BASE));
        }
        return mFactory.create(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        // Header and footer views are shown as given and are never bound.
        if (position < mHeaders.size()) {
            return;
        }
        int index = position - mHeaders.size();
        if (index >= mModel.getCount()) {
            return;
        }
        // A typed item (TypeEntry) carries the data its holder binds.
        Object item = mModel.getItem(index);
        // A typed item passes its entry to the holder; any other item passes itself.
        holder.bind(mModel, index, item instanceof TypeItem ? ((TypeItem) item).getEntry() : item);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull ItemViewHolder holder) {
        mAttached.add(holder);
        holder.onAttachedToWindow();
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull ItemViewHolder holder) {
        mAttached.remove(holder);
        holder.onDetachedFromWindow();
    }

    @Override
    public void onContainerVisibilityChanged(VisibilityContainer container) {
        // Only a change to visible is passed on; hiding the container tells the holders nothing.
        if (!container.isContainerVisible()) {
            return;
        }
        // Iterates over a copy, so a holder that attaches or detaches during its callback does not
        // disturb the loop.
        for (ItemViewHolder holder : new ArrayList<>(mAttached)) {
            holder.onContainerVisible();
        }
    }
}
