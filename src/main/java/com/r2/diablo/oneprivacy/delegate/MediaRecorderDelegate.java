/*
 * Gates MediaRecorder.start behind the controller's full-privacy check. The Boolean callback
 * answers true from invokeApi and false as the mock, caches nothing and lists RECORD_AUDIO, the
 * same permission AudioRecordDelegate lists; start calls the real method only when the answer is
 * true.
 */
package com.r2.diablo.oneprivacy.delegate;

import android.Manifest;
import android.media.MediaRecorder;

import androidx.annotation.Keep;

import com.r2.diablo.oneprivacy.delegate.rules.PrivacyRule;

@Keep
public final class MediaRecorderDelegate {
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
            // Built on first call and reused; it never touches the recorder itself.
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
                    return new String[]{Manifest.permission.RECORD_AUDIO};
                }
            };
        }
        return getControl().accessApiInFullPrivacy(mApiCallback, target, methodName, args);
    }

    public void start(MediaRecorder mediaRecorder) throws IllegalStateException {
        // On false the real start is skipped, the recorder's state is left as it was, and no
        // IllegalStateException can come from here; on true any such exception from start reaches
        // the caller.
        if (accessApiByControl(mediaRecorder, "start")) {
            mediaRecorder.start();
        }
    }
}
