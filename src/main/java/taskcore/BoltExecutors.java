/*
 * Holds two pools, created when the class loads and shared by every caller: an unbounded cached
 * pool and a fixed-size background pool.
 */
package taskcore;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The shared thread pools that tasks run on. */
public final class BoltExecutors {

    private static final ExecutorService EXECUTOR_SERVICE = Executors.newCachedThreadPool();
    /**
     * At least two threads, e.g. 8 on an eight-core device and 2 on a single-core one.
     */
    private static final ExecutorService BACKGROUND = Executors.newFixedThreadPool(
            Math.max(2, Runtime.getRuntime().availableProcessors()));

    private BoltExecutors() {
    }

    public static ExecutorService executorService() {
        return EXECUTOR_SERVICE;
    }

    public static Executor backgroundExecutor() {
        return BACKGROUND;
    }
}
