/*
 * Binds one image cell on the publish screen. A local path is loaded as a file URI. Otherwise the
 * remote URL is loaded, first rewritten by ImageResizeUtils to a resized URL capped at MAX_PIXEL
 * per side when it recognises the URL. The ImageView tag holds the last requested source, so a
 * rebind with the same source skips reloading. The item's status then sets the mask, loading,
 * error and delete overlays. ImageLoadHandler writes the decoded bitmap size back onto the item,
 * and limitSize reads that size on later rewrites.
 */
package app.post.publish

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.widget.ImageView
import app.image.ImageResizeUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalbemex.ping.image.util.ImageUtil
import com.zalbemex.boom.R
import com.zalbemex.ping.post.publish.model.pojo.PublishImageItem
import com.zalbemex.ping.uikit.widget.chad.BaseItemDelegate
import imageloader.ImageLoadingListener
import imageurl.ImageUrlHelper

// Largest width or height requested for a resized remote image
private const val MAX_PIXEL = 5000f

class PublishImageProvider : BaseItemDelegate<PublishImageItem?>() {
    override fun convert(helper: BaseViewHolder, item: PublishImageItem?) {
        if (item == null) {
            return
        }
        val view = helper.getView<ImageView>(R.id.iv_image)
        if (!TextUtils.isEmpty(item.path)) {
            if (view.tag == null || view.tag != item.path) {
                view.tag = item.path
                ImageUtil.loadImage(ImageUrlHelper.toFileUri(item.path), view)
            }
        } else {
            if (view.tag == null || view.tag != item.url) {
                // item.url is overwritten with the resized URL, so both the tag and
                // ImageLoadHandler's completion check compare against the rewritten value.
                item.url = if (ImageResizeUtils.isOssUrl(item.url)) {
                    val sizePair = limitSize(item.width, item.height)
                    ImageResizeUtils.resizeImageUrl(item.url, sizePair.first, sizePair.second, 0, 0)
                } else {
                    item.url
                }
                view.tag = item.url
                ImageUtil.loadImage(context, item.url, ImageLoadHandler(item, view))
            }
        }
        // A status outside 0 to 3 changes no overlay, so the cell keeps whatever its recycled view
        // last showed.
        when (item.status) {
            0 -> {
                helper.setVisible(R.id.iv_mask, false)
                helper.setVisible(R.id.iv_loading, false)
                helper.setVisible(R.id.tv_error, false)
                helper.setVisible(R.id.iv_del, false)
            }
            1 -> {
                helper.setVisible(R.id.iv_mask, true)
                helper.setVisible(R.id.iv_loading, true)
                helper.setVisible(R.id.tv_error, false)
                helper.setVisible(R.id.iv_del, true)
            }
            2 -> {
                helper.setVisible(R.id.iv_mask, false)
                helper.setVisible(R.id.iv_loading, false)
                helper.setVisible(R.id.tv_error, false)
                helper.setVisible(R.id.iv_del, true)
            }
            3 -> {
                helper.setVisible(R.id.iv_mask, true)
                helper.setVisible(R.id.iv_loading, false)
                helper.setVisible(R.id.tv_error, true)
                helper.setVisible(R.id.iv_del, true)
            }
        }
    }

    override val itemViewType: Int
        get() = 1

    override val layoutId: Int
        get() = R.layout.publish_imge_item

    fun limitSize(
        width: Int,
        height: Int,
    ): Pair<Int, Int> {
        var curWidth = width
        var curHeight = height
        // Scales by the smaller ratio so both sides fit within MAX_PIXEL and the aspect ratio
        // holds. For example, 10000x2000 gives ratios 0.5 and 2.5, so the scale is 0.5 and the
        // result is 5000x1000. Sizes within the limit, including 0, are returned unchanged.
        if (curWidth.toFloat() > MAX_PIXEL || curHeight.toFloat() > MAX_PIXEL) {
            var curScale = 1.0f
            val xSize = curWidth.toFloat()
            val xScale: Float = MAX_PIXEL / xSize
            if (xScale < curScale) {
                curScale = xScale
            }
            val ySize = curHeight.toFloat()
            val yScale: Float = MAX_PIXEL / ySize
            if (yScale < curScale) {
                curScale = yScale
            }
            curHeight = (ySize * curScale).toInt()
            curWidth = (xSize * curScale).toInt()
        }
        return Pair(curWidth, curHeight)
    }

    class ImageLoadHandler(val item: PublishImageItem, val view: ImageView) :
        ImageLoadingListener {
        override fun onLoadingStarted(imageUri: String?) = Unit

        override fun onLoadingFailed(imageUri: String?, throwable: Throwable?) = Unit

        override fun onLoadingCancelled(imageUri: String?) = Unit

        override fun onLoadingComplete(
            imageUri: String?,
            loadedImage: Bitmap?,
            drawable: Drawable?,
        ) {
            // A null bitmap stores 0 for both sides, and limitSize passes 0 through unchanged.
            item.width = loadedImage?.width ?: 0
            item.height = loadedImage?.height ?: 0
            // The drawable is skipped if the view has been rebound to another URL in the meantime.
            if (view.tag == item.url) {
                view.setImageDrawable(drawable)
            }
        }
    }
}
