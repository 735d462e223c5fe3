/*
 * Model for one feed post: its post info, author, images, videos, topic links, tracking data and
 * many display flags for moment and declaration bubbles. Besides holding data, it picks an item
 * type from its media, with images ranked before videos, derives share text and a share icon, and
 * deep-copies itself through clone. Share text starts from postInfo.content and goes through an
 * HTML parse that resolves topic tags from contentRel. It is then trimmed to
 * SHARE_CONTENT_MAX_LENGTH, falling back to a string resource when the result is blank.
 */
package com.zalbemex.ping.post.api.model.pojo

import android.os.Parcel
import android.os.Parcelable
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.TextUtils

import androidx.annotation.Keep

import app.richtext.CardTagHandler
import app.util.isBlankText
import com.zalbemex.ping.commonobject.recommend.FeedTrace
import com.zalbemex.boom.R
import com.zalbemex.ping.topic.model.Topic
import com.zalbemex.ping.uikit.textview.CardData
import com.r2.diablo.arch.componnent.gundamx.core.FrameworkFacade

import core.PingCore
import messagebox.item.MsgItem

@Keep
class FeedPostDetail : Parcelable, MsgItem {

    /**
     * 帖子类型
     * 0：普通帖子
     * 1：时刻
     * 2：观点
     */
    var postShowTypeInCurrentMoment: Long = 0L

    var achievement: UserGameAssetAchievement? = null
    var refreshId: String? = null

    /**
     * [showDeleteItem]用来显示帖子弹窗的删除选项
     */
    var showDeleteItem = false

    var postRankInfo: PostRank? = null

    var contentRel: ContentRel? = null

    var feedTrace: FeedTrace? = null

    var highlightTopic: Topic? = null

    /**
     * 帖子Post信息
     */
    var postInfo: PostInfo? = null

    var userDTO: UserInfo? = null

    /**
     * 图片内容
     */
    var imageUrlList: MutableList<ImageInfo?> = ArrayList()

    /**
     * 视频内容
     */
    var videoList: MutableList<VideoInfo?> = ArrayList()

    var polaroidAlbumSimpleInfo: PolaroidAlbumSimpleInfoDTO? = null

    var momentPldId: Long = 0

    var hasPolaroidAlbum = false

    var hasGetRealTimeRec = false

    var cardMomentId: Long = 0

    var isFirstShowStayBubble = true

    var declareType = 0
    var declareShowType = 0

    var isShowDeclareBubble = false
    var isControllDeclare = false

    var isPlayDeclareAnim = false

    /**
     * 埋点
     */
    var statInfo: MutableMap<String, String> = LinkedHashMap()

    var postBindAchievement: UserGameAssetAchievement? = null
    var userPostTag: UserPostTagDTO? = null

    var mSource = 0

    var mRoleType = ""

    var mAlbumId = 0L

    /**
     * 是否来自缓存
     */
    var fromCache = false

    var postShareContentForMoment = ""

    /**
     * Builds CardData topics from contentRel so that CardTagHandler can resolve topic tags while
     * Html.fromHtml parses the content. Newlines become <br/> first, because HTML parsing would
     * otherwise collapse them into spaces. A limitLength of 0 or less means no trimming; for
     * example, with a limit of 50, a 120-character rendered result is cut to its first 50
     * characters.
     */
    private fun parseContentToString(limitLength: Int = 0): String {
        val cardData = CardData()
        if (contentRel != null) {
            val topics = arrayListOf<CardData.Topic2>()
            val topicList = contentRel?.topicList ?: listOf()
            for (topic in topicList) {
                val topic2 = CardData.Topic2()
                // A null topic entry still adds an empty Topic2, so topics keeps the same count
                // and order as topicList.
                topic?.run {
                    topic2.id = topicId
                    topic2.name = topicName
                    topic2.type = topicTreeStatus
                }
                topics.add(topic2)
            }
            cardData.topic = topics
        }
        val cardTagHandler = CardTagHandler(null, cardData)
        val content = postInfo?.content ?: ""
        val description = Html.fromHtml(
            content.replace("\n".toRegex(), "<br/>"),
            null,
            cardTagHandler
        )
        var shareContent = SpannableStringBuilder(description).toString()
        if (limitLength > 0 && shareContent.length > limitLength) {
            shareContent = shareContent.substring(0, limitLength)
        }
        return shareContent
    }

    /**
     * Copies only the nested objects and the statInfo entries listed here. Every other field, such
     * as refreshId, achievement, rank info, flags and counters, keeps its default in the copy.
     * Null entries in the image and video lists stay null.
     */
    fun clone(): FeedPostDetail {
        val newItem = FeedPostDetail()
        if (highlightTopic != null) {
            newItem.highlightTopic = highlightTopic!!.clone()
        }
        if (postInfo != null) {
            newItem.postInfo = postInfo!!.clone()
        }
        if (contentRel != null) {
            newItem.contentRel = contentRel!!.clone()
        }
        for (i in imageUrlList) {
            newItem.imageUrlList.add(i?.clone())
        }
        for (v in videoList) {
            newItem.videoList.add(v?.clone())
        }
        if (userDTO != null) {
            newItem.userDTO = userDTO!!.clone()
        }
        if (feedTrace != null) {
            newItem.feedTrace = feedTrace!!.cloneTrace()
        }
        if (postBindAchievement != null) {
            newItem.postBindAchievement = postBindAchievement!!.clone()
        }
        // putAll copies the entries into the new map, so later changes to either map do not affect
        // the other.
        newItem.statInfo.putAll(statInfo)
        if (userPostTag != null) {
            newItem.userPostTag = userPostTag!!.clone()
        }
        return newItem
    }

    // 有图片为 101，否则有视频为 102，其余为 100
    override val itemType: Int
        get() = if (imageUrlList.isNullOrEmpty()) {
            if (videoList.isNullOrEmpty()) {
                100
            } else {
                102
            }
        } else {
            101
        }

    /**
     * Duration of the first video only, or 0 when the list is empty or its first entry is null.
     */
    val videoDuration: Long
        get() = if (videoList.isNotEmpty()) {
            videoList[0]?.duration ?: 0L
        } else {
            0L
        }

    /**
     * 帖子转分享标题
     */
    fun parseContentTitleToShare(): String {
        // Trims to SHARE_CONTENT_MAX_LENGTH characters of rendered text, counted after HTML
        // parsing, so markup does not use up the limit.
        var shareTitle = parseContentToString(SHARE_CONTENT_MAX_LENGTH)
        if (shareTitle.isBlankText()) {
            shareTitle = FrameworkFacade.getContext().getString(R.string.biubiu_share_post_defult_title)
        }
        return shareTitle
    }

    /**
     * 帖子转分享图标
     */
    fun transformShareIcon(): String? {
        // Priority order is the first image URL, then the first video's watermarked cover, falling
        // back to its plain cover. After that comes the author's avatar, then an empty string when
        // no avatar is set.
        if (imageUrlList.size > 0) {
            return imageUrlList[0]!!.url
        }
        if (videoList.size > 0) {
            val url = videoList[0]!!.waterMarkCoverUrl
            return if (!url.isNullOrEmpty()) {
                url
            } else {
                videoList[0]!!.coverUrl
            }
        }
        return if (!TextUtils.isEmpty(userDTO?.avatarUrl)) {
            userDTO?.avatarUrl
        } else ""
    }

    /**
     * Formats the summary resource with the author's name, passing null when userDTO is absent.
     */
    val shareSummaryFromUsername: String
        get() = PingCore.getInstance().application.getString(R.string.bibi_share_summary, userDTO?.name)

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FeedPostDetail> = object : Parcelable.Creator<FeedPostDetail> {
            override fun createFromParcel(source: Parcel): FeedPostDetail {
                val feedPostDetail = FeedPostDetail()
                source.readInt()
                return feedPostDetail
            }

            override fun newArray(size: Int): Array<FeedPostDetail?> {
                return arrayOfNulls(size)
            }
        }
        /**
         * Character cap that parseContentTitleToShare applies when it builds a share title.
         */
        const val SHARE_CONTENT_MAX_LENGTH = 50

        // 普通帖子
        const val COMMON_POST_TYPE = 0L

        // 时刻
        const val MOMENT_POST_TYPE = 1L

        // 观点
        const val OPINION_POST_TYPE = 2L
    }
}
