package com.zalbemex.ping.global.config;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Process;

import com.zalbemex.biubiu.BuildConfig;
import com.zalbemex.ping.business.base.config.ConfigService;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * The release build's ConfigService: the values of one environment of the build's environment
 * table (BuildConfig.ENV_CONFIG_GROUP), "production" unless another was switched to, with values
 * set at run time kept on top of them. A release build has no custom or host-app config.
 */
public class ReleaseConfigService implements ConfigService {

    private static final String SP_NAME = "release_config_service";
    private static final String SP_ENVIRONMENT = "environment";

    private final Map<String, String> setValues = new HashMap<>();
    private SharedPreferences prefs;
    private String environment;
    private JSONObject values;

    public ReleaseConfigService() {
        useEnvironment(ENVIRONMENT_LABEL_PRODUCTION);
    }

    /**
     * With a context, the environment switched to earlier and the values set earlier are read
     * back; without one (a locator that never calls this), production is used.
     */
    @Override
    public void onCreate(Context ctx) {
        prefs = ctx.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        useEnvironment(prefs.getString(SP_ENVIRONMENT, ENVIRONMENT_LABEL_PRODUCTION));
    }

    private void useEnvironment(String tag) {
        try {
            JSONObject group = new JSONObject(BuildConfig.ENV_CONFIG_GROUP);
            JSONObject env = group.optJSONObject(tag);
            environment = env != null ? tag : ENVIRONMENT_LABEL_PRODUCTION;
            values = env != null ? env : group.getJSONObject(ENVIRONMENT_LABEL_PRODUCTION);
        } catch (JSONException e) {
            throw new IllegalStateException("bad environment config", e);
        }
    }

    /**
     * Stores the environment, drops the values set at run time and ends the process, so the next
     * start reads the new environment.
     */
    @Override
    public void switchEnvironment(Context context, String tag) {
        context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).edit().clear()
                .putString(SP_ENVIRONMENT, tag).commit();
        killApp(context);
    }

    @Override
    public String getConfigValue(String key) {
        if (setValues.containsKey(key)) {
            return setValues.get(key);
        }
        if (prefs != null && prefs.contains(key)) {
            return prefs.getString(key, null);
        }
        return values.optString(key, null);
    }

    @Override
    public String getCurrentEnvironment() {
        return environment;
    }

    @Override
    public void setConfigValue(String key, String value) {
        setValues.put(key, value);
        if (prefs != null) {
            prefs.edit().putString(key, value).apply();
        }
    }

    /**
     * The release build has no config provider that decrypts; its values are read as they are.
     */
    @Override
    public String getDecryptedConfigValue(String key) {
        return getConfigValue(key);
    }

    @Override
    public void killApp(Context context) {
        Process.killProcess(Process.myPid());
    }

    @Override
    public boolean hasCustomConfig(Context context) {
        return false;
    }

    @Override
    public boolean syncConfigWithHostApp(Context context, String uri) {
        return false;
    }

    @Override
    public boolean syncConfigWithUserCustom(Context context) {
        return false;
    }
}
