/*
 * Runs enqueued Link requests on a cached pool, which reuses idle threads and starts new ones when
 * none are free.
 */
package jaldedex.ackerman.link.task;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Threads for enqueued Link requests.
 */
public final class TaskPool {

    private static final ExecutorService POOL = Executors.newCachedThreadPool();

    private TaskPool() {
    }

    public static void execute(Runnable task) {
        POOL.execute(task);
    }
}
