package stat;

import android.util.Log;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Builds the app's statistic events. No statistic server can be had here, so a sent event is written
 * to the log (tag "EventTracker") with all its fields. The static methods start an event named by
 * their argument; the chain sets fields and commit/send/report/track writes it out.
 * Joined here: tracking., tracker., stats., v9., analytics., aclog., event., app.stat., eventlog.,
 * report.EventTracker.
 */
public final class EventTracker {

    private static final String TAG = "EventTracker";

    private static volatile String sFrom;
    private static volatile String sReferrer;
    private static volatile boolean sForeground;

    private EventTracker() {
    }

    public static Event event(String name) {
        return new Event(name);
    }

    public static Event newEvent(String name) {
        return new Event(name);
    }

    public static Event track(String name) {
        return new Event(name);
    }

    public static Event create(String name) {
        return new Event(name);
    }

    public static Event createEvent(String name) {
        return new Event(name);
    }

    public static Event setEvent(String name) {
        return new Event(name);
    }

    public static Event startEvent(String name) {
        return new Event(name);
    }

    public static Event begin(String name) {
        return new Event(name);
    }

    public static Event newBuilder(String name) {
        return new Event(name);
    }

    public static Event action(String name) {
        return new Event(name);
    }

    public static Event make(String name) {
        return new Event(name);
    }

    public static Event put(String name) {
        return new Event(name);
    }

    public static Event key(String name) {
        return new Event(name);
    }

    public static Event setKey(String name) {
        return new Event(name);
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
        new Event("page_view").withDefaults().put("page", page).commit();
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

    /** One event: its name and the fields set on it, in the order they were set. */
    public static final class Event {
        private final Map<String, String> mFields = new LinkedHashMap<>();
        private String mKey;

        Event(String name) {
            mFields.put("action", name);
        }

        private Event set(String key, Object value) {
            if (key != null) {
                mFields.put(key, value == null ? null : String.valueOf(value));
            }
            return this;
        }

        public Event put(String key, Object value) {
            return set(key, value);
        }

        /** Names the field that the next value call fills. */
        public Event put(String key) {
            mKey = key;
            return this;
        }

        public Event add(String key, Object value) {
            return set(key, value);
        }

        public Event addParam(String key, Object value) {
            return set(key, value);
        }

        public Event param(String key, Object value) {
            return set(key, value);
        }

        public Event putParam(String key, Object value) {
            return set(key, value);
        }

        public Event addExtra(String key, Object value) {
            return set(key, value);
        }

        public Event setExtra(String key, Object value) {
            return set(key, value);
        }

        public Event putAll(Map<String, ?> map) {
            if (map != null) {
                for (Map.Entry<String, ?> e : map.entrySet()) {
                    set(e.getKey(), e.getValue());
                }
            }
            return this;
        }

        public Event addAll(Map<String, ?> map) {
            return putAll(map);
        }

        public Event params(Map<String, ?> map) {
            return putAll(map);
        }

        public Event param(Map<String, ?> map) {
            return putAll(map);
        }

        public Event addParams(Map<String, ?> map) {
            return putAll(map);
        }

        public Event category(Object v) {
            return set("category", v);
        }

        public Event setCategory(Object v) {
            return set("category", v);
        }

        public Event addCategory(Object v) {
            return set("category", v);
        }

        public Event withCategory(Object v) {
            return set("category", v);
        }

        public Event ct(Object v) {
            return set("category", v);
        }

        public Event setCt(Object v) {
            return set("category", v);
        }

        public Event module(Object v) {
            return set("module", v);
        }

        public Event setModule(Object v) {
            return set("module", v);
        }

        public Event platform(Object v) {
            return set("platform", v);
        }

        public Event page(Object v) {
            return set("page", v);
        }

        public Event setPage(Object v) {
            return set("page", v);
        }

        public Event type(Object v) {
            return set("type", v);
        }

        public Event setType(Object v) {
            return set("type", v);
        }

        public Event addType(Object v) {
            return set("type", v);
        }

        public Event itemType(Object v) {
            return set("item_type", v);
        }

        public Event setItemType(Object v) {
            return set("item_type", v);
        }

        public Event idType(Object v) {
            return set("item_type", v);
        }

        public Event item(Object v) {
            return set("item", v);
        }

        public Event setItem(Object v) {
            return set("item", v);
        }

        public Event addItem(Object v) {
            return set("item", v);
        }

        public Event itemId(Object v) {
            return set("item_id", v);
        }

        public Event setItemId(Object v) {
            return set("item_id", v);
        }

        public Event id(Object v) {
            return set("item_id", v);
        }

        public Event acType(Object v) {
            return set("ac_type", v);
        }

        public Event setAcType(Object v) {
            return set("ac_type", v);
        }

        public Event setActionType(Object v) {
            return set("ac_type", v);
        }

        public Event acItem(Object v) {
            return set("ac_item", v);
        }

        public Event setAcItem(Object v) {
            return set("ac_item", v);
        }

        public Event setActionItem(Object v) {
            return set("ac_item", v);
        }

        public Event setAction(Object v) {
            return set("action", v);
        }

        public Event event(Object v) {
            return set("action", v);
        }

        public Event name(Object v) {
            return set("name", v);
        }

        public Event label(Object v) {
            return set("label", v);
        }

        public Event flag(Object v) {
            return set("flag", v);
        }

        public Event key(String v) {
            return set("key", v);
        }

        public Event setKey(String v) {
            return key(v);
        }

        public Event withKey(String v) {
            return key(v);
        }

        public Event idKey(String v) {
            return key(v);
        }

        public Event setParamKey(String v) {
            return key(v);
        }

        public Event setArgKey(String v) {
            return key(v);
        }

        /** A second setEvent names the key whose value follows. */
        public Event setEvent(String v) {
            return key(v);
        }

        /** The value of the field named by the last put(key); else the "value" field. */
        public Event value(Object v) {
            String k = mKey;
            mKey = null;
            return set(k != null ? k : "value", v);
        }

        public Event setValue(Object v) {
            return value(v);
        }

        public Event withValue(Object v) {
            return value(v);
        }

        public Event itemValue(Object v) {
            return value(v);
        }

        public Event setItemValue(Object v) {
            return value(v);
        }

        public Event setParamValue(Object v) {
            return value(v);
        }

        public Event setArgValue(Object v) {
            return value(v);
        }

        /** Adds the common fields: where the user came from and the referrer. */
        public Event withDefaults() {
            if (sFrom != null) {
                set("from", sFrom);
            }
            if (sReferrer != null) {
                set("referrer", sReferrer);
            }
            return set("foreground", sForeground);
        }

        public Event addCommonParams() {
            return withDefaults();
        }

        public Event withCommonParams() {
            return withDefaults();
        }

        public Event asErrorEvent() {
            return set("log_type", "error");
        }

        public Event asTechEvent() {
            return set("log_type", "tech");
        }

        public Event asExposure() {
            return set("log_type", "show");
        }

        public Event asShow() {
            return set("log_type", "show");
        }

        public Event asClick() {
            return set("log_type", "click");
        }

        public Event asPageView() {
            return set("log_type", "page_view");
        }

        public Event realTime() {
            return set("real_time", true);
        }

        public Event build() {
            return this;
        }

        public Event prepare() {
            return this;
        }

        public String get(String key) {
            return mFields.get(key);
        }

        public void commit() {
            Log.i(TAG, mFields.toString());
        }

        public void send() {
            commit();
        }

        public void report() {
            commit();
        }

        public void track() {
            commit();
        }

        public void end() {
            commit();
        }
    }
}
