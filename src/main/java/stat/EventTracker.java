package stat;

import aclog.LogStorage;
import aclog.LogUploader;
import aclog.UploadCallback;

import com.vellatia.commonlibrary.stat.aclog.AcLog;
import com.vellatia.commonlibrary.stat.aclog.IAcLogAppender;
import com.vellatia.commonlibrary.stat.aclog.IAcLogCache;
import com.vellatia.commonlibrary.stat.aclog.IAcLogPersist;
import com.vellatia.commonlibrary.stat.aclog.IAcLogReport;
import com.vellatia.commonlibrary.stat.aclog.IAcLogUploadListener;

import java.util.List;

/**
 * Builds the app's statistic events. A sent event is written to the log (tag "EventTracker") with all
 * its fields, and, once init has been given the access log's parts, goes into the access log, which
 * stores it and sends it to the log server. The static methods start an event named by
 * their argument; the chain sets fields and commit/send/report/track writes it out.
 * Joined here: tracking., tracker., stats., v9., analytics., aclog., event., app.stat., eventlog.,
 * report.EventTracker.
 */
public final class EventTracker {

    static final String TAG = "EventTracker";

    static volatile String sFrom;
    static volatile String sReferrer;
    static volatile boolean sForeground;
    static volatile boolean sAcLogReady;

    private EventTracker() {
    }

    public static ReportEventBuilder event(String name) {
        return new ReportEventBuilder(name);
    }

    public static ReportEventBuilder newEvent(String name) {
        return new ReportEventBuilder(name);
    }

    public static ReportEventBuilder track(String name) {
        return new ReportEventBuilder(name);
    }

    public static ReportEventBuilder create(String name) {
        return new ReportEventBuilder(name);
    }

    public static ReportEventBuilder createEvent(String name) {
        return new ReportEventBuilder(name);
    }

    public static ReportEventBuilder setEvent(String name) {
        return new ReportEventBuilder(name);
    }

    public static ReportEventBuilder startEvent(String name) {
        return new ReportEventBuilder(name);
    }

    public static ReportEventBuilder begin(String name) {
        return new ReportEventBuilder(name);
    }

    public static ReportEventBuilder newBuilder(String name) {
        return new ReportEventBuilder(name);
    }

    public static ReportEventBuilder action(String name) {
        return new ReportEventBuilder(name);
    }

    public static ReportEventBuilder make(String name) {
        return new ReportEventBuilder(name);
    }

    public static ReportEventBuilder put(String name) {
        return new ReportEventBuilder(name);
    }

    public static ReportEventBuilder key(String name) {
        return new ReportEventBuilder(name);
    }

    public static ReportEventBuilder setKey(String name) {
        return new ReportEventBuilder(name);
    }

    /** The page the user came from; added to events that ask for the common fields. */
    public static void setFrom(String from) {
        sFrom = from;
    }

    public static void recordFrom(String from) {
        setFrom(from);
    }

    public static void setReferrer(String referrer) {
        sReferrer = referrer;
    }

    public static void trackPageView(String page) {
        new ReportEventBuilder("page_view").withDefaults().put("page", page).commit();
    }

    /** Hands the access log its buffer, storage, uploader and the values added to every line. */
    public static void init(IAcLogCache cache, final LogStorage storage, final LogUploader uploader, IAcLogAppender appender) {
        IAcLogPersist persist = new IAcLogPersist() {
            @Override
            public void addList(int priority, long time, List<byte[]> list) {
                storage.insertLogs(priority, time, list);
            }

            @Override
            public List<byte[]> fetchByteArray(long maxTime, int priority) {
                return storage.queryLogs(maxTime, priority);
            }

            @Override
            public int remove(int priority, long time) {
                return storage.deleteLogs(priority, time);
            }
        };
        IAcLogReport report = new IAcLogReport() {
            @Override
            public void upload(String content, final IAcLogUploadListener listener) {
                uploader.upload(content, listener == null ? null : new UploadCallback() {
                    @Override
                    public void onUploadSuccess() {
                        listener.onUploadSuccess();
                    }

                    @Override
                    public void onUploadFailed(Exception e) {
                        listener.onUploadFailed(e);
                    }
                });
            }

            @Override
            public void uploadOverLog() {
                uploader.uploadOverLog();
            }
        };
        AcLog.init(cache, persist, report, appender);
        sAcLogReady = true;
    }

    /** The app came to the foreground at that time (ms). */
    public static void onAppForeground(long time) {
        onAppForeground();
    }

    public static void onAppForeground() {
        sForeground = true;
    }

    /** Leaving the foreground stores and sends what the access log holds. */
    public static void onAppBackground() {
        sForeground = false;
        if (sAcLogReady) {
            AcLog.triggerPersistAndUploadAsync();
        }
    }

    /** Events are written as they are committed, so nothing waits here. */
    public static void flush() {
    }
}
