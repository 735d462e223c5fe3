// Stand-in for the Alibaba Motu crash SDK, which no registry serves: only what the app calls; it catches and sends nothing.
package com.alibaba.motu.crashreporter;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Send and crash-caught listeners are kept but never called, and the configure is stored unread,
 * where the SDK calls them on a crash and around each send.
 */
public class MotuCrashReporter {
    private static final String TAG = "MotuCrashReporter";
    private static final MotuCrashReporter INSTANCE = new MotuCrashReporter();

    private final List<ICrashReportSendListener> sendListeners = new ArrayList<>();
    private IUTCrashCaughtListener crashCaughtListener;
    private ReporterConfigure configure;
    private String userNick;

    public static MotuCrashReporter getInstance() {
        return INSTANCE;
    }

    public void enable(Context context, String appId, String appKey, String appVersion, String channel,
                       String userNick, ReporterConfigure configure) {
        this.userNick = userNick;
        this.configure = configure;
        Log.i(TAG, "enable appId=" + appId + " version=" + appVersion + " channel=" + channel);
    }

    public void setCrashCaughtListener(IUTCrashCaughtListener listener) {
        crashCaughtListener = listener;
    }

    public void addCrashReportSendListener(ICrashReportSendListener listener) {
        sendListeners.add(listener);
    }

    public void registerLifeCallbacks(Context context) {
        Log.i(TAG, "registerLifeCallbacks");
    }

    public void setUserNick(String nick) {
        userNick = nick;
    }
}
