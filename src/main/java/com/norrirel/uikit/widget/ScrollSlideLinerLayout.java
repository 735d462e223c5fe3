package com.norrirel.uikit.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The post detail's expandable container; it lays out like a LinearLayout.
 */
public class ScrollSlideLinerLayout extends LinearLayout {

    public ScrollSlideLinerLayout(Context context) {
        super(context);
    }

    public ScrollSlideLinerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
