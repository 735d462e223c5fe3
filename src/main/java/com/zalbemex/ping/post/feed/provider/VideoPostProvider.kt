/*
 * Binds video posts of item type 102. After the base provider's shared binding, it shows the first
 * entry of videoList as a cover image sized through AdjustImgUtil. Tapping the cover reports a
 * clickVideo action and opens the post detail. With no videos, the cover frame is hidden.
 */
package com.zalbemex.ping.post.feed.provider

import android.content.Context
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalbemex.ping.community.api.MomentVoteOptionDTO
import com.zalbemex.ping.image.phenix.PhenixImageView
import com.zalbemex.boom.R
import com.zalbemex.ping.post.api.model.pojo.FeedPostDetail
import com.zalbemex.ping.post.api.model.pojo.VideoInfo
import com.zalbemex.ping.post.base.util.AdjustImgUtil
import messagebox.item.MsgItem
import ui.recycler.ChallengeTracker

class VideoPostProvider : AbsPostProviderImpl() {

    override fun getItemType(): Int {
        return 102
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_video_post_item
    }

    /**
     * 目前是单视频
     */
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

        super.convert(helper, item, isBigIcon, contentRow, context,
            isShowTopicLight, isShowFollowBtn, sceneType,list)

        if (item !is FeedPostDetail) {
            return
        }
        val postInfo = item

        // 设置视频封面
        val ivImageOne = helper.getView<PhenixImageView>(R.id.iv_cover_image)
        val videoListSize = postInfo.videoList.size
        // Only the first video is shown, however many the list holds.
        if (videoListSize == 0) {
            // 没有视频
            helper.setGone(R.id.fl_image, true)
        } else {
            val oneVideo: VideoInfo? = postInfo.videoList[0]
            helper.setGone(R.id.fl_image, false)

            if (oneVideo != null) {
                // cover 信息
                var videoCoverExt: CharSequence? = oneVideo.coverExtInfo
                // Cover ext info is parsed only when it has text and both dimensions are still 0.
                if (videoCoverExt?.isNotEmpty() == true && oneVideo.width == 0 && oneVideo.height ==0) {
                    oneVideo.paresExtInfo()
                }
                ivImageOne.setImageSize(oneVideo.width, oneVideo.height)
                AdjustImgUtil.adjustImage(ivImageOne,
                    postInfo.videoList[0]?.coverUrl,
                    oneVideo.width.toFloat(), oneVideo.height.toFloat()
                )

                ivImageOne.setOnClickListener {
                    ChallengeTracker.recordClickPosition(helper.adapterPosition)
                    // A null videoId is reported as an empty string.
                    this.postItemActionListener?.onAction(sceneType, "clickVideo", oneVideo.videoId ?: "", postInfo)
                    openPostDetail(sceneType, postInfo.postInfo, postInfo)
                }
            } else {
                // A null first entry clears the cover and its click listener, so a reused holder
                // keeps neither from an earlier post.
                ivImageOne.setImageDrawable(null)
                ivImageOne.setOnClickListener(null)
            }
            // This runs for every non-empty list, including when the first entry is null.
            this.trackClickView("content_video", ivImageOne, item, helper)
        }
    }
}
