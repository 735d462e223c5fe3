package com.zalbemex.ping.downloads.install;

import android.content.pm.PackageInfo;

import stat.EventTracker;

/**
 * 安装劫持跟踪器。
 * 记录安装启动时的游戏 id 与调用方包名，30 秒内收到安装包信息时上报。
 */
public class InstallHijackTracker {

    public static InstallHijackTracker instance;

    public int gameId;
    public long startTime;
    public String callerPackage;

    public static InstallHijackTracker getInstance() {
        if (instance == null) {
            instance = new InstallHijackTracker();
        }
        return instance;
    }

    /**
     * Clearing gameId disables reporting until the next markStart. startTime is left unchanged.
     */
    public void reset() {
        gameId = 0;
        callerPackage = "";
    }

    public void markStart(int gameId, String callerPackage) {
        this.gameId = gameId;
        this.callerPackage = callerPackage;
        this.startTime = System.currentTimeMillis();
    }

    public void reportIfHijacked(PackageInfo packageInfo) {
        // A gameId of 0 means no install has been marked.
        if (gameId == 0 || packageInfo == null) {
            return;
        }

        long elapsed = System.currentTimeMillis() - startTime;
        // Example: with a mark at 10,000 ms, a package seen at 39,999 ms is reported with duration
        // 29999. At 40,000 ms it is dropped.
        if (elapsed >= 30000) {
            return;
        }

        EventTracker.newBuilder("install_game_hijack")
                .addType("game_id").addItem(String.valueOf(gameId))
                .add("a1", callerPackage)
                .add("a2", packageInfo.packageName)
                .add("duration", String.valueOf(elapsed))
                .commit();
    }
}
