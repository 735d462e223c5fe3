/*
 * Turns clicks on a View into an RxJava 1 Observable that emits null once per click. Subscribing
 * sets the view's click listener, and unsubscribing clears it on the main thread.
 */
package com.vellatia.commonlibrary.util.rx;

import android.view.View;

import rx.Observable;
import rx.Subscriber;
import rx.android.MainThreadSubscription;

/**
 * Emits once per click on the view; unsubscribing removes the click listener.
 */
public class ViewClickOnSubscribe implements Observable.OnSubscribe<Void> {

    private final View mView;

    public ViewClickOnSubscribe(View view) {
        mView = view;
    }

    @Override
    public void call(final Subscriber<? super Void> subscriber) {
        // Setting the listener replaces any earlier one, so a second subscriber takes clicks away
        // from the first.
        mView.setOnClickListener(v -> {
            if (!subscriber.isUnsubscribed()) {
                subscriber.onNext(null);
            }
        });
        subscriber.add(new MainThreadSubscription() {
            @Override
            protected void onUnsubscribe() {
                mView.setOnClickListener(null);
            }
        });
    }
}
