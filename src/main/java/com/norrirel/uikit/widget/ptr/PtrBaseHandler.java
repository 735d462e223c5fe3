package com.norrirel.uikit.widget.ptr;

import android.view.View;

/**
 * What a PtrFrameLayout asks of the page: whether a pull may start a refresh, what to do when it
 * does, and whether (and what follows when) the content is dragged up past its end.
 */
public interface PtrBaseHandler {

    boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header);

    void onRefreshBegin(PtrFrameLayout frame);

    boolean checkCanDoOverScroll(PtrFrameLayout frame, View content, View footer);

    void onDragUpOver(PtrFrameLayout frame);
}
