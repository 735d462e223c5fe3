/*
 * Collects one event's fields as strings in a LinkedHashMap, starting with the action name the
 * constructor stores, and writes that map out on commit. Every field setter funnels into set,
 * which drops null keys and turns values into text, so the many aliases differ only in the field
 * name they fill. A two-step form, put(key) then value(v), keeps a pending key between calls.
 * withDefaults copies EventTracker's static from, referrer and foreground state when it is called,
 * and commit checks EventTracker.sAcLogReady when it runs, so events committed before
 * EventTracker.init only reach the logcat line.
 */
package stat;

import android.util.Log;

import com.vellatia.commonlibrary.stat.AbstractStat;
import com.vellatia.commonlibrary.stat.aclog.AcLog;
import com.vellatia.commonlibrary.stat.aclog.AcLogBuilder;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One statistic event that EventTracker starts: its name and the fields set on it, in the order
 * they were set. commit/send/report/track writes it to the log (tag "EventTracker") and, once
 * EventTracker.init has set up the access log, hands it to the access log with its priority.
 * Joined here: aclog., tracking.ReportEventBuilder.
 */
public final class ReportEventBuilder {
    /**
     * Insertion order is kept, and a key set twice keeps its first position with the last value:
     * put("a",1), put("b",2), put("a",3) yields {a=3, b=2}. Because the constructor puts action
     * first, action leads the map even after setAction replaces it.
     */
    private final Map<String, String> mFields = new LinkedHashMap<>();
    /**
     * Pending field name from put(key) or begin(key); value() consumes it and resets it to null,
     * and no other setter reads it.
     */
    private String mKey;
    /**
     * The default priority; only highPriority changes it, and commit passes it to the access-log
     * builder.
     */
    private int mPriority = AbstractStat.Priority.STAT_PRIORITY_ALL;

    ReportEventBuilder(String name) {
        mFields.put("action", name);
    }

    /**
     * A null key is ignored; a null value still creates the key with a null entry, and any other
     * value is stored as String.valueOf, so true becomes "true" and 5 becomes "5".
     */
    private ReportEventBuilder set(String key, Object value) {
        if (key != null) {
            mFields.put(key, value == null ? null : String.valueOf(value));
        }
        return this;
    }

    public ReportEventBuilder put(String key, Object value) {
        return set(key, value);
    }

    /** Names the field that the next value call fills. */
    public ReportEventBuilder put(String key) {
        // A second put(key) before value replaces the pending name, so the first name never gets a
        // field.
        mKey = key;
        return this;
    }

    /** Names the field that the next value call fills, as put(key) does. */
    public ReportEventBuilder begin(String key) {
        return put(key);
    }

    /** Where the user came from: the page alias and the column, joined as "page-column". */
    public ReportEventBuilder setFrom(String pageAlias, String column) {
        return set("ac_from1", AcLogBuilder.generateFrom(pageAlias, column));
    }

    /** Sets ac_lt to 1, as AcLogBuilder.addLt does. */
    public ReportEventBuilder setLt() {
        return set("ac_lt", "1");
    }

    public ReportEventBuilder add(String key, Object value) {
        return set(key, value);
    }

    public ReportEventBuilder addParam(String key, Object value) {
        return set(key, value);
    }

    public ReportEventBuilder param(String key, Object value) {
        return set(key, value);
    }

    public ReportEventBuilder putParam(String key, Object value) {
        return set(key, value);
    }

    public ReportEventBuilder addExtra(String key, Object value) {
        return set(key, value);
    }

    public ReportEventBuilder setExtra(String key, Object value) {
        return set(key, value);
    }

    public ReportEventBuilder setExtra(Object v) {
        return set("extra", v);
    }

    /**
     * Entries go through set in the map's own iteration order, so null keys are skipped and a key
     * already present takes the new value.
     */
    public ReportEventBuilder putAll(Map<String, ?> map) {
        if (map != null) {
            for (Map.Entry<String, ?> e : map.entrySet()) {
                set(e.getKey(), e.getValue());
            }
        }
        return this;
    }

    public ReportEventBuilder addAll(Map<String, ?> map) {
        return putAll(map);
    }

    public ReportEventBuilder params(Map<String, ?> map) {
        return putAll(map);
    }

    /** The fields follow as put calls. */
    public ReportEventBuilder params() {
        return this;
    }

    public ReportEventBuilder param(Map<String, ?> map) {
        return putAll(map);
    }

    public ReportEventBuilder addParams(Map<String, ?> map) {
        return putAll(map);
    }

    /**
     * These six aliases all write the same category field; the last call wins.
     */
    public ReportEventBuilder category(Object v) {
        return set("category", v);
    }

    public ReportEventBuilder setCategory(Object v) {
        return set("category", v);
    }

    public ReportEventBuilder addCategory(Object v) {
        return set("category", v);
    }

    public ReportEventBuilder withCategory(Object v) {
        return set("category", v);
    }

    public ReportEventBuilder ct(Object v) {
        return set("category", v);
    }

    public ReportEventBuilder setCt(Object v) {
        return set("category", v);
    }

    public ReportEventBuilder module(Object v) {
        return set("module", v);
    }

    public ReportEventBuilder setModule(Object v) {
        return set("module", v);
    }

    public ReportEventBuilder platform(Object v) {
        return set("platform", v);
    }

    public ReportEventBuilder page(Object v) {
        return set("page", v);
    }

    public ReportEventBuilder setPage(Object v) {
        return set("page", v);
    }

    public ReportEventBuilder type(Object v) {
        return set("type", v);
    }

    public ReportEventBuilder setType(Object v) {
        return set("type", v);
    }

    public ReportEventBuilder addType(Object v) {
        return set("type", v);
    }

    public ReportEventBuilder itemType(Object v) {
        return set("item_type", v);
    }

    public ReportEventBuilder setItemType(Object v) {
        return set("item_type", v);
    }

    /**
     * idType writes item_type as itemType does, while id below writes item_id.
     */
    public ReportEventBuilder idType(Object v) {
        return set("item_type", v);
    }

    public ReportEventBuilder item(Object v) {
        return set("item", v);
    }

    public ReportEventBuilder setItem(Object v) {
        return set("item", v);
    }

    public ReportEventBuilder addItem(Object v) {
        return set("item", v);
    }

    public ReportEventBuilder itemId(Object v) {
        return set("item_id", v);
    }

    public ReportEventBuilder setItemId(Object v) {
        return set("item_id", v);
    }

    public ReportEventBuilder id(Object v) {
        return set("item_id", v);
    }

    public ReportEventBuilder acType(Object v) {
        return set("ac_type", v);
    }

    public ReportEventBuilder setAcType(Object v) {
        return set("ac_type", v);
    }

    public ReportEventBuilder setActionType(Object v) {
        return set("ac_type", v);
    }

    public ReportEventBuilder acItem(Object v) {
        return set("ac_item", v);
    }

    public ReportEventBuilder setAcItem(Object v) {
        return set("ac_item", v);
    }

    public ReportEventBuilder setActionItem(Object v) {
        return set("ac_item", v);
    }

    /**
     * setAction and event replace the name stored by the constructor, and commit reads this field
     * as the event name, so the last value set is what the access log sees.
     */
    public ReportEventBuilder setAction(Object v) {
        return set("action", v);
    }

    public ReportEventBuilder event(Object v) {
        return set("action", v);
    }

    public ReportEventBuilder name(Object v) {
        return set("name", v);
    }

    public ReportEventBuilder label(Object v) {
        return set("label", v);
    }

    public ReportEventBuilder flag(Object v) {
        return set("flag", v);
    }

    public ReportEventBuilder key(String v) {
        return set("key", v);
    }

    public ReportEventBuilder setKey(String v) {
        return key(v);
    }

    public ReportEventBuilder withKey(String v) {
        return key(v);
    }

    public ReportEventBuilder idKey(String v) {
        return key(v);
    }

    public ReportEventBuilder setParamKey(String v) {
        return key(v);
    }

    public ReportEventBuilder setArgKey(String v) {
        return key(v);
    }

    /** A second setEvent names the key whose value follows. */
    public ReportEventBuilder setEvent(String v) {
        // Stores v in the "key" field through key(); the pending name that value() uses is left
        // unchanged.
        return key(v);
    }

    /** The value of the field named by the last put(key); else the "value" field. */
    public ReportEventBuilder value(Object v) {
        // put("count").value(3).value(4) gives count=3 and then value=4, because the first value
        // call clears mKey.
        String k = mKey;
        mKey = null;
        return set(k != null ? k : "value", v);
    }

    public ReportEventBuilder setValue(Object v) {
        return value(v);
    }

    public ReportEventBuilder withValue(Object v) {
        return value(v);
    }

    public ReportEventBuilder itemValue(Object v) {
        return value(v);
    }

    public ReportEventBuilder setItemValue(Object v) {
        return value(v);
    }

    public ReportEventBuilder setParamValue(Object v) {
        return value(v);
    }

    public ReportEventBuilder setArgValue(Object v) {
        return value(v);
    }

    /** Adds the common fields: where the user came from and the referrer. */
    public ReportEventBuilder withDefaults() {
        // from and referrer are added only when non-null, but foreground is always written, as
        // "true" or "false"; the statics are read now, so changes made before commit are not
        // picked up.
        if (EventTracker.sFrom != null) {
            set("from", EventTracker.sFrom);
        }
        if (EventTracker.sReferrer != null) {
            set("referrer", EventTracker.sReferrer);
        }
        return set("foreground", EventTracker.sForeground);
    }

    public ReportEventBuilder addCommonParams() {
        return withDefaults();
    }

    public ReportEventBuilder withCommonParams() {
        return withDefaults();
    }

    /**
     * All these log_type setters share one field, so the last call decides the type; asExposure
     * and asShow write the same "show".
     */
    public ReportEventBuilder asErrorEvent() {
        return set("log_type", "error");
    }

    public ReportEventBuilder asTechEvent() {
        return set("log_type", "tech");
    }

    public ReportEventBuilder asExposure() {
        return set("log_type", "show");
    }

    public ReportEventBuilder asShow() {
        return set("log_type", "show");
    }

    public ReportEventBuilder asClick() {
        return set("log_type", "click");
    }

    public ReportEventBuilder markAction() {
        return set("log_type", "action");
    }

    public ReportEventBuilder asPageView() {
        return set("log_type", "page_view");
    }

    public ReportEventBuilder realTime() {
        return set("real_time", true);
    }

    /** Sent on the access log's high-priority schedule. */
    public ReportEventBuilder highPriority() {
        mPriority = AbstractStat.Priority.STAT_PRIORITY_HIGHT;
        return this;
    }

    /**
     * build and prepare return this same mutable builder, so fields can still change and commit
     * can run more than once, each run writing again.
     */
    public ReportEventBuilder build() {
        return this;
    }

    public ReportEventBuilder prepare() {
        return this;
    }

    /**
     * Returns null both when the key is absent and when it was set with a null value.
     */
    public String get(String key) {
        return mFields.get(key);
    }

    public void commit() {
        // This logcat line is written on every commit, whether or not the access log is ready.
        Log.i(EventTracker.TAG, mFields.toString());
        if (EventTracker.sAcLogReady) {
            // The whole field map, action included, goes to the access-log builder named by the
            // action field; this runs only after EventTracker.init set sAcLogReady, and an earlier
            // event is not queued for later.
            AcLog.newAcLogBuilder(mFields.get("action")).add(mFields).setPriority(mPriority).commit();
        }
    }

    /**
     * send, report, track, end and close all do exactly what commit does.
     */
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

    public void close() {
        commit();
    }
}
