/*
 * Binds the package-information row of a game detail list. Two links open the permission and
 * privacy pages in a browser, and four text fields show version, total size, update time and
 * manufacturer. convert ignores any item that is not a GameTabPkgItem and reads pkgInfo once per
 * bind. Any missing value, or a size that is not positive, falls back to the shared "under
 * improvement" string. The click handlers capture the URLs read during this bind, so each rebind
 * replaces them.
 */
package gamedetail.adapter

import android.content.Intent
import android.net.Uri
import android.provider.Browser
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.norrirel.uikit.widget.toast.NGToast
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalbemex.boom.R
import com.zalbemex.ping.gamedetail.area.model.pojo.GameTabPkgItem
import com.zalbemex.ping.uikit.widget.chad.BaseItemDelegate
import messagebox.item.MsgItem
import com.zalbemex.ping.gamedownload.DownloadTextFormatter

/**
 * 游戏包信息
 *
 */
class GamePkgDelegate : BaseItemDelegate<MsgItem>() {
    override val layoutId: Int
        get() = R.layout.layout_game_pkg

    /**
     * This delegate's view type is 8; the score and title delegates use 1 and 11.
     */
    override val itemViewType: Int
        get() = 8

    override fun convert(helper: BaseViewHolder, item: MsgItem?) {
        if (item !is GameTabPkgItem) {
            return
        }
        // A null pkgInfo or URL becomes an empty string, so the click shows a toast instead of
        // opening a page.
        val permissionUrl = item.pkgInfo?.privilegeUrl ?: ""
        val privacyUrl = item.pkgInfo?.privacyPolicyUrl ?: ""
        helper.getView<TextView>(R.id.tv_game_application_permission)
            .setOnClickListener { view: View? ->
                if (TextUtils.isEmpty(permissionUrl)) {
                    NGToast.showText(R.string.developers_are_trying_to_improve_it)
                } else {
                    openUrl(permissionUrl)
                }
            }

        helper.getView<TextView>(R.id.tv_game_privacy_policy)
            .setOnClickListener { view: View? ->
                if (TextUtils.isEmpty(privacyUrl)) {
                    NGToast.showText(R.string.developers_are_trying_to_improve_it)
                } else {
                    openUrl(privacyUrl)
                }
            }

        // These start empty so that a null pkgInfo or pkgBase leads each field to its placeholder.
        var packageVersion = ""
        var fileSize: Long = 0L
        var updateTime = ""
        item.pkgInfo?.let { pkgInfo ->
            pkgInfo.pkgBase?.let {
                packageVersion = it.versionName ?: ""
                // The base package size seeds the total before the data packages are added.
                fileSize = it.fileSize
            }
            updateTime = pkgInfo.pkgBase?.updateTimeStr ?: ""
            pkgInfo.pkgDatas?.forEach {
                // Each extra data package adds its size; a base of 100 MB plus packages of 20 MB
                // and 30 MB shows 150 MB.
                fileSize += it.fileSize
            }
        }
        helper.setText(
            R.id.tv_game_ver,
            if (TextUtils.isEmpty(packageVersion)) context.getString(R.string.under_improvement) else packageVersion
        )
            .setText(
                R.id.tv_game_size,
                if (fileSize > 0) DownloadTextFormatter.formatSize(fileSize) else context.getString(R.string.under_improvement)
            )
            .setText(
                R.id.tv_game_update_time,
                if (TextUtils.isEmpty(updateTime)) context.getString(R.string.under_improvement) else updateTime
            )

        // A null and an empty manufacture both give the placeholder.
        helper.setText(
            R.id.tv_game_manufacture,
            if (TextUtils.isEmpty(item.pkgInfo?.manufacture)) context.getString(R.string.under_improvement)
            else item.pkgInfo?.manufacture
        )

    }

    private fun openUrl(url: String) {
        val uri = Uri.parse(url)
        val intent = Intent(Intent.ACTION_VIEW, uri)
        // EXTRA_APPLICATION_ID lets the browser group pages opened from this app under the app's
        // package name.
        intent.putExtra(Browser.EXTRA_APPLICATION_ID, context.packageName)
        // If no activity can handle the URI, startActivity throws and the click has no effect.
        try {
            context.startActivity(intent)
        } catch (e: Exception) {
        }
    }
}
