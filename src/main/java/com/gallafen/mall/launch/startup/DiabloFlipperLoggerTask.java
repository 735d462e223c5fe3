/*
 * Hands the wrapped Task to PageConfigs in the constructor, while execute returns null and does
 * not run that task itself.
 */
package com.gallafen.mall.launch.startup;

import com.norrirel.superlaunch.core.task.Task;

import j6.PageConfigs;

import java.io.Serializable;

public class DiabloFlipperLoggerTask<T, R> extends PageConfigs<T, R> implements Serializable {
    public DiabloFlipperLoggerTask(Task<T, R> wrappedTask) {
        super(wrappedTask);
    }

    @Override
    public R execute() {
        return null;
    }
}
