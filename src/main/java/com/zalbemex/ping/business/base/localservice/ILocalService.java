/*
 * Contract for services built by GlobalServices, which calls onCreate with the application context
 * right after construction.
 */
package com.zalbemex.ping.business.base.localservice;

import android.content.Context;

public interface ILocalService {
    void onCreate(Context ctx);
}
