/*
 * Routes WifiInfo getters for MAC address, SSID and IP address through privacy controllers.
 * getMacAddress and getSSID share one String controller whose callback derives from
 * AccessApiCallback.SimpleAccessApiCallback and lists INTERNET as its permission. getIpAddress has
 * its own Integer callback and controller. That callback keeps the last IP value and falls back to
 * 0.
 */
package com.r2.diablo.oneprivacy.delegate;

import android.Manifest;
import android.net.wifi.WifiInfo;

import androidx.annotation.Keep;

import com.r2.diablo.oneprivacy.delegate.rules.PrivacyRule;

import org.joor.Reflect;

/**
 * WifiInfo控制器
 *
 */
@Keep
public final class WifiInfoDelegate {

    public PrivacyApiController<String> mController;
    public AccessApiCallback<String> mApiCallback;

    private PrivacyApiController<String> getControl() {
        if (mController == null) {
            mController = new PrivacyApiController<>();
        }
        return mController;
    }

    public String accessApiByControl(Object owner, String methodName, Object... args) {
        if (mApiCallback == null) {
            mApiCallback = new AccessApiCallback.SimpleAccessApiCallback() {
                @Override
                public String[] getDependencePermission() {
                    // A missing INTERNET permission blocks both getters before any rule is
                    // consulted.
                    return new String[]{Manifest.permission.INTERNET};
                }

            };
        }
        return getControl().accessApiInFullPrivacy(mApiCallback, owner, methodName, args);
    }

    /**
     * Mac地址
     */
    public String getMacAddress(WifiInfo wifiInfo) {
        return accessApiByControl(wifiInfo, "getMacAddress");
    }

    /**
     * wifi名称
     */
    public String getSSID(WifiInfo wifiInfo) {
        return accessApiByControl(wifiInfo, "getSSID");
    }

    /**
     * ipAddress
     */
    public AccessApiCallback<Integer> mIpApiCallback;
    public PrivacyApiController<Integer> mIpController;

    public int getIpAddress(WifiInfo wifiInfo) {
        if (mIpApiCallback == null) {
            mIpApiCallback = new AccessApiCallback<Integer>() {

                @Override
                public String[] getDependencePermission() {
                    return new String[]{Manifest.permission.INTERNET};
                }

                // The last non-null result. It starts at 0 and is updated only by cacheApiRet.
                public int mLastIpValue;

                @Override
                public void cacheApiRet(String fullApiName, Integer retObj) {
                    if (retObj != null)
                        mLastIpValue = retObj;
                }

                @Override
                public boolean checkAccessType(Object owner, String fullApiName, PrivacyRule rule) {
                    return true;
                }

                @Override
                public Integer getApiRetCache(String fullApiName) {
                    // Never null, so under a level-3 rule this field answers every call, giving 0
                    // before anything is stored. Under level 2, a call stopped by limits returns
                    // the last stored IP.
                    return mLastIpValue;
                }

                @Override
                public Integer getApiReturnMockValue(PrivacyRule rule) {
                    return 0;
                }

                @Override
                public Integer invokeApi(Object owner, String methodName, Object... args) {
                    // Ignores methodName and args and always calls getIpAddress on the owner.
                    return (Integer) Reflect.on(owner).call("getIpAddress").get();
                }

            };
        }
        if (mIpController == null) {
            mIpController = new PrivacyApiController<>();
        }
        // The Integer is unboxed for the int return, so a mocked call gives the caller 0.
        return mIpController.accessApiInFullPrivacy(mIpApiCallback, wifiInfo, "getIpAddress");
    }

}
