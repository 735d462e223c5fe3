/*
 * Shows a horizontal strip of up to five game screenshots from a GameTabImageItem and opens a
 * gallery when one is tapped. bindItem copies the first five images into the shared images list
 * and gives it to a single adapter. That adapter's convert sizes each ImageView to the strip
 * height and tags it with its adapter position. A tap goes through the companion onImageItemClick
 * to openGallery, which converts the images to GameImage objects. buildAnimInfos adds each visible
 * child's window position, size and scale for the gallery's opening animation, and the bundle goes
 * to the ImageApi service from ServiceLocator.
 */
package com.zalbemex.ping.gamedetail.area.viewholder

import android.graphics.Point
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norrirel.uikit.widget.recyclerview.divider.DividerItemDecoration
import com.norrirel.uikit.widget.switchlayout.AnimInfo
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalbemex.boom.R
import com.zalbemex.ping.gamedetail.area.model.pojo.GameTabImageItem
import com.zalbemex.ping.gamedetail.pojo.GameImageInfo
import com.zalbemex.ping.image.api.ImageApi
import com.zalbemex.ping.image.model.pojo.GameImage
import com.zalbemex.ping.image.util.ImageUtil
import com.zalbemex.ping.uikit.widget.chad.BaseItemDelegate
import ext.DensityUtil2
import messagebox.item.MsgItem
import service.ServiceLocator

class GameTabImageProvider : BaseItemDelegate<MsgItem>() {

    /**
     * Overwritten by every convert call, so it holds only the most recently bound ImageView.
     */
    private var currentImageView: ImageView? = null
    /**
     * The strip height in pixels, recomputed in each convert call.
     */
    private var imageHeight = 0
    /**
     * Cleared and refilled on each bind. Both the adapter and openGallery read it, so it holds the
     * images of the last bound item.
     */
    private val images: MutableList<GameImageInfo> = ArrayList()

    private var imageRecyclerView: RecyclerView? = null
    private var imageAdapter: BaseQuickAdapter<GameImageInfo, BaseViewHolder>? = null

    companion object {
        fun onImageItemClick(item: MsgItem, provider: GameTabImageProvider, quickAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            // The cast holds because bindItem passes the GameTabImageItem it checked. A null
            // gameImageListInfo makes the tap do nothing. view.parent is the strip RecyclerView
            // holding the visible rows.
            val imageListInfo = (item as GameTabImageItem).gameImageListInfo
            if (imageListInfo != null) {
                val gameId = imageListInfo.gameId
                provider.openGallery(view.parent as ViewGroup, provider.images, position, gameId)
            }
        }
    }

    /**
     * Returns entries keyed by adapter position, only for direct children of parent that are
     * ImageViews carrying a tag.
     */
    fun buildAnimInfos(parent: ViewGroup, gameImageInfoList: List<GameImageInfo>): HashMap<Int, AnimInfo> {
        val screenWidth = DensityUtil2.getScreenSize(parent.context)
        val animInfoMap = HashMap<Int, AnimInfo>()
        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val imageView = parent.getChildAt(i)
            if (imageView !is ImageView || imageView.tag == null) continue
            val position = imageView.tag as Int
            val start = IntArray(2)
            imageView.getLocationInWindow(start)
            val startPoint = Point(start[0], start[1])
            val animInfo = AnimInfo()
            animInfo.imgSrcPos = startPoint
            // The tag comes from convert and must be a valid index into gameImageInfoList.
            animInfo.imgUrl = gameImageInfoList[position].url
            animInfo.srcImgWidth = imageView.measuredWidth
            animInfo.srcImgHeight = imageView.measuredHeight
            val imageDrawable = imageView.drawable
            // With no drawable loaded yet, the scale fields keep AnimInfo's defaults.
            if (imageDrawable != null) {
                val drawableWidth = imageDrawable.intrinsicWidth
                val drawableHeight = imageDrawable.intrinsicHeight
                // Size of the drawable when it fills the whole view
                var realWidth: Int
                var realHeight: Int
                // Example: a 1600x900 drawable (ratio 1.78) in a 400x300 view (ratio 1.33) is
                // wider, so realHeight is 300 and realWidth is 300*1600/900 = 533 after integer
                // division.
                if (drawableWidth * 1f / drawableHeight > animInfo.srcImgWidth * 1f / animInfo.srcImgHeight) {
                    realHeight = animInfo.srcImgHeight
                    realWidth = realHeight * drawableWidth / drawableHeight
                } else {
                    realWidth = animInfo.srcImgWidth
                    realHeight = realWidth * drawableHeight / drawableWidth
                }

                // Scale from the view size to the image fitted into the screen
                val widthScale = screenWidth.x * 1f / realWidth
                val heightScale = screenWidth.y * 1f / realHeight
                // Example: on a 1080x2340 screen with a real size of 533x300, widthScale is 2.03
                // and heightScale is 7.8. The else branch gives imgScaleX = 1080/400 = 2.7 and
                // imgScaleY = 300*2.03/300 = 2.03.
                if (widthScale > heightScale) {
                    animInfo.imgScaleY = screenWidth.y * 1f / animInfo.srcImgHeight
                    animInfo.imgScaleX = realWidth * heightScale / animInfo.srcImgWidth
                } else {
                    animInfo.imgScaleX = screenWidth.x * 1f / animInfo.srcImgWidth
                    animInfo.imgScaleY = realHeight * widthScale / animInfo.srcImgHeight
                }
            }
            animInfoMap[position] = animInfo
        }
        return animInfoMap
    }

    override val layoutId: Int
        get() = R.layout.layout_game_image_list

    override val itemViewType: Int
        get() = 7

    override fun bindItem(helper: BaseViewHolder, item: MsgItem?) {
        if (item !is GameTabImageItem) {
            return
        }
        // The setup runs once per strip. The strip height is the screen width times 9/16, so a 1080 px wide
        // screen gives 607.
        val holderRecyclerView: RecyclerView = helper.getView(R.id.rv_image_list)
        // Created once and reused for every later bind.
        if (imageAdapter == null) {
            imageAdapter = createImageAdapter()
        }
        imageRecyclerView = holderRecyclerView
        if (holderRecyclerView.adapter !== imageAdapter) {
            val screenWidth = DensityUtil2.getScreenSize(context)
            val aspectRadio = 9f / 16f
            if (imageRecyclerView != null) {
                imageRecyclerView?.let {
                    it.layoutParams.height = (screenWidth.x * aspectRadio).toInt()
                    it.layoutManager = LinearLayoutManager(it.context, LinearLayoutManager.HORIZONTAL, false)
                    it.addItemDecoration(DividerItemDecoration(DensityUtil2.dpToPx(it.context, 14f), false, false))
                    it.adapter = imageAdapter
                    it.visibility = View.VISIBLE
                }
            }
        }
        images.clear()
        val gameImageListInfo = item.gameImageListInfo
        if (gameImageListInfo != null && gameImageListInfo.imageList != null) {
            // Only the first five images are shown, and only these five reach the gallery, so the
            // tapped index always falls inside them.
            if (gameImageListInfo.imageList.size > 5) {
                images.addAll(gameImageListInfo.imageList.subList(0, 5))
            } else {
                images.addAll(gameImageListInfo.imageList)
            }
        }
        imageAdapter?.setList(images)
        // The listener is set again on every bind so its lambda captures this item, whose gameId
        // is sent to the gallery.
        imageAdapter?.setOnItemClickListener { quickAdapter, view, position ->
            GameTabImageProvider.onImageItemClick(item, this, quickAdapter, view, position)
        }
        // A recycled strip starts again at the first image.
        imageRecyclerView?.scrollToPosition(0)
    }

    fun createImageAdapter(): BaseQuickAdapter<GameImageInfo, BaseViewHolder> {
        return object : BaseQuickAdapter<GameImageInfo, BaseViewHolder>(R.layout.layout_game_image_item) {
            override fun convert(holder: BaseViewHolder, item: GameImageInfo) {
                currentImageView = holder.getView(R.id.iv_image)
                val screenWidth = DensityUtil2.getScreenSize(context)
                val aspectRadio = 9f / 16f
                // On a 1080 px wide screen this gives 607.
                imageHeight = (screenWidth.x * aspectRadio).toInt()
                currentImageView?.apply {
                    // The adapter position stored here is read back by buildAnimInfos to pair each
                    // view with its image.
                    tag = holder.adapterPosition
                    // The width keeps the image's aspect ratio: a 1920x1080 image at height 607
                    // gives 607*1920/1080 = 1079. A non-positive height falls back to a square.
                    layoutParams.width = if (item.height > 0) imageHeight * item.width / item.height else imageHeight
                    layoutParams.height = imageHeight
                }
                ImageUtil.loadWithPlaceholderAndRadius(item.url, currentImageView, R.drawable.bg_default_list_img_conner, DensityUtil2.convertDpToPx(context, 12f).toFloat())
            }
        }
    }

    /**
     * gameImageInfoList is the shared images list, and currentIndex is the tapped adapter
     * position.
     */
    fun openGallery(parent: ViewGroup, gameImageInfoList: List<GameImageInfo>, currentIndex: Int, gameId: Int) {
        val gameImages = ArrayList<GameImage>()
        for (i in gameImageInfoList.indices) {
            val gameImage = GameImage()
            gameImage.url = gameImageInfoList[i].url
            gameImage.width = gameImageInfoList[i].width
            gameImage.height = gameImageInfoList[i].height
            gameImages.add(gameImage)
        }
        val bundle = Bundle()
        bundle.putInt("index", currentIndex)
        bundle.putInt("game_id", gameId)
        bundle.putParcelableArrayList("game_imgs", gameImages)
        // The animation map is built at tap time from where the rows currently sit on screen.
        bundle.putSerializable("anim_info_list", buildAnimInfos(parent, gameImageInfoList))
        ServiceLocator.get(ImageApi::class.java).toggleGalleryFragment(bundle)
    }
}
