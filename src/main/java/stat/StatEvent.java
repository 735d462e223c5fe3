/*
 * Holds one record as a type string plus string fields kept in setting order; the nested Builder
 * gathers the fields and build copies them into a new StatEvent. Every Builder setter funnels into
 * put, which skips null keys and stores values as String.valueOf text, so the aliases differ only
 * in the field name. The getters read back four reserved fields, subtype, code, message and logs,
 * the last holding several record lines that setLogs joins with newlines and getBody splits again.
 * commit writes one logcat line of type and fields, and send then calls back at once.
 */
package stat;

import android.os.Bundle;
import android.util.Log;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import callback.ResultCallback2;

/**
 * One statistic log record of a log type ("7001", "7003"...): its fields in the order they were
 * set. No log server can be had here, so a committed record is written to the log (tag "StatEvent").
 * Joined here: monitor.StatEvent.
 */
public final class StatEvent {

    private final String mType;
    private final Map<String, String> mFields;

    StatEvent(String type, Map<String, String> fields) {
        mType = type;
        // The fields are copied here, so puts on the builder after build leave this event
        // unchanged and one builder can build several independent events.
        mFields = new LinkedHashMap<>(fields);
    }

    public String getType() {
        return mType;
    }

    public Map<String, String> getFields() {
        // Returns the event's own map, not a copy, so changes made through it show up in toString,
        // commit and the other getters.
        return mFields;
    }

    /** The subtype, code and message columns of the record line; null when not set. */
    public String getSubtype() {
        return mFields.get("subtype");
    }

    public String getCode() {
        // Only the code field is read; values from setErrorCode, setHttpCode and the other code
        // setters live under their own keys and are not returned here.
        return mFields.get("code");
    }

    public String getMessage() {
        // msg and setMessage fill this field; setErrorMsg writes error_msg instead and is not seen
        // here.
        return mFields.get("message");
    }

    /** Every other field but the carried lines, in the order set. */
    public Map<String, String> getExtras() {
        Map<String, String> extras = new LinkedHashMap<>(mFields);
        // Removing through the copy's keySet drops those entries from the copy only; keys never
        // set are simply absent.
        extras.keySet().removeAll(Arrays.asList("subtype", "code", "message", "logs"));
        return extras;
    }

    /** The record lines this one carries (setLogs), one per entry; empty when none. */
    public List<String> getBody() {
        String logs = mFields.get("logs");
        // The -1 limit keeps empty lines, trailing ones too: setLogs of [a, "", b] stores "a\n\nb"
        // and reads back as three entries, and [a, ""] reads back as [a, ""]. An empty list, a
        // list of one empty string and a null field all read back as empty, and a line holding a
        // newline comes back as more entries.
        return logs == null || logs.isEmpty() ? Collections.emptyList() : Arrays.asList(logs.split("\n", -1));
    }

    public void commit() {
        // Only a logcat line is written; nothing is queued or sent elsewhere.
        Log.i("StatEvent", mType + " " + mFields);
    }

    @Override
    public String toString() {
        return mType + " " + mFields;
    }

    /** Sets the fields of a record; each setter fills the field its name gives. */
    public static final class Builder {
        private final String mType;
        private final Map<String, String> mFields = new LinkedHashMap<>();

        Builder(String type) {
            mType = type;
        }

        public Builder put(String key, Object value) {
            if (key != null) {
                // A null key is dropped; a null value still creates the key, which the getters
                // then report as null.
                mFields.put(key, value == null ? null : String.valueOf(value));
            }
            return this;
        }

        public Builder putAll(Map<String, ?> map) {
            if (map != null) {
                // Entries pass through put in the map's own order, so a key already present keeps
                // its place and takes the new value.
                for (Map.Entry<String, ?> e : map.entrySet()) {
                    put(e.getKey(), e.getValue());
                }
            }
            return this;
        }

        public Builder addParam(String key, Object value) {
            return put(key, value);
        }

        public Builder putParam(String key, Object value) {
            return put(key, value);
        }

        public Builder putExtra(String key, Object value) {
            return put(key, value);
        }

        public Builder addExtra(String key, Object value) {
            return put(key, value);
        }

        public Builder setExtras(Map<String, ?> map) {
            return putAll(map);
        }

        public Builder setExtras(Bundle extras) {
            // Each Bundle value is stored through put as String.valueOf text; a null Bundle adds
            // nothing.
            if (extras != null) {
                for (String key : extras.keySet()) {
                    put(key, extras.get(key));
                }
            }
            return this;
        }

        /** Several records sent in this one, one per line. */
        public Builder setLogs(List<String> logs) {
            // A null list still sets logs to null, which getBody reads as no lines and getExtras
            // leaves out.
            return put("logs", logs == null ? null : String.join("\n", logs));
        }

        /**
         * Paired aliases write the same key (action/setAction, code/setCode, msg/setMessage,
         * gameId/setGameId, arg1/setArgs1, from/setFrom) and the last call wins; setArgs fills
         * args, a field apart from arg1 to arg7.
         */
        public Builder action(Object v) { return put("action", v); }
        public Builder setAction(Object v) { return put("action", v); }
        public Builder module(Object v) { return put("module", v); }
        public Builder setModule(Object v) { return put("module", v); }
        public Builder setType(Object v) { return put("type", v); }
        public Builder setCategory(Object v) { return put("category", v); }
        /**
         * setEventName fills event, not the action field.
         */
        public Builder setEventName(Object v) { return put("event", v); }
        public Builder setPage(Object v) { return put("page", v); }
        public Builder setPageUrl(Object v) { return put("page_url", v); }
        public Builder setUrl(Object v) { return put("url", v); }
        public Builder setDomain(Object v) { return put("domain", v); }
        public Builder setSource(Object v) { return put("source", v); }
        public Builder setFrom(Object v) { return put("from", v); }
        public Builder setSession(Object v) { return put("session", v); }
        public Builder setModel(Object v) { return put("model", v); }
        public Builder setAppId(Object v) { return put("app_id", v); }
        public Builder setGameId(Object v) { return put("game_id", v); }
        public Builder gameId(Object v) { return put("game_id", v); }
        public Builder setPkgName(Object v) { return put("pkg_name", v); }
        public Builder setVideoId(Object v) { return put("video_id", v); }
        public Builder setInfoId(Object v) { return put("info_id", v); }
        public Builder setItem(Object v) { return put("item", v); }
        public Builder setItemId(Object v) { return put("item_id", v); }
        public Builder setElementId(Object v) { return put("element_id", v); }
        public Builder setPosition(Object v) { return put("position", v); }
        public Builder setStatus(Object v) { return put("status", v); }
        public Builder setResult(Object v) { return put("result", v); }
        public Builder success(Object v) { return put("success", v); }
        public Builder code(Object v) { return put("code", v); }
        public Builder setCode(Object v) { return put("code", v); }
        public Builder setHttpCode(Object v) { return put("http_code", v); }
        public Builder clientCode(Object v) { return put("client_code", v); }
        public Builder serverCode(Object v) { return put("server_code", v); }
        public Builder magaCode(Object v) { return put("maga_code", v); }
        public Builder setErrorCode(Object v) { return put("error_code", v); }
        public Builder setErrorMsg(Object v) { return put("error_msg", v); }
        public Builder setMessage(Object v) { return put("message", v); }
        public Builder msg(Object v) { return put("message", v); }
        public Builder setReason(Object v) { return put("reason", v); }
        public Builder reason(Object v) { return put("reason", v); }
        public Builder content(Object v) { return put("content", v); }
        public Builder setContent(Object v) { return put("content", v); }
        public Builder description(Object v) { return put("description", v); }
        public Builder setArgs(Object v) { return put("args", v); }
        public Builder api(Object v) { return put("api", v); }
        public Builder traceId(Object v) { return put("trace_id", v); }
        public Builder cache(Object v) { return put("cache", v); }
        public Builder t0(Object v) { return put("t0", v); }
        public Builder t1(Object v) { return put("t1", v); }
        public Builder t2(Object v) { return put("t2", v); }
        public Builder t3(Object v) { return put("t3", v); }
        public Builder arg1(Object v) { return put("arg1", v); }
        public Builder arg2(Object v) { return put("arg2", v); }
        public Builder arg3(Object v) { return put("arg3", v); }
        public Builder setArgs1(Object v) { return put("arg1", v); }
        public Builder setArgs2(Object v) { return put("arg2", v); }
        public Builder setArgs3(Object v) { return put("arg3", v); }
        public Builder setArgs4(Object v) { return put("arg4", v); }
        public Builder setArgs5(Object v) { return put("arg5", v); }
        public Builder setArgs6(Object v) { return put("arg6", v); }
        public Builder setArgs7(Object v) { return put("arg7", v); }
        public Builder setSourceUrl(Object v) { return put("source_url", v); }
        public Builder setTargetUrl(Object v) { return put("target_url", v); }
        public Builder from(Object v) { return put("from", v); }

        public Builder records(List<String> logs) {
            return setLogs(logs);
        }

        public StatEvent build() {
            // Each build takes a fresh copy, so the builder can go on changing afterwards.
            return new StatEvent(mType, mFields);
        }

        public void commit() {
            // A new event is built on each call and logged.
            build().commit();
        }

        /** Commits the record, then tells callback it was handed on. */
        public void send(ResultCallback2<Void> callback) {
            // The callback gets null on the calling thread right after the logcat line, since
            // commit has no failure to report.
            commit();
            if (callback != null) {
                callback.onResult(null);
            }
        }

        public void upload(ResultCallback2<Void> callback) {
            // The same as send(callback).
            send(callback);
        }

        public void send() {
            commit();
        }

        @Override
        public String toString() {
            return mType + " " + mFields;
        }
    }
}
