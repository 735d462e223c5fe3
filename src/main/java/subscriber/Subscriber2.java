package subscriber;

import rx.Subscriber;

/**
 * A subscriber to an RxJava stream; the same type as {@link Subscriber}.
 * Joined here: reactive., v30., subscribers., rxsupport., observer., rx.Subscriber2.
 */
public abstract class Subscriber2<T> extends Subscriber<T> {
}
