/*
 * Wraps a data value together with the view type it is shown as, so items of different types can
 * share one model. The static helpers wrap one value or a whole list, with type 0 when none is
 * given.
 */
package com.norrirel.adapter.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Pairs a piece of data with the view type it is shown as.
 */
public class TypeEntry<T> implements TypeItem<T> {

    private final T entry;
    private final int itemType;

    public TypeEntry(T entry, int itemType) {
        this.entry = entry;
        this.itemType = itemType;
    }

    public static <T> TypeEntry<T> toEntry(T entry) {
        return new TypeEntry<>(entry, 0);
    }

    public static <T> TypeEntry<T> toEntry(T entry, int itemType) {
        return new TypeEntry<>(entry, itemType);
    }

    public static <T> List<TypeEntry<T>> toEntryList(List<? extends T> entries) {
        return toEntryList(entries, 0);
    }

    public static <T> List<TypeEntry<T>> toEntryList(List<? extends T> entries, int itemType) {
        List<TypeEntry<T>> list = new ArrayList<>();
        // A null list gives a new empty list, not null; null elements are wrapped like any other.
        if (entries != null) {
            for (T entry : entries) {
                list.add(new TypeEntry<>(entry, itemType));
            }
        }
        return list;
    }

    @Override
    public T getEntry() {
        return entry;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
