/*
 * Runs the wrapped NGRunnable directly on the calling thread and then passes its start time to
 * monitor; unlike NGTaskRunnableWrapper, it touches no scheduler count.
 */
package com.vellatia.commonlibrary.thread.task;

/**
 * 任务包装类
 *
 */
public class NGUIRunnableWrapper extends NGRunnableWrapper {

	public NGUIRunnableWrapper(NGRunnable runnable) {
		super(runnable);
	}

	@Override
	public void run() {
		long startTime = System.currentTimeMillis();

		if (mRunnable != null) {
			// If the task throws, monitor is skipped and the exception reaches the caller.
			mRunnable.run();
		}
		
		monitor(startTime);
	}

}
