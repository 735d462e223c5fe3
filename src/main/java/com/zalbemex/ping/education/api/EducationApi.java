package com.zalbemex.ping.education.api;

import android.content.Context;

import com.r2.diablo.arch.componnent.axis.IAxis;

/**
 * The education module's service, as web pages call it.
 */
public interface EducationApi extends IAxis {

    /**
     * Opens QQ to join the group of this key; false when it could not be opened.
     */
    boolean joinQQGroup(Context context, String key);
}
