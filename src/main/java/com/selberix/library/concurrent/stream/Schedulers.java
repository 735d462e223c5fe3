/*
 * Provides three Schedulers: NOW runs the task inline on the caller's thread, UI posts it to the
 * main thread, and WORKER hands it to TaskExecutor.
 */
package com.selberix.library.concurrent.stream;

import com.selberix.library.concurrent.TaskExecutor;

public class Schedulers {

    public static final Scheduler NOW = new Scheduler() {
        @Override
        public void post(Runnable r) {
            r.run();
        }

        @Override
        public void postDelay(Runnable r, long delayMillis) {
            // The delay is ignored; the task runs at once on the calling thread.
            r.run();
        }
    };

    public static final Scheduler UI = new Scheduler() {
        @Override
        public void post(Runnable r) {
            TaskExecutor.runTaskOnUiThread(r);
        }

        @Override
        public void postDelay(Runnable r, long delayMillis) {
            TaskExecutor.scheduleTaskOnUiThread(delayMillis, r);
        }
    };

    public static final Scheduler WORKER = new Scheduler() {
        @Override
        public void post(Runnable r) {
            TaskExecutor.executeTask(r);
        }

        @Override
        public void postDelay(Runnable r, long delayMillis) {
            // Delayed worker tasks go to TaskExecutor's scheduled pool, while undelayed ones go
            // through NGTaskScheduler.
            TaskExecutor.scheduleTask(delayMillis, r);
        }
    };

    private Schedulers() {
        // no-instance
    }
}
