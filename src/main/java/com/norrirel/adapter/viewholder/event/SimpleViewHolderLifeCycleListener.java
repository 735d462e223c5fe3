/*
 * No-op implementation of the view holder lifecycle callbacks, so a subclass can override only the
 * ones it needs.
 */
package com.norrirel.adapter.viewholder.event;

public class SimpleViewHolderLifeCycleListener<Data> implements ViewHolderLifeCycleListener<Data> {

    @Override
    public void onBindItemData(Data data) {
        
    }

    @Override
    public void onAttachedToWindow() {
        
    }

    @Override
    public void onDetachedFromWindow() {
        
    }

}
