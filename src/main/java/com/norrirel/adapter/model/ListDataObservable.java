/*
 * Broadcasts list-model changes to the ListDataObserver instances kept by the
 * android.database.Observable base. Each notify method walks the observer list from the last
 * registered to the first, holding the lock on that list. A changed flag can be set and read from
 * any thread; the shown code only stores and returns it.
 */
package com.norrirel.adapter.model;

import android.database.Observable;

/**
 * Sends list changes to the registered observers, last registered first. The changed flag tells
 * the model whether its edits are reported.
 */
public class ListDataObservable extends Observable<ListDataObserver> {

    /**
     * Volatile, so a value set on one thread is seen by readers on others without locking.
     */
    private volatile boolean mChanged;

    public boolean hasChanged() {
        return mChanged;
    }

    public void setChanged(boolean changed) {
        mChanged = changed;
    }

    public boolean hasObservers() {
        // Locks the same list that registration in the Observable base guards.
        synchronized (mObservers) {
            return !mObservers.isEmpty();
        }
    }

    public void notifyChanged() {
        synchronized (mObservers) {
            for (int i = mObservers.size() - 1; i >= 0; i--) {
                mObservers.get(i).onChanged();
            }
        }
    }

    public void notifyItemRangeChanged(int positionStart, int itemCount) {
        synchronized (mObservers) {
            for (int i = mObservers.size() - 1; i >= 0; i--) {
                mObservers.get(i).onItemRangeChanged(positionStart, itemCount);
            }
        }
    }

    public void notifyItemRangeChanged(int positionStart, int itemCount, Object payload) {
        synchronized (mObservers) {
            for (int i = mObservers.size() - 1; i >= 0; i--) {
                mObservers.get(i).onItemRangeChanged(positionStart, itemCount, payload);
            }
        }
    }

    public void notifyItemRangeInserted(int positionStart, int itemCount) {
        synchronized (mObservers) {
            for (int i = mObservers.size() - 1; i >= 0; i--) {
                mObservers.get(i).onItemRangeInserted(positionStart, itemCount);
            }
        }
    }

    public void notifyItemRangeRemoved(int positionStart, int itemCount) {
        synchronized (mObservers) {
            for (int i = mObservers.size() - 1; i >= 0; i--) {
                mObservers.get(i).onItemRangeRemoved(positionStart, itemCount);
            }
        }
    }

    public void notifyItemMoved(int fromPosition, int toPosition) {
        synchronized (mObservers) {
            for (int i = mObservers.size() - 1; i >= 0; i--) {
                // A move always reports exactly one item.
                mObservers.get(i).onItemRangeMoved(fromPosition, toPosition, 1);
            }
        }
    }
}
