package com.zalbemex.ping.rism.api;

import com.r2.diablo.arch.componnent.axis.IAxis;
import com.r2.diablo.arch.componnent.gundamx.core.IResultListener;

/**
 * The usage access permission the speed-up needs: whether it is granted, whether it can be asked
 * for, and the settings page that grants it (the listener gets the state under "result").
 */
public interface RismPermissionApi extends IAxis {

    void openUsagePermissionSetting(IResultListener listener);

    boolean hasPermission();

    boolean enableRequestUsagePermission();
}
