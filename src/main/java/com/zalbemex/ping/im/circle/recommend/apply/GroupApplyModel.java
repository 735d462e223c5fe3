/*
 * Sends the application as a feedback report through the FeedbackApi service and exposes the
 * outcome as an Observable. Each subscription issues a new request carrying type 8, the content
 * and the circle id. A non-null result bundle whose result flag is true emits one null item and
 * completes. Anything else errors with a message-less RuntimeException, so the fragment shows its
 * default failure text.
 */
package com.zalbemex.ping.im.circle.recommend.apply;

import android.os.Bundle;

import app.mvp.base.Model;

import com.zalbemex.ping.feedback.api.FeedbackApi;
import com.r2.diablo.arch.componnent.gundamx.core.IResultListener;

import rx.Observable;

import service.ServiceLocator;

import app.ui.util.BundleBuilder2;

import rx.Subscriber;

public class GroupApplyModel implements Model {

    public Observable<Void> reportFeedback(final long gameCircleId, final String content) {
        return Observable.create(new Observable.OnSubscribe<Void>() {

            @Override
            public void call(final Subscriber<? super Void> subscriber) {
                FeedbackApi feedbackApi = ServiceLocator.get(FeedbackApi.class);
                feedbackApi.reportRequest(new BundleBuilder2().putInt("type", 8)
                        .putString("content", content)
                        .putLong("circle_id", gameCircleId)
                        .build(), new IResultListener() {

                    @Override
                    public void onResult(Bundle bundle) {
                        if (bundle != null && bundle.getBoolean("result")) {
                            subscriber.onNext(null);
                            subscriber.onCompleted();
                        } else {
                            subscriber.onError(new RuntimeException());
                        }
                    }
                });
            }
        });
    }
}
