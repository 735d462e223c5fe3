/*
 * Shows a paging, auto-scrolling image banner inside a FrameLayout. Remote image URLs are stored
 * once through the companion's setBannerUrls, and every instance reads them when its initBanner
 * runs. initBanner copies that list, falls back to three bundled guide drawables when it is empty,
 * and hands the result to PictureAdapter. The adapter inflates one page per entry and loads either
 * the URL or the drawable, depending on which source initBanner picked.
 */
package com.zalbemex.ping.mine.widget

import android.annotation.SuppressLint
import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.Keep
import androidx.viewpager.widget.PagerAdapter
import com.zalbemex.ping.image.phenix.PhenixImageView
import com.zalbemex.ping.image.util.ImageUtil
import com.zalbemex.boom.R
import com.tmall.ultraviewpager.UltraViewPager
import ext.dpToPx

class UnLoginBannerView : FrameLayout {

    companion object {
        /**
         * Shared by every instance: all banner views read this one list.
         */
        private val bannerList = mutableListOf<BannerInfo>()

        /**
         * Replaces the shared list's contents with one entry per URL, in order and keeping
         * duplicates. Views that already ran initBanner hold their own copies and do not change.
         * An empty list makes later initBanner calls use the guide drawables.
         */
        fun setBannerUrls(bannerList: List<String>) {
            this.bannerList.clear()
            bannerList.forEach {
                this.bannerList.add(BannerInfo().apply {
                    imageUrl = it
                })
            }
        }
    }

    // true when the built-in guide images are shown instead of remote banners
    private var usingDefaultBanners = false

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttrs: Int) : super(context, attrs, defStyleAttrs)

    /**
     * Created on first access, and added to this view by initBanner as a full-size child.
     */
    val viewPager: UltraViewPager by lazy { UltraViewPager(context) }

    /**
     * Call this before the banner can show anything, since only here is the pager added and given
     * an adapter. bannerHeight sizes the pages only, because the pager itself fills this view.
     */
    @SuppressLint("WrongConstant")
    fun initBanner(bannerHeight: Float) {
        val layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        viewPager.layoutParams = layoutParams
        addView(viewPager)

        viewPager.setScrollMode(UltraViewPager.ScrollMode.HORIZONTAL)
        // The indicator uses the two color resources with a size of 4f.dpToPx(), centered at the
        // bottom.
        viewPager.initIndicator(context.getColor(R.color.biu_color_black), context.getColor(R.color.img_default_bg), 4f.dpToPx(), Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM)
        viewPager.getIndicator()
            .setOrientation(UltraViewPager.Orientation.HORIZONTAL)
            .setMargin(0, 0, 0, 0)
            .build()
        // This is a copy of the shared list, so the default entries below stay with this view.
        var indexBannerList = bannerList.toMutableList()
        // With no URLs set, three bundled drawables are shown, and usingDefaultBanners tells the
        // adapter to load by resource ID.
        if (indexBannerList.size == 0) {
            usingDefaultBanners = true
            indexBannerList.add(BannerInfo().apply {
                imageResId = R.drawable.assets_guide_1
            })

            indexBannerList.add(BannerInfo().apply {
                imageResId = R.drawable.assets_guide_2
            })

            indexBannerList.add(BannerInfo().apply {
                imageResId = R.drawable.assets_guide_3
            })
        }
        viewPager.setAdapter(PictureAdapter(indexBannerList, bannerHeight))

        // A single URL gives one static page with no indicator. The default set has three entries,
        // so it always loops and scrolls every 5000 ms.
        if (indexBannerList.size > 1) {
            viewPager.setInfiniteLoop(true)
            viewPager.setAutoScroll(5000)
        } else {
            viewPager.disableIndicator()
        }
    }

    /**
     * Pages over the list fixed at construction, with one page per entry.
     */
    inner class PictureAdapter(indexBannerList: List<BannerInfo>, bannerHeight: Float) : PagerAdapter() {
        private val mIndexBannerList: List<BannerInfo> = indexBannerList
        private val mBannerHeight: Float = bannerHeight

        fun getItem(position: Int): BannerInfo? {
            if (position >= 0 && position < mIndexBannerList.size) {
                return mIndexBannerList[position]
            }
            return null
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val itemView = LayoutInflater.from(container.context).inflate(R.layout.layout_unlogin_banner_item_view, container, false)
            val imageView = itemView.findViewById<View>(R.id.image_view) as PhenixImageView
            var layoutParams = imageView.layoutParams

            if (layoutParams == null) {
                // The image is made 8f.dpToPx() shorter than the banner height. For example, if
                // that value is 16, a height of 200f gives 184 pixels.
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mBannerHeight.toInt() - 8f.dpToPx())
            } else {
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                layoutParams.height = mBannerHeight.toInt() - 8f.dpToPx()
            }
            imageView.layoutParams = layoutParams
            imageView.scaleType = ImageView.ScaleType.FIT_XY
            // The flag is read from the outer view when each page is built. One list holds entries
            // from only one source.
            if (usingDefaultBanners) {
                imageView.setImageResource(mIndexBannerList[position].imageResId)
            } else {
                ImageUtil.loadImage(mIndexBannerList[position].imageUrl, imageView, 0)
            }

            // The inflated page is both added and returned as the page key, which isViewFromObject
            // compares by equality.
            container.addView(itemView)
            return itemView
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            try {
                container.removeView(obj as View)
            } catch (ignore: Exception) { }
        }

        override fun getCount(): Int {
            return mIndexBannerList.size
        }

        override fun isViewFromObject(view: View, obj: Any): Boolean {
            return view == obj
        }
    }

    /**
     * Holds one banner source: imageUrl for remote images, or imageResId for bundled drawables,
     * with the other field left at its default.
     */
    @Keep
    class BannerInfo() : Parcelable {
        var imageUrl: String = ""
        var imageResId: Int = 0

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        companion object CREATOR : Parcelable.Creator<BannerInfo> {
            override fun createFromParcel(parcel: Parcel): BannerInfo {
                parcel.readInt()
                return BannerInfo()
            }

            override fun newArray(size: Int): Array<BannerInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

}
