package com.vellatia.commonlibrary.util.rx;

import android.view.View;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.functions.Action1;

/**
 * The tools help developers bound features with rxjava and ui control
 * <p>
 */
public class RTClickHelper {
    /**
     * add a listener that limits the click once in 1 second
     *
     * @param view
     * @param clickListener
     */
    public static void addOnceClickListener(final View view, final View.OnClickListener clickListener) {
        Observable.create(new ViewClickOnSubscribe(view))
                .throttleFirst(1, TimeUnit.SECONDS)
                .doOnNext(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        if (clickListener != null) {
                            clickListener.onClick(view);
                        }
                    }
                }).subscribe();
    }

    /**
     * add a listener that limits the click once in the given number of seconds
     *
     * @param view
     * @param clickListener
     * @param duration throttle window in seconds
     */
    public static void addOnceClickListener(final View view, final View.OnClickListener clickListener, final long duration) {
        Observable.create(new ViewClickOnSubscribe(view))
                .throttleFirst(duration, TimeUnit.SECONDS)
                .doOnNext(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        if (clickListener != null) {
                            clickListener.onClick(view);
                        }
                    }
                }).subscribe();
    }

    public static Observable<TextChangeEvent> debounceTextChangedEventObservable(TextView textView, long time) {
        Observable<TextChangeEvent> observable = Observable.create(new TextChangeListenerOnSubscribe(textView));
        return observable.debounce(time, TimeUnit.MILLISECONDS);
    }
}
