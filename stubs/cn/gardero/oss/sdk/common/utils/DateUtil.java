// Stand-in for the OSS object store SDK (the object store is a server that can't be had): the clock it signs with.
package cn.gardero.oss.sdk.common.utils;

public class DateUtil {
    /** The current time; there is no server clock skew to correct here. */
    public static long getFixedSkewedTimeMillis() {
        return System.currentTimeMillis();
    }
}
