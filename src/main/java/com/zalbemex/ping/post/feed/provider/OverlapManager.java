/*
 * Lays out every adapter item in one horizontal row in a single pass. Each item starts 78% of the
 * previous item's decorated width further right, so neighbours overlap, and auto-measure lets a
 * wrap-content RecyclerView size itself from them.
 */
package com.zalbemex.ping.post.feed.provider;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

public class OverlapManager extends RecyclerView.LayoutManager {

    public OverlapManager() {
        super();
        setAutoMeasureEnabled(true);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int offsetX = 0;
        for (int i = 0; i < getItemCount(); i++) {
            View view = recycler.getViewForPosition(i);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            int width = getDecoratedMeasuredWidth(view);
            int height = getDecoratedMeasuredHeight(view);

            layoutDecorated(view, offsetX, 0, offsetX + width, height);
            // The sum is truncated to int: widths of 100 give left edges 0, 78 and 156.
            offsetX += width * 0.78;
            // Later items get a lower Z, so earlier items are drawn over the overlap.
            view.setTranslationZ(-i);
        }
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
    }

}
