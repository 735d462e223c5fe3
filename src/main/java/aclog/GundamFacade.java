package aclog;

import com.vellatia.commonlibrary.stat.aclog.AcLogMonitorThread;

/**
 * Schedules the access log: writing to storage and sending on the intervals of an UploadConfig.
 */
public final class GundamFacade {

    private GundamFacade() {
    }

    /** Starts the scheduled writing and sending with these intervals. */
    public static void setUploadConfig(UploadConfig config) {
        AcLogMonitorThread.startMonitor(config);
    }

    /** Reads the send interval of the priority (1 normal, 2 high) again and sends that priority now. */
    public static void refreshSendInterval(int priority) {
        AcLogMonitorThread.resetPriorityStat(priority);
    }

    /** Stops the scheduled sending, for the rest of the process. */
    public static void stopUploads() {
        AcLogMonitorThread.stopAutoUpload();
    }
}
