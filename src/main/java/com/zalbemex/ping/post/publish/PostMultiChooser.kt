/*
 * A horizontal media strip for a post editor that lets the user pick several images or one video,
 * previews them and uploads each one. Picked images go into the images queue and upload one at a
 * time: uploadImage starts a task, and ImageUploadCallback takes the next item when that task
 * ends, whatever the result. A chosen video goes to the shared VideoUploader, whose callbacks on
 * this view move the video's status and redraw its overlay; its cover is compressed and uploaded
 * separately. A trailing add item (itemType 0) stays at the end of the list while fewer than
 * maxImageCount images exist. Most status changes call updatePublishButton so the host can query
 * hasContent or canPublish, and setFragment must be called before picking or cropping a cover,
 * because those pages start from that fragment.
 */
package com.zalbemex.ping.post.publish

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.ThumbnailUtils
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Vibrator
import android.provider.MediaStore
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.norrirel.uikit.widget.recyclerview.divider.DividerItemDecoration
import com.norrirel.uikit.widget.toast.NGToast
import com.zalbemex.ping.business.base.util.BitmapUtil
import com.zalbemex.ping.crop.CropRequest
import com.zalbemex.ping.crop.CropUtil
import com.zalbemex.ping.image.api.ImageApi
import com.zalbemex.ping.image.util.ImageUtil
import com.zalbemex.boom.R
import com.zalbemex.ping.post.publish.model.pojo.PublishImageItem
import com.zalbemex.ping.upload.uploadvideo.VideoUploader
import com.zalbemex.ping.video.api.LocalVideo
import com.r2.diablo.arch.componnent.gundamx.core.IResultListener
import com.r2.diablo.arch.library.base.util.NetworkUtil
import com.r2.diablo.sdk.metalog.MetaLogManager
import ext.DensityUtil
import ext.ScreenUtil
import com.chad.library.adapter.base.listener.OnItemDragListener
import app.navigation.PageNavigator
import service.ServiceLocator
import stat.EventTracker
import app.util.FileUtils
import app.executor.TaskExecutor
import upload.UploadListener
import upload.UploadResult
import upload.UploadTask
import upload.Uploader
import java.io.File
import java.util.ArrayList
import java.util.HashMap
import kotlin.math.max
import kotlin.math.min

/**
 * Implements the video uploader's listener, so upload events for the selected video arrive here
 * through onStart, onProgress, onSuccess and onFail.
 */
class PostMultiChooser : FrameLayout, com.zalbemex.ping.upload.uploadvideo.UploadListener {

    /**
     * Horizontal list of picked images plus the trailing add item; looked up in initRecyclerView.
     */
    private var recyclerView: RecyclerView? = null

    /**
     * Rows are PublishImageItem: itemType 1 is a picked image and itemType 0 is the add button,
     * kept as the last row.
     */
    private lateinit var adapter: PostPublishListAdapter

    private var itemDecoration: DividerItemDecoration? = null

    // 没处理完的图片队列，用于串行上传
    private val images: MutableList<PublishImageItem> = ArrayList()

    // 选中的视频
    private var localVideo: LocalVideo? = null

    // 发布按钮状态监听器
    private var publishBtnListener: PublishBtnListener? = null

    // 视频预览相关的 -start-
    private var videoContainer: CardView? = null

    /**
     * Shows the video cover; updateVideoStatus and setData swap its click handler to match the
     * upload state.
     */
    private var videoImage: ImageView? = null

    private var videoDeleteButton: View? = null

    /**
     * videoMask, videoLoading, videoError, videoPlayIcon and videoDeleteButton are shown or hidden
     * together by updateVideoStatus for each upload status.
     */
    private var videoMask: View? = null

    private var videoLoading: View? = null

    private var videoLoadingIcon: View? = null

    /**
     * Upload percentage label, set only in the uploading branch of updateVideoStatus.
     */
    private var videoProgress: TextView? = null

    private var videoError: TextView? = null

    private var videoPlayIcon: ImageView? = null
    // 视频预览相关的 -end-

    // 屏宽
    private var screenWidth = 0

    /**
     * Called each time the add item is tapped, before the chooser page opens.
     */
    private var onClickAddListener: OnClickAddListener? = null

    // 修改视频封面
    private var changeThumbLayout: View? = null
    /**
     * Starts the cover pick flow; its layout is shown only after a video upload succeeds or a
     * saved video is restored in setData.
     */
    private var changeThumbButton: TextView? = null

    /**
     * Host fragment that starts the gallery pick and the crop page; set through setFragment, and
     * nothing starts while it is null.
     */
    private var fragment: Fragment? = null

    /**
     * Upper bound on image rows; the chooser's remaining quota and whether the add item is shown
     * are both derived from it.
     */
    private var maxImageCount = 9

    // 裁剪输出 uri
    private var outputUri: Uri? = CropUtil.createOutputUri(context)

    /**
     * Every constructor ends in initView, so the views and the adapter exist as soon as the view
     * is built.
     */
    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView()
    }

    /**
     * 初始化 UI
     */
    private fun initView() {
        // 初始化屏宽
        val size = ScreenUtil.getScreenSize(context)
        screenWidth = size.x
        // The layout must be inflated into this FrameLayout before any findViewById below, or
        // those lookups return null.
        LayoutInflater.from(context).inflate(R.layout.layout_post_multi_chooser, this)

        // 配置 RecyclerView
        initRecyclerView()

        // 视频预览
        videoContainer = findViewById(R.id.fl_video_container)
        videoImage = findViewById(R.id.iv_video_image)
        videoDeleteButton = findViewById(R.id.iv_video_del)
        videoMask = findViewById(R.id.iv_video_mask)
        videoLoading = findViewById(R.id.ll_video_loading)
        videoLoadingIcon = findViewById(R.id.iv_video_loading)
        videoProgress = findViewById(R.id.tv_video_progress)
        videoError = findViewById(R.id.tv_video_error)
        videoPlayIcon = findViewById(R.id.iv_video_play_icon)
        videoDeleteButton?.setOnClickListener { onVideoDeleteClick(it) }
        // Registers with the shared uploader; this view stays registered until
        // unregisterUploadListener runs.
        VideoUploader.getInstance(context).addListener(this)

        // 视频封面
        changeThumbLayout = findViewById(R.id.change_video_thumb_layout)
        changeThumbButton = findViewById(R.id.change_video_thumb)
        // Changing the cover runs pickCoverImage, then onActivityResult, then startCrop, and ends
        // in uploadVideoCover.
        changeThumbButton?.setOnClickListener { onCoverClick(it) }
    }

    /**
     * 初始化 RecyclerView
     */
    private fun initRecyclerView() {
        recyclerView = findViewById(R.id.recycler_view)
        adapter = PostPublishListAdapter()
        // 默认放一个添加图片的按钮
        adapter.addData(PublishImageItem())

        // 图片点击、重试和删除
        adapter.setOnItemChildClickListener { _, view, position -> onItemChildClick(view, position) }

        // 8dp gap between items, converted to pixels.
        itemDecoration = DividerItemDecoration(ScreenUtil.dpToPx(context, 8f))
        recyclerView?.addItemDecoration(itemDecoration!!)
        (recyclerView?.itemAnimator as SimpleItemAnimator).setSupportsChangeAnimations(false)
        // Items run left to right in a single row.
        recyclerView?.setLayoutManager(LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false))

        // 图片拖拽排序
        adapter.draggableModule.isDragEnabled = true
        adapter.draggableModule.isDragOnLongPressEnabled = true
        // Swipe flags are START and END; dragging itself starts on a long press, as enabled just
        // above.
        adapter.draggableModule.itemTouchHelperCallback.setSwipeMoveFlags(ItemTouchHelper.START or ItemTouchHelper.END)
        adapter.draggableModule.setOnItemDragListener(object : OnItemDragListener {
            // Fetched once per listener and possibly null, hence the ?. call in onItemDragEnd.
            private val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator?

            override fun onItemDragStart(viewHolder: RecyclerView.ViewHolder, pos: Int) {}
            override fun onItemDragMoving(
                source: RecyclerView.ViewHolder,
                from: Int,
                target: RecyclerView.ViewHolder,
                to: Int
            ) {
            }

            override  fun onItemDragEnd(viewHolder: RecyclerView.ViewHolder, pos: Int) {
                // A 200 ms buzz confirms the drop; the new order exists only in adapter.data,
                // which imageItems reads.
                vibrator?.vibrate(200)
            }
        })
        recyclerView?.setAdapter(adapter)
    }

    /**
     * Dispatches clicks inside a row by the child view's id: the image opens the chooser or the
     * gallery, the error label retries, and the delete icon removes the row.
     */
    private fun onItemChildClick(view: View, position: Int) {
        if (view.id == R.id.iv_image) {
            val img = adapter.data[position] as PublishImageItem
            // itemType 0 is the add item, so tapping it picks more media instead of previewing.
            if (img.itemType == 0) {
                openImageChooser()
            } else {
                // Builds the gallery list from image rows only, preferring the local uri and
                // falling back to the uploaded url; rows with neither are skipped.
                val count = adapter.itemCount
                var index = 0
                val urls = ArrayList<String>()
                for (i in 0 until count) {
                    val publishImageItem = adapter.getItem(i) as PublishImageItem?
                    if (publishImageItem!!.itemType == 1) {
                        if (publishImageItem.uri != null) {
                            urls.add(publishImageItem.uri.toString())
                        } else if (!TextUtils.isEmpty(publishImageItem.url)) {
                            urls.add(publishImageItem.url.toString())
                        }
                    }
                    // index is the clicked image's slot in urls, taken right after its own entry
                    // is added. Example: rows [A, B with no uri or url, C, add]; clicking C gives
                    // urls [A, C] and index 1.
                    if (publishImageItem == img) {
                        index = urls.size - 1
                    }
                }
                // No image has a uri or url, so there is nothing to preview.
                if (urls.isEmpty()) {
                    return
                }
                val args = Bundle()
                args.putInt("index", index)
                args.putStringArrayList("urls", urls)
                args.putBoolean("hide_download_button", true)
                // The gallery opens through the image service rather than through a page
                // navigation.
                ServiceLocator.get(ImageApi::class.java).toggleGalleryFragment(args)
            }
        } else if (view.id == R.id.tv_error) {
            // Tapping the error label retries just this item, outside the serial queue.
            uploadImage(adapter.data[position] as PublishImageItem)
        } else if (view.id == R.id.iv_del) {
            // If the list was full there was no add item, so after a removal one is appended back
            // at the end.
            adapter.removeAt(position)
            // 删除后最后一个是不是添加按钮？不是就加一个
            val itemCount = adapter.itemCount
            val item = adapter.getItem(itemCount - 1) as PublishImageItem?
            if (item!!.itemType != 0) {
                adapter.addData(PublishImageItem())
            }
            // One row or fewer means only the add item is left; this is the only delete case that
            // refreshes the publish button.
            if (adapter.itemCount <= 1) {
                // 只剩添加按钮时更新发布按钮状态
                updatePublishButton()
            }
        }
    }

    /**
     * 更新发布按钮的状态
     */
    private fun updatePublishButton() {
        // Only forwards to the host listener; the chooser keeps no button state itself, and
        // nothing happens before setCallBack.
        if (publishBtnListener != null) {
            publishBtnListener!!.onUpdatePublishBtn()
        }
    }

    /**
     * 跳转到图片选择页
     */
    private fun openImageChooser() {
        // The add listener runs before the chooser page opens.
        if (onClickAddListener != null) {
            onClickAddListener!!.onClick()
        }
        // Number of image rows already present.
        val count = countImageItems()
        val bundle = Bundle()
        bundle.putBoolean("extra_imageShowSequence", true)
        // With images present the chooser gets extra_disable=1; with no images but a video chosen
        // it gets 0; with neither, the key is left out.
        if (count > 0) {
            bundle.putInt("extra_disable", 1)
        } else {
            if (localVideo != null) {
                bundle.putInt("extra_disable", 0)
            }
        }
        // 动态适应最大可选图片数量
        bundle.putInt("extra_imageMaxSize", maxImageCount - count)
        // The chooser page is opened by class name and reports back in onResult with either
        // selectVideoList or the image selectList.
        PageNavigator.openPageWithListener("com.zalbemex.ping.game.image.chooser.mutichooser.LocalMultiChooserFragment", bundle, object : IResultListener {
            override fun onResult(args: Bundle?) {
                args?.let {
                    // A video result uses only the first entry of selectVideoList.
                    if (it.containsKey("selectVideoList")) {
                        val list: ArrayList<LocalVideo>? = it.getParcelableArrayList("selectVideoList")
                        if (!list.isNullOrEmpty()) {
                            localVideo = list[0]
                            // For the picked video: size the card, show it, start the file upload,
                            // then compress and upload the thumbnail in the background while
                            // showing it at once.
                            localVideo?.let { local ->
                                // 计算视频展示的等比例尺寸
                                adjustVideoSize(local)
                                videoContainer?.visibility = VISIBLE
                                // 视频上传
                                uploadVideoFile(local.path)
                                // 压缩封面并上传
                                compressCover(local.thumbnail)
                                // 展示封面
                                videoImage?.setImageBitmap(local.thumbnail)
                            }
                        }
                    } else {
                        onImagesSelected(it)
                    }
                }
            }
        })
        // status is "1" when storage write permission is granted and "0" otherwise, and is logged
        // with the add_media event.
        val status =
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) "0" else "1"
        MetaLogManager.newBuilder().setEventName("add_media").addProperty("status", status).commit()
    }

    /**
     * 计算视频展示的等比例尺寸
     */
    fun adjustVideoSize(localVideo: LocalVideo) {
        // Width is fixed by orientation and height follows the aspect ratio, clamped so the card
        // is never taller than 9:16 nor flatter than 16:9.
        val videoImageWidth: Int
        val videoImageHeight: Int
        // Portrait: 160dp wide, with the ratio floored at 9/16. Example: a 720x2560 video is
        // treated as 9:16 and gets 160 / 0.5625 ≈ 284dp of height.
        if (localVideo.width < localVideo.height) {
            videoImageWidth = DensityUtil.dpToPx(160)
            videoImageHeight = (videoImageWidth / max(localVideo.width * 1F / localVideo.height, 9F / 16F)).toInt()
            videoContainer?.layoutParams?.width = videoImageWidth
            videoContainer?.layoutParams?.height = videoImageHeight
        } else {
            // Landscape or square: 240dp wide, with the ratio capped at 16/9. Example: 1920x1080
            // gives 240 / 1.78 ≈ 135dp, and a square video gets 240dp.
            videoImageWidth = DensityUtil.dpToPx(240)
            videoImageHeight = (videoImageWidth / min(localVideo.width * 1F / localVideo.height, 16F / 9F)).toInt()
            videoContainer?.layoutParams?.width = videoImageWidth
            videoContainer?.layoutParams?.height = videoImageHeight
        }
    }

    /**
     * 选择完图片后的回调
     */
    fun onImagesSelected(args: Bundle) {
        // selectList holds uri strings; a missing list leaves the adapter untouched.
        val list = args.getSerializable("selectList") as ArrayList<String>?
        if (list != null) {
            // adapter 最后一条是添加按钮，需要先把它移除掉
            if (adapter.data.isNotEmpty()) {
                // Drops the trailing add item so new images append after the existing ones; it is
                // added back below if room remains.
                val item = adapter.getItem(adapter.itemCount - 1) as PublishImageItem?
                if (item?.itemType == 0) {
                    adapter.removeAt(adapter.itemCount - 1)
                }
            }
            for (path in list) {
                // Each entry becomes an image row in status 1, queued in images and shown at once;
                // its path is resolved from the uri for the uploader.
                val uri = Uri.parse(path)
                val item = PublishImageItem()
                item.itemType = 1
                item.uri = uri
                // path may come back empty; uploadImage then marks the item failed without
                // uploading it.
                item.path = FileUtils.getPathFromUri(context, uri)
                item.status = 1
                images.add(item)
                adapter.addData(item)
            }
            // 未满时补上添加按钮
            val count = countImageItems()
            // Once count reaches maxImageCount no add item is appended, so no more picking is
            // possible.
            if (count < maxImageCount) {
                adapter.addData(PublishImageItem())
            }
            // Starts the serial queue; the later items start from ImageUploadCallback.
            uploadNextImage()
        }
    }

    /**
     * 获取图片选择结果
     */
    val imageItems: List<PublishImageItem>
        get() = adapter.data.filterNotNull()

    /**
     * 当前选中的视频
     */
    val selectedVideo: LocalVideo?
        get() = localVideo

    /**
     * 已选图片数量
     */
    private fun countImageItems(): Int {
        // Counts only itemType 1 rows, so the add item is never counted. Example: [img, img, add]
        // gives 2.
        var count = 0
        val total = adapter.itemCount
        for (i in 0 until total) {
            val publishImageItem = adapter.getItem(i) as PublishImageItem?
            if (publishImageItem!!.itemType == 1) {
                count++
            }
        }
        return count
    }

    /**
     * True when a video has finished uploading (status 2) or at least one image row exists,
     * whatever that image's upload status.
     */
    fun hasContent(): Boolean {
        var found = false
        localVideo?.let {
            if (it.status == 2) {
                found = true
            }
        }
        if (!found) {
            val itemCount = adapter.itemCount
            for (i in 0 until itemCount) {
                val item = adapter.getItem(i) as PublishImageItem?
                if (item!!.itemType == 1) {
                    found = true
                    break
                }
            }
        }
        return found
    }

    /**
     * 视频删除
     */
    private fun onVideoDeleteClick(view: View) {
        // With localVideo cleared, later VideoUploader callbacks do nothing, since each one is
        // guarded by localVideo?.let.
        videoContainer?.visibility = GONE
        videoImage?.setImageDrawable(null)
        localVideo = null
        // 更新发布按钮状态
        updatePublishButton()
    }

    /**
     * 未上传的视频，不支持任何操作
     */
    private fun onUploadIdleClick(view: View) {

    }


    /**
     * 上传中的视频，不支持任何操作
     */
    private fun onUploadingClick(view: View) {

    }

    /**
     * Re-uploads the whole file for the current video; bound to the error label in status 3.
     */
    private fun onVideoErrorClick(view: View) {
        localVideo?.let {
            uploadVideoFile(it.path)
        }
    }

    /**
     * 视频预览
     */
    private fun onVideoPreviewClick(view: View) {
        // Passes the video as a parcelable to the local video page for playback.
        localVideo?.let {
            val bundle = Bundle()
            bundle.putParcelable("video_info", it)
            PageNavigator.navigateWithBundle("com.zalbemex.ping.video.localvideo.LocalVideoFragment", bundle)
        }
    }

    /**
     * Same navigation as onVideoPreviewClick; bound to the cover in status 2.
     */
    private fun onVideoImageClick(view: View) {
        localVideo?.let {
            val bundle = Bundle()
            bundle.putParcelable("video_info", it)
            PageNavigator.navigateWithBundle("com.zalbemex.ping.video.localvideo.LocalVideoFragment", bundle)
        }
    }

    /**
     * 上传视频文件
     */
    private fun uploadVideoFile(path: String) {
        // Extra params sent with the video: from=post, type=0, and a1 = size / 1024 with integer
        // division, e.g. a size of 5000 gives 4.
        val params = HashMap<String, String>()
        params["from"] = "post"
        params["type"] = "0"
        localVideo?.let {
            params["a1"] = (it.size / 1024).toString()
        }
        // Progress and the result come back asynchronously through this view's uploader callbacks.
        VideoUploader.getInstance(context).upload(path, params)
        // 非 Wi-Fi 网络下提示
        if (!NetworkUtil.isWifiNetwork() && NetworkUtil.isNetworkConnected()) {
            // The hint appears only when the device is connected but not on Wi-Fi.
            NGToast.showText(R.string.publish_network_tips)
        }
    }

    /**
     * 上传视频封面
     */
    private fun uploadVideoCover(uri: Uri) {
        // The video counts as uploading until the cover finishes, so canPublish rejects during
        // that time.
        setVideoStatusUploading()
        // Uploads the cropped file with retry(6), zoom 750 and size optimisation turned on.
        Uploader.getInstance().upload(
            UploadTask.TaskBuilder()
                .srcFilePath(uri.path)
                .retry(6)
                .bizName("jpg")
                .zoom(750)
                .addParam("image.size_opt", true) // 压缩图片
                .listener(object : UploadListener {
                    override fun onFailure(task: UploadTask, code: Int, message: String) {
                        EventTracker.event("upload_video_cover_fail").commit()
                        NGToast.showToast("封面图上传失败")
                        // A failed cover marks the whole video as failed, which keeps canPublish
                        // false.
                        setVideoStatusFailed()
                    }

                    override fun onSuccess(task: UploadTask, result: UploadResult?) {
                        // The uploaded cover is shown from its URL and stored as the user cover,
                        // which is separate from the coverUrl that CoverUploadCallback writes.
                        ImageUtil.loadImage(result?.url, videoImage)
                        if (localVideo != null && result != null) {
                            localVideo?.setUserCoverUrl(result.url)
                        } else {
                            EventTracker.event("upload_video_cover_fail").commit()
                        }
                        setVideoStatusDone()
                    }
                })
                .build()
        )
    }

    /**
     * 压缩视频封面显示并上传
     */
    private fun compressCover(finalBitmap: Bitmap?) {
        // Saving the bitmap and starting the upload run off the main thread; any view update
        // inside goes back through runOnUiThread.
        TaskExecutor.runInBackground { compressCoverAndUpload(finalBitmap) }
    }

    /**
     * 压缩视频封面并上传
     */
    private fun compressCoverAndUpload(
        finalBitmap: Bitmap?,
    ) {
        // If the picker gave no thumbnail, one is made from the video file and also stored on
        // localVideo.
        var tempBitmap = finalBitmap
        if (tempBitmap == null) {
            localVideo?.let {
                tempBitmap =
                    ThumbnailUtils.createVideoThumbnail(it.path, MediaStore.Images.Thumbnails.MINI_KIND)
                it.thumbnail = tempBitmap
                // Views must be touched on the UI thread, so the generated thumbnail is posted
                // back for display.
                TaskExecutor.runOnUiThread { showCoverBitmap(tempBitmap) }
            }
        }

        // 压缩封面
        val externalCacheDir: File? = context.externalCacheDir
        // A time-stamped jpg in the external cache; CoverUploadCallback deletes it on either
        // result.
        val cover =
            File(externalCacheDir, System.currentTimeMillis().toString() + ".jpg")
        BitmapUtil.saveBitmap(tempBitmap, cover.absolutePath)
        Uploader.getInstance().upload(
            UploadTask.TaskBuilder()
                .srcFilePath(cover.absolutePath)
                .retry(6)
                .bizName("jpg")
                .zoom(750)
                .addParam("image.size_opt", true)
                .listener(CoverUploadCallback(cover, this))
                .build()
        )
    }

    private fun showCoverBitmap(showBitmap: Bitmap?) {
        videoImage?.setImageBitmap(showBitmap)
    }

    /**
     * 封面上传回调
     */
    private class CoverUploadCallback internal constructor(
        private val file: File,
        private val chooser: PostMultiChooser
    ) :
        UploadListener {
        /**
         * The temp file is removed on failure as well; no status changes, so a failed automatic
         * cover does not block publishing.
         */
        override fun onFailure(task: UploadTask, errCode: Int, errMsg: String) {
            file.delete()
            EventTracker.event("upload_video_cover_fail").commit()
        }

        /**
         * Writes coverUrl on whichever video is current when the upload ends.
         */
        override fun onSuccess(task: UploadTask, uploadResult: UploadResult?) {
            file.delete()
            if (chooser.localVideo != null && uploadResult != null) {
                chooser.localVideo?.coverUrl = uploadResult.url
            } else {
                EventTracker.event("upload_video_cover_fail").commit()
            }
        }
    }

    /**
     * 发送前检查
     */
    fun canPublish(): Boolean {
        // Every image row must be in status 2, and so must the video if one exists; the first
        // miss, including a failed item in status 3, shows the uploading toast and returns false.
        val total = adapter.itemCount
        for (i in 0 until total) {
            val publishImageItem = adapter.getItem(i) as PublishImageItem?
            if (publishImageItem!!.itemType == 1) {
                if (publishImageItem.status != 2) {
                    NGToast.showText(R.string.publish_file_uploading)
                    return false
                }
            }
        }
        localVideo?.let {
            if (it.status != 2) {
                NGToast.showText(R.string.publish_file_uploading)
                return false
            }
        }
        return true
    }

    /**
     * These uploader callbacks ignore the path argument and apply to the current localVideo, if
     * any.
     */
    override fun onFail(path: String?, code: String?, message: String?) {
        localVideo?.let {
            it.status = 3
            updateVideoStatus(3)
            updatePublishButton()
        }
    }

    override fun onProgress(path: String?, percentage: Long, len: Long, t: Long) {
        localVideo?.let {
            it.status = 1
            // progress = percentage * 100 / len. Example: 2500 of 10000 gives 25.0, shown as 25%.
            it.progress = percentage * 100F / len
            updateVideoStatus(1)
        }
    }

    /**
     * On success the video id is stored, the overlay switches to the play icon and the
     * change-cover entry appears.
     */
    override fun onSuccess(filePath: String?, vid: String?, len: Long, t: Long) {
        localVideo?.let {
            it.status = 2
            it.setVideoId(vid)
            updateVideoStatus(2)
            updatePublishButton()
            changeThumbLayout?.visibility = VISIBLE
        }
    }

    /**
     * Start and progress both map to status 1; only start refreshes the publish button.
     */
    override fun onStart(path: String?, len: Long) {
        localVideo?.let {
            it.status = 1
            updateVideoStatus(1)
            updatePublishButton()
        }
    }

    /**
     * 更新视频上传状态
     */
    private fun updateVideoStatus(status: Int) {
        // Maps status 0 to 3 to overlay visibility and to the cover's click handler; any other
        // value changes nothing.
        when (status) {
            0 -> {
                // 未上传
                videoMask?.visibility = GONE
                videoLoading?.visibility = GONE
                videoError?.visibility = GONE
                videoPlayIcon?.visibility = GONE
                videoDeleteButton?.visibility = GONE
                videoImage?.setOnClickListener { v: View -> onUploadIdleClick(v) }
            }

            1 -> {
                // 上传中
                videoMask?.visibility = VISIBLE
                videoLoading?.visibility = VISIBLE
                videoError?.visibility = GONE
                videoPlayIcon?.visibility = GONE
                videoDeleteButton?.visibility = VISIBLE
                videoImage?.setOnClickListener { view -> onUploadingClick(view) }
                if (localVideo != null) {
                    // Shows the integer part of progress, e.g. 37.8 gives 37%.
                    videoProgress?.text = "${localVideo?.progress?.toInt()}%"
                }
            }

            2 -> {
                // 上传成功
                videoMask?.visibility = GONE
                videoLoading?.visibility = GONE
                videoError?.visibility = GONE
                videoPlayIcon?.visibility = VISIBLE
                videoDeleteButton?.visibility = VISIBLE
                videoImage?.setOnClickListener { view -> onVideoImageClick(view) }
            }

            // In the failed state only the error label gets a click handler (retry); the cover
            // keeps whichever handler it had last.
            3 -> {
                // 上传失败
                videoMask?.visibility = VISIBLE
                videoLoading?.visibility = GONE
                videoError?.visibility = VISIBLE
                videoPlayIcon?.visibility = GONE
                videoDeleteButton?.visibility = VISIBLE
                videoError?.setOnClickListener { view -> onVideoErrorClick(view) }
            }
        }
    }

    /**
     * 设置视频上传状态为上传失败
     */
    fun setVideoStatusFailed() {
        // The setVideoStatus methods only change status and notify the host; they do not redraw
        // the overlay.
        localVideo?.let {
            it.status = 3
            // 更新发布按钮状态
            updatePublishButton()
        }
    }

    /**
     * 设置视频上传状态为上传中
     */
    fun setVideoStatusUploading() {
        localVideo?.let {
            it.status = 1
            // 更新发布按钮状态
            updatePublishButton()
        }
    }

    /**
     * 设置视频上传状态为上传成功
     */
    fun setVideoStatusDone() {
        localVideo?.let {
            it.status = 2
            // 更新发布按钮状态
            updatePublishButton()
        }
    }

    /**
     * 开始逐个图片上传
     */
    private fun uploadNextImage() {
        // Takes the head of the queue; when the queue is empty, the serial chain stops.
        if (!images.isEmpty()) {
            val item = images[0]
            images.removeAt(0)
            uploadImage(item)
        }
    }

    /**
     * 上传图片，并更新图片状态
     */
    private fun uploadImage(imageInfo: PublishImageItem) {
        // Status 1 and a refresh come first, so the row shows as uploading even if it fails right
        // below.
        imageInfo.status = 1
        adapter.notifyDataSetChanged()
        // An empty path cannot be uploaded: the item is marked failed and the queue moves on at
        // once.
        if (TextUtils.isEmpty(imageInfo.path)) {
            imageInfo.status = 3
            adapter.notifyDataSetChanged()

            uploadNextImage()
            //更新发布按钮状态
            updatePublishButton()
            return
        }

        //更新发布按钮状态
        updatePublishButton()
        // Images upload with size_opt false, unlike covers, and their callback continues the
        // queue.
        Uploader.getInstance().upload(
            UploadTask.TaskBuilder()
                .srcFilePath(imageInfo.path)
                .retry(6)
                .bizName("jpg")
                .zoom(750)
                .addParam("image.size_opt", false)
                .listener(ImageUploadCallback(imageInfo, this))
                .build()
        )

        // 异步读取图片尺寸
        TaskExecutor.runInBackground { decodeImageSize(imageInfo) }
    }

    /**
     * Decodes bounds only, so no pixels are allocated; it runs in the background and writes width
     * and height onto the item, which become -1 when the file cannot be decoded.
     */
    private fun decodeImageSize(imageInfo: PublishImageItem) {
        // 获取图片尺寸

        val options: BitmapFactory.Options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(imageInfo.path, options)
        imageInfo.width = options.outWidth
        imageInfo.height = options.outHeight
    }

    /**
     * 上传回调，更新图片上传状态
     */
    private class ImageUploadCallback internal constructor(
        private val item: PublishImageItem,
        private val chooser: PostMultiChooser
    ) :
        UploadListener {
        /**
         * Failure sets status 3 but still advances the queue, so one bad image does not stall the
         * rest.
         */
        override fun onFailure(task: UploadTask, errCode: Int, errMsg: String) {
            item.status = 3
            chooser.adapter.notifyDataSetChanged()

            chooser.uploadNextImage()
            // 更新发布按钮状态
            chooser.updatePublishButton()
        }

        override fun onSuccess(task: UploadTask, uploadResult: UploadResult?) {
            // A null result counts as a failure.
            if (uploadResult != null) {
                item.status = 2
                item.url = uploadResult.url
            } else {
                item.status = 3
            }
            chooser.adapter.notifyDataSetChanged()

            chooser.uploadNextImage()
            // 更新发布按钮状态
            chooser.updatePublishButton()
        }
    }

    /**
     * Restores saved items: a list whose first entry is itemType 2 becomes the video preview, and
     * any other list is appended as rows; the add item is re-added while under maxImageCount.
     */
    fun setData(list: List<PublishImageItem>) {
        // adapter 最后一条是添加按钮，需要先将其清除掉
        if (adapter.data.isNotEmpty()) {
            val item: PublishImageItem? =
                adapter.getItem(adapter.itemCount - 1) as PublishImageItem?
            if (item?.itemType == 0) {
                adapter.removeAt(adapter.itemCount - 1)
            }
        }
        // 查看是视频还是图片
        if (list.isNotEmpty() && list[0].itemType == 2) {
            // Only list[0] is read for a video; the other entries are ignored.
            localVideo = LocalVideo()
            localVideo?.let {
                it.setVideoId(list[0].videoId)
                it.coverUrl = list[0].url
                it.width = list[0].width
                it.height = list[0].height
                it.path = list[0].path
                // status is copied as is, so a restored video in status 2 passes canPublish
                // without re-uploading.
                it.status = list[0].status

                // 计算缩略图的显示尺寸
                adjustVideoSize(it)
                videoContainer?.visibility = VISIBLE
                videoPlayIcon?.visibility = VISIBLE
                // A restored video opens the preview page when clicked.
                videoImage?.setOnClickListener { view -> onVideoPreviewClick(view) }
                ImageUtil.loadImage(localVideo?.coverUrl, videoImage)
                changeThumbLayout?.visibility = VISIBLE
            }
        } else {
            adapter.addData(list)
        }
        // For a video, this counts any image rows already present, so the add item comes back
        // whenever fewer than maxImageCount remain.
        if (countImageItems() < maxImageCount) {
            adapter.addData(PublishImageItem())
        }
    }

    /**
     * Opens the system image picker through the host fragment; the result comes back under
     * REQUEST_CODE_IMAGE.
     */
    fun pickCoverImage() {
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
        // Android 7.0 及以上授予临时读取 Uri 权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Grants temporary read access to the returned uri on API 24 and up.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        try {
            // Nothing starts when no fragment is set; a missing picker app shows a toast instead
            // of throwing.
            fragment?.startActivityForResult(intent, REQUEST_CODE_IMAGE)
        } catch (exception: ActivityNotFoundException) {
            NGToast.showText(R.string.crop_pick_error)
        }
    }

    private fun onCoverClick(view: View) {
        pickCoverImage()
    }


    /**
     * A picked image goes to cropping, and the crop result's output uri is uploaded as the video
     * cover.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            REQUEST_CODE_IMAGE -> if (resultCode == Activity.RESULT_OK) {
                var uri: Uri? = null
                if (data != null) {
                    uri = data.data
                }
                if (uri != null) {
                    startCrop(uri)
                }
            }
            // The crop branch reads EXTRA_OUTPUT without checking resultCode; a null uri does
            // nothing.
            REQUEST_CODE_CROP -> {
                val uri : Uri? = data?.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
                if (uri != null) {
                    uploadVideoCover(uri)
                }
            }
        }
    }

    /**
     * 跳转到裁剪页
     *
     * @param source 要裁剪的图片 Uri
     */
    fun startCrop(source: Uri?) {
        // The crop aspect follows the video card with the same clamps as adjustVideoSize. Example:
        // 1080x1920 gives withAspect(1, 1 / 0.5625 ≈ 1.78). With no video the crop is square.
        val request: CropRequest = CropRequest(source).output(outputUri)
        if (localVideo != null) {
            request.withAspect(
                1f,
                1.0f / if (localVideo!!.width < localVideo!!.height)
                    max(localVideo!!.width * 1F / localVideo!!.height, 9F / 16F)
                else
                    min(localVideo!!.width * 1F / localVideo!!.height, 16F / 9F)
            )
        } else {
            request.withAspect(1f, 1f)
        }
        // Started from the host fragment; the output goes to outputUri, which setOutputUri can
        // replace.
        request.start(fragment)
    }

    /**
     * 注册发布按钮状态监听器
     */
    fun setCallBack(callback: PublishBtnListener) {
        publishBtnListener = callback
    }

    fun setFragment(fragment: Fragment) {
        this.fragment = fragment
    }

    fun setOutputUri(uri: Uri?) {
        outputUri = uri
    }

    /**
     * 注册点击添加图片或者视频的按钮
     */
    fun setOnClickAddListener(clickAddListener: OnClickAddListener) {
        onClickAddListener = clickAddListener
    }

    /**
     * 注销上传回调
     */
    fun unregisterUploadListener() {
        // After this, video upload callbacks no longer reach this view.
        VideoUploader.getInstance(context).removeListener(this)
    }

    /**
     * 发布按钮的状态监听器
     */
    interface PublishBtnListener {
        fun onUpdatePublishBtn()
    }

    /**
     * 点击“添加图片/视频”按钮的回调
     */
    interface OnClickAddListener {
        fun onClick()
    }

    companion object {
        /**
         * Public; matched in onActivityResult for the gallery pick.
         */
        const val REQUEST_CODE_IMAGE = 1001

        /**
         * Matched in onActivityResult for the crop result.
         */
        private const val REQUEST_CODE_CROP = 6709
    }
}
