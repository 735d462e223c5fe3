/*
 * Fills a caller-supplied map that links each privacy-relevant platform class, by its fully
 * qualified name, to a newly created delegate. It covers the same classes as DelegatesV1, taking
 * the shared delegates from the delegate package and the telephony, network-interface and Wi-Fi
 * ones from this package, and adds the two settings tables and Build. Entries already in the map
 * under these names are overwritten.
 */
package com.r2.diablo.oneprivacy.proxy.impl;

import com.r2.diablo.oneprivacy.delegate.ActivityManagerDelegate;
import com.r2.diablo.oneprivacy.delegate.AudioRecordDelegate;
import com.r2.diablo.oneprivacy.delegate.CameraDelegate;
import com.r2.diablo.oneprivacy.delegate.CameraManagerDelegate;
import com.r2.diablo.oneprivacy.delegate.ClipboardManagerDelegate;
import com.r2.diablo.oneprivacy.delegate.ContextDelegate;
import com.r2.diablo.oneprivacy.delegate.LocationManagerDelegate;
import com.r2.diablo.oneprivacy.delegate.MediaRecorderDelegate;
import com.r2.diablo.oneprivacy.delegate.PackageManagerDelegate;
import com.r2.diablo.oneprivacy.delegate.SensorManagerDelegate;
import com.r2.diablo.oneprivacy.delegate.UsageStatsManagerDelegate;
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
import android.provider.Settings;
import android.telephony.TelephonyManager;

import java.net.NetworkInterface;
import java.util.Map;

public class DelegatesV2 {


    public static void delegate(Map<String, Object> delegates) {
        delegates.put(ActivityManager.class.getName(), new ActivityManagerDelegate());
        delegates.put(AudioRecord.class.getName(), new AudioRecordDelegate());
        delegates.put(Camera.class.getName(), new CameraDelegate());
        // CameraManager and UsageStatsManager exist only from API 21, so their entries are skipped
        // on older devices.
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
        delegates.put(TelephonyManager.class.getName(), new TelephonyManagerDelegate());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            delegates.put(UsageStatsManager.class.getName(), new UsageStatsManagerDelegate());
        }
        delegates.put(WifiInfo.class.getName(), new WifiInfoDelegate());

        // Nested classes register under their binary names with a dollar sign, such as
        // android.provider.Settings$Secure, and the two tables get separate SettingsDelegate
        // instances rather than one shared object.
        delegates.put(Settings.Secure.class.getName(), new SettingsDelegate());
        delegates.put(Settings.System.class.getName(), new SettingsDelegate());
        // As with every entry, a later put under the same name replaces the earlier value, so
        // calling this after DelegatesV1.delegate on the same map swaps in this file's delegates.
        delegates.put(Build.class.getName(), new BuildDelegate());

    }
}
