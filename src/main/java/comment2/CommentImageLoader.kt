/*
 * Sizes and loads a comment's image thumbnail. computeImageInfo turns the source width and height
 * into a display box and a crop type. bindImage puts that box into the ImageView's layout params,
 * then hands the URL to ImageUtil.loadRoundedImage with the comment_img_bg placeholder and a 4dp
 * corner radius. Portrait images get a 90dp width and landscape ones a 160dp width. Ratios beyond
 * 9:16 or 16:9 are clamped to those shapes.
 */
package comment2

import android.content.Context
import android.widget.ImageView
import com.zalbemex.ping.comment.R
import com.zalbemex.ping.image.util.ImageUtil
import com.zalbemex.ping.post.api.model.pojo.ImageInfo
import ext.DensityUtil2

/**
 * 帖子评论对图片处理相关逻辑
 *
 */
class CommentImageLoader {

    companion object {

        /**
         * The view must already have layoutParams. The old drawable is cleared first. The load
         * then runs at once when the box size is unchanged, or is posted so it runs after the view
         * is laid out at its new size.
         */
        fun bindImage(imageView: ImageView, imageUrl: String?, imageWidth: Int, imageHeight: Int): ImageInfo {
            val ctx = imageView.context
            val imageInfo = computeImageInfo(ctx, imageWidth, imageHeight)
            val lp = imageView.layoutParams
            val oldWidth = lp.width
            val oldHeight = lp.height
            lp.width = imageInfo.width
            lp.height = imageInfo.height
            imageView.layoutParams = lp
            imageView.setImageDrawable(null)
            if (oldWidth == imageView.layoutParams.width && oldHeight == imageView.layoutParams.height) {
                loadCenterCropImage(imageUrl, imageView, imageInfo)
            } else {
                imageView.post { loadCroppedImage(imageUrl, imageView, imageInfo) }
            }
            return imageInfo
        }

        /**
         * Example: 100x400 has ratio 0.25, below 9/16, so the box is 90dp wide, its height is
         * width*16/9, and the crop type is 48. 400x100 has ratio 4, so the box is 160dp wide, its
         * height is width*9/16, and the crop type is 17. Ratios between 9/16 and 16/9 keep their
         * true aspect with crop type 0.
         */
        fun computeImageInfo(ctx: Context, imageWidth: Int, imageHeight: Int): ImageInfo {
            var imageWidth = imageWidth
            var imageHeight = imageHeight
            val maxWidth: Int
            val maxHeight: Int
            val cropType: Int
            // A zero side would divide by zero, so it falls back to ratio 1, which gives a square
            // 90dp box.
            if (imageWidth == 0 || imageHeight == 0) {
                imageWidth = 1
                imageHeight = 1
            }
            val realRatio = imageWidth.toFloat() / imageHeight
            if (realRatio < 9 / 16f) {
                maxWidth = DensityUtil2.dp2px(ctx, 90f)
                maxHeight = (maxWidth / (9 / 16f)).toInt()
                cropType = 48
            } else if (realRatio <= 1) {
                maxWidth = DensityUtil2.dp2px(ctx, 90f)
                maxHeight = (maxWidth / realRatio).toInt()
                cropType = 0
            } else if (realRatio > 16 / 9f) {
                maxWidth = DensityUtil2.dp2px(ctx, 160f)
                maxHeight = (maxWidth / (16 / 9f)).toInt()
                cropType = 17
            } else {
                maxWidth = DensityUtil2.dp2px(ctx, 160f)
                maxHeight = (maxWidth / realRatio).toInt()
                cropType = 0
            }
            val info = ImageInfo()
            info.width = maxWidth
            info.height = maxHeight
            info.cropType = cropType
            return info
        }

        private fun loadCroppedImage(imageUrl: String?, imageView: ImageView, imageInfo: ImageInfo) {
            ImageUtil.loadRoundedImage(imageUrl, imageView, R.drawable.comment_img_bg, DensityUtil2.convertDpToPx(imageView.context, 4f).toFloat(), imageInfo.cropType)
        }

        private fun loadCenterCropImage(imageUrl: String?, imageView: ImageView, imageInfo: ImageInfo) {
            ImageUtil.loadRoundedImage(imageUrl, imageView, R.drawable.comment_img_bg, DensityUtil2.convertDpToPx(imageView.context, 4f).toFloat(), imageInfo.cropType)
        }
    }
}
