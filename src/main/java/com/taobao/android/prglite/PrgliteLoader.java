/*
 * Loads the prglite.3.0 native library; any load failure is only printed, never rethrown.
 */
package com.taobao.android.prglite;

public class PrgliteLoader {
    public static void init() {
        try {
            System.loadLibrary("prglite.3.0");
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
