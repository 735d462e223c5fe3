/*
 * Turns sensor direction changes into one of four callbacks, but only after a direction has held
 * for 800 ms and only while the system auto-rotate setting is on. OrientationHelper reports
 * changes to onScreenDirectionListener, which records the target direction and reposts
 * RotateScreenRunnable on the main looper. The runnable checks that the helper still reports that
 * direction and rechecks the setting and the activity before calling the listener. onResume and
 * onPause must bracket the visible lifetime: they start and stop the sensor, register and
 * unregister a settings observer, and remove or repost a pending check. While resumed, toggling
 * auto-rotate starts or stops the sensor.
 */
package com.zalbemex.ping.videoplayer.sensor;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.Log;

import com.vellatia.commonlibrary.stat.log.L;
import com.zalbemex.ping.videoplayer.sensor.OrientationHelper.OnScreenDirectionListener;

public class OrientationManager {

    private static final String TAG = "OrientationManager";

    public interface OnOrientationListener {
        void onTopOrientation();
        void onBottomOrientation();
        void onLeftOrientation();
        void onRightOrientation();
    }

    private Context context;

    private OrientationHelper orientationHelper;

    private SystemSettingsObserver systemSettingsObserver;

    private OnOrientationListener onOrientationListener;

    /**
     * A single instance, so removeCallbacks can cancel whatever check is queued.
     */
    private RotateScreenRunnable rotateScreenRunnable = new RotateScreenRunnable();

    /**
     * Debounce delay in milliseconds; each new direction restarts it.
     */
    private static final long delay = 800;

    /**
     * Bound to the main looper, so the runnable and the listener callbacks run on the UI thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    /**
     * The last direction reported by the helper; the runnable delivers a callback only if the
     * helper still matches it.
     */
    private int direction = OnScreenDirectionListener.UNKNOWN_ORIENTATION;

    /**
     * Cached auto-rotate state; only isSystemEnableRotateScreen(true) refreshes it.
     */
    private boolean systemEnableRotateScreen = false;

    /**
     * Makes repeated onResume or onPause calls no-ops.
     */
    private boolean isResume = false;

    /**
     * Set while a direction check is posted; onPause removes the check and onResume posts it again.
     */
    private boolean rotatePending = false;

    public void setOnOrientationListener(OnOrientationListener onOrientationListener) {
        this.onOrientationListener = onOrientationListener;
    }

    public OrientationManager(Context context) {
        this.context = context;
        orientationHelper = new OrientationHelper(context);
        orientationHelper.setOnScreenDirectionListener(onScreenDirectionListener);
        systemSettingsObserver = new SystemSettingsObserver(context);
    }

    class RotateScreenRunnable implements Runnable {
        @Override
        public void run() {
            // Cleared first, so a check that exits early is not reposted by the next onResume.
            rotatePending = false;
            if(orientationHelper == null) {
                return;
            }

            // The setting is re-read at run time, so switching auto-rotate off during the delay
            // drops the callback.
            if(!isSystemEnableRotateScreen(true) || context == null || ((context instanceof Activity) && ((Activity) context).isFinishing()) || onOrientationListener == null) {
                return;
            }

            int nowDirection = orientationHelper.getNowDirection();
            // A turn to LEFT at t=0 posts a check for t=800, and a turn back to TOP at t=300
            // reposts it for t=1100, so only onTopOrientation fires.
            if(nowDirection == direction) {
                if (nowDirection == OnScreenDirectionListener.LEFT_HORIZONTAL) {
                    onOrientationListener.onLeftOrientation();
                } else if (nowDirection == OnScreenDirectionListener.RIGHT_HORIZONTAL) {
                    onOrientationListener.onRightOrientation();
                } else if (nowDirection == OnScreenDirectionListener.TOP_VERTICAL) {
                    onOrientationListener.onTopOrientation();
                } else if (nowDirection == OnScreenDirectionListener.BOTTOM_VERTICAL) {
                    onOrientationListener.onBottomOrientation();
                }
            }
        }
    }

    private OnScreenDirectionListener onScreenDirectionListener = new OnScreenDirectionListener() {
        @Override
        public void onDirectionChanged(int oldDirection, int newDirection) {
            // Repeats of the recorded direction are ignored and do not restart the delay.
            if(direction == newDirection) {
                return;
            }

            direction = newDirection;

            // Removing before posting keeps one queued check and restarts the 800 ms wait.
            handler.removeCallbacks(rotateScreenRunnable);
            handler.postDelayed(rotateScreenRunnable, delay);
            rotatePending = true;
        }
    };

    /**
     * With isUpdate false the cached value is returned without reading settings; with true,
     * ACCELEROMETER_ROTATION equal to 1 means on, and a missing setting counts as off.
     */
    public boolean isSystemEnableRotateScreen(boolean isUpdate) {

        if(!isUpdate) {
            return systemEnableRotateScreen;
        }

        try {
            systemEnableRotateScreen = Settings.System.getInt(context.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION) == 1;
        } catch (Settings.SettingNotFoundException e) {
            L.e(e);
            systemEnableRotateScreen = false;
        }

        return systemEnableRotateScreen;
    }

    public void onResume() {
        Log.d(TAG, "onResume:" + isResume);

        if(isResume) {
            return;
        }

        isResume = true;
        // The sensor starts only when auto-rotate is on, but the observer is always registered so
        // that enabling auto-rotate later can start it.
        boolean rotateEnabled = isSystemEnableRotateScreen(true);
        if(rotateEnabled) {
            enable();
        }
        registerContentObserver();
        // Reposts a check that onPause removed; the full delay counts again from the resume.
        if (rotatePending) {
            handler.postDelayed(rotateScreenRunnable, delay);
        }
    }

    public void onPause() {
        Log.d(TAG, "onPause:" + isResume);

        if(!isResume) {
            return;
        }

        isResume = false;
        // rotatePending stays true here, so the removed check is posted again on the next
        // onResume.
        handler.removeCallbacks(rotateScreenRunnable);
        disable();
        unregisterContentObserver();
    }

    public int getNowDirection() {
        if(orientationHelper != null) {
            return orientationHelper.getNowDirection();
        }

        return OnScreenDirectionListener.UNKNOWN_ORIENTATION;
    }

    public int getLastedDirection() {
        if(orientationHelper != null) {
            return orientationHelper.getLastedDirection();
        }

        return OnScreenDirectionListener.UNKNOWN_ORIENTATION;
    }

    private SystemSettingsObserver.onContentListener onRotationContentListener = new SystemSettingsObserver.onContentListener() {
        @Override
        public boolean deliverSelfNotifications() {
            // Returning false makes SystemSettingsObserver reject the app's own setting changes,
            // since it ANDs this with the base result.
            return false;
        }

        @Override
        public void onChange(boolean selfChange) {
        }

        // Only the auto-rotate URI is handled, and an unchanged value returns early. Turning
        // rotation on or off starts or stops the sensor.
        @Override
        public void onChange(boolean selfChange, Uri uri) {
            if (Settings.System.getUriFor(Settings.System.ACCELEROMETER_ROTATION).toString().equals(uri.toString())) {
                // The old cached value is captured before the refresh overwrites it.
                boolean wasRotateEnabled = systemEnableRotateScreen;
                boolean rotateEnabled = isSystemEnableRotateScreen(true);
                // Equivalent to wasRotateEnabled == rotateEnabled.
                if ((wasRotateEnabled && rotateEnabled) || (!wasRotateEnabled && !rotateEnabled)) {
                    return;
                }

                if (rotateEnabled) {
                    enable();
                } else {
                    disable();
                }
            }
        }
    };

    /**
     * Registered by setting name; unregisterContentObserver looks it up with the same name.
     */
    private void registerContentObserver() {
        if(systemSettingsObserver != null) {
            Log.d(TAG, "registerContentObserver");
            systemSettingsObserver.registerContentObserver(Settings.System.ACCELEROMETER_ROTATION, onRotationContentListener);
        }
    }

    private void unregisterContentObserver() {
        if(systemSettingsObserver != null) {
            Log.d(TAG, "unregisterContentObserver");
            systemSettingsObserver.unregisterContentObserver(Settings.System.ACCELEROMETER_ROTATION);
        }
    }

    /**
     * enable and disable only start and stop the helper's sensor; they leave the observer and the
     * queued check alone.
     */
    private void enable() {
        if(orientationHelper == null) {
            return;
        }
        orientationHelper.enable();
        Log.d(TAG, "enable");
    }

    private void disable() {
        if(orientationHelper == null) {
            return;
        }
        orientationHelper.disable();
        Log.d(TAG, "disable");
    }
}
