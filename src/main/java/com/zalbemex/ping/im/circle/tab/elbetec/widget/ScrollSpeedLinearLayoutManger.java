/*
 * A linear layout manager whose smooth scrolls are slowed by replacing the scroller's speed per
 * pixel.
 */
package com.zalbemex.ping.im.circle.tab.elbetec.widget;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A vertical LinearLayoutManager whose smooth scrolls run slower than the default.
 */
public class ScrollSpeedLinearLayoutManger extends LinearLayoutManager {
    /**
     * Milliseconds to move one inch; the library's LinearSmoothScroller default is 25, so this is
     * eight times slower.
     */
    private static final float MILLISECONDS_PER_INCH = 200f;

    /**
     * Only the context constructor is given, so the orientation stays vertical, which is
     * LinearLayoutManager's default.
     */
    public ScrollSpeedLinearLayoutManger(Context context) {
        super(context);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        // A new scroller is built for each request, since a started scroller serves only one
        // target.
        LinearSmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                // Time per pixel: at 480 dpi, 200 / 480 gives about 0.42 ms per pixel, so 1000 px
                // takes about 417 ms.
                return MILLISECONDS_PER_INCH / displayMetrics.densityDpi;
            }
        };
        // The target must be set before the scroll starts, otherwise the scroller has nowhere to
        // go.
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }
}
