/*
 * Receives each track event that TrackAgent dispatches for reporting.
 */
package com.r2.diablo.sdk.tracker;

import com.r2.diablo.sdk.tracker.TrackEvent;

/**
 * 事件上报接口
 *
 */
public interface TrackReporter {

    void reportTrackEvent(TrackEvent trackEvent);

}
