/*
 * Binds a video post row after the shared base binding. When the item is a FeedPostDetail with at
 * least one video, it shows the first video's cover sized from that video's dimensions; otherwise
 * it hides the image frame. Tapping the cover records the row position, reports a "clickVideo"
 * action with the video id and opens the post detail rather than a gallery. The cover view is
 * passed to track.
 */
package com.zalbemex.ping.post.feed.provider

import android.content.Context
import android.view.View

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalbemex.ping.image.phenix.PhenixImageView
import com.zalbemex.boom.R
import com.zalbemex.ping.post.api.PostConfig
import com.zalbemex.ping.post.api.model.pojo.FeedPostDetail
import com.zalbemex.ping.post.base.util.AdjustImgUtil

class VideoPostProviderImpl : AbsPostProviderImpl() {
    override fun getItemType(): Int {
        return 102
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_video_post_item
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
        super.convert(
            helper, item, isBigIcon,
            contentRow,
            context,
            isShowTopicLight,
            isShowFollowBtn,
            sceneType
        )
        if (item !is FeedPostDetail) {
            return
        }

        // Only the first video is used, and an empty list hides the cover frame and skips
        // tracking.
        if (item.videoList.size == 0) {
            helper.setGone(R.id.fl_image, true)
            return
        }
        helper.setGone(R.id.fl_image, false)
        val videoImg = helper.getView<PhenixImageView>(R.id.iv_cover_image)
        item.videoList[0]?.apply {
            // Width and height are parsed from coverExtInfo only when it is non-empty and both are
            // still 0.
            if (!coverExtInfo.isNullOrEmpty() && coverExtInfo!!.isNotEmpty() && width == 0 && height == 0) {
                paresExtInfo()
            }
            videoImg.setImageSize(width, height)
            AdjustImgUtil.bindData(videoImg, item.videoList[0]?.coverUrl, width, height)
            videoImg.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    PostConfig.setClickFrontFive(helper.adapterPosition)
                    // A null videoId is reported as an empty string.
                    postItemActionListener?.onAction(
                        sceneType,
                        "clickVideo", videoId?:"", item
                    )
                    jumpPostDetail(sceneType,item.postInfo)
                }
            })
        }
        track("content_video", videoImg, item, helper)
    }
}
