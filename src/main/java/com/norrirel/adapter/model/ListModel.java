/*
 * Keeps a list of items and, after each edit, tells registered ListDataObservers what changed
 * through a shared ListDataObservable, either as a precise insert, remove, move or range change,
 * or as a whole-list change. Edit methods notify only while the observable's changed flag is set.
 * The constructor sets it, so edits notify by default, and setChanged(false) silences them. The
 * public notify methods and setDataSource forward whatever the flag says. setDataList copies the
 * given items into the model's own list, while setDataSource keeps the caller's list itself.
 */
package com.norrirel.adapter.model;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ListModel<D> implements IListModel<D> {
    /**
     * Only the edits in clear, add, insert, remove and move take this lock; setDataList,
     * setDataSource, setItem and the read methods do not.
     */
    private final Object mLock = new Object();
    private List<D> mDataList = null;
    @Deprecated
    private boolean mHasNext = false;
    private ListDataObservable mObservable = new ListDataObservable();

    public ListModel(List<? extends D> list) {
        // Setting the flag first makes the initial fill notify and leaves notifications on for
        // later edits.
        mObservable.setChanged(true);
        setDataList(list);
    }

    public ListModel() {
        this(new ArrayList<D>());
    }


    public List<D> getDataList() {
        return mDataList;
    }

    @SuppressWarnings("unchecked")
    public void setDataList(Collection<? extends D> dataList) {
        // Only the first call, from the constructor, finds the list null; later calls refill the
        // same list object, so a list obtained from getDataList still reflects the new contents.
        if (mDataList == null) {
            mDataList = new ArrayList<>();
        }
        mDataList.clear();
        // Null or empty input leaves the list empty instead of failing.
        if (dataList != null && !dataList.isEmpty()) {
            mDataList.addAll(dataList);
        }

        if (mObservable.hasChanged()) {
            mObservable.notifyChanged();
        }
    }

    /**
     * 以传入的参数为数据源
     *
     * @param data 数据源
     */
    public void setDataSource(List<D> data) {
        // A null argument gives a fresh empty list, so later edits never act on null. This
        // notification ignores the changed flag.
        if (data != null) {
            mDataList = data;
        } else {
            mDataList = new ArrayList<D>();
        }
        mObservable.notifyChanged();
    }

    @Override
    public boolean isEmpty() {
        return getDataList() == null || getDataList().isEmpty();
    }

    @Deprecated
    public void setHasNext(boolean hasNext) {
        this.mHasNext = hasNext;
    }

    @Deprecated
    public boolean hasNext() {
        return this.mHasNext;
    }

    @Override
    public void clear() {
        synchronized (mLock) {
            mDataList.clear();
        }
        if (mObservable.hasChanged()) {
            mObservable.notifyChanged();
        }
    }

    @Override
    public void addItem(D item) {
        // Null items are dropped silently, with no notification.
        if (item == null) return;

        synchronized (mLock) {
            mDataList.add(item);
        }
        if (mObservable.hasChanged()) {
            // The new item is last, so the start is the new count minus one. For example, going
            // from 4 items to 5 reports an insert at 4 of 1 item.
            mObservable.notifyItemRangeInserted(getCount() - 1, 1);
        }
    }

    @Override
    public void addAll(Collection<? extends D> data) {
        if (data == null || data.size() == 0) {
            return;
        }
        synchronized (mLock) {
            mDataList.addAll(data);
        }
        int count = data.size();
        if (mObservable.hasChanged()) {
            // The added block ends the list. Adding 2 items to 3 gives a count of 5, so it reports
            // start 5 - 2 = 3 with count 2.
            mObservable.notifyItemRangeInserted(getCount() - count, count);
        }
    }

    @Override
    public void insertItem(int index, D item) {
        if (item == null) return;

        synchronized (mLock) {
            // By the List contract, index may equal the size to append; below 0 or above the size
            // it throws before any notification.
            mDataList.add(index, item);
        }
        if (mObservable.hasChanged()) {
            mObservable.notifyItemRangeInserted(index, 1);
        }
    }

    @Override
    public void insertAll(Collection<? extends D> data, int position) {
        if (data == null || data.size() == 0) {
            return;
        }
        synchronized (mLock) {
            mDataList.addAll(position, data);
        }

        int count = data.size();
        if (mObservable.hasChanged()) {
            mObservable.notifyItemRangeInserted(position, count);
        }
    }

    @Override
    public void setItem(int position, D data) {
        if (mDataList == null) {
            mDataList = new ArrayList<>();
        }
        // set needs a position in [0, size) and accepts null. A replacement is reported as a
        // whole-list change, not a single-item change.
        mDataList.set(position, data);
        if (mObservable.hasChanged()) {
            mObservable.notifyChanged();
        }
    }

    @Override
    public void updateItem(int position) {
        // No data changes here. It only reports that the item at position changed, after the
        // caller has edited that item in place.
        if (mObservable.hasChanged()) {
            mObservable.notifyItemRangeChanged(position, 1);
        }
    }

    @SuppressWarnings("all")
    @Override
    public boolean remove(D data) {
        // The position must be read before removal. indexOf finds the first equal item, which is
        // the same one remove(Object) takes.
        int position = mDataList.indexOf(data);
        synchronized (mLock) {
            if (mDataList.remove(data)) {
                if (mObservable.hasChanged()) {
                    mObservable.notifyItemRangeRemoved(position, 1);
                }
                return true;
            }
            return false;
        }
    }

    @Override
    public D remove(int i) {
        D removeItem = null;
        synchronized (mLock) {
            // An out-of-range index throws here, so no removal is reported.
            removeItem = mDataList.remove(i);
        }
        if (mObservable.hasChanged()) {
            mObservable.notifyItemRangeRemoved(i, 1);
        }
        return removeItem;
    }

    @Override
    public void move(int fromPosition, int toPosition) {
        if (fromPosition == toPosition) {
            return;
        }
        // A position at or past the size ends the call quietly, with no change and no
        // notification.
        if (mDataList == null
                || fromPosition >= mDataList.size()
                || toPosition >= mDataList.size()) {
            return;
        }
        synchronized (mLock) {
            D move = mDataList.remove(fromPosition);
            // After the remove, the items past fromPosition shift down by one. For example, moving
            // 1 to 3 in [a,b,c,d] gives [a,c,d,b]. The notification reports the target,
            // 3.
            mDataList.add(toPosition, move);
        }

        if (mObservable.hasChanged()) {
            mObservable.notifyItemMoved(fromPosition, toPosition);
        }
    }

    @Override
    public int getCount() {
        return mDataList == null ? 0 : mDataList.size();
    }

    @Override
    public D getItem(int index) {
        // Out-of-range indexes give null rather than throwing, so null can mean either absent or a
        // stored null item.
        if (index >= getCount() || index < 0) {
            return null;
        }
        return mDataList.get(index);
    }

    @Override
    public void registerObserver(ListDataObserver observer) {
        mObservable.registerObserver(observer);
    }

    @Override
    public void unregisterObserver(ListDataObserver observer) {
        mObservable.unregisterObserver(observer);
    }

    @Override
    public void unregisterAll() {
        mObservable.unregisterAll();
    }

    public boolean hasChanged() {
        return mObservable.hasChanged();
    }

    public void setChanged(boolean hasChange) {
        // false makes every edit method skip notifying; the notify methods below still forward.
        mObservable.setChanged(hasChange);
    }

    public boolean hasObservers() {
        return mObservable.hasObservers();
    }

    /**
     * These forwarders skip the changed flag, so callers can report edits made directly on the
     * list from getDataList.
     */
    public void notifyChanged() {
        mObservable.notifyChanged();
    }

    public void notifyItemRangeChanged(int positionStart, int itemCount) {
        mObservable.notifyItemRangeChanged(positionStart, itemCount);
    }

    public void notifyItemRangeChanged(int positionStart, int itemCount, Object payload) {
        mObservable.notifyItemRangeChanged(positionStart, itemCount, payload);
    }

    public void notifyItemRangeInserted(int positionStart, int itemCount) {
        mObservable.notifyItemRangeInserted(positionStart, itemCount);
    }

    public void notifyItemRangeRemoved(int positionStart, int itemCount) {
        mObservable.notifyItemRangeRemoved(positionStart, itemCount);
    }

    public void notifyItemMoved(int fromPosition, int toPosition) {
        mObservable.notifyItemMoved(fromPosition, toPosition);
    }

}
