/*
 * Callback that receives one found view of generic type V.
 */
package com.norrirel.adapter.viewholder.event;

public interface IFoundViewCallback<V> {

    public abstract void onFoundView(V view);

}
