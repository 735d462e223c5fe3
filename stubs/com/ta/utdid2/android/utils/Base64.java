// Stand-in for the Alibaba UTDID device-id SDK, which no registry serves: only what the app calls.
package com.ta.utdid2.android.utils;

public class Base64 {
    /** Flags as android.util.Base64's. */
    public static byte[] decode(String str, int flags) {
        return android.util.Base64.decode(str, flags);
    }
}
