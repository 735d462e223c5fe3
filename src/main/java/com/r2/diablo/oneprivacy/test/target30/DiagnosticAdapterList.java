/*
 * Builds a list of test items, each a named action that calls platform or SDK APIs returning
 * device or user data: consent state, storage sizes, device ids, running tasks, installed packages
 * and location. It then prints what those calls return. Subclasses choose where text goes by
 * implementing print(String), and most results pass through the private print(tag, object), which
 * formats them as "tag: value\n". Items can hand work to PrivacyTestService by tag through
 * startService. The location item keeps its listeners in a field so the next tap can unregister
 * them.
 */
package com.r2.diablo.oneprivacy.test.target30;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.View;

import com.alibaba.openid.OpenDeviceId;
import com.google.gson.Gson;
import com.norrirel.adapter.model.AdapterList;
import com.r2.diablo.oneprivacy.ipc.PrivacyManager;
import com.r2.diablo.oneprivacy.test.PrivacyTestService;
import com.r2.diablo.oneprivacy.test.TestItem;
import com.r2.diablo.oneprivacy.util.L;
import com.ut.device.UTDevice;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Random;

import appinit.AppInitHelper;
import com.r2.diablo.oneprivacy.OnePrivacyManager;
import com.r2.diablo.oneprivacy.proxy.impl.OaidDelegate;
import rootcheck.RootChecker;
import com.vellatia.commonlibrary.util.DeviceUtil;
import app.executor.TaskExecutor;

public abstract class DiagnosticAdapterList extends AdapterList<TestItem> {

    /**
     * Passed as maxNum to getRunningTasks and getRecentTasks. It starts at 1, and each
     * activityManager tap has even odds of raising it by one.
     */
    public int runCount = 1;
    /**
     * Listeners registered by the last locationManager tap, kept so that the next tap can remove
     * them before adding new ones.
     */
    private final List<LocationListener> mLocationListeners = new ArrayList<>();
    @SuppressLint("MissingPermission")
    public DiagnosticAdapterList(final Context context) {
        // print is abstract and is called here inside the constructor, before a subclass's own
        // field initializers and constructor body run, so an override must not rely on them. The
        // boolean is boxed and printed as "true" or "false".
        print("OnePrivacyFacade.isUserAgreePrivacy\n",
                PrivacyManager.getInstance().isUserAgreePrivacy());

        add(new TestItem("setUserAgreePrivacy", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Consent is recorded before the guard is lifted (AppInitHelper.initWithoutPrivacy).
                OnePrivacyManager.get().setUserAgreePrivacy();
                AppInitHelper.initWithoutPrivacy();
                print("OnePrivacyFacade.setUserAgreePrivacy\n");
            }
        }));

        add(new TestItem("testSdSize", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                print("testSdSize", StorageInfo. describeStorage());
            }
        }));

        add(new TestItem("utdid", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                print("getUtdid", UTDevice
                        .getUtdid(context));
            }
        }));

        add(new TestItem("getOaid", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // read the ids off the main thread, then print them back on it
                TaskExecutor.runInBackground(new Runnable() {
                    @Override
                    public void run() {
                        // Three routes to the OAID are tried: the OpenDeviceId SDK, the DeviceUtil
                        // helper, and OaidDelegate calling through the OpenDeviceId class. The
                        // results are held in final locals so the UI-thread runnable can print
                        // each under its own tag.
                        final String oaid = OpenDeviceId.getOAID(context);
                        final String oaid1 = DeviceUtil.getOaid(context);
                        final String oaid2 = new OaidDelegate().getOAID(OpenDeviceId.class, context);
                        TaskExecutor.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                print("getOaid0", oaid);
                                print("getOaid1", oaid1);
                                print("getOaid2", oaid2);
                            }
                        });

                    }
                });


            }
        }));

        add(new TestItem("activityManager", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityManager systemService = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
                print("getRunningAppProcesses", toJSONString(systemService.getRunningAppProcesses()));
                // runCount caps how many tasks come back, so with runCount 1 at most one task is
                // listed.
                print("getRunningTasks", toJSONString(systemService.getRunningTasks(runCount)));
                print("getRecentTasks", toJSONString(systemService.getRecentTasks(runCount, 0)));
                // Asks PrivacyTestService to run its own "packageManager" item, so the same
                // package calls also happen from the service.
                startService(context, "packageManager");
                if (new Random().nextBoolean()) {
                    runCount++;
                }

                Calendar instance = Calendar.getInstance();
                // Moves the start back one day. Calendar is lenient, so on day 1 it rolls to the
                // last day of the previous month. The query window is therefore one day back to
                // now, with results bucketed as yearly stats.
                instance.set(Calendar.DAY_OF_MONTH, instance.get(Calendar.DAY_OF_MONTH) -1);
                Calendar instance1 = Calendar.getInstance();
                UsageStatsManager systemService1 = (UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE);
                List<UsageStats> usageStatsList = systemService1.queryUsageStats(UsageStatsManager.INTERVAL_YEARLY, instance.getTimeInMillis(), instance1.getTimeInMillis());
                // Serializes with Gson directly, so a failure here is not caught the way
                // toJSONString catches it.
                print("queryUsageStats", new Gson().toJson(usageStatsList));

            }
        }));

        add(new TestItem("packageManager", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PackageManager packageManager = context.getPackageManager();
                // Only list sizes are printed, with a null list counted as 0 by toSize. The second
                // call also asks for signatures.
                print("getInstalledPackages", toSize(packageManager.getInstalledPackages(0)));
                print("getInstalledPackages", toSize(packageManager.getInstalledPackages(PackageManager.GET_SIGNATURES)));
                Intent intent = new Intent(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_HOME);
                // The result is discarded; only the call itself is made.
                packageManager.resolveActivity(intent, 0);

                // If the own package is not found, both prints are skipped and the item carries on
                // with the next calls.
                try {
                    print("getPackageInfo", packageManager.getPackageInfo(context.getPackageName(), 0));
                    print("getApplicationInfo", packageManager.getApplicationInfo(context.getPackageName(), 0));

                } catch (PackageManager.NameNotFoundException e) {
                }
                print("getInstalledApplications", toSize(packageManager.getInstalledApplications(0)));
                Intent launchIntentForPackage = packageManager.getLaunchIntentForPackage(context.getPackageName());
                print("getLaunchIntentForPackage", launchIntentForPackage);
                print("queryIntentActivities", packageManager.queryIntentActivities(launchIntentForPackage, PackageManager.MATCH_DEFAULT_ONLY).size());
                print("resolveActivity", packageManager.resolveActivity(launchIntentForPackage, PackageManager.MATCH_DEFAULT_ONLY));

                // On a rooted device, a run outside the service also starts the service with the
                // same tag.
                if (RootChecker.isRooted() && !(context instanceof PrivacyTestService)) {
                    startService(context, "packageManager");
                }
            }
        }));

        add(new TestItem("locationManager", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LocationManager systemService = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
                // Only enabled providers are returned. A null list prints 0 and registers no
                // listener.
                List<String> providers = systemService.getProviders(true);
                print("getProviders", providers == null? 0: providers.size());
                // Listeners from the previous tap are removed first, so repeated taps do not stack
                // registrations.
                for (LocationListener oldListener : mLocationListeners) {
                    systemService.removeUpdates(oldListener);
                }
                mLocationListeners.clear();
                if (providers != null) {
                    for (final String provider: providers) {
                        Location lastKnownLocation = systemService.getLastKnownLocation(provider);
                        print("getLastKnownLocation#" + provider, lastKnownLocation);
                        // Each tap replaces the listeners of the previous tap, with a 2000 ms
                        // minimum interval and a 0.01 m minimum distance.
                        LocationListener listener = new LocationListener() {
                            @Override
                            public void onLocationChanged(Location location) {
                                print("onLocationChanged#" + provider, location);
                            }

                            @Override
                            public void onStatusChanged(String providerName, int status, Bundle extras) {}

                            @Override
                            public void onProviderEnabled(String providerName) {}

                            @Override
                            public void onProviderDisabled(String providerName) {}
                        };
                        mLocationListeners.add(listener);
                        // Each update is printed through print(tag, object) as latitude and
                        // longitude under "onLocationChanged#" plus the provider name.
                        systemService.requestLocationUpdates(provider, 2000, (float) 0.01, listener);
                    }
                }
            }
        }));

    }

    private void print(String
                               tag, Object object) {
        // A Location becomes two lines, for example "latitude is 30.1\nlongitude is 120.2". Other
        // values go through %s, so null prints as "null" and the int 3 gives "getProviders: 3\n".
        if (object instanceof Location) {
            Location location = (Location) object;
            object = "latitude is " + location.getLatitude() + "\n" + "longitude is " + location.getLongitude();
        }
        print(String.format("%s: %s\n", tag, object));
    }

    /**
     * If Gson throws, this falls back to String.valueOf, so the value still prints in some form.
     */
    private static String toJSONString(Object l) {
        try {
            return new Gson().toJson(l);
        } catch (Throwable t) {
        }
        return String.valueOf(l);
    }



    /**
     * Sends the tag as the "itemTag" extra, which PrivacyTestService matches against item titles.
     * Any Throwable from startService, such as the platform refusing a start from the background,
     * is logged instead of thrown.
     */
    public void startService(
            Context context, String
            tag) {
        try {
            Intent service = new Intent(context, PrivacyTestService.class);
            service.putExtra("itemTag", tag);
            context.startService(service);
        } catch (Throwable t) {
            L.error(t);
        }

    }

    private int toSize(List<?> lists) {
        return lists == null ? 0 : lists.size();
    }

    /**
     * Receives each finished line of text, and the implementation decides where it goes. The one
     * in PrivacyTestService does nothing with it.
     */
    public abstract void print(String text);
}
