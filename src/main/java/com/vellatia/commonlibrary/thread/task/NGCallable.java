/*
 * A Callable that carries a name, which NGCallableWrapper reports when a call runs longer than its
 * threshold.
 */
package com.vellatia.commonlibrary.thread.task;

import java.util.concurrent.Callable;

/**
 * 可以返回结果的异步任务。
 * 该类封装了java自带的这类异步任务对象（java.util.concurrent.Callable）
 *
 */
public abstract class NGCallable<V> implements Callable<V> {

	/**
	 * The constructor replaces this default with whatever it is given, null included.
	 */
	private String name = "";

	public NGCallable(String name){
		this.name = name;
	}
	
	public String getName(){
		return name;
	}
}
