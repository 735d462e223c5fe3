/*
 * Builds one business log entry as key/value strings and adds session, user, device and client
 * metadata to it. It then uploads the entry together with rows already in the log store. Every
 * instance shares static state: the store, the reporter, the context and the client-info map are
 * each created lazily, once. All asynchronous steps are posted to one shared executor. The usual
 * order is make(action), then put, success or failure, then commit. commit posts uploadNow, which
 * stamps the time and network and then posts beforeCommit and uploadInner. After a failed upload
 * only the current entry is saved. After a successful upload every fetched key is removed.
 */
package cn.selberix.ieu.member.stat;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;

import cn.selberix.ieu.member.BizDataManager;
import cn.selberix.ieu.member.core.Env;
import cn.selberix.ieu.member.stat.task.TaskExecutor;
import cn.selberix.ieu.member.tools.log.LogProxy;
import cn.selberix.ieu.member.tools.net.NetworkStateManager;
import cn.selberix.ieu.member.util.DeviceUtil;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

import org.json.JSONObject;

public class BizLogBuilder {

    public static final String TAG = "IEUBizLogBuilder";

    /**
     * One reporter shared by all builders, created on first use by initUploaderIfNecessary.
     */
    public static IAbLogReport mAcLogReport;
    /**
     * The shared store. It stays null if the DefaultAcLogDao constructor throws, and then
     * uploadInner logs a warning and returns.
     */
    public static DefaultAcLogDao mAcLogPersist;
    /**
     * Set only by the Context constructor. uploadNow reads it for the network state. getClientInfo
     * also reads it and falls back to Env's app when it is null.
     */
    public static Context mContext;

    /**
     * Lets callers rename Bundle keys before they are stored. It is applied only in put(Bundle); a
     * null result makes put drop the value.
     */
    public interface BizLogBundleKeyFilter {
        public String filterBundleKey(String rowKey);
    }

    /**
     * Null for builders made with the Context constructor. Those only set up shared state and
     * schedule the expiry purge.
     */
    public final BizLogItem mLogItem;
    public final BizLogBundleKeyFilter mBundleKeyFilter;
    public long mLogExpiredTimeMillis = TIME_WEEK_MILLIS;

    /**
     * An enum singleton. SESSION_ID is generated once, when INSTANCE is first used in
     * beforeCommit, so every later entry shares the same ac_session_id.
     */
    public enum Lazy {
        INSTANCE;

        public final String SESSION_ID = UUID.randomUUID().toString();
    }

    public static final String KEY_AC_FROM = "ac_from";

    public static final String KEY_AC_COLUMN = "ac_column";

    public static final String KEY_AC_SESSION_ID = "ac_session_id";

    public static final String KEY_AC_ELEMENT = "ac_element";

    public static final String KEY_AC_TIME = "ct";

    public static final String KEY_AC_ACTION = "action";

    public static final String KEY_AC_CODE = "code";

    public static final String KEY_AC_MESSAGE = "msg";

    public static final String KEY_COST_TIME = "duration";

    public static final String KEY_SUCCESS = "success";

    public static final String KEY_RESULT = "result";

    public static final String KEY_BIZ_ID = "bizId";

    public static final String KEY_APP_KEY = "appKey";

    public static final String KEY_SCENE_ID = "sceneId";

    public static final String KEY_SESSION_ID = "sessionId";

    public static final String KEY_USER_ID = "uid";

    public static final String KEY_MODULE = "module";

    public static final String KEY_TRACE_ID = "traceId";

    public static final String KEY_COLUMN = "column";

    public static final String KEY_COLUMN_NAME = "column_name";

    public static final String KEY_COLUMN_POSITION = "column_position";

    public static final String KEY_ELEMENT_NAME = "column_element_name";

    public static final String KEY_PAGE = "page";

    public static final String KEY_FROM = "from";

    public static final String KEY_1 = "a1";
    public static final String KEY_2 = "a2";
    public static final String KEY_3 = "a3";
    public static final String KEY_4 = "a4";
    public static final String KEY_5 = "a5";
    public static final String KEY_6 = "a6";
    public static final String KEY_7 = "a7";
    public static final String KEY_8 = "a8";
    public static final String KEY_9 = "a9";
    public static final int TIME_SECOND_MILLIS = 1000;
    public static final int TIME_MINUTE_MILLIS = 60 * TIME_SECOND_MILLIS;
    public static final int TIME_HOUR_MILLIS = 60 * TIME_MINUTE_MILLIS;
    public static final int TIME_DAY_MILLIS = 24 * TIME_HOUR_MILLIS;

    /**
     * 7 × 86,400,000 = 604,800,000 ms, which fits in an int.
     */
    public static final int TIME_WEEK_MILLIS = TIME_DAY_MILLIS * 7;

    /**
     * Built once by getClientInfo and then merged into every entry.
     */
    public static Map<String, String> sClientInfo;

    public static final Object lock = new Object();

    /**
     * Shared by every builder. The expiry purge, commit, uploadNow and the upload step are all
     * posted here.
     */
    public final static Executor mCallExecutor = TaskExecutor.newSingleExecutor();

    /**
     * The returned builder has no log item. Constructing it sets up the shared store and reporter
     * and queues the purge of expired rows.
     */
    public static BizLogBuilder init(Context context) {
        return new BizLogBuilder(context);
    }

    /**
     * Locks on the class so that builders created at the same time make at most one store. If the
     * constructor throws, the field stays null and the next call tries again.
     */
    private void initDAOIfNecessary() {
        synchronized (BizLogBuilder.class) {
            if (mAcLogPersist == null) {
                try {
                    mAcLogPersist = new DefaultAcLogDao(mContext);
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Same lazy pattern as the store, but with no catch, so a failure here propagates out of the
     * constructor.
     */
    private void initUploaderIfNecessary() {
        synchronized (BizLogBuilder.class) {
            if (mAcLogReport == null) {
                mAcLogReport = new MLogReporter();
            }
        }
    }

    public BizLogBuilder(Context context) {
        mContext = context;
        mLogItem = null;
        mBundleKeyFilter = null;
        initDAOIfNecessary();
        initUploaderIfNecessary();
        // 清理过期数据
        mCallExecutor.execute(new Runnable() {
            @Override
            public void run() {
                // Runs on the shared executor, so the constructor returns without waiting for the
                // removal.
                triggerRemoveExpires();
            }
        });
    }

    public static BizLogBuilder makeTech(String action) {
        return new BizLogBuilder(action, "tech");
    }

    /**
     * Seeds the action, result Y and duration 0 through the category constructor.
     */
    public static BizLogBuilder make(String action) {

        return new BizLogBuilder(action, "stat");
    }

    public static BizLogBuilder make(BizLogBundleKeyFilter filter, String action) {

        return new BizLogBuilder(filter, action, "stat");
    }

    /**
     * A null action is skipped by put, which leaves KEY_AC_ACTION empty. commit then only logs a
     * warning and never uploads the entry.
     */
    public BizLogBuilder(BizLogBundleKeyFilter filter, String action, String logCategory) {
        mBundleKeyFilter = filter;
        mLogItem = new BizLogItem(action);
        initDAOIfNecessary();
        initUploaderIfNecessary();
        put(KEY_AC_ACTION, action);
        put(KEY_RESULT, "Y");
        put(KEY_COST_TIME, "0");
    }

    /**
     * Used by clone. It wraps an existing item and seeds no defaults.
     */
    public BizLogBuilder(BizLogBundleKeyFilter filter, BizLogItem logItem) {
        mBundleKeyFilter = filter;
        mLogItem = logItem;
        initDAOIfNecessary();
        initUploaderIfNecessary();
    }

    public BizLogBuilder(String action, String logCategory) {
        this(null, action, logCategory);
    }

    /**
     * Each top-level key goes through put(String, Object). A nested object or array is therefore
     * stored as its JSON text, and JSONObject.NULL is stored as the text null.
     */
    public BizLogBuilder put(JSONObject jsonObject) {
        Iterator<String> iterator = jsonObject.keys();
        while (iterator.hasNext()) {
            String key = iterator.next();
            Object val = jsonObject.opt(key);
            put(key, val);
        }
        return this;
    }

    /**
     * Keeps only CharSequence, Number and Boolean values. Nested Bundles, arrays and Parcelables
     * are skipped silently.
     */
    public BizLogBuilder put(Bundle bundle) {
        if (bundle == null || bundle.size() <= 0) {
            return this;
        }

        for (String rowKey : bundle.keySet()) {
            Object value = bundle.get(rowKey);
            if (!((value instanceof CharSequence)
                    || (value instanceof Number)
                    || (value instanceof Boolean))) {
                continue;
            }

            String key = rowKey;
            if (mBundleKeyFilter != null) {
                key = mBundleKeyFilter.filterBundleKey(rowKey);
            }
            put(key, value);
        }
        return this;
    }

    /**
     * A raw Map: null keys are skipped and other keys are turned into strings. put drops null
     * values.
     */
    public BizLogBuilder put(Map map) {
        if (map == null || map.size() <= 0) {
            return this;
        }

        for (Object key : map.keySet()) {
            if (key == null) {
                continue;
            }
            put(key.toString(), map.get(key));
        }
        return this;
    }

    /**
     * Reads the array in pairs and ignores an unpaired last element. For example, ["a","1","b"]
     * stores only a=1. A null key skips its pair.
     */
    public BizLogBuilder putKVArray(String... kvArray) {
        if (kvArray == null) {
            return this;
        }

        for (int i = 0; i + 1 < kvArray.length; i += 2) {
            if (kvArray[i] == null) {
                continue;
            }
            put(kvArray[i], kvArray[i + 1]);
        }
        return this;
    }

    /**
     * Every put overload passes through here. A null key, a null value or a value whose toString
     * is empty is dropped, so an empty string is never stored this way.
     */
    public BizLogBuilder put(String key, Object value) {
        if (key == null || value == null) {
            return this;
        }
        String valueStr = value.toString();
        if (TextUtils.isEmpty(valueStr)) {
            return this;
        }

        mLogItem.add(key, valueStr);
        return this;
    }

    /**
     * Gives ids like <uuid>_login_<ct>. It is called last in beforeCommit, after uploadNow has set
     * ct.
     */
    private BizLogBuilder addUniqueLogId() {
        String uniqueId = UUID.randomUUID().toString() + "_" + mLogItem.getValue(KEY_AC_ACTION) + "_" + mLogItem.getValue(KEY_AC_TIME);
        mLogItem.add("unique_log_id", uniqueId);
        return this;
    }

    /**
     * Runs on the executor. put drops a null or empty sid, uid or bizId.
     */
    private void beforeCommit() {
        put(KEY_AC_SESSION_ID, Lazy.INSTANCE.SESSION_ID);
        put(KEY_SESSION_ID, BizDataManager.getInstance().getIeuMemberSid());
        put(KEY_USER_ID, BizDataManager.getInstance().getIeuMemberUid());
        put(KEY_BIZ_ID, Env.getInstance().bizId);

        // The literal "sceneId" is the same key as KEY_SCENE_ID. APP fills it only when the caller
        // set no scene.
        if (TextUtils.isEmpty(mLogItem.getValue("sceneId"))) {
            put(KEY_SCENE_ID, "APP");
        }
        // IEU高级参数
        mLogItem.add("utdid", Env.getInstance().utdId);
        // These direct add calls bypass put's null and empty checks, so Env values are passed to
        // the item exactly as they are.
        mLogItem.add("deviceId", Env.getInstance().deviceId);
        mLogItem.add("umid", Env.getInstance().umid);
        mLogItem.add("ttid", Env.getInstance().ttid);
        mLogItem.add("module", "member-sdk");
        mLogItem.add("appKey", Env.getInstance().mTopAppKey);
        mLogItem.add(getClientInfo());
        addUniqueLogId();
    }

    public BizLogBuilder success() {
        put(KEY_RESULT, "Y");
        return this;
    }

    /**
     * Records result N under the same key that the constructor seeds with Y.
     */
    public BizLogBuilder failure() {
        put(KEY_RESULT, "N");
        return this;
    }

    /**
     * The action is checked inside the executor task. An entry without an action is neither
     * uploaded nor stored.
     */
    public void commit() {
        initDAOIfNecessary();
        mCallExecutor.execute(new Runnable() {
            @Override
            public void run() {
                if (!TextUtils.isEmpty(mLogItem.getValue(KEY_AC_ACTION))) {
                    uploadNow();
                } else {
                    LogProxy.w(TAG, "log action is null.");
                }
            }
        });
    }

    /**
     * The time and network are stamped when this method is called. beforeCommit and uploadInner go
     * in as a further task and run after every task already queued.
     */
    public void uploadNow() {
        mLogItem.add(KEY_AC_TIME, String.valueOf(System.currentTimeMillis()));
        mLogItem.add("network", NetworkStateManager.getNetworkState(mContext).getName());
        mCallExecutor.execute(new Runnable() {
            @Override
            public void run() {
                beforeCommit();
                uploadInner();
            }
        });
    }

    /**
     * fuid is the current time in milliseconds. It is used both as the fetch argument and as the
     * key for storing this entry if the upload fails.
     */
    public void uploadInner() {
        initDAOIfNecessary();
        initUploaderIfNecessary();
        final long fuid = System.currentTimeMillis();
        if (mAcLogPersist == null) {
            LogProxy.w(TAG, "log store is not available.");
            return;
        }
        // 取出已缓存的日志，连同本条一起上传
        final Map rows = mAcLogPersist.fetch(fuid, 0, 200);

        // A Context-built builder has a null item, and a null fetch result also ends the call
        // without uploading.
        if (mLogItem == null || rows == null) {
            return;
        }

        // The current entry joins the fetched rows under Integer.MAX_VALUE, so a single upload
        // call carries both. That key is also part of the keySet passed to remove on success.
        rows.put(Integer.MAX_VALUE, this.mLogItem.buildUploadContent());
        LogProxy.d(TAG, "Mlog#upload log count : " + rows.size());
        mAcLogReport.upload(rows.values(), new IAbLogReportListener() {
            @Override
            public void onUploadFailed(Exception errMsg) {
                // Only the current entry is written back to the store. The fetched rows were never
                // removed, so they are still there for the next upload.
                if (errMsg != null) {
                    LogProxy.w(TAG, "uploadErr:" + errMsg.getMessage());
                    errMsg.printStackTrace();
                }
                // 未上传成功的需要入库
                mAcLogPersist.add(fuid, 0, mLogItem.buildUploadContent());
            }

            @Override
            public void onUploadSuccess() {
                // Removes every key in rows, the fetched ones and Integer.MAX_VALUE alike.
                LogProxy.w(TAG, "upload success");
                // 已经上传成功的话则删除掉
                mAcLogPersist.remove(rows.keySet());
            }
        });
    }

    /**
     * Double-checked creation under lock. If both contexts are null it returns early, and the map
     * then keeps only the fields added before that point, because sClientInfo is already non-null.
     * A caught exception also leaves a partial map that is never rebuilt.
     */
    public static Map getClientInfo() {
        if (null == sClientInfo) {
            synchronized (lock) {
                if (null == sClientInfo) {
                    sClientInfo = new ConcurrentHashMap<>();
                    sClientInfo.put("os", "android");
                    sClientInfo.put("version", "1.0.41");
                    sClientInfo.put("os_id", DeviceUtil.getAndroidId());
                    sClientInfo.put("brand", Build.BRAND);
                    sClientInfo.put("model", Build.MODEL);
                    sClientInfo.put("rom", Build.DISPLAY);
                    sClientInfo.put("sdkVer", "1.0.41");
                    sClientInfo.put("os_ver", Build.VERSION.RELEASE);
                    try {
                        sClientInfo.put("version_code", String.valueOf(1041));
                        sClientInfo.put("api_level", String.valueOf(Build.VERSION.SDK_INT));
                        Context context = mContext;
                        if (context == null) {
                            context = Env.getInstance().app;
                            if (context == null) {
                                return sClientInfo;
                            }
                        }
                        Display display = DeviceUtil.getDisplay(context);
                        // Stays 0x0 when no Display is returned. Otherwise the width and height
                        // are joined, for example 1080x2340.
                        String resolution = "0x0";
                        if (display != null) {
                            resolution = display.getWidth() + "x" + display.getHeight();
                        }
                        sClientInfo.put("resolution", resolution);
                        PackageInfo pi = context.getPackageManager().getPackageInfo(
                                context.getPackageName(), 0);
                        if (pi != null) {
                            String appVersion = pi.versionName;
                            String appCode = Integer.toString(pi.versionCode);
                            sClientInfo.put("appVer", appVersion);
                            sClientInfo.put("appCode", appCode);
                        }
                        sClientInfo.put("pkgName", context.getPackageName());
                    } catch (PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                    } catch (Throwable t) {
                        t.printStackTrace();
                    }
                }
            }
        }
        return sClientInfo;
    }

    /**
     * Shares the key filter and copies the item through BizLogItem.clone. The copy goes through
     * the item constructor, so the defaults are not seeded again.
     */
    @Override
    public BizLogBuilder clone() {
        return new BizLogBuilder(this.mBundleKeyFilter, mLogItem.clone());
    }

    public HashMap<String, String> getDataMap() {
        return mLogItem.getDataMap();
    }

    /**
     * Passes the cutoff, now minus mLogExpiredTimeMillis, to the store's remove(long) and logs the
     * count it returns. With the one-week default and now = 1,000,000,000,000, the cutoff is
     * 999,395,200,000.
     */
    private void triggerRemoveExpires() {
        LogProxy.d(TAG, "Mlog#remove log count start.");
        if (mAcLogPersist != null) {
            // 一周前
            long endTimeStamp = System.currentTimeMillis() - mLogExpiredTimeMillis;
            int count = mAcLogPersist.remove(endTimeStamp);
            LogProxy.d(TAG, "Mlog#remove log count : " + count);
        }
    }
}
