// Stand-in for the Taobao pull-to-refresh library, which no registry serves: only what the app calls.
package com.taobao.ptr.views.recycler;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/** The list a PtrBase pulls. */
public class PtrRecyclerView extends RecyclerView {
    public PtrRecyclerView(Context context) {
        super(context);
    }

    public PtrRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
