/*
 * Callbacks for a view holder's data binding and for its attachment to and detachment from the
 * window.
 */
package com.norrirel.adapter.viewholder.event;

public interface ViewHolderLifeCycleListener<Data> {

    public void onBindItemData(Data data);

    public void onAttachedToWindow();

    public void onDetachedFromWindow();

}
