package com.zalbemex.ping.core.business.lockscreen;

/**
 * Knows whether a lock-screen message is on screen, so other message windows can hold back while
 * it shows.
 */
public class LockScreenMessageManager {

    private static volatile LockScreenMessageManager sInstance;

    private volatile boolean mShowing;

    public static LockScreenMessageManager getInstance() {
        if (sInstance == null) {
            synchronized (LockScreenMessageManager.class) {
                if (sInstance == null) {
                    sInstance = new LockScreenMessageManager();
                }
            }
        }
        return sInstance;
    }

    public boolean isShowing() {
        return mShowing;
    }

    /** Set by the lock-screen message page when it shows and when it closes. */
    public void setShowing(boolean showing) {
        mShowing = showing;
    }
}
