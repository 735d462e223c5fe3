/*
 * Handles the dialog's confirm button: it closes the dialog first, then passes the item captured
 * by the click listener to the row listener's onRemoveClick.
 */
package com.zalbemex.ping.favorite;

import android.content.DialogInterface;

public class RemoveConfirmListener implements DialogInterface.OnClickListener {

    public final RemoveClickListener clickListener;

    public RemoveConfirmListener(RemoveClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        clickListener.listener.onRemoveClick(clickListener.info);
    }
}
