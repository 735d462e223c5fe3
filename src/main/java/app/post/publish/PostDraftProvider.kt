/*
 * Binds a saved post draft into a list row. The row shows the last-edit time, bracketed markers
 * for attached images and video, the draft text rendered through NoTopicEmojiTextView, and markers
 * for custom tags and location. If the draft or its postSubmit is null, convert returns early and
 * the row keeps whatever it showed before. Each optional section is shown or hidden on every bind,
 * so a recycled row does not keep content from an earlier draft. buildFeedPostDetail wraps the
 * draft text and topic ids in a minimal FeedPostDetail so the text view can render them.
 */
package app.post.publish

import android.view.View
import android.widget.TextView
import app.util.TimeFormatter
import app.util.dpToPx
import app.util.hide
import app.util.show
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalbemex.boom.R
import com.zalbemex.ping.post.api.model.pojo.ContentRel
import com.zalbemex.ping.post.api.model.pojo.FeedPostDetail
import com.zalbemex.ping.post.api.model.pojo.PostInfo
import com.zalbemex.ping.post.api.widget.text.NoTopicEmojiTextView
import com.zalbemex.ping.post.publish.model.pojo.PostDraft
import com.zalbemex.ping.uikit.widget.chad.BaseItemDelegate

class PostDraftProvider : BaseItemDelegate<PostDraft?>() {
    override fun convert(helper: BaseViewHolder, item: PostDraft?) {
        if (item == null) {
            return
        }
        if (item.postSubmit == null) {
            return
        }
        val postSubmit = item.postSubmit
        if (postSubmit != null) {
            var imgVideoContent = ""
            // Adds one image marker per image, so three images give three markers, while any
            // number of videos adds a single video marker.
            if (postSubmit.imageList.size > 0) {
                for (imageItem in postSubmit.imageList) {
                    imgVideoContent += "[图片]"
                }
            }
            if (postSubmit.videoList.size > 0) {
                imgVideoContent += "[视频]"
            }
            helper.getView<TextView>(R.id.tv_draft_time).text =
                "上次编辑 ${TimeFormatter.format("yyyy-MM-dd HH:mm", item.timestamp)}"

            if (imgVideoContent.isNotEmpty()) {
                helper.getView<View>(R.id.tv_draft_image_video).show()
                helper.getView<TextView>(R.id.tv_draft_image_video).text = imgVideoContent
            } else {
                helper.getView<View>(R.id.tv_draft_image_video).hide()

            }

            if (postSubmit.content.isNotEmpty()) {
                helper.getView<NoTopicEmojiTextView>(R.id.tv_draft_content)
                    .setContent(context, buildFeedPostDetail(item), "", 16f.dpToPx())
                helper.getView<View>(R.id.tv_draft_content).show()
            } else {
                helper.getView<View>(R.id.tv_draft_content).hide()
            }

            var tagContent = ""
            // The tag marker is appended before the location marker, so a draft with both shows
            // the two in that order.
            if (postSubmit.customTagList.size > 0 || postSubmit.isShowPOI){
                if (postSubmit.customTagList.size > 0) {
                    tagContent += "[内容标签]"
                }
                if (postSubmit.isShowPOI){
                    tagContent += "[地理位置]"
                }
            }
            if (tagContent.isNotEmpty()) {
                helper.getView<TextView>(R.id.tv_draft_tag).text = tagContent
                helper.getView<View>(R.id.tv_draft_tag).show()
            } else {
                helper.getView<View>(R.id.tv_draft_tag).hide()
            }

        }
    }

    /**
     * Only content and topic ids are copied, and other FeedPostDetail fields keep their defaults.
     * A null postSubmit gives null content and an empty topic list.
     */
    fun buildFeedPostDetail(item: PostDraft): FeedPostDetail {
        val feedPostDetail = FeedPostDetail()
        feedPostDetail.postInfo = PostInfo()
        feedPostDetail.postInfo!!.content = item.postSubmit?.content
        feedPostDetail.contentRel = ContentRel()
        val topicList = item.postSubmit?.topicIdList
        topicList?.let {
            feedPostDetail.contentRel!!.topicList.addAll(it)
        }

        return feedPostDetail
    }

    override val itemViewType: Int
        get() = viewType

    override val layoutId: Int
        get() = R.layout.publish_draft_item

    companion object {
        private const val viewType = 1
        /**
         * Returns the same constant as itemViewType, so callers can label draft items without an
         * instance.
         */
        fun getViewType(): Int {
            return viewType
        }
    }
}
