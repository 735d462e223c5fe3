/*
 * Assembles one action log record as backtick-separated key=value pairs. Values set through the
 * dedicated setters go into mData. Other keys go into mParamData and are rendered as one JSON
 * value under ac_param, and an optional raw body is appended last. The source path
 * ac_from1/ac_from2 comes from addFrom/addFrom2 and, at commit time, from the last two entries of
 * AcLogPathQueue. Both commit paths first run beforeCommit, which fills the path, the group/order
 * ids for ac_lt logs and the appender's common fields. commit then queues the record in the
 * configured cache, while commitSync uploads it at once.
 */
package com.vellatia.commonlibrary.stat.aclog;

import android.text.TextUtils;

import com.vellatia.commonlibrary.stat.AbstractStat;
import com.vellatia.commonlibrary.stat.log.L;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class AcLogBuilder {

    private String mAcFrom1;// 记录addFrom传入的页面别名
    private String mAcFrom2;// 记录addFrom2得到的ac_from2参数值

    /**
     * ConcurrentHashMap rejects null keys and values and has no fixed iteration order, so the
     * order of fields in the output is not fixed.
     */
    private ConcurrentHashMap<String, String> mData = new ConcurrentHashMap<>();// 保存普通字段数据
    private ConcurrentHashMap<String, String> mParamData = new ConcurrentHashMap<>();// 保存参数字段数据
    /**
     * Filled per instance by the two-argument constructor; add consults it to decide where a key
     * goes.
     */
    private HashSet<String> reservedWords = new HashSet<>();// 保留的字符，用来区分普通字段和参数字段

    /**
     * Raw body text appended verbatim after all fields, with no separator of its own.
     */
    private StringBuilder mExtra = new StringBuilder();
    /**
     * Set once appender fields have been copied, so toRawLogWithoutPath followed by commit copies
     * them only once; it stays false while no appender is configured, so later calls try again.
     */
    private boolean mAppendCommonData = false;
    /**
     * ALL is the priority AcLogCache treats as the normal queue.
     */
    private int mPriority = AbstractStat.Priority.STAT_PRIORITY_ALL;// log的状态，高优先级还是低优先级
    

    private AcLogBuilder() {

    }

    private AcLogBuilder(String action, String body) {
        // The reserved set must exist before any add call, because add routes keys by it.
        initReservedWords();
        addAction(action);
        if (!TextUtils.isEmpty(body)) {
            mExtra.append(body);
        }
    }

    private AcLogBuilder(String action) {
        this(action, null);
    }

    private void initReservedWords() {// 初始化保留字段
        reservedWords.add("ac_ct");
        reservedWords.add("ac_from1");
        reservedWords.add("ac_from2");
        reservedWords.add("ac_param");
        reservedWords.add("ac_type");
        reservedWords.add("ac_item");
        reservedWords.add("ac_lt");
        reservedWords.add("ac_group_id");
        reservedWords.add("ac_order_id");
    }

    static AcLogBuilder build(String action) {// 规定操作
        return new AcLogBuilder(action);
    }

    static AcLogBuilder build(String action, String body) {// 规定操作，对应的内容，保存在日志中
        return new AcLogBuilder(action, body);
    }

    /**
     * 添加一个KV，保留字段会被忽略
     * 
     * @param key
     * @param val
     */
    public AcLogBuilder add(String key, String val) {
        // Empty keys or values are dropped, and reserved keys are silently ignored here. ac_action
        // is not in the set, so add("ac_action", x) lands in the params.
        if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(val)) {
            if (!reservedWords.contains(key)) {// 如果不是保留字段就放在参数里
                mParamData.put(key, val);
            }
        }
        return this;
    }

    /**
     * 批量添加多个K，V对
     * 
     * @param data
     * @return
     */
    public AcLogBuilder add(Map<String, String> data) {
        if (data != null && !data.isEmpty()) {
            String key = null;
            String value = null;
            for (Map.Entry<String, String> entry : data.entrySet()) {
                key = entry.getKey();
                value = entry.getValue();
                // Unlike the single-pair add, reserved keys here are written into mData instead of
                // being dropped; only null is filtered, so empty strings are kept.
                if (key != null && value != null) {
                    if (!reservedWords.contains(key)) {
                        mParamData.put(key, value);
                    } else {
                        mData.put(key, value);
                    }
                }
            }
        }
        return this;
    }

    public AcLogBuilder addLt() {// 添加ac_lt字段
        // Marks the log as an ac_lt log, which makes beforeCommit add ac_group_id and ac_order_id.
        mData.put("ac_lt", "1");
        return this;
    }

    /**
     * 添加ac_ct
     * 
     * @param val
     */
    public AcLogBuilder addCt(String val) {
        if (!TextUtils.isEmpty(val)) {
            mData.put("ac_ct", val);
        }
        return this;
    }

    /**
     * 添加ac_action
     * 
     * @param action
     */
    private AcLogBuilder addAction(String action) {
        if (!TextUtils.isEmpty(action)) {
            mData.put("ac_action", action);
        }
        return this;
    }

    /**
     * 添加ac_type
     * 
     * @param val
     */
    public AcLogBuilder addType(String val) {
        if (!TextUtils.isEmpty(val)) {
            mData.put("ac_type", val);
        }
        return this;
    }

    /**
     * 将该条日志设为高优先级的日志
     * 
     * @return
     */
    public AcLogBuilder highPriority() {
        // HIGHT routes the log to AcLogCache's high-priority list on commit.
        mPriority = AbstractStat.Priority.STAT_PRIORITY_HIGHT;
        return this;
    }

    /**
     * No validation: AcLogCache only queues ALL and HIGHT, so a log with any other value is not
     * stored by commit.
     */
    public AcLogBuilder setPriority(int priority) {
        mPriority = priority;
        return this;
    }

    public int getPriority() {
        return mPriority;
    }

    /**
     * 添加ac_item
     * 
     * @param val
     */
    public AcLogBuilder addItem(String val) {
        if (!TextUtils.isEmpty(val)) {
            mData.put("ac_item", val);
        }
        return this;
    }

    /**
     * 添加ac_from1 使用时src-pos
     * 
     * @param pageAliasName 页面别名
     * @param column 控件所在的栏目
     * @return
     */
    public AcLogBuilder addFrom(String pageAliasName, String column) {
        // mAcFrom1 keeps the alias even when the joined value is empty. If the alias is null but a
        // column is given, it becomes "" so readAddFromLog still treats ac_from1 as explicitly
        // set; e.g. ("home", "banner") stores ac_from1=home-banner.
        mAcFrom1 = pageAliasName;
        String from = generateFrom(pageAliasName, column);
        if (!TextUtils.isEmpty(from)) {
            mData.put("ac_from1", from);
            if (mAcFrom1 == null) {
                mAcFrom1 = "";
            }
        }
        return this;
    }

    /**
     * Joins with '-' only when both parts are non-empty: ("home", null) gives "home", (null,
     * "banner") gives "banner", and two empty parts give "".
     */
    public static String generateFrom(String pageAliasName, String column) {

        // 根据页面名和控件名拼接"from"的值
        StringBuilder sb = new StringBuilder();
        if (!TextUtils.isEmpty(pageAliasName)) {
            sb.append(pageAliasName);
        }
        if (!TextUtils.isEmpty(column)) {
            if (sb.length() > 0) {
                sb.append('-');
            }
            sb.append(column);
        }
        return sb.toString();
    }

    /**
     * 添加ac_from2 使用 pre-pos 即本条日志上一条日志的路径
     * 
     * @return
     */
    public AcLogBuilder addFrom2() {

        // Works only after addFrom; it asks the path queue for the entry preceding the current
        // page alias.
        if (mAcFrom1 != null) {
            mAcFrom2 = AcLogPathQueue.getInstance().findPreElementWithoutSeparator(mAcFrom1);
            if (!TextUtils.isEmpty(mAcFrom2)) {
                mData.put("ac_from2", mAcFrom2);
            }
        }
        return this;
    }

    /**
     * Renders without readAddFromLog, so ac_from fields appear only if set explicitly.
     */
    public String toRawLogWithoutPath() {
        if (!mAppendCommonData) {
            appendCommonData();
        }
        return toString();
    }

    /**
     * 提交
     */
    public void commit() {
        // When no cache is configured, the log is prepared and then dropped.
        beforeCommit();
        IAcLogCache acCache = AcLog.getAcLogCache();
        if (acCache != null) {
            // 将当前LOG对象添加进入缓存
            acCache.addCache(this);
        }
    }

    public void commitSync() {
        beforeCommit();
        AcLog.uploadSingleData(this);
    }

    /**
     * 获得前两个足迹
     */
    private void readAddFromLog() {

        // Reads up to the two latest path entries, the newest at index 0. With an explicit
        // ac_from1 and no ac_from2, the newest entry becomes ac_from2 unless it contains the
        // current alias, in which case the one before it is used. For example, alias "detail" with
        // ["detail-top", "home-banner"] gives ac_from2=home-banner. An alias of "" is contained in
        // every string, so the second entry is chosen. Without an explicit ac_from1, both fields
        // are overwritten from the queue, replacing values given through add(Map).
        String from1 = null;
        String from2 = null;
        List<String> acFrom = AcLogPathQueue.getInstance().getLastTwoElement();
        int size = acFrom.size();
        if (size >= 2) {
            from1 = acFrom.get(0);
            from2 = acFrom.get(1);
        } else if (size == 1) {
            from1 = acFrom.get(0);
        }
        if (mAcFrom1 != null) {
            if (mAcFrom2 == null && from1 != null) {
                if (!from1.contains(mAcFrom1)) {// 最近的足迹不是当前页面，就用它作为来源
                    mData.put("ac_from2", from1);
                } else if (from2 != null) {
                    mData.put("ac_from2", from2);
                }
            }
        } else {
            if (from1 != null) {
                mData.put("ac_from1", from1);
            }
            if (from2 != null) {
                mData.put("ac_from2", from2);
            }
        }
    }

    private void beforeCommit() {
        readAddFromLog(); // 读取来源
        // ac_order_id is the current time in milliseconds at commit.
        if (mData.containsKey("ac_lt")) { // 给特殊ac_lt添加 ac_group_id和ac_order_id
            mData.put("ac_group_id", String.valueOf(AcLog.getAcGroupId()));
            mData.put("ac_order_id", String.valueOf(System.currentTimeMillis()));
        }
        // Runs after the path and id fields are set, so appender keys with the same names
        // overwrite them.
        if (!mAppendCommonData) {
            appendCommonData();
        }
        if (L.DEBUG) {
            L.d("aclog#body#commit#" + toString());
        }
    }

    private void appendCommonData() {// 填充log公用信息
        IAcLogAppender iAcLogAppender = AcLog.getAcAppender();
        if (iAcLogAppender != null) {
            String[] headerKeys = iAcLogAppender.appenderKeySets();
            if (headerKeys != null && headerKeys.length > 0) {
                for (String headerKey : headerKeys) {
                    String val = iAcLogAppender.getAppenderValue(headerKey);
                    // Appender values that are null or empty are skipped, and the others overwrite
                    // same-named fields already in mData.
                    if (headerKey != null && !TextUtils.isEmpty(val)) {
                        mData.put(headerKey, val);
                    }
                }
            }
            mAppendCommonData = true;
        }

    }

    /**
     * Serialises the params as one JSON object. If a put throws, the pairs added before it are
     * kept and the partial object is still returned.
     */
    private String getParamString() {
        JSONObject jsonObject;
        if (mParamData.size() > 0) {
            jsonObject = new JSONObject();
            Set<Map.Entry<String, String>> set = mParamData.entrySet();
            Iterator<Map.Entry<String, String>> it = set.iterator();
            Map.Entry<String, String> entry;
            try {
                while (it.hasNext()) {
                    entry = it.next();
                    jsonObject.put(entry.getKey(), entry.getValue());
                }
            } catch (JSONException e) {
                L.e(e);
            }
            return jsonObject.toString();
        }

        return "";
    }

    /**
     * Produces e.g. ac_action=open`ac_type=x`ac_param={"id":"7"}` followed by any body. Every
     * field ends with a backtick and ac_param always comes after the mData fields.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        Set<Map.Entry<String, String>> set = mData.entrySet();
        Iterator<Map.Entry<String, String>> it = set.iterator();
        Map.Entry<String, String> entry;
        while (it.hasNext()) {
            entry = it.next();
            sb.append(entry.getKey());
            sb.append("=");
            sb.append(entry.getValue());
            sb.append("`");
        }

        // 参数字段放在最后
        if (mParamData.size() > 0) {
            sb.append("ac_param");
            sb.append("=");
            sb.append(getParamString());
            sb.append("`");
        }
        if (mExtra.length() > 0) {
            sb.append(mExtra);
        }
        return sb.toString();
    }
}
