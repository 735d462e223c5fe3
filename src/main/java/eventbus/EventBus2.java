package eventbus;

import rx.Observable;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

/**
 * App-wide event bus: post hands an event to every current subscriber of its type.
 * Joined here: bus., event., events.EventBus2.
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

    public boolean hasObservers() {
        return mBus.hasObservers();
    }
}
