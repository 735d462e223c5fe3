/*
 * Singleton that stores privacy consent as the time of agreement in the "one_privacy" local
 * storage. Whether the user agreed is worked out from that time.
 */
package com.r2.diablo.oneprivacy.ipc;

import com.r2.diablo.base.localstorage.DiablobaseLocalStorage;

/**
 * 隐私协议同意状态：保存在各进程共享的存储中，任一进程同意后其他进程都能读到
 */
public class PrivacyManager implements IPrivacyManager {

    private static final String STORAGE = "one_privacy";
    private static final String KEY_AGREE_TIME = "user_agree_privacy_time";

    private static final PrivacyManager INSTANCE = new PrivacyManager();

    public static PrivacyManager getInstance() {
        return INSTANCE;
    }

    private DiablobaseLocalStorage storage() {
        return DiablobaseLocalStorage.getInstance(STORAGE, true);
    }

    @Override
    public void setUserAgreePrivacy() {
        // Each call overwrites the stored time, so getAgreeTime reports the latest agreement.
        storage().put(KEY_AGREE_TIME, System.currentTimeMillis());
    }

    /**
     * 同意的时间（毫秒），未同意时为 0
     */
    @Override
    public long getAgreeTime() {
        return storage().getLong(KEY_AGREE_TIME);
    }

    @Override
    public boolean isUserAgreePrivacy() {
        // Consent means a positive time, so the 0 reported when the user has not agreed gives
        // false.
        return getAgreeTime() > 0;
    }
}
