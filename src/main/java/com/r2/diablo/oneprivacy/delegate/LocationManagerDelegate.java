/*
 * Puts LocationManager behind two separate full-privacy controllers. getLastKnownLocation uses a
 * Location-typed callback that really fetches the location by reflection and offers null as the
 * mock. The requestLocationUpdates overloads share a Boolean callback that never touches the
 * manager: it answers true, or false as the mock, and each overload calls the real method only on
 * true. Both callbacks cache nothing and list ACCESS_FINE_LOCATION as the needed permission.
 */
package com.r2.diablo.oneprivacy.delegate;

import android.Manifest;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import androidx.annotation.Keep;

import com.r2.diablo.oneprivacy.delegate.rules.PrivacyRule;

import org.joor.Reflect;

import java.util.concurrent.Executor;

@Keep
public final class LocationManagerDelegate {

    /**
     * Pair used only by getLastKnownLocation, where the controller's answer is the location
     * itself.
     */
    public AccessApiCallback<Location> mApiCallback;
    public PrivacyApiController<Location> mController;

    /**
     * Pair used only by the requestLocationUpdates overloads, where the answer just says whether
     * to go on.
     */
    public AccessApiCallback<Boolean> mUpdateApiCallback;
    public PrivacyApiController<Boolean> mUpdateController;

    /**
     * Built on first use and kept; it is separate from getUpdaterControl, so the two kinds of call
     * never share a controller.
     */
    private PrivacyApiController<Location> getControl() {
        if (mController == null) {
            mController = new PrivacyApiController<Location>();
        }
        return mController;
    }

    private PrivacyApiController<Boolean> getUpdaterControl() {
        if (mUpdateController == null) {
            mUpdateController = new PrivacyApiController<Boolean>();
        }
        return mUpdateController;
    }



    /**
     * Asks the update controller whether a requestLocationUpdates call may go ahead; args are
     * handed on, but the callers pass none.
     */
    public Boolean accessUpdateApiByControl(Object target, String methodName, Object... args) {
        if (mUpdateApiCallback == null) {
            mUpdateApiCallback = new AccessApiCallback<Boolean>() {
                @Override
                public boolean checkAccessType(Object target, String methodName, PrivacyRule rule) {
                    return true;
                }

                @Override
                public Boolean invokeApi(Object target, String methodName, Object... params) {
                    // No real call here: true only means the caller may make the call itself.
                    return true;
                }

                @Override
                public void cacheApiRet(String methodName, Boolean object) {

                }

                @Override
                public Boolean getApiRetCache(String methodName) {
                    return null;
                }

                @Override
                public Boolean getApiReturnMockValue(PrivacyRule rule) {
                    return false;
                }

                @Override
                public String[] getDependencePermission() {
                    return new String[]{Manifest.permission.ACCESS_FINE_LOCATION};
                }
            };
        }
        return getUpdaterControl().accessApiInFullPrivacy(mUpdateApiCallback, target, methodName, args);
    }
    public Location getLastKnownLocation(LocationManager locationManager, String provider) {
        // Built on first call; unlike the update callback, its invokeApi really calls the manager.
        if (mApiCallback == null) {
            mApiCallback = new AccessApiCallback<Location>() {
                @Override
                public boolean checkAccessType(Object target, String methodName, PrivacyRule rule) {

                    return true;
                }

                @Override
                public Location invokeApi(Object target, String methodName, Object... params) {
                    // For example, a call with provider "gps" runs
                    // locationManager.getLastKnownLocation("gps") by reflection.
                    return Reflect.on(target).call(methodName, params).get();
                }

                @Override
                public void cacheApiRet(String methodName, Location object) {

                }

                @Override
                public Location getApiRetCache(String methodName) {
                    return null;
                }

                @Override
                public Location getApiReturnMockValue(PrivacyRule rule) {
                    // The mock is null, the same value LocationManager gives when it has no last
                    // known location, so callers already have to handle it.
                    return null;
                }

                @Override
                public String[] getDependencePermission() {
                    return new String[]{Manifest.permission.ACCESS_FINE_LOCATION};
                }
            };
        }
        // The method name is fixed here, and provider is the one argument handed to the
        // controller.
        return getControl().accessApiInFullPrivacy(mApiCallback, locationManager, "getLastKnownLocation", provider);
    }

    public void requestLocationUpdates(LocationManager locationManager, String provider, long minTime, float minDistance, LocationListener listener) {
        // Every overload asks with the same name and no arguments, so the controller cannot tell
        // them apart; on false no listener is registered and it never hears an update.
        if (accessUpdateApiByControl(locationManager, "requestLocationUpdates")) {
            locationManager.requestLocationUpdates(provider, minTime, minDistance, listener);
        }
    }

    public void requestLocationUpdates(LocationManager locationManager, String provider, long minTime, float minDistance, LocationListener listener, Looper looper) {
        if (accessUpdateApiByControl(locationManager, "requestLocationUpdates")) {
            locationManager.requestLocationUpdates(provider, minTime, minDistance, listener, looper);
        }
    }

    public void requestLocationUpdates(LocationManager locationManager, String provider, long minTime, float minDistance, Executor executor, LocationListener listener) {
        if (accessUpdateApiByControl(locationManager, "requestLocationUpdates")) {
            locationManager.requestLocationUpdates(provider, minTime, minDistance, executor, listener);
        }
    }

    public void requestLocationUpdates(LocationManager locationManager, long minTime, float minDistance, Criteria criteria, LocationListener listener, Looper looper) {
        if (accessUpdateApiByControl(locationManager, "requestLocationUpdates")) {
            // The Criteria overloads are gated the same way; the criteria never reach the
            // controller.
            locationManager.requestLocationUpdates(minTime, minDistance, criteria, listener, looper);
        }
    }

    public void requestLocationUpdates(LocationManager locationManager, long minTime, float minDistance, Criteria criteria, Executor executor, LocationListener listener) {
        if (accessUpdateApiByControl(locationManager, "requestLocationUpdates")) {
            locationManager.requestLocationUpdates(minTime, minDistance, criteria, executor, listener);
        }
    }

}
