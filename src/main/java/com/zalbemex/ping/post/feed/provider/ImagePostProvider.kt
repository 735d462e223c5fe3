/*
 * Binds image posts after the base provider's shared binding. The image count of a FeedPostDetail
 * picks one of three layouts: nothing for no images, a single frame sized through AdjustImgUtil
 * for one image, and two fixed-size slots for two or more. A count tag appears from three images
 * up. Each image view records the holder position with ChallengeTracker, reports a clickImage
 * action to postItemActionListener, and opens the gallery at its own index.
 */
package com.zalbemex.ping.post.feed.provider

import android.content.Context
import android.view.Gravity
import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalbemex.ping.community.api.MomentVoteOptionDTO
import com.zalbemex.ping.image.phenix.PhenixImageView
import com.zalbemex.ping.image.util.ImageUtil
import com.zalbemex.boom.R
import com.zalbemex.ping.post.api.model.pojo.FeedPostDetail
import com.zalbemex.ping.post.api.model.pojo.ImageInfo
import com.zalbemex.ping.post.base.util.AdjustImgUtil
import ext.DensityUtil
import messagebox.item.MsgItem
import ui.recycler.ChallengeTracker

class ImagePostProvider : AbsPostProviderImpl() {

    override fun getItemType(): Int {
        return 101
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_img_post_item
    }

    override fun convert(
        helper: BaseViewHolder,
        item: MsgItem?,
        isBigIcon: Boolean,
        contentRow: Int,
        context: Context,
        isShowTopicLight: Boolean,
        isShowFollowBtn: Boolean,
        sceneType: Int,
        list: MutableList<MomentVoteOptionDTO>?
    ) {
        // Shared fields are bound first for every item. Items that are not FeedPostDetail then
        // return with only that binding done.
        super.convert(helper, item, isBigIcon, contentRow, context,
            isShowTopicLight, isShowFollowBtn, sceneType, list)

        if (item !is FeedPostDetail) {
            return
        }
        val postInfo = item
        val imgSize = postInfo.imageUrlList.size

        val ivImageOne = helper.getView<PhenixImageView>(R.id.iv_single_one) // 单图
        val ivImageMultiOne = helper.getView<PhenixImageView>(R.id.iv_multi_one)    //多图左边
        val ivImageMultiTwo = helper.getView<PhenixImageView>(R.id.iv_multi_two)    //多图右边

        val imgCount = postInfo.imageUrlList.size
        // imgCount and imgSize hold the same list size, so the branches split on 0, 1, and 2 or
        // more.
        if (imgCount == 0) {
            // 如果内容没有图片
            helper.setGone(R.id.fl_image, true)
                .setGone(R.id.ll_image_list, true)
                .setGone(R.id.view_graphic_dividing_line, true)
        } else if (imgSize == 1) {
            // 只有一张图片时
            helper.setGone(R.id.ll_tag, true)   //多张图提示不显示
                .setGone(R.id.fl_image, false)
                .setGone(R.id.ll_image_list, true)  //多张图不显示
                .setGone(R.id.view_graphic_dividing_line, helper.getView<View>(R.id.tv_content).visibility == View.GONE)
            val oneImage: ImageInfo? = postInfo.imageUrlList[0]

            if (oneImage != null) {
                // image size 信息
                val imageExt: CharSequence? = oneImage.extInfo
                // Ext info is parsed only when it has text and both dimensions are still 0, so
                // sizes that are already known are kept.
                if (imageExt?.isNotEmpty() == true && oneImage.width == 0 && oneImage.height ==0) {
                    oneImage.paresExtInfo()
                }

                ivImageOne.setImageSize(oneImage.width, oneImage.height)

                val adjustResult = AdjustImgUtil.adjustImage(ivImageOne,
                    oneImage.url,
                    oneImage.width.toFloat(), oneImage.height.toFloat())
                // Only a crop type equal to Gravity.TOP shows tv_image_tag; 17 and every other
                // value hide it.
                when(adjustResult.cropType) {
                    17 -> {
                        helper.setGone(R.id.tv_image_tag, true)
                    }
                    Gravity.TOP -> {
                        helper.setGone(R.id.tv_image_tag, false)
                    }
                    else -> {
                        helper.setGone(R.id.tv_image_tag, true)
                    }
                }
            }

            // The gallery gets just this one view and opens at index 0.
            ivImageOne.setOnClickListener {
                ChallengeTracker.recordClickPosition(helper.adapterPosition)
                this.postItemActionListener?.onAction(sceneType, "clickImage", "", item)
                val viewList: MutableList<PhenixImageView> = mutableListOf()
                viewList.add(ivImageOne)
                openImageGallery(0, postInfo.imageUrlList, viewList)
            }

            this.trackClickView("content_image", ivImageOne, item, helper)
        } else {
            // 两张及以上图片时
            helper.setGone(R.id.fl_image, true).setGone(R.id.ll_image_list, false)
                .setGone(R.id.view_graphic_dividing_line, helper.getView<View>(R.id.tv_content).visibility == View.GONE)
            // Only two slots exist, so three or more images show the first two plus the count. For
            // 5 images, tv_image_list_tag reads 5.
            if (imgSize == 2) {
                helper.setGone(R.id.ll_tag,true)    // 2张图时，不显示标签
            } else {
                helper.setGone(R.id.ll_tag, false)  // 多于两张时显示图片数量
                    .setText(R.id.tv_image_list_tag, imgSize.toString())
            }

            val maxHeight = AdjustImgUtil.getImgHeight(context) // 统一最大高度
            // Each slot takes half the screen width less dip2px(20). If getScreenWidth returns
            // 1080 and dip2px returns 60, the width is 480.
            val maxWidth = AdjustImgUtil.getScreenWidth() / 2 - DensityUtil.dip2px(context, 20f) // 统一最大宽度
            // 图1
            val oneImage: ImageInfo? = postInfo.imageUrlList[0]

            if (oneImage != null) {
                // image size 信息
                val imageExt: CharSequence? = oneImage.extInfo
                // Unlike the single-image branch, this checks only height. A parsed image also
                // gets crop type 17, which is then passed to loadRoundImage.
                if (imageExt?.isNotEmpty() == true && oneImage.height == 0) {
                    oneImage.paresExtInfo()
                    oneImage.cropType = 17
                }

                // Both slots get the same fixed size whatever the image ratio, and requestLayout
                // applies the changed params.
                val oneLayoutParams = ivImageMultiOne.layoutParams
                oneLayoutParams.height = maxHeight
                oneLayoutParams.width = maxWidth

                ivImageMultiOne.setImageSize(oneImage.width, oneImage.height)
                ivImageMultiOne.requestLayout()
                ImageUtil.loadRoundImage(
                    oneImage.url,
                    ivImageMultiOne,
                    R.drawable.shape_post_img_bg,
                    DensityUtil.dpToPx(context, 4f).toFloat(),
                    oneImage.cropType
                )
                // Both slot views go to the gallery; the left slot opens it at index 0, and the
                // right slot at index 1.
                ivImageMultiOne.setOnClickListener {
                    ChallengeTracker.recordClickPosition(helper.adapterPosition)
                    this.postItemActionListener?.onAction(sceneType, "clickImage", "", item)
                    val viewList: MutableList<PhenixImageView> = mutableListOf()
                    viewList.add(ivImageMultiOne)
                    viewList.add(ivImageMultiTwo)
                    openImageGallery(0, postInfo.imageUrlList, viewList)
                }
            }

            // 图2
            val twoImage: ImageInfo? = postInfo.imageUrlList[1]

            if (twoImage != null) {
                // image size 信息
                val imageExt: CharSequence? = twoImage.extInfo
                if (imageExt?.isNotEmpty() == true && twoImage.height == 0) {
                    twoImage.paresExtInfo()
                    twoImage.cropType = 17
                }

                val twoLayoutParams = ivImageMultiTwo.layoutParams
                twoLayoutParams.height = maxHeight
                twoLayoutParams.width = maxWidth

                ivImageMultiTwo.setImageSize(twoImage.width, twoImage.height)
                ivImageMultiTwo.requestLayout()
                ImageUtil.loadRoundImage(
                    twoImage.url,
                    ivImageMultiTwo,
                    R.drawable.shape_post_img_bg,
                    DensityUtil.dpToPx(context, 4f).toFloat(),
                    twoImage.cropType
                )
                ivImageMultiTwo.setOnClickListener {
                    ChallengeTracker.recordClickPosition(helper.adapterPosition)
                    this.postItemActionListener?.onAction(sceneType, "clickImage", "", item)
                    val viewList: MutableList<PhenixImageView> = mutableListOf()
                    viewList.add(ivImageMultiOne)
                    viewList.add(ivImageMultiTwo)
                    openImageGallery(1, postInfo.imageUrlList, viewList)
                }
            }

            this.trackClickView("content_image", ivImageMultiOne, item, helper)
            this.trackClickView("content_image", ivImageMultiTwo, item, helper)
        }
    }


}
