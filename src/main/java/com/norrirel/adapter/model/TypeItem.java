package com.norrirel.adapter.model;

/**
 * An item of a list with several view types: its view type and the data its holder binds. An item
 * that does not say otherwise is of type 0 and is its own data.
 */
public interface TypeItem<T> {

    default int getItemType() {
        return 0;
    }

    @SuppressWarnings("unchecked")
    default T getEntry() {
        return (T) this;
    }
}
