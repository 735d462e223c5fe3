/*
 * Holds dynamic configuration as string key-value pairs in an in-memory map backed by a
 * SharedPreferences table, with values encrypted on disk and kept as plain text in memory.
 * Defaults loaded by setLocalConfig are stored without any notification. Server data passed to
 * updateConfigData is stored, broadcast as a framework notification and then handed to
 * DynamicConfigDispatcher for per-key listeners. getConfig reads memory first and fills it from
 * storage on a miss. Which table is used depends on whether DynamicConfigCenter reports channel
 * mode.
 */
package com.zalbemex.ping.dynamicconfig;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.vellatia.commonlibrary.stat.log.L;
import com.vellatia.commonlibrary.thread.TaskExecutor;
import com.vellatia.commonlibrary.thread.task.NGRunnable;
import com.vellatia.commonlibrary.thread.task.NGRunnableEnum;
import com.r2.diablo.arch.componnent.gundamx.core.FrameworkFacade;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Function: 存储动态配置的数据，取动态配置数据
 *          服务器下行的配置更新后，触发DynamicConfigDispatcher回调所有注册的动态配置通知
 */

final class DynamicConfig {

    private static final String TAG = "DynamicConfig";
    public static final String BUNDLE_JSONOBJECT = "jsonObject";

    public static final String BASE_BIZ_FLEX_PARAM_CHANGES = "base_biz_flex_param_changes";

    // the table name for the storage of config
    // store the config data in SharedPreferences now
    static final String STORAGE_TABLE_NAME = "dynamic_config";

    static final String CHANNEL_STORAGE_TABLE_NAME = "channel_dynamic_config";
    static final String PREFS_DYNAMIC_CONFIG_LAST_CHECK_TIME = "prefs_dynamic_config_last_check_time";

    // the columns in the storage
    static final String PARAM_KEY = "name";
    static final String PARAM_VALUE = "configValue";

    /**
     * Plain-text cache of values; a key that was looked up but is absent from storage is stored
     * here as null.
     */
    private HashMap<String, String> mParameters;

    private Context mContext;

    private DynamicConfigDispatcher mDispatcher;
    private DynamicConfigCenter.DynamicConfigEncryptor mEncryptor;

    public DynamicConfig(Context context, DynamicConfigDispatcher dispatcher, DynamicConfigCenter.DynamicConfigEncryptor encryptor) {
        this.mContext = context;
        mParameters = new HashMap<String, String>();
        mDispatcher = dispatcher;
        mEncryptor = encryptor;
    }

    /**
     * DynamicConfigLoader makes the same table choice, so its last-check timestamp lives in the
     * same table as the config values.
     */
    public SharedPreferences getSharedPreferences() {
        if (DynamicConfigCenter.getInstance().isChannelConfig()) {
            return mContext.getSharedPreferences(CHANNEL_STORAGE_TABLE_NAME,
                    Context.MODE_PRIVATE);
        }
        return mContext.getSharedPreferences(STORAGE_TABLE_NAME,
                Context.MODE_PRIVATE);
    }

    /**
     * 从assets文件夹加载默认配置,不触发更新事件
     * @param data
     */
    public void setLocalConfig(HashMap<String, String> data) {
        if (null != data) {
            final Set<Map.Entry<String, String>> set = data.entrySet();
            for (Map.Entry<String, String> d : set) {
                // Memory is updated at once, so getConfig sees the defaults before the background
                // write finishes.
                mParameters.put(d.getKey(), d.getValue());
            }

            // The IO task iterates the caller's entry set later, so the map passed in must not
            // change until the task has run.
            TaskExecutor.executeTask(new NGRunnable("className:DynamicConfig,method:setLocalConfig", NGRunnableEnum.IO) {
                @Override
                public void run() {
                    SharedPreferences.Editor editor = getSharedPreferences().edit();
                    for (Map.Entry<String, String> d : set) {
                        editor.putString(d.getKey(), mEncryptor.encryptPreference(d.getValue()));
                    }
                    editor.apply();
                }
            });
        }
    }

    /**
     * 加载服务器下行的的配置，会触发回调
     * @param data
     */
    public void updateConfigData(HashMap<String, String> data) {
        // One editor collects every entry, and apply writes them together asynchronously;
        // listeners are notified only after the memory map holds all the new values.
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        for (Map.Entry<String, String> d : data.entrySet()) {
            final String key = d.getKey();
            final String value = d.getValue();
            mParameters.put(key, value);
            editor.putString(key, mEncryptor.encryptPreference(value));
        }

        editor.apply();
        notifyConfigChange(data);
        mDispatcher.dispatch(data);
    }

    public String getConfig(String key) {
        String result = mParameters.get(key);
        if (result == null) {
            String temp = getSharedPreferences().getString(key, null);
            if (temp != null) {
                result = mEncryptor.decryptPreference(temp);
            }

            // A null result is cached too, but get still returns null for it, so the next call for
            // that key reads storage again.
            mParameters.put(key, result);
        }
        L.d(TAG, String.format("DynamicConfigCenter# getConfig, key=%s, value=%s", key, result));
        return result;
    }

    private void notifyConfigChange(HashMap<String, String> data) {
        L.d(TAG, String.format("notifyConfigChange, value=%s", data));
        Bundle bundle = new Bundle();
        // HashMap is Serializable, so the whole update map travels in the Bundle under
        // BUNDLE_JSONOBJECT.
        bundle.putSerializable(BUNDLE_JSONOBJECT, data);
        FrameworkFacade.getInstance().getEnvironment().sendNotification(BASE_BIZ_FLEX_PARAM_CHANGES, bundle);
    }
}
