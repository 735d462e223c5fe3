package com.norrirel.uikit.widget.switchlayout;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * The layout that pages switch on by moving their content along an offset (a ViewOffsetIndicator
 * tracks it). Only the switch layout's PtrHandler names it, as the frame its callbacks get.
 */
public abstract class AbsViewOffsetLayout extends FrameLayout {

    public AbsViewOffsetLayout(Context context) {
        super(context);
    }
}
