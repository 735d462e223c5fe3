/*
 * Service registered for RismPermissionApi that delegates to PackageUsagePermissionUtil with this
 * component's context. It turns the settings-page round trip into a Bundle result delivered to an
 * IResultListener.
 */
package com.zalbemex.ping.rism;

import com.zalbemex.ping.rism.api.RismPermissionApi;
import com.r2.diablo.arch.componnent.axis.AbsAxis;
import com.r2.diablo.arch.componnent.axis.annotation.ServiceRegister;
import com.r2.diablo.arch.componnent.gundamx.core.IResultListener;

import app.ui.util.BundleBuilder2;

@ServiceRegister(RismPermissionApi.class)
public class RismPermissionApiImpl extends AbsAxis implements RismPermissionApi {

    @Override
    public void openUsagePermissionSetting(final IResultListener listener) {
        // A null listener returns before the settings page is opened, so nothing is launched.
        if (listener == null) {
            return;
        }

        PackageUsagePermissionUtil.openUsageSettings(getContext(), new Runnable() {
            @Override
            public void run() {
                // Runs whether the page closed or failed to start; "result" carries the permission
                // state as it is at that moment.
                boolean hasPermission = PackageUsagePermissionUtil.hasUsageStatsPermission(getContext());
                listener.onResult(new BundleBuilder2().putBoolean("result", hasPermission).build());
            }
        }, "ping_opt");
    }

    @Override
    public boolean hasPermission() {
        return PackageUsagePermissionUtil.hasUsageStatsPermission(getContext());
    }

    @Override
    public boolean enableRequestUsagePermission() {
        return PackageUsagePermissionUtil.canRequestUsagePermission(getContext());
    }
}
