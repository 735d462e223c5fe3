package com.r2.diablo.arch.powerpage.viewkit.vfw.layout;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

/**
 * How a page lays its rows out.
 */
public interface ILayoutExtend {
    RecyclerView.LayoutManager createLayoutManager(Context context);
}
