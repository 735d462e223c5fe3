/*
 * Plain holder of activation state. ActivateHelper, in the same package, fills its package-private
 * fields directly, and other code reads them through the getters.
 */
package com.zalbemex.ping.startup.activate;

/**
 * 激活信息
 */
public class ActivateInfo {
    boolean hasActivate = false;            // 是否已激活
    long activateTime;                      // 激活时间
    boolean isActivateStartup = false;      // 是否是首次激活的启动
    boolean isUpgradeStartup = false;       // 是否是升级后的首次启动

    /**
     * Version code stored at the last activation or upgrade start; 0 when nothing is stored.
     */
    int lastStartupVersionCode;
    /**
     * Wall-clock ms of that same write; 0 when nothing is stored.
     */
    long lastVersionActivateTime;

    public boolean hasActivate() {
        return hasActivate;
    }

    public long getActivateTime() {
        return activateTime;
    }

    public boolean isActivateStartup() {
        return isActivateStartup;
    }

    public boolean isUpgradeStartup() {
        return isUpgradeStartup;
    }

    public int getLastStartupVersionCode() {
        return lastStartupVersionCode;
    }

    public long getLastVersionActivateTime() {
        return lastVersionActivateTime;
    }
}
