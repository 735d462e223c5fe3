/*
 * Singleton entry point that hands setup, reporters and observers to one TrackAgent and passes
 * each notified event to the agent as its TrackObserver.
 */
package com.r2.diablo.sdk.tracker;

import android.app.Application;

/**
 * Description: 追踪入口
 */

public class AtTracker {

    private boolean isInit;
    private final TrackAgent agent;
    private TrackObserver observer;

    private AtTracker() {
        isInit = false;
        agent = new TrackAgent();
        // The agent itself is the observer; setTrackObserver registers further observers with the
        // agent rather than replacing this field.
        observer = agent;
    }


    public static AtTracker get() {
        return SingleHolder.INSTANCE;
    }


    public void init(Application application, TrackConfigure configure) {
        // Only the first call initialises the agent; later calls are ignored even with a different
        // configure.
        if (!isInit) {
            agent.init(application, configure);
            isInit = true;
        }
    }


    public void startTrack() {
        agent.startTrack();
    }

    public void setTrackReporter(TrackReporter reporter) {
        agent.setReporter(reporter);
    }


    public void setRule331Reporter(TrackReporter reporter) {
        agent.setRule331Reporter(reporter);
    }

    public void setTrackObserver(TrackObserver trackObserver) {
        agent.registerTrackObserver(trackObserver);
    }

    public final void notifyTrackEvent(TrackEvent event) {
        if (observer != null) {
            observer.onChange(event);
        }
    }


    private static final class SingleHolder {
        private static final AtTracker INSTANCE = new AtTracker();
    }
}
