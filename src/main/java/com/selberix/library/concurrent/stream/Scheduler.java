/*
 * Runs a stream task at once or after a delay, on its thread.
 */
package com.selberix.library.concurrent.stream;

abstract public class Scheduler {
    abstract public void post(Runnable r);

    abstract public void postDelay(Runnable r, long delayMillis);
}
