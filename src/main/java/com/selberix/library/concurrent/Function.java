package com.selberix.library.concurrent;

/**
 * This class is to define a function in stream.
 * @param <I> type of input parameter
 * @param <O> type of output object
 */
public interface Function<I, O> {
    /**
     * Exceptions thrown here are caught by the stream and routed to its exception handlers.
     */
    O call(I input);
}
