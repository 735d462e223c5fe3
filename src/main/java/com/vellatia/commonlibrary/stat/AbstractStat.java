/*
 * Declares the stat contract: a flush step and a send step that takes one of the three priority
 * levels defined in Priority.
 */
package com.vellatia.commonlibrary.stat;

/**
 * 平台基本的stat实现
 * 
 */
public interface AbstractStat {
	
	public static class Priority{
		public static final int STAT_PRIORITY_ALL = 1;
		public static final int STAT_PRIORITY_HIGHT = 2;
		public static final int STAT_PRIORITY_LOW = 3;
	}
	
	public void flush();
	
	public void send(int priority);
}
