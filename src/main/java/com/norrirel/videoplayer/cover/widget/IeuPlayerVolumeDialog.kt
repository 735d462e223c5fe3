/*
 * Fills the shared alert dialog with the volume tip text and both button labels from string
 * resources: the left label comes from the cancel string and the right from the ok string. Clicks
 * go to the passed listener.
 */
package com.norrirel.videoplayer.cover.widget

import android.content.Context
import com.zalbemex.boom.R

class IeuPlayerVolumeDialog(context: Context,
                            dialogClickListener: IeuPlayerAlertDialog.IeuPlayerAlertDialogListener?) :
    IeuPlayerAlertDialog(context, dialogClickListener) {

    override fun initDialog() {
        var strContent: String = context.resources.getString(R.string.ieu_player_volume_tips)
        setContentText(strContent)
        strContent = context.resources.getString(R.string.ieu_player_volume_cancel)
        setLeftBtnText(strContent)

        strContent = context.resources.getString(R.string.ieu_player_volume_ok)
        setRightBtnText(strContent)

    }
}
