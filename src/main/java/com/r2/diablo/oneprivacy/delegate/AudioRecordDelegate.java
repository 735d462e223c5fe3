/*
 * Gates AudioRecord.startRecording behind the privacy controller's full-privacy check. The Boolean
 * callback never touches the recorder: invokeApi just answers true, the mock answers false,
 * nothing is cached, and RECORD_AUDIO is listed as the needed permission. Each startRecording
 * overload asks the controller first and calls the real method itself only when the answer is
 * true; otherwise it returns without recording.
 */
package com.r2.diablo.oneprivacy.delegate;

import android.Manifest;
import android.media.AudioRecord;
import android.media.MediaSyncEvent;

import androidx.annotation.Keep;

import com.r2.diablo.oneprivacy.delegate.rules.PrivacyRule;

@Keep
public final class AudioRecordDelegate {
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
        // Built on first call and reused; it holds no state of its own.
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
                    return new String[]{Manifest.permission.RECORD_AUDIO};
                }
            };
        }
        return getControl().accessApiInFullPrivacy(mApiCallback, target, methodName, args);
    }

    public void startRecording(AudioRecord audioRecord) throws IllegalStateException {
        // Only the method name is passed, with no arguments, so both overloads look the same to
        // the controller and to any rule keyed on startRecording.
        if (accessApiByControl(audioRecord, "startRecording")) {
            audioRecord.startRecording();
        }
    }

    public void startRecording(AudioRecord audioRecord, MediaSyncEvent syncEvent) throws IllegalStateException {
        // Same check as the overload above; syncEvent is never shown to the controller.
        if (accessApiByControl(audioRecord, "startRecording")) {
            audioRecord.startRecording(syncEvent);
        }
    }
}
