package functions;

import rx.functions.Func1;

/**
 * A one-argument function; the same type as RxJava's {@link Func1}, so it can be handed to map,
 * flatMap, filter and the like.
 * Joined here: func., function., app.functions., functional., z30.Func.
 */
public interface Func<T, R> extends Func1<T, R> {
}
