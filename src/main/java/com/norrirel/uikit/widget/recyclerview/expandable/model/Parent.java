package com.norrirel.uikit.widget.recyclerview.expandable.model;

import java.util.List;

/**
 * A group row of an expandable list: the child rows it holds and whether it starts expanded.
 */
public interface Parent<C> {

    List<C> getChildList();

    boolean isInitiallyExpanded();
}
