/*
 * Bounded list that keeps only the newest mLimit elements and drops from the head when an offer
 * overflows it. Every public access holds the instance monitor, and reads by index return null
 * instead of throwing when the index is out of range.
 */
package com.selberix.aclog;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * 固定大小的消息队列，队列溢出时，会丢弃队头的消息
 */
public final class FixedSizeQueue<E> {

  private List<E> mData = new LinkedList<E>();
  private int mLimit;

  public FixedSizeQueue(int fixedSize) {
    mLimit = fixedSize;
    // A size of 0 or less throws, so every instance has a limit of at least 1.
    if (fixedSize <= 0) {
      throw new IllegalArgumentException();
    }
  }

  public synchronized void offer(E e) {
    mData.add(e);
    // For example, with limit 3 and contents [a,b,c], offer(d) leaves [b,c,d].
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
    final List<E> data = mData;
    if (data != null && location >= 0 && location < data.size()) {
      return mData.get(location);
    }
    return null;
  }

  public synchronized E peek() {
    if (mData.size() > 0) {
      return get(0);
    }
    return null;
  }

  public synchronized int size() {
    return mData.size();
  }

  /**
   * Returns the newest element first, so [a,b,c] gives [c,b]. Returns a list of one for a single
   * element and an empty list for an empty queue.
   */
  public synchronized List<E> getLastTwoElement() {
    List<E> res = new ArrayList<E>(2);
    int size = mData.size();
    if (size >= 2) {
      res.add(get(size -1));
      res.add(get(size -2));
    } else if (size == 1) {
      res.add(get(size -1));
    }
    return res;
  }
}
