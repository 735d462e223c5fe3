/*
 * Closes streams and other closeables from finally blocks without letting an IOException escape to
 * the caller.
 */
package com.vellatia.commonlibrary.util;

import java.io.Closeable;
import java.io.IOException;

public final class IOUtils {

    private IOUtils() {
    }

    /** Closes quietly; null is ignored. */
    public static void safeClose(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
                // nothing to do
            }
        }
    }
}
