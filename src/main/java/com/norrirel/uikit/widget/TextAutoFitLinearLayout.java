/*
 * Makes a row fit by shrinking its first child. After the normal LinearLayout measure, it sums the
 * measured widths and horizontal margins of each non-GONE child. When that sum exceeds the width
 * inside the padding, it remeasures the first TextView as a single ellipsized line, narrower by
 * the overflow.
 */
package com.norrirel.uikit.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A horizontal row (a name followed by tags) whose first TextView gives up width when the row
 * does not fit: it is ellipsized so that the views after it stay whole.
 */
public class TextAutoFitLinearLayout extends LinearLayout {

    public TextAutoFitLinearLayout(Context context) {
        super(context);
    }

    public TextAutoFitLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int available = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        // An UNSPECIFIED width has no limit to fit, and a first child that is not a TextView
        // cannot be ellipsized, so the superclass measurement stands.
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED || getChildCount() == 0
                || !(getChildAt(0) instanceof TextView)) {
            return;
        }
        int used = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                LayoutParams lp = (LayoutParams) child.getLayoutParams();
                used += child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            }
        }
        if (used > available) {
            TextView first = (TextView) getChildAt(0);
            // For example, with 300 px available, 360 used and a 200 px first child, the first
            // child is remeasured at 140 px. The width is clamped at 0 when the overflow exceeds
            // the child's width.
            int width = Math.max(0, first.getMeasuredWidth() - (used - available));
            first.setEllipsize(TextUtils.TruncateAt.END);
            first.setMaxLines(1);
            first.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(first.getMeasuredHeight(), MeasureSpec.EXACTLY));
        }
    }
}
