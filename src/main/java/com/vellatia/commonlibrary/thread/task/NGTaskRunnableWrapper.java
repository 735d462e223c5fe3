/*
 * The pool-side wrapper that NGTaskScheduler queues: it runs the task, then releases its
 * concurrency slot, and it orders itself by the wrapped task's priority.
 */
package com.vellatia.commonlibrary.thread.task;

/**
 * 任务包装类
 *
 */
public class NGTaskRunnableWrapper extends NGRunnableWrapper implements Comparable<NGRunnableWrapper> {

	public NGTaskRunnableWrapper(NGRunnable runnable) {
		super(runnable);
	}

	@Override
	public void run() {
		try {
			long startTime = System.currentTimeMillis();

			if (mRunnable != null) {
				mRunnable.run();
			}

			monitor(startTime);
		} finally {
			// This sits in a finally block, so a task that throws still frees its slot; without
			// it, the scheduler would stay at its cap and stop dispatching.
			NGTaskScheduler.getInstance().decreaseTaskCount();
		}
	}

	@Override
	public int compareTo(NGRunnableWrapper another) {

		if (another == null){
			return 1;
		}

		// Delegates to NGRunnable.compareTo, so the queue order follows the task priority.
		return mRunnable.compareTo(another.mRunnable);
	}
}
