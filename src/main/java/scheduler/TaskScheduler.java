package scheduler;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * One shared background thread for small jobs: run now through the executor, or after a delay.
 */
public final class TaskScheduler {

    private static final ScheduledExecutorService EXECUTOR = Executors.newSingleThreadScheduledExecutor();

    private TaskScheduler() {
    }

    public static Executor getExecutor() {
        return EXECUTOR;
    }

    public static void postDelayed(long delayMillis, Runnable task) {
        EXECUTOR.schedule(task, delayMillis, TimeUnit.MILLISECONDS);
    }
}
