/*
 * Renders one feed entry for a ranked challenge topic as a card with a rank badge, the topic's
 * name and counts, and two post slots. Each slot shows either a post's text and cover or a join
 * prompt. convert reads the first FeedFendaNo of the entry and fills the views through chained
 * BaseViewHolder calls. It then wires click listeners that open topic detail, post detail or the
 * publish screen, and registers tracking on the same views through trackItem. The helper methods
 * sort a post into content type 100, 101 or 102 by which media list is non-empty, and derive its
 * cover URL and plain text from the first list elements.
 */
package com.zalbemex.ping.post.feed.provider.challenge

import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.ImageView

import androidx.core.content.ContextCompat

import com.norrirel.uikit.tool.ViewUtils
import com.norrirel.uikit.widget.CardData
import com.norrirel.uikit.widget.CardTagHandler
import com.vellatia.commonlibrary.util.StringFormat
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalbemex.ping.image.phenix.PhenixImageView
import com.zalbemex.ping.image.util.ImageUtil
import com.zalbemex.ping.navi.BiubiuNavigation
import com.zalbemex.boom.R
import com.zalbemex.ping.post.api.PostConfig
import com.zalbemex.ping.post.api.model.pojo.FeedPostDetail
import com.zalbemex.ping.post.api.model.pojo.FeedFendaNo
import com.zalbemex.ping.post.api.model.pojo.FeedFendaNoTab
import com.zalbemex.ping.post.api.model.pojo.ImageInfo
import com.zalbemex.ping.post.api.model.pojo.PostInfo
import com.zalbemex.ping.post.api.model.pojo.TopicTab
import com.zalbemex.ping.post.api.model.pojo.VideoInfo
import com.zalbemex.ping.post.base.util.AdjustImgUtil
import com.zalbemex.ping.post.publish.PostPublishFragment
import com.zalbemex.ping.topic.model.Topic
import com.zalbemex.ping.uikit.widget.chad.ChadLogItemProvider
import com.r2.diablo.sdk.metalog.MetaLog

import java.util.ArrayList

class ChallengeBigCardProvider : ChadLogItemProvider<MultiItemEntity>() {

    /**
     * The multi-type adapter compares this value with each entity's item type to send entries of
     * type 1 to this provider.
     */
    override val itemViewType: Int
        get() = 1

    override val layoutId: Int
        get() = R.layout.challenge_card_item_1

    override fun convert(helper: BaseViewHolder, item: MultiItemEntity) {
        // Entries of any other type, and tabs with no FeedFendaNo, return before any view is
        // touched. A recycled holder then keeps whatever an earlier bind set.
        if (item !is FeedFendaNoTab) {
            return
        }
        // 挑战赛条目
        if (item.fendaNoList.size <= 0) {
            return
        }
        // 挑战赛详情
        val topicInfo: TopicTab? = (item.fendaNoList[0] as FeedFendaNo).topicTab
        // 挑战赛榜单(1,2,3,其他)
        val rank: Int = (item.fendaNoList[0] as FeedFendaNo).rank
        // Ranks 1 to 3 map to badge drawables. Any other rank, including 0 or a negative value,
        // maps to 0, which selects the text badge below; for example, rank 7 shows "7" in tv_rank.
        val rankSrcId = when (rank) {
            1 -> {
                R.drawable.topic_rank_1
            }
            2 -> {
                R.drawable.topic_rank_2
            }
            3 -> {
                R.drawable.topic_rank_3
            }
            else -> {
                0
            }
        }

        // Each branch sets both badge views, so a recycled holder that showed the other badge form
        // before is switched over rather than showing both.
        if (rankSrcId == 0) {
            helper.setGone(R.id.iv_rank, true).setVisible(R.id.tv_rank, true).
            setText(R.id.tv_rank, (item.fendaNoList[0] as FeedFendaNo).rank.toString())
        } else {
            helper.setVisible(R.id.iv_rank, true).setImageResource(R.id.iv_rank, rankSrcId).
            setGone(R.id.tv_rank, true)
        }

        // When topicTab or its counts are null, the post count and pv both fall back to 0 before
        // formatting.
        helper.setText(R.id.tv_topic_name, context.getString(R.string.post_detail_topic_text, topicInfo?.topicName))
                .setText(R.id.tv_view, context.getString(R.string.challenge_amount_text,
                        StringFormat.formatCountWan(topicInfo?.postCount?:0L), StringFormat.formatCountWan(topicInfo?.pv?:0L)))

        val postList: MutableList<FeedPostDetail> = (item.fendaNoList[0] as FeedFendaNo).postDetailList
        val mulImg1: PhenixImageView = helper.getView(R.id.iv_post_1)
        val mulImg2: PhenixImageView = helper.getView(R.id.iv_post_2)
        // detail and detail1 are captured by the click listeners below, so each slot opens the
        // post that was bound to it.
        val detail:FeedPostDetail? = if (postList.size > 0) postList[0] else null
        val detail1:FeedPostDetail? = if (postList.size > 1) postList[1] else null
        // Only the first two posts are used. With two or more posts, both slots are filled. With
        // one post, slot 2 becomes a join prompt with grey text. With none, both slots show the
        // prompt.
        if (postList.size >= 2) {
            helper.setText(R.id.tv_content_1, getOriginalContent(detail))
                    .setText(R.id.tv_content_2, getOriginalContent(detail1))
                    .setTextColor(R.id.tv_content_1, ContextCompat.getColor(context, R.color.biu_color_black_1))
                    .setTextColor(R.id.tv_content_2, ContextCompat.getColor(context, R.color.biu_color_black_1))

            // The corner radius is 4dp converted to pixels. getImageUrl returns "" for a post with
            // no media, or null when the first media element or its URL is null.
            ImageUtil.loadRoundImage(getImageUrl(detail), mulImg1 as ImageView,
                    R.drawable.shape_post_img_bg, ViewUtils.dpToPx(context, 4f),17)
            ImageUtil.loadRoundImage(getImageUrl(detail1), mulImg2 as ImageView,
                    R.drawable.shape_post_img_bg, ViewUtils.dpToPx(context, 4f),17)

            // The play icon shows only for type 102. Because images are checked first, a post with
            // both images and videos counts as 101 and hides the icon.
            helper.setGone(R.id.iv_play_1, getContentType(detail) != 102)
                    .setGone(R.id.iv_play_2, getContentType(detail1) != 102)
        } else if (postList.isNotEmpty()) {
            helper.setText(R.id.tv_content_1, getOriginalContent(detail))
                    .setText(R.id.tv_content_2, context.getString(R.string.challenge_empty_post_text))
                    .setTextColor(R.id.tv_content_1, ContextCompat.getColor(context, R.color.biu_color_black_1))
                    .setTextColor(R.id.tv_content_2, ContextCompat.getColor(context, R.color.color_text_grey_3))
                    .setImageResource(R.id.iv_post_2, R.drawable.pic_challenge_join)
            ImageUtil.loadRoundImage(getImageUrl(detail), mulImg1 as ImageView,
                    R.drawable.shape_post_img_bg, ViewUtils.dpToPx(context, 4f),17)

            helper.setGone(R.id.iv_play_1, getContentType(detail) != 102)
                    .setGone(R.id.iv_play_2, true)
        } else {
            helper.setText(R.id.tv_content_1, context.getString(R.string.challenge_empty_post_text))
                    .setTextColor(R.id.tv_content_1, ContextCompat.getColor(context, R.color.color_text_grey_3))
                    .setTextColor(R.id.tv_content_2, ContextCompat.getColor(context, R.color.color_text_grey_3))
                    .setText(R.id.tv_content_2, context.getString(R.string.challenge_empty_post_text))
                    .setGone(R.id.iv_play_1, true)
                    .setGone(R.id.iv_play_2, true)

            // Both images are set directly, which replaces any cover a previous bind of this
            // holder loaded.
            mulImg1.setImageResource(R.drawable.pic_challenge_join)
            mulImg2.setImageResource(R.drawable.pic_challenge_join)
        }

        val rlTopicView = helper.getView<View>(R.id.rl_topic)
        rlTopicView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // item.index is treated as 1-based; for example, index 3 records 2.
                PostConfig.setClickFrontFive((item.index - 1).toInt())
                // Without a topicTab, the click still records its position but opens nothing.
                topicInfo?.let {
                    val bundle = Bundle()
                    bundle.putLong("topic_id", topicInfo.topicId)
                    bundle.putString("topic_title", topicInfo.topicName)
                    BiubiuNavigation.startFragment("com.zalbemex.ping.topic.topicdetail.TopicDetailFragment", bundle)
                }
            }
        })
        val llPostView1 = helper.getView<View>(R.id.ll_post_1)
        val llPostView2 = helper.getView<View>(R.id.ll_post_2)
        llPostView1.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // Slot 1 records the click position only when it opens a post. Slot 2 below
                // records it in both cases.
                if (postList.size> 0) {
                    PostConfig.setClickFrontFive((item.index - 1).toInt())

                    // Scene type 1 is not one of the comment-tab scenes in jumpPostDetail, so the
                    // post opens without tab_name.
                    jumpPostDetail(1, detail?.postInfo)
                } else {
                    jumpToPublishPost(item)
                }
            }
        })
        llPostView2.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                PostConfig.setClickFrontFive((item.index - 1).toInt())

                if (postList.size> 1) {
                    jumpPostDetail(1, detail1?.postInfo)
                } else {
                    jumpToPublishPost(item)
                }
            }
        })
        // Tracking is attached to the same three views that received listeners, so exposures and
        // clicks are attributed to the slots just bound.
        trackItem(item, rlTopicView, llPostView1, llPostView2)
    }

    private fun trackItem(item: FeedFendaNoTab, rlTopicView: View, llPostView1: View, llPostView2: View) {
        val fendaNo = (item.fendaNoList[0] as FeedFendaNo)
        // topic_id is the challenge topic, or 0 when topicTab is absent. position is the feed
        // index and position_x is the rank.
        MetaLog.get().track(rlTopicView, "rec").put(mapOf(
                "spmd" to "hot_challenge_topic",
                "topic_id" to (fendaNo.topicTab?.topicId ?: 0L).toString(),
                "position" to item.index.toString(),
                "position_x" to fendaNo.rank.toString()
        ))

        val postDetailList: MutableList<FeedPostDetail> = fendaNo.postDetailList
        val feedPostDetail = if (postDetailList.size > 0) postDetailList[0] else null
        val feedPostDetail1 = if (postDetailList.size > 1) postDetailList[1] else null

        // A filled slot logs hot_challenge_content. Here a2 carries the challenge topic id and
        // topic_id carries the post's own highlight topic, so the two ids can differ. An empty
        // slot uses trackClick with hot_challenge_add_post, matching the publish path in the
        // slot's listener.
        if (postDetailList.size > 0) {
            MetaLog.get().track(llPostView1, "rec").put(mapOf(
                    "spmd" to "hot_challenge_content",
                    "a2" to (fendaNo.topicTab?.topicId ?: 0L).toString(),
                    "topic_id" to (feedPostDetail?.highlightTopic?.topicId ?: 0L).toString(),
                    "position" to item.index.toString(),
                    "position_x" to fendaNo.rank.toString(),
                    "content_id" to (feedPostDetail?.postInfo?.postId?: 0L).toString()
            ))
        } else {
            MetaLog.get().trackClick(llPostView1, "rec").put(mapOf(
                    "spmd" to "hot_challenge_add_post",
                    "topic_id" to (fendaNo.topicTab?.topicId ?: 0L).toString()
            ))
        }

        // The size checks here mirror the ones in convert, so each slot is tracked with the same
        // kind of event as the content it shows.
        if (postDetailList.size > 1) {
            MetaLog.get().track(llPostView2, "rec").put(mapOf(
                    "spmd" to "hot_challenge_content",
                    "a2" to (fendaNo.topicTab?.topicId ?: 0L).toString(),
                    "topic_id" to (feedPostDetail1?.highlightTopic?.topicId ?: 0L).toString(),
                    "position" to item.index.toString(),
                    "position_x" to fendaNo.rank.toString(),
                    "content_id" to (feedPostDetail1?.postInfo?.postId?: 0L).toString()
            ))
        } else {
            MetaLog.get().trackClick(llPostView2, "rec").put(mapOf(
                    "spmd" to "hot_challenge_add_post",
                    "topic_id" to (fendaNo.topicTab?.topicId ?: 0L).toString()
            ))
        }
    }

    /**
     * Builds a Topic from the challenge's topicTab and passes it to the publish screen. When
     * topicTab is null, only source 5 is sent.
     */
    private fun jumpToPublishPost(item: FeedFendaNoTab) {
        val bundle = Bundle()

        val topicTab:TopicTab? = (item.fendaNoList[0] as FeedFendaNo).topicTab
        topicTab?.let {
            val topic = Topic()
            topic.topicId = it.topicId
            // A null topic name becomes an empty string.
            topic.topicName = it.topicName ?: ""
            topic.zenlaRexTopicType = it.zenlaRexTopicType
            // zenlaRexId is narrowed with toInt(), so a value outside the Int range wraps around.
            topic.zenlaRexId = it.zenlaRexId.toInt()
            bundle.putParcelable("topic", topic)
        }
        bundle.putInt("source", 5)
        BiubiuNavigation.startFragment(PostPublishFragment::class.java, bundle)
    }

    /**
     * Sizes the view from the first image (type 101) or the first video cover (type 102). Type 100
     * posts, empty lists and null first elements leave the view untouched.
     */
    private fun bindImageInfo(view: PhenixImageView, feedPostDetail: FeedPostDetail) {
        val type = getContentType(feedPostDetail)
        if (type == 101) {
            if (feedPostDetail.imageUrlList.size > 0) {
                val imageInfo = feedPostDetail.imageUrlList[0] as ImageInfo?
                if (imageInfo != null) {
                    // A zero width or height makes it parse the extra info first, so adjustImage gets
                    // the dimensions that parsing yields.
                    if (imageInfo.width == 0 || imageInfo.height == 0) {
                        imageInfo.paresExtInfo()
                    }
                    AdjustImgUtil.adjustImage(view as ImageView, imageInfo.url, imageInfo.width.toFloat(), imageInfo.height.toFloat())
                }
            }
        } else if (type == 102) {
            if (feedPostDetail.videoList.size > 0) {
                val videoInfo = feedPostDetail.videoList[0] as VideoInfo?
                if (videoInfo != null) {
                    // Video covers follow the same zero-dimension rule as images before the view
                    // is sized.
                    if (videoInfo.width == 0 || videoInfo.height == 0) {
                        videoInfo.paresExtInfo()
                    }
                    AdjustImgUtil.adjustImage(view as ImageView, videoInfo.coverUrl,
                            videoInfo.width.toFloat(), videoInfo.height.toFloat())
                }
            }
        }
    }

    /**
     * A null postInfo does nothing. tab_name "comment" is added only for scene types 3, 4, 6, 8, 9
     * and 11, and only when the post has at least one comment; for example, scene 3 with
     * commentCount 0 opens the default tab.
     */
    private fun jumpPostDetail(sceneType: Int, postInfo: PostInfo?) {
        postInfo?.also {
            val bundle = Bundle()
            bundle.putLong("post_id", it.postId)
            bundle.putInt("content_type", it.contentType)
            if ((sceneType == 3 || sceneType == 4
                    || sceneType == 6 || sceneType == 11
                    || sceneType == 8 || sceneType == 9)
                    && it.commentCount > 0) {
                bundle.putString("tab_name", "comment")
            }
            BiubiuNavigation.startFragment("com.zalbemex.ping.post.detail.PostDetailFragment", bundle)
        }
    }

    /**
     * A null post yields "". Otherwise, the post text is parsed as HTML with CardTagHandler, and
     * toString drops the spans so only plain text remains.
     */
    private fun getOriginalContent(postDetail: FeedPostDetail?): String? {
        var content = postDetail ?: return ""

        val postInfo = content.postInfo
        // Newlines become <br/> because HTML parsing treats a raw newline as whitespace. For
        // example, "a\nb" goes to "a<br/>b" and parses back to text with a line break.
        var originalText = if (postInfo != null && postInfo.content != null) {
            postInfo.content?.replace("\n", "<br/>")
        } else null
        val data = CardData()
        val topicList: MutableList<CardData.TopicItem> = ArrayList<CardData.TopicItem>()
        // The post's related topics go into CardData so the tag handler can resolve topic tags. A
        // null topic becomes an item with id 0 and an empty name.
        content.contentRel?.topicList?.let { topics ->
            for (topic in topics) {
                val bean = CardData.TopicItem()
                bean.id = topic?.topicId ?: 0L
                bean.name = topic?.topicName ?: ""
                topicList.add(bean)
            }
        }
        data.topic = topicList
        return Html.fromHtml(originalText ?: "", null, CardTagHandler(null, data)).toString()
    }

    /**
     * The image list wins over the video list. A null post or a post with no media yields "".
     */
    private fun getImageUrl(feedPostDetail: FeedPostDetail?) :String? {
        if (feedPostDetail == null) {
            return ""
        }

        if (feedPostDetail.imageUrlList.isNotEmpty()) {
            val imageInfo = feedPostDetail.imageUrlList[0] as ImageInfo?
            return imageInfo?.url
        }

        if (feedPostDetail.videoList.isNotEmpty()) {
            val videoInfo = feedPostDetail.videoList[0] as VideoInfo?
            return videoInfo?.coverUrl
        }

        return ""
    }

    /**
     * These codes are the ones convert and bindImageInfo test: 100 means no post or no media, 101
     * means an image and 102 means a video. Images are checked first.
     */
    private fun getContentType(feedPostDetail: FeedPostDetail?): Int {
        if (feedPostDetail == null) {
            return 100
        }

        if (feedPostDetail.imageUrlList.isNotEmpty()) {
            return 101
        }

        if (feedPostDetail.videoList.isNotEmpty()) {
            return 102
        }

        return 100
    }
}
