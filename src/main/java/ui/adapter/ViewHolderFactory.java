package ui.adapter;

import android.view.ViewGroup;

public interface ViewHolderFactory<VH extends ViewProvider> {

    /**
     * Receives the view type being created, so one factory may serve several types.
     */
    VH createViewHolder(ViewGroup parent, int viewType);

}
