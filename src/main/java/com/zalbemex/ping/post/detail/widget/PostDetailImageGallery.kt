/*
 * Shows a post's images in a ViewPager with an "n/total" label and a marker for long images, and
 * opens the full image gallery on tap. setList hides the view for an empty list; otherwise it
 * builds the adapter, sizes the view height from the first image's aspect ratio and shows the
 * first label. init has to be called separately for the label to follow page changes. Taps on a
 * page or on the long-image marker build a bundle of image URLs and pass it to ImageApi.
 */
package com.zalbemex.ping.post.detail.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Point
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.ViewPager
import com.norrirel.uikit.widget.switchlayout.AnimInfo
import com.zalbemex.ping.image.api.ImageApi
import com.zalbemex.boom.R
import com.zalbemex.ping.post.api.model.pojo.ImageInfo
import com.zalbemex.ping.post.detail.adapter.PostDetailImagePagerAdapter
import ext.AnimInfoHelper
import ext.ScreenUtils
import app.image.ImageResizeUtils
import imageloader.ImageLoadingListener
import service.ServiceLocator
import kotlin.math.min

class PostDetailImageGallery(context: Context, attributeSet: AttributeSet) :
    ConstraintLayout(context, attributeSet) {
    private var mViewPager: ViewPager? = null
    private var mTvImageIndex: TextView? = null
    private var mTvImageFlag: TextView? = null
    private var mViewPagerAdapter: PostDetailImagePagerAdapter? = null
    /**
     * Kept here because setMetaLogMap may run before setList creates the adapter, and initAdapter
     * hands it over.
     */
    private var mMetaLogMap: Map<String, String>? = null
    
    init {
        LayoutInflater.from(context).inflate(R.layout.layout_post_detail_head_image_gallery, this, true)
        findViews()
    }
    
    private fun findViews() {
        mViewPager = findViewById(R.id.view_pager)
        mTvImageIndex = findViewById(R.id.image_index)
        mTvImageFlag = findViewById(R.id.image_flag)
    }
    
    private fun initAdapter(dataList: List<ImageInfo>) {
        mViewPagerAdapter = PostDetailImagePagerAdapter(dataList).apply {
            setMetaLogMap(mMetaLogMap)
        }
        // Looping is enabled by default and turned off again below when there is only one image.
        mViewPagerAdapter?.setInfiniteLoop(true)
        mViewPagerAdapter?.setOnItemClickListener(object : PostDetailImagePagerAdapter.OnItemClickListener2 {
            override fun onItemClick(view: View?, position: Int, imageInfo: ImageInfo?) {
                jumpToImageGalleryFragment(position, view)
            }
        })
        if (dataList.isNotEmpty()) {
            autoSizeViewHeight(dataList[0])
        }
        if (dataList.size == 1) {
            // 如果为单张图的时候，设置禁止左右循环
            mViewPagerAdapter?.setInfiniteLoop(false)
        }
        mViewPager?.adapter = mViewPagerAdapter
    }
    
    /**
     * 构建图片预览的数据
     */
    private fun jumpToImageGalleryFragment(index: Int, view: View?) {
        val dataList = mViewPagerAdapter?.dataList
        // Images with a null url are skipped, and OSS urls are rewritten to a size capped at 5000
        // per side, so an 8000x3000 image becomes 5000x3000.
        val images: ArrayList<String> = ArrayList()
        if (null != dataList) {
            for (img in dataList) {
                if (img.url == null) {
                    continue
                }
                var rawUrl = img.url ?: continue
                if (ImageResizeUtils.isOssUrl(rawUrl)) {
                    rawUrl = ImageResizeUtils.resizeImageUrl(rawUrl, min(img.width, 5000), min(img.height, 5000), 0, 0)
                }
                images.add(rawUrl)
            }
        }
        val bundle = Bundle().apply {
            putInt("index", index)
            putStringArrayList("urls", images)
            putBoolean("hide_download_button", true)
        }
        // Animation info is only built when a source view is given; the long-image marker passes
        // null, so that path opens without it. The point stays at 0,0 when index is past the list.
        if (view != null) {
            val animInfoMap: HashMap<Int, AnimInfo> = HashMap()
            val point = Point()
            if (dataList != null && index < dataList.size) {
                point.x = dataList[index].width
                point.y = dataList[index].height
            }
            AnimInfoHelper.fillAnimInfo(images, animInfoMap, view, index, point)
            bundle.putSerializable("anim_info_list", animInfoMap)
        }
        ServiceLocator.get(ImageApi::class.java).toggleGalleryFragment(bundle)
    }
    
    /**
     * 更新指向器
     */
    fun updateImageIndicator(position: Int) {
        val dataList = mViewPagerAdapter?.dataList
        // Empty or missing data shows "0/0" and leaves the marker as it was.
        if (dataList.isNullOrEmpty()) {
            mTvImageIndex?.text = String.format("%s/%s", 0, 0)
            return
        }
        // Positions are wrapped by the list size, so with 3 images position 7 gives index 1 and
        // the label "2/3".
        val index = position % dataList.size
        mTvImageIndex?.text = String.format("%s/%s", index + 1, dataList.size)
        val info: ImageInfo = dataList[index]
        post {
            // A width/height ratio under 3/7 counts as a long image; for example, 300x1000 gives
            // 0.3 and shows the marker, which opens the gallery at this index. The check is
            // posted, so it runs later on the UI thread's queue.
            if (info.width.toFloat() / info.height < LONG_IMAGE_RANGE) {
                mTvImageFlag?.visibility = View.VISIBLE
                mTvImageFlag?.setOnClickListener { jumpToImageGalleryFragment(index, null) }
            } else {
                mTvImageFlag?.visibility = View.GONE
            }
        }
    }
    
    
    /**
     * 根据图片的宽高自动调整控件高度，因为我们将控件的宽度设置成充满右面了，
     * 所以要根据宽度，按照图片比例大小来调整控件高度。调整高度要注意，不能小于3:4，也不能大于16:9
     */
    private fun autoSizeViewHeight(img: ImageInfo) {
        // Height is screen width divided by the clamped ratio. With a 1080 px screen, a 2000x1000
        // image (ratio 2) is clamped to 16/9 and gives 607, and a 600x1200 image (0.5) is raised
        // to 0.75 and gives 1440.
        val screenWidth = ScreenUtils.getScreenWidth(context)
        var screenHeight = img.height
        if (img.height != 0 && img.width != 0) {
            var cropRate: Float = img.width.toFloat() / img.height.toFloat()
            if (cropRate > MAX_SCALE) {
                cropRate = MAX_SCALE
            } else if (cropRate < MIN_SCALE) { // 高度大于宽度，截图按照0.75倍展示
                cropRate = MIN_SCALE
            }
            screenHeight = (screenWidth / cropRate).toInt()
        } else { // 图片没有宽高数据，只能在imageloader调用完以后，获取下图片宽高，然后自适应了。
            if (mViewPagerAdapter != null) {
                mViewPagerAdapter?.setFirstImageLoadCallback(object :
                    ImageLoadingListener.SimpleImageLoadingListener() {
                    override fun onBitmapLoaded(imageUri: String, loadedImage: Bitmap?) {
                        super.onBitmapLoaded(imageUri, loadedImage)
                        if (loadedImage != null) {
                            val info = ImageInfo()
                            info.height = loadedImage.height
                            info.width = loadedImage.width
                            autoSizeViewHeight(info)
                        }
                    }
                })
            }
        }
        // This runs in both branches, so without dimensions the height is first set to img.height,
        // possibly 0, until the bitmap callback resizes it.
        updateLayoutHeight(screenWidth, screenHeight)
    }
    
    private fun updateLayoutHeight(screenWidth: Int, screenHeight: Int) {
        // Assigning layoutParams back makes the view take the new height, and the adapter then
        // gets the width and that height.
        layoutParams.apply {
            height = screenHeight
        }.also {
            layoutParams = it
        }
        mViewPagerAdapter?.setParentRule(screenWidth, layoutParams.height)
    }
    
    fun setList(dataList: List<ImageInfo>) {
        if (dataList.isEmpty()) {
            visibility = View.GONE
            return
        }
        visibility = View.VISIBLE
        initAdapter(dataList)
        // Keeps every page alive instead of only its neighbours, so pages are not recreated while
        // swiping.
        mViewPager?.offscreenPageLimit = dataList.size
        updateImageIndicator(0)
    }
    
    fun setMetaLogMap(logMap: Map<String, String>?) {
        mMetaLogMap = logMap
        mViewPagerAdapter?.setMetaLogMap(logMap)
    }
    
    fun init() {
        mViewPager?.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                updateImageIndicator(position)
            }
        })
    }
    
    companion object {
        /**
         * These are width/height limits: 16:9 is the widest and 3:4 the tallest view shape, and an
         * image below 3:7 is flagged as long.
         */
        private const val MAX_SCALE = 16F / 9
        private const val MIN_SCALE = 3F / 4
        private const val LONG_IMAGE_RANGE = 3F / 7
    }
    
}
