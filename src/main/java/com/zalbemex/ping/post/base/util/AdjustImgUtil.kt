/*
 * Sizes post images for display and loads them with rounded corners. adjustImage gets a pixel size
 * and crop gravity from calcImgInfo, writes the size into the view's layout params and then loads
 * with that gravity. Wide images are 240dp across; tall and square ones take a column width of
 * half the screen less 40dp.
 */
package com.zalbemex.ping.post.base.util

import android.content.Context
import android.view.Gravity
import android.widget.ImageView
import com.zalbemex.ping.image.util.ImageUtil
import com.zalbemex.boom.R
import com.zalbemex.ping.post.feed.provider.model.pojo.ImgInfo
import core.PingCore
import ext.DensityUtil2

class AdjustImgUtil {
    companion object {
        /**
         * Read from the application's display metrics on first use and reused for every later
         * call.
         */
        private val screenWidth = lazy {
            PingCore.getInstance().application.resources.displayMetrics.widthPixels
        }

        fun getScreenWidth(): Int {
            return screenWidth.value
        }

        fun adjustImage(imageView: ImageView, url: String?, imageWidth: Float, imageHeight: Float): ImgInfo {
            val ctx = imageView.context

            val imgInfo = calcImgInfo(ctx, imageWidth, imageHeight)
            val layoutParams = imageView.layoutParams
            val oldWidth = layoutParams.width
            val oldHeight = layoutParams.height
            layoutParams.width = imgInfo.widthPx.toInt()
            layoutParams.height = imgInfo.heightPx.toInt()
            imageView.layoutParams = layoutParams
            // Clearing the drawable stops the previous picture from showing at the new size while
            // the load runs.
            imageView.setImageDrawable(null)
            // If the size changed, the load is posted so it runs after the view is laid out with
            // the new params; otherwise it starts at once.
            if (oldWidth != imageView.layoutParams.width || oldHeight != imageView.layoutParams.height) {
                imageView.post{
                    ImageUtil.loadRoundImage(url, imageView, R.drawable.shape_post_img_bg, DensityUtil2.dpToPx(imageView.context, 4f).toFloat(), imgInfo.cropType)
                }
            } else {
                ImageUtil.loadRoundImage(url, imageView, R.drawable.shape_post_img_bg, DensityUtil2.dpToPx(imageView.context, 4f).toFloat(), imgInfo.cropType)
            }
            return imgInfo
        }

        /**
         * Computes the display size in px and the crop gravity for an image of the given size.
         */
        fun calcImgInfo(ctx: Context, origImgWidth: Float, origImgHeight: Float): ImgInfo {
            var width = origImgWidth
            var height = origImgHeight
            if (width == 0f || height == 0f) {
                // 宽或高为 0 时按 1:1 处理
                width = 1f
                height = 1f
            }
            val _rational = width / height
            val imgInfo = ImgInfo()
            val imgWidthPx: Float
            val imgHeightPx: Float

            // For wide images, the height is at least 9/16 of the width. For example, 2000x1000
            // gives a ratio of 2, so the height is max(120dp, 135dp) = 135dp, with CENTER crop
            // because 2 >= 16/9. An image of 1200x1000 instead gives 200dp and NO_GRAVITY.
            if (_rational > 1) {
                imgWidthPx = DensityUtil2.dpToPx(ctx, 240f).toFloat()
                imgHeightPx = Math.max(imgWidthPx / _rational, imgWidthPx * 9 / 16).toFloat()

                if (_rational >= 1.7777778f) {
                    imgInfo.cropType = Gravity.CENTER
                } else {
                    imgInfo.cropType = Gravity.NO_GRAVITY
                }
            } else if (_rational < 1) {
                // For tall images, the height is capped at 16/9 of the column width. With a 480px
                // column, 300x1000 (ratio 0.3) gives min(1600, 853.3) = 853.3px and TOP crop.
                imgWidthPx = ((getScreenWidth() - DensityUtil2.dpToPx(ctx, 40f)) / 2.0).toFloat()
                val height = imgWidthPx / _rational

                imgHeightPx = Math.min(height, (imgWidthPx * 16 / 9.0).toFloat())
                if (_rational <= 0.42857143f) { //0.428=3/7
                    imgInfo.cropType = Gravity.TOP
                } else {
                    imgInfo.cropType = Gravity.NO_GRAVITY
                }
            } else {
                // Square images, including those with a zero side, get a square cell of column
                // width.
                imgWidthPx = ((getScreenWidth() - DensityUtil2.dpToPx(ctx, 40f)) / 2.0).toFloat()
                imgHeightPx = imgWidthPx
            }

            imgInfo.widthPx = imgWidthPx
            imgInfo.heightPx = imgHeightPx

            return imgInfo
        }

        fun getImgHeight(ctx: Context): Int {
            // This uses the same column width as the tall and square branches and returns 9/16 of
            // it, truncated to Int.
            val imgWidthPx = ((getScreenWidth() - DensityUtil2.dpToPx(ctx, 40f)) / 2.0).toFloat()
            return (imgWidthPx * 9 / 16).toInt()
        }
    }
}
