package com.norrirel.uikit.widget.switchlayout;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * Opens a page by expansion: given an AnimInfo, the content grows from the span startY..endY
 * around the origin (window coordinates; locationY is where this layout sits) to its full size.
 */
public class ExpandSwitchLayout extends FrameLayout {

    private static final int ANIM_DURATION = 300;

    private boolean mInterceptTouch;

    public ExpandSwitchLayout(Context context) {
        super(context);
    }

    /** Readies the layout to expand: nothing is clipped to it while the content grows. */
    public void init() {
        setClipChildren(false);
        setClipToPadding(false);
    }

    /** Whether this layout takes the touches from its content. */
    public void setInterceptTouch(boolean interceptTouch) {
        mInterceptTouch = interceptTouch;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return mInterceptTouch || super.onInterceptTouchEvent(ev);
    }

    /** Starts the expansion from where the info says the page opens. */
    public void setAnimInfo(final AnimInfo animInfo) {
        post(new Runnable() {
            @Override
            public void run() {
                int height = Math.max(getHeight(), 1);
                int span = Math.max(animInfo.endY - animInfo.startY, 1);
                setPivotX(animInfo.origin != null ? animInfo.origin.x : 0);
                setPivotY(animInfo.startY - animInfo.locationY);
                setScaleY(Math.min(1f, span / (float) height));
                setAlpha(0f);
                animate().scaleY(1f).alpha(1f).setDuration(ANIM_DURATION).start();
            }
        });
    }
}
