/*
 * Builds a list of labeled test actions. When clicked, each action calls a privacy-sensitive
 * platform or library API and reports what came back: device identifiers, telephony, Wi-Fi,
 * packages, sensors, location, clipboard or alarms. Results go through the two-argument print
 * helper, which formats "tag: value" and hands the text to the abstract print(String) that a
 * subclass supplies. Three actions also start PrivacyTestService with the tag "packageManager".
 * The alarm action keeps a lazily created AlarmManager and PendingIntent, and the location action
 * keeps its registered listeners, so both states persist across clicks on the same instance.
 */
package com.r2.diablo.oneprivacy.test;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.bluetooth.BluetoothAdapter;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.openid.OpenDeviceId;
import com.google.gson.Gson;
import com.norrirel.adapter.model.AdapterList;
import com.r2.diablo.arch.componnent.gundamx.core.tools.BundleBuilder;
import com.r2.diablo.arch.component.navigation.Navigation;
import com.r2.diablo.arch.library.base.util.DeviceUtil;
import com.r2.diablo.arch.library.base.util.JsonUtil;
import com.r2.diablo.oneprivacy.ipc.PrivacyManager;
import com.r2.diablo.oneprivacy.permission.OnePermissionManager;
import com.r2.diablo.oneprivacy.proxy.compat.BuildCompat;
import com.r2.diablo.oneprivacy.shake.OnePrivacyShake;
import com.r2.diablo.oneprivacy.shake.OnePrivacyShakeEventListener;
import com.r2.diablo.oneprivacy.test.target30.Target30Fragment;
import com.r2.diablo.oneprivacy.util.L;
import com.ut.device.UTDevice;

import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Random;

import app.executor.TaskExecutor;
import appinit.AppInitHelper;
import com.r2.diablo.oneprivacy.OnePrivacyManager;
import com.r2.diablo.oneprivacy.proxy.impl.OaidDelegate;
import rootcheck.RootChecker;

/**
 * Subclasses only have to provide print(String); the list contents are all fixed in the
 * constructor, in the order the add calls appear.
 */
public abstract class PrivacyAdapterList extends AdapterList<TestItem> {

    /**
     * Context given to the constructor; click handlers use it for content resolver reads and
     * service starts, and setInner uses it for the alarm service and the broadcast intent.
     */
    private Context mContext;
    /**
     * Cached by setInner on first use; stays null if the system service lookup returns null, in
     * which case every later setInner call retries the lookup.
     */
    private AlarmManager mAlarmManager;
    /**
     * Created once by setInner and reused, so each later setInner call reschedules the same
     * pending broadcast; AlarmManager.set with an equal PendingIntent replaces the earlier alarm
     * rather than adding a second one.
     */
    private PendingIntent mAlarmPendingIntent;
    /**
     * Listeners registered by the most recent click of the location action, kept so the next click
     * can unregister them before registering new ones.
     */
    private final List<LocationListener> mLocationListeners = new ArrayList<>();

    /**
     * Maximum count passed to getRunningTasks and getRecentTasks. It starts at 1, and each click
     * of the activity action raises it by 1 with probability one half after the calls are made, so
     * after three clicks it is anywhere from 1 to 4.
     */
    public int i = 1;

    /**
     * Only registers the test items; apart from the agreement state printed at once, no API is
     * called until an item is clicked. Permission lint is suppressed for the whole constructor
     * because the handlers call permission-guarded APIs directly.
     */
    @SuppressLint("MissingPermission")
    public PrivacyAdapterList(Context context) {
        mContext = context;

        // The tag already ends in a newline, so for a true result the output reads
        // "OnePrivacyFacade.isUserAgreePrivacy", a newline, then ": true" and a second newline.
        print("OnePrivacyFacade.isUserAgreePrivacy\n", PrivacyManager.getInstance().isUserAgreePrivacy());

        add(new TestItem("setUserAgreePrivacy", v -> {
            // Each click repeats both steps; nothing here checks whether agreement was already
            // given before.
            AppInitHelper.initWithoutPrivacy();
            OnePrivacyManager.get().setUserAgreePrivacy();
            print("OnePrivacyFacade.setUserAgreePrivacy\n");
        }));

        // The id is read synchronously on the click thread.
        add(new TestItem("utdid", v -> {
            print("getUtdid", UTDevice.getUtdid(context));
        }));

        add(new TestItem("target30", v -> {
            Target30Fragment.PAGE_TARGET_30.jumpTo();
        }));

        add(new TestItem("系统权限管理", v -> {
            OnePermissionManager.openSystemPermissionPage();
            print("OnePrivacyPermission.showSystemPermissions\n");
        }));

        // Opens a page by class name through Navigation, passing an int extra "extra_ba_mode" of
        // 32 in its bundle.
        add(new TestItem("AFU场景测试", v -> {
            new Navigation.PageType("privacy", "隐私调用测试页", "com.r2.diablo.appbundle.upgrade.afu.TestAfuFragment",
                    new BundleBuilder().putInt("extra_ba_mode", 32)
                            .create()).jumpTo();
        }));

        add(new TestItem("更换头像测试", v -> {
            // The activity is looked up by class name at click time; if that class is absent from
            // the build, the ClassNotFoundException is rethrown unchecked and the click fails.
            try {
                context.startActivity(new Intent(context, Class.forName("com.r2.diablo.sdk.template.demo.permission.CropDialogActivity")));
            } catch (ClassNotFoundException e) {
                throw new RuntimeException(e);
            }
        }));

        add(new TestItem("摇一摇测试", v -> {
            // Starts shake detection on the application context with the value 1000 * 4 = 4000.
            // Each listener callback only prints what it receives, so the output shows which
            // events arrive.
            OnePrivacyShake.start(context.getApplicationContext(), 1000 * 4, new OnePrivacyShakeEventListener() {
                @Override
                public void onPrivacyShakeStart() {
                    print("onPrivacyShake", "start");
                }

                @Override
                public void onPrivacyShakeStat(Map<String, String> map) {
                    print("onPrivacyShake#message#", map);
                }

                @Override
                public void onPrivacyShakeTimeOut(boolean isShaking, long shakeTime) {
                    // For example, isShaking false and shakeTime 1200 print
                    // "onPrivacyShakeTimeOut: isShaking:false, shakeTime: 1200".
                    print("onPrivacyShake", String.format("onPrivacyShakeTimeOut: isShaking:%s, shakeTime: %s", isShaking, shakeTime));
                }

                @Override
                public void onPrivacyShakeInterrupt(@NonNull String reason) {
                    print("onPrivacyShake", "interrupt reason: " + reason);
                }

                @Override
                public void onPrivacyShakeSuccess() {
                    print("onPrivacyShake", "go to target page");
                }
            });

        }));

        // Each telephony read below sits in its own catch-all block, so a SecurityException or a
        // method missing on the running platform skips only that line. Version checks keep newer
        // methods from being called on older releases. The first three reads are outside any try,
        // so a throw there ends the click.
        add(new TestItem("READ_PHONE_STATE", v -> {
            print("getDeviceIMEI", DeviceUtil.getDeviceIMEI(context));
            print("getImeiNew", DeviceConfig.getImeiNew(context));

            print("Build.getSerial", BuildCompat.getSerial());

            TelephonyManager TelephonyMgr = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                try {
                    print("getMeid", TelephonyMgr.getMeid());
                    // Slot index 1 is the second SIM slot; index 0 would be the first.
                    print("getMeid 1", TelephonyMgr.getMeid(1));
                } catch (Throwable e) {
                }
            }

            try {
                print("getSimSerialNumber", TelephonyMgr.getSimSerialNumber());
            } catch (Throwable e) {

            }

            try {
                print("getSubscriberId", TelephonyMgr.getSubscriberId());
            } catch (Throwable e) {

            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                try {
                    print("isMultiSimSupported", TelephonyMgr.isMultiSimSupported());
                } catch (Throwable e) {
                }
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                try {
                    print("getUiccCardsInfo", TelephonyMgr.getUiccCardsInfo());
                } catch (Throwable e) {
                }
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                try {
                    print("getNetworkSelectionMode", TelephonyMgr.getNetworkSelectionMode());
                } catch (Throwable e) {
                }

                try {
                    print("isManualNetworkSelectionAllowed", TelephonyMgr.isManualNetworkSelectionAllowed());
                } catch (Throwable e) {
                }

                try {
                    print("getPreferredOpportunisticDataSubscription", TelephonyMgr.getPreferredOpportunisticDataSubscription());
                } catch (Throwable e) {
                }

                try {
                    // Asks about slot 0, the first modem slot.
                    print("isModemEnabledForSlot", TelephonyMgr.isModemEnabledForSlot(0));
                } catch (Throwable e) {
                }
            }


            try {
                print("getDeviceId", TelephonyMgr.getDeviceId());
            } catch (Throwable e) {
            }


            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                try {
                    print("getNai", TelephonyMgr.getNai());
                } catch (Throwable e) {
                }
            }

            try {
                print("Settings.Secure.getString(android_id)", android.provider.Settings.Secure.getString(mContext.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID));
            } catch (Throwable e) {

            }

            try {
                // Reads the same android_id key from the system settings table, printed next to
                // the secure-table value above.
                print("Settings.System.getString(android_id)", android.provider.Settings.System.getString(mContext.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID));
            } catch (Throwable e) {
            }

        }));





        add(new TestItem("AlarmManager.set", v -> {
            // The argument is in seconds, so the alarm is set about 10000 s, roughly 2 h 47 min,
            // after the click.
            setInner(10000);
            print("OnePrivacyFacade.AlarmManager.set\n");
        }));


        add(new TestItem("getOaid", v -> {
            // read the ids off the main thread, then print them on the main thread
            TaskExecutor.execute(new Runnable() {

                @Override
                public void run() {

                    // The three reads run one after another on the executor thread; if one throws,
                    // the later reads and the main-thread print are never reached.
                    String oaid0 = OpenDeviceId.getOAID(context);
                    final String oaid1 = com.vellatia.commonlibrary.util.DeviceUtil.getOaid(context);
                    // Reads through the OaidDelegate proxy, passing the OpenDeviceId class, so its
                    // value prints beside the two direct reads.
                    final String oaid2 = new OaidDelegate().getOAID(OpenDeviceId.class, context);

                    // Values are captured in locals and printed from a second runnable, so
                    // print(String) is always invoked on the main thread for this item.
                    TaskExecutor.executeOnMainThread(new Runnable() {
                        @Override
                        public void run() {
                            print("getOaid0", oaid0);
                            print("getOaid1", oaid1);
                            print("getOaid2", oaid2);
                        }
                    });
                }
            });

        }));


        add(new TestItem("packageInfo(wrong package name)", v -> {
            PackageManager packageManager = context.getApplicationContext().getPackageManager();

            // Reads the Bluetooth adapter's hardware address before the home-screen query.
            print("BluetoothAdapter.getDefaultAdapter().getAddress\n", BluetoothAdapter.getDefaultAdapter().getAddress());

            Intent home = new Intent(Intent.ACTION_MAIN);
            home.addCategory(Intent.CATEGORY_HOME);
            List<String> namesT = new ArrayList<>();
            // Lists the activities that handle the home intent; if the result is null, the count
            // line is skipped and the names line prints "[]".
            List<ResolveInfo> resolveInfos = packageManager.queryIntentActivities(home, PackageManager.MATCH_DEFAULT_ONLY);
            if (resolveInfos != null) {
                for (ResolveInfo r : resolveInfos) {
                    namesT.add(r.activityInfo.packageName);
                }
                print("queryIntentActivities", resolveInfos.size());
            }
            print("queryIntentActivities#Names:", Arrays.toString(namesT.toArray()));

        }));

        // Unlike the READ_PHONE_STATE item, none of these reads is wrapped, so the first one that
        // throws ends the click and the later lines are not printed.
        add(new TestItem("telephonyManager", v -> {
            TelephonyManager TelephonyMgr = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

            print("telephonyManager:");
            print("getDeviceIMEI", DeviceUtil.getDeviceIMEI(context));
            print("getImeiNew", DeviceConfig.getImeiNew(context));
            print("getAndroidId", DeviceUtil.getAndroidId());
            print("Settings.Secure.getString(android_id)", android.provider.Settings.Secure.getString(mContext.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID));
            print("Settings.System.getString(android_id)", android.provider.Settings.System.getString(mContext.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID));
            print("Settings.System.getString(android)", android.provider.Settings.System.getString(mContext.getContentResolver(), "android"));
            print("Build.getSerial", BuildCompat.getSerial());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                print("Build.getSerial", Build.getSerial());
                print("getImei", TelephonyMgr.getImei());
            }

            print("getSimSerialNumber", TelephonyMgr.getSimSerialNumber());
            print("getDeviceId", TelephonyMgr.getDeviceId());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // Slot index 1, the second SIM slot.
                print("getDeviceId 1", TelephonyMgr.getDeviceId(1));
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                print("getMeid", TelephonyMgr.getMeid());
                print("getMeid 1", TelephonyMgr.getMeid(1));
            }

            print("getSubscriberId", TelephonyMgr.getSubscriberId());
            // Gson turns the cell location object into JSON; a null location serializes as "null".
            print("getCellLocation", new Gson().toJson(TelephonyMgr.getCellLocation()));

            print("getSimOperator", TelephonyMgr.getSimOperator());
            print("getSimOperatorName", TelephonyMgr.getSimOperatorName());
            print("getNetworkOperatorName", TelephonyMgr.getNetworkOperatorName());
            print("getSimCountryIso", TelephonyMgr.getSimCountryIso());
            print("getSimState", TelephonyMgr.getSimState());
            print("getSimSerialNumber", TelephonyMgr.getSimSerialNumber());
            print("getPhoneType", TelephonyMgr.getPhoneType());

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Queries SIM state for slots 0 and 1 separately, next to the slot-less call
                // above.
                print("getSimState 0", TelephonyMgr.getSimState(0));
                print("getSimState 1", TelephonyMgr.getSimState(1));
            }

            print("getNetworkOperator", TelephonyMgr.getNetworkOperator());

            print("getNetworkCountryIso", TelephonyMgr.getNetworkCountryIso());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                print("getNetworkCountryIso 0", TelephonyMgr.getNetworkCountryIso(0));
                print("getNetworkCountryIso 1", TelephonyMgr.getNetworkCountryIso(1));
            }
        }));

        add(new TestItem("activityManager", v -> {
            ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            // Process and task lists go through toJSONString, which falls back to String.valueOf
            // if serialization throws.
            print("getRunningAppProcesses", toJSONString(activityManager.getRunningAppProcesses()));
            print("getRunningTasks", toJSONString(activityManager.getRunningTasks(i)));
            print("getRecentTasks", toJSONString(activityManager.getRecentTasks(i, 0)));
            // Starts PrivacyTestService in the middle of the click, before the random step and the
            // usage-stats query.
            startService(mContext, "packageManager");

            Random random = new Random();
            boolean nextBoolean = random.nextBoolean();
            if (nextBoolean) {
                i += 1;
            }
            final Calendar beginCal = Calendar.getInstance();
            // Moves the start back one day. Calendar is lenient by default, so on the 1st the day
            // becomes 0 and normalizes to the last day of the previous month; for example, March 1
            // becomes February 28 or 29.
            beginCal.set(Calendar.DAY_OF_MONTH, beginCal.get(Calendar.DAY_OF_MONTH) - 1);
            final Calendar endCal = Calendar.getInstance();
            UsageStatsManager statsManager = (UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE);
            // Asks for yearly buckets over that one-day window, from this time yesterday to now.
            List<UsageStats> queryUsageStats = statsManager.queryUsageStats(
                    UsageStatsManager.INTERVAL_YEARLY, beginCal.getTimeInMillis(), endCal.getTimeInMillis());
            print("queryUsageStats", new Gson().toJson(queryUsageStats));
        }));


        add(new TestItem("network", v -> {

            // The Wi-Fi manager is taken from the application context, not the given one.
            WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            WifiInfo wifiInfo = wifiManager.getConnectionInfo();
            print("getDhcpInfo()", wifiManager.getDhcpInfo());
            print("getConnectionInfo()", wifiInfo);
            print("getSSID()", wifiInfo.getSSID()
            );
            print("getBSSID()", wifiInfo.getBSSID());
            print("getMacAddress()", wifiInfo.getMacAddress());
            print("getIpAddress()", wifiInfo.getIpAddress());
            // Reads the wlan0 MAC through NetworkInterface rather than WifiInfo; see
            // getHardwareAddress for the format and fallback.
            print("getHardwareAddress()", getHardwareAddress());
            print("getNetworkId()", wifiInfo.getNetworkId());
            // Same service start as in the activity item, with the same tag.
            startService(mContext, "packageManager");
        }));

        add(new TestItem("context", v -> {
            Context c = context;
            // Prints "null" when no external cache directory is available.
            print("getExternalCacheDir", c.getExternalCacheDir());

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                print("getExternalCacheDirs", new Gson().toJson(c.getExternalCacheDirs()));
                // A null type gives the root of the app's external files directory.
                print("getExternalFilesDir", c.getExternalFilesDir(null));
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    print("getExternalFilesDir", c.getExternalFilesDir("download"));
                }
                // Passes the four-letter string "null", which names a subdirectory, not the null
                // type used two calls above.
                print("getExternalFilesDir", c.getExternalFilesDir("null"));
                print("getExternalFilesDirs", new Gson().toJson(c.getExternalFilesDirs(null)));
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    print("getExternalMediaDirs", new Gson().toJson(c.getExternalMediaDirs()));
                }
                // These Environment calls are static and do not use the context.
                print("getExternalStorageDirectory", Environment.getExternalStorageDirectory());
                print("getRootDirectory", Environment.getRootDirectory());
            }
        }));

        add(new TestItem("packageManager", v -> {
            PackageManager packageManager = context.getPackageManager();

            // Only counts are printed, once without flags and once with signatures; toSize turns a
            // null list into 0.
            print("getInstalledPackages", toSize(packageManager.getInstalledPackages(0)));
            print("getInstalledPackages", toSize(packageManager.getInstalledPackages(PackageManager.GET_SIGNATURES)));

            Intent home = new Intent(Intent.ACTION_MAIN);
            home.addCategory(Intent.CATEGORY_HOME);
            // The result is discarded; only the call itself happens.
            packageManager.resolveActivity(home, 0);

            try {
                // If the package is not found, both prints are skipped silently and the click
                // continues.
                print("getPackageInfo", packageManager.getPackageInfo(context.getPackageName(), 0));
                print("getApplicationInfo", packageManager.getApplicationInfo(context.getPackageName(), 0));
            } catch (PackageManager.NameNotFoundException e) {
            }
            print("getInstalledApplications", toSize(packageManager.getInstalledApplications(0)));
            // The launch intent for this app's own package, reused for the query and resolve calls
            // below.
            Intent intent = packageManager.getLaunchIntentForPackage(context.getPackageName());
            print("getLaunchIntentForPackage", intent);
            print("queryIntentActivities", packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).size());
            print("resolveActivity", packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY));

            // The service is started only when the device reports as rooted, and not from a run
            // inside the service.
            if (RootChecker.isRooted() && !(mContext instanceof PrivacyTestService)) {
                startService(mContext, "packageManager");
            }
        }));

        add(new TestItem("SensorManager", v -> {
            SensorManager mSensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);

            print("getDefaultSensor DESC", "1. 加速度 TYPE_ACCELEROMETER SENSOR_TYPE_ACCELEROMETER 1\n" +
                    "     * 2. 磁力域 TYPE_MAGNETIC_FIELD SENSOR_TYPE_MAGNETIC_FIELD 2\n" +
                    "     * 3. 方向 TYPE_ORIENTATION SENSOR_TYPE_ORIENTATION 3\n" +
                    "     * 4. 陀螺 TYPE_GYROSCOPE SENSOR_TYPE_GYROSCOPE 4\n" +
                    "     * 5. 光线（亮度）TYPE_LIGHT SENSOR_TYPE_LIGHT 5\n" +
                    "     * 6. 压力 TYPE_PRESSURE SENSOR_TYPE_PRESSURE 6\n" +
                    "     * 7. 温度 TYPE_TEMPERATURE SENSOR_TYPE_TEMPERATURE 7\n" +
                    "     * 8. 临近性 TYPE_PROXIMITY SENSOR_TYPE_PROXIMITY 8\n" +
                    "");
            // The trailing numbers match the sensor type constants listed in the description print
            // above.
            print("getDefaultSensor(1)", new Gson().toJson(mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)));  //1
            print("getDefaultSensor(2)", new Gson().toJson(mSensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD)));  //2
            print("getDefaultSensor(3)", new Gson().toJson(mSensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION)));
            print("getDefaultSensor(4)", new Gson().toJson(mSensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE)));
            print("getDefaultSensor(5)", new Gson().toJson(mSensorManager.getDefaultSensor(Sensor.TYPE_LIGHT)));
            print("getDefaultSensor(6)", new Gson().toJson(mSensorManager.getDefaultSensor(Sensor.TYPE_PRESSURE)));
            print("getDefaultSensor(7)", new Gson().toJson(mSensorManager.getDefaultSensor(Sensor.TYPE_TEMPERATURE)));
            print("getDefaultSensor(8)", new Gson().toJson(mSensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY)));
            print("getDefaultSensor(8)", new Gson().toJson(mSensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER)));

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
                print("getDefaultSensor(4, true)", new Gson().toJson(mSensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE, true)));
                print("getDefaultSensor(4, false)", new Gson().toJson(mSensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE, false)));
            }

            // -1 is the value of Sensor.TYPE_ALL, so this returns every sensor on the device.
            print("getSensorList(-1)", new Gson().toJson(mSensorManager.getSensorList(-1)));
            // Type 9 is TYPE_GRAVITY, matching the label.
            print("getSensorList(9)", new Gson().toJson(mSensorManager.getSensorList(Sensor.TYPE_GRAVITY)));

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // Dynamic sensors are ones that can connect while the app runs; the method exists
                // only from API 24, hence the N check.
                print("getDynamicSensorList(9)", new Gson().toJson(mSensorManager.getDynamicSensorList(Sensor.TYPE_GRAVITY)));
            }
        }));

        add(new TestItem("locationManager", v -> {
            LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);

            // Passing true restricts the list to providers currently enabled.
            List<String> allProviders = locationManager.getProviders(true);
            print("getProviders", toSize(allProviders));
            // Unregistering must happen before the clear; clearing first would drop the only
            // references, and the old listeners would keep receiving updates.
            for (LocationListener oldListener : mLocationListeners) {
                locationManager.removeUpdates(oldListener);
            }
            mLocationListeners.clear();
            if (allProviders != null) {
                for (final String provider : allProviders) {
                    // May be null when the provider has no cached fix, in which case the print
                    // shows "null" instead of coordinates.
                    Location lastKnownLocation = locationManager.getLastKnownLocation(provider);
                    print("getLastKnownLocation#" + provider, lastKnownLocation);
                    // Each listener registers on the provider in its label, with a minimum interval
                    // of 2000 ms and a minimum distance of 0.01 m. Registered from the click thread,
                    // callbacks arrive on its looper, and each click replaces the listeners of the
                    // previous click.
                    LocationListener listener = new LocationListener() {
                        @Override
                        public void onLocationChanged(Location location) {
                            print("onLocationChanged#" + provider, location);
                        }

                        @Override
                        public void onStatusChanged(String s, int i, Bundle bundle) {
                        }

                        @Override
                        public void onProviderEnabled(String s) {
                        }

                        @Override
                        public void onProviderDisabled(String s) {
                        }
                    };
                    mLocationListeners.add(listener);
                    locationManager.requestLocationUpdates(provider, 2000, 0.01F, listener);

                }
            }

        }));

        add(new TestItem("clipboardManager", v -> {
            ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            // May be null, which the print helper shows as "null".
            print("getPrimaryClip", clipboardManager.getPrimaryClip());

        }));
    }

    /**
     * Formats one result as "tag: value" plus a newline and passes it on. A Location value is
     * replaced by latitude and longitude lines. For example, tag "getLastKnownLocation#gps" with
     * latitude 30.1 and longitude 120.2 gives "getLastKnownLocation#gps: latitude is 30.1", a
     * newline, "longitude is 120.2" and a newline. A null value prints as "null".
     */
    private void print(String tag, Object obj) {
        if (obj instanceof Location) {
            Location location = (Location) obj;
            obj = "latitude is " + location.getLatitude() + "\n" + "longitude is " + location.getLongitude();
        }
        String s = String.format("%s: %s\n", tag, obj);
        print(s);
    }

    /**
     * Receives every line of output. The two-argument helper already adds the trailing newline,
     * while direct callers pass their text unchanged.
     */
    public abstract void print(String tag);

    /**
     * Tries the JsonUtil serializer first. Any Throwable it raises is swallowed and String.valueOf
     * is used instead, which gives "null" for a null object.
     */
    private static String toJSONString(Object obj) {
        try {
            return JsonUtil.toJSONString(obj);
        } catch (Throwable throwable) {
        }
        return String.valueOf(obj);
    }

    /**
     * Schedules a broadcast of the accs command intent after the given number of seconds.
     */
    public void setInner(int delayInSeconds) {
        // Looked up only while no manager is cached.
        if (mAlarmManager == null) {
            mAlarmManager = (AlarmManager) mContext.getSystemService(Context.ALARM_SERVICE);
        }
        // Logs and returns without scheduling if the alarm service is unavailable.
        if (mAlarmManager == null) {
            Log.e("AlarmHeartBeatMgr", "setInner null");
            return;
        }

        Calendar calendar = null;
        // Built only on the first call: the intent targets this app's package, includes stopped
        // packages, and carries the action plus an int extra "command" of 201.
        if (mAlarmPendingIntent == null) {
            Intent alarmIntent = new Intent();
            alarmIntent.setPackage(mContext.getPackageName());
            alarmIntent.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
            alarmIntent.setAction("com.taobao.accs.intent.action.COMMAND");
            alarmIntent.putExtra("command", 201);
            mAlarmPendingIntent = PendingIntent.getBroadcast(mContext, 0, alarmIntent, 0);
        }
        // Trigger time is wall-clock now plus delayInSeconds, so 10 adds 10 000 ms; RTC_WAKEUP
        // wakes the device when the alarm fires.
        calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        calendar.add(Calendar.SECOND, delayInSeconds);
        mAlarmManager.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), mAlarmPendingIntent);
    }

    /**
     * Passes the tag in the "itemTag" extra. Any Throwable from building or starting the intent is
     * logged through L.error rather than thrown, for example the IllegalStateException the
     * platform raises for background service starts on newer releases, so the caller's click
     * continues.
     */
    public void startService(Context context, String tag) {
        try {
            Intent intent = new Intent(context, PrivacyTestService.class);
            intent.putExtra("itemTag", tag);
            context.startService(intent);
        } catch (Throwable throwable) {
            L.error(throwable);
        }
    }

    /**
     * A null list counts as 0, so callers can print sizes without their own null checks.
     */
    private int toSize(@Nullable List<?> list) {
        return list == null ? 0 : list.size();
    }

    /**
     * Returns the MAC of the first interface named "wlan0", compared ignoring case, as
     * colon-separated uppercase hex pairs. An interface with no hardware address yields an empty
     * string. If no interface matches, or any exception occurs during the scan, the result is the
     * fixed string "02:00:00:00:00:00".
     */
    public static String getHardwareAddress() {
        try {
            List<NetworkInterface> list = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface ni : list) {
                if (!ni.getName().equalsIgnoreCase("wlan0")) {
                    continue;
                }
                byte[] macBytes = ni.getHardwareAddress();
                if (macBytes == null) {
                    return "";
                }
                StringBuilder res1 = new StringBuilder();
                for (byte b : macBytes) {
                    // Each byte becomes two hex digits and a colon. The formatter treats a
                    // negative byte as unsigned, so (byte) 0xAB gives "AB:", and bytes 0x0A and
                    // 0xAB build "0A:AB:".
                    res1.append(String.format("%02X:", b));
                }

                // Drops the trailing colon, giving "0A:AB". The length check keeps a zero-length
                // address from deleting at index -1, so an empty array returns "".
                if (res1.length() > 0) {
                    res1.deleteCharAt(res1.length() - 1);
                }
                return res1.toString();
            }
        } catch (Exception e) {
        }
        return "02:00:00:00:00:00";
    }

}
