/*
 * Gates three android.hardware.Camera calls, setPreviewCallback, setPreviewCallbackWithBuffer and
 * takePicture, behind the controller's full-privacy check. The shared Boolean callback answers
 * true from invokeApi and false as the mock, caches nothing, and lists CAMERA as the needed
 * permission. Each wrapper asks first with the method's name and no arguments, then calls the real
 * Camera method only on true; on false the call is dropped, so no callback is set and no picture
 * is taken.
 */
package com.r2.diablo.oneprivacy.delegate;

import android.Manifest;
import android.hardware.Camera;

import androidx.annotation.Keep;

import com.r2.diablo.oneprivacy.delegate.rules.PrivacyRule;

@Keep
public final class CameraDelegate {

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
            // Created once on first call; every wrapper below shares it, so they all get the same
            // permission list and mock answer.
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


    public final void setPreviewCallback(Camera camera, Camera.PreviewCallback cb) {
        // On false the previous preview callback stays as it was, since setPreviewCallback is not
        // called at all.
        if (accessApiByControl(camera, "setPreviewCallback")) {
            camera.setPreviewCallback(cb);
        }
    }

    public final void setPreviewCallbackWithBuffer(Camera camera, Camera.PreviewCallback cb) {
        if (accessApiByControl(camera, "setPreviewCallbackWithBuffer")) {
            camera.setPreviewCallbackWithBuffer(cb);
        }
    }

    public final void takePicture(Camera camera, Camera.ShutterCallback shutter, Camera.PictureCallback raw, Camera.PictureCallback jpeg) {
        // The shutter and picture callbacks are not passed to the controller; only the name
        // takePicture reaches it.
        if (accessApiByControl(camera, "takePicture")) {
            camera.takePicture(shutter, raw, jpeg);
        }
    }
}
