// Stand-in for the Taobao ACCS push SDK, which no registry serves: only what the app calls; nothing is sent.
package com.taobao.accs.client;

public class GlobalConfig {
    private static boolean sysRestart = true;

    public static void setSysRestart(boolean restart) {
        sysRestart = restart;
    }
}
