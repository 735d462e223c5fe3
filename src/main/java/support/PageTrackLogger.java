package support;

import java.util.Map;

import logging.Logger;

/**
 * The tracking of a dynamic page and of its data requests: the page's events, and the failures,
 * successes and errors of each stage or API. It logs what it is told.
 * Joined here: pagekit., providerutil. and pageutil.PageTrackLogger.
 */
public final class PageTrackLogger {
    private static final String TAG = "PageTrackLogger";

    private PageTrackLogger() {
    }

    public static void logEvent(String pageName, String event, String arg1, String arg2, String arg3,
            Map<String, String> args) {
        Logger.info(TAG, "event page=" + pageName + " event=" + event + " arg1=" + arg1 + " arg2=" + arg2
                + " arg3=" + arg3 + (args != null ? " args=" + args : ""));
    }

    public static void logError(String pageName, String stage, String code, String msg, String extra,
            Map<String, String> args) {
        Logger.info(TAG, "error page=" + pageName + " stage=" + stage + " code=" + code + " msg=" + msg
                + (extra != null ? " extra=" + extra : "") + (args != null ? " args=" + args : ""));
    }

    public static void trackError(String pageName, String stage, String api, String code, String msg,
            Map<String, String> args) {
        Logger.info(TAG, "track error page=" + pageName + " stage=" + stage + " api=" + api + " code=" + code
                + " msg=" + msg + (args != null ? " args=" + args : ""));
    }

    public static void commitFailure(String pageName, String stage, String api, String code, String msg,
            Map<String, String> args) {
        Logger.info(TAG, "fail page=" + pageName + " stage=" + stage + " api=" + api + " code=" + code
                + " msg=" + msg + (args != null ? " args=" + args : ""));
    }

    public static void commitSuccess(String pageName, String stage, String api, Map<String, String> args) {
        Logger.info(TAG, "success page=" + pageName + " stage=" + stage + " api=" + api
                + (args != null ? " args=" + args : ""));
    }
}
