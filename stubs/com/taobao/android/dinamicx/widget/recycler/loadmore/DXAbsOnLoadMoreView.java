// Stand-in for the Taobao DinamicX SDK, which no registry serves: only what the app calls; it renders no template.
package com.taobao.android.dinamicx.widget.recycler.loadmore;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.alibaba.fastjson.JSONObject;

/** The foot of a list; status: 2 loading, 3 failed, 4 no more. */
public abstract class DXAbsOnLoadMoreView extends FrameLayout {
    public DXAbsOnLoadMoreView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public abstract void onLoadMoreStatusUpdate(int status, JSONObject tip);
}
