package app.mivazo;

import java.util.ArrayList;
import java.util.List;

import stat.ReportEventBuilder;

/**
 *
 * 日志记录器的中心注册表 <br>
 */
public class LogRegistry {

    /**
     * Loggers waiting to be closed.
     */
    public static List<ReportEventBuilder> pendingLoggers  = new ArrayList<>(50);

    /**
     * Whether {@link #shutdownAll()} has been called.
     */
    public static boolean closed = false;

    /**
     * Closes all pending loggers and clears the list.
     */
    public static void shutdownAll() {
        LogRegistry.closed = true;
        // Close all the pending loggers.
        for (ReportEventBuilder evt : LogRegistry.pendingLoggers) {
            if(evt!=null)evt.close();
        }
        LogRegistry.pendingLoggers.clear();
    }
}
