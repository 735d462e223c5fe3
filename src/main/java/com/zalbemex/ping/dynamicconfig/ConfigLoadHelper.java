/*
 * Holds one static listener on config_check_interval. registerReloadListener attaches it, and the
 * first change to that key while a loaded listener is set calls onDynamicConfigLoaded and then
 * detaches it.
 */
package com.zalbemex.ping.dynamicconfig;

/**
 * desc   : 动态渠道化配置加载帮助类
 */

public class ConfigLoadHelper {

    private static OnConfigLoadedListener loadedListener;

    public static OnConfigLoadedListener getLoadedListener() {
        return loadedListener;
    }

    public interface OnConfigLoadedListener {
        void onDynamicConfigLoaded();
    }

    private static DynamicConfigCenter.ConfigChangeListener reloadListener = new DynamicConfigCenter.ConfigChangeListener() {
        @Override
        public void onConfigChanged(String key, String value) {
            // If no loaded listener is set, the reload listener stays registered and runs again on
            // the next change.
            if (ConfigLoadHelper.getLoadedListener() != null) {
                ConfigLoadHelper.getLoadedListener().onDynamicConfigLoaded();
                DynamicConfigCenter.getInstance().removeConfigListener("config_check_interval", getReloadListener());
            }
        }
    };

    public static DynamicConfigCenter.ConfigChangeListener getReloadListener() {
        return reloadListener;
    }

    public static void registerReloadListener() {
        DynamicConfigCenter.getInstance().addConfigListener("config_check_interval", getReloadListener());
    }

}
