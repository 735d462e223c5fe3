/*
 * Picks a location provider and either reads the last fix it cached or asks it for one fresh fix.
 * Both lookups use the caller's preferred provider if it is in the enabled list, otherwise GPS,
 * otherwise network, and give null when none of these is enabled. A one-shot request keeps its
 * manager and listener in static fields so that cancelAllRequest can remove it later, and the
 * listener clears that field itself after delivering. toDisplayText formats any returned fix as
 * one line of text.
 */
package com.zalbemex.ping.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import com.selberix.library.concurrent.Callback;
import com.vellatia.commonlibrary.stat.log.L;
import com.vellatia.commonlibrary.util.TimeUtil;

import java.util.List;
import java.util.Locale;

/**
 * 地址帮助类.
 */
public class LocationUtils {

    /**
     * Pass this or PROVIDER_COARSE as preferProvider to steer which provider the lookup methods
     * below choose.
     */
    public static final String PROVIDER_FINE = LocationManager.GPS_PROVIDER;

    public static final String PROVIDER_COARSE = LocationManager.NETWORK_PROVIDER;

    private LocationUtils() {
    }

    /**
     * 检查是否已经获得定位所需的权限, 目前总是视为已获得
     */
    public static boolean checkHasGainedPermission(Context context) {
        return true;
    }

    /**
     * 获取上次记录的位置, 优先使用精确的位置
     *
     * @see #getLastKnownLocation(Context, String)
     */
    public static Location getLastKnownLocation(Context context) {
        return getLastKnownLocation(context, null);
    }

    /**
     * 获取上次记录的位置, 尝试使用指定的 provider，不存在时选用可用的最优选择
     */
    @SuppressWarnings("ResourceType")
    public static Location getLastKnownLocation(Context context, String preferProvider) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // getProviders(true) lists only enabled providers, so a disabled preferred provider falls
        // through to GPS, then network; e.g. preferring network while both are on yields network,
        // and preferring GPS while GPS is off yields network.
        List<String> providers = locationManager.getProviders(true);
        String lastProvider;
        if (preferProvider != null && providers.contains(preferProvider)) {
            lastProvider = preferProvider;
        } else if (providers.contains(LocationManager.GPS_PROVIDER)) {
            lastProvider = LocationManager.GPS_PROVIDER;
        } else if (providers.contains(LocationManager.NETWORK_PROVIDER)) {
            lastProvider = LocationManager.NETWORK_PROVIDER;
        } else {
            L.w("LocationUtils >> no available location provider");
            return null;
        }

        if (!checkHasGainedPermission(context)) {
            L.w("LocationUtils >> no permission!");
            return null;
        }

        try {
            // Null when the provider has no cached fix yet; any exception, such as a security
            // failure, is logged and also becomes null, so callers need only a null check.
            Location location = locationManager.getLastKnownLocation(lastProvider);
            L.d("LocationUtils >> lastKnownLocation: %s", location);
            return location;
        } catch (Exception e) {
            L.w("LocationUtils >> unexpected exception.");
            L.w(e);
            return null;
        }
    }

    /**
     * 请求位置信息, 回调只会回一次位置信息（单次更新）
     */
    public static void requestLocation(Context context, final Callback<Location> callback) {
        requestLocation(context, null, callback);
    }

    /**
     * 请求位置信息, 回调只会回一次位置信息（单次更新）
     */
    @SuppressWarnings("ResourceType")
    public static void requestLocation(Context context, final String preferProvider, final Callback<Location> callback) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        List<String> providers = locationManager.getProviders(true);
        String provider = null;
        // A null or empty list leaves provider null, which sends the request to the error path
        // below; unlike getLastKnownLocation, failure is reported through callback.onResult(null)
        // on the calling thread rather than as a return value.
        if (providers != null && providers.size() > 0) {
            if (preferProvider != null && providers.contains(preferProvider)) {
                provider = preferProvider;
            } else {
                if (providers.contains(LocationManager.GPS_PROVIDER)) {
                    provider = LocationManager.GPS_PROVIDER;
                } else if (providers.contains(LocationManager.NETWORK_PROVIDER)) {
                    provider = LocationManager.NETWORK_PROVIDER;
                }
            }
        }

        if (provider == null) {
            L.w("LocationUtils >> no available location provider");
            callback.onResult(null);
            return;
        }

        if (!checkHasGainedPermission(context)) {
            L.w("LocationUtils >> no permission!");
            callback.onResult(null);
            return;
        }

        // Each request overwrites both statics, so cancelAllRequest can reach only the most recent
        // listener.
        sLocationManager = locationManager;
        sLocationListener = new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                // Null fixes are ignored, so the callback only sees a real location, and
                // removeUpdates then detaches the listener once it has delivered.
                if (location != null) {
                    L.i("onLocationChanged: %s", location);
                    callback.onResult(location);
                    locationManager.removeUpdates(this);
                    // The identity check keeps a newer request's listener in the static field when
                    // this older one finishes after it.
                    if (sLocationListener == this) {
                        sLocationListener = null;
                    }
                }
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {

            }

            @Override
            public void onProviderEnabled(String provider) {

            }

            @Override
            public void onProviderDisabled(String provider) {

            }
        };
        try {
            // Updates go to the main looper, so onLocationChanged and the callback run on the main
            // thread. If this throws, the callback is called once with null.
            locationManager.requestSingleUpdate(provider, sLocationListener, Looper.getMainLooper());
        } catch (Exception e) {
            L.w("LocationUtils >> unexpected exception.");
            L.w(e);
            callback.onResult(null);
        }
    }

    /**
     * Written by requestLocation and by the listener, read by cancelAllRequest, with no
     * synchronization between them.
     */
    private static LocationManager sLocationManager;
    private static LocationListener sLocationListener;

    /*
     * 取消请求
     */
    public static void cancelAllRequest() {
        // A removed listener never fires, so its callback is not called at all, not even with
        // null; the manager is kept because it is only used to unregister.
        if (sLocationManager != null && sLocationListener != null) {
            sLocationManager.removeUpdates(sLocationListener);
        }
        sLocationListener = null;
    }

    /**
     * 将位置信息组装成一个字符串
     */
    public static String toDisplayText(Location location) {
        // A null location gives an empty string; numbers use %f with six decimals and the default
        // locale's decimal separator, e.g. lat=31.230416 in an English locale.
        if (location != null) {
            return String.format(Locale.getDefault(), "Location: lat=%f, lot=%f, alt=%f, acc=%f, time=%s",
                    location.getLatitude(), location.getLongitude(), location.getAltitude(),
                    location.getAccuracy(), TimeUtil.getSimpleSemanticTime(location.getTime()));
        }
        return "";
    }
}
