// Stand-in for the Taobao ProtoDB SDK, which no registry serves: only what the app calls.
package com.taobao.android.protodb;

/** Key-value databases; none is opened here. */
public class LSDB {
    /** Compacts every open database: there are none. */
    public static void compactAll() {
    }
}
