/*
 * Binds the game-asset card, a variant of the emotion moments card, showing a game picture with
 * save and share buttons. convert switches the card to its bound layout, installs a single app-bar
 * offset listener that toggles a fake tab and publish bar, sizes and loads the picture, and
 * attaches click handlers and tracking. Saving goes through checkStoragePermissionAndSave, which
 * chooses between a runtime permission request and a settings page using the rationale state and a
 * stored first-save flag. Sharing hands the share image to ShareApi.
 */
package com.zalbemex.ping.community.moments.provider

import android.Manifest
import android.app.Application
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import imagesaver.SaveImageListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.appbar.AppBarLayout
import com.zalbemex.boom.R
import com.zalbemex.ping.community.moments.calendar.GameAssetBindingItem
import com.zalbemex.ping.community.moments.data.IndexMomentsViewModel
import com.zalbemex.ping.image.api.ImageApi
import com.zalbemex.ping.image.util.ImageUtil
import com.zalbemex.ping.share.ShareShowInfo
import com.zalbemex.ping.share.api.ShareApi
import com.zalbemex.ping.share.model.RtShareInfo
import com.r2.diablo.base.localstorage.DiablobaseLocalStorage
import com.r2.diablo.sdk.metalog.MetaLogManager
import com.taobao.runtimepermission.RuntimePermissionHelper
import core.PingCore
import app.navigation.CurrentFragmentHelper
import ext.DensityUtil2
import ext.dpToPx
import ext.hide
import ext.show
import stat.StatEventBuilder
import messagebox.item.MsgItem
import router.NavigationRouter
import service.ServiceLocator
import kotlin.math.abs

class GameAssetBindingProvider(viewModel: IndexMomentsViewModel) : EmotionMomentsProvider2(viewModel) {

    override val itemViewType: Int
        get() = 3

    override val layoutId: Int
        get() = R.layout.layout_game_asset_binding_moments_view

    override fun convert(helper: BaseViewHolder, item: MsgItem) {
        super.convert(helper, item)
        if (item !is GameAssetBindingItem) return
        val notBindingLayout = helper.getView<View>(R.id.ll_not_binding)
        val gameBindingLayout = helper.getView<View>(R.id.fl_game_binding)
        val appbar = helper.getView<AppBarLayout>(R.id.appbar)
        val fakeTab = helper.getView<View>(R.id.ll_fake_tab)
        val fakePublish = helper.getView<View>(R.id.publish_view)
        val ivBg = helper.getView<ImageView>(R.id.iv_game_bg)
        val ivDownload = helper.getView<ImageView>(R.id.iv_download)
        val ivShare = helper.getView<ImageView>(R.id.iv_share)
        // Always forces the bound state for this card: the not-binding section is hidden and the
        // binding section shown.
        notBindingLayout.hide()
        gameBindingLayout.show()
        (appbar.getTag(R.id.appbar) as? AppBarLayout.OnOffsetChangedListener)?.let { appbar.removeOnOffsetChangedListener(it) }
        val offsetListener = AppBarLayout.OnOffsetChangedListener {_, verticalOffset ->
            if (abs(verticalOffset) >= 40f.dpToPx()) {
                fakeTab.show()
                fakePublish.show()
            } else {
                fakeTab.hide()
                fakePublish.hide()
            }
        }
        appbar.setTag(R.id.appbar, offsetListener)
        appbar.addOnOffsetChangedListener(offsetListener)
        val imgUrl = item.gameAssetMomentImageDTO?.listImageInfo?.url
        // Example at 1080 px wide and 3 px per dp: 1080 - 96 = 984, height 984 / 1.75 = 562 after
        // truncation, and width 984 - 12 = 972.
        val screenWidth = (DensityUtil2.getScreenSize(context).x - 32f.dpToPx())
        val layoutParams = ivBg.layoutParams
        layoutParams.height = (screenWidth / 1.75f).toInt()
        layoutParams.width = screenWidth - 4f.dpToPx()
        ivBg.layoutParams = layoutParams
        // Posting the load defers it until after the layout queued with the new size.
        ivBg.post {
            ImageUtil.loadRoundImage(imgUrl, ivBg, R.drawable.shape_moments_img_bg, 8f.dpToPx().toFloat())
        }
        ivDownload.setOnClickListener {
            onDownloadClick(this, item, it)
        }
        ivShare.setOnClickListener {
            onShareClick(item, it)
        }
        // ac_type falls back to 0 when momentInfo or its ruleType is absent. Positions are
        // one-based, as in the other cards.
        MetaLogManager.getInstance().bindTrackPage(ivBg, "game_picture").put(mapOf(
            "moment_id" to (item.momentInfo?.id ?: 0L).toString(),
            "ac_type" to (item.momentInfo?.ruleType ?: 0L).toString(),
            "position_x" to (item.calendarIndex + 1).toString(),
            "position_y" to (helper.layoutPosition + 1).toString()))
        MetaLogManager.getInstance().bindTrackClick(ivShare, "game_picture").put(mapOf(
            "moment_id" to (item.momentInfo?.id ?: 0L).toString(),
            "ac_type" to (item.momentInfo?.ruleType ?: 0L).toString(),
            "position_x" to (item.calendarIndex + 1).toString(),
            "position_y" to (helper.layoutPosition + 1).toString(),
            "spmd" to "share"))
        MetaLogManager.getInstance().bindTrackClick(ivDownload, "game_picture").put(mapOf(
            "moment_id" to (item.momentInfo?.id ?: 0L).toString(),
            "ac_type" to (item.momentInfo?.ruleType ?: 0L).toString(),
            "position_x" to (item.calendarIndex + 1).toString(),
            "position_y" to (helper.layoutPosition + 1).toString(),
            "spmd" to "save"))
    }

    /**
     * If the permission is already held, this goes straight to requestStoragePermission, whose
     * granted task saves. If it is denied and there is a current activity, a pending rationale or
     * an unset first-save flag triggers a runtime request. Otherwise the user is sent to a
     * settings page and the save is retried on return. With no current activity, nothing happens.
     */
    fun checkStoragePermissionAndSave(imgUrl: String?) {
        val app = PingCore.getInstance().application
        val result = ContextCompat.checkSelfPermission(app, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        if (result == PackageManager.PERMISSION_DENIED) {
            val activity = CurrentFragmentHelper.getCurrentFragment()?.activity
            if (activity != null) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        || isFirstSaveImage()) {
                    requestStoragePermission(imgUrl)
                } else {
                    NavigationRouter.getInstance().startActivityForResult(app, "location_settings", null, SettingsResultCallback(app, imgUrl))
                }
            }
        } else {
            requestStoragePermission(imgUrl)
        }
    }

    /**
     * The denial task clears the first-save flag. After one denial with no rationale pending, the
     * next tap therefore goes to settings instead of asking again.
     */
    fun requestStoragePermission(imgUrl: String?) {
        val builder = RuntimePermissionHelper.buildPermissionTask(context, *arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE))
        builder.setRationalStr("申请存储权限")
        builder.setShowRational(true)
        builder.setBizName("test")
        builder.setTaskOnPermissionDenied {
            markFirstSaveImageDone()
        }
        builder.setTaskOnPermissionGranted {
            // this is the provider, whose context the companion save uses.
            saveImageIfNeeded(imgUrl, this)
        }
        builder.execute()
    }

    /**
     * On return from settings it checks the permission again itself and saves with the application
     * context, skipping null or empty URLs.
     */
    private class SettingsResultCallback(private val application: Application, private val imgUrl: String?) : NavigationRouter.ActivityCallback {
        override fun onFinishActivity(result: Bundle?) {
            val permission = ContextCompat.checkSelfPermission(application, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            if (permission != PackageManager.PERMISSION_DENIED) saveImageIfNeeded(imgUrl, this)
        }

        override fun onStartActivity() {
        }

        override fun onStartActivityFail() {
        }

        private fun saveImageIfNeeded(imgUrl: String?, callback: SettingsResultCallback) {
            if (!imgUrl.isNullOrEmpty()) {
                ServiceLocator.getService(ImageApi::class.java).saveImageToLocal(callback.application, imgUrl)
            }
        }
    }

    /**
     * Returns true until markFirstSaveImageDone stores false after a denial.
     */
    fun isFirstSaveImage(): Boolean {
        val storage = DiablobaseLocalStorage.getInstance()
        return storage.getBool("is_first_save_image", true)
    }

    /**
     * Only errors are reported, as a statistic carrying EVENT_NAME and the error message.
     */
    private class SaveImageCallback : SaveImageListener {
        override fun saveSuccess() {
        }

        override fun onSaveImageError(msg: String?) {
            StatEventBuilder.create("7003")
                    .setEventName(EVENT_NAME)
                    .setMessage("error: $msg")
                    .send()
        }
    }

    companion object {
        private const val EVENT_NAME = "moments_save_image"

        private fun markFirstSaveImageDone() {
            DiablobaseLocalStorage.getInstance().put("is_first_save_image", false)
        }

        /**
         * Null or empty URLs are skipped. The save uses the provider's context and reports
         * failures through SaveImageCallback.
         */
        private fun saveImageIfNeeded(imgUrl: String?, provider: GameAssetBindingProvider) {
            if (!imgUrl.isNullOrEmpty()) {
                ServiceLocator.getService(ImageApi::class.java).saveImageToLocal(provider.context, imgUrl, SaveImageCallback())
            }
        }

        /**
         * Shares as an image only: the URL and the URI both come from shareImageInfo, and the
         * share panel offers saving but hides copy-link.
         */
        fun onShareClick(item: MsgItem, v: View?) {
            val shareService = ServiceLocator.getService(ShareApi::class.java)
            val info = RtShareInfo()
            info.setShareImage(true)
            item as GameAssetBindingItem
            info.setImageUrl(item.gameAssetMomentImageDTO?.shareImageInfo?.url)
            info.setImageUri(Uri.parse(item.gameAssetMomentImageDTO?.shareImageInfo?.url ?: ""))
            val showInfo = ShareShowInfo()
            showInfo.isShowSaveImage = true
            showInfo.isShowCopyLink = false
            shareService.shareUniversal(info, showInfo, null)
        }

        /**
         * Saves the share image URL, not the list image URL loaded into iv_game_bg.
         */
        fun onDownloadClick(provider: GameAssetBindingProvider, item: MsgItem, v: View?) {
            item as GameAssetBindingItem
            provider.checkStoragePermissionAndSave(item.gameAssetMomentImageDTO?.shareImageInfo?.url)
        }
    }
}
