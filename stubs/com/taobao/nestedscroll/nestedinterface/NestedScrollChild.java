// Stand-in for the Taobao nested-scroll library, which no registry serves: only what the app calls.
package com.taobao.nestedscroll.nestedinterface;

import com.taobao.nestedscroll.recyclerview.ParentRecyclerView;

/** A scrolling view inside a ParentRecyclerView. */
public interface NestedScrollChild {
    void onScrolledByNestedParent(ParentRecyclerView parent);
}
