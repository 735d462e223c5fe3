/*
 * Represents one log entry ready for reporting, in one of two forms. The structured form holds a
 * type, subtype, code, message and a map of string fields; the raw form is just a list of
 * preformatted lines. The nested Builder collects values through chained setters: ordinary custom
 * fields are trimmed to 64 characters, while raw fields pass through unchanged. build picks the
 * raw form whenever raw lines exist. commit and upload hand the builder to its BasaReporter, which
 * runs the type's packer on the builder before calling build.
 */
package com.zalbemex.ping.basalog;

import android.os.Bundle;
import android.text.TextUtils;

import com.selberix.library.concurrent.DataCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 日志对象。
 * 代表可上报的一条日志
 *
 */
public final class BasaReport {

    /**
     * Field names used by the monitor setters below. KEYS holds all seventeen in declaration
     * order.
     */
    public interface MonitorKey {
        String CONTENT_ID = "content_id";
        String DETAIL = "detail";
        String STATUS = "status";
        String NAME = "name";
        String DURATION = "duration";
        String URL = "url";
        String TYPE = "type";
        String RESULT = "result";
        String SESSION = "session";
        String SOURCE = "source";
        String ITEM_ID = "item_id";
        String ITEM_NAME = "item_name";
        String A1 = "a1";
        String A2 = "a2";
        String A3 = "a3";
        String A4 = "a4";
        String A5 = "a5";
        ArrayList<String> KEYS = new ArrayList<>(Arrays.asList(
                CONTENT_ID, DETAIL, STATUS, NAME, DURATION, URL,
                TYPE, RESULT, SESSION, SOURCE, ITEM_ID, ITEM_NAME,
                A1, A2, A3, A4, A5
        ));
    }

    /**
     * This is the cap applied by trimValue: a 70-character value keeps only its first 64
     * characters.
     */
    private static final int MAX_LENGTH_ARGUMENT_FIELD = 64;
    private String type;
    private String subtype;
    private int code;
    private String message;
    private Map<String, String> customData;
    /**
     * Only the raw constructor sets this, so it is null for structured reports.
     */
    private List<String> raw;
    private DataCallback<Void> callback;

    public String getType() {
        return type;
    }

    public String getSubtype() {
        return subtype;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public Map<String, String> getCustomData() {
        return customData;
    }

    public List<String> getRawList() {
        return raw;
    }

    public DataCallback<Void> getCallback() {
        return callback;
    }

    protected BasaReport(String type, String subtype, int code, String message, Map<String, String> customData) {
        this.type = type;
        this.subtype = subtype;
        this.code = code;
        this.message = message;
        // A null map becomes an empty map. Otherwise the report holds a read-only view of the
        // given map rather than a copy, so later changes to the source map stay visible.
        this.customData = customData != null ? Collections.unmodifiableMap(customData) : Collections.emptyMap();
    }

    /**
     * Leaves subtype, message and customData null and code at 0. A non-empty raw list is what
     * marks this form in toString and build.
     */
    protected BasaReport(String type, List<String> raw) {
        this.type = type;
        this.raw = raw;
    }

    @Override
    public String toString() {
        // Mirrors the choice in build: a non-empty raw list prints only the type and the lines.
        if (this.raw != null && this.raw.size() > 0)
            return "BasaReport{" +
                    "type='" + type + '\'' +
                    ", raw=" + raw +
                    '}';
        return "BasaReport{" +
                "type='" + type + '\'' +
                ", subtype='" + subtype + '\'' +
                ", code=" + code +
                ", message='" + message + '\'' +
                ", customData=" + customData +
                '}';
    }

    /**
     * 专门用于构建{@link BasaReport}的工具类
     */
    public static class Builder {

        private String type;
        private String subtype;
        private int code;
        private String message;
        /**
         * Starts empty, so the structured constructor never receives null from build. Setting the
         * same key again overwrites the earlier value.
         */
        private Map<String, String> customData = new HashMap<>();
        private List<String> raw;
        private DataCallback<Void> callback;

        /**
         * This is null when newReport runs before BasaReporter.init, and then commit and upload do
         * nothing.
         */
        private BasaReporter basaReporter;

        protected Builder(BasaReporter basaReporter) {
            this.basaReporter = basaReporter;
        }

        /**
         * 仅供{@link BasaReport}内部使用
         *
         * @param type
         * @return
         */
        protected Builder setType(String type) {
            // Protected. BasaReporter.newReport sets the type right after construction, and the
            // type later selects the packer and dispatcher.
            this.type = type;
            return this;
        }

        /**
         * 获取type
         *
         * @return
         */
        public String getType(){
            return type;
        }
        /**
         * 设置事件子类型
         *
         * @param subtype
         * @return
         */
        public Builder setSubtype(String subtype) {
            this.subtype = subtype;
            return this;
        }

        /**
         * 设置(自定义)状态码
         *
         * @param code
         * @return
         */
        public Builder setCode(int code) {
            this.code = code;
            return this;
        }

        /**
         * 设置(自定义)状态信息
         *
         * @param message
         * @return
         */
        public Builder setMessage(String message) {
            // A null or empty message is ignored, leaving any earlier message in place.
            if (!TextUtils.isEmpty(message))
                this.message = message;
            return this;
        }

        /**
         * These monitor setters go through addRawCustomField, so their values are not cut to 64
         * characters and null values are skipped.
         */
        public Builder setMType(String mType) {
            return addRawCustomField(MonitorKey.TYPE, mType);
        }

        public Builder setResult(String result) {
            return addRawCustomField(MonitorKey.RESULT, result);
        }

        public Builder setSession(String session) {
            return addRawCustomField(MonitorKey.SESSION, session);
        }

        public Builder setSource(String source) {
            return addRawCustomField(MonitorKey.SOURCE, source);
        }

        /**
         * Object arguments are stored via String.valueOf; for example, an itemId of 42L becomes
         * "42".
         */
        public Builder setItemId(Object itemId) {
            return addRawCustomField(MonitorKey.ITEM_ID, itemId);
        }

        public Builder setItemName(String itemName) {
            return addRawCustomField(MonitorKey.ITEM_NAME, itemName);
        }

        public Builder setDuration(String duration) {
            return addRawCustomField(MonitorKey.DURATION, duration);
        }

        public Builder setContentId(Object contentId) {
            return addRawCustomField(MonitorKey.CONTENT_ID, contentId);
        }

        public Builder setDetail(String detail) {
            return addRawCustomField(MonitorKey.DETAIL, detail);
        }

        public Builder setStatus(String status) {
            return addRawCustomField(MonitorKey.STATUS, status);
        }

        public Builder setName(String name) {
            return addRawCustomField(MonitorKey.NAME, name);
        }

        public Builder setUrl(String url) {
            return addRawCustomField(MonitorKey.URL, url);
        }

        public Builder setA1(String a1) {
            return addRawCustomField(MonitorKey.A1, a1);
        }

        public Builder setA2(String a2) {
            return addRawCustomField(MonitorKey.A2, a2);
        }

        public Builder setA3(String a3) {
            return addRawCustomField(MonitorKey.A3, a3);
        }

        public Builder setA4(String a4) {
            return addRawCustomField(MonitorKey.A4, a4);
        }

        public Builder setA5(String a5) {
            return addRawCustomField(MonitorKey.A5, a5);
        }

        /**
         * 添加自定义数据。超出64长度的内容将会被截断
         *
         * @param key
         * @param content
         * @return
         */
        public Builder addCustomField(String key, Object content) {
            // Empty keys and null values are skipped. The value is trimmed before it is stored.
            if (!TextUtils.isEmpty(key) && content != null)
                customData.put(key, trimValue(content));
            return this;
        }

        /**
         * 添加原始格式的自定义数据。内容不会被管控，该值应在调用前进行预处理
         *
         * @param key
         * @param content
         * @return
         */
        public Builder addRawCustomField(String key, Object content) {
            // Uses the same key and null checks as addCustomField but stores the full
            // String.valueOf(content).
            if (!TextUtils.isEmpty(key) && content != null)
                customData.put(key, String.valueOf(content));
            return this;
        }

        /**
         * 通过{@link Bundle}添加自定义数据。超出64长度的内容将会被截断
         *
         * @param bundle
         * @return
         */
        public Builder addCustomFields(Bundle bundle) {
            if (bundle == null)
                return this;
            Set<String> keySet = bundle.keySet();
            if (keySet != null)
                for (String key : keySet) {
                    // Null bundle values are dropped by addCustomField; other values are turned
                    // into strings and trimmed.
                    Object value = bundle.get(key);
                    addCustomField(key, value);
                }
            return this;
        }

        /**
         * 通过{@link Map}添加自定义数据。超出64长度的内容将会被截断
         *
         * @param dataMap
         * @return
         */
        public Builder addCustomFields(Map<String, String> dataMap) {
            // Null or empty maps return at once. Each entry goes through addCustomField, so null
            // values are skipped and long ones are trimmed.
            if (dataMap == null || dataMap.size() == 0)
                return this;
            Set<Map.Entry<String, String>> entries = dataMap.entrySet();
            for (Map.Entry<String, String> entry : entries)
                addCustomField(entry.getKey(), entry.getValue());
            return this;
        }

        /**
         * 通过{@link Map}添加自定义数据。内容不会被管控，该值应在调用前进行预处理
         *
         * @param dataMap
         * @return
         */
        public Builder addRawCustomFields(Map<String, String> dataMap) {
            if (dataMap == null || dataMap.size() == 0)
                return this;
            Set<Map.Entry<String, String>> entries = dataMap.entrySet();
            for (Map.Entry<String, String> entry : entries)
                addRawCustomField(entry.getKey(), entry.getValue());
            return this;
        }

        private String trimValue(Object content) {
            String value = String.valueOf(content);
            if (value != null && value.length() > MAX_LENGTH_ARGUMENT_FIELD)
                value = value.substring(0, MAX_LENGTH_ARGUMENT_FIELD);
            return value;
        }

        /**
         * 直接设置将要上报的内容。该内容将作为本条日志剩余的唯一内容。
         * 注意：设置之后将会忽略之前设置的所有内容
         *
         * @param raw 将要上报的内容数组，每一行的内容请做好预处理
         * @return
         */
        public Builder setRawList(List<String> raw) {
            // Keeps the caller's list object itself. An empty list still lets build fall back to
            // the structured form.
            this.raw = raw;
            return this;
        }

        /**
         * 追加一行将要上报的内容。
         *
         * @param line
         * @return
         */
        public Builder addRaw(String line) {
            // Creates the list on first use. After setRawList, lines are appended to the caller's
            // list.
            if (this.raw == null)
                this.raw = new ArrayList<>();
            this.raw.add(line);
            return this;
        }

        /**
         * 注册日志传输结果回调
         *
         * @param callback
         * @return
         */
        public Builder setCallback(DataCallback<Void> callback) {
            this.callback = callback;
            return this;
        }

        /**
         * 使用Builder当前设置的日志上报内容，生成一条日志
         *
         * @return
         */
        public BasaReport build() {
            BasaReport report;
            // A non-empty raw list wins and all structured fields are dropped. For example,
            // subtype page_load plus one addRaw line yields a raw report containing just that
            // line.
            if (this.raw != null && this.raw.size() > 0)
                report = new BasaReport(this.type, raw);
            else
                report = new BasaReport(this.type, this.subtype, this.code, this.message, this.customData);
            // The callback is carried in both forms.
            report.callback = this.callback;
            return report;
        }

        /**
         * 将当前Builder所设置的内容作为一条日志，交给对应类型的执行器排队处理
         */
        public void commit() {
            // The reporter runs the type's packer and then queues the built report on that type's
            // dispatcher.
            if (basaReporter != null) {
                basaReporter.commit(this);
            }
        }

        /**
         * 将当前Builder所设置的内容作为一条日志，直接上报
         *
         * @param callback
         */
        public void upload(DataCallback<Void> callback){
            // Unlike commit, this passes the given callback rather than the one from setCallback,
            // and only the raw lines are sent.
            if (basaReporter != null) {
                basaReporter.upload(this,callback);
            }
        }
    }
}
