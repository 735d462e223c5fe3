// Stand-in for the Alibaba OpenID (OAID) SDK, which no registry serves: only what the app calls.
package com.alibaba.openid.device;

import android.content.Context;

import com.alibaba.openid.IDeviceIdSupplier;

public class DeviceIdSupplier {
    /** No phone maker's OAID service is known here: null. */
    public static IDeviceIdSupplier getDeviceIdSupplier(Context context) {
        return null;
    }
}
