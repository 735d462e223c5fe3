/*
 * Fills a caller-supplied map from fully qualified class name to the delegate object that handles
 * that class's privacy-sensitive calls. Keys come from Class.getName, so nested classes use the
 * binary form; for example, Settings.Secure becomes android.provider.Settings$Secure. Classes that
 * are not imported are keyed by string literal.
 */
package com.r2.diablo.oneprivacy.proxy.impl;

import com.r2.diablo.oneprivacy.delegate.ActivityManagerDelegate;
import com.r2.diablo.oneprivacy.delegate.ClipboardManagerDelegate;
import com.r2.diablo.oneprivacy.delegate.ContextDelegate;
import com.r2.diablo.oneprivacy.delegate.LocationManagerDelegate;
import com.r2.diablo.oneprivacy.delegate.PackageManagerDelegate;
import com.r2.diablo.oneprivacy.delegate.SensorManagerDelegate;
import com.r2.diablo.oneprivacy.delegate.UsageStatsManagerDelegate;
import android.app.ActivityManager;
import android.app.usage.UsageStatsManager;
import android.bluetooth.BluetoothAdapter;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.SensorManager;
import android.location.LocationManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.r2.diablo.oneprivacy.proxy.compat.BuildCompat;

import java.net.NetworkInterface;
import java.util.Map;

public class DelegateRegistry {

    /**
     * Each call creates fresh delegate instances, and Map.put replaces any value already stored
     * under the same key.
     */
    public static void registerDelegates(Map<String, Object> delegates) {
        delegates.put(ActivityManager.class.getName(), new ActivityManagerDelegate());
        delegates.put(ClipboardManager.class.getName(), new ClipboardManagerDelegate());
        delegates.put(Context.class.getName(), new ContextDelegate());
        delegates.put(Environment.class.getName(), new EnvironmentDelegate());
        delegates.put(LocationManager.class.getName(), new LocationManagerDelegate());
        delegates.put(NetworkInterface.class.getName(), new NetworkInterfaceDelegate());
        delegates.put(PackageManager.class.getName(), new PackageManagerDelegate());
        delegates.put(SensorManager.class.getName(), new SensorManagerDelegate());
        delegates.put(TelephonyManager.class.getName(), new TelephonyManagerDelegate());
        delegates.put(UsageStatsManager.class.getName(), new UsageStatsManagerDelegate());
        // WifiManager and WifiInfo share the WifiInfoDelegate type, but each key gets its own
        // instance, as do the Settings, Build and DeviceConfig pairs below.
        delegates.put(WifiManager.class.getName(), new WifiInfoDelegate());
        delegates.put(WifiInfo.class.getName(), new WifiInfoDelegate());
        delegates.put(Settings.Secure.class.getName(), new SettingsDelegate());
        delegates.put(Settings.System.class.getName(), new SettingsDelegate());
        delegates.put("com.alibaba.openid.OpenDeviceId", new OaidDelegate());
        delegates.put(Build.class.getName(), new BuildDelegate());
        // BuildCompat also maps to BuildDelegate, the class to which BuildDelegate.getSerial
        // rewrites Build calls.
        delegates.put(BuildCompat.class.getName(), new BuildDelegate());
        // Two DeviceConfig names, one under this library's own test package, map to the same
        // delegate type.
        delegates.put("com.r2.diablo.oneprivacy.test.DeviceConfig", new UMengDelegate());
        delegates.put("com.umeng.commonsdk.statistics.common.DeviceConfig", new UMengDelegate());
        delegates.put(BluetoothAdapter.class.getName(), new BluetoothAdapterDelegate());
    }
}
