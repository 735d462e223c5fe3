/*
 * Gates CameraManager.openCamera behind the controller's full-privacy check. The Boolean callback
 * never opens anything: invokeApi answers true, the mock answers false, no result is cached, and
 * CAMERA is listed as the needed permission. Both openCamera overloads ask first with just the
 * name openCamera and call the real method only on true.
 */
package com.r2.diablo.oneprivacy.delegate;

import android.Manifest;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.os.Handler;

import androidx.annotation.Keep;

import com.r2.diablo.oneprivacy.delegate.rules.PrivacyRule;

import java.util.concurrent.Executor;

@Keep
public final class CameraManagerDelegate {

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
            // Built lazily and then reused by both overloads.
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
                    return new String[]{Manifest.permission.CAMERA};
                }
            };
        }
        return getControl().accessApiInFullPrivacy(mApiCallback, target, methodName, args);
    }
    public void openCamera(CameraManager manager, String cameraId, final CameraDevice.StateCallback callback, Handler handler) throws CameraAccessException {
        // On false the method returns quietly: openCamera is never called, so the StateCallback
        // gets neither onOpened nor onError and a caller waiting on it hears nothing.
        if (accessApiByControl(manager, "openCamera")) {
            // A CameraAccessException from the real call passes straight to the caller.
            manager.openCamera(cameraId, callback, handler);
        }
    }
    public void openCamera(CameraManager manager, String cameraId, Executor executor, CameraDevice.StateCallback callback) throws CameraAccessException {
        // Same gate as the Handler overload; the executor and callback are not shown to the
        // controller.
        if (accessApiByControl(manager, "openCamera")) {
            manager.openCamera(cameraId, executor, callback);
        }
    }
}
