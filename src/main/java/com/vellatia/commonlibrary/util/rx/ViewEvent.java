package com.vellatia.commonlibrary.util.rx;

import android.view.View;

/**
 * A {@code ViewEvent} is a container for an event from a view.
 *
 * @param <T> Type of view.
 */
public abstract class ViewEvent<T extends View> {
    private final T mView;

    protected ViewEvent(T view) {
        mView = view;
    }

    /**
     * The view that emitted this event.
     */
    public T getView() {
        return mView;
    }
}
