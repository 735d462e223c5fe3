package com.r2.diablo.sdk.tracker.listener;

import java.util.LinkedList;
import java.util.List;

/**
 * 固定大小先进先出队列
 */
final class FixedSizeQueue<E> {

    /**
     * Insertion order is kept, so index 0 is always the oldest element and the last index the
     * newest.
     */
    private List<E> mData = new LinkedList<>();
    private int mLimit;

    /**
     * 构造函数
     *
     * @param fixedSize 队列固定大小
     */
    public FixedSizeQueue(int fixedSize) {
        mLimit = fixedSize;
        // Sizes of zero or below are rejected, so every queue can hold at least one element.
        if (fixedSize <= 0) throw new IllegalArgumentException();
    }

    /**
     * 作为stack时,代表压栈
     * 作为queue时,代表入队
     *
     * @param e 元素
     */
    public synchronized void offer(E e) {
        // Null elements are never stored, so a null from element or peek only means out of range
        // or empty.
        if (mData == null || e == null) {
            return;
        }
        mData.add(e);
        // Each offer adds one element, so this drops at most the oldest one. With a limit of 3,
        // [a,b,c] plus d becomes [b,c,d].
        while (mData.size() > mLimit) {
            mData.remove(0);
        }
    }

    /**
     * @param location 位置
     * @return 指定位置元素,0位置元素为队首元素，size() - 1 元素为队尾元素
     */
    public synchronized E element(int location) {
        return get(location);
    }

    /**
     * @param e 元素
     * @return 是否包含指定元素，包含==true, 否则==false
     */
    public synchronized boolean contains(E e) {
        if (mData == null || e == null) {
            return false;
        }
        return mData.contains(e);
    }

    /**
     * @param location 位置
     */
    synchronized void remove(int location) {
        if (mData == null || location < 0 || location >= mData.size()) {
            return;
        }
        mData.remove(location);
    }

    /**
     * @param e 元素
     */
    public synchronized void remove(E e) {
        if (mData == null || e == null) {
            return;
        }
        mData.remove(e);
    }

    /**
     * @param location 位置
     * @return 获取第几为元素，0为队首元素, size() - 1为队尾元素
     */
    private E get(int location) {
        // Out-of-range positions return null instead of throwing.
        if (mData == null || location < 0 || location >= mData.size()) {
            return null;
        }
        return mData.get(location);
    }

    /**
     * 作为stack时,代表 栈顶元素
     * 作为queue 时,代表 队首元素
     *
     * @return queue 队首元素;不会导致出队;如果队列为空，返回 null
     */
    public synchronized E peek() {
        if (mData == null || mData.size() <= 0) {
            return null;
        }
        return get(0);
    }

    public synchronized int size() {
        return mData.size();
    }

    /**
     * 清理datas
     */
    public synchronized void clear() {
        if (null != mData) {
            mData.clear();
        }
    }
}
