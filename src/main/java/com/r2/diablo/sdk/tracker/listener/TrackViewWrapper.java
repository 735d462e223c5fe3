/*
 * Exposure tracking for views tagged with a TrackItem. checkViews starts an exposure and sends a
 * show event when a tagged view is visible and not yet tracked. checkViewInvisibleInTrackMap later
 * ends each exposure whose view is gone or off screen and sends its duration. mTrackMap links the
 * two.
 */
package com.r2.diablo.sdk.tracker.listener;

import android.graphics.Rect;
import android.os.SystemClock;
import android.view.View;

import com.r2.diablo.sdk.tracker.AtTracker;
import com.r2.diablo.sdk.tracker.R;
import com.r2.diablo.sdk.tracker.TrackEvent;
import com.r2.diablo.sdk.tracker.TrackItem;

import java.util.ArrayList;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * 曝光追踪：带 TrackItem 的 View 出现在屏幕上时报一次曝光，离开屏幕时报曝光时长
 */
public class TrackViewWrapper {

    /** 正在曝光的 View 和曝光开始时间 */
    private final Map<View, Long> mTrackMap = new WeakHashMap<>();

    /**
     * view 可见且尚未曝光时报曝光；rootView 是它所在页面的根 View
     */
    public void checkViews(View view, View rootView) {
        Object tag = view.getTag(R.id.at_track_view_item);
        // A view already in the map is skipped, so repeated checks while it stays visible report
        // one exposure.
        if (!(tag instanceof TrackItem) || mTrackMap.containsKey(view) || !isVisible(view)) {
            return;
        }
        // The start uses uptimeMillis, and the duration below is measured on the same clock.
        mTrackMap.put(view, SystemClock.uptimeMillis());
        PageView pageView = rootView != null ? PageView.getPageView(rootView) : null;
        String pageName = pageView != null ? pageView.pageName : null;
        AtTracker.get().notifyTrackEvent(TrackEvent.createItemShowEvent((TrackItem) tag, pageName, null));
    }

    /**
     * 已曝光的 View 不再可见时报曝光时长，并移出追踪，下次可见时重新曝光
     */
    public void checkViewInvisibleInTrackMap() {
        // Iterates over a copy because entries are removed inside the loop; removing from the live
        // entry set while iterating it would throw ConcurrentModificationException.
        for (Map.Entry<View, Long> entry : new ArrayList<>(mTrackMap.entrySet())) {
            View view = entry.getKey();
            if (view != null && isVisible(view)) {
                continue;
            }
            mTrackMap.remove(view);
            Object tag = view != null ? view.getTag(R.id.at_track_view_item) : null;
            if (tag instanceof TrackItem) {
                // Example: shown at uptime 10000 ms and found hidden at 12500 ms gives a duration
                // of 2500.
                long duration = SystemClock.uptimeMillis() - entry.getValue();
                AtTracker.get().notifyTrackEvent(TrackEvent.createItemShowTimeEvent((TrackItem) tag, duration));
            }
        }
    }

    private static boolean isVisible(View view) {
        // isShown checks visibility up the parent chain, and getGlobalVisibleRect is false when no
        // part of the view is on screen.
        return view.isShown() && view.getGlobalVisibleRect(new Rect());
    }
}
