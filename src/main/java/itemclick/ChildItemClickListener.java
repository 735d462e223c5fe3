package itemclick;

import android.view.View;

import adapter.ItemAdapter;

/**
 * Click on a view inside a list item: the view, the list's data, the item's position and data.
 * Joined here: listener., adapterlistener., itemlistener., clicklistener.ChildItemClickListener.
 */
public interface ChildItemClickListener<D> {

    @SuppressWarnings("rawtypes")
    void onItemClick(View view, ItemAdapter adapter, int position, D data);
}
