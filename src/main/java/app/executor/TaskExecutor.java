/*
 * Central place for running work on three targets: a lazily created shared thread pool for
 * background tasks, a lazily created single-thread scheduler for delays, and a Handler on the main
 * looper for UI work. The scheduler only waits out each delay and then hands the task to the pool.
 * The many same-shaped static methods are aliases that forward to execute, scheduleTask, post,
 * runOnUiThread or postDelayed. shutdown stops both pools and clears their fields, so the next
 * call builds fresh ones.
 */
package app.executor;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 通过ThreadPoolExecutor创建默认的全局线程池
 * Background work runs on the global pool, delayed background work on a scheduler, and UI work on
 * the main thread's handler.
 * Joined here: executor., task., tasks., async., k8., common., taskexecutor., av.TaskExecutor.
 */
public class TaskExecutor {
    /**
     * Public and mutable; read it through getExecutor so it is created under the class lock.
     */
    public static ExecutorService executor;

    private static final Handler sMainHandler = new Handler(Looper.getMainLooper());

    private static ScheduledExecutorService sScheduler;

    /**
     * Example: on 4 processors corePoolSize is 5 and maxPoolSize is 9.
     */
    public static final int cpuCount = Runtime.getRuntime().availableProcessors();

    // 核心线程池大小应为CPU数量+1
    public static final int corePoolSize = cpuCount + 1;

    // 线程池最大线程数应为CPU数量的2倍+1
    public static final int maxPoolSize = cpuCount * 2 + 1;

    // 线程空闲后的存活时长
    private static final long keepalive = 1L;

    // 队列
    public static final BlockingQueue<Runnable> workQueue = new LinkedBlockingQueue<>();

    /**
     * Synchronized on the class so concurrent first callers share one pool; it also builds a new
     * pool after shutdown cleared the field.
     */
    public synchronized static ExecutorService getExecutor() {
        if (executor == null) {
            executor = createExecutor();
        }
        return executor;
    }

    /**
     * Idle threads above the core count live for one second. Threads are named by
     * NamedThreadFactory, and on rejection the oldest queued task is dropped to make room.
     */
    public static ExecutorService createExecutor() {
        ThreadPoolExecutor executor = new ThreadPoolExecutor(corePoolSize,
                maxPoolSize,
                keepalive,
                TimeUnit.SECONDS,
                workQueue,
                new NamedThreadFactory(),
                new ThreadPoolExecutor.DiscardOldestPolicy());
        return executor;
    }

    /**
     * Used only by scheduleTask. Its single thread just waits out each delay and submits to the
     * pool, so a slow task does not hold up other delayed tasks.
     */
    private static synchronized ScheduledExecutorService getScheduler() {
        if (sScheduler == null) {
            sScheduler = Executors.newSingleThreadScheduledExecutor(new NamedThreadFactory());
        }
        return sScheduler;
    }

    public static void execute(Runnable task) {
        getExecutor().execute(task);
    }

    public static void executeTask(Runnable task) {
        execute(task);
    }

    public static void executeAsync(Runnable task) {
        execute(task);
    }

    public static void executeInBackground(Runnable task) {
        execute(task);
    }

    public static void runInBackground(Runnable task) {
        execute(task);
    }

    public static void runOnBackground(Runnable task) {
        execute(task);
    }

    /** Runs task on the pool after delayMillis. */
    public static ScheduledFuture<?> scheduleTask(long delayMillis, Runnable task) {
        // The returned future completes once the task is handed to the pool, not when it finishes;
        // cancelling it only helps before the delay runs out.
        return getScheduler().schedule(() -> execute(task), delayMillis, TimeUnit.MILLISECONDS);
    }

    public static ScheduledFuture<?> executeDelayed(long delayMillis, Runnable task) {
        return scheduleTask(delayMillis, task);
    }

    /** Queues task on the main thread, even when called from it. */
    public static void post(Runnable task) {
        sMainHandler.post(task);
    }

    public static void postToMain(Runnable task) {
        post(task);
    }

    public static void postToMainThread(Runnable task) {
        post(task);
    }

    public static void executeOnMainThread(Runnable task) {
        post(task);
    }

    public static void runTaskOnUiThread(Runnable task) {
        post(task);
    }

    /** Runs task now when called on the main thread, else queues it there. */
    public static void runOnUiThread(Runnable task) {
        // Comparing loopers tells whether the caller is on the main thread; there the task runs at
        // once, ahead of anything already queued.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            post(task);
        }
    }

    public static void runOnMainThread(Runnable task) {
        runOnUiThread(task);
    }

    public static void ensureTaskOnUiThread(Runnable task) {
        runOnUiThread(task);
    }

    public static void postDelayed(long delayMillis, Runnable task) {
        // The delay counts from now on the main looper; remove can cancel the task while it is
        // still pending.
        sMainHandler.postDelayed(task, delayMillis);
    }

    public static void postDelayed(Runnable task, long delayMillis) {
        postDelayed(delayMillis, task);
    }

    public static void runDelayed(long delayMillis, Runnable task) {
        postDelayed(delayMillis, task);
    }

    public static void scheduleTaskOnUiThread(long delayMillis, Runnable task) {
        postDelayed(delayMillis, task);
    }

    /** Drops task from the main thread's queue if it has not run yet. */
    public static void remove(Runnable task) {
        sMainHandler.removeCallbacks(task);
    }

    /**
     * Old pools finish tasks already submitted but accept no new ones. Clearing the fields makes
     * later calls build new pools. Main-thread posts are not affected.
     */
    public static synchronized void shutdown() {
        if (executor != null) {
            executor.shutdown();
            executor = null;
        }
        if (sScheduler != null) {
            sScheduler.shutdown();
            sScheduler = null;
        }
    }

    /**
     * Gives each factory a prefix from a process-wide pool counter, and numbers threads both
     * within the factory and across all factories.
     */
    public static class NamedThreadFactory implements ThreadFactory {

        public final static AtomicInteger POOL_NUM = new AtomicInteger(1);

        public final static AtomicInteger THREAD_NUM = new AtomicInteger(1);

        public final String MYPREFIX;

        public final ThreadGroup group;

        public final AtomicInteger num = new AtomicInteger(1);

        public NamedThreadFactory() {
            SecurityManager s = System.getSecurityManager();
            group = (s != null) ? s.getThreadGroup() : Thread.currentThread().getThreadGroup();
            MYPREFIX = "pool-id-" + POOL_NUM.getAndIncrement();
        }

        @Override
        public Thread newThread(Runnable r) {
            // Example: the first thread of the first factory is named
            // pool-id-1-thread-id-1-total-thread-num-1. A stack size of 0 leaves the platform
            // default.
            Thread thread = new Thread(group,
                    r,
                    MYPREFIX + "-thread-id-" + num.getAndIncrement() + "-total-thread-num-" + THREAD_NUM.getAndIncrement(),
                    0);
            // New threads inherit daemon state and priority from the creating thread, so both are
            // reset to keep pool threads uniform.
            if (thread.isDaemon()) {
                // 设置为非后台线程
                thread.setDaemon(false);
            }
            if (thread.getPriority() != Thread.NORM_PRIORITY) {
                // 设置优先级和系统默认保持一致
                thread.setPriority(Thread.NORM_PRIORITY);
            }
            return thread;
        }
    }
}
