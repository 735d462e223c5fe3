/*
 * Reads and writes config values through an in-memory map backed by encrypted SharedPreferences
 * entries. getValue checks the map first; on a miss it decrypts the stored entry and caches the
 * result. setLocalConfig fills the map at once and writes the encrypted values later on a
 * background IO task, without notifying anyone. updateConfig writes both map and prefs, then
 * broadcasts the whole batch to the framework and dispatches each key to its listeners. The prefs
 * file chosen depends on the central instance's channel flag, so DynamicConfigCenter must be
 * initialised before any read or write.
 */
package com.zalbemex.ping.dynamicconfig;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.vellatia.commonlibrary.thread.task.NGRunnableEnum;
import com.r2.diablo.arch.componnent.gundamx.core.FrameworkFacade;

import task.NamedRunnable;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import thread.ThreadDispatcher;

/**
 * 管理动态配置的入库、查询与通知
 */
public final class ConfigStore {
    private Context context;
    private HashMap<String, String> cache;
    private DynamicConfigCenter.ConfigCipher cipher;
    private ConfigListenerDispatcher dispatcher;


    public ConfigStore(Context context, ConfigListenerDispatcher dispatcher,
                       DynamicConfigCenter.ConfigCipher cipher) {
        this.context = context;
        this.cache = new HashMap<>();
        this.dispatcher = dispatcher;
        this.cipher = cipher;
    }

    public String getValue(String key) {
        String value = cache.get(key);
        if (value == null) {
            SharedPreferences prefs = getPrefs();
            String cipherString = prefs.getString(key, null);
            if (cipherString != null) {
                value = cipher.decrypt(cipherString);
            }
            // A missing key caches null, which HashMap.get cannot tell apart from an absent key,
            // so later lookups for it read prefs again.
            cache.put(key, value);
        }
        String.format("DynamicConfigCenter# getConfig, key=%s, value=%s", key, value);
        return value;
    }

    public SharedPreferences getPrefs() {
        // This must pick the same file as ConfigSyncer.getPrefs, because the syncer keeps the last
        // check time alongside these values.
        if (DynamicConfigCenter.getInstance().isChannelConfig()) {
            return context.getSharedPreferences(
                    "channel_dynamic_config", Context.MODE_PRIVATE);
        }
        return context.getSharedPreferences(
                "dynamic_config", Context.MODE_PRIVATE);

    }


    private void notifyChange(HashMap<String, String> configs) {
        String.format("notifyConfigChange, value=%s", configs);
        Bundle data = new Bundle();
        data.putSerializable("jsonObject", configs);
        FrameworkFacade.getInstance().getEnvironment().sendNotification("base_biz_flex_param_changes", data);
    }

    /**
     * 更新本地配置
     */
    public void setLocalConfig(final HashMap<String, String> map) {
        if (map != null) {
            final Set<Map.Entry<String, String>> entries = map.entrySet();
            for (Map.Entry<String, String> entry : entries) {
                cache.put(entry.getKey(), entry.getValue());
            }
            // The disk write runs later on an IO thread over the same entry set, so the cache is
            // already updated when this returns but prefs may not be yet.
            ThreadDispatcher.execute(new NamedRunnable("className:DynamicConfig,method:setLocalConfig", NGRunnableEnum.IO) {
                @Override
                public void run() {
                    SharedPreferences.Editor editor = getPrefs().edit();
                    for (Map.Entry<String, String> entry : entries) {
                        editor.putString(entry.getKey(), getCipher().encrypt(entry.getValue()));
                    }
                    editor.apply();
                }
            });
        }
    }

    private DynamicConfigCenter.ConfigCipher getCipher() {
        return this.cipher;
    }

    // 刷新缓存的值
    public void updateConfig(HashMap<String, String> map) {
        // Unlike setLocalConfig, values are encrypted on the calling thread here, and apply() only
        // queues the write.
        SharedPreferences.Editor editor = getPrefs().edit();
        for (Map.Entry<String, String> entry : map.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            cache.put(key, value);
            editor.putString(key, cipher.encrypt(value));
        }
        editor.apply();
        // Notification runs after the cache is updated, so a listener that calls getValue sees the
        // new value.
        notifyChange(map);
        // 单独通知某个key相关的变化
        dispatcher.dispatchChanges(map);
    }
}
