/*
 * Forces the height to follow the measured width, so the parent's own height spec is ignored.
 */
package com.norrirel.uikit.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A FrameLayout whose height follows its width at a fixed ratio (1:1, a square cell).
 */
public class FixedAspectRatioFrameLayout extends FrameLayout {

    private static final float HEIGHT_TO_WIDTH = 1f;

    public FixedAspectRatioFrameLayout(Context context) {
        super(context);
    }

    public FixedAspectRatioFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FixedAspectRatioFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // For example, a width of 320 px gives a height of 320 px.
        int height = Math.round(width * HEIGHT_TO_WIDTH);
        // The width spec passes through unchanged, and the height is always EXACTLY the computed
        // value.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }
}
