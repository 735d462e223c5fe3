/*
 * Dispatches track events to two optional reporters and one optional external observer, and starts
 * tracking by registering activity lifecycle callbacks. init must run before startTrack for
 * anything to be registered.
 */
package com.r2.diablo.sdk.tracker;

import android.app.Application;

import com.r2.diablo.sdk.tracker.listener.ActivityTrackCallbacks;

import com.r2.diablo.sdk.tracker.TrackConfigure;
import com.r2.diablo.sdk.tracker.TrackEvent;

/**
 * 埋点引擎代理
 *
 */
public class TrackAgent implements TrackObserver {

    private TrackConfigure mConfigure;
    private Application mApplication;
    private TrackObserver mOutTrackObserver;
    private TrackReporter mReporter;
    private TrackReporter mRule331Reporter;

    public void init(Application application, TrackConfigure trackConfigure) {
        mApplication = application;
        mConfigure = trackConfigure;
    }

    @Override
    public void onChange(TrackEvent trackEvent) {
        calculateTrackData(trackEvent);
        onTrackEvent(trackEvent);

        if (mOutTrackObserver != null) {
            mOutTrackObserver.onChange(trackEvent);
        }
    }

    @Override
    public void onTrackEvent(TrackEvent trackEvent) {
        if (mReporter != null) {
            mReporter.reportTrackEvent(trackEvent);
        }
        if (mRule331Reporter != null) {
            mRule331Reporter.reportTrackEvent(trackEvent);
        }
        if (mOutTrackObserver != null) {
            mOutTrackObserver.onTrackEvent(trackEvent);
        }
    }

    /**
     * Does nothing before init; each call registers another callbacks instance.
     */
    public void startTrack() {
        if (mApplication != null) {
            mApplication.registerActivityLifecycleCallbacks(new ActivityTrackCallbacks(mConfigure));
        }
    }

    private void calculateTrackData(TrackEvent trackEvent) {
        // 埋点数据加工入口，当前为空实现
    }

    /**
     * Holds a single observer: a new call replaces the previous one, and null stops forwarding.
     */
    public void registerTrackObserver(TrackObserver outTrackObserver) {
        mOutTrackObserver = outTrackObserver;
    }

    public void setReporter(TrackReporter reporter) {
        mReporter = reporter;
    }

    public void setRule331Reporter(TrackReporter rule331Reporter) {
        mRule331Reporter = rule331Reporter;
    }
}
