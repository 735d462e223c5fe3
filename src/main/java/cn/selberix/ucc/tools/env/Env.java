package cn.selberix.ucc.tools.env;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

/**
 * What the long connection runs with: the app and its ids, the server environment, timeouts, the
 * thread it works on and the handler its callbacks are delivered on.
 */
public class Env {

    public enum EnvType {
        DAILY, PRE, ONLINE
    }

    public final Application app;
    public final String appId;
    public final String utdId;
    /** Who signs in: the user id the connection is opened for. */
    public final String identity;
    public final EnvType envType;
    public final boolean isDebug;
    public final long sendTimeout;
    public final long waitRspTimeout;
    public final HandlerThread handlerThread;
    public final Handler outHandler;

    public Env(Application app, String appId, String utdId, String identity, EnvType envType,
               boolean isDebug, long sendTimeout, long waitRspTimeout) {
        this.app = app;
        this.appId = appId;
        this.utdId = utdId;
        this.identity = identity;
        this.envType = envType;
        this.isDebug = isDebug;
        this.sendTimeout = sendTimeout;
        this.waitRspTimeout = waitRspTimeout;
        this.handlerThread = new HandlerThread("ucc");
        this.handlerThread.start();
        this.outHandler = new Handler(Looper.getMainLooper());
    }

    public String getString(int resId) {
        return app.getString(resId);
    }

    /** Preferences kept apart per server environment, app and identity. */
    public SharedPreferences getSharedPreferences(String name, EnvType envType, String appId, String identity, int mode) {
        return app.getSharedPreferences(name + "_" + envType.name().toLowerCase() + "_" + appId + "_" + identity, mode);
    }

    /** Preferences kept apart per server environment. */
    public SharedPreferences getSharedPreferences(EnvType envType, String name, int mode) {
        return app.getSharedPreferences(name + "_" + envType.name().toLowerCase(), mode);
    }
}
