/*
 * Shows a single red-point tip when a newer version exists that has not been marked as read. On
 * each attach it queries the new version code. If the code is positive it reads a per-version flag
 * from the main shared preferences and shows 1 when unread, otherwise 0.
 */
package com.zalbemex.ping.mine.notifier;

import android.content.SharedPreferences;

import com.norrirel.uikit.redpoint.MessageNotify;
import com.norrirel.uikit.redpoint.RedPointView;
import callback.ResultCallback;
import com.vellatia.commonlibrary.util.SharedPreferencesUtil;
import com.zalbemex.ping.upgrade.Upgrade;
import com.r2.diablo.arch.componnent.gundamx.core.FrameworkFacade;

import java.util.Locale;

public class UpgradeMessageNotify extends MessageNotify<RedPointView> {

    public UpgradeMessageNotify(RedPointView actionMessage) {
        super(actionMessage);
    }

    @Override
    public void onAttachedToWindow() {
        checkUpgrade();
    }

    @Override
    public void onDetachedFromWindow() {

    }

    private void checkUpgrade() {
        Upgrade.queryNewVersionCode(new ResultCallback<Integer>() {
            @Override
            public void onResult(Integer data) {
                // A null or non-positive code means there is nothing to announce, so the badge is
                // cleared.
                if (data != null && data > 0) {
                    SharedPreferences sharedPreferences = SharedPreferencesUtil.getMainSharedPreferences(FrameworkFacade.getContext());
                    // The key is per version, so code 42 gives sp_read_version_upgrade:42, and a
                    // later version shows the tip again even after an earlier one was read.
                    String key = String.format(Locale.CHINESE, "sp_read_version_upgrade:%d", data);
                    boolean isReadUpgradeTip = sharedPreferences.getBoolean(key, false);
                    if (!isReadUpgradeTip) {
                        mActionMessage.setTipsNum(1, false);
                    } else {
                        mActionMessage.setTipsNum(0, false);
                    }
                } else {
                    mActionMessage.setTipsNum(0, false);
                }
            }
        });
    }
}
