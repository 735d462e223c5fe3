/*
 * Receives a stream failure; returning true stops later handlers from being asked.
 */
package com.selberix.library.concurrent.stream;

public interface ExceptionHandler {
    boolean handle(StreamTaskException ste);
}
