/*
 * Wraps a task so that each execute() call writes a log line with the node id, runs the task
 * returned by getTargetTask(), then writes a second line with the result and the elapsed time. If
 * that task throws, the exception propagates and the second line is never written.
 */
package com.norrirel.superlaunch.core.task;

import android.os.SystemClock;

import i6.TimeUtils;
import j6.PageConfigs;
import logging.Logger;

import java.io.Serializable;

public class LoggerTask<T, R> extends PageConfigs<T, R> implements Serializable {

  @Override
  public R execute() {
    // The uptime clock does not move when the wall clock is changed, so the logged cost cannot
    // jump because of a clock adjustment.
    long startTime = SystemClock.uptimeMillis();
    Logger.log(TAG + "Executing Node # %s", this.getId());

    R result = this.getTargetTask().execute();

    long costMillis = TimeUtils.elapsedSince(startTime);
    Logger.log(TAG + "Executed Node # %s, Execution Done with result=%s, cost=%d ms",
        this.getId(),
        result, costMillis);
    return result;
  }

  private static final String TAG = "SuperLaunch:";

  public LoggerTask(Task<T, R> task) {
    super(task);
  }
}
