/*
 * An abstract base that holds the NGRunnable being run; subclasses decide on which thread it runs
 * and whether it is counted. It also provides the static monitor and the OnRunnableMaxTime
 * threshold the subclasses share.
 */
package com.vellatia.commonlibrary.thread.task;

import com.vellatia.commonlibrary.thread.monitor.INGRunnableMonitor;

/**
 * 任务包装类
 *
 */
public abstract class NGRunnableWrapper implements Runnable {

	private static final String LOG_TAG = "NGRunnableWrapper";
	public static int OnRunnableMaxTime = 200;

	protected NGRunnable mRunnable = null;

	protected static INGRunnableMonitor sDefaultRunnableMonitor = new INGRunnableMonitor() {
		@Override
		public void onRun(String runnableType, String runnableName, long costTime) {
		}
	};
	
	public NGRunnableWrapper(NGRunnable runnable) {
		mRunnable = runnable;
	}

	/**
	 * 等待子类重载里面自己去完成
	 */
	public abstract void run();
	
	/**
	 * Subclasses call this after the task returns, passing the time the run started.
	 */
	protected void monitor(long startTime) {
	}

}
