// Stand-in for the Alibaba UTDID device-id SDK, which no registry serves: only what the app calls.
package com.ta.audid.utils;

public class ByteUtils {
    /** The first four bytes as an unsigned big-endian number. */
    public static long getLongByByte4(byte[] b) {
        return ((b[0] & 0xFFL) << 24) | ((b[1] & 0xFFL) << 16) | ((b[2] & 0xFFL) << 8) | (b[3] & 0xFFL);
    }
}
