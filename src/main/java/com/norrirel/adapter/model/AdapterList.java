package com.norrirel.adapter.model;

/**
 * A list model that its owner fills like a list (add, for-each); each added item reaches the
 * adapter that shows the model.
 */
public class AdapterList<D> extends ListModel<D> implements Iterable<D> {

    public void add(D item) {
        addItem(item);
    }

    @Override
    public java.util.Iterator<D> iterator() {
        return getDataList().iterator();
    }
}
