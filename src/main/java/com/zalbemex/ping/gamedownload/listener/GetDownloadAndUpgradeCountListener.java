/*
 * Callback receiving downloading, paused and upgrade task counts at once.
 */
package com.zalbemex.ping.gamedownload.listener;

public interface GetDownloadAndUpgradeCountListener {
    void onCall(int downloadingCount, int pausedCount, int upgradeCount);
}
