/*
 * Runs the task returned by getTargetTask(), logging the node id before it runs and the result and
 * elapsed time after it returns. It then tells InstallGameUtils.instance that this node has
 * finished, keyed by the id's string form. The steps always run in the same order: log, execute,
 * log, notify, return.
 */
package com.norrirel.superlaunch.task;

import android.os.SystemClock;

import com.norrirel.superlaunch.core.task.Task;

import i6.TimeUtils;
import j6.PageConfigs;
import logging.Logger;

import java.io.Serializable;

public class FinishDelegateTask<T, R> extends PageConfigs<T, R> implements Serializable {

  @Override
  public R execute() {
    long startTime = SystemClock.uptimeMillis();
    Logger.log(TAG + "Executing Node # %s", this.getId());

    R result = this.getTargetTask().execute();

    long costMillis = TimeUtils.elapsedSince(startTime);
    Logger.log(TAG + "Executed Node # %s, Execution Done with result=%s, cost=%d ms",
        this.getId(),
        result, costMillis);
    // Reached only when the target task returns normally, so a task that throws is never reported
    // as finished.
    InstallGameUtils.instance.onTaskFinished(this.getId().toString());
    return result;
  }

  private static final String TAG = "SuperLaunch:";

  public FinishDelegateTask(Task<T, R> task) {
    super(task);
  }
}
