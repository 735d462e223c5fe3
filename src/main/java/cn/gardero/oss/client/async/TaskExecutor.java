/*
 * Runs work either on a shared background pool or on the Android main thread through static
 * helpers. The pool methods are synchronized and fetch the global pool from ThreadPoolFactory
 * lazily. They fetch it again after shutdown() or when the cached pool reports itself shut down.
 * The main-thread methods share one lazily created Handler bound to the main Looper, so posts,
 * delayed posts and removals all refer to the same queue.
 */
package cn.gardero.oss.client.async;

import cn.selberix.ieu.member.stat.task.ThreadPoolFactory;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

/**
 * 异步任务执行器(可用于子线程启动ui线程)，<br/>
 * 使用{@link ThreadPoolFactory}提供的全局线程池处理执行的任务
 */
public class TaskExecutor {

	private static ExecutorService sThreadPoolExecutor = null;

	private static Handler sMainHandler = null;

	/** 放入线程池执行任务 */
	public static synchronized void executeTask(Runnable runnable) {
		ensureThreadPoolExecutor();
		sThreadPoolExecutor.submit(runnable);
	}

	/** 放入线程池执行任务 */
	public static synchronized <T> Future<T> submitTask(Callable<T> task) {
		ensureThreadPoolExecutor();
		return sThreadPoolExecutor.submit(task);
	}

	/** 放入线程池执行任务 */
	public static synchronized <T> FutureTask<T> submitTask(Runnable task) {
		ensureThreadPoolExecutor();
		@SuppressWarnings("unchecked")
		FutureTask<T> futureTask = (FutureTask<T>) sThreadPoolExecutor.submit(task);
		return futureTask;
	}

	/** 放到主线程执行任务 */
	public static void scheduleTaskOnUiThread(long delayMillis, Runnable runnable) {
		ensureMainHandler();
		sMainHandler.postDelayed(runnable, delayMillis);
	}

	/** 如果在UI线程，立即执行，如果不是在UI线程，将任务放入主线程执行任务 */
	public static void postIfNotUiThread(Runnable runnable) {
		// Compares against the main Looper's thread, so a caller already on the UI thread runs the
		// task synchronously before returning instead of queueing it.
		if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
			runnable.run();
		} else {
			runTaskOnUiThread(runnable);
		}
	}

	/** 放到主线程执行任务 */
	public static void runTaskOnUiThread(Runnable runnable) {
		ensureMainHandler();
		sMainHandler.post(runnable);
	}

	/** 移除主线程的任务 */
	public static void removeTaskOnUiThread(Runnable runnable) {
		ensureMainHandler();
		sMainHandler.removeCallbacks(runnable);
	}

	private static synchronized void ensureMainHandler() {
		if (null == sMainHandler) {
			sMainHandler = new Handler(Looper.getMainLooper());
		}
	}

	private static synchronized void ensureThreadPoolExecutor() {
		if (null == sThreadPoolExecutor || sThreadPoolExecutor.isShutdown()) {
			sThreadPoolExecutor = ThreadPoolFactory.getGlobalThreadPool();
		}
	}

	/** 关闭线程池 */
	public static synchronized void shutdown() {
		if (null != sThreadPoolExecutor) {
			sThreadPoolExecutor.shutdown();
			sThreadPoolExecutor = null;
		}
	}
	
	/** 获取Executor，谨慎使用 */
	public static Executor getExecutor() {
		// Goes to the factory directly and bypasses the cached field, so shutdown() resetting that
		// field has no effect here.
		return ThreadPoolFactory.getGlobalThreadPool();
	}
}
