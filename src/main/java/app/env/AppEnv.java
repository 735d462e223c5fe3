/*
 * Process-wide singleton holding the application context, an initialized flag and a clock offset
 * used to approximate server time.
 */
package app.env;

import android.content.Context;

import debug.LogSwitch;

public class AppEnv {
    public volatile boolean initialized;
    public long timeOffset;
    public Context context = null;
    public static final AppEnv instance = new AppEnv();

    /**
     * Only flips the flag from false to true; nothing here resets it.
     */
    public synchronized void markInitialized() {
        if (!this.initialized) {
            this.initialized = true;
        }
    }

    /**
     * Only the first non-null context is stored, preferring its application context; later calls
     * are ignored.
     */
    public synchronized void init(Context context) {
        if (this.context != null) {
            return;
        } else if (context == null) {
            return;
        } else {
            if (context.getApplicationContext() != null) {
                this.context = context.getApplicationContext();
            } else {
                this.context = context;
            }
        }
    }

    public static AppEnv getInstance() {
        return instance;
    }

    public Context getContext() {
        return this.context;
    }

    public long currentServerTime() {
        return System.currentTimeMillis() + this.timeOffset;
    }

    public String currentServerTimeString() {
        return "" + currentServerTime();
    }

    public void setLogEnabled(boolean enabled) {
        LogSwitch.setEnabled(enabled);
    }

    public AppEnv() {
        this.initialized = false;
        this.timeOffset = 0L;
    }

    public void setServerTimeOffset(long serverTime) {
        // E.g. server time 1000500 while the local clock reads 1000000 gives offset 500, which
        // currentServerTime adds back to the local clock.
        this.timeOffset = serverTime - System.currentTimeMillis();
    }
}
