/*
 * Sets up the crash reporter and, after each report that is sent successfully, logs a summary
 * event to both AcLog and BasaReporter. init configures and enables the reporter, then attaches
 * the caller's caught listener, a send listener and lifecycle callbacks, in that order. For Java
 * crashes the send listener reads the saved report file to extract the exception message and the
 * first stack frame. Native, ANR and other types log only the report's creation timestamp as the
 * session.
 */
package com.zalbemex.ping.crash;

import android.app.Application;

import com.alibaba.motu.crashreporter.CrashReport;
import com.alibaba.motu.crashreporter.ICrashReportSendListener;
import com.alibaba.motu.crashreporter.IUTCrashCaughtListener;
import com.alibaba.motu.crashreporter.MotuCrashReporter;
import com.alibaba.motu.crashreporter.ReporterConfigure;
import com.selberix.library.concurrent.Function;
import com.vellatia.commonlibrary.stat.aclog.AcLog;
import com.vellatia.commonlibrary.util.FileUtil;
import com.vellatia.commonlibrary.util.ReflectionUtils;
import com.zalbemex.ping.basalog.BasaReporter;
import com.zalbemex.ping.business.base.context.PingContext;

public class CrashHelper {
  /**
   * Marker line in a Java report file; the line right after it is taken as the exception message.
   */
  private static final String REPORT_PREFIX_TRACES_STARTS = "Back traces starts.";
  /**
   * Prefix of a stack frame line; the first line with it after the message is taken as the crash
   * position, with the prefix removed.
   */
  private static final String REPORT_PREFIX_STACK_STARTS = "\tat ";

  public static void init(Application application, String channelId, String moTuAppKey,
      IUTCrashCaughtListener crashCaughtListener) {
    ReporterConfigure config = new ReporterConfigure();
    // Debug mode follows the app's debuggable flag; system, radio and events logs are dumped and
    // ANRs are caught, with deduplication turned off.
    config.setEnableDebug(PingContext.get().isDebuggable());
    config.setEnableDumpSysLog(true);
    config.setEnableDumpRadioLog(true);
    config.setEnableDumpEventsLog(true);
    config.setEnableCatchANRException(true);
    config.enableDeduplication = false;

    // The app id is the key with a suffix, e.g. key abc gives abc@android.
    String moTuAppId = moTuAppKey + "@android";
    MotuCrashReporter.getInstance().enable(application, moTuAppId, moTuAppKey,
        PingContext.get().getAppBuildConfig().getVersionName(), channelId, null, config);
    MotuCrashReporter.getInstance().setCrashCaughtListener(crashCaughtListener);
    MotuCrashReporter.getInstance().addCrashReportSendListener(new ICrashReportSendListener() {
      @Override
      public String getName() {
        return "crash_report";
      }

      @Override
      public void beforeSend(CrashReport crashReport) {
      }

      @Override
      public void afterSend(boolean succ, CrashReport crashReport) {
        // Nothing is logged for reports that failed to send.
        if (succ) {
          String type = crashReport.getProperty("REPORT_TYPE");
          final String session = crashReport.getProperty("REPORT_CREATE_TIMESTAMP");
          if ("java".equals(type)) {
            // The report file path is read from a private field by reflection.
            String path = ReflectionUtils.getDeclaredField(crashReport, "mReportPath", String.class);
            // Holder array that lets the anonymous line callback return the message in slot 0 and
            // the position in slot 1; a slot stays null if its line is never found.
            final String[] reports = new String[2];
            // Line after the traces header is the message, first "at" line is the position
            FileUtil.readStringLinesWith(path, new Function<String, Boolean>() {
              boolean tracesStarted = false;
              boolean stackStarted = false;

              @Override
              public Boolean call(String line) {
                // Trace: lines "Back traces starts.", "java.lang.IllegalStateException: x", "\tat
                // a.B.c(B.java:5)" give the message "java.lang.IllegalStateException: x" and the
                // position "a.B.c(B.java:5)"; any lines between the message and the first frame
                // are skipped.
                if (line != null && line.startsWith(REPORT_PREFIX_TRACES_STARTS)) {
                  tracesStarted = true;
                } else if (tracesStarted) {
                  reports[0] = line;
                  stackStarted = true;
                  tracesStarted = false;
                } else if (stackStarted) {
                  if (line != null && line.startsWith(REPORT_PREFIX_STACK_STARTS)) {
                    reports[1] = line.replace(REPORT_PREFIX_STACK_STARTS, "");
                    stackStarted = false;
                    // Returning false happens only here, once both values have been found; every
                    // other line returns true.
                    return false;
                  }
                }
                return true;
              }
            });

            // Written synchronously, unlike the BasaReporter commit below; all four branches send
            // report 7003 with subtype crash, and they differ in the message name and, for Java,
            // in the detail and source.
            AcLog.newAcLogBuilder("breakdown")
                .add("session", session)
                .add("message", reports[0])
                .add("position", reports[1])
                .commitSync();

            BasaReporter.newReport("7003")
                .setSubtype("crash")
                .setMessage("breakdown")
                .addCustomField("session", session)
                .setDuration(session)
                .setDetail(reports[0])
                .setSource(reports[1])
                .commit();
          } else if ("native".equals(type)) {
            AcLog.newAcLogBuilder("jnibreakdown")
                .add("session", session)
                .commitSync();
            BasaReporter.newReport("7003")
                .setSubtype("crash")
                .setMessage("jnibreakdown")
                .addCustomField("session", session)
                .setDuration(session)
                .commit();
          } else if ("anr".equals(type)) {
            AcLog.newAcLogBuilder("anr")
                .add("session", session)
                .commitSync();
            BasaReporter.newReport("7003")
                .setSubtype("crash")
                .setMessage("anr")
                .addCustomField("session", session)
                .setDuration(session)
                .commit();
          } else {
            AcLog.newAcLogBuilder("unknown_break_down")
                .add("session", session)
                .commitSync();
            BasaReporter.newReport("7003")
                .setSubtype("crash")
                .setMessage("unknown_break_down")
                .addCustomField("session", session)
                .setDuration(session)
                .commit();
          }
        }
      }
    });
    MotuCrashReporter.getInstance().registerLifeCallbacks(application);
  }
}
