/*
 * Routes TelephonyManager identifier getters and getCellLocation through privacy controllers. The
 * String getters go through accessApiByControl with a callback based on
 * AccessApiCallback.SimpleAccessApiCallback that lists READ_PHONE_STATE, so they are blocked
 * whenever that permission is missing. getCellLocation uses a separate Boolean gate and controller
 * that require ACCESS_COARSE_LOCATION. It calls the real method only when that controller answers
 * true. The two controllers keep their counts and times apart.
 */
package com.r2.diablo.oneprivacy.delegate;

import android.Manifest;
import android.annotation.SuppressLint;
import android.telephony.CellLocation;
import android.telephony.TelephonyManager;

import androidx.annotation.Keep;

import com.r2.diablo.oneprivacy.delegate.rules.PrivacyRule;

/**
 * TelephonyManger控制器
 *
 */
@Keep
public class TelManagerDelegate {

    /**
     * Shared by every String getter. Counts and times for getDeviceId, getImei, getMeid and the
     * rest accumulate in this one controller, each under its own method-name key.
     */
    public PrivacyApiController<String> mController;

    public AccessApiCallback<String> mPhoneApiCallback;

    private PrivacyApiController<String> getControl() {
        if (mController == null) {
            mController = new PrivacyApiController<>();
        }
        return mController;
    }

    public String accessApiByControl(Object owner, String methodName, Object... args) {
        if (mPhoneApiCallback == null) {
            mPhoneApiCallback = new AccessApiCallback.SimpleAccessApiCallback() {
                @Override
                public String[] getDependencePermission() {
                    // A missing READ_PHONE_STATE blocks the call before any rule is checked, and
                    // the controller returns the callback's mock instead.
                    return new String[]{Manifest.permission.READ_PHONE_STATE};
                }

            };
        }
        return getControl().accessApiInFullPrivacy(mPhoneApiCallback, owner, methodName, args);
    }

    /**
     * get location
     */
    public AccessApiCallback<Boolean> mLocationApiCallback;
    public PrivacyApiController<Boolean> mLocationController;

    @SuppressLint("MissingPermission")
    public CellLocation getCellLocation(TelephonyManager manager) {
        if (mLocationApiCallback == null) {
            mLocationApiCallback = new AccessApiCallback<Boolean>() {

                @Override
                public String[] getDependencePermission() {
                    return new String[]{Manifest.permission.ACCESS_COARSE_LOCATION};
                }

                @Override
                public Boolean getApiReturnMockValue(PrivacyRule rule) {
                    // false makes getCellLocation return null without calling TelephonyManager.
                    return false;
                }

                @Override
                public Boolean invokeApi(Object owner, String methodName, Object... args) {
                    // Returns true without calling anything. The real getCellLocation call is made
                    // by the caller after the controller returns.
                    return true;
                }

                @Override
                public void cacheApiRet(String fullApiName, Boolean retObj) {

                }

                @Override
                public boolean checkAccessType(Object owner, String fullApiName, PrivacyRule rule) {
                    return true;
                }

                @Override
                public Boolean getApiRetCache(String fullApiName) {
                    return null;
                }

            };
        }
        if (mLocationController == null) {
            mLocationController = new PrivacyApiController<>();
        }
        CellLocation cellLocation = null;
        // The controller's Boolean decides whether the real call happens. Null is returned when
        // the permission or consent is missing, a rule blocks or mocks, or limits are exhausted.
        if (mLocationController.accessApiInFullPrivacy(mLocationApiCallback, manager, "getCellLocation")) {
            cellLocation = manager.getCellLocation();
        }
        return cellLocation;
    }

    @SuppressLint("MissingPermission")
    public String getDeviceId(TelephonyManager manager) {
        return accessApiByControl(manager, "getDeviceId");
    }

    public String getImei(TelephonyManager manager) {
        return accessApiByControl(manager, "getImei");
    }

    public String getMeid(TelephonyManager manager) {
        return accessApiByControl(manager, "getMeid");
    }

    @SuppressLint("MissingPermission")
    public String getSimSerialNumber(TelephonyManager manager) {
        return accessApiByControl(manager, "getSimSerialNumber");
    }

    @SuppressLint("MissingPermission")
    public String getSubscriberId(TelephonyManager manager) {
        return accessApiByControl(manager, "getSubscriberId");
    }

    public String getDeviceId(TelephonyManager manager, int slotIndex) {
        // slotIndex is passed as an argument but is not part of the key. This method and
        // getDeviceId(manager) therefore share one rule and one call count.
        return accessApiByControl(manager, "getDeviceId", slotIndex);
    }

    public String getMeid(TelephonyManager manager, int slotIndex) {
        return accessApiByControl(manager, "getMeid", slotIndex);
    }

    public String getSimSerialNumber(TelephonyManager manager, int slotIndex) {
        return accessApiByControl(manager, "getSimSerialNumber", slotIndex);
    }

    public String getSubscriberId(TelephonyManager manager, int slotIndex) {
        return accessApiByControl(manager, "getSubscriberId", slotIndex);
    }

}
