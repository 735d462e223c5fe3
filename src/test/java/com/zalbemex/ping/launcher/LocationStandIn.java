package com.zalbemex.ping.launcher;

import android.content.Context;
import android.util.Log;

import com.zalbemex.boom.location.CommonInfoCallback;
import com.zalbemex.boom.location.LocationDialogListener;
import com.zalbemex.boom.location.PoiInfo;
import com.zalbemex.boom.location.PoiSearchListener;
import com.zalbemex.boom.location.api.LocationApi;
import com.zalbemex.boom.location.data.SimplePoiItem;

/**
 * Stand-in for the location device service (LocationApiImpl sits on the AMap SDK, which this host
 * lacks): it finds no location and says so, and has no stored place; the home screen falls back to the city
 * of the IP info, as on a failure.
 */
final class LocationStandIn implements LocationApi {
    private static final String TAG = "LocationStandIn";

    private static void say(String what) {
        Log.i(TAG, what + ": no location service on this host");
    }

    @Override public void init(Context context) { say("init"); }
    @Override public void getCommonInfo(CommonInfoCallback callback) {
        say("getCommonInfo");
        callback.onFailure("-1", "no location service");
    }
    @Override public void requestLocationPermission(LocationDialogListener callBack) { say("requestLocationPermission"); }
    @Override public void nearbySearch(Context context, PoiSearchListener callback) { fail("nearbySearch", callback); }
    @Override public void doSearchQuery(Context context, String keyword, String city, PoiSearchListener callback,
            boolean isNew, boolean isFirstSearch) { fail("doSearchQuery", callback); }
    @Override public void doInputTipsQuery(Context context, String keyword, PoiSearchListener callback) { fail("doInputTipsQuery", callback); }
    @Override public void getCurrentLocation(Context context, PoiSearchListener callback) { fail("getCurrentLocation", callback); }
    @Override public void setMockPoiInfo(SimplePoiItem poiItem) { say("setMockPoiInfo"); }
    @Override public boolean getLocationFirstDeniedStatus() { return false; }
    @Override public void updateDeniedLocationStatus() { say("updateDeniedLocationStatus"); }
    @Override public void updateStoragePoiInfo(SimplePoiItem poiItem) { say("updateStoragePoiInfo"); }
    /** No place was ever stored: an empty one, as the app's own store gives then. */
    @Override public PoiInfo getStoragePoiInfo() { return new PoiInfo(); }
    @Override public void geocodeSearch(Context context, double latitude, double longitude, PoiSearchListener callback) {
        fail("geocodeSearch", callback);
    }
    @Override public float calculateLineDistance(SimplePoiItem posA, SimplePoiItem posB) { return 0f; }

    private static void fail(String what, PoiSearchListener callback) {
        say(what);
        if (callback != null) callback.onFailure("-1", "no location service");
    }
}
