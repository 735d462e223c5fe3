/*
 * Starts sampling method tracing into a file named "trace" under the app's external files
 * directory, using an 8 MiB buffer and a 1000-microsecond interval; stopTrace ends the trace.
 */
package com.vellatia.commonlibrary.util;

import android.content.Context;
import android.os.Debug;

import java.io.File;

public class TraceUtil {
  public static void startTrace(Context context) {
    Debug.startMethodTracingSampling(new File(context.getExternalFilesDir(""),
        "trace").getAbsolutePath(), 8 * 1024 * 1024, 1000);
  }

  public static void stopTrace() {
    Debug.stopMethodTracing();
  }
}
