package eventbus;

import rx.Observable;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

/**
 * App-wide event bus: post hands an event to every current subscriber of its type.
 * Joined here: bus., event., events.EventBus2, and event.EventBus (a Kotlin caller imports it under that name).
 */
public final class EventBus2 {

    private static final EventBus2 INSTANCE = new EventBus2();

    private final Subject<Object, Object> mBus = new SerializedSubject<>(PublishSubject.create());

    public static EventBus2 getInstance() {
        return INSTANCE;
    }

    public static EventBus2 getDefault() {
        return INSTANCE;
    }

    public void post(Object event) {
        mBus.onNext(event);
    }

    /** Events posted after subscribing whose class is eventType or a subclass of it. */
    public <T> Observable<T> toObservable(Class<T> eventType) {
        return mBus.ofType(eventType);
    }

    public <T> Observable<T> observe(Class<T> eventType) {
        return toObservable(eventType);
    }

    public <T> Observable<T> ofType(Class<T> eventType) {
        return toObservable(eventType);
    }

    public boolean hasObservers() {
        return mBus.hasObservers();
    }
}
