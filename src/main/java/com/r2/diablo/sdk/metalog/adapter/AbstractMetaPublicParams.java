/*
 * Builds the common parameter maps attached to log items, leaving each value's source to subclass
 * getters. Dynamic parameters are re-read on every getDynamicPublicParams call into one reused
 * map, with caller-supplied extras merged last; static parameters are read once and then served
 * from the cached map. The track id lives in a field set by initTrackId or refreshTrackId and is
 * copied into each dynamic map.
 */
package com.r2.diablo.sdk.metalog.adapter;

import android.text.TextUtils;

import com.r2.diablo.sdk.metalog.MetaLogManager;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 公参抽象
 */
public abstract class AbstractMetaPublicParams implements IMetaPublicParams {

    /**
     * 非一次性公参
     */
    private Map<String, String> mPublicParams;  // 公参

    /**
     * 一次性公参(静态公参)
     */
    private Map<String, String> mDisposableParams; // 一次性公参

    private Map<String, String> mBizExtraParams;  // biz_extra 参数

    /**
     * 追踪id
     */
    private String mTrackId;


    /**
     * 获取公参
     */
    @Override
    public Map<String, String> getDynamicPublicParams() {
        // The map is created once and reused, so keys from earlier extras stay until overwritten;
        // its put turns null values into empty strings, so a null track id before initTrackId is
        // stored as an empty string.
        if (mPublicParams == null) {
            mPublicParams = new SafeValueConcurrentHashMap();
        }
        mPublicParams.put("user_id", getUserId());
        mPublicParams.put("foreground", getForeground());
        mPublicParams.put("ac_time", getAcTime());
        mPublicParams.put("entry_type", getEntryType());
        mPublicParams.put("entry_subtype", getEntrySubtype());
        mPublicParams.put("track_id", getTrackId());
        mPublicParams.put("unique_log_id", getUniqueLogId());
        mPublicParams.put("oaid", getOaid());
        // Extras are merged after the fixed keys, so an extra named user_id replaces the subclass
        // value.
        if (mBizExtraParams != null) {
            for (Map.Entry<String, String> entry : mBizExtraParams.entrySet()) {
                mPublicParams.put(entry.getKey(), entry.getValue());
            }
        }
        return mPublicParams;
    }

    /**
     * 获取一次性公参，只在首次调用时填充
     */
    @Override
    public final Map<String, String> getStaticPublicParams() {
        if (mDisposableParams == null) {
            mDisposableParams = new HashMap<>();
        }
        // Filled only while empty, so later changes in the getter results are not picked up once
        // the map is populated.
        if (mDisposableParams.size() == 0) {
            mDisposableParams.put("mac", getMac());
            mDisposableParams.put("rom", getRom());
            mDisposableParams.put("version", getVersion());
            mDisposableParams.put("build", getBuild());
            mDisposableParams.put("package_name", getPackageName());
            mDisposableParams.put("android_id", getAndroidId());
            mDisposableParams.put("channel", getChannel());
            mDisposableParams.put("process", getProcess());
        }
        return mDisposableParams;
    }

    public String getUniqueLogId() {
        Random random = new Random();
        // Milliseconds, an underscore, then a random number in 0..99999998 zero-padded to eight
        // digits; a draw of 42 gives <millis>_00000042.
        return String.format(Locale.CHINA, "%d_%08d", System.currentTimeMillis(), random.nextInt(99999999));
    }


    /**
     * 初始化trackId，为空时重新生成
     */
    public void initTrackId(String trackId) {
        // Null or empty input generates a fresh id instead of storing a blank one.
        if (TextUtils.isEmpty(trackId)) {
            refreshTrackId();
        } else {
            mTrackId = trackId;
        }
    }


    /**
     * 刷新trackId。
     */
    public void refreshTrackId() {
        // Format: app key, seconds since the epoch (millis / 1000), and a random UUID, joined by
        // underscores.
        mTrackId = MetaLogManager.getInstance().getAppKey() + "_" + System.currentTimeMillis() / 1000 + "_" + UUID.randomUUID();
    }

    public String getAcTime() {
        return String.valueOf(System.currentTimeMillis());
    }

    public String getTrackId() {
        return mTrackId;
    }

    @Override
    public void setExtra(Map<String, String> extra) {
        mBizExtraParams = extra;
    }

    abstract public String getUmid();

    abstract public String getUmidToken();

    abstract public String getUserId();

    abstract public String getUtdid();

    abstract public String getForeground();

    abstract public String getEntryType();

    abstract public String getEntrySubtype();

    abstract public String getVersion();


    abstract public String getBuild();

    abstract public String getRom();

    abstract public String getMac();

    abstract public String getPackageName();

    abstract public String getProcess();

    abstract public String getAndroidId();

    abstract public String getChannel();

    abstract public String getOaid();


    public static class SafeValueConcurrentHashMap extends ConcurrentHashMap<String, String> {
        @Override
        public String put(String key, String value) {
            // ConcurrentHashMap rejects null values, so nulls are stored as empty strings; null
            // keys still throw.
            return super.put(key, value == null ? "" : value);
        }
    }


}
