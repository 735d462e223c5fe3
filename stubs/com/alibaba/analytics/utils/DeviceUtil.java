// Stand-in for the Alibaba analytics SDK, which no registry serves: only what the app calls.
package com.alibaba.analytics.utils;

import java.util.UUID;

public class DeviceUtil {
    private static final String UUID_VALUE = UUID.randomUUID().toString();

    /** One random id for the life of the process. */
    public static String getUUID() {
        return UUID_VALUE;
    }
}
