/*
 * Lays out up to five image URLs as a mosaic inside a horizontal layout, with child sizes set by
 * layout weights. setImageUrls is the entry point: it removes the old children, replaces
 * imageUrls, and then shows a fixed placeholder for an empty list or calls layoutImages.
 * layoutImages builds a nested tree for the count using the four create helpers, which give
 * weight-1 children to horizontal (row) or vertical (column) parents. Every image loads through
 * ImageUtil with a default drawable. A list of six or more URLs matches no case, so the view ends
 * up empty.
 */
package com.zalbemex.ping.mine.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import com.zalbemex.ping.image.util.ImageUtil
import com.zalbemex.boom.R
import ext.DensityUtil.dpToPx

class MultiImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    /**
     * Editing this list directly rebuilds nothing, so pass new data through setImageUrls instead.
     */
    @JvmField
    val imageUrls = mutableListOf<String>()

    init {
        orientation = HORIZONTAL
        // Calls setImageUrls with the default empty list, so the placeholder shows until data
        // arrives.
        setImageUrls()
    }

    /**
     * Adds children without removing the existing ones, so it relies on setImageUrls clearing them
     * first. The first URL always takes the left slot. For two URLs the second sits beside it. For
     * three, a column on the right holds two images. For four, the right column holds one image
     * above a row of two. For five, the right column holds two rows of two.
     */
    fun layoutImages() {
        val imageResSrc = R.drawable.bg_item_image_default
        when (imageUrls.size) {
            1 -> {
                val imageView = ImageView(context)
                // A lone match-parent child fills the whole view.
                imageView.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
                imageView.scaleType = ImageView.ScaleType.CENTER_CROP
                ImageUtil.loadImage(imageUrls[0], imageView, imageResSrc)
                addView(imageView)
            }
            2 -> {
                val imageView1 = createRowImageView()
                (imageView1.layoutParams as LayoutParams).weight = 6f
                imageView1.requestLayout()
                ImageUtil.loadImage(
                    imageUrls[0],
                    imageView1,
                    imageResSrc
                )
                val imageView2 = createRowImageView()
                (imageView2.layoutParams as LayoutParams).weight = 4f
                imageView2.requestLayout()
                ImageUtil.loadImage(
                    imageUrls[1],
                    imageView2,
                    imageResSrc
                )
                // The order of addView calls sets the left-to-right order, so URL 0 ends up on the
                // left.
                addView(imageView1)
                addView(imageView2)
            }
            3 -> {
                val imageView1 = createRowImageView()
                ImageUtil.loadImage(imageUrls[0], imageView1, imageResSrc)
                val linearLayout = createColumnLayout()
                val imageView2 = createColumnImageView()
                ImageUtil.loadImage(imageUrls[1], imageView2, imageResSrc)
                val imageView3 = createColumnImageView()
                ImageUtil.loadImage(imageUrls[2], imageView3, imageResSrc)
                addView(imageView1)
                addView(linearLayout)
                // Within the column, the order of addView calls sets the top-to-bottom order, so
                // URL 1 sits above URL 2.
                linearLayout.addView(imageView2)
                linearLayout.addView(imageView3)
            }
            4 -> {
                val imageView1 = createRowImageView()
                ImageUtil.loadImage(imageUrls[0], imageView1, imageResSrc)
                val linearLayout1 = createColumnLayout()
                val imageView2 = createColumnImageView()
                ImageUtil.loadImage(imageUrls[1], imageView2, imageResSrc)
                val linearLayout2 = createRowLayout()
                val imageView3 = createRowImageView()
                ImageUtil.loadImage(imageUrls[2], imageView3, imageResSrc)
                val imageView4 = createRowImageView()
                ImageUtil.loadImage(imageUrls[3], imageView4, imageResSrc)
                addView(imageView1)
                addView(linearLayout1)
                linearLayout1.addView(imageView2)
                linearLayout1.addView(linearLayout2)
                // In the bottom row, URL 2 sits on the left and URL 3 on the right.
                linearLayout2.addView(imageView3)
                linearLayout2.addView(imageView4)
            }
            5 -> {
                val imageView1 = createRowImageView()
                ImageUtil.loadImage(imageUrls[0], imageView1, imageResSrc)
                val linearLayout = createColumnLayout()
                val linearLayout1 = createRowLayout()
                val linearLayout2 = createRowLayout()
                val imageView2 = createRowImageView()
                ImageUtil.loadImage(imageUrls[1], imageView2, imageResSrc)
                val imageView3 = createRowImageView()
                ImageUtil.loadImage(imageUrls[2], imageView3, imageResSrc)
                val imageView4 = createRowImageView()
                val imageView5 = createRowImageView()
                // URLs 3 and 4 fill the lower row, left then right, beneath URLs 1 and 2.
                ImageUtil.loadImage(imageUrls[3], imageView4, imageResSrc)
                ImageUtil.loadImage(imageUrls[4], imageView5, imageResSrc)
                addView(imageView1)
                addView(linearLayout)
                linearLayout.addView(linearLayout1)
                linearLayout.addView(linearLayout2)
                linearLayout1.addView(imageView2)
                linearLayout1.addView(imageView3)
                linearLayout2.addView(imageView4)
                linearLayout2.addView(imageView5)
            }
        }
    }

    /**
     * Weight 1 shares the parent's width equally with the siblings. These views belong in
     * horizontal parents: this view or a row layout.
     */
    fun createRowImageView(): ImageView {
        val imageView = ImageView(context)
        imageView.layoutParams = LayoutParams(dpToPx(0f), LayoutParams.MATCH_PARENT).apply {
            weight = 1f
        }
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        return imageView
    }

    /**
     * A vertical container that takes an equal share of a horizontal parent's width and stacks its
     * children top to bottom.
     */
    fun createColumnLayout(): LinearLayout {
        val linearLayout = LinearLayout(context)
        linearLayout.orientation = VERTICAL
        linearLayout.layoutParams = LayoutParams(dpToPx(0f), LayoutParams.MATCH_PARENT).apply {
            weight = 1f
        }
        return linearLayout
    }

    /**
     * Weight 1 shares a vertical parent's height, so these views belong only inside a column
     * layout.
     */
    fun createColumnImageView(): ImageView {
        val imageView = ImageView(context)
        imageView.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, dpToPx(0f)).apply {
            weight = 1f
        }
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        return imageView
    }

    /**
     * A horizontal container that takes an equal share of a column's height and splits its own
     * width among its children.
     */
    fun createRowLayout(): LinearLayout {
        val linearLayout = LinearLayout(context)
        linearLayout.orientation = HORIZONTAL
        linearLayout.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, dpToPx(0f)).apply {
            weight = 1f
        }
        return linearLayout
    }

    /**
     * The data is copied into imageUrls, so later changes to the caller's list have no effect
     * here.
     */
    fun setImageUrls(data: List<String> = emptyList()) {
        removeAllViews()
        imageUrls.clear()
        imageUrls.addAll(data)
        if (imageUrls.isEmpty()) {
            val imageView = ImageView(context)
            imageView.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
            imageView.scaleType = ImageView.ScaleType.CENTER_CROP
            // This fixed drawable shows for an empty list, in place of the per-image default used
            // while loading.
            imageView.setImageResource(R.drawable.mine_pic_gamebg)
            addView(imageView)
        } else {
            layoutImages()
        }
    }

}
