/*
 * Fills DynamicConfig from two sources: an encrypted JSON default file in assets, used only while
 * no server check time is stored, and the server through DynamicConfigNet. Each server response
 * with data is written to DynamicConfig, and its server time is saved under
 * PREFS_DYNAMIC_CONFIG_LAST_CHECK_TIME in the same SharedPreferences table as the values. That
 * time is sent with the next request and decides when refreshes run. Refreshes run on demand, when
 * the stored time is older than a limit, or on a repeating Handler schedule for channel builds.
 */
package com.zalbemex.ping.dynamicconfig;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.os.Handler;

import com.vellatia.commonlibrary.stat.log.L;
import com.vellatia.commonlibrary.util.TimeUtil;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Function: 动态配置的管理
 *          １．加载默认配置
 *          ２．拉取服务器上的动态配置
 */

final class DynamicConfigLoader {

    /**
     * Two hours in milliseconds, 7,200,000, used as the repeat period of the channel refresh loop.
     */
    private static final long TIME_INTERVAL = 2 * 60 * 60 * 1000;

    private static final String TAG = DynamicConfigLoader.class.getSimpleName();
    /**
     * With the Android separator this resolves to a path inside the assets folder, under a
     * directory named after the storage table.
     */
    private static final String DEFAULT_DYNAMIC_CONFIG_FILE = DynamicConfig.STORAGE_TABLE_NAME
            + File.separator + "default_dynamic_config.json";
    private static final String DYNAMIC_CONFIG_LAST_CHECK_TIME = DynamicConfig.STORAGE_TABLE_NAME
            + File.separator + "last_check_time";


    private DynamicConfig mDynamicConfig;
    private Context mContext;
    private DynamicConfigCenter.DynamicConfigEncryptor mEncryptor;
    private DynamicConfigNet mDynamicConfigNet;
    private Handler mHandler;

    public DynamicConfigLoader(Context context, DynamicConfig mDynamicConfig, DynamicConfigNet mDynamicConfigNet,
                               DynamicConfigCenter.DynamicConfigEncryptor encryptor) {
        this.mDynamicConfig = mDynamicConfig;
        this.mDynamicConfigNet = mDynamicConfigNet;
        this.mEncryptor = encryptor;
        this.mContext = context;
    }

    public SharedPreferences getSharedPreferences() {
        if (DynamicConfigCenter.getInstance().isChannelConfig()) {
            return mContext.getSharedPreferences(DynamicConfig.CHANNEL_STORAGE_TABLE_NAME,
                    Context.MODE_PRIVATE);
        }
        return mContext.getSharedPreferences(DynamicConfig.STORAGE_TABLE_NAME,
                Context.MODE_PRIVATE);
    }

    /**
     * 加载默认配置
     */
    public void loadLocalConfig() {
        SharedPreferences sp = getSharedPreferences();
        long saveTimeStamp = sp.getLong(DynamicConfig.PREFS_DYNAMIC_CONFIG_LAST_CHECK_TIME, 0);

        long localTimeStamp = 0;
        try {
            localTimeStamp = Long.valueOf(getAssetsString(mContext, DYNAMIC_CONFIG_LAST_CHECK_TIME, "UTF-8"));
        } catch (Exception e) {
            L.e(e);
        }

        //如果在sharedPreference没有该字段，则从assets中读取并更新
        if (saveTimeStamp <= 0) {
            // setLocalConfig does not store a check time, so the assets are reloaded on every call
            // until a server response saves a positive time.
            loadFromAssets();
        }
    }

    private String getAssetsString(Context context, String sourceName, String encode) {
        AssetManager mAm = context.getAssets();
        BufferedReader br;
        InputStreamReader isr;
        try {
            String rLine = "";

            StringBuilder szSource = new StringBuilder();

            isr = new InputStreamReader(mAm.open(sourceName), encode);
            br = new BufferedReader(isr);

            // readLine drops line breaks, so the lines are joined without separators; an
            // IOException makes the method return null.
            while ((rLine = br.readLine()) != null) {
                szSource.append(rLine);
            }
            br.close();
            isr.close();
            return szSource.toString();
        } catch (IOException e) {
            L.e(e);
            return null;
        }
    }


    private void loadFromAssets() {
        L.d(TAG, "DynamicConfigCenter# loadFromAssets");
        mDynamicConfig.setLocalConfig(getAssetsValues());
    }

    private HashMap<String, String> getAssetsValues() {
        try (InputStream is = mContext.getAssets().open(DEFAULT_DYNAMIC_CONFIG_FILE)) {
            byte[] data = new byte[is.available()];
            is.read(data);
            // The encryptor decrypts the asset bytes; a null result makes this method return null,
            // which setLocalConfig ignores.
            byte[] decryptByte = mEncryptor.decryptAssetData(data);
            if (decryptByte != null) {
                String config = new String(decryptByte);
                JSONArray jsonArray = new JSONArray(config);
                return JsonArray2HashMap(jsonArray);
            }
        } catch (Exception e) {
            L.e(e);
        }
        return null;
    }

    /**
     * Each array element must be an object with a "name" and a "configValue" string. Some flavors
     * force switches off whatever the file says. For flavor "googleplayRelease", enable_download
     * and enable_game_info become "false", while enable_game keeps its file value.
     */
    private HashMap<String, String> JsonArray2HashMap(JSONArray jsonArray) {
        if (jsonArray != null) {
            int length = jsonArray.length();
            HashMap<String, String> data = new HashMap<String, String>(length);
            String flavor = DynamicConfigCenter.getInstance().flavor();
            for (int j = 0; j < length; ++j) {
                try {
                    JSONObject jsonObject = jsonArray.getJSONObject(j);
                    String key = jsonObject.getString(DynamicConfig.PARAM_KEY);
                    if (DynamicConfigKey.ENABLE_DOWNLOAD.equals(key) && (flavor.contains("nogame") || flavor.contains("follow") || flavor.contains("googleplay") || flavor.contains("green"))) {
                        data.put(key, String.valueOf(false));
                    } else if (DynamicConfigKey.ENABLE_GAME.equals(key) && flavor.contains("nogame")) {
                        data.put(key, String.valueOf(false));
                    } else if (DynamicConfigKey.ENABLE_GAME_INFO.equals(key) && flavor.contains("googleplay")) {
                        data.put(key, String.valueOf(false));
                    } else {
                        data.put(key, jsonObject.getString(DynamicConfig.PARAM_VALUE));
                    }
                } catch (Exception e) {
                    L.e(e);
                    // Parsing stops at the first malformed element and returns the entries read
                    // before it.
                    return data;
                }
            }
            return data;
        }
        return null;
    }

    /**
     * Switch changes go through updateConfigData, so listeners are notified. Zeroing the check
     * time sends 0 with the next request and lets loadLocalConfig reload the asset defaults.
     */
    public void resetDynamicSwitch(HashMap<String, String> switchs) {
        if(null != switchs){
            mDynamicConfig.updateConfigData(switchs);
        }
        saveLastCheckTime(0);
    }

    public void loadServerConfig(final DynamicConfigNet.Callback callback) {
        long lastCheckTime = getLastCheckTime();
        // Null data leaves the stored time unchanged, and the caller's callback is not called.
        mDynamicConfigNet.loadConfig(lastCheckTime, new DynamicConfigNet.Callback() {
            @Override
            public void callback(HashMap<String, String> data, long serverCheckTime) {
                if (null != data) {
                    mDynamicConfig.updateConfigData(data);
                    saveLastCheckTime(serverCheckTime);
                    if (null != callback) {
                        callback.callback(data, serverCheckTime);
                    }
                }
            }
        });
    }

    public void forceLoadAllServerConfig(boolean reload,final DynamicConfigNet.Callback callback){
        long lastCheckTime = getLastCheckTime();
        // With reload set, 0 is sent instead of the stored time, the same value sent before any
        // check was saved.
        if(reload){
            lastCheckTime = 0;
        }

        mDynamicConfigNet.forceLoadConfig(lastCheckTime, new DynamicConfigNet.Callback() {
            @Override
            public void callback(HashMap<String, String> data, long serverCheckTime) {
                if (null != data) {
                    mDynamicConfig.updateConfigData(data);
                    saveLastCheckTime(serverCheckTime);
                    if (null != callback) {
                        callback.callback(data, serverCheckTime);
                    }
                }
            }
        });
    }

    /**
     * 如果本地存储的时间过长，则跟服务器同步一次
     *
     * @param flashLimit
     */
    public void updateServerConfigIfExpired(long flashLimit) {
        long localTime = getLastCheckTime();
        // For example, with no stored time the interval equals the current epoch time, which
        // exceeds any realistic limit, so a load starts.
        long interval = System.currentTimeMillis() - localTime;
        if (interval > flashLimit) {
            loadServerConfig(null);
        }
    }

    public void updateServerConfigIfExpiredAtChannel() {
        // The Handler binds to the calling thread's Looper, so this must run on a thread that has
        // one; each call starts its own repeating loop.
        mHandler = new Handler();
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                loadServerConfig(null);
                // After each load the runnable reposts itself, so loads repeat every two hours for
                // as long as the Looper runs.
                mHandler.postDelayed(this, TIME_INTERVAL);
            }
        };

        long lastCheckTime = getLastCheckTime();
        long interval = System.currentTimeMillis() - lastCheckTime;
        // The first run depends on how recent the last check was: if there was never a check it
        // runs now; under one hour it waits 15 to 19 minutes; under two hours it waits 10 to 14
        // minutes; otherwise it waits 0 to 9 minutes.
        if (lastCheckTime == 0) {
            mHandler.post(runnable);
        } else if (interval < 60 * 60 * 1000) {
            mHandler.postDelayed(runnable, (new Random().nextInt(5) + 15) * 60 * 1000);
        } else if (interval < 2 * 60 * 60 * 1000) {
            mHandler.postDelayed(runnable, (new Random().nextInt(5) + 10) * 60 * 1000);
        } else {
            mHandler.postDelayed(runnable, (new Random().nextInt(10)) * 60 * 1000);
        }

    }

    public long getLastCheckTime() {
        SharedPreferences sp = getSharedPreferences();
        return sp.getLong(DynamicConfig.PREFS_DYNAMIC_CONFIG_LAST_CHECK_TIME, 0);
    }

    private void saveLastCheckTime(long csts) {
        SharedPreferences sp = getSharedPreferences();
        sp.edit().putLong(DynamicConfig.PREFS_DYNAMIC_CONFIG_LAST_CHECK_TIME, csts).apply();
    }

    public void clearConfig() {
        SharedPreferences sp = getSharedPreferences();
        // commit writes synchronously and also removes the stored check time, so the next
        // loadLocalConfig reads the assets again.
        sp.edit().clear().commit();
    }

    public Collection<String> getAllKeys() {
        SharedPreferences sharedPreferences = getSharedPreferences();
        Map<String, ?> map = sharedPreferences.getAll();
        if (map != null) {
            // The keys are copied so the timestamp key can be removed without touching the map
            // from getAll, leaving only config keys.
            Set<String> keys = new HashSet<>(map.keySet());
            keys.remove(DynamicConfig.PREFS_DYNAMIC_CONFIG_LAST_CHECK_TIME);
            return keys;
        }
        return Collections.emptyList();

    }
}
