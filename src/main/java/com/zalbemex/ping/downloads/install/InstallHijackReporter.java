/*
 * Remembers the game id, expected package name and start time of the latest install, then logs an
 * "install_game_hijack" event when report receives a package within 30 seconds of that start. The
 * event carries both the expected and the arrived package name. clear stops further reports until
 * recordStartInstall is called again.
 */
package com.zalbemex.ping.downloads.install;

import android.content.pm.PackageInfo;

import com.vellatia.commonlibrary.stat.aclog.AcLog;

public class InstallHijackReporter {
    /**
     * Zero means no install is recorded, and report then returns without logging.
     */
    private int mGameId = 0;
    private String mPkgName;
    private long mInstallTime = 0;

    private static InstallHijackReporter sInstance = null;

    /**
     * The instance is created lazily on the first call and shared by every caller after that.
     */
    public static InstallHijackReporter getInstance() {
        if (sInstance == null) {
            sInstance = new InstallHijackReporter();
        }
        return sInstance;
    }

    public void recordStartInstall(int gameId, String pkgName) {
        mGameId = gameId;
        mPkgName = pkgName;
        mInstallTime = System.currentTimeMillis();
    }

    public void report(PackageInfo info) {
        if (mGameId == 0 || info == null) {
            return;
        }
        long now = System.currentTimeMillis();
        long duration = now - mInstallTime;
        // The duration is counted from recordStartInstall in milliseconds. A package arriving
        // 12000 ms after the start is logged, and one arriving at 45000 ms is dropped.
        if (duration < 30000) {
            //上报
            AcLog.newAcLogBuilder("install_game_hijack")
                    .addType("game_id").addItem(String.valueOf(mGameId))
                    .add("a1", mPkgName)
                    .add("a2", info.packageName)
                    .add("duration", String.valueOf(duration))
                    .commit();
        }

    }

    /**
     * mInstallTime is left as it is, but report stops at the zero game id before reading it.
     */
    public void clear() {
        mGameId = 0;
        mPkgName = "";
    }
}
