/*
 * Guards NetworkInterface.getHardwareAddress with a full-privacy Boolean check and remembers each
 * interface's address by name. The Boolean callback never reads the address; it answers true, or
 * false as the mock, and lists INTERNET. getHardwareAddress asks first, reads and stores the
 * address only if allowed and not yet stored, and returns the stored value, or null when denied.
 * Though the class extends PrivacyApiController<String>, the check runs through the separate
 * Boolean controller in mController.
 */
package com.r2.diablo.oneprivacy.delegate;

import android.Manifest;

import androidx.annotation.Keep;

import com.r2.diablo.oneprivacy.delegate.rules.PrivacyRule;

import java.net.NetworkInterface;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

@Keep
public final class NetworkInterfaceDelegate extends PrivacyApiController<String> {

    /**
     * Holds, by interface name, the first hardware address read successfully. It is never cleared,
     * and later calls for the same interface return it without reading again.
     */
    public final Map<String, byte[]> mLastValue = Collections.synchronizedMap(new HashMap<String, byte[]>());
    /**
     * Guards the read-and-store step so one thread at a time fills mLastValue.
     */
    public final Object mCacheLock = new Object();

    public AccessApiCallback<Boolean> mApiCallback;
    public PrivacyApiController<Boolean> mController;

    private PrivacyApiController<Boolean> getControl() {
        if (mController == null) {
            mController = new PrivacyApiController<Boolean>();
        }
        return mController;
    }
    /**
     * 以全模式来访问真实的方法（隐私 api 即便全隐私或者全模拟，此方法也会访问真实的 api 方法）
     */
    public Boolean accessApiByControl(Object target, String methodName, Object... args) {
        if (mApiCallback == null) {
            mApiCallback = new AccessApiCallback<Boolean>() {
                @Override
                public boolean checkAccessType(Object target, String methodName, PrivacyRule rule) {
                    return true;
                }

                @Override
                public Boolean invokeApi(Object target, String methodName, Object... params) {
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
                    return new String[]{Manifest.permission.INTERNET};
                }
            };
        }
        return getControl().accessApiInFullPrivacy(mApiCallback, target, methodName, args);
    }
    public byte[] getHardwareAddress(NetworkInterface networkInterface) {
        // The lock is taken only while nothing is cached for this interface. The inner null test
        // stops two threads from both reading the address.
        boolean allowed = accessApiByControl(networkInterface, "getHardwareAddress");
        String name = networkInterface.getName();
        // A null address, which Java returns when the interface has none or it can't be read,
        // counts as not stored, so the next allowed call reads again.
        if (allowed && mLastValue.get(name) == null) {
            synchronized (mCacheLock) {
                if (mLastValue.get(name) == null) {
                    try {
                        // A SocketException or other failure is dropped and nothing is stored, so
                        // this call returns null and the next allowed call tries again.
                        mLastValue.put(name, networkInterface.getHardwareAddress());
                    } catch (Exception e) {
                    }
                }
            }
        }
        // A denied call returns null even when an address is already stored; the entry is only
        // hidden, not cleared.
        return allowed ? mLastValue.get(name) : null;
    }

}
