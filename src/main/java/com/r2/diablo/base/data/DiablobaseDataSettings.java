/*
 * Collects options for the gateway data layer through Builder. DiablobaseData.initialize reads the
 * base URL, the maso_adat_key, maso_app_name and maso_device_id parameters, the client config and
 * the API cache DAO. The other values are held here for readers through getters. build returns the
 * builder's own object, so one Builder yields one settings instance.
 */
package com.r2.diablo.base.data;

import com.r2.diablo.arch.component.maso.core.network.datadroid.cache.IApiCacheDao;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * 网关数据层的设置：网关地址、SDK 参数（maso_*）、客户端信息、缓存、统计等
 */
public class DiablobaseDataSettings {

    private String baseUrl;
    /**
     * Never null, because it starts as an empty map and setParameters turns null into a new empty
     * map. Lookups of absent keys therefore give null instead of throwing.
     */
    private Map<String, String> parameters = new HashMap<>();
    /**
     * DiablobaseData.initialize copies its entries into InitConfig.clientConfig with putAll, so
     * later edits to this map do not reach that InitConfig.
     */
    private Map<String, String> clientConfig = new HashMap<>();
    private String ttid;
    private StatHelper statHelper;
    private ThreadPoolExecutor threadPoolExecutor;
    /**
     * May be null; DiablobaseData passes it as it is into MagaConfig.
     */
    private IApiCacheDao apiCacheDao;
    private int priority;
    private boolean enableDns;
    private boolean enabledMasoX;
    private boolean enabledMTop;
    private int onlineAppKeyIndex;
    private int dailyAppKeyIndex;
    private int envType;

    public String getBaseUrl() {
        return baseUrl;
    }

    public Map<String, String> getParameters() {
        return parameters;
    }

    public Map<String, String> getClientConfig() {
        return clientConfig;
    }

    public String getTtid() {
        return ttid;
    }

    public StatHelper getStatHelper() {
        return statHelper;
    }

    public ThreadPoolExecutor getThreadPoolExecutor() {
        return threadPoolExecutor;
    }

    public IApiCacheDao getApiCacheDao() {
        return apiCacheDao;
    }

    public int getPriority() {
        return priority;
    }

    public boolean isEnableDns() {
        return enableDns;
    }

    public boolean isEnabledMasoX() {
        return enabledMasoX;
    }

    public boolean isEnabledMTop() {
        return enabledMTop;
    }

    public int getOnlineAppKeyIndex() {
        return onlineAppKeyIndex;
    }

    public int getDailyAppKeyIndex() {
        return dailyAppKeyIndex;
    }

    public int getEnvType() {
        return envType;
    }

    public static class Builder {
        /**
         * Setters write into this single object and return the builder for chaining.
         */
        private final DiablobaseDataSettings settings = new DiablobaseDataSettings();

        public Builder setBaseUrl(String baseUrl) {
            settings.baseUrl = baseUrl;
            return this;
        }

        public Builder setParameters(Map<String, String> parameters) {
            // Keeps the caller's map itself, not a copy, so the caller's later edits show up here.
            settings.parameters = parameters != null ? parameters : new HashMap<String, String>();
            return this;
        }

        public Builder setClientConfig(Map<String, String> clientConfig) {
            // Same rule as setParameters: the map is kept by reference and null becomes an empty
            // map.
            settings.clientConfig = clientConfig != null ? clientConfig : new HashMap<String, String>();
            return this;
        }

        public Builder setTtid(String ttid) {
            settings.ttid = ttid;
            return this;
        }

        public Builder setStatHelper(StatHelper statHelper) {
            settings.statHelper = statHelper;
            return this;
        }

        public Builder setThreadPoolExecutor(ThreadPoolExecutor executor) {
            settings.threadPoolExecutor = executor;
            return this;
        }

        public Builder setApiCacheDao(IApiCacheDao apiCacheDao) {
            settings.apiCacheDao = apiCacheDao;
            return this;
        }

        public Builder setPriority(int priority) {
            settings.priority = priority;
            return this;
        }

        public Builder setEnableDns(boolean enableDns) {
            settings.enableDns = enableDns;
            return this;
        }

        public Builder setEnabledMasoX(boolean enabled) {
            settings.enabledMasoX = enabled;
            return this;
        }

        public Builder setEnabledMTop(boolean enabled) {
            settings.enabledMTop = enabled;
            return this;
        }

        public Builder setOnlineAppKeyIndex(int index) {
            settings.onlineAppKeyIndex = index;
            return this;
        }

        public Builder setDailyAppKeyIndex(int index) {
            settings.dailyAppKeyIndex = index;
            return this;
        }

        public Builder setEnvType(int envType) {
            settings.envType = envType;
            return this;
        }

        public DiablobaseDataSettings build() {
            return settings;
        }
    }
}
