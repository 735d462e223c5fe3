/*
 * Sizes an ImageView for a comment image from the image's pixel size, then loads it with rounded
 * corners. getImageInfo maps the aspect ratio to a display width of 90dp for portrait or square
 * images and 160dp for landscape ones, clamps ratios to between 9:16 and 16:9, and picks a crop
 * gravity. bindData applies that size, clears the old drawable and starts the load, deferring it
 * with post when the size changed.
 */
package com.zalbemex.ping.comment.util

import android.content.Context
import android.view.Gravity
import android.widget.ImageView
import com.norrirel.uikit.tool.ViewUtils
import com.zalbemex.ping.comment.R
import com.zalbemex.ping.image.util.ImageUtil
import com.zalbemex.ping.post.api.model.pojo.ImageInfo

class AdjustImageUtil {
    companion object {
        //最大最小图片的比例
        private const val MAX_SCALE = 16 / 9f
        private const val MIN_SCALE = 9 / 16f

        private fun getImageInfo(ctx: Context, width: Int, height: Int): ImageInfo {
            var bitmapWidth = width
            var bitmapHeight = height
            // A zero width or height is treated as a square, so the ratio below never divides by
            // zero.
            if (bitmapWidth == 0 || bitmapHeight == 0) {
                bitmapWidth = 1
                bitmapHeight = 1
            }
            val bitmapScale = bitmapWidth.toFloat() / bitmapHeight
            val cropType: Int
            //计算缩放宽高和剪切方式
            if (bitmapScale < MIN_SCALE) {
                bitmapWidth = ViewUtils.dpToPxInt(ctx, 90f)
                bitmapHeight = (bitmapWidth / MIN_SCALE).toInt()
                cropType = Gravity.TOP
            } else if (bitmapScale <= 1) { // 原始高宽比
                bitmapWidth = ViewUtils.dpToPxInt(ctx, 90f)
                bitmapHeight = (bitmapWidth / bitmapScale).toInt()
                cropType = 0
            } else if (bitmapScale <= MAX_SCALE) {
                bitmapWidth = ViewUtils.dpToPxInt(ctx, 160f)
                bitmapHeight = (bitmapWidth / bitmapScale).toInt()
                cropType = 0
            } else {
                // Wider than 16:9 is clamped to 160dp wide, with a height of 9/16 of that, and
                // center-cropped.
                bitmapWidth = ViewUtils.dpToPxInt(ctx, 160f)
                bitmapHeight = (bitmapWidth / MAX_SCALE).toInt()
                cropType = Gravity.CENTER
            }
            return ImageInfo().apply {
                this.width = bitmapWidth
                this.height = bitmapHeight
                this.cropType = cropType
            }
        }

        fun bindData(imageView: ImageView, url: String?, imageWidth: Int, imageHeight: Int): ImageInfo {
            val ctx = imageView.context
            imageView.apply {
                val info = getImageInfo(ctx, imageWidth, imageHeight)
                val layoutParams = this.layoutParams
                val lastWidth = layoutParams.width
                val lastHeight = layoutParams.height
                layoutParams.width = info.width
                layoutParams.height = info.height
                this.layoutParams = layoutParams
                this.setImageDrawable(null)
                // If the new params differ from the previous ones, the load is posted so it runs
                // later on the UI thread after the resize has been requested; otherwise it loads
                // at once.
                val needPost =
                    lastWidth != this.layoutParams.width || lastHeight != this.layoutParams.height
                if (needPost) {
                    this.post {
                        ImageUtil.loadRoundImage(
                            url,
                            this,
                            R.drawable.comment_img_bg,
                            ViewUtils.dpToPx(imageView.context, 4f),
                            info.cropType
                        )
                    }
                } else {
                    ImageUtil.loadRoundImage(
                        url,
                        this,
                        R.drawable.comment_img_bg,
                        ViewUtils.dpToPx(imageView.context, 4f),
                        info.cropType
                    )
                }
                return info
            }
        }
    }
}
