/*
 * Binds one data item to a view: its content, and separately a listener of type L.
 */
package com.norrirel.adapter.viewholder.event;

public interface IItemViewBinder<D, L> {

    public abstract void onBindItemData(D data);

    public abstract void onBindItemEvent(D data, L listener);
}
