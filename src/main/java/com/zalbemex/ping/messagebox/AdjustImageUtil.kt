/*
 * Sizes an ImageView from a source image's width-to-height ratio and loads the image into it with
 * 4dp rounded corners. bindData asks getImageInfo for a pixel size and crop gravity, writes that
 * size into the view's layout params and clears the old drawable. It then loads the URL at once,
 * or from a runnable posted to the view when the size changed. The width is fixed at 90dp for
 * portrait or square images and 160dp for landscape ones.
 */
package com.zalbemex.ping.messagebox

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import com.norrirel.uikit.tool.ViewUtils
import com.zalbemex.ping.image.util.ImageUtil
import com.zalbemex.ping.post.api.model.pojo.ImageInfo
import com.zalbemex.boom.R

/**
 * 根据图片原始宽高比调整 ImageView 的大小，并加载圆角图片
 */
class AdjustImageUtil {

    companion object {

        /**
         * Ratio of a 9:16 portrait, 0.5625; any image narrower than this is shown in exactly this
         * shape.
         */
        private const val MIN_SCALE = 9f / 16

        /**
         * Ratio of a 16:9 landscape, about 1.778; any image wider than this is shown in exactly
         * this shape.
         */
        private const val MAX_SCALE = 16f / 9

        private fun getImageInfo(ctx: Context, width: Int, height: Int): ImageInfo {
            // A zero width or height makes both sides 1, so the ratio is 1 and the view becomes a
            // 90dp square.
            val w = if (width == 0 || height == 0) 1 else width
            val h = if (width == 0 || height == 0) 1 else height
            val scale: Float = w.toFloat() / h
            // Example at density 2 for a 3:4 image: scale 0.75 falls in the second branch, giving
            // width 180px and height 180 / 0.75 = 240px.
            return if (scale < MIN_SCALE) {
                // 图片是窄长图，控件也应该为窄长格式
                var imageWidth: Int = ViewUtils.dpToPxInt(ctx, 90f)
                // Height is the width divided by 0.5625, about 160dp, the tallest shape, and the
                // image is aligned to its top.
                var imageHeight: Int = (imageWidth / MIN_SCALE).toInt()
                ImageInfo().also {
                    it.width = imageWidth
                    it.height = imageHeight
                    it.cropType = Gravity.TOP // 顶部对齐
                }
            } else if (scale <= 1) {
                // 图片比例小于 1:1, 控件也应该是窄长格式
                var imageWidth: Int = ViewUtils.dpToPxInt(ctx, 90f)
                var imageHeight: Int = (imageWidth / scale).toInt()
                ImageInfo().also {
                    it.width = imageWidth
                    it.height = imageHeight
                    it.cropType = Gravity.NO_GRAVITY
                }
            } else {
                // Landscape images share a 160dp width, so their heights run from 160dp at ratio 1
                // down to about 90dp at 16:9.
                if (scale <= MAX_SCALE) {
                    // 图片是横长图
                    var imageWidth: Int = ViewUtils.dpToPxInt(ctx, 160f)
                    var imageHeight: Int = (imageWidth / scale).toInt()
                    ImageInfo().also {
                        it.width = imageWidth
                        it.height = imageHeight
                        it.cropType = Gravity.NO_GRAVITY
                    }
                } else {
                    // 图片比例大于 16:9, 控件也应该是横长格式
                    var imageWidth: Int = ViewUtils.dpToPxInt(ctx, 160f)
                    // Height is 160dp / 1.778, about 90dp, and the image is cropped around its
                    // centre.
                    var imageHeight: Int = (imageWidth / MAX_SCALE).toInt()
                    ImageInfo().also {
                        it.width = imageWidth
                        it.height = imageHeight
                        it.cropType = Gravity.CENTER // 裁剪居中
                    }
                }
            }
        }

        /**
         * @param imageView  图片对应的 ImageView
         * @param url   图片地址
         * @param imageWidth   图片原始宽
         * @param imageHeight  图片原始高
         */
        fun bindData(imageView: ImageView, url: String?, imageWidth: Int, imageHeight: Int) {
            val ctx = imageView.context
            val imageInfo = getImageInfo(ctx, imageWidth, imageHeight)
            val layoutParams = imageView.layoutParams
            // 记录原始宽高，便于判断是否需要延迟加载
            val oldWidth = layoutParams.width
            val oldHeight = layoutParams.height
            layoutParams.width = imageInfo.width
            layoutParams.height = imageInfo.height
            imageView.layoutParams = layoutParams
            // 清理ImageView内容
            imageView.setImageDrawable(null)
            // The comparison is against the params just assigned, so this is true only when the
            // computed size differs from the view's previous width or height.
            val needPost = (oldWidth != imageView.layoutParams.width
                    || oldHeight != imageView.layoutParams.height)
            // 图片控件的大小已发生变化
            if (needPost) {
                // 等布局参数生效后再加载图片
                imageView.post(Runnable {
                    ImageUtil.loadRoundImage(
                        url, imageView, R.drawable.comment_img_bg,
                        ViewUtils.dpToPx(
                            imageView.context,
                            4f
                        ), imageInfo.cropType
                    )
                })
            } else {
                ImageUtil.loadRoundImage(
                    url, imageView, R.drawable.comment_img_bg,
                    ViewUtils.dpToPx(
                        imageView.context,
                        4f
                    ), imageInfo.cropType
                )
            }
        }
    }

}
