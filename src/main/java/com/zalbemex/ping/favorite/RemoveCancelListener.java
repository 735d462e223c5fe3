package com.zalbemex.ping.favorite;

import android.content.DialogInterface;

/**
 * The removal dialog's cancel button: it only closes the dialog, and the item stays.
 */
public class RemoveCancelListener implements DialogInterface.OnClickListener {

    public final RemoveClickListener clickListener;

    public RemoveCancelListener(RemoveClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
