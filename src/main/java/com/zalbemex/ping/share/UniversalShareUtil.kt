/*
 * Shows a bottom sheet of share targets and carries out whichever one the user taps. share() takes
 * the current activity, builds the dialog, fills its grid from buildPlatforms and logs an exposure
 * event. A tap goes to onShareItemClick, which copies a link, opens an image page, starts an image
 * save, or hands title, description, URL and image to an RtShare task, and then logs a click
 * event. Saving passes through saveImageRequest and requestStoragePermission, and only the granted
 * callback reaches saveImage on a background task. Steps share generated image data through
 * ShareDataHolder.ImageHolder.imageData, and the "is_first_save_image" flag in local storage
 * records whether the storage prompt was ever denied.
 */
package com.zalbemex.ping.share

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.SimpleItemAnimator
import app.util.DensityUtil
import app.util.DeviceInfo
import imagesaver.SaveImageListener
import com.norrirel.uikit.widget.recyclerview.divider.GridSpaceItemDecoration
import com.norrirel.uikit.widget.toast.NGToast
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalbemex.ping.business.base.util.BitmapUtil
import com.zalbemex.ping.image.api.ImageApi
import com.zalbemex.ping.image.util.ImageUtil
import com.zalbemex.ping.share.databinding.LayoutDialogShareBinding
import com.zalbemex.ping.share.databinding.LayoutDialogShareItemBinding
import com.zalbemex.ping.share.model.RtShareInfo
import com.zalbemex.ping.share.model.ModuleShareDef
import com.zalbemex.ping.share.model.ShareDataHolder
import com.r2.diablo.arch.componnent.gundamx.core.FrameworkFacade
import com.r2.diablo.base.localstorage.DiablobaseLocalStorage
import com.r2.diablo.sdk.metalog.MetaLogManager
import com.taobao.runtimepermission.RuntimePermissionHelper
import app.executor.TaskExecutor
import stat.StatEventBuilder
import router.NavigationRouter
import service.ServiceLocator
import core.PingCore
import app.navigation.CurrentFragmentHelper
import app.navigation.PageNavigator
import ui.dialog.RTDialog
import share.SharePlatformItem
import share.ShareTextCallback
import logging.LogUtil
import java.io.File
import com.zalbemex.boom.R

/**
 * Every member sits in the companion object, so callers need no instance. The only state shared
 * between calls is the held image data and the local-storage flag.
 */
class UniversalShareUtil {
    companion object {
        /**
         * 检测指定包名的应用是否已安装
         */
        fun isPackageInstalled(pkgName: String): Boolean {
            // getPackageInfo throws when the package is absent. The catch turns that, or any other
            // failure, into false, so callers see "not installed" rather than an exception.
            return try {
                PingCore.getInstance().application.packageManager.getPackageInfo(pkgName, 0) != null
            } catch (e: Exception) {
                false
            }
        }

        /**
         * The result follows the order of ModuleShareDef.DEFAULT_SHARE_PLATFORMS_WITHOUT_MORE, not
         * the order of these branches. A key is kept only when its ShareShowInfo flag is true, and
         * keys with no branch are dropped. The third argument is the key onShareItemClick
         * dispatches on, so it must match the strings there. Example: for the keys "wechat", "qq",
         * "fzlj" with only isShowQQ and isShowCopyLink true, the result is two items, the QQ one
         * and then copy link.
         */
        fun buildPlatforms(activity: Activity, shareShowInfo: ShareShowInfo): List<SharePlatformItem> {
            val data: MutableList<SharePlatformItem> = ArrayList()
            for (p in ModuleShareDef.DEFAULT_SHARE_PLATFORMS_WITHOUT_MORE) {
                when (p) {
                    "qqzone" -> if (shareShowInfo.isShowQQZone) {
                        data.add(SharePlatformItem(activity.getString(R.string.flatform_name_qq_zone), R.drawable.icon_share_qq_zone, "qqzone"))
                    }

                    "wechat" -> if (shareShowInfo.isShowWeChat) {
                        data.add(SharePlatformItem(activity.getString(R.string.flatform_name_wechat), R.drawable.icon_share_wechat, "wechat"))
                    }

                    "qq" -> if (shareShowInfo.isShowQQ) {
                        data.add(SharePlatformItem(activity.getString(R.string.flatform_name_qq), R.drawable.icon_share_qq, "qq"))
                    }

                    "pyq" -> if (shareShowInfo.isShowWeChatCircle) {
                        data.add(SharePlatformItem(activity.getString(R.string.flatform_name_wechat_moments), R.drawable.icon_share_moment, "pyq"))
                    }

                    "fzlj" -> if (shareShowInfo.isShowCopyLink) {
                        data.add(SharePlatformItem(activity.getString(R.string.flatform_name_copy_link), R.drawable.icon_share_copylink, "fzlj"))
                    }

                    "saveimage" -> if (shareShowInfo.isShowSaveImage) {
                        data.add(SharePlatformItem(activity.getString(R.string.flatform_name_save_local), R.drawable.ng_share_download, "saveimage"))
                    }

                    "bibi_post" -> if (shareShowInfo.isShowBibiPost) {
                        data.add(SharePlatformItem(activity.getString(R.string.flatform_name_bibi_post), R.drawable.ng_share_bibi, "bibi_post"))
                    }

                    "generateimage" -> if (shareShowInfo.isShowGenerateImage) {
                        data.add(SharePlatformItem(activity.getString(R.string.flatform_name_generate_image), R.drawable.ng_share_pic, "generateimage"))
                    }

                    else -> {}
                }
            }
            return data
        }

        /**
         * Returns the dialog already shown at the bottom, or null when there is no current
         * activity. callBack is told the platform key only from the share-task path of
         * onShareItemClick.
         */
        fun share(shareInfo: RtShareInfo, callBack: ShareTextCallback?, shareShowInfo: ShareShowInfo): RTDialog? {
            var mDialog: RTDialog? = null
            val shareTitle = shareInfo.shareTitle
            val shareUrl = shareInfo.shareUrl
            val shareDesc = shareInfo.shareDesc
            val sharePic = shareInfo.sharePic
            // With no current activity no dialog is built and the still-null mDialog is returned.
            val activity = FrameworkFacade.getInstance().getEnvironment().currentActivity ?: return mDialog
            val dialogContentView = LayoutDialogShareBinding.inflate(LayoutInflater.from(activity))
            mDialog = RTDialog.DialogBuilder(activity).setCancelable(true).setCustomView(dialogContentView.root).build()
            // With isClickOutSide the background is not dimmed and the window is made not
            // focusable, which in Android also lets touches outside it reach the window behind. A
            // touch outside then cancels the dialog.
            if (shareShowInfo.isClickOutSide) {
                mDialog!!.window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                mDialog.window.setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
                mDialog.setCanceledOnTouchOutside(true)
            }
            // mDialog is already built here, so the non-null assertions in the click handlers hold
            // for every click.
            dialogContentView.tvCancel.setOnClickListener { onCancelClick(mDialog, shareShowInfo, activity, it) }
            val adapter =
                    object : BaseQuickAdapter<SharePlatformItem, BaseViewHolder>(R.layout.layout_dialog_share_item) {
                        override fun convert(holder: BaseViewHolder, item: SharePlatformItem) {
                            // Binds the recycled item view on each convert call and sets both text
                            // and icon, so no value is left over from a previous row.
                            val dialogContentItem = LayoutDialogShareItemBinding.bind(holder.itemView)
                            dialogContentItem.tvText.text = item.mShowWord
                            dialogContentItem.ivIcon.setImageResource(item.mIcon)
                        }
                    }
            // Each click carries the values read from shareInfo when share() ran. position indexes
            // the list set below by setList.
            adapter.setOnItemClickListener { baseAdapter, view, position ->
                onShareItemClick(shareTitle, activity, mDialog, shareInfo, shareShowInfo, callBack, shareDesc, shareUrl, sharePic, baseAdapter, view, position)
            }
            (dialogContentView.recyclerView.itemAnimator as SimpleItemAnimator).setSupportsChangeAnimations(false)
            dialogContentView.recyclerView.adapter = adapter
            dialogContentView.recyclerView.addItemDecoration(
                GridSpaceItemDecoration(5, DensityUtil.dpToPx(17F), DensityUtil.dpToPx(0F)))
            // The list is set after the adapter and decoration are attached, and the grid shows
            // exactly the platforms that buildPlatforms kept.
            adapter.setList(buildPlatforms(activity, shareShowInfo))
            mDialog!!.setSuppressDismissCallback(true)
            mDialog.showAtBottom()

            // One exposure event is sent per dialog shown. Missing ids are logged as "0" and a
            // missing role as an empty string.
            val shareBoard = MetaLogManager.newBuilder()
                    .setSpmBlock("share_panel_vir")
            val spmEventBuilder = LinkedHashMap<String, String>()
            spmEventBuilder["content_id"] = (shareShowInfo.contentId ?: 0L).toString()
            spmEventBuilder["moment_id"] = (shareShowInfo.momentId ?: 0L).toString()
            spmEventBuilder["album_id"] = (shareShowInfo.albumId ?: 0L).toString()
            spmEventBuilder["ac_type"] = shareShowInfo.role ?: ""
            shareBoard.addProperties(spmEventBuilder).sendExpose();
            return mDialog
        }

        private fun onShareItemClick(name: String?, activity: Activity, mDialog: RTDialog?, shareInfo: RtShareInfo, shareShowInfo: ShareShowInfo, callBackShare: ShareTextCallback?, shareDesc: String?, shareUrl: String?, initSharePic: Uri?, adapter: BaseQuickAdapter<*, *>, view: View, pos: Int) {
            // The cast holds because the adapter's data come only from buildPlatforms.
            val item = adapter.data[pos] as SharePlatformItem
            val platform = item.mPlatform
            if (platform == "fzlj") {
                // The link copied is the shared content's own (a post's), else the shared URL.
                val link = shareInfo.shareLink ?: shareUrl
                // A null or empty link shows the copy-fail toast. The dialog closes in both cases.
                if (TextUtils.isEmpty(link)) {
                    NGToast.showText(activity.getString(com.zalbemex.boom.R.string.copy_fail))
                } else {
                    DeviceInfo.copyToClipboard(activity, link)
                    NGToast.showText(activity.getString(R.string.link_replication_successful))
                }
                mDialog!!.dismiss()
            } else if (platform == "generateimage") {
                // Without an imagePageUrl nothing opens, but the dialog still closes below.
                if (!shareInfo.imagePageUrl.isNullOrEmpty()) {
                    // Clearing the held data before the image page opens means the image-share
                    // branch below sees only data produced after this point.
                    ShareDataHolder.ImageHolder.imageData = ""
                    // Missing ids become 0. Example: base "page" with contentId 5 and every other
                    // id null gives
                    // page?isShowSharePanel=true&post_id=5&momentId=0&album_id=0&postShowTypeInCurrentMoment=0.
                    val uri = Uri.parse(shareInfo.imagePageUrl).buildUpon()
                            .appendQueryParameter("isShowSharePanel", "true")
                            .appendQueryParameter("post_id", (shareShowInfo.contentId ?: 0L).toString())
                            .appendQueryParameter("momentId", (shareShowInfo.momentId ?: 0L).toString())
                            .appendQueryParameter("album_id", (shareShowInfo.albumId ?: 0L).toString())
                            .appendQueryParameter("postShowTypeInCurrentMoment", (shareShowInfo.postShowTypeInCurrentMoment ?: 0L).toString())
                            .build().toString()
                    val bundle = Bundle()
                    bundle.putString("url", uri)
                    // The page is opened by fragment class name and reads the built URL from the
                    // "url" key of the bundle.
                    PageNavigator.navigateWithBundle("com.zalbemex.ping.share.ShareImageFragment", bundle)
                }
                mDialog!!.dismiss()
            } else if (platform == "saveimage") {
                if (!"generateimage".isNullOrEmpty()) {
                    // saveImageRequest runs whatever imageUrl holds. An empty imageUrl makes
                    // saveImage write the held imageData instead of downloading.
                    saveImageRequest(activity, shareInfo.imageUrl, shareShowInfo)
                    // When imageUrl is empty the dialog stays open while the permission flow and
                    // save run.
                    if (!shareInfo.imageUrl.isNullOrEmpty()) {
                        mDialog!!.dismiss()
                    }
                }
            } else if (platform == "bibi_post") {
                // Builds the same page URL as the generate-image branch, but with the share panel
                // and share code hidden and the topic added. A null or empty topic id or name is
                // sent as an empty value.
                if (!shareInfo.imagePageUrl.isNullOrEmpty()) {
                    ShareDataHolder.ImageHolder.imageData = ""
                    val uri = Uri.parse(shareInfo.imagePageUrl).buildUpon()
                            .appendQueryParameter("isShowSharePanel", "false")
                            .appendQueryParameter("post_id", (shareShowInfo.contentId ?: 0L).toString())
                            .appendQueryParameter("momentId", (shareShowInfo.momentId ?: 0L).toString())
                            .appendQueryParameter("album_id", (shareShowInfo.albumId ?: 0L).toString())
                            .appendQueryParameter("postShowTypeInCurrentMoment", (shareShowInfo.postShowTypeInCurrentMoment ?: 0L).toString())
                            .appendQueryParameter("topic_id", if (shareShowInfo.topicId.isNullOrEmpty()) "" else shareShowInfo.topicId)
                            .appendQueryParameter("topic_title", shareShowInfo.topicName ?: "")
                            .appendQueryParameter("isGoneShareCode", "true")
                            .build().toString()
                    // The choice of launch call depends only on isClickOutSide, the same flag that
                    // made the dialog non-modal.
                    if (shareShowInfo.isClickOutSide) {
                        PageNavigator.startPageWithFlag(uri, 8)
                    } else {
                        PageNavigator.openPageByName(uri)
                    }
                }
                mDialog!!.dismiss()
            } else {
                // Every other key needs its target app installed first. "qqzone" accepts either of
                // two packages, and "pyq" and "wechat" check the same package. A key with no case
                // stays false and gets the not-installed toast.
                var installed = false
                when (platform) {
                    "qq" -> {
                        installed = isPackageInstalled("com.tencent.mobileqq")
                    }
                    "qqzone" -> {
                        installed = isPackageInstalled("com.tencent.mobileqq") || isPackageInstalled("com.qzone")
                    }
                    "pyq" -> {
                        installed = isPackageInstalled("com.tencent.mm")
                    }
                    "wechat" -> {
                        installed = isPackageInstalled("com.tencent.mm")
                    }
                    "generateimage" -> {
                        installed = true
                    }
                    else -> {}
                }
                if (installed) {
                    // Image share prefers held imageData, shared as a bitmap with the dialog left
                    // open. Otherwise it shares sharePic and closes, but only when imageUrl is
                    // non-empty. When both are empty no task is shared, yet the callback below
                    // still fires.
                    if (shareInfo.isShareImage) {
                        val task = RtShare.newShareTask()
                        task.setTitle(name)
                        task.setDesc(shareDesc)
                        task.setUrl(shareUrl)
                        task.setShareImage(true)
                        task.setPlatform(item.mPlatform)
                        val image = ShareDataHolder.ImageHolder.imageData
                        if (image.isNotEmpty()) {
                            task.setBitmap(ImageUtil.toBitmap(ShareDataHolder.ImageHolder.imageData))
                            task.share()
                        } else {
                            if (!shareInfo.imageUrl.isNullOrEmpty()) {
                                task.setImageUri(shareInfo.sharePic)
                                task.share()
                                mDialog!!.dismiss()
                            }
                        }
                    } else {
                        val task = RtShare.newShareTask()
                        task.setTitle(name)
                        task.setDesc(shareDesc)
                        task.setUrl(shareUrl)
                        task.setPlatform(item.mPlatform)
                        // The query parameter is appended only to a non-empty pic URI. Without one
                        // the link is shared with no image set.
                        if (initSharePic != null && initSharePic.toString().isNotEmpty()) {
                            task.setImageUri(initSharePic.buildUpon().appendQueryParameter("x-oss-process", "image/resize,p_30").build())
                        }
                        task.share()
                        mDialog!!.dismiss()
                    }
                    // Reached for every installed platform, whichever image branch ran.
                    callBackShare?.onText(item.mPlatform)
                } else {
                    NGToast.showText(activity.getString(R.string.share_app_not_installed))
                }
            }
            // Only five keys get a named cell. "generateimage", "saveimage" and "bibi_post" are
            // all logged as "UNKNOWN".
            val platformName: String = when (item.mPlatform) {
                "qq" -> {
                    "QQ"
                }
                "qqzone" -> {
                    "QZone"
                }
                "wechat" -> {
                    "wechat"
                }
                "pyq" -> {
                    "moments"
                }
                "fzlj" -> {
                    "copylink"
                }
                else -> {
                    "UNKNOWN"
                }
            }
            // The click event is sent for every tap, including a not-installed toast or an empty
            // copy link, and it adds the "type" field that the exposure event does not have.
            val shareBoardItemBuilder = MetaLogManager.newBuilder().setSpmBlock("share_panel_vir").setSpmCell(platformName)
            val spmEventBuilder = LinkedHashMap<String, String>()
            spmEventBuilder["content_id"] = (shareShowInfo.contentId ?: 0L).toString()
            spmEventBuilder["moment_id"] = (shareShowInfo.momentId ?: 0L).toString()
            spmEventBuilder["album_id"] = (shareShowInfo.albumId ?: 0L).toString()
            spmEventBuilder["ac_type"] = shareShowInfo.role ?: ""
            spmEventBuilder["type"] = shareShowInfo.type.toString()
            shareBoardItemBuilder.addProperties(spmEventBuilder).sendClick()
        }

        /**
         * With isClickOutSide, closing the dialog also presses back, so the page opened for the
         * panel closes as well.
         */
        private fun onCancelClick(mDialog: RTDialog?, shareShowInfo: ShareShowInfo, activity: Activity, view: View) {
            mDialog!!.dismiss()
            if (shareShowInfo.isClickOutSide) {
                activity.onBackPressed()
            }
        }

        /**
         * Runs on a worker thread through saveImageAsync. With no URL it writes the held imageData
         * as a quality-100 PNG named <current millis>.png into the pictures directory, asks the
         * media scanner to index it, and posts the result to the main thread. With a URL it hands
         * the download to ImageApi, and only an error is logged from here, as event 7003 with the
         * moment id.
         */
        private fun saveImage(imageUrl: String?, context: Context, shareShowInfo: ShareShowInfo) {
            if (imageUrl == null || imageUrl.isEmpty()) {
                // 无图片地址时，把 sBase64Image 中的图片保存到相册目录
                var msg = "图片文件不存在"
                var result = false
                // A null directory skips writing, so result stays false and the toast reports
                // failure.
                val file = getPicturesDir()
                if (file != null) {
                    val target = File(file, System.currentTimeMillis().toString() + ".png")
                    // Decodes the data each time this runs, and the held data are not cleared
                    // here.
                    val bitmap: Bitmap? = ImageUtil.toBitmap(ShareDataHolder.ImageHolder.imageData)
                    if (target.exists()) {
                        msg = "图片文件不存在"
                    } else if (bitmap == null) {
                        msg = "base64转换图片失败"
                    }
                    result = BitmapUtil.saveBitmap(bitmap, target.absolutePath, Bitmap.CompressFormat.PNG, 100)
                    // The scan broadcast lets the media store index the new file so that gallery
                    // apps list it.
                    context.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + target.absolutePath)))
                }
                // The toast must run on the main thread because this method runs on a worker. msg
                // keeps its default unless the bitmap failed to decode.
                TaskExecutor.postToMain(Runnable { showSaveResult(result, shareShowInfo, msg) })
            } else {
                ServiceLocator.get(ImageApi::class.java).saveImageToLocal(context, imageUrl, object : SaveImageListener {
                    override fun saveSuccess() {}
                    override fun onSaveImageError(msg: String) {
                        StatEventBuilder.newEvent("7003").setElementId("moments_save_image")
                                .setItemId((shareShowInfo.momentId ?: 0L).toString())
                                .setMessage("error: $msg").commit()
                    }
                })
            }
        }

        /**
         * Always toasts. A failure also logs event 7003: against the post when contentId is
         * non-null and non-zero, otherwise against the album, with a missing album id logged as 0.
         */
        private fun showSaveResult(result: Boolean, shareShowInfo: ShareShowInfo, msg: String) {
            NGToast.showText(if (result) "保存成功" else "保存失败")
            if (!result) {
                val statEvent = if (shareShowInfo.contentId != null && shareShowInfo.contentId != 0L) {
                    StatEventBuilder.newEvent("7003").setElementId("post_save_image").setItemId((shareShowInfo.contentId ?: 0L).toString())
                } else {
                    StatEventBuilder.newEvent("7003").setElementId("album_save_image").setItemId((shareShowInfo.albumId ?: 0L).toString())
                }
                statEvent.setMessage("error: $msg").commit()
            }
        }

        /**
         * Prefers the public pictures directory. If that is null or missing, it builds the
         * pictures folder under the storage root and creates it. A null root throws, the throw is
         * logged, and null is returned.
         */
        fun getPicturesDir(): File? {
            var file: File? = null
            try {
                file = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                if (file == null || !file.exists()) {
                    file = Environment.getExternalStorageDirectory()
                    if (file == null) {
                        throw Exception("SD卡不可访问")
                    }
                    file = File(file, Environment.DIRECTORY_PICTURES)
                    if (!file.exists()) {
                        file.mkdir()
                    }
                }
            } catch (e: java.lang.Exception) {
                LogUtil.logThrowable(e)
            }
            return file
        }

        private fun saveImageAsync(imageUrl: String?, context: Context, shareShowInfo: ShareShowInfo) {
            // Moves decoding, file writing or the download hand-off off the main thread. The
            // result toast comes back through postToMain.
            TaskExecutor.executeAsync(Runnable { saveImage(imageUrl, context, shareShowInfo) })
        }

        /**
         * When the permission is denied, the request goes ahead if the rationale check passes or
         * this is the first save. Otherwise the user is routed to settings and asked again on
         * return. Without a current fragment activity nothing happens.
         */
        fun saveImageRequest(context: Context, imageUrl: String?, shareShowInfo: ShareShowInfo) {
            val permissionCheck = ContextCompat.checkSelfPermission(context,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)
            // A granted permission still goes through requestStoragePermission, so the save always
            // starts from that task's granted callback.
            if (permissionCheck == PackageManager.PERMISSION_DENIED) {
                val fragment = CurrentFragmentHelper.getCurrentFragment()
                val activity = fragment?.activity
                if (activity != null) {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) ||
                            isFirstSaveImage()) {
                        requestStoragePermission(context, imageUrl, shareShowInfo)
                    } else {
                        // After the settings page returns, the permission is checked again. Saving
                        // continues only if it is now granted, and nothing happens while it stays
                        // denied.
                        NavigationRouter.getInstance().navigate(context, "location_settings", null, object : NavigationRouter.ActivityCallback {
                            override fun onStartActivity() {}
                            override fun onFinishActivity(result: Bundle?) {
                                if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_DENIED) {
                                    requestStoragePermission(context, imageUrl, shareShowInfo)
                                }
                            }

                            override fun onStartActivityFail() {}
                        })
                    }
                }
            } else {
                requestStoragePermission(context, imageUrl, shareShowInfo)
            }
        }

        /**
         * Builds a WRITE_EXTERNAL_STORAGE request with a rationale shown. Granting starts the
         * background save with the same url and show info.
         */
        fun requestStoragePermission(context: Context, imageUrl: String?, shareShowInfo: ShareShowInfo) {
            val requestBuilder = RuntimePermissionHelper.buildPermissionTask(
                    context,
                    *arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE))
            requestBuilder.setRationalStr("申请存储权限")
            requestBuilder.setShowRational(true)
            requestBuilder.setBizName("test")
            // A denial clears the first-save flag, so the next attempt while still denied takes
            // the settings route in saveImageRequest unless the rationale check there returns
            // true.
            requestBuilder.setTaskOnPermissionDenied { markFirstSaveImageDone() }
            requestBuilder.setTaskOnPermissionGranted { saveImageAsync(imageUrl, context, shareShowInfo) }
            requestBuilder.execute()
        }

        fun isFirstSaveImage(): Boolean {
            // Defaults to true until the first denial stores false. In this code only
            // markFirstSaveImageDone writes the flag, and nothing sets it back to true.
            return DiablobaseLocalStorage.getInstance().getBool("is_first_save_image", true)
        }

        private fun markFirstSaveImageDone() {
            DiablobaseLocalStorage.getInstance().put("is_first_save_image", false)
        }
    }
}
