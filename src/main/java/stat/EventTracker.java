package stat;

/**
 * Builds the app's statistic events. No statistic server can be had here, so a sent event is written
 * to the log (tag "EventTracker") with all its fields. The static methods start an event named by
 * their argument; the chain sets fields and commit/send/report/track writes it out.
 * Joined here: tracking., tracker., stats., v9., analytics., aclog., event., app.stat., eventlog.,
 * report.EventTracker.
 */
public final class EventTracker {

    static final String TAG = "EventTracker";

    static volatile String sFrom;
    static volatile String sReferrer;
    static volatile boolean sForeground;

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

    public static void onAppForeground() {
        sForeground = true;
    }

    public static void onAppBackground() {
        sForeground = false;
    }

    /** Events are written as they are committed, so nothing waits here. */
    public static void flush() {
    }
}
