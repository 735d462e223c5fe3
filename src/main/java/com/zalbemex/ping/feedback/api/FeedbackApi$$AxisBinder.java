package com.zalbemex.ping.feedback.api;

import com.r2.diablo.arch.componnent.axis.AxisProvider;

/**
 * Lets Axis find the implementation of FeedbackApi (Axis looks this class up by the interface's name).
 */
public final class FeedbackApi$$AxisBinder implements AxisProvider<FeedbackApi> {

    @Override
    public FeedbackApi buildAxisPoint(Class<FeedbackApi> axisClass) {
        return new com.zalbemex.ping.feedback.FeedbackApiImpl();
    }

    @Override
    public String getAxisPointName() {
        return "com.zalbemex.ping.feedback.FeedbackApiImpl";
    }
}
