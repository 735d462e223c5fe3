/*
 * Opens a cancelable confirmation dialog when a masked row is tapped. Its confirm and cancel
 * handlers both receive this object, which carries the holder, the row listener and the item to
 * unfollow.
 */
package com.zalbemex.ping.favorite;

import android.view.View;

import ui.dialog.RTDialog;
import com.zalbemex.boom.R;

public class RemoveClickListener implements View.OnClickListener {

    public final FavoriteItemViewHolder holder;
    public final FavoriteItemViewHolder.FavoriteItemListener listener;
    public final FavoriteInfo info;

    public RemoveClickListener(FavoriteItemViewHolder holder, FavoriteItemViewHolder.FavoriteItemListener listener, FavoriteInfo info) {
        this.holder = holder;
        this.listener = listener;
        this.info = info;
    }

    /**
     * The holder's context builds the dialog and its message text; confirming ends in the
     * listener's onRemoveClick for info.
     */
    @Override
    public void onClick(final View v) {
        // 已失效状态点击+提示
        new RTDialog.DialogBuilder(holder.getContext())
                .setMessage(holder.getContext().getString(R.string.favorite_dialog_description))
                .setCancelable(true)
                .setPositiveButtonRes(R.string.favorite_dialog_remove_favorite, new RemoveConfirmListener(this))
                .setNegativeButtonRes(R.string.favorite_dialog_cancel, new RemoveCancelListener(this))
                .createAndShow();
    }
}
