package cn.selberix.ucc.core.export.dependencies.impl.stat;

import android.util.Log;

import cn.selberix.ucc.tools.env.Env;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Builds one stat line of the long connection. The analytics service it went to cannot be had
 * here: commit writes the line to the log.
 */
public class IMBizLogBuilder {

    private static final String TAG = "[ucc]stat";

    private final Map<String, Object> mFields = new LinkedHashMap<>();

    private IMBizLogBuilder(Env env, String action) {
        mFields.put("action", action);
        if (env != null) {
            mFields.put("app_id", env.appId);
        }
    }

    public static IMBizLogBuilder make(Env env, String action) {
        return new IMBizLogBuilder(env, action);
    }

    public IMBizLogBuilder put(String key, Object value) {
        mFields.put(key, value);
        return this;
    }

    public IMBizLogBuilder put(Map<String, ?> values) {
        if (values != null) {
            mFields.putAll(values);
        }
        return this;
    }

    public void commit() {
        Log.i(TAG, mFields.toString());
    }
}
