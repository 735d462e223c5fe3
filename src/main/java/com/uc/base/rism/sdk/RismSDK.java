package com.uc.base.rism.sdk;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import com.uc.base.rism.RismService;
import com.uc.base.rism.RismLog;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * UC RISM SDK entry point; forwards commands to {@link RismService}.
 */
public class RismSDK implements IRismStarter {

    private Context mContext;

    private volatile boolean mIsInited = false;

    public static final String KEY_CMD = "KEY_CMD";
    public static final String KEY_INTERVAL_TIME = "KEY_INTERVAL_TIME";

    public static final String ACTION_INIT_PARAM = "ACTION_INIT_PARAM";
    public static final String ACTION_UPDATE_INTERVAL_TIME = "ACTION_UPDATE_INTERVAL_TIME";

    public static final int CMD_INITIALIZE = 1;
    public static final int CMD_START = 2;
    public static final int CMD_STOP = 3;
    public static final int CMD_UPDATE_INTERVAL_TIME = 4;

    /**
     * Get a SDK instance.
     *
     * @return An instance of the SDK.
     */
    public static RismSDK getInstance() {
        return SingletonHolder.sInstance;
    }

    /**
     * Get the version of SDK.
     *
     * @return the version of SDK.
     */
    public static String getSDKVersion() {
        return "3.3.5-lite-SNAPSHOT";
    }

    /**
     * Turns on debug mode.
     */
    public static void debug() {
        RismLog.debugEnabled = true;
    }

    /**
     * Returns the PackageInfo list for the packages that a "pm list packages" shell run reports.
     * Returns null when nothing resolves or anything throws, never an empty list.
     */
    public static List getInstalledPackagesFromSh(Context context, int flag) {
        Process p = null;
        DataOutputStream os = null;
        BufferedReader reader = null;

        try {
            p = Runtime.getRuntime().exec("sh");

            os = new DataOutputStream(p.getOutputStream());
            os.write("pm list packages\n".getBytes());
            os.flush();
            os.write("exit\n".getBytes());
            os.flush();

            // The shell ends only after reading "exit". All output is read before waitFor, so a
            // listing larger than the pipe buffer does not block the shell.
            reader = new BufferedReader(new InputStreamReader(p.getInputStream()));

            String line;
            List<PackageInfo> packageInfos = new ArrayList<PackageInfo>();

            while ((line = reader.readLine()) != null) {
                // Each output line looks like "package:com.example.app". Stripping the 8-character
                // prefix leaves "com.example.app".
                String pkgInfo = line.substring("package:".length());

                PackageInfo pinfo = getPackageInfo(context, pkgInfo, flag);
                // Names the package manager cannot resolve with this flag are dropped silently.
                if (pinfo == null) {
                    continue;
                }
                packageInfos.add(pinfo);
            }
            p.waitFor();

            if (packageInfos.size() > 0) {
                return packageInfos;
            }

        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            try {
                if (os != null) {
                    os.close();
                }
                if (reader != null) {
                    reader.close();
                }

            } catch (IOException e) {
                e.printStackTrace();
            }

            if (p != null) {
                try {
                    p.destroy();
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }

    /**
     * Returns null instead of throwing when the package manager call fails.
     */
    public static List getInstalledPackages(Context context, int flag) {
        try {
            return context.getPackageManager().getInstalledPackages(flag);
        } catch (Throwable r) {
            r.printStackTrace();
        }
        return null;
    }

    private static PackageInfo getPackageInfo(Context context, String packageName, int flag) {
        try {
            return context.getPackageManager().getPackageInfo(packageName, flag);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Initialize UC RISM module, please call this method at the beginning of your life cycle.
     * <p>SDK is designed to avoid invoke multiple times, please don't worry about that.
     *
     * @param context application context.
     */
    public void initialize(Context context) {
        // Only the first context is kept. Later calls are ignored even if they pass a different
        // context.
        if (mIsInited) {
            return;
        }
        mContext = context;
        mIsInited = true;
        sendServiceCmd(CMD_INITIALIZE, new Bundle());
    }

    /**
     * Set polling interval time for UC RISM running.
     * <p>Ignored if the SDK has not been initialized.</p>
     *
     * @param time for polling interval.
     *
     * @see #start()
     */
    public void setPollingInvl(long time) {
        // Commands sent before initialize are dropped, since mContext would still be null.
        if (!isInited()) {
            return;
        }

        Bundle pollingInvlBundle = new Bundle();
        pollingInvlBundle.putLong(KEY_INTERVAL_TIME, time);
        sendServiceCmd(CMD_UPDATE_INTERVAL_TIME, pollingInvlBundle);
    }

    /**
     * Start UC RISM module.
     *
     * @see #stop()
     */
    public void start() {
        if (!isInited()) {
            return;
        }
        sendServiceCmd(CMD_START, null);
    }

    /**
     * Stop UC RISM module.
     *
     * @see #start()
     */
    public void stop() {
        if (!isInited()) {
            return;
        }
        sendServiceCmd(CMD_STOP, null);
    }

    private boolean isInited() {
        return mIsInited;
    }

    private void sendServiceCmd(int cmd, Bundle param) {
        Intent it = new Intent();
        it.setClass(mContext, RismService.class);
        it.putExtra(KEY_CMD, cmd);
        // Bundle entries are merged into the intent's top-level extras next to KEY_CMD, so a param
        // key named KEY_CMD would replace the command.
        if (param != null) {
            it.putExtras(param);
        }

        try {
            // A failure to start the service is only printed, so the command is lost without any
            // signal to the caller.
            mContext.startService(it);
        } catch (Throwable r) {
            r.printStackTrace();
        }
    }

    /**
     * SingletonHolder is loaded on the first execution of getInstance()
     * or the first access to SingletonHolder.sInstance, not before.
     */
    private static class SingletonHolder {
        static final RismSDK sInstance = new RismSDK();
    }
}
