// Stand-in for the Alibaba OpenID (OAID) SDK, which no registry serves: only what the app calls.
package com.alibaba.openid;

import android.content.Context;

public class OpenDeviceId {
    /** No OAID service is reachable here: null. */
    public static String getOAID(Context context) {
        return null;
    }
}
