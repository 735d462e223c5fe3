/*
 * Adapts a TextView's text changes into an RxJava 1 Observable. Each subscription installs its own
 * TextWatcher, which forwards onTextChanged as a TextChangeEvent. Unsubscribing removes that
 * watcher on the main thread through MainThreadSubscription. Text set before subscribing produces
 * no event.
 */
package com.vellatia.commonlibrary.util.rx;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import rx.Observable;
import rx.Subscriber;
import rx.android.MainThreadSubscription;

/**
 * Emits a TextChangeEvent for each change of the view's text; unsubscribing removes the watcher.
 */
public class TextChangeListenerOnSubscribe implements Observable.OnSubscribe<TextChangeEvent> {

    private final TextView mView;

    public TextChangeListenerOnSubscribe(TextView view) {
        mView = view;
    }

    @Override
    public void call(final Subscriber<? super TextChangeEvent> subscriber) {
        final TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Drops changes that arrive after unsubscribe but before the watcher has been
                // removed.
                if (!subscriber.isUnsubscribed()) {
                    subscriber.onNext(new TextChangeEvent(mView, s, start, before, count));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        // Each call adds a separate watcher, so two subscribers put two watchers on the same view.
        mView.addTextChangedListener(watcher);
        subscriber.add(new MainThreadSubscription() {
            @Override
            protected void onUnsubscribe() {
                mView.removeTextChangedListener(watcher);
            }
        });
    }
}
