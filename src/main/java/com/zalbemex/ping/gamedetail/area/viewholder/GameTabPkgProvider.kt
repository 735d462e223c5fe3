/*
 * Binds the package information list item. It shows the version, total download size, update time
 * and manufacturer, and each falls back to the under-improvement string when its value is missing.
 * The permission and privacy-policy labels open their URLs in an external viewer. The size is the
 * base package size plus the sizes of all data files.
 */
package com.zalbemex.ping.gamedetail.area.viewholder

import android.content.Intent
import android.net.Uri
import android.provider.Browser
import android.text.TextUtils
import android.widget.TextView

import com.norrirel.uikit.widget.toast.NGToast
import com.vellatia.commonlibrary.stat.log.L
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalbemex.boom.R
import com.zalbemex.ping.gamedetail.area.model.pojo.GameTabPkgItem
import com.zalbemex.ping.uikit.widget.chad.ChadLogItemProvider
import com.zalbemex.ping.videoplayer.utils.StringUtils

class GameTabPkgProvider : ChadLogItemProvider<MultiItemEntity?>() {

    override val itemViewType: Int
        get() = 8

    override val layoutId: Int
        get() = R.layout.layout_game_pkg

    override fun convert(helper: BaseViewHolder, item: MultiItemEntity?) {
        if (item !is GameTabPkgItem) return

        // Both click handlers use the URLs of the item bound here. An empty URL shows a toast
        // instead of opening anything.
        val privilegeUrl = item.pkgInfo?.privilegeUrl ?: ""
        val privacyPolicyUrl = item.pkgInfo?.privacyPolicyUrl ?: ""
        helper.getView<TextView>(R.id.tv_game_application_permission).setOnClickListener {
            if (privilegeUrl.isEmpty()) {
                NGToast.showText(R.string.developers_are_trying_to_improve_it)
            } else {
                jumpExternalOpen(privilegeUrl)
            }
        }

        helper.getView<TextView>(R.id.tv_game_privacy_policy).setOnClickListener {
            if (privacyPolicyUrl.isEmpty()) {
                NGToast.showText(R.string.developers_are_trying_to_improve_it)
            } else {
                jumpExternalOpen(privacyPolicyUrl)
            }
        }
        // These defaults mean that a null pkgInfo shows the under-improvement string in every
        // field except the manufacturer, which is checked separately.
        var gameVer: String = ""
        var gameSize: Long = 0
        var updateTime = ""
        item.pkgInfo?.let { pkgInfo ->
            pkgInfo.pkgBase?.let {
                gameVer = it.versionName ?: ""
                gameSize = it.fileSize
            }
            pkgInfo.pkgDatas?.let {
                // The data files add to the base size. For example, a base of 1000 with data files
                // of 200 and 300 gives 1500. If pkgBase is null, the sum starts from 0.
                for (fd in it) {
                    gameSize += fd.fileSize
                }
            }
            updateTime = pkgInfo.pkgBase?.updateTimeStr ?: ""
        }
        // A size of zero or less, such as when no package data is present, shows the placeholder.
        // Otherwise StringUtils.generateFileSize formats the byte count.
        helper.setText(
            R.id.tv_game_ver,
            if (TextUtils.isEmpty(gameVer)) context
                .getString(R.string.under_improvement) else gameVer
        )
            .setText(
                R.id.tv_game_size,
                if (gameSize <= 0) context
                    .getString(R.string.under_improvement) else StringUtils.generateFileSize(
                    gameSize
                )
            )
            .setText(
                R.id.tv_game_update_time,
                if (TextUtils.isEmpty(updateTime))
                    context.getString(R.string.under_improvement) else updateTime
            )
            .setText(
                R.id.tv_game_manufacture,
                if (TextUtils.isEmpty(item.pkgInfo?.manufacture)) context
                    .getString(R.string.under_improvement) else item.pkgInfo?.manufacture
            )
    }

    /**
     * Browser.EXTRA_APPLICATION_ID passes this app's package name, so a browser can reuse one
     * window for links from this app. Any exception from startActivity, such as when no app
     * handles the URI, is logged, and nothing is shown to the user.
     */
    private fun jumpExternalOpen(url: String?) {
        val uri = Uri.parse(url)
        val intent = Intent(Intent.ACTION_VIEW, uri)
        intent.putExtra(Browser.EXTRA_APPLICATION_ID, context.packageName)
        try {
            context.startActivity(intent)
        } catch (e: Exception) {
            L.w(e)
        }
    }
}
