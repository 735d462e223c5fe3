/*
 * Gates SensorManager.getDefaultSensor behind the privacy controller, using a Boolean as a yes/no
 * answer rather than a real return value. The callback's invokeApi returns true without touching
 * the sensor, and its mock returns false. The controller's decision therefore comes back as true
 * to allow or false to deny. Only on true does the delegate call the real SensorManager method
 * itself.
 */
package com.r2.diablo.oneprivacy.delegate;

import android.hardware.Sensor;
import android.hardware.SensorManager;

import androidx.annotation.Keep;

import com.r2.diablo.oneprivacy.delegate.rules.PrivacyRule;

/**
 * Sensor管理器控制器
 *
 */
@Keep
public final class SensorManagerDelegate {

    public PrivacyApiController<Boolean> mController;
    public AccessApiCallback<Boolean> mApiCallback;

    private PrivacyApiController<Boolean> getControl() {
        if (mController == null) {
            mController = new PrivacyApiController<>();
        }
        return mController;
    }

    public Boolean accessApiByControl(Object owner, String methodName, Object... args) {
        if (mApiCallback == null) {
            mApiCallback = new AccessApiCallback<Boolean>() {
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

                @Override
                public Boolean getApiReturnMockValue(PrivacyRule rule) {
                    // false means the controller took the mock path: no consent, a blocking or
                    // denying rule, level 4, or exhausted limits.
                    return false;
                }

                @Override
                public Boolean invokeApi(Object owner, String methodName, Object... args) {
                    // No real call happens here. A true result only tells getDefaultSensor that
                    // the controller allowed access, and it still counts toward the rule's limits.
                    return true;
                }

                @Override
                public String[] getDependencePermission() {
                    return new String[0];
                }
            };
        }
        return getControl().accessApiInFullPrivacy(mApiCallback, owner, methodName, args);
    }

    public Sensor getDefaultSensor(SensorManager manager, int type) {
        Sensor sensor = null;
        // No arguments are passed, so both overloads share the "getDefaultSensor" key and count
        // against the same limits. A denied call returns null.
        if (accessApiByControl(manager, "getDefaultSensor")) {
            sensor = manager.getDefaultSensor(type);
        }
        return sensor;
    }

    public Sensor getDefaultSensor(SensorManager manager, int type, boolean wakeUp) {
        Sensor sensor = null;
        if (accessApiByControl(manager, "getDefaultSensor")) {
            sensor = manager.getDefaultSensor(type, wakeUp);
        }
        return sensor;
    }
}
