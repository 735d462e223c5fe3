// Stand-in for the Taobao pull-to-refresh library, which no registry serves: only what the app calls.
package com.taobao.ptr;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public abstract class PullBase extends FrameLayout {
    public enum Mode { DISABLED, PULL_FROM_START, PULL_FROM_END, BOTH }

    public PullBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
