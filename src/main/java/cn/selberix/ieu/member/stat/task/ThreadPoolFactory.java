/*
 * Builds the thread pools used by the task layer: one lazily created global pool shared through a
 * static field, plus fresh general and single-thread pools on request. Every pool gets its threads
 * from the nested factory, which names them and makes them non-daemon threads at normal priority.
 * The global pool is rebuilt whenever it is found shut down, and the rebuilt pool reuses the same
 * static work queue.
 */
package cn.selberix.ieu.member.stat.task;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class ThreadPoolFactory {

    public static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    /**
     * With 4 processors this gives a core size of 5 and a maximum of 9.
     */
    public static final int CORE_POOL_SIZE = CPU_COUNT + 1;
    public static final int MAXIMUM_POOL_SIZE = CPU_COUNT * 2 + 1;
    public static final int KEEP_ALIVE = 1;
    /**
     * Unbounded and used only by the global pool. Offers to it never fail, so
     * a pool never grows past CORE_POOL_SIZE.
     */
    public static final BlockingQueue<Runnable> sPoolWorkQueue = new LinkedBlockingQueue<>();
    public static ExecutorService sThreadPoolExecutor;

    public static synchronized ExecutorService getGlobalThreadPool() {
        if (sThreadPoolExecutor == null || sThreadPoolExecutor.isShutdown()) {
            sThreadPoolExecutor = newThreadPoolExecutor(sPoolWorkQueue);
        }
        return sThreadPoolExecutor;
    }

    public static ExecutorService newSingleThreadPoolExecutor() {
        // A single worker over an unbounded queue runs tasks one at a time in submission order,
        // and after shutdown AbortPolicy throws RejectedExecutionException.
        return new ThreadPoolExecutor(1, 1, 0, TimeUnit.MICROSECONDS, new LinkedBlockingQueue<>(),
                new ThreadFactory(),
                new ThreadPoolExecutor.AbortPolicy());
    }

    public static ExecutorService newThreadPoolExecutor() {
        return newThreadPoolExecutor(new LinkedBlockingQueue<>());
    }

    /**
     * DiscardOldestPolicy acts only on rejection, which with an unbounded queue comes only after
     * shutdown, and the policy then drops the task without throwing.
     */
    private static ExecutorService newThreadPoolExecutor(BlockingQueue<Runnable> workQueue) {
        return new ThreadPoolExecutor(CORE_POOL_SIZE, MAXIMUM_POOL_SIZE, KEEP_ALIVE, TimeUnit.SECONDS, workQueue,
                new ThreadFactory(),
                new ThreadPoolExecutor.DiscardOldestPolicy());
    }

    public static class ThreadFactory implements java.util.concurrent.ThreadFactory {
        public static final AtomicInteger poolNumber = new AtomicInteger(1);
        public static final AtomicInteger totalThreadNumber = new AtomicInteger(1);
        public final ThreadGroup group;
        public final AtomicInteger threadNumber = new AtomicInteger(1);
        public final String namePrefix;

        public ThreadFactory() {
            SecurityManager s = System.getSecurityManager();
            group = (s != null) ? s.getThreadGroup() : Thread.currentThread().getThreadGroup();
            // poolNumber counts factories across the class, so each pool gets its own prefix; the
            // third thread of the second factory, if it is the ninth thread overall, is named
            // pid-2-tid-3-total-9.
            namePrefix = "pid-" + poolNumber.getAndIncrement();
        }

        @Override
        public Thread newThread(Runnable r) {
            final Thread t = new Thread(group, r, namePrefix + '-' + "tid-" + threadNumber.getAndIncrement() + "-total-" + totalThreadNumber.getAndIncrement(), 0);
            // New threads inherit daemon status and priority from the creating thread, so both are
            // reset to keep workers non-daemon at normal priority.
            boolean isDaemon = t.isDaemon();
            if (isDaemon) {
                t.setDaemon(false);
            }
            if (t.getPriority() != Thread.NORM_PRIORITY) {
                t.setPriority(Thread.NORM_PRIORITY);
            }
            return t;
        }
    }
}
