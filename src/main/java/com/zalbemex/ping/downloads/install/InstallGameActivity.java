/*
 * Trampoline for launching the system installer from the background. start opens this activity in
 * a new task with the installer Intent and InstallInfo, and arms a 5-second fallback. Whichever
 * happens first wins. Either onCreate cancels the fallback, launches the installer itself and
 * finishes once any activity result arrives, or the delayed runnable installs directly. The static
 * sInstallGameId is the token shared by both paths.
 */
package com.zalbemex.ping.downloads.install;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.zalbemex.ping.business.base.activity.BusinessActivity;
import stat.EventTracker;
import thread.ThreadDispatcher;

/**
 * 作为中转页面拉起安装界面，若超时未被拉起则直接安装
 */
public class InstallGameActivity extends BusinessActivity {

    private static final String INSTALL_INTENT = "install_intent";

    /**
     * Holds the game id of the pending fallback, or 0 when none is pending. start only ever stores
     * ids above 0.
     */
    private static int sInstallGameId;

    /**
     * Devices that are not blacklisted go through startInstallForResult, so the outcome reaches
     * handleInstallResult. Blacklisted devices get a plain launch with no result tracking.
     */
    private static void install(Intent intent, InstallInfo installInfo) {
        InstallOperator operator = new InstallOperator();
        if (!operator.getVmInstaller().isBlacklisted()) {
            operator.startInstallForResult(intent, installInfo);
        } else {
            operator.startInstallActivity(intent, installInfo);
        }
    }

    /**
     * Example: start for game 42 sets the token to 42. If onCreate runs within 5 s, the token
     * becomes 0 and the runnable does nothing; otherwise the runnable sees 42, clears it and
     * installs. A newer request replaces the token, so only the latest one can fire.
     */
    private static void listenTimeout(final int gameId, final Intent intent, final InstallInfo installInfo) {
        cancelTimeout();
        sInstallGameId = gameId;

        ThreadDispatcher.postDelayed(5000L, new Runnable() {
            @Override
            public void run() {
                if (sInstallGameId == gameId) {
                    sInstallGameId = 0;
                    install(intent, installInfo);
                }
            }
        });
    }

    /**
     * Returns false without launching anything when installInfo is null or its gameId is not
     * positive.
     */
    public static boolean start(Context context, final Intent intent, final InstallInfo installInfo) {
        int gameId = installInfo != null ? installInfo.gameId : 0;
        new StringBuilder().append("InstallGameActivity start gameId=").append(gameId);
        if (gameId > 0) {
            Intent intent1 = new Intent(context, InstallGameActivity.class);
            intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent1.putExtra(INSTALL_INTENT, intent);
            intent1.putExtra("install_game_info", installInfo);
            context.startActivity(intent1);
            EventTracker.setKey("game_background_install").setCategory("game").setKey("gameid").setValue(String.valueOf(gameId)).send();
            listenTimeout(gameId, intent, installInfo);
            return true;
        }
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        new StringBuilder().append("InstallGameActivity, onCreate ").append(hashCode());
        // Cancelled before anything else, so the pending fallback cannot start a second installer
        // alongside this one.
        cancelTimeout();
        super.onCreate(savedInstanceState);
        final Intent intent = getIntent();
        if (intent == null) {
            finish();
            return;
        }
        final Intent installIntent = intent.getParcelableExtra(INSTALL_INTENT);
        final InstallInfo installInfo = intent.getParcelableExtra("install_game_info");
        if (installInfo == null) {
            finish();
            return;
        }

        install(installIntent, installInfo);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        new StringBuilder().append("InstallGameActivity, onDestroy ").append(hashCode());
    }

    private static void cancelTimeout() {
        sInstallGameId = 0;
    }
}
