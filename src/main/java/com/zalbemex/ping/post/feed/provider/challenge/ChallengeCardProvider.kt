/*
 * Binds a type-1 feed row from the first challenge of a FeedFendaNoTab: a rank badge, the topic
 * name with post and view counts, and up to two post previews. convert reads fendaNoList[0] and
 * picks one of three layouts by post count (two or more, one, none). Slots without a post get a
 * join picture and prompt text. getPostType, getPostCoverUrl and getPostContentHtml derive each
 * post's play-icon type, cover and plain text. Click handlers send topic taps to topic detail,
 * filled slots to post detail and empty slots to the publish editor, while reportExposure tags the
 * same views using the same post-count split.
 */
package com.zalbemex.ping.post.feed.provider.challenge

import android.os.Bundle
import android.text.Html
import android.view.View
import androidx.core.content.ContextCompat
import app.navigation.PageNavigator
import app.richtext.CardTagHandler
import app.util.CountFormatter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalbemex.ping.image.phenix.PhenixImageView
import com.zalbemex.ping.image.util.ImageUtil
import com.zalbemex.boom.R
import com.zalbemex.ping.post.api.model.pojo.FeedPostDetail
import com.zalbemex.ping.post.api.model.pojo.FeedFendaNoTab
import com.zalbemex.ping.post.api.model.pojo.PostInfo
import com.zalbemex.ping.post.api.model.pojo.TopicTab
import com.zalbemex.ping.post.publish.PostPublishFragment
import com.zalbemex.ping.topic.model.Topic
import com.zalbemex.ping.topic.model.TopicBasic
import com.zalbemex.ping.uikit.textview.CardData
import com.zalbemex.ping.uikit.widget.chad.BaseItemDelegate
import ext.DensityUtil
import messagebox.item.MsgItem
import ui.recycler.ChallengeTracker
import com.r2.diablo.sdk.metalog.MetaLog

class ChallengeCardProvider : BaseItemDelegate<MsgItem>() {

    override val itemViewType: Int
        get() = 1

    override val layoutId: Int
        get() = R.layout.challenge_card_item_1

    override fun convert(helper: BaseViewHolder, item: MsgItem?) {
        // Only FeedFendaNoTab items are bound; any other MsgItem leaves the row as it was.
        if (item !is FeedFendaNoTab) return
        // An empty list returns before any binding, so the recycled row keeps its previous
        // content. Later code reads fendaNoList[0] and relies on this check.
        if (item.fendaNoList.size <= 0) return
        // topicTab may be null; the title is then formatted with a null name, and both counts
        // below fall back to 0.
        val topicTab = item.fendaNoList[0].topicTab
        val rank = item.fendaNoList[0].rank
        var rankRes = 0
        when (rank) {
            1 -> rankRes = R.drawable.topic_rank_1
            2 -> rankRes = R.drawable.topic_rank_2
            3 -> rankRes = R.drawable.topic_rank_3
            else -> {
                rankRes = 0
            }
        }
        // Ranks 1 to 3 use a drawable; any other rank, including 0 or negatives, leaves rankRes at
        // 0 and shows the number as text, e.g. rank 7 hides iv_rank and shows "7" in tv_rank.
        if (rankRes == 0) {
            // Each branch sets both badge views, so a recycled row never keeps the other branch's
            // badge visible.
            helper.setGone(R.id.iv_rank, true)
                .setVisible(R.id.tv_rank, true)
                .setText(R.id.tv_rank, item.fendaNoList[0].rank.toString())
        } else {
            helper
                .setVisible(R.id.iv_rank, true).setImageResource(R.id.iv_rank, rankRes)
                .setGone(R.id.tv_rank, true)
        }

        //填充话题
        helper.setText(
            R.id.tv_topic_name,
            context.getString(com.zalbemex.boom.R.string.post_detail_topic_text, topicTab?.topicName)
        )
            .setText(
                R.id.tv_view, context.getString(
                    R.string.challenge_amount_text,
                    CountFormatter.formatCount(topicTab?.postCount ?: 0),
                    CountFormatter.formatCount(topicTab?.pv ?: 0)
                )
            )

        // 填充帖子
        val postList = item.fendaNoList[0].postDetailList
        val ivPost1 = helper.getView<PhenixImageView>(R.id.iv_post_1)
        val ivPost2 = helper.getView<PhenixImageView>(R.id.iv_post_2)
        // post1 and post2 are null when the list is too short; the click listeners below capture
        // them as they are here.
        val post1: FeedPostDetail? = if (postList.size > 0) postList.get(0) else null
        val post2: FeedPostDetail? = if (postList.size > 1) postList.get(1) else null
        // With more than two posts only the first two are shown; the rest are ignored.
        if (postList.size >= 2) {
            //填充2个贴子
            helper.setText(R.id.tv_content_1, getPostContentHtml(post1))
                .setText(R.id.tv_content_2, getPostContentHtml(post2))
                .setTextColor(R.id.tv_content_1, ContextCompat.getColor(context, R.color.biu_color_black_1))
                .setTextColor(R.id.tv_content_2, ContextCompat.getColor(context, R.color.biu_color_black_1))
            // The cover is the first image URL, else the first video cover, else an empty string
            // (see getPostCoverUrl).
            ImageUtil.loadRoundedImage(
                getPostCoverUrl(post1), ivPost1, R.drawable.shape_post_img_bg,
                DensityUtil.dpToPx(context, 4f).toFloat(), 17
            )
            ImageUtil.loadRoundedImage(
                getPostCoverUrl(post2), ivPost2, R.drawable.shape_post_img_bg,
                DensityUtil.dpToPx(context, 4f).toFloat(), 17
            )
            // The play icon shows only for type 102, which getPostType returns only for a post
            // with videos and no images.
            helper.setGone(R.id.iv_play_1, getPostType(post1) != 102)
                .setGone(R.id.iv_play_2, getPostType(post2) != 102)
        } else if (!postList.isEmpty()) {
            //填充1个贴子
            helper.setText(R.id.tv_content_1, getPostContentHtml(post1))
                .setText(R.id.tv_content_2, context.getString(R.string.challenge_empty_post_text))
                .setTextColor(
                    R.id.tv_content_1,
                    ContextCompat.getColor(context, R.color.biu_color_black_1)
                )
                .setTextColor(
                    R.id.tv_content_2,
                    ContextCompat.getColor(context, R.color.color_text_grey_3)
                )
                .setImageResource(R.id.iv_post_2, R.drawable.pic_challenge_join)
            ImageUtil.loadRoundedImage(
                getPostCoverUrl(post1), ivPost1, R.drawable.shape_post_img_bg,
                DensityUtil.dpToPx(context, 4f).toFloat(), 17
            )
            // Slot 2 shows the join picture here, so its play icon is always hidden.
            helper.setGone(R.id.iv_play_1, getPostType(post1) != 102)
                .setGone(R.id.iv_play_2, true)
        } else {
            //填充0个贴子
            helper.setText(R.id.tv_content_1, context.getString(R.string.challenge_empty_post_text))
                .setTextColor(
                    R.id.tv_content_1,
                    ContextCompat.getColor(context, R.color.color_text_grey_3)
                )
                .setTextColor(
                    R.id.tv_content_2,
                    ContextCompat.getColor(context, R.color.color_text_grey_3)
                )
                .setText(R.id.tv_content_2, context.getString(R.string.challenge_empty_post_text))
                .setGone(R.id.iv_play_1, true)
                .setGone(R.id.iv_play_2, true)
            // Both slots show the join picture; tapping either one opens the publish editor
            // through the handlers below.
            ivPost1.setImageResource(R.drawable.pic_challenge_join)
            ivPost2.setImageResource(R.drawable.pic_challenge_join)
        }

        // Listeners are replaced on every bind, so each captures this item's topicTab, postList
        // and posts rather than those of a recycled row.
        val rlTopic = helper.getView<View>(R.id.rl_topic)
        rlTopic.setOnClickListener { v ->
            this.onTopicClick(
                item,
                topicTab,
                v
            )
        }
        val llPost1 = helper.getView<View>(R.id.ll_post_1)
        val llPost2 = helper.getView<View>(R.id.ll_post_2)
        // Slot 1 opens post1's detail when at least one post exists, otherwise the editor.
        llPost1.setOnClickListener { v ->
            onPostOneClick(
                postList,
                item,
                this,
                post1,
                v
            )
        }
        // Slot 2 opens detail only with two or more posts; with one post it opens the editor next
        // to the filled slot 1.
        llPost2.setOnClickListener { v ->
            onPostTwoClick(
                item,
                postList,
                this,
                post2,
                v
            )
        }

        // 曝光上报
        reportExposure(item, rlTopic, llPost1, llPost2)

    }

    private fun onTopicClick(item: MsgItem?, topicTab: TopicTab?, view: View) {
        // The click is tracked before the null check, so a tap is counted even when no topicTab
        // exists and nothing opens; e.g. index 3 is tracked as 2.
        ChallengeTracker.trackClick(((item as FeedFendaNoTab).index - 1).toInt())
        topicTab ?: return
        val bundle = Bundle()
        bundle.putLong("topic_id", topicTab.topicId)
        bundle.putString("topic_title", topicTab.topicName)
        // Navigation is by fragment class name, carrying topic_id and topic_title.
        PageNavigator.navigateWithBundle("com.zalbemex.ping.topic.topicdetail.TopicDetailFragment", bundle)
    }

    private fun onPostOneClick(
        postList: List<FeedPostDetail>, item: MsgItem?, provider: ChallengeCardProvider,
        post: FeedPostDetail?,
        v: View?
    ) {
        // Tracking happens only on the detail path; opening the editor from slot 1 records no
        // click.
        if (postList.size > 0) {
            ChallengeTracker.trackClick(((item as FeedFendaNoTab).index - 1).toInt())
            provider.openPostDetail(1, post?.postInfo)
        } else {
            //编辑器
            provider.openPublish(item as FeedFendaNoTab)
        }
    }

    private fun onPostTwoClick(
        item: MsgItem?, postList: List<FeedPostDetail>, provider: ChallengeCardProvider,
        post: FeedPostDetail?,
        v: View?
    ) {
        // Slot 2 tracks the click on both paths, unlike slot 1.
        ChallengeTracker.trackClick(((item as FeedFendaNoTab).index - 1).toInt())
        if (postList.size > 1) {
            // sceneType 1 is not in openPostDetail's comment-tab list, so the detail opens without
            // tab_name.
            provider.openPostDetail(1, post?.postInfo)
        } else {
            //编辑器
            provider.openPublish(item as FeedFendaNoTab)
        }
    }

    /**
     * Images take precedence: a post with both images and videos returns 101; 102 needs videos and
     * no images; null or media-free posts return 100.
     */
    fun getPostType(feedPostDetail: FeedPostDetail?): Int {
        feedPostDetail ?: return 100
        if (!feedPostDetail.imageUrlList.isEmpty()) return 101
        if (!feedPostDetail.videoList.isEmpty()) return 102
        return 100
    }


    /**
     * Returns an empty string for null or media-free posts; a null first list entry yields null
     * instead.
     */
    fun getPostCoverUrl(feedPostDetail: FeedPostDetail?): String? {
        feedPostDetail ?: return ""
        if (!feedPostDetail.imageUrlList.isEmpty()) {
            return feedPostDetail.imageUrlList.get(0)?.url
        } else if (!feedPostDetail.videoList.isEmpty()) {
            return feedPostDetail.videoList.get(0)?.coverUrl
        }
        return ""
    }

    fun getPostContentHtml(postDetail: FeedPostDetail?): String? {
        postDetail ?: return ""
        val postInfo = postDetail.postInfo
        // Newlines become <br/> because Html.fromHtml treats raw newlines as whitespace and would
        // join the lines.
        val content: String? = postInfo?.content?.replace("\n", "<br/>")

        val cardData = CardData()
        val topicList = ArrayList<CardData.Topic2>()
        // The topic list comes from contentRel so CardTagHandler can match topic tags in the
        // content; null entries become id 0, empty name, type 0.
        postDetail.contentRel?.topicList?.forEach { tab ->
            topicList.add(
                CardData.Topic2().apply {
                    id = tab?.topicId ?: 0
                    name = tab?.topicName ?: ""
                    type = tab?.topicTreeStatus ?: 0
                }
            )
        }
        cardData.topic = topicList

        // toString drops all spans, so the result is plain text; null content yields an empty
        // string.
        return Html.fromHtml(content ?: "", null, CardTagHandler(null, cardData)).toString()
    }

    fun openPostDetail(sceneType: Int, postInfo: PostInfo?) {
        postInfo ?: return
        val bundle = Bundle()
        bundle.putLong("post_id", postInfo.postId)
        bundle.putInt("content_type", postInfo.contentType)
        // tab_name is set only for these scenes and only when the post has comments, e.g. scene 4
        // with 3 comments opens on "comment"; scene 1 never does.
        if (sceneType == 3
            || sceneType == 4
            || sceneType == 6
            || sceneType == 11
            || sceneType == 8
            || sceneType == 9
        ) {
            if (postInfo.commentCount > 0) {
                bundle.putString("tab_name", "comment")
            }
        }
        PageNavigator.navigateWithBundle("com.zalbemex.ping.post.detail.PostDetailFragment", bundle)
    }

    /**
     * Requires a non-empty fendaNoList. The only callers run after convert's empty check.
     * With no topicTab, the editor opens with no prefilled topic.
     */
    fun openPublish(itemTab: FeedFendaNoTab) {
        val bundle = Bundle()
        val topicTab = itemTab.fendaNoList[0].topicTab
        if (topicTab != null) {
            // The topic is prefilled from the challenge's topicTab, with a null name becoming an
            // empty string.
            val topic: TopicBasic = Topic()
            topic.topicId = topicTab.topicId
            topic.topicName = topicTab.topicName ?: ""
            topic.zenlaRexTopicType = topicTab.zenlaRexTopicType
            topic.zenlaRexId = topicTab.zenlaRexId.toInt()
            bundle.putParcelable("topic", topic)
        }
        // source 5 is sent whether or not a topic was attached.
        bundle.putInt("source", 5)
        PageNavigator.openFragmentWithParams(PostPublishFragment::class.java, bundle)
    }

    /**
     * Requires a non-empty fendaNoList, which convert guarantees. position is the raw
     * index, while click tracking uses index - 1.
     */
    fun reportExposure(itemTab: FeedFendaNoTab, rlTopicView: View, llPostView1: View, llPostView2: View) {
        val challenge = itemTab.fendaNoList[0]
        // 话题整块
        val trackItem = MetaLog.get().track(rlTopicView, "rec")
        val params = LinkedHashMap<String, String>()
        params["spmd"] = "hot_challenge_topic"
        params["topic_id"] = "${(challenge.topicTab?.topicId ?: 0)}"
        // position is the raw index, while click tracking uses index - 1.
        params["position"] = "${itemTab.index}"
        params["position_x"] = "${challenge.rank}"
        trackItem.put(params)

        // 帖子
        val postDetailList = challenge.postDetailList
        val post1: FeedPostDetail? = if (postDetailList.size > 0) postDetailList[0] else null
        val post2: FeedPostDetail? = if (postDetailList.size > 1) postDetailList[1] else null
        // 占位1
        if (postDetailList.size > 0) {
            val postTrackItem1 = MetaLog.get().track(llPostView1, "rec")
            val params1 = LinkedHashMap<String, String>()
            params1["spmd"] = "hot_challenge_content"
            params1["a2"] = "${(challenge.topicTab?.topicId ?: 0)}"
            params1["topic_id"] = "${(post1?.highlightTopic?.topicId ?: 0)}"
            params1["position"] = "${itemTab.index}"
            params1["position_x"] = "${challenge.rank}"
            params1["content_id"] = "${(post1?.postInfo?.postId ?: 0)}"
            postTrackItem1.put(params1)
        } else {
            // An empty slot is reported as an add-post exposure carrying only the challenge topic
            // id.
            val clickTrackItem1 = MetaLog.get().trackExpose(llPostView1, "rec")
            val params1 = LinkedHashMap<String, String>()
            params1["spmd"] = "hot_challenge_add_post"
            params1["topic_id"] = "${(challenge.topicTab?.topicId ?: 0)}"
            clickTrackItem1.put(params1)
        }

        // 占位2
        if (postDetailList.size > 1) {
            val trackItem1 = MetaLog.get().track(llPostView2, "rec")
            val params1 = LinkedHashMap<String, String>()
            params1["spmd"] = "hot_challenge_content"
            params1["a2"] = "${(challenge.topicTab?.topicId ?: 0)}"
            params1["topic_id"] = "${(post2?.highlightTopic?.topicId ?: 0)}"
            params1["position"] = "${itemTab.index}"
            params1["position_x"] = "${challenge.rank}"
            params1["content_id"] = "${(post2?.postInfo?.postId ?: 0)}"
            trackItem1.put(params1)
        } else {
            val clickTrackItem1 = MetaLog.get().trackExpose(llPostView2, "rec")
            val params2 = LinkedHashMap<String, String>()
            params2["spmd"] = "hot_challenge_add_post"
            params2["topic_id"] = "${(challenge.topicTab?.topicId ?: 0)}"
            clickTrackItem1.put(params2)
        }
    }


}
