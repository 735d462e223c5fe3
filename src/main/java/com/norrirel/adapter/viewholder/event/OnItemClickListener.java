/*
 * Receives a click on a list item, given the clicked view, the list model, the position and the
 * item data.
 */
package com.norrirel.adapter.viewholder.event;

import android.view.View;

import com.norrirel.adapter.model.IListModel;

public interface OnItemClickListener<D> {
    public abstract void onItemClicked(View page, IListModel list, int position, D data);
}
