/*
 * Reserves room around the items of a RecyclerView and, when a drawable is given, paints that
 * drawable into the room. getItemOffsets and onDraw both ask isHorizontal for the axis, size for
 * the thickness, and hasBefore and hasAfter for which sides of an item get one, so the space
 * reserved and the drawable painted stay in step. All settings are fixed at construction. A null
 * drawable means blank gaps of mSpace pixels with nothing drawn.
 */
package com.norrirel.uikit.widget.recyclerview.divider;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Puts a divider drawable, or a blank space, between the items of a linear list: below each item
 * of a vertical list, right of each item of a horizontal one.
 * <p>
 * With the boolean form, the first flag adds one before the first item and the second one after
 * the last item. With the int form, the first headerCount and the last footerCount items get none.
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    private final Drawable mDivider;
    private final int mSpace;
    private final boolean mShowFirst;
    private final boolean mShowLast;
    /**
     * Only the int-count constructors set these. The boolean forms pass 0 for both, so there every
     * position is inside the range.
     */
    private final int mHeaderCount;
    private final int mFooterCount;

    private DividerItemDecoration(Drawable divider, int space, boolean showFirst, boolean showLast, int headerCount, int footerCount) {
        mDivider = divider;
        mSpace = space;
        mShowFirst = showFirst;
        mShowLast = showLast;
        mHeaderCount = headerCount;
        mFooterCount = footerCount;
    }

    public DividerItemDecoration(Drawable divider, boolean showFirst, boolean showLast) {
        this(divider, 0, showFirst, showLast, 0, 0);
    }

    public DividerItemDecoration(Drawable divider, int headerCount, int footerCount) {
        this(divider, 0, false, false, headerCount, footerCount);
    }

    public DividerItemDecoration(int space) {
        this(null, space, false, false, 0, 0);
    }

    /**
     * The cast drops the fraction, so 12.7f gives a 12-pixel gap.
     */
    public DividerItemDecoration(float space) {
        this((int) space);
    }

    public DividerItemDecoration(int space, boolean showFirst, boolean showLast) {
        this(null, space, showFirst, showLast, 0, 0);
    }

    public DividerItemDecoration(float space, boolean showFirst, boolean showLast) {
        this((int) space, showFirst, showLast);
    }

    public DividerItemDecoration(int space, int headerCount, int footerCount) {
        this(null, space, false, false, headerCount, footerCount);
    }

    public DividerItemDecoration(float space, int headerCount, int footerCount) {
        this((int) space, headerCount, footerCount);
    }

    private static boolean isHorizontal(RecyclerView parent) {
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        // Any layout manager that is not a LinearLayoutManager counts as vertical.
        return lm instanceof LinearLayoutManager
                && ((LinearLayoutManager) lm).getOrientation() == RecyclerView.HORIZONTAL;
    }

    private int size(boolean horizontal) {
        if (mDivider == null) {
            return mSpace;
        }
        // With a drawable, its own size along the list's axis sets the thickness, so a horizontal
        // list uses its width.
        return horizontal ? mDivider.getIntrinsicWidth() : mDivider.getIntrinsicHeight();
    }

    /** Whether the item at the position has a divider after it. */
    private boolean hasAfter(int position, int count) {
        // Items in the header or footer range never get one. Example: with 10 items, 1 header and
        // 2 footers, positions 1 to 6 get one, position 7 gets one only with mShowLast, and
        // positions 0, 8 and 9 get none.
        if (position < mHeaderCount || position >= count - mFooterCount) {
            return false;
        }
        return position < count - mFooterCount - 1 || mShowLast;
    }

    private boolean hasBefore(int position) {
        // Only the first item after the headers can get one before it, and only with mShowFirst.
        // In the boolean form that item is position 0.
        return mShowFirst && position == mHeaderCount;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // A view with no adapter position gets its rect left as given.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        boolean horizontal = isHorizontal(parent);
        int size = size(horizontal);
        int count = state.getItemCount();
        int before = hasBefore(position) ? size : 0;
        int after = hasAfter(position, count) ? size : 0;
        if (horizontal) {
            // Before goes on the leading edge (left or top) and after on the trailing edge, on the
            // list's axis only.
            outRect.set(before, 0, after, 0);
        } else {
            outRect.set(0, before, 0, after);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Space-only decorations have their gap reserved by getItemOffsets but have nothing to
        // paint.
        if (mDivider == null) {
            return;
        }
        boolean horizontal = isHorizontal(parent);
        int size = size(horizontal);
        int count = state.getItemCount();
        // Only the children now laid out are visited. Each paints into the gap its offsets
        // reserved: just before its leading edge or just after its trailing edge.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION) {
                continue;
            }
            if (hasBefore(position)) {
                draw(c, child, horizontal, horizontal ? child.getLeft() - size : child.getTop() - size, size);
            }
            if (hasAfter(position, count)) {
                draw(c, child, horizontal, horizontal ? child.getRight() : child.getBottom(), size);
            }
        }
    }

    /**
     * Bounds the one shared drawable to a strip of the given thickness that spans the child across
     * the axis, then paints it.
     */
    private void draw(Canvas c, View child, boolean horizontal, int start, int size) {
        if (horizontal) {
            mDivider.setBounds(start, child.getTop(), start + size, child.getBottom());
        } else {
            mDivider.setBounds(child.getLeft(), start, child.getRight(), start + size);
        }
        mDivider.draw(c);
    }
}
