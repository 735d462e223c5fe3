/*
 * Reacts to app install and upgrade actions by asking the download service whether the package is
 * a known game and logging the install. Then, when the game switch is on, it shows a toast and
 * opens the install result page after a configurable delay. handle starts the lookup, its callback
 * logs and calls showInstallSucc, and that method schedules the UI work.
 */
package com.zalbemex.ping.useraction.dispatcher;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import com.norrirel.uikit.widget.toast.NGToast;
import com.selberix.library.concurrent.TaskExecutor;
import com.vellatia.commonlibrary.stat.aclog.AcLog;
import com.vellatia.commonlibrary.stat.log.L;
import com.zalbemex.ping.business.base.PingDynamicSwitch;
import com.zalbemex.ping.business.base.context.PingContext;
import com.zalbemex.ping.download.api.DownloadApi;
import com.zalbemex.ping.dynamicconfig.DynamicConfigCenter;
import app.navigation.PageNavigator;
import com.zalbemex.ping.navi.BundleKey;
import com.zalbemex.boom.R;
import com.zalbemex.ping.useraction.UserActionDef;
import com.r2.diablo.arch.componnent.axis.Axis;
import com.uc.base.rism.sdk.PkgActionInfo;

public class PkgActionDispatcher implements UserActionDispatcher {

    @Override
    public boolean accept(int actionCode) {
        // Uninstall is accepted too, but handle only acts on install and upgrade.
        return actionCode == UserActionDef.APP_INSTALL || actionCode == UserActionDef.APP_UPGRADE || actionCode == UserActionDef.APP_UNINSTALL;
    }

    @Override
    public void handle(int actionCode, Object actionArgs) {
        // An argument of any other type is ignored without error.
        if (actionArgs instanceof PkgActionInfo) {
            PkgActionInfo pkgInfo = (PkgActionInfo) actionArgs;

            if (actionCode == UserActionDef.APP_INSTALL || actionCode == UserActionDef.APP_UPGRADE) {
                // The identify callback bundle supplies the result flag, game id and game name. A
                // true result is logged and passed on as the biubiu source, a false one as other.
                Axis.getService(DownloadApi.class).identify(pkgInfo.packageName, pkgInfo.versionCode, (bundle) -> {
                    boolean result = BundleKey.getBoolValue(bundle, "result");
                    int gameId = BundleKey.getIntValue(bundle, "gameId");
                    String gameName = BundleKey.getStringValue(bundle, "gameName");

                    AcLog.newAcLogBuilder("receive_install")
                            .addItem(String.valueOf(gameId))
                            .add("from", result ? "biubiu" : "other")
                            .commit();

                    showInstallSucc(result, gameId, gameName);
                });
            }
        }
    }

    private void showInstallSucc(boolean fromBiubiu, int gameId, String gameName) {
        if (!PingDynamicSwitch.enableGame()) {
            return;
        }
        // The delay comes from dynamic config and falls back to 200 ms.
        long delayMs = DynamicConfigCenter.getInstance().getLong("delay_ms_to_install_result", 200);
        TaskExecutor.scheduleTask(delayMs, () -> {
            Context context = PingContext.get().getApplication();
            NGToast.makeIconToast(context, R.drawable.toast_game_logo, context.getResources().getString(R.string.rism_install_manager_game_apk_success, gameName), Toast.LENGTH_LONG).show();

            Bundle bundle = new Bundle();
            bundle.putInt("key_game_id", gameId);
            bundle.putString("key_game_name", gameName);
            // The bundle becomes the parameters of the installresult page URI, which is signed
            // before an intent is built from it.
            bundle.putInt("result_code", -1);
            bundle.putInt("reason_code", 0);
            bundle.putString("sceneId", fromBiubiu ? "biubiu" : "other");
            bundle.putString("from", "install");
            Uri uri = PageNavigator.buildPageUriWithParams("installresult", bundle);
            String openUrl = PageNavigator.signPageUrl(uri.toString());
            Intent intent = PageNavigator.buildSimpleIntent(openUrl);
            // NEW_TASK is needed because the activity is started from the application context
            // rather than from an activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        });
    }

    /**
     * When the start throws, the error is logged and false is returned, so a failed launch never
     * escapes the scheduled task.
     */
    private boolean startActivity(Intent intent) {
        try {
            Context context = PingContext.get().getApplication();
            context.startActivity(intent);
            return true;
        } catch (Throwable e) {
            L.e(e);
        }
        return false;
    }
}
