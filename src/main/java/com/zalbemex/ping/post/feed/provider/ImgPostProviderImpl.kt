/*
 * Binds a post's images into a feed row after the shared base binding has run. With no images it
 * hides the image areas and the divider. With one image it shows a single view sized from that
 * image's dimensions. With more, it shows the first two in equal half-width cells, plus a count
 * tag when there are three or more. A click on any image records the row position, reports a
 * "clickImage" action to the listener and opens the gallery at that image's index with the shown
 * views. Every shown image view is passed to track.
 */
package com.zalbemex.ping.post.feed.provider

import android.content.Context
import android.view.View

import com.norrirel.uikit.tool.ViewUtils
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalbemex.ping.image.phenix.PhenixImageView
import com.zalbemex.ping.image.util.ImageUtil
import com.zalbemex.boom.R
import com.zalbemex.ping.post.api.PostConfig
import com.zalbemex.ping.post.api.model.pojo.FeedPostDetail
import com.zalbemex.ping.post.base.util.AdjustImgUtil

class ImgPostProviderImpl : AbsPostProviderImpl() {
    override fun getItemType(): Int {
        // Type 101 sets this provider apart from the text (100) and video (102) providers in the
        // same package.
        return 101
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_img_post_item
    }

    override fun convert(
        helper: BaseViewHolder,
        item: MultiItemEntity?,
        isBigIcon: Boolean,
        contentRow: Int,
        context: Context,
        isShowTopicLight: Boolean,
        isShowFollowBtn: Boolean,
        sceneType: Int
    ) {
        // Shared row binding runs first, so it still happens when the item is not a FeedPostDetail
        // or has no images.
        super.convert(
            helper, item, isBigIcon, contentRow, context,
            isShowTopicLight, isShowFollowBtn, sceneType
        )
        if (item !is FeedPostDetail) {
            return
        }

        val imgSize = item.imageUrlList.size
        val singleImg = helper.getView<PhenixImageView>(R.id.iv_single_one)
        val mulImg1 = helper.getView<PhenixImageView>(R.id.iv_multi_one)
        val mulImg2 = helper.getView<PhenixImageView>(R.id.iv_multi_two)
        // With zero images the row keeps only what the base binding drew, and both image
        // containers and the divider are hidden.
        if (item.imageUrlList.size == 0) {
            helper.setGone(R.id.fl_image, true)
                .setGone(R.id.ll_image_list, true)
                .setGone(R.id.view_graphic_dividing_line, true)
            return
        }
        // The divider is hidden whenever the content text view is gone, so it only shows when
        // there is text above the image.
        if (imgSize == 1) {//单图
            helper.setGone(R.id.ll_tag, true)
                .setGone(R.id.fl_image, false)
                .setGone(R.id.ll_image_list, true)
                .setGone(
                    R.id.view_graphic_dividing_line,
                    helper.getView<View>(R.id.tv_content).visibility == View.GONE
                )

            item.imageUrlList[0]?.apply {
                // Dimensions are parsed from extInfo only when both are still 0, so sizes that are
                // already set are never overwritten.
                if (!extInfo.isNullOrEmpty() && width == 0 && height == 0) {
                    paresExtInfo()
                }
                singleImg.setImageSize(width, height)
                val imageIfo = AdjustImgUtil.bindData(
                    singleImg, url, width, height
                )
                // Only crop type 48 shows the image tag; 17 and any other value hide it.
                when (imageIfo.cropType) {
                    17 -> {
                        helper.setGone(R.id.tv_image_tag, true)
                    }
                    48 -> {
                        helper.setGone(R.id.tv_image_tag, false)
                    }
                    else -> {
                        helper.setGone(R.id.tv_image_tag, true)
                    }
                }
            }
            singleImg.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // adapterPosition is read when the click happens, not at bind time, so the
                    // recorded position follows the row if items have shifted.
                    PostConfig.setClickFrontFive(helper.adapterPosition)
                    postItemActionListener?.onAction(
                        sceneType,
                        "clickImage", "", item
                    )
                    val imgViewList = arrayListOf<PhenixImageView>().apply {
                        add(singleImg)
                    }
                    // The gallery opens at index 0 with a one-view list, matching the only URL
                    // shown.
                    goToGalleryFragment(0, item.imageUrlList, imgViewList)
                }
            })
            track("content_image", singleImg, item, helper)
        } else {//多图
            helper.setGone(R.id.fl_image, true)
                .setGone(R.id.ll_image_list, false)
                .setGone(
                    R.id.view_graphic_dividing_line,
                    helper.getView<View>(R.id.tv_content).visibility == View.GONE
                )

            // Exactly two images need no count tag. For three or more the tag shows the total, so
            // 5 images show "5" although only two cells are displayed.
            if (imgSize == 2) {
                helper.setGone(R.id.ll_tag, true)
            } else {
                helper.setGone(R.id.ll_tag, false)
                    .setText(R.id.tv_image_list_tag, imgSize.toString())
            }
            val imgHeight = AdjustImgUtil.getMultiRealImgHeight(context)
            // Each cell is half the screen width minus 20dp; a 1080px screen at density 3 gives
            // 540 - 60 = 480px.
            val imgWidth =
                (AdjustImgUtil.SCREEN_WIDTH) / 2 - ViewUtils.dpToPxInt(
                    context,
                    20f
                )
            item.imageUrlList[0]?.apply {
                // Unlike the single-image case, parsing triggers on height 0 alone and then forces
                // crop type 17 for this cell's rounded load.
                if (!extInfo.isNullOrEmpty() && height == 0) {
                    paresExtInfo()
                    cropType = 17
                }
                // The cell size is set before requestLayout, so both cells share imgHeight x
                // imgWidth whatever the source image size.
                val layoutParams = mulImg1.layoutParams
                layoutParams.height = imgHeight
                layoutParams.width = imgWidth
                mulImg1.setImageSize(width, height)
                mulImg1.requestLayout()
                ImageUtil.loadRoundImage(
                    url, mulImg1, R.drawable.shape_post_img_bg,
                    ViewUtils.dpToPx(context, 4f), cropType
                )
                mulImg1.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        PostConfig.setClickFrontFive(helper.adapterPosition)
                        postItemActionListener?.onAction(
                            sceneType,
                            "clickImage", "", item
                        )

                        // Both cell views are passed so the gallery can map indices 0 and 1 back
                        // to their on-screen views.
                        val imgViewList = arrayListOf<PhenixImageView>().apply {
                            add(mulImg1); add(mulImg2)
                        }
                        goToGalleryFragment(0, item.imageUrlList, imgViewList)
                    }
                })
            }
            //第二张图
            item.imageUrlList[1]?.apply {
                // This branch only runs for two or more URLs, so index 1 exists; the second cell
                // repeats the first cell's parsing, sizing and rounded loading.
                if (!extInfo.isNullOrEmpty() && height == 0) {
                    paresExtInfo()
                    cropType = 17
                }
                val params = mulImg2.layoutParams
                params.height = imgHeight
                params.width = imgWidth
                mulImg2.setImageSize(width, height)
                mulImg2.requestLayout()
                ImageUtil.loadRoundImage(
                    url, mulImg2,R.drawable.shape_post_img_bg,
                    ViewUtils.dpToPx(context, 4f), cropType
                )
                mulImg2.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        PostConfig.setClickFrontFive(helper.adapterPosition)
                        postItemActionListener?.onAction(
                            sceneType,
                            "clickImage", "", item
                        )

                        val imgViewList = arrayListOf<PhenixImageView>().apply {
                            add(mulImg1); add(mulImg2)
                        }
                        // Index 1 matches this cell, so the gallery opens on the second image.
                        goToGalleryFragment(1, item.imageUrlList, imgViewList)
                    }
                })
            }

            // Both cells are tracked; images beyond the second are neither shown nor tracked.
            track("content_image", mulImg1, item, helper)
            track("content_image", mulImg2, item, helper)
        }
    }
}
