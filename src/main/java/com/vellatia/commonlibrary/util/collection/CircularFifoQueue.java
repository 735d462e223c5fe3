/*
 * A bounded first-in first-out queue backed by an ArrayDeque. When the queue is full, offer evicts
 * the oldest element first, so size never exceeds maxElements. Poll, peek and iteration delegate
 * straight to the deque in insertion order.
 */
package com.vellatia.commonlibrary.util.collection;

import java.util.AbstractQueue;
import java.util.ArrayDeque;
import java.util.Iterator;

/**
 * 先进先出的定长队列：已满时加入新元素，会先移除最早加入的元素。不接受 null。
 */
public class CircularFifoQueue<E> extends AbstractQueue<E> implements BoundedCollection<E> {

    private final ArrayDeque<E> elements;
    private final int maxElements;

    public CircularFifoQueue(int size) {
        // A capacity of zero would make isFull true on an empty queue, and offer would still grow
        // it past the limit.
        if (size <= 0) {
            throw new IllegalArgumentException("The size must be greater than 0");
        }
        maxElements = size;
        elements = new ArrayDeque<>(size);
    }

    @Override
    public boolean offer(E e) {
        if (e == null) {
            throw new NullPointerException("Attempted to add null object to queue");
        }
        // With maxSize 3 holding a, b and c, offering d first polls a, leaving b, c and d.
        if (isFull()) {
            elements.poll();
        }
        return elements.offer(e);
    }

    @Override
    public E poll() {
        return elements.poll();
    }

    @Override
    public E peek() {
        return elements.peek();
    }

    @Override
    public Iterator<E> iterator() {
        return elements.iterator();
    }

    @Override
    public int size() {
        return elements.size();
    }

    @Override
    public boolean isFull() {
        return elements.size() == maxElements;
    }

    @Override
    public int maxSize() {
        return maxElements;
    }
}
