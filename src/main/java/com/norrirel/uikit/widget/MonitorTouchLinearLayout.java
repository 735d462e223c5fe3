package com.norrirel.uikit.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The search page's content container; it lays out like a LinearLayout.
 */
public class MonitorTouchLinearLayout extends LinearLayout {

    public MonitorTouchLinearLayout(Context context) {
        super(context);
    }

    public MonitorTouchLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
