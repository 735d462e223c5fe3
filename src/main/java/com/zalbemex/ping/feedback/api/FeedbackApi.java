package com.zalbemex.ping.feedback.api;

import android.os.Bundle;

import com.r2.diablo.arch.componnent.axis.IAxis;
import com.r2.diablo.arch.componnent.gundamx.core.IResultListener;

/**
 * Sends a feedback report from other modules; the result bundle carries "result" and, on failure,
 * "errorCode" and "errorMessage".
 */
public interface FeedbackApi extends IAxis {

    void reportRequest(Bundle params, IResultListener callback);
}
