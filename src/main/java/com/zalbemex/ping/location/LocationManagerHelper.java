/*
 * Connects LocationManager to the app lifecycle. init passes in the Context and the cache key id.
 * On entering the foreground, dynamic config is applied once and an expired location is refreshed;
 * on entering the background, any request is stopped. attachLocationToAcLog copies the cached
 * location into a log builder.
 */
package com.zalbemex.ping.location;

import android.content.Context;

import com.vellatia.commonlibrary.stat.aclog.AcLogBuilder;
import com.vellatia.commonlibrary.util.JsonUtil;
import com.zalbemex.ping.business.base.config.ConfigService;
import com.zalbemex.ping.dynamicconfig.DynamicConfigCenter;

import org.json.JSONObject;

public class LocationManagerHelper {

    private static final String CONFIG_KEY = "location_manager";
    private static final String KEY_EXPIRED_DURATION = "expired_duration";
    private static final String KEY_ENABLE = "enable";

    /**
     * Static, so config is applied only on the first foreground entry per process.
     */
    private static boolean sHasUpdateConfig = false;

    private LocationManagerHelper() {}


    public static void init(Context context, ConfigService configService) {
        // setup loads the cached location with this key id, so init must run before the other
        // methods.
        final String encryptKey = configService.getConfigValue("configCacheKey");
        LocationManager.getInstance().setup(context, encryptKey);
    }

    public static void onAppIntoForeground() {
        LocationManager locationManager = LocationManager.getInstance();
        if (!sHasUpdateConfig) {
            JSONObject jsonObject = DynamicConfigCenter.getInstance().getJSONObject(CONFIG_KEY);
            // When the config omits a value, the defaults passed here apply: one day and enabled.
            long expiredDuration = JsonUtil.getJSONLong(jsonObject, KEY_EXPIRED_DURATION, LocationManager.DEFAULT_EXPIRED_DURATION);
            boolean enable = JsonUtil.getJSONBoolean(jsonObject, KEY_ENABLE, true);
            locationManager.setExpiredDuration(expiredDuration);
            locationManager.setEnable(enable);
            sHasUpdateConfig = true;
        }

        locationManager.updateLocationSilentlyIfExpired();
    }

    public static void onAppIntoBackground() {
        LocationManager.getInstance().stopRequestingLocation();
    }

    /**
     * Adds "none" without permission, "unknown" when there is no fix inside the expiry window, and
     * otherwise provider, timestamp, latitude and longitude as strings.
     */
    public static AcLogBuilder attachLocationToAcLog(AcLogBuilder builder) {
        if(LocationManager.getInstance().hasLocationPermission()){
            SimpleLocation location = LocationManager.getInstance().getUnexpiredLastKnownLocation();
            if (location != null) {
                builder.add("location_provider", location.getProvider());
                builder.add("location_ts", String.valueOf(location.getTime()));
                builder.add("location_ltt", String.valueOf(location.getLatitude()));
                builder.add("location_lgt", String.valueOf(location.getLongitude()));
            } else {
                builder.add("location_provider", "unknown");
            }
        } else {
            builder.add("location_provider", "none");
        }
        return builder;
    }
}
