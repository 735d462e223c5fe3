/*
 * Builds one ViewPager page per image: each page is inflated, sized by comparing the image's width
 * and height with the parent size given to setParentRule, and loaded through ImageUtil with a
 * FirstImageLoadListener that reports data item 0 back through firstImageLoadCallback.
 * setParentRule has to be called before pages are instantiated, because parentWidth and
 * parentHeight start at 0 and every target size is derived from them. With infinite looping on and
 * a non-empty list, the page count is Int.MAX_VALUE and page positions wrap onto the data by
 * modulo. Each page is also bound for exposure logging with the map from setMetaLogMap.
 */
package com.zalbemex.ping.post.detail.adapter

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.zalbemex.ping.image.phenix.PhenixImageView
import com.zalbemex.ping.image.util.ImageUtil
import com.zalbemex.boom.R
import com.zalbemex.ping.post.api.model.pojo.ImageInfo
import com.r2.diablo.sdk.metalog.MetaLogManager
import imageloader.ImageLoadingListener
import kotlin.math.max
import kotlin.math.min

/**
 * 帖子详情页，图片帖子多图模式图片滑动数据适配器
 *
 */
class PostDetailImagePagerAdapter(val dataList: List<ImageInfo>) : PagerAdapter() {
    // 父容器固定宽高
    private var parentWidth = 0
    private var parentHeight = 0
    private var mParentScale = 0f

    fun setParentRule(parentWidth: Int, parentHeight: Int) {
        this.parentWidth = parentWidth
        this.parentHeight = parentHeight
        mParentScale = parentWidth / parentHeight.toFloat()
    }

    private var metaLogMap: Map<String, String>? = null

    /**
     * The map is read each time a page is instantiated, so pages built before this call keep the
     * earlier value.
     */
    fun setMetaLogMap(logMap: Map<String, String>?) {
        metaLogMap = logMap
    }

    /**
     * 首张图片加载完成的回调
     */
    internal var firstImageLoadCallback: ImageLoadingListener? = null
        /**
         * Only settable through setFirstImageLoadCallback; FirstImageLoadListener reads it when a
         * load for data item 0 finishes.
         */
        private set

    fun setFirstImageLoadCallback(callback: ImageLoadingListener) {
        firstImageLoadCallback = callback
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener2) {
        this.onItemClickListener = onItemClickListener
    }

    /**
     * Read when a page is clicked, not when it is built, so setting it later also affects pages
     * that already exist.
     */
    private var onItemClickListener: OnItemClickListener2? = null

    private var loop = true

    fun setInfiniteLoop(loop: Boolean) {
        this.loop = loop
    }

    override fun getCount(): Int {
        // Int.MAX_VALUE pages let the pager scroll on practically without end; an empty list gives
        // 0 pages in both modes, which keeps the modulo in instantiateItem from dividing by zero.
        return if (loop) (if (dataList.isEmpty()) 0 else Int.MAX_VALUE) else dataList.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val itemView: View = LayoutInflater.from(container.context).inflate(R.layout.layout_post_detail_image_item, container, false)
        val imageView = itemView.findViewById<PhenixImageView>(R.id.image_view)
        // Example: with 3 images, page 7 shows data item 7 % 3 = 1, and that data index, not the
        // page position, is what clicks, loading and logging use.
        val dataPos = position % dataList.size
        itemView.setOnClickListener {
            if (onItemClickListener != null) {
                onItemClickListener?.onItemClick(imageView, dataPos, dataList.get(dataPos))
            }
        }
        val imageInfo = dataList[dataPos]
        // 解析额外数据
        imageInfo.paresExtInfo()
        // 图片超大的样式都是以父容器高为准，然后宽度等比例缩放
        // 当图片宽高为 0 时，不计算图片尺寸
        if (imageInfo.width != 0 && imageInfo.height != 0) {
            // 给PhenixImageView 设置 width，height，avoid layout
            imageView.setImageSize(imageInfo.width, imageInfo.height)
            // 图片超大图标示
            var isLargeImage = false
            // 图片超大阈值
            val superLargeRatio = 12.0f / 28
            // 图片超大最小宽度
            val thresholdHeight: Float = parentHeight * superLargeRatio
            // 图片比例
            val scale = imageInfo.width / imageInfo.height.toFloat()
            val gravity: Int
            var targetWidth: Int
            var targetHeight: Int
            // Example with a 1080x1400 parent and a 300x1000 image: scale 0.3 is below 12/28
            // (about 0.43), so the height becomes 1400 and the width 1400 / 1000 * 300 = 420,
            // which the later minimum width raises to 600.
            if (scale < superLargeRatio) {
                // 图片宽高比 < 12:28, 图片超大标示，按父容器高为基准计算
                targetHeight = parentHeight
                isLargeImage = true
                targetWidth = (targetHeight / imageInfo.height.toFloat() * imageInfo.width).toInt()
                gravity = Gravity.TOP
            } else if (scale < MIN_SCALE) {
                // 图片宽高比 < 3:4，按父容器高为基准计算
                targetHeight = parentHeight
                targetWidth = (targetHeight / imageInfo.height.toFloat() * imageInfo.width).toInt()
                gravity = Gravity.NO_GRAVITY
            } else if (scale in MIN_SCALE..MAX_SCALE) {
                // 图片宽高比处于 3:4 ~ 16:9 之间
                gravity = Gravity.NO_GRAVITY
                if (imageInfo.height >= parentHeight) {
                    // 图片高不小于父容器高，按父容器高为基准计算
                    targetHeight = parentHeight
                    targetWidth = (targetHeight / imageInfo.height.toFloat() * imageInfo.width).toInt()
                } else {
                    // 按父容器宽为基准计算，超出父容器高时再按父容器高为基准计算
                    targetWidth = parentWidth
                    targetHeight = (targetWidth / imageInfo.width.toFloat() * imageInfo.height).toInt()
                    if (targetHeight > parentHeight) {
                        targetHeight = parentHeight
                        targetWidth = (targetHeight / imageInfo.height.toFloat() * imageInfo.width).toInt()
                    }
                }
            } else {
                // 图片宽高比 > 16:9， 按父容器宽度为基准计算
                targetWidth = parentWidth
                // The image's own ratio is ignored here: the box always gets a 16:9 shape, for
                // example 1080 / 1.78 = 607, and the image is centred in it.
                targetHeight = (targetWidth / MAX_SCALE).toInt()
                gravity = Gravity.CENTER
            }

            //=========== 图片大小为计算出的宽高值和父容器宽高最小值===============
            // 目标大小 = 计算出的宽高值和父容器宽高最小值
            targetWidth = min(targetWidth, parentWidth)
            targetHeight = min(targetHeight, parentHeight)
            // 超大图时，宽度至少为父容器高的 12/28
            if (isLargeImage) {
                // Applied after clamping, so a long image is never narrower than parentHeight * 12
                // / 28, for example 600 for a 1400 parent, even when its scaled width is smaller.
                targetWidth = max(targetWidth.toFloat(), thresholdHeight).toInt()
            }
            //======================END====================================
            // 动态设置 PhenixImageView 大小

            // 给PhenixImageView 设置 width，height，avoid layout
            imageView.setImageSize(imageInfo.width, imageInfo.height)
            // 识别 PhenixImageView layoutParams 为空的情况
            val layoutParams = imageView.layoutParams
            // A freshly inflated view may have no layout params yet, so they are created instead
            // of edited.
            if (layoutParams == null) {
                imageView.layoutParams = ViewGroup.LayoutParams(targetWidth, targetHeight)
            } else {
                layoutParams.width = targetWidth
                layoutParams.height = targetHeight
            }
            imageView.requestLayout()

            // 加载原始图
            ImageUtil.loadImage(imageInfo.url, imageView, 0, gravity, FirstImageLoadListener(dataPos, this))
        } else {
            // 宽高未知时不计算尺寸，直接加载原始图
            ImageUtil.loadImage(imageInfo.url, imageView, 0, Gravity.NO_GRAVITY, FirstImageLoadListener(dataPos, this))
        }
        // Images with a zero width or height are loaded without sizing, and their page is still
        // added and tracked.
        container.addView(itemView)
        // The logged position is 1-based, so data item 0 is reported as position 1 out of count.
        MetaLogManager.getInstance().bindTrackExpose(itemView, "media").put(metaLogMap).put("spmd", "image").put("count", dataList.size).put("position", dataPos + 1)
        // Returning the view itself is what lets isViewFromObject match pages by identity.
        return itemView
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        try {
            // Any exception thrown while removing the page is caught and ignored.
            container.removeView(`object` as View)
        } catch (e: Exception) {
        }
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }

    /**
     * A fun interface, so callers can pass a Kotlin lambda to setOnItemClickListener.
     */
    fun interface OnItemClickListener2 {
        fun onItemClick(v: View?, position: Int, info: ImageInfo?)
    }

    companion object {
        // 最大、最小允许的宽高比 16:9、3:4
        private const val MAX_SCALE = 16 / 9f
        /**
         * 3:4 is 0.75 and 16:9 is about 1.78; ratios between them use the fit-width-then-height
         * rule in instantiateItem.
         */
        private const val MIN_SCALE = 3 / 4f
        private const val LONG_IMAGE_RANGE = 12.0f / 28
    }
}
