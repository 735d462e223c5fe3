/*
 * Picks one settings launcher per device and starts system settings screens for named action keys,
 * reporting the outcome through a callback. get() asks RomCompatResolver once for a ROM-specific
 * subclass and caches it. isActionSupport answers from that subclass's getSupportedActions list,
 * while the subclass's startRomActivity builds an Intent and passes it to startActivity.
 * StartActivityTask then launches the Intent, waits one second, judges success by whether the app
 * has been paused, and later reports the user's return through onAppResume.
 */
package com.vellatia.commonlibrary.romcompat;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.vellatia.commonlibrary.activity.ActivityStatusManager;
import com.vellatia.commonlibrary.romcompat.impl.BaseRomCompat;
import com.vellatia.commonlibrary.stat.log.L;
import com.vellatia.commonlibrary.thread.TaskExecutor;
import com.vellatia.commonlibrary.thread.task.NGRunnable;
import com.vellatia.commonlibrary.thread.task.NGRunnableEnum;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * @see RomUtil
 */
@SuppressWarnings("WeakerAccess")
public abstract class RomCompat {

    /**
     * Action keys are plain strings passed to isActionSupport and startRomActivity; they are
     * matched with equals and never sent to the system themselves.
     */
    public static final String ACTION_APP_USAGE_SETTING = "app_usage_setting";
    public static final String ACTION_NETWORK_SETTING = "network_setting";
    public static final String ACTION_FLOAT_SETTING = "float_setting";
    public static final String ACTION_WIFI_SETTING = "wifi_setting";
    public static final String ACTION_WRITE_SETTING = "write_setting";
    public static final String ACTION_HOTSPOT_SETTING = "hotspot_setting";
    public static final String ACTION_APPLICATION_DEVELOPMENT_SETTINGS = "application_development_settings";
    public static final String ACTION_CLEAN_DEVICE_STORAGE = "clean_device_storage";
    public static final String ACTION_LOCALE_SETTINGS = "locale_settings";
    public static final String ACTION_DATE_SETTINGS = "date_settings";

    /**
     * volatile so that the double-checked locking in get() hands other threads a fully built
     * instance.
     */
    private static volatile RomCompat sInstance;

    /**
     * Resolves once per process; later calls return the cached subclass without checking the ROM
     * again.
     */
    public static RomCompat get() {
        if (sInstance == null) {
            synchronized (RomCompat.class) {
                if (sInstance == null) {
                    sInstance = RomCompatResolver.resolve();
                    L.d("RomCompat >> resolve for this device, rom: %s, ver: %s", RomUtil.getName(), RomUtil.getVersion());
                }
            }
        }
        return sInstance;
    }

    /**
     * Built lazily on the first isActionSupport call and never rebuilt afterwards.
     */
    private Set<String> mSupportedActionSet = null;

    public final boolean isActionSupport(String action) {
        synchronized (this) {
            // Filled once from getSupportedActions; a null or empty array gives an empty set, so
            // every action then reports unsupported.
            if (mSupportedActionSet == null) {
                final Set<String> supportedActionSet = new HashSet<>();
                String[] supportedActions = getSupportedActions();
                if (supportedActions != null && supportedActions.length > 0) {
                    supportedActionSet.addAll(Arrays.asList(supportedActions));
                }
                mSupportedActionSet = supportedActionSet;
            }
        }

        // This lookup is separate from startRomActivity, which never consults it; e.g.
        // DefaultRomCompat omits ACTION_WIFI_SETTING, yet BaseRomCompat still launches it.
        return mSupportedActionSet.contains(action);
    }

    /**
     * Subclasses list the actions they advertise; null is accepted and treated as none.
     */
    protected abstract String[] getSupportedActions();

    /**
     * 去系统设置页
     *
     * @param context  context
     * @param action   确保是已有支持的setting
     * @param extra    传递给系统设置页的额外参数
     * @param callback the callback will be send back when start setting
     * @return true if startRomActivity
     */
    public abstract boolean startRomActivity(final Context context, String action, Bundle extra, final StartRomActivityCallback callback);

    /**
     * A null intent, which a subclass produces when its switch matches no case, goes straight to
     * onStartActivityFail with no launch attempt.
     */
    protected final void startActivity(final Context context, Intent intent, final StartRomActivityCallback callback) {
        if (intent == null) {
            L.w("RomCompat >> intent cannot be null on startActivity()");
            if (callback != null) {
                callback.onStartActivityFail();
            }
            return;
        }
        new StartActivityTask(context, intent, callback).start();
    }

    /**
     * onStartActivity fires if the app is paused one second after launch. onStartActivityFail
     * fires on a thrown launch or when no pause is seen. onFinishActivity fires on the first
     * resume after that check, always with Bundle.EMPTY.
     */
    public interface StartRomActivityCallback {

        void onStartActivity();

        void onStartActivityFail();

        void onFinishActivity(Bundle data);
    }

    public static class StartActivityTask extends ActivityStatusManager.SimpleActivityStatusListener {

        /**
         * Milliseconds to wait before deciding whether the launched screen took the foreground.
         */
        private static final long DELAY_DETECT_START = 1000;
        private Context context;
        private Intent intent;
        private StartRomActivityCallback callback;
        /**
         * Set by the delayed check; onAppResume ignores any resume that arrives before it.
         */
        private boolean hasCheckStart = false;

        public StartActivityTask(Context context, Intent intent, StartRomActivityCallback callback) {
            this.context = context;
            this.intent = intent;
            this.callback = callback;
        }

        public void start() {
            // A null context or intent only logs; the callback is never notified and no listener
            // is registered.
            if (context == null) {
                L.w("Argument 'context' is null!");
                return;
            }

            if (intent == null) {
                L.w("Argument 'intent' is null!");
                return;
            }

            // Remembers the running task until recycle() clears it; a newer start() overwrites it.
            sCurrentTask = this;

            // Registered before launching so that onAppResume can see the user coming back.
            ActivityStatusManager.getInstance().registerListener(this);

            try {
                // setFlags replaces every flag set earlier, so only NEW_TASK remains; NEW_TASK is
                // needed when context is not an Activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            } catch (Exception e) {
                // A thrown launch, e.g. when no activity handles the intent, fails at once and
                // unregisters the listener.
                notifyOnStartSettingFail();
                return;
            }

            // After 1000 ms on the UI thread: if the app is paused, the new screen is taken to be
            // in front and the launch succeeds. If the app is still resumed, the launch fails and
            // the task is cleaned up. Success keeps the listener registered for the later resume.
            TaskExecutor.scheduleTaskOnUiThread(DELAY_DETECT_START, new NGRunnable(NGRunnableEnum.UI) {
                @Override
                public void run() {
                    hasCheckStart = true;
                    if (ActivityStatusManager.getInstance().isAppPaused()) {
                        notifyOnStartSettingSuccess();
                    } else {
                        notifyOnStartSettingFail();
                    }
                }
            });
        }

        private static StartActivityTask sCurrentTask;

        private void notifyOnStartSettingSuccess() {
            L.i("RomCompat >> StartActivity >> Success.");
            if (callback != null) {
                callback.onStartActivity();
            }
        }

        private void notifyOnStartSettingFail() {
            L.w("RomCompat >> StartActivity >> Fail!");
            if (callback != null) {
                callback.onStartActivityFail();
                // Nulled before recycle so that no later event can reach the caller.
                callback = null;
            }
            recycle();
        }

        /**
         * Unregisters and drops references; runs on failure and on finish, after which this task
         * reports nothing more.
         */
        private void recycle() {
            L.d("RomCompat >> StartActivity >> Recycled.");
            ActivityStatusManager.getInstance().unregisterListener(this);
            callback = null;
            sCurrentTask = null;
        }

        @Override
        public void onAppResume() {
            if (hasCheckStart) {
                notifyOnFinishSetting();
            }
        }

        /**
         * Finishing ends the task; the caller receives an empty Bundle.
         */
        private void notifyOnFinishSetting() {
            L.i("RomCompat >> StartActivity >> Finish!");
            if (callback != null) {
                callback.onFinishActivity(Bundle.EMPTY);
            }
            recycle();
        }
    }

    /**
     * Fallback for ROMs the resolver does not recognise; it advertises four of the generic actions
     * that BaseRomCompat handles.
     */
    static class DefaultRomCompat extends BaseRomCompat {

        @Override
        protected String[] getSupportedActions() {
            return new String[]{
                    ACTION_APP_USAGE_SETTING,
                    ACTION_NETWORK_SETTING,
                    ACTION_WRITE_SETTING,
                    ACTION_APPLICATION_DEVELOPMENT_SETTINGS
            };
        }
    }
}
