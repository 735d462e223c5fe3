package com.norrirel.uikit.widget.ptr;

import android.view.View;

public abstract class PtrHandler implements PtrBaseHandler {

    /**
     * Returns false by default, so pull-up over-scroll stays off unless a subclass overrides it.
     */
    public boolean checkCanDoOverScroll(PtrFrameLayout frame, View content, View footer) {
        return false;
    }

    public void onDragUpOver(PtrFrameLayout frame) {
        frame.handleDragUpOver();
    }

    public abstract boolean checkCanDoRefresh(final PtrFrameLayout frame, final View content, final View header);

    public abstract void onRefreshBegin(final PtrFrameLayout frame);

    /** Whether the content sits at its top (or there is none), so a pull may move it down. */
    public static boolean checkContentCanBePulledDown(PtrFrameLayout frame, View content, View header) {
        return content == null || !content.canScrollVertically(-1);
    }
}
