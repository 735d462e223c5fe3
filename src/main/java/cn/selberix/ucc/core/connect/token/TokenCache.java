/*
 * Wraps a token with its lifetime and stores it as JSON in SharedPreferences, scoped by env type,
 * app id and identity. Age is measured on the elapsedRealtime clock. The boot moment in wall-clock
 * time is also stored, so a cache read back after a reboot or a clock change fails isValid. obtain
 * stamps a fresh token; readCache, writeCache and clearCache share one class-level lock.
 */
package cn.selberix.ucc.core.connect.token;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.text.TextUtils;

import cn.selberix.ucc.core.export.dependencies.ITokenProvider;
import cn.selberix.ucc.tools.env.Env;

import org.json.JSONException;
import org.json.JSONObject;

public class TokenCache {
    private static final String PRE_NAME = "ucc_token";
    private static final String PRE_KEY = "token";

    private final String token;
    /**
     * token过期时长，从创建时开始计时
     */
    private final long expireTime;

    /**
     * 创建时的开机时长（SystemClock.elapsedRealtime()，含深度睡眠时间）
     */
    private final long elapsedRealtime;

    /**
     * 用户手机开机时间戳
     * (当前手机时间 - 开机时长)
     */
    private final long phoneOpenLocalTime;

    private final ITokenProvider.Token innerToken;

    boolean isValid() {
        // A stored reading at or above the current elapsed clock means the device has rebooted. A
        // boot time that has shifted by 2000 ms or more means a different boot or a changed wall
        // clock. Example: stored 1,000,000; now 5,000,000 − 3,999,500 = 1,000,500; the difference
        // is 500, so the check passes.
        if (SystemClock.elapsedRealtime() <= this.elapsedRealtime) {
            return false;
        } else if(Math.abs(this.phoneOpenLocalTime - (System.currentTimeMillis() - SystemClock.elapsedRealtime())) >= 2000) {
            return false;
        }else {
            return !this.isExpire();
        }
    }

    public boolean isExpire() {
        // Compares elapsed milliseconds since creation with expireTime. Example: created at 10,000
        // with expireTime 60,000, the token is expired from elapsed 70,000 on.
        long t = SystemClock.elapsedRealtime() - this.elapsedRealtime;
        return t >= this.expireTime;
    }

    private TokenCache(String token, long expireTime, long phoneOpenLocalTime, long elapsedRealtime) {
        this.token = token;
        this.expireTime = expireTime;
        this.phoneOpenLocalTime = phoneOpenLocalTime;
        this.elapsedRealtime = elapsedRealtime;
        // The inner token keeps the original duration, not the time remaining.
        this.innerToken = new ITokenProvider.Token(token, expireTime);
    }

    public static TokenCache obtain(ITokenProvider.Token token) {
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // Wall-clock time at boot, the value that isValid recomputes and compares.
        long phoneOpenLocalTime = System.currentTimeMillis() - SystemClock.elapsedRealtime();
        return new TokenCache(token.token, token.expireTime, phoneOpenLocalTime, elapsedRealtime);
    }

    public static TokenCache readCache(Env env) {
        String string;
        // The same class lock guards read, write and clear, so they don't interleave within this
        // process.
        synchronized (TokenCache.class) {
            SharedPreferences sharedPreferences = env.getSharedPreferences(PRE_NAME,
                env.envType,
                env.appId,
                env.identity,
                Context.MODE_PRIVATE
            );
            string = sharedPreferences.getString(PRE_KEY, null);
        }

        // An absent or empty entry means there is no cache.
        if (TextUtils.isEmpty(string)) {
            return null;
        }
        try {
            JSONObject object = new JSONObject(string);
            String token = object.getString("token");
            long expireDate = object.getLong("expireTime");
            long elapsedRealtime = object.getLong("elapsedRealtime");
            long phoneOpenLocalTime = object.getLong("phoneOpenLocalTime");
            return new TokenCache(token, expireDate, phoneOpenLocalTime, elapsedRealtime);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static void writeCache(Env env, TokenCache cache) {
        JSONObject object = new JSONObject();
        try {
            object.put("token", cache.token);
            object.put("expireTime", cache.expireTime);
            object.put("elapsedRealtime", cache.elapsedRealtime);
            object.put("phoneOpenLocalTime", cache.phoneOpenLocalTime);
            synchronized (TokenCache.class) {
                SharedPreferences sharedPreferences = env.getSharedPreferences(
                        PRE_NAME,
                        env.envType,
                        env.appId,
                        env.identity,
                        Context.MODE_PRIVATE
                );
                // commit writes synchronously; its boolean result is ignored.
                sharedPreferences.edit().putString(PRE_KEY, object.toString()).commit();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void clearCache(Env env) {
        synchronized (TokenCache.class) {
            SharedPreferences sharedPreferences = env.getSharedPreferences(
                    PRE_NAME,
                    env.envType,
                    env.appId,
                    env.identity,
                    Context.MODE_PRIVATE
            );
            // Clears every key in this preferences file, not only PRE_KEY.
            sharedPreferences.edit().clear().commit();
        }
    }

    public ITokenProvider.Token getToken() {
        return this.innerToken;
    }

    @Override
    public String toString() {
        return "TokenCache{" +
                "token='" + token + '\'' +
                ", expireTime=" + expireTime +
                ", phoneOpenLocalTime=" + phoneOpenLocalTime +
                ", elapsedRealtime=" + elapsedRealtime +
                '}';
    }
}
