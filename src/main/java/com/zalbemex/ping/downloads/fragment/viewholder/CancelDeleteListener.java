/*
 * Negative-button handler of the delete confirmation dialog built by ShowConfirmClickListener: it
 * closes the dialog and records a cancel event, reaching the game id through
 * ShowConfirmClickListener, then DeleteClickListener, then its GameInfo.
 */
package com.zalbemex.ping.downloads.fragment.viewholder;

import android.content.DialogInterface;

import stat.EventTracker;

public class CancelDeleteListener implements DialogInterface.OnClickListener {

    public final ShowConfirmClickListener showConfirmListener;

    public CancelDeleteListener(ShowConfirmClickListener showConfirmListener) {
        this.showConfirmListener = showConfirmListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        EventTracker.track("game_down_delete_cancel").category("game").idType("gameid").id(String.valueOf(showConfirmListener.deleteClickListener.gameInfo.gameId)).commit();
    }
}
