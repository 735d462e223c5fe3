package com.zalbemex.ping.im.util;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A frame as tall as it is wide: a grid cell of the picture search.
 */
public class RectangleFrameLayout extends FrameLayout {

    public RectangleFrameLayout(Context context) {
        super(context);
    }

    public RectangleFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RectangleFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
