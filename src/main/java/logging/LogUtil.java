/*
 * Writes errors only while log flag 16 is set in LogConfig, tagging each entry with the calling
 * class, method and line. Formatted messages go to a DefaultLogger built at class load with level
 * 1, while throwables go straight to android.util.Log.e.
 */
package logging;

import android.util.Log;

import logger.DefaultLogger;
import com.selberix.library.log.Logger;

public class LogUtil {
    public static boolean debugEnabled;
    public static Logger logger;

    static {
        logger = new DefaultLogger();
        logger.setLogLevel(1);
    }

    public static void log(String format, Object... args) {
        if (LogConfig.isFlagSet(16)) {
            logger.e(callerTag(), format, args);
        }
    }

    public static void logThrowable(Throwable throwable) {
        if (LogConfig.isFlagSet(16)) {
            Log.e(callerTag(), "Throwable:", throwable);
        }
    }

    public static void logException(Throwable throwable) {
        if (LogConfig.isFlagSet(16)) {
            Log.e(callerTag(), "Throwable:", throwable);
        }
    }

    /** The message with the throwable, under the same gate. */
    public static void logError(String message, Throwable throwable) {
        if (LogConfig.isFlagSet(16)) {
            Log.e(callerTag(), message, throwable);
        }
    }

    /** Builds "SimpleClassName.method#line" for the calling frame. */
    public static String callerTag() {
        StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
        // Math.min caps the index at the last frame, so a stack shorter than six frames uses its
        // deepest entry instead of throwing.
        StackTraceElement stackTraceElement = stackTrace[Math.min(5, stackTrace.length - 1)];
        String className = stackTraceElement.getClassName();
        String substring = className.substring(className.lastIndexOf(46) + 1);
        return substring + "." + stackTraceElement.getMethodName() + "#" + stackTraceElement.getLineNumber();
    }

    public static boolean isDebugEnabled() {
        return LogConfig.isVerbose();
    }
}
