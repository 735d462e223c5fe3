package com.r2.diablo.arch.library.base.init;

import android.app.Application;

/**
 * 初始化任务(用于初始化流程)
 */
public abstract class Task {
    
    /**
     * 任务名
     */
    protected abstract String getName();
    
    /**
     * 执行任务
     */
    protected abstract void execute(final Application application, final TaskCallback callback);

}
