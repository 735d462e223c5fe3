// Stand-in for the Taobao nested-scroll library, which no registry serves: only what the app calls.
package com.taobao.nestedscroll.recyclerview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.taobao.nestedscroll.nestedinterface.NestedScrollChild;

/** A list that hands its scrolling on to one child list once that child fills it. */
public class ParentRecyclerView extends RecyclerView {
    private NestedScrollChild nestedScrollChild;

    public ParentRecyclerView(Context context) {
        super(context);
    }

    public ParentRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNestedScrollChild(NestedScrollChild child) {
        nestedScrollChild = child;
    }

    public NestedScrollChild getNestedScrollChild() {
        return nestedScrollChild;
    }

    /** Whether this list still takes a scroll of delta itself (it can scroll that way). */
    public boolean acceptNestedScroll(int delta) {
        return canScrollVertically(delta);
    }
}
