package logging;

import android.util.Log;

import java.util.Arrays;

/**
 * The app's log: each call writes one line to Android's log. Calls without a tag use "Logger".
 * Joined here: log., logger., zu., applog., videoutil., util.Logger.
 */
public final class Logger {

    private static final String TAG = "Logger";

    private Logger() {
    }

    /** tag, then the args joined by spaces. */
    public static void log(String tag, Object... args) {
        StringBuilder sb = new StringBuilder();
        for (Object arg : args) {
            if (sb.length() > 0) {
                sb.append(' ');
            }
            sb.append(arg instanceof Object[] ? Arrays.toString((Object[]) arg) : String.valueOf(arg));
        }
        Log.d(tag == null || tag.isEmpty() ? TAG : tag, sb.toString());
    }

    public static void verbose(String tag, String msg) {
        Log.v(tag, msg);
    }

    public static void d(String msg) {
        Log.d(TAG, msg);
    }

    public static void debug(String msg) {
        Log.d(TAG, msg);
    }

    public static void debug(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void info(String msg) {
        Log.i(TAG, msg);
    }

    public static void info(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void w(String msg) {
        Log.w(TAG, msg);
    }

    public static void warn(Throwable tr) {
        Log.w(TAG, tr);
    }

    public static void error(String msg) {
        Log.e(TAG, msg);
    }

    public static void e(String tag, Throwable tr) {
        Log.e(tag, String.valueOf(tr), tr);
    }

    public static void logError(Throwable tr) {
        Log.e(TAG, String.valueOf(tr), tr);
    }
}
