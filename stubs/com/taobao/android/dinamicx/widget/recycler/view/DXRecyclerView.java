// Stand-in for the Taobao DinamicX SDK, which no registry serves: only what the app calls; it renders no template.
package com.taobao.android.dinamicx.widget.recycler.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class DXRecyclerView extends RecyclerView {
    public DXRecyclerView(Context context) {
        super(context);
    }

    public DXRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
