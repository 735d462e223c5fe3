/*
 * Moves configs between three sources: a bundled asset decoded by the cipher, a remote fetcher,
 * and the ConfigStore. checkLocalState seeds the store from the asset only while no positive last
 * check time is saved. fetchRemote sends the saved time to the fetcher; when configs come back, it
 * stores them, saves the returned timestamp and forwards both to the caller's callback.
 * schedulePeriodicFetch starts a repeating Handler loop whose first delay depends on how long ago
 * the last check was. The last check time lives in the same prefs file ConfigStore uses, so it too
 * follows the central instance's channel flag.
 */
package com.zalbemex.ping.dynamicconfig;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.os.Handler;

import app.util.TimeFormatter;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Random;

import logging.LogUtil;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 同步本地、网络配置
 */
public final class ConfigSyncer {
    private static final String DEFAULT_CONFIG_PATH = "dynamic_config"
            + File.separator + "default_dynamic_config.json";
    private static final String LAST_CHECK_TIME_PATH = "dynamic_config" + File.separator + "last_check_time";
    private ConfigStore store;
    private ConfigFetcher fetcher;
    private DynamicConfigCenter.ConfigCipher cipher;
    private Context context;
    /**
     * Created by schedulePeriodicFetch on the calling thread's Looper; it is null until then.
     */
    private Handler handler;

    public ConfigSyncer(Context context, ConfigStore store, ConfigFetcher fetcher,
                        DynamicConfigCenter.ConfigCipher cipher) {
        this.store = store;
        this.fetcher = fetcher;
        this.cipher = cipher;
        this.context = context;
    }

    /**
     * Builds a name-to-value map from objects with name and configValue fields, and forces three
     * switch keys to false when the channel name contains certain substrings. A malformed element
     * ends the loop, but the entries parsed before it are still returned. A null array yields
     * null.
     */
    private HashMap<String, String> parseConfigs(JSONArray array) {
        if (array != null) {
            int length = array.length();
            HashMap<String, String> map = new HashMap<>(length);
            String channel = DynamicConfigCenter.getInstance().getChannelName();
            String key;
            String value;
            for (int i = 0; i <length; i++) {
                try {
                    JSONObject jsonObject = array.getJSONObject(i);
                    key = jsonObject.getString("name");
                    // Example: for a channel name containing any of the four listed substrings, an
                    // element named enable_download is stored as the string "false" whatever its
                    // configValue.
                    if ("enable_download".equals(key) &&
                            (channel.contains("nogame") || channel.contains("follow")|| channel.contains("googleplay") || channel.contains("green"))) {
                        // 这些渠道不允许下载
                        value = String.valueOf(false);
                    } else if ("enable_game".equals(key) &&
                            channel.contains("nogame")) {
                        // nogame渠道不允许游戏中心
                        value = String.valueOf(false);
                    } else if ("enable_game_info".equals(key) &&
                            channel.contains("googleplay")) {
                        // 谷歌渠道不允许查看游戏详情
                        value = String.valueOf(false);
                    } else {
                        value = jsonObject.getString("configValue");
                    }
                    map.put(key, value);
                } catch (Exception e) {
                    LogUtil.logThrowable(e);
                    break;
                }
            }
            return map;
        }
        return null;
    }

    /**
     * Joins the asset's lines with no separator between them. Returns null if the asset cannot be
     * opened or read.
     */
    private String readAssetText(Context context, String name, String charset) {
        AssetManager manager = context.getAssets();
        try {
            StringBuilder resultBuilder = new StringBuilder();
            InputStreamReader isReader = new InputStreamReader(manager.open(name), charset);
            BufferedReader reader = new BufferedReader(isReader);
            String line;
            while ((line = reader.readLine()) != null) {
                resultBuilder.append(line);
            }
            reader.close();
            isReader.close();
            return resultBuilder.toString();
        } catch (IOException e) {
            LogUtil.logThrowable(e);
        }
        return null;
    }

    /**
     * Reads the asset in a single read sized by available(), passes the bytes through
     * cipher.transform, decodes them with the platform default charset and parses the text as a
     * JSON array. Any exception, or a null from transform, gives null.
     */
    private HashMap<String, String> loadDefaultConfigs() {
        try (InputStream is = context.getAssets().open(DEFAULT_CONFIG_PATH)) {
            byte[] buffer = new byte[is.available()];
            is.read(buffer);
            buffer = cipher.transform(buffer);
            if (buffer != null) {
                String resString = new String(buffer);
                JSONArray array = new JSONArray(resString);
                return parseConfigs(array);
            }
            return null;
        } catch (Exception e) {
            LogUtil.logThrowable(e);
        }
        return null;
    }

    public SharedPreferences getPrefs() {
        if (DynamicConfigCenter.getInstance().isChannelConfig()) {
            return context.getSharedPreferences(
                    "channel_dynamic_config", Context.MODE_PRIVATE);
        }
        return context.getSharedPreferences(
                "dynamic_config", Context.MODE_PRIVATE);
    }

    public void checkLocalState() {
        long lastCheckTime = getPrefs().getLong(
                "prefs_dynamic_config_last_check_time", 0);
        try {
            // 读取资源中的时间文件，结果不参与判断
            String timeStr = readAssetText(context, LAST_CHECK_TIME_PATH, "UTF-8");
            Long.valueOf(timeStr).longValue();
        } catch (Exception e) {
            LogUtil.logThrowable(e);
        }

        // A stored 0 covers both first launch and a reset by applyConfigs, so after applyConfigs
        // the next check writes the bundled defaults into the store again.
        if (lastCheckTime <= 0)
            loadDefaults();

    }

    private void loadDefaults() {
        // setLocalConfig ignores null, so a failed default load leaves the store unchanged.
        store.setLocalConfig(loadDefaultConfigs());
    }

    public void fetchRemote(final ConfigFetcher.FetchCallback callback) {
        long lastCheckTime = getLastCheckTime();
        fetcher.fetch(lastCheckTime, new ConfigFetcher.FetchCallback() {
            @Override
            public void onFetched(HashMap<String, String> configs, long timestamp) {
                // A null result is ignored entirely: there is no store update, no timestamp write
                // and no callback.
                if (configs != null) {
                    store.updateConfig(configs);

                    // The timestamp is saved after the store update. The next fetch sends it, and
                    // fetchIfStale and schedulePeriodicFetch compare it with the clock.
                    writeLastCheckTime(timestamp);
                    if (callback != null) {
                        callback.onFetched(configs, timestamp);
                    }
                }
            }
        });
    }

    public void applyConfigs(final HashMap<String, String> configs) {
        if (configs != null)
            store.updateConfig(configs);
        // Resetting to 0 marks configs as never fetched, so fetchIfStale fetches on its next call
        // and checkLocalState reloads defaults.
        writeLastCheckTime(0);
    }

    public long getLastCheckTime() {
        return getPrefs().getLong(
                "prefs_dynamic_config_last_check_time", 0);
    }

    public void writeLastCheckTime(long timestamp) {
        getPrefs().edit()
                .putLong("prefs_dynamic_config_last_check_time", timestamp)
                .apply();
    }

    public void fetchIfStale(long maxAgeMillis) {
        long lastCheckTime = getLastCheckTime();
        // Example: with the 30-minute default, a check 20 minutes ago gives 1200000, which is not
        // above 1800000, so nothing is fetched. A stored 0 makes the difference the whole current
        // epoch time, far above any clamped interval.
        if ((System.currentTimeMillis() - lastCheckTime) > maxAgeMillis)
            fetchRemote(null);
    }

    // 根据上次检查时间决定首次拉取的延迟，之后每2小时拉取一次
    public void schedulePeriodicFetch() {

        // Each call creates a new Handler and starts a new loop; any loop started earlier keeps
        // running on its own handler.
        handler = new Handler();

        final Runnable runnable = new Runnable() {
            @Override
            public void run() {
                fetchRemote(null);
                // The loop reposts right after fetchRemote returns, not from its callback, so the
                // period does not depend on the fetch succeeding.
                handler.postDelayed(this, 7200000L);
            }
        };

        long lastCheckTime = getLastCheckTime();
        long currentTime = System.currentTimeMillis();
        // The branches below compare this result against millisecond thresholds.
        long result = TimeFormatter.getIntervalMillis(lastCheckTime, currentTime);
        // 无请求记录时立即拉取；距上次不足1小时、不足2小时、其余情况分别随机延迟
        if (lastCheckTime == 0) {
            handler.post(runnable);
        } else if (result < (60 * 60 * 1000)) {
            // nextInt(5) yields 0 to 4, so the delay is 15 to 19 minutes, that is 900000 to
            // 1140000 ms.
            int delay = new Random().nextInt(5) + 15;
            handler.postDelayed(runnable, delay * 60 * 1000);
        } else if (result < (60 * 60 * 2 * 1000)) {
            // Here the delay is 10 to 14 minutes, that is 600000 to 840000 ms.
            int delay = new Random().nextInt(5) + 10;
            handler.postDelayed(runnable, delay * 60 * 1000);
        } else {
            // nextInt(10) gives 0 to 9 minutes; a 0 runs the first fetch on the next pass of the
            // looper.
            handler.postDelayed(runnable, new Random().nextInt(10) * 60 * 1000);
        }

    }

}
