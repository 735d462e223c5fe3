/*
 * Fills a caller-supplied map that pairs the fully qualified name of each privacy-relevant
 * platform class with a newly created delegate object, so code holding the map can find the
 * delegate for a class by its name. Each call builds fresh delegate instances and overwrites any
 * entries already stored under the same names.
 */
package com.r2.diablo.oneprivacy.delegate;

import android.app.ActivityManager;
import android.app.usage.UsageStatsManager;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.hardware.SensorManager;
import android.hardware.camera2.CameraManager;
import android.location.LocationManager;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.net.wifi.WifiInfo;
import android.os.Build;
import android.telephony.TelephonyManager;

import java.net.NetworkInterface;
import java.util.Map;

public class DelegatesV1 {


    /**
     * Keys come from Class.getName(), so a lookup must use the same binary name, for example
     * android.hardware.Camera. The camera2 manager and usage-stats entries are added only on API
     * 21 and above, where those classes exist; on older devices the map simply lacks those two
     * keys.
     */
    public static void delegate(Map<String, Object> delegates) {
        delegates.put(ActivityManager.class.getName(), new ActivityManagerDelegate());
        delegates.put(AudioRecord.class.getName(), new AudioRecordDelegate());
        delegates.put(Camera.class.getName(), new CameraDelegate());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            delegates.put(CameraManager.class.getName(), new CameraManagerDelegate());
        }
        delegates.put(ClipboardManager.class.getName(), new ClipboardManagerDelegate());
        delegates.put(Context.class.getName(), new ContextDelegate());
        delegates.put(LocationManager.class.getName(), new LocationManagerDelegate());
        delegates.put(MediaRecorder.class.getName(), new MediaRecorderDelegate());
        delegates.put(NetworkInterface.class.getName(), new NetworkInterfaceDelegate());
        delegates.put(PackageManager.class.getName(), new PackageManagerDelegate());
        delegates.put(SensorManager.class.getName(), new SensorManagerDelegate());
        delegates.put(TelephonyManager.class.getName(), new TelManagerDelegate());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            delegates.put(UsageStatsManager.class.getName(), new UsageStatsManagerDelegate());
        }
        delegates.put(WifiInfo.class.getName(), new WifiInfoDelegate());

    }
}
