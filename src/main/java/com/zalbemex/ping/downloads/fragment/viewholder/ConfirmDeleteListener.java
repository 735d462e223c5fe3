/*
 * Positive-button handler of the delete confirmation dialog: it closes the dialog and hands the
 * row view and the game to the item listener held by DeleteClickListener, which carries out the
 * deletion.
 */
package com.zalbemex.ping.downloads.fragment.viewholder;

import android.content.DialogInterface;

import stat.EventTracker;

public class ConfirmDeleteListener implements DialogInterface.OnClickListener {

    public final ShowConfirmClickListener showConfirmListener;

    public ConfirmDeleteListener(ShowConfirmClickListener showConfirmListener) {
        this.showConfirmListener = showConfirmListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        DownloadItemViewHolder.ItemActionListener listener = showConfirmListener.deleteClickListener.listener;
        // With no item listener, nothing is deleted and no confirm event is sent, but the dialog
        // has already been closed.
        if (null != listener) {
            listener.onDeleteGame(showConfirmListener.deleteClickListener.holder.getView(), showConfirmListener.deleteClickListener.gameInfo);
            EventTracker.track("game_down_delete_confirm").category("game").idType("gameid").id(String.valueOf(showConfirmListener.deleteClickListener.gameInfo.gameId)).commit();
        }
    }
}
