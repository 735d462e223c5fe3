/*
 * Holds a bounded list that drops its oldest element whenever an offer exceeds the limit. Every
 * public access is synchronized on the instance. Out-of-range indexes give null from element and
 * are ignored by remove.
 */
package com.vellatia.commonlibrary.stat.aclog;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * 默认实现为线程安全的队列，超出容量时丢弃最早的元素
 * 
 * @param <E> 元素类型
 */
public final class FixedSizeQueue<E> {
    private List<E> mData;
    private int mLimit;

    public FixedSizeQueue(int fixedSize) {
        mData = new LinkedList<E>();
        mLimit = fixedSize;
        // A non-positive size is rejected, because offer would otherwise empty the list on every
        // call.
        if (fixedSize <= 0) {
            throw new IllegalArgumentException();
        }
    }

    public synchronized void offer(E e) {
        mData.add(e);
        // With a limit of 5, a sixth add raises the size to 6 and removes index 0, the oldest
        // element.
        while (mData.size() > mLimit) {
            mData.remove(0);
        }
    }

    public synchronized E element(int location) {
        return get(location);
    }

    synchronized void remove(int location) {
        if (mData != null && location >= 0 && location < mData.size()) {
            mData.remove(location);
        }
    }

    private E get(int location) {
        if (mData != null && location >= 0 && location < mData.size()) {
            return mData.get(location);
        } else {
            return null;
        }

    }

    /**
     * Returns the oldest element, at index 0, and not the newest.
     */
    public synchronized E peek() {
        if (mData.size() > 0) {
            return get(0);
        } else {
            return null;
        }
    }

    public synchronized int size() {
        return mData.size();
    }

    public synchronized List<E> getLastTwoElement() {
        List<E> result = new ArrayList<E>(2);
        int size = mData.size();
        if (size >= 2) {
            result.add(get(size - 1));
            result.add(get(size - 2));
        } else if (size == 1) {
            result.add(get(size - 1));
        }
        return result;

    }
}
