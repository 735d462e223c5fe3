package com.vellatia.commonlibrary.util.collection;

import java.util.Collection;

/**
 * 有限容量的集合。
 * <p>
 * 该集合的容量由 {@link BoundedCollection#maxSize()} 决定，可以使用 {@link BoundedCollection#isFull()} 来判断当前集合是否已满。
 *
 */
public interface BoundedCollection<E> extends Collection<E> {

    /**
     * Returns true if this collection is full.
     */
    boolean isFull();

    /**
     * Returns the capacity of this bounded collection.
     */
    int maxSize();

}
