/*
 * Like item binding, but each call also receives the list model and the item's position in it.
 */
package com.norrirel.adapter.viewholder.event;

import com.norrirel.adapter.model.IListModel;

public interface IListItemViewBinder<D, L> {

    public abstract void onBindListItemData(IListModel list, int position, D data);

    public abstract void onBindListItemEvent(IListModel list, int position, D data, L handler);

}
