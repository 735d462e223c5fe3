/*
 * Receives a long click on a list item with its view, list, position and data, and returns a
 * boolean to its caller.
 */
package com.norrirel.adapter.viewholder.event;

import android.view.View;

import com.norrirel.adapter.model.IListModel;

public interface OnItemLongClickListener<D> {
    public abstract boolean onItemLongClicked(View page, IListModel list, int position, D data);
}
