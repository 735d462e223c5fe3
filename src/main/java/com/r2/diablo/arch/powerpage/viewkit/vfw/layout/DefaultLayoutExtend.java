/*
 * Each page gets a vertical, non-reversed linear layout manager, so rows stack top to bottom in
 * list order.
 */
package com.r2.diablo.arch.powerpage.viewkit.vfw.layout;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Rows one under the other.
 */
public class DefaultLayoutExtend implements ILayoutExtend {
    @Override
    public RecyclerView.LayoutManager createLayoutManager(Context context) {
        return new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
    }
}
