// Stand-in for the Taobao launcher SDK, which no registry serves: only what the app calls.
package com.taobao.android.launcher.common;

import android.os.Environment;

import java.io.File;

public class Switches {
    /** A switch is on while a marker file of that path exists on external storage. */
    public static boolean isSwitchOn(String path) {
        return new File(Environment.getExternalStorageDirectory(), path).exists();
    }
}
