package com.r2.diablo.sdk.tracker;

import com.r2.diablo.sdk.tracker.TrackEvent;

/**
 * 埋点变化观察接口
 *
 */
public interface TrackObserver {

    /**
     * 埋点数据变化时回调
     */
    void onChange(TrackEvent FrameEvent);

    /**
     * 埋点事件触发时回调
     */
    void onTrackEvent(TrackEvent mFrameEvent);

}
