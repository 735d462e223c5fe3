/*
 * Routes ClipboardManager.getPrimaryClip through the controller's full-privacy access. Unlike the
 * Boolean gates, the callback here really reads the clipboard, calling getPrimaryClip on the
 * target by reflection. It caches nothing, offers null as the mock and names no permission, and
 * getPrimaryClip hands back whatever ClipData the controller returns.
 */
package com.r2.diablo.oneprivacy.delegate;

import android.content.ClipData;
import android.content.ClipboardManager;

import androidx.annotation.Keep;

import com.r2.diablo.oneprivacy.delegate.rules.PrivacyRule;

import org.joor.Reflect;

@Keep
public final class ClipboardManagerDelegate {

    public AccessApiCallback<ClipData> mApiCallback;
    public PrivacyApiController<ClipData> mController;

    private PrivacyApiController<ClipData> getControl() {
        if (mController == null) {
            mController = new PrivacyApiController<ClipData>();
        }
        return mController;
    }
    /**
     * 以全模式来访问真实的方法（隐私 api 即便全隐私或者全模拟，此方法也会访问真实的 api 方法）
     */
    public ClipData accessApiByControl(Object target, String methodName, Object... args) {
        // Created on first call and kept; it holds no state, so reusing it across calls changes
        // nothing.
        if (mApiCallback == null) {
            mApiCallback = new AccessApiCallback<ClipData>() {
                @Override
                public boolean checkAccessType(Object target, String methodName, PrivacyRule rule) {
                    return true;
                }

                @Override
                public ClipData invokeApi(Object target, String methodName, Object... params) {
                    // params is empty for getPrimaryClip, so this is a plain no-argument call on
                    // the ClipboardManager.
                    return Reflect.on(target).call(methodName, params).get();
                }

                @Override
                public void cacheApiRet(String methodName, ClipData object) {

                }

                @Override
                public ClipData getApiRetCache(String methodName) {
                    return null;
                }

                @Override
                public ClipData getApiReturnMockValue(PrivacyRule rule) {
                    // A caller must handle a null ClipData, as the mock offers no clip at all.
                    return null;
                }

                @Override
                public String[] getDependencePermission() {
                    return new String[0];
                }
            };
        }
        return getControl().accessApiInFullPrivacy(mApiCallback, target, methodName, args);
    }
    
    public ClipData getPrimaryClip(ClipboardManager clipboard) {
        return accessApiByControl(clipboard, "getPrimaryClip");
    }
}
