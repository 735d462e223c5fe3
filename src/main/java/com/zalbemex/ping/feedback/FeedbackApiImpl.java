/*
 * Handles the FeedbackApi service by turning a Bundle of feedback fields into a FaqRepository
 * report request. It answers the caller's IResultListener with a Bundle holding a boolean result.
 * The report result is observed on the main thread, so listener callbacks run there. An analytics
 * event is committed right after subscribing, whatever the report's later outcome.
 */
package com.zalbemex.ping.feedback;

import android.os.Bundle;

import com.zalbemex.ping.feedback.api.FeedbackApi;
import com.zalbemex.ping.feedback.faq.FaqRepository;
import com.zalbemex.ping.feedback.faq.api.model.ping_server.app.question.ReportResponse;
import com.r2.diablo.arch.componnent.axis.AbsAxis;
import com.r2.diablo.arch.componnent.axis.annotation.ServiceRegister;
import com.r2.diablo.arch.componnent.gundamx.core.IResultListener;

import java.util.ArrayList;

import app.ui.util.BundleBuilder2;

import subscriber.Subscriber2;

import stat.EventTracker;

import mainthread.MainThreadScheduler;
import com.zalbemex.boom.R;

@ServiceRegister(FeedbackApi.class)
public class FeedbackApiImpl extends AbsAxis implements FeedbackApi {
    /**
     * One repository instance is created with the service object and reused for every report.
     */
    private FaqRepository mModel = new FaqRepository();

    @Override
    public void reportRequest(Bundle params, final IResultListener callback) {
        // A missing Bundle goes straight to the generic error with code 500, so no request is sent
        // and no event is logged.
        if (params == null) {
            callbackError(callback, 500, null);
            return;
        }

        // Absent keys fall back to type 3 and zero ids, while absent content, contact or
        // image_list are passed on as null.
        final int questionType = params.getInt("type", 3);
        final int gameId = params.getInt("gameId", 0);
        final int pingAreaId = params.getInt("ping_area_id", 0);
        final long circleId = params.getLong("circle_id", 0);
        final String content = params.getString("content");
        final String contact = params.getString("contact");
        final ArrayList<String> imageList = params.getStringArrayList("image_list");
        // The trailing arguments are fixed placeholder values for fields this entry point does not
        // collect.
        mModel.reportFeedback(questionType, content, imageList, contact, gameId,
                circleId, pingAreaId, null, null, null, false, 0)
                .observeOn(MainThreadScheduler.mainThread())
                .subscribe(new Subscriber2<ReportResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Every failure maps to code 500 with the generic message, and the
                        // Throwable's details are dropped.
                        callbackError(callback, 500, null);
                    }

                    @Override
                    public void onNext(ReportResponse response) {
                        callbackSuccess(callback);
                    }
                });
        // This runs right after subscribe, so the event records the attempt, not its result.
        commitAcLog(questionType, gameId, pingAreaId, null, null);
    }

    private void callbackSuccess(IResultListener callback) {
        if (callback == null) {
            return;
        }
        callback.onResult(new BundleBuilder2().putBoolean("result", true).build());
    }

    /**
     * A null message is replaced by the service_exception string, and every caller here passes
     * null.
     */
    private void callbackError(IResultListener callback, int statusCode, String message) {
        if (callback == null) {
            return;
        }
        String errorMsg;
        if (message == null) {
            errorMsg = getContext().getString(R.string.service_exception);
        } else {
            errorMsg = message;
        }
        callback.onResult(new BundleBuilder2().putBoolean("result", false).putInt("errorCode", statusCode).putString("errorMessage", errorMsg).build());
    }

    /**
     * The game id is sent under three keys and the type under two, while server and session are
     * null from the only caller.
     */
    private void commitAcLog(int type, int gameId, int area, String server, String session) {
        EventTracker.newEvent("commit_feedback")
                .category("feedback")
                .itemType("type")
                .item(String.valueOf(type))
                .put("gameid", String.valueOf(gameId))
                .put("ac_type2", "gameid")
                .put("ac_item2", String.valueOf(gameId))
                .put("a1", String.valueOf(area))
                .put("server", server)
                .put("session", session)
                .put("type", String.valueOf(type))
                .commit();
    }
}
