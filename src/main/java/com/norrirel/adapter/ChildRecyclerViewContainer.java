package com.norrirel.adapter;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A holder that carries a RecyclerView of its own, and tells that list when it shows.
 */
public interface ChildRecyclerViewContainer extends VisibilityContainer {
    RecyclerView getChildRecyclerView();
}
