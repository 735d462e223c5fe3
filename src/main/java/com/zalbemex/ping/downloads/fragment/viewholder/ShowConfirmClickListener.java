/*
 * Second step of the delete flow: a tap on the popup's delete entry records an event, closes the
 * popup and shows a confirmation dialog. Its two buttons get a CancelDeleteListener and a
 * ConfirmDeleteListener, and both reach the game and the item listener through this object's
 * deleteClickListener field.
 */
package com.zalbemex.ping.downloads.fragment.viewholder;

import android.app.Activity;
import android.view.View;
import android.widget.PopupWindow;

import com.zalbemex.boom.R;

import ui.dialog.RTDialog;

import stat.EventTracker;

public class ShowConfirmClickListener implements View.OnClickListener {

    public final DeleteClickListener deleteClickListener;
    public final PopupWindow popupWindow;
    public final Activity activity;

    public ShowConfirmClickListener(DeleteClickListener deleteClickListener, PopupWindow popupWindow, Activity activity) {
        this.deleteClickListener = deleteClickListener;
        this.popupWindow = popupWindow;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        EventTracker.track("game_down_delete_click").category("game")
                .idType("gameid").id(String.valueOf(deleteClickListener.gameInfo.gameId))
                .commit();
        // The popup is dismissed before the dialog is built, so it does not stay on screen behind
        // the dialog.
        popupWindow.dismiss();
        RTDialog.DialogBuilder builder = new RTDialog.DialogBuilder(activity)
                .setMessage(deleteClickListener.holder.getContext().getResources().getString(R.string.download_delete_msg))
                .setNegativeButtonRes(R.string.cancel, new CancelDeleteListener(this))
                .setPositiveButtonRes(R.string.download_delete_confirm, new ConfirmDeleteListener(this));
        builder.createAndShow();
    }

}
