package com.vellatia.commonlibrary.thread.task;

import android.os.AsyncTask;

/**
 * A background task with its result handed to the main thread: the platform's AsyncTask under the
 * library's name.
 */
public abstract class NGAsyncTask<Params, Progress, Result> extends AsyncTask<Params, Progress, Result> {
}
