/*
 * Process-wide singleton, created with double-checked locking, that holds two flags for the
 * wireless guard. isUseWSG is true only after setWSGInitSuc(true) has been called while the guard
 * is enabled. The guard starts out enabled, and initialisation starts out unreported.
 */
package com.r2.diablo.arch.component.maso.core.notify;

public class WirelessGuardNotify {
    private static volatile WirelessGuardNotify mInstance;

    private boolean isEnableWSG = true;

    private boolean isWSGInitSuc = false;

    private WirelessGuardNotify() {
    }

    public void setWSGInitSuc(boolean isWSGInitSuc) {
        this.isWSGInitSuc = isWSGInitSuc;
    }

    public boolean isUseWSG() {
        return isWSGInitSuc && isEnableWSG;
    }

    public static WirelessGuardNotify getInstance() {
        if (mInstance == null) {
            synchronized (WirelessGuardNotify.class) {
                if (mInstance == null) {
                    mInstance = new WirelessGuardNotify();
                }
            }
        }
        return mInstance;
    }

    public void onEnableWSG(boolean enableWSG) {
        isEnableWSG = enableWSG;
    }
}
