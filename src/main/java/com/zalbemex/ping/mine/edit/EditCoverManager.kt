/*
 * Resolves the edit-cover web page URL each time it is opened and hands it to the page navigator,
 * and shows the friend-code edit dialog for the given codes. A non-blank editCoverUrl in dynamic
 * config takes precedence; otherwise the URL is built from the h5Host config value.
 */
package com.zalbemex.ping.mine.edit

import android.content.Context
import com.zalbemex.ping.dynamicconfig.DynamicConfigCenter
import com.zalbemex.ping.mine.widget.code.FriendCode
import com.zalbemex.ping.business.base.config.ConfigService
import app.navigation.PageNavigator
import service.ServiceLocator

object EditCoverManager {

    /**
     * A non-empty editCoverUrl from dynamic config wins; otherwise the URL is built from the
     * h5Host config value over https.
     */
    private fun getEditCoverUrl(): String {
        val config = DynamicConfigCenter.getInstance().getJSONObject("edit_cover_config")
        var url: String? = ""
        if (config != null && config.has("editCoverUrl")) {
            url = config.getString("editCoverUrl")
        }
        // isNullOrEmpty also covers an editCoverUrl key whose value is empty, so an empty config
        // entry still falls back to the built URL.
        if (url.isNullOrEmpty()) {
            url = "https://${ServiceLocator.get(ConfigService::class.java).getConfigValue("h5Host")}/public/def/editcover.html?&ui_fullscreen=true"
        }
        return url!!
    }

    fun openEditCover(context: Context) {
        PageNavigator.openPageByName(getEditCoverUrl())
    }

    fun showEditDialog(context: Context, data: List<FriendCode>) {
        EditFriendCodeDialog.create(context, data).show()
    }
}
