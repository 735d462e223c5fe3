/*
 * Exposes a process-wide config facade that wires a listener dispatcher, a store and a syncer
 * together and offers typed getters over the store. init must run first, because getInstance
 * throws until it has, and start should follow. start seeds defaults on first run, reads and
 * clamps the check interval and listens for later changes to it. For channel configs it also
 * registers the one-shot reload listener and begins periodic fetching. Fetching can also be
 * requested directly, only when stale by the current interval, or once the network becomes
 * available through a registered broadcast receiver.
 */
package com.zalbemex.ping.dynamicconfig;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import com.vellatia.commonlibrary.util.APNUtil;
import com.r2.diablo.arch.componnent.gundamx.core.FrameworkFacade;

import java.util.HashMap;

import logging.LogUtil;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * desc   : 系统参数简单封装
 */

public class DynamicConfigCenter {

    /**
     * Set only by init2; getInstance throws until then, and every prefs lookup in ConfigStore and
     * ConfigSyncer goes through it.
     */
    private volatile static DynamicConfigCenter instance = null;
    private String channelName;
    private ConfigStore store;
    private ConfigSyncer syncer;
    private ConfigListenerDispatcher dispatcher;

    /**
     * Chooses between the two prefs files used by ConfigStore and ConfigSyncer, and decides in
     * start whether periodic fetching begins.
     */
    private boolean isChannelConfig;

    /**
     * A static field shared by all instances. start and configIntervalListener replace any value
     * outside 0 to 86400000 ms with 1800000.
     */
    private static long checkIntervalMillis;

    private static NetworkStateReceiver mNetworkStateReceiver;
    /**
     * Kept in a static field so that it stays strongly reachable while the dispatcher holds only a
     * weak reference to it.
     */
    private static ConfigChangeListener configIntervalListener = new ConfigChangeListener() {
        @Override
        public void onConfigChanged(String key, String value) {
            if ("config_check_interval".equals(key)) {
                if (value != null) {
                    try {
                        // A non-numeric value throws before any assignment and keeps the previous
                        // interval. A value such as 90000000 is stored first and then replaced by
                        // 1800000.
                        setCheckIntervalMillis(Long.valueOf(value));
                        if (getCheckIntervalMillis() < 0 || getCheckIntervalMillis() > 86400000L) {
                            setCheckIntervalMillis(1800000L);
                        }
                    } catch (NumberFormatException e) {
                        LogUtil.logThrowable(e);
                    }
                }
            }
        }
    };

    public interface ConfigChangeListener {
        void onConfigChanged(String key, String value);
    }

    /**
     * encrypt and decrypt wrap values stored in prefs by ConfigStore, and transform turns the raw
     * default asset bytes into JSON text bytes in ConfigSyncer.
     */
    public interface ConfigCipher {
        String encrypt(String value);

        String decrypt(String value);

        byte[] transform(byte[] value);
    }

    public static DynamicConfigCenter getInstance() {
        if (instance == null) {
            throw new RuntimeException("please call init() before getInstance()");
        }
        return instance;
    }

    public String getChannelName() {
        return channelName;
    }


    /**
     * Calling init again replaces the instance with a fresh dispatcher and store, so listeners and
     * cached values on the old instance are not carried over.
     */
    public static void init(Context context, ConfigFetcher fetcher, ConfigCipher cipher,
                             boolean isChannelConfig, String channelName) {
        instance = new DynamicConfigCenter(context, fetcher, cipher);
        instance.isChannelConfig = isChannelConfig;
        instance.channelName = channelName;
    }

    private DynamicConfigCenter(Context context,
                                ConfigFetcher fetcher, ConfigCipher cipher) {
        this.dispatcher = new ConfigListenerDispatcher();
        this.store = new ConfigStore(context, this.dispatcher, cipher);
        this.syncer = new ConfigSyncer(context, this.store, fetcher, cipher);
    }

    /**
     * 检查本地状态，如果为首次进入则加载default文件
     */
    public static void start() {
        // The field is read directly here, so init must already have run.
        instance.syncer.checkLocalState();

        // 读取检查间隔，超出范围时使用默认的30分钟
        long interval = getInstance().getLong("config_check_interval",
                1800000L);
        checkIntervalMillis = interval;
        if (checkIntervalMillis < 0 || checkIntervalMillis > 86400000L) {
            checkIntervalMillis = 1800000L;
        }
        // Later changes to the key reach this listener only through ConfigStore.updateConfig.
        // setLocalConfig does not dispatch, so seeded defaults do not trigger it.
        getInstance().addConfigListener("config_check_interval", configIntervalListener);

        if (instance.isChannelConfig) {
            ConfigLoadHelper.registerReloadListener();

            // 定时器请求动态参数
            instance.syncer.schedulePeriodicFetch();
        }

    }

    /**
     * When offline, any earlier receiver is unregistered first so the static field holds only one.
     * The new receiver fetches on the first broadcast that finds a usable network and then
     * unregisters itself.
     */
    public void refreshOnNetworkReady() {
        if (APNUtil.getNetworkState(FrameworkFacade.getContext()) != APNUtil.NetworkState.UNAVAILABLE) {
            fetchConfigs();
        } else {
            unregisterNetworkReceiver();
            registerNetworkListener(new ConnectListener() {
                @Override
                public void onConnect() {
                    fetchConfigs();

                    stopNetworkListening();
                }
            });
        }
    }

    /**
     * Boolean.valueOf returns true only for "true" in any case, so any other non-null value yields
     * false, not defaultValue.
     */
    public boolean getBoolean(String key, boolean defaultValue) {
        String value = store.getValue(key);
        if (value == null)
            return defaultValue;
        return Boolean.valueOf(getString(key));
    }

    /**
     * Non-numeric strings and numbers outside the int range both return defaultValue.
     */
    public int getInt(String key, int defaultValue) {
        String value = store.getValue(key);
        if (value == null)
            return defaultValue;
        try {
            return Integer.valueOf(value);
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public int getIntOrZero(String key) {
        return getInt(key, 0);
    }

    /**
     * Never returns null: a missing or unparsable value gives an empty JSONObject.
     */
    public JSONObject getJSONObject(String key) {
        String value = getString(key);
        if (value == null)
            return new JSONObject();
        try {
            return new JSONObject(value);
        } catch (JSONException e) {
            return new JSONObject();
        }
    }

    public long getLong(String key, long defaultValue) {
        String value = store.getValue(key);
        if (value == null)
            return defaultValue;
        try {
            return Long.valueOf(value);
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public String getString(String key) {
        return getStringOrDefault(key, null);
    }


    public String getStringOrDefault(String key, String defaultValue) {
        String value = store.getValue(key);
        if (value == null)
            return defaultValue;
        return value;
    }

    /**
     * 是否为渠道化的动态配置
     */
    public boolean isChannelConfig() {
        return isChannelConfig;
    }

    /**
     * 监听某个key的更新
     */
    public void addConfigListener(String key, ConfigChangeListener listener) {
        dispatcher.addListener(key, listener);
    }

    /**
     * Stores and dispatches the map, then resets the last check time to 0 even when the map is
     * null, so the next fetchIfStale fetches.
     */
    public void updateConfigs(HashMap<String, String> map) {
        syncer.applyConfigs(map);
    }

    /**
     * 移除对某个key的状态监听。
     */
    public void removeConfigListener(String key, ConfigChangeListener listener) {
        dispatcher.removeListener(key, listener);
    }

    /**
     * 无论本地数据是否过期，都进行网络拉取
     */
    public void fetchConfigs() {
        syncer.fetchRemote(null);
    }

    /**
     * 如果本地数据已过期，则拉取新的配置。
     */
    public void fetchIfStale() {
        // Uses the static interval maintained by start and configIntervalListener.
        syncer.fetchIfStale(checkIntervalMillis);
    }

    /**
     * register to listen to network state
     */
    public static void registerNetworkListener(ConnectListener connectListener) {
        // The static field is overwritten here, so callers that may already have a receiver
        // registered call unregisterNetworkReceiver first, as refreshOnNetworkReady does.
        mNetworkStateReceiver = new NetworkStateReceiver(connectListener);
        IntentFilter networkFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        FrameworkFacade.getContext().registerReceiver(mNetworkStateReceiver, networkFilter);
    }

    /**
     * unregister to listen to network state
     */
    public static void unregisterNetworkReceiver() {
        // The null check and the clearing below make repeated calls harmless; a second call does
        // nothing.
        if (mNetworkStateReceiver != null) {
            FrameworkFacade.getContext().unregisterReceiver(mNetworkStateReceiver);
            mNetworkStateReceiver = null;
        }
    }

    /**
     * stop listening to network state
     */
    private static void stopNetworkListening() {
        unregisterNetworkReceiver();
    }

    public static class NetworkStateReceiver extends BroadcastReceiver {

        private ConnectListener connectListener;

        public NetworkStateReceiver(ConnectListener connectListener) {
            this.connectListener = connectListener;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // The state is rechecked on every broadcast, so the callback runs only when the
            // network is not UNAVAILABLE.
            if (APNUtil.getNetworkState(FrameworkFacade.getContext()) != APNUtil.NetworkState.UNAVAILABLE) {
                connectListener.onConnect();
            }
        }
    }

    public interface ConnectListener {
        void onConnect();
    }

    public static long getCheckIntervalMillis() {
        return checkIntervalMillis;
    }

    /**
     * Returns the assigned value and does no range check, unlike start and configIntervalListener.
     */
    public static long setCheckIntervalMillis(long checkIntervalMillis) {
        return DynamicConfigCenter.checkIntervalMillis = checkIntervalMillis;
    }
}
