/*
 * Builds one analytics log record as two string maps: reserved "ac_" keys go into mKeyData, and
 * free-form parameters go into the inherited mContentData, which is serialized under ac_param.
 * Callers chain add and addX setters, then call upload, which runs beforeCommit and hands the item
 * to AcLog for asynchronous upload. The overridden appendPublicParams hook fills in the from-path
 * entries from AcLogPathQueue, the linkage ids when ac_lt is set, and any values an appender
 * supplies. buildUploadContent emits JSON with the mKeyData entries at the top level and ac_param
 * nested inside.
 */
package com.selberix.aclog;

import android.text.TextUtils;

import com.vellatia.commonlibrary.stat.aclog.AcLogPathQueue;
import com.vellatia.commonlibrary.stat.aclog.IAcLogAppender;
import com.vellatia.commonlibrary.stat.log.L;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

public class AcLogItem extends AcLogItemBase<AcLogItem> {
    /**
     * When non-null, addFrom set the source by hand: addFromLog keeps that ac_from1 and only
     * chooses ac_from2.
     */
    private String mAddedFrom;
    private String mAddedColumn;

    /** ac_from1为aclog addFrom的path和column的组合或自动保存栈的最后一个 */
    private ConcurrentHashMap<String, String> mKeyData = new ConcurrentHashMap<>();

    /**
     * The action is stored under ac_action. It must not be null, because ConcurrentHashMap throws
     * NullPointerException on null values.
     */
    protected AcLogItem(AcLog acLog, String action) {
        super(acLog);
        addAction(action);
    }

    static AcLogItem build(AcLog acLog, String action) {
        return new AcLogItem(acLog, action);
    }

    /**
     * 添加输出参数
     */
    @Override
    public AcLogItem add(String key, String val) {
        // Null or empty values are dropped, and reserved keys are ignored here, unlike add(Map),
        // which routes them into mKeyData.
        if (!TextUtils.isEmpty(val) && !isReservedKey(key)) {
            mContentData.put(key, val);
        }
        return this;
    }

    /**
     * 添加输出参数集合
     */
    @Override
    public AcLogItem add(Map<String, String> data) {
        if (data == null || data.isEmpty()) {
            return this;
        }

        for (Map.Entry<String, String> entry : data.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            // Only null values are skipped, so empty strings pass through here, unlike in
            // add(String, String).
            if (value == null) {
                continue;
            }

            if (!isReservedKey(key)) {
                mContentData.put(key, value);
            } else {
                // Reserved keys passed in bulk overwrite the dedicated setters; for example, an
                // "ac_action" entry replaces the constructor's action.
                mKeyData.put(key, value);
            }
        }
        return this;
    }

    // ==========保留字段==========

    /**
     * 是否设置了ac_lt
     */
    public boolean isLt() {
        return mKeyData.containsKey("ac_lt");
    }

    /**
     * ac_lt为1时代表这个aclog具有联动统计的功能，提交时会对ac_group_id和ac_order_id进行赋值
     */
    public AcLogItem addLt() {
        mKeyData.put("ac_lt", "1");
        return this;
    }

    /**
     * ac_ct代表游戏ID，在游戏业务中，请务必提供该字段；
     */
    public AcLogItem addCt(String val) {
        if (!TextUtils.isEmpty(val)) {
            mKeyData.put("ac_ct", val);
        }
        return this;
    }

    /**
     * ac_lb代表logbook
     */
    public AcLogItem addLb(String val) {
        if (!TextUtils.isEmpty(val)) {
            mKeyData.put("ac_lb", val);
        }
        return this;
    }

    /**
     * ac_count值为一个整数， 可以表示点击次数、战斗中次数或其他有数量意义的埋点日志；
     */
    public AcLogItem count(int val) {
        // Any int is accepted and stored as its decimal string, for example -1 becomes "-1".
        mKeyData.put("ac_count", Integer.toString(val));
        return this;
    }

    private AcLogItem addAction(String action) {
        mKeyData.put("ac_action", action);
        return this;
    }

    /**
     * ac_type：事件具体动作，如 xx模块点击、保存、设置等
     */
    public AcLogItem addType(String val) {
        if (!TextUtils.isEmpty(val)) {
            mKeyData.put("ac_type", val);
        }
        return this;
    }

    /**
     * ac_item：事件对象小项，如 xx副本的xx按钮、红色主题按钮等
     */
    public AcLogItem addItem(String val) {
        if (!TextUtils.isEmpty(val)) {
            mKeyData.put("ac_item", val);
        }
        return this;
    }

    /**
     * 配置当前日志的上游来源；如果之前没有调用过，则会将日志栈路径作为上游来源
     */
    public AcLogItem addFrom(String pageId, String val) {
        mAddedFrom = pageId;
        mAddedColumn = val;

        // The parts are joined with '-': ("home", "banner") gives "home-banner", (null, "banner")
        // gives "banner", and ("home", null) gives "home".
        StringBuilder sb = new StringBuilder();
        if (!TextUtils.isEmpty(pageId)) {
            sb.append(pageId);
        }
        if (!TextUtils.isEmpty(val)) {
            if (sb.length() > 0) {
                sb.append('-');
            }
            sb.append(val);
        }

        String from = sb.toString();
        if (!TextUtils.isEmpty(from)) {
            mKeyData.put("ac_from1", from);
            // Keeps mAddedFrom non-null whenever ac_from1 was written, so addFromLog still treats
            // addFrom(null, "banner") as a manual source.
            if (mAddedFrom == null) {
                mAddedFrom = "";
            }
        }

        return this;
    }

    private void addFromLog() {
        // Element 0 becomes ret1 and element 1 becomes ret2; with fewer than two entries, the
        // missing ones stay null.
        List<String> log = AcLogPathQueue.getInstance().getLastTwoElement();

        int size = log.size();

        String ret1 = null, ret2 = null;
        if (size >= 2) {
            ret1 = log.get(0);
            ret2 = log.get(1);
        } else if (size == 1) {
            ret1 = log.get(0);
        }

        // Example: with mAddedFrom "home" and the stack ["home-banner", "list"], ret1 contains
        // "home", so ac_from2 becomes "list"; with the stack ["detail", "list"], ac_from2 becomes
        // "detail".
        if (mAddedFrom != null) {
            // 已手动设置ac_from1时，ac_from2取栈中不属于该来源的最近一项
            if (!(ret1 == null)) {
                if (!ret1.contains(mAddedFrom)) {
                    mKeyData.put("ac_from2", ret1);
                } else {
                    if (ret2 != null) {
                        mKeyData.put("ac_from2", ret2);
                    }
                }
            }
        } else {
            // Without a manual addFrom, the two stack entries fill ac_from1 and ac_from2 directly
            // and overwrite any earlier values.
            if (ret1 != null) {
                mKeyData.put("ac_from1", ret1);
            }

            if (ret2 != null) {
                mKeyData.put("ac_from2", ret2);
            }
        }
    }

    public void upload() {
        beforeCommit();
        mAcLog.uploadAsync(this);
    }

    @Override
    protected void appendPublicParams() {
        addFromLog();

        // ac_order_id is the commit time in epoch milliseconds, and ac_group_id comes from the
        // owning AcLog.
        if (mKeyData.containsKey("ac_lt")) {
            mKeyData.put("ac_group_id", String.valueOf(mAcLog.getAcGroupId()));
            mKeyData.put("ac_order_id", String.valueOf(System.currentTimeMillis()));
        }

        IAcLogAppender iAcLogAppender = mAcLog.getAcLogAppender();
        if (iAcLogAppender != null) {
            final String[] headerKeys = iAcLogAppender.appenderKeySets();
            if (headerKeys != null && headerKeys.length > 0) {
                // Appender values are written into mKeyData, so a header key equal to a reserved
                // name overwrites that field; null or empty values are skipped.
                for (String headerKey : headerKeys) {
                    String val = iAcLogAppender.getAppenderValue(headerKey);
                    if (TextUtils.isEmpty(val)) {
                        continue;
                    }

                    mKeyData.put(headerKey, iAcLogAppender.getAppenderValue(headerKey));
                }
            }
        }

        if (L.isDebugMode()) {
            L.d("aclog#body#commit#" + toString());
        }
    }

    /**
     * 获取ac_param字符串
     */
    public String getParamString() {
        // Returns an empty string rather than "{}" when there are no content parameters.
        if (mContentData.size() > 0) {
            return getParamJSONObject().toString();
        }
        return "";
    }

    /**
     * 获取ac_param json对象
     */
    public JSONObject getParamJSONObject() {
        return map2Json(mContentData);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();

        // Produces key=value pairs, each ended by a backtick, with ac_param last, for example
        // ac_action=click`ac_param={"a":"1"}`; the order of the mKeyData entries follows
        // ConcurrentHashMap iteration.
        Set<Map.Entry<String, String>> set = mKeyData.entrySet();
        for (Map.Entry<String, String> entry : set) {
            sb.append(entry.getKey());
            sb.append("=");
            sb.append(entry.getValue());
            sb.append("`");
        }

        if (mContentData.size() > 0) {
            sb.append("ac_param");
            sb.append("=");
            sb.append(getParamString());
            sb.append("`");
        }

        return sb.toString();
    }

    /**
     * 获取最终输出json对象
     */
    public JSONObject toJsonObject() {
        try {
            // Any failure is logged and yields an empty JSONObject instead of a partial record.
            return map2Json(mKeyData).put("ac_param", getParamJSONObject());
        } catch (Exception e) {
            L.e(e);
        }
        return new JSONObject();
    }

    /**
     * If an exception occurs midway, the entries already copied are kept and returned.
     */
    private JSONObject map2Json(Map<String, String> map) {
        JSONObject o = new JSONObject();
        try {
            Set<Map.Entry<String, String>> set = map.entrySet();
            for (Map.Entry<String, String> item : set) {
                o.put(item.getKey(), item.getValue());
            }
        } catch (Throwable e) {
            L.e(e);
        }
        return o;
    }

    @Override
    protected int getPriority() {
        // Items with ac_lt set report priority 2, and all others report 1.
        return isLt() ? 2 : 1;
    }

    @Override
    protected String buildUploadContent() {
        return toJsonObject().toString();
    }

    static {
        // Registers the top-level field names once, at class load, in the inherited reservedWords
        // set; ac_group_id and ac_order_id are otherwise set only by appendPublicParams.
        reservedWords.add("ac_action");
        reservedWords.add("ac_param");
        reservedWords.add("ac_ct");
        reservedWords.add("ac_lb");
        reservedWords.add("ac_count");

        reservedWords.add("ac_from1");
        reservedWords.add("ac_from2");

        reservedWords.add("ac_type");
        reservedWords.add("ac_item");

        reservedWords.add("ac_lt");
        reservedWords.add("ac_group_id");
        reservedWords.add("ac_order_id");

    }
}
