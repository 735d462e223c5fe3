package logger;

import com.selberix.library.log.AndroidLogger;

/**
 * The default log sink: every level goes to android.util.Log; the same as {@link AndroidLogger}.
 */
public class DefaultLogger extends AndroidLogger {
}
