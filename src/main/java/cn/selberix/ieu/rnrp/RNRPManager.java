/*
 * Static entry point for verification. init stores one process-wide Configuration, which
 * getConfiguration returns. Each of the three start calls goes to refuse, which reports through
 * the listener synchronously on the caller's thread.
 */
package cn.selberix.ieu.rnrp;

import android.app.Activity;
import android.util.Log;

import cn.selberix.ieu.rnrp.config.Configuration;

/**
 * Stand-in for the maker's real-name / real-person verification SDK, whose service can't be had.
 * It keeps the configuration it is given, logs each request, and ends every verification as not
 * passed: nothing is verified without the real service.
 */
public final class RNRPManager {

    private static final String TAG = "RNRPManager";
    public static final int CODE_UNAVAILABLE = -1;

    /**
     * Null until init runs; a later init replaces it.
     */
    private static Configuration sConfiguration;

    private RNRPManager() {
    }

    public static void init(Configuration configuration) {
        sConfiguration = configuration;
        Log.i(TAG, "init " + configuration);
    }

    public static Configuration getConfiguration() {
        return sConfiguration;
    }

    /**
     * activity, sid, windowFeature and gameId are not read; only bizId and scene reach the log.
     */
    public static void startRNByNative(Activity activity, String bizId, String sid, int windowFeature, String scene,
                                       long gameId, OnRNRPStateChangeListener listener) {
        refuse("real-name", bizId, scene, listener);
    }

    public static void startRNRPByNative(Activity activity, String bizId, String sid, int windowFeature, String scene,
                                         long gameId, OnRNRPStateChangeListener listener) {
        refuse("real-name and real-person", bizId, scene, listener);
    }

    public static void startRPByNative(Activity activity, String bizId, String sid, int windowFeature, String scene,
                                       OnRNRPStateChangeListener listener) {
        refuse("real-person", bizId, scene, listener);
    }

    /**
     * kind names the verification in both the log line and the message handed back.
     */
    private static void refuse(String kind, String bizId, String scene, OnRNRPStateChangeListener listener) {
        Log.i(TAG, kind + " verification asked (bizId=" + bizId + ", scene=" + scene + "): service unavailable");
        // With a null listener the request is only logged and nothing is reported.
        if (listener != null) {
            // Both callbacks run before the start call returns, onStart first, then onFinish.
            listener.onStart();
            // The info carries CODE_UNAVAILABLE (-1) and a message such as "real-person
            // verification service unavailable".
            listener.onFinish(false, new RespInfo(CODE_UNAVAILABLE, kind + " verification service unavailable"));
        }
    }
}
