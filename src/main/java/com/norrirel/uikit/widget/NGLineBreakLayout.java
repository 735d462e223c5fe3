/*
 * Flows children left to right in rows and wraps a child onto a new row when it would overflow the
 * content width. onMeasure and onLayout apply the same wrap rule, and measure sums the row heights
 * with vertical spacing between rows. When an adapter is set, the layout rebuilds every child from
 * it on each data change. Item clicks go through a single listener field that is read at click
 * time.
 */
package com.norrirel.uikit.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.zalbemex.boom.R;

/**
 * Lays its children out left to right and starts a new line where the next child does not fit.
 * Children come from the layout or from an adapter, which replaces them.
 */
public class NGLineBreakLayout extends ViewGroup {

    public interface OnItemClickListener {
        void onItemClick(NGLineBreakLayout parent, View view, int position);
    }

    private int mHorizontalSpacing;
    private int mVerticalSpacing;
    private BaseAdapter mAdapter;
    private OnItemClickListener mOnItemClickListener;

    /**
     * Any change or invalidation discards all children and rebuilds them from the adapter.
     */
    private final DataSetObserver mObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            fillFromAdapter();
        }

        @Override
        public void onInvalidated() {
            fillFromAdapter();
        }
    };

    public NGLineBreakLayout(Context context) {
        this(context, null);
    }

    public NGLineBreakLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NGLineBreakLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The spacings come from the android:horizontalSpacing and android:verticalSpacing
        // attributes and default to 0.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.NGLineBreakLayout, defStyleAttr, 0);
        mHorizontalSpacing = a.getDimensionPixelSize(R.styleable.NGLineBreakLayout_android_horizontalSpacing, 0);
        mVerticalSpacing = a.getDimensionPixelSize(R.styleable.NGLineBreakLayout_android_verticalSpacing, 0);
        a.recycle();
    }

    public BaseAdapter getAdapter() {
        return mAdapter;
    }

    public void setAdapter(BaseAdapter adapter) {
        // The observer is unregistered first so that the old adapter no longer triggers rebuilds.
        if (mAdapter != null) {
            mAdapter.unregisterDataSetObserver(mObserver);
        }
        mAdapter = adapter;
        if (mAdapter != null) {
            mAdapter.registerDataSetObserver(mObserver);
        }
        // Children are rebuilt at once, and a null adapter leaves the layout empty.
        fillFromAdapter();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
        // Children are rewired only when an adapter is set; child index i equals adapter position
        // i because fillFromAdapter adds them in order. A null listener leaves the earlier
        // wrappers in place, and they do nothing because they check the field.
        for (int i = 0; listener != null && mAdapter != null && i < getChildCount(); i++) {
            listenForItemClick(getChildAt(i), i);
        }
    }

    private void fillFromAdapter() {
        // This also drops any children declared in the layout XML.
        removeAllViews();
        if (mAdapter == null) {
            return;
        }
        for (int i = 0; i < mAdapter.getCount(); i++) {
            final int position = i;
            // No convertView is passed, so each rebuild inflates every item afresh.
            final View child = mAdapter.getView(i, null, this);
            // a child that the adapter gave a click listener of its own keeps it until an item click listener is given
            if (mOnItemClickListener != null || !child.hasOnClickListeners()) {
                listenForItemClick(child, position);
            }
            addView(child);
        }
    }

    private void listenForItemClick(View child, int position) {
        // The listener is read when the click happens, so a later setOnItemClickListener takes
        // effect without rewiring.
        child.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(NGLineBreakLayout.this, v, position);
            }
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // With an UNSPECIFIED width, maxWidth is effectively unlimited and everything stays on one
        // row.
        int maxWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int lineWidth = 0;
        int lineHeight = 0;
        int usedWidth = 0;
        int height = 0;
        boolean firstLine = true;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            // The first child of a row needs no spacing before it.
            int needed = lineWidth == 0 ? w : lineWidth + mHorizontalSpacing + w;
            // For example, with maxWidth 200, spacing 10 and three 80-px children, the needed
            // widths are 80, then 170, then 260. The third exceeds 200, so it starts a second row,
            // and the first row's 170 px counts toward usedWidth.
            if (lineWidth > 0 && needed > maxWidth) {
                // Vertical spacing is added only between rows, never above the first row.
                height += (firstLine ? 0 : mVerticalSpacing) + lineHeight;
                firstLine = false;
                usedWidth = Math.max(usedWidth, lineWidth);
                lineWidth = w;
                lineHeight = h;
            } else {
                lineWidth = needed;
                lineHeight = Math.max(lineHeight, h);
            }
        }
        // The last row is never closed inside the loop, so it is added here. In the example the
        // height becomes 30 + 10 + 30 = 70 for 30-px children.
        if (lineWidth > 0) {
            height += (firstLine ? 0 : mVerticalSpacing) + lineHeight;
            usedWidth = Math.max(usedWidth, lineWidth);
        }
        // resolveSize caps the wanted size at an AT_MOST limit and takes an EXACTLY size as given.
        int width = resolveSize(usedWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        setMeasuredDimension(width, resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            // As in onMeasure, a child that starts a row is placed even when it is wider than the
            // row, so it never wraps onto an empty row.
            if (x > getPaddingLeft() && x + w > maxRight) {
                x = getPaddingLeft();
                // The next row starts below the tallest child of the current row plus the vertical
                // spacing.
                y += lineHeight + mVerticalSpacing;
                lineHeight = 0;
            }
            child.layout(x, y, x + w, y + h);
            x += w + mHorizontalSpacing;
            lineHeight = Math.max(lineHeight, h);
        }
    }
}
