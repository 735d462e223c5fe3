/*
 * The base task type, carrying a name, an NGRunnableEnum type and an NGRunnablePriority. compareTo
 * orders tasks by priority value so that a PriorityBlockingQueue, such as NGTaskScheduler's,
 * releases smaller values first. Constructors without a name, including those taking a Class,
 * leave the name empty until setName is called.
 */
package com.vellatia.commonlibrary.thread.task;

import java.lang.reflect.Method;

/**
 * 所有任务对象的基类
 *
 */
public abstract class NGRunnable implements Runnable, Comparable<NGRunnable> {
	
	private String mName = "";
	
	/**
	 * Every constructor overwrites this default and the priority default below with its own
	 * arguments.
	 */
	private NGRunnableEnum mType = NGRunnableEnum.OTHER;
	
	private NGRunnablePriority mPriority = NGRunnablePriority.NORMAL;
	
	public NGRunnable(String name, NGRunnableEnum type, NGRunnablePriority priority){
		mName = name;		
		mType = type;
		mPriority = priority;
	}
	
	public NGRunnable(NGRunnableEnum type, NGRunnablePriority priority){
		mType = type;
		mPriority = priority;
	}
	
	/**
	 * The Class argument is not stored, so a task built this way has an empty name.
	 */
	public NGRunnable(Class<?> clz, NGRunnableEnum type, NGRunnablePriority priority){	
		
		mType = type;
		mPriority = priority;
	}
	
	public NGRunnable(String name, NGRunnableEnum type)
	{
		this(name, type, NGRunnablePriority.NORMAL);
	}
	
	public NGRunnable(Class<?> clz, NGRunnableEnum type)
	{
		this(clz, type, NGRunnablePriority.NORMAL);
	}
	
	public NGRunnable(NGRunnableEnum type)
	{
		this(type, NGRunnablePriority.NORMAL);
	}

	private String getTargetMethod(Class<?> clz) {
		
		Method[] methods = clz.getDeclaredMethods();
		
		if (methods == null) {
			return "";
		}
		
		for (int i = 0, length = methods.length; i < length; i++) {
			
			Method m = methods[i];
			if (m.getAnnotation(NGRunnableAnnotation.class) != null) {
				
				NGRunnableAnnotation annotation = m.getAnnotation(NGRunnableAnnotation.class);			
				return annotation.method();
			}
		}
		
		return "";
	}

	public String getName() {
		return mName;
	}
	
	public String getType(){
		
		return NGRunnableEnum.toString(mType);
	}
	
	public void setName(String name){
		
		mName = name;
	}
	
	/**
	 * A null argument sorts after this task; otherwise the result is the difference of the
	 * priority values, for example 1 - 3 = -2, which puts this task ahead.
	 */
	@Override
	public int compareTo(NGRunnable another) {
		
		if (another == null){
			return 1;
		}
		
		int selfPriority = mPriority.value();
		int anotherPriority = another.mPriority.value();			
		
		return selfPriority - anotherPriority;
	}
	
	public String getPriorityStr(){
		
		return NGRunnablePriority.toString(mPriority);
	}
}
