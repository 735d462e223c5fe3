package com.uc.base.rism.sdk;

import android.content.Context;

/**
 * The public interface for UC RISM.
 */
public interface IRismStarter {

    /**
     * Initialize UC RISM module, please call this method at the beginning of your life cycle.
     * @param context
     */
    void initialize(Context context);

    /**
     * Set polling interval time for UC RISM running.
     * @param time
     */
    void setPollingInvl(long time);

    /**
     * Start UC RISM module.
     */
    void start();

    /**
     * Stop UC RISM module.
     */
    void stop();
}
