/*
 * Handles a tap on a download row's delete icon by showing a small popup with a delete entry,
 * anchored under that icon. A tap on the entry goes to a ShowConfirmClickListener that holds this
 * listener, the popup and the current activity, and that listener opens the confirmation dialog.
 * The dialog's buttons read holder, gameInfo and listener back from this object.
 */
package com.zalbemex.ping.downloads.fragment.viewholder;

import android.app.Activity;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zalbemex.boom.R;
import com.zalbemex.ping.gamedownload.model.pojo.GameInfo;
import com.r2.diablo.arch.componnent.gundamx.core.FrameworkFacade;

import ext.DensityUtil2;

import stat.EventTracker;

public class DeleteClickListener implements View.OnClickListener {

    public final DownloadItemViewHolder holder;
    public final GameInfo gameInfo;
    public final DownloadItemViewHolder.ItemActionListener listener;

    public DeleteClickListener(DownloadItemViewHolder holder, GameInfo gameInfo, DownloadItemViewHolder.ItemActionListener listener) {
        this.holder = holder;
        this.gameInfo = gameInfo;
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        Activity activity = FrameworkFacade.getInstance().getEnvironment().getCurrentActivity();
        // The tap is ignored when there is no current activity for the dialog, or when the game
        // has no package.
        if (activity == null) {
            return;
        }
        if (gameInfo == null || gameInfo.gamePkg == null) {
            return;
        }

        View popView = View.inflate(holder.getContext(), R.layout.layout_delete_pop_up, null);

        TextView deleteTextView = popView.findViewById(R.id.del_download);
        PopupWindow popupWindow = new PopupWindow(popView, DensityUtil2.dpToPxInt(holder.getContext(), 82), DensityUtil2.dpToPxInt(holder.getContext(), 46));
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);

        deleteTextView.setOnClickListener(new ShowConfirmClickListener(this, popupWindow, activity));

        // The x offset of -42 dp moves the 82 dp wide popup left of the icon's left edge, so it
        // drops down under the icon and extends to its left.
        popupWindow.showAsDropDown(DownloadItemViewHolder.getDeleteView(holder), -DensityUtil2.dpToPxInt(holder.getContext(), 42), 0);

        EventTracker.track("game_down_more_click").category("game")
                .idType("gameid").id(String.valueOf(gameInfo.gameId))
                .commit();
    }

}
