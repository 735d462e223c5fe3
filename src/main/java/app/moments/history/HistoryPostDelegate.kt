/*
 * Binds history entries of several kinds into one row layout and sends their taps to post detail,
 * moment or album pages. convert first corrects the post's content type from its media lists.
 * bindHeader then uses memoryContentType to pick the icon, the title and which panels show, and
 * bindCover fills the cover. Because bindCover runs last, its visibility choices win over
 * bindHeader's. Click handlers live in the companion and call back into the delegate's navigation
 * methods, and each bind also registers exposure tracking on the three clickable panels.
 */
package app.moments.history

import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.text.SpannableStringBuilder
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalbemex.boom.R
import com.zalbemex.ping.community.moments.history.model.pojo.HistoryPostItem
import com.zalbemex.ping.image.phenix.PhenixImageView
import com.zalbemex.ping.image.util.ImageUtil
import com.zalbemex.ping.post.api.model.pojo.FeedPostDetail
import com.zalbemex.ping.uikit.textview.CardData
import com.zalbemex.ping.uikit.widget.chad.BaseItemDelegate
import com.r2.diablo.arch.componnent.gundamx.core.FrameworkFacade
import com.r2.diablo.sdk.metalog.MetaLogManager
import app.richtext.CardTagHandler
import sharelink.ShareLinkBuilder
import account.login.LoginHelper
import app.navigation.PageNavigator
import ext.dpToPx
import ext.hide
import ext.show
import messagebox.item.MsgItem
import java.util.Calendar
import java.util.Date

/**
 * Row delegate for HistoryPostItem. It keeps no state of its own, so every value shown comes from
 * the item being bound.
 */
class HistoryPostDelegate : BaseItemDelegate<MsgItem>() {

    override val layoutId: Int
        get() = R.layout.layout_history_post

    /**
     * Differs from HistoryAchievementDelegate, which returns 3.
     */
    override val itemViewType: Int
        get() = 2

    @Suppress("LongMethod")
    override fun convert(helper: BaseViewHolder, item: MsgItem) {
        // Any other MsgItem kind leaves the recycled view untouched.
        if (item !is HistoryPostItem) {
            return
        }
        // Must run before bindCover, which branches on the contentType this writes into postInfo.
        updateContentType(item.postDetail)
        helper.setVisible(
            R.id.view_top_line,
            item.isShowTopLine
        )
        // bindHeader runs first so that bindCover can hide ll_post or ll_pld_post when the post or
        // photo is missing, overriding the visibility the header set.
        bindHeader(helper, item)
        bindCover(helper, item)
    }

    @Suppress("LongMethod")
    fun bindHeader(helper: BaseViewHolder, item: HistoryPostItem) {
        // 时间
        val dateTime = Date(item.createTime)
        // createTime is read as epoch milliseconds in the device's default time zone. For example,
        // 9:05 in the evening formats as 21:05 and 9:05 in the morning as 09:05.
        val calendar: Calendar = Calendar.getInstance()
        calendar.time = dateTime
        val hour = calendar.get(Calendar.HOUR_OF_DAY)
        val minute = calendar.get(Calendar.MINUTE)
        // tv_moments_name gets '#' plus the moment name, or just '#' when momentInfo or its name
        // is null; the polaroid branches below may replace it.
        helper.setText(
            R.id.tv_time,
            String.format("%02d:%02d", hour, minute)
        )
            .setText(
                R.id.tv_moments_name, "#" + (
                        item.momentInfo?.name ?: ""
                        )
            ).setVisible(R.id.tv_moments_name, true)

        // memoryContentType decides the icon, the title and which of ll_post, ll_pld, tv_title and
        // ll_pld_post show. Only type 1 shows the post panel, and only types 4 and 5 show the
        // polaroid panel.
        if (item.memoryContentType == 1L) {
            // Within type 1, a moment of type 2 gets the vote icon and the discuss title; any
            // other or missing moment type gets the time icon.
            if (item.momentInfo?.type == 2L) {
                helper.setImageResource(R.id.iv_type, R.drawable.times_memory_icon_vote)
                helper.setText(
                    R.id.tv_title,
                    context.getString(R.string.moments_history_discuss)
                )
            } else {
                helper.setImageResource(R.id.iv_type, R.drawable.times_memory_icon_time)
                helper.setText(
                    R.id.tv_title,
                    context.getString(R.string.moments_history_record_moments)
                )
            }
            // 隐藏 polaroid 界面
            helper.setVisible(R.id.ll_post, true)
                .setGone(R.id.ll_pld, true)
                .setVisible(R.id.tv_title, true)
                .setGone(R.id.ll_pld_post, true)
        } else if (item.memoryContentType == 2L) {
            helper.setText(
                R.id.tv_title,
                context.getString(R.string.moments_history_create_moments)
            )
            // 隐藏 polaroid 界面
            helper.setGone(R.id.ll_post, true)
                .setGone(R.id.ll_pld, true)
                .setVisible(R.id.tv_title, true)
                .setGone(R.id.ll_pld_post, true)
                .setImageResource(R.id.iv_type, R.drawable.times_memory_icon_time)
        } else if (item.memoryContentType == 3L) {
            helper.setText(
                R.id.tv_title,
                context.getString(R.string.moments_history_vote)
            )
            // 隐藏 polaroid 界面
            helper.setGone(R.id.ll_post, true)
                .setGone(R.id.ll_pld, true)
                .setVisible(R.id.tv_title, true)
                .setGone(R.id.ll_pld_post, true)
                .setImageResource(R.id.iv_type, R.drawable.times_memory_icon_vote)
        } else if (item.memoryContentType == 5L) {
            helper.setText(
                R.id.tv_title,
                context.getString(R.string.moments_history_create_pld_1)
            )
            // 隐藏 post 界面
            helper.setGone(R.id.ll_post, true)
                .setVisible(R.id.ll_pld, true)
                .setGone(R.id.tv_title, true)
                .setVisible(R.id.ll_pld_post, true)
                .setText(R.id.tv_name, item.polaroidAlbumInfo?.authorInfo?.nickName ?: "")
                .setImageResource(R.id.iv_type, R.drawable.times_memory_icon_pld)
            // 头像
            val ivAvatar: ImageView = helper.getView(R.id.iv_avatar)
            // When the current user wrote the album, the avatar is hidden and the nickname set
            // just above is replaced with a fixed label.
            if (item.polaroidAlbumInfo != null && item.polaroidAlbumInfo!!.author == LoginHelper.getUserId()) {
                ivAvatar.hide()
                helper.setText(R.id.tv_name, "我")
            } else {
                ivAvatar.show()
                ImageUtil.loadAvatar(
                    item.polaroidAlbumInfo?.authorInfo?.avatarUrl ?: "",
                    ivAvatar,
                    R.drawable.shape_bg_image_def
                )
            }

            // The album title wins when it is present; otherwise the '#moment' text is used. For
            // example, an empty title and the moment 'abc' give '#abc'.
            helper.setText(
                R.id.tv_moments_name,
                if (item.polaroidAlbumInfo?.title.isNullOrEmpty()) {
                    "#" + (item.momentInfo?.name ?: "")
                } else {
                    item.polaroidAlbumInfo?.title ?: ""
                }
            )
        } else if (item.memoryContentType == 4L) {
            // Unlike type 5, type 4 keeps tv_title and hides the ll_pld author row, so no avatar
            // or name is bound.
            helper.setText(
                R.id.tv_title,
                context.getString(R.string.moments_history_create_pld_2)
            )
            // 隐藏 post 界面
            helper.setGone(R.id.ll_post, true)
                .setGone(R.id.ll_pld, true)
                .setVisible(R.id.tv_title, true)
                .setVisible(R.id.ll_pld_post, true)
                .setImageResource(R.id.iv_type, R.drawable.times_memory_icon_pld)

            helper.setText(
                R.id.tv_moments_name,
                if (item.polaroidAlbumInfo?.title.isNullOrEmpty()) {
                    "#" + (item.momentInfo?.name ?: "")
                } else {
                    item.polaroidAlbumInfo?.title ?: ""
                }
            )
        } else {
            // Every other value, including 0, only hides the post panel and clears the title.
            helper.setGone(R.id.ll_post, true)
            helper.setText(R.id.tv_title, "")
        }

        // 内容点击事件
        helper.getView<View>(R.id.ll_topic_name).setOnClickListener {
            // setOnClickListener replaces the listener from an earlier bind, so a recycled view
            // acts on the item bound now.
            onMomentClick(item, this, it)
        }

        helper.getView<View>(R.id.ll_post).setOnClickListener {
            onPostClick(
                this,
                item,
                it
            )
        }

        helper.getView<View>(R.id.ll_pld_post).setOnClickListener {
            onPolaroidClick(this, item, it)
        }

        // 数据上报
        MetaLogManager.getInstance().bindTrackExpose(
            helper.getView(R.id.tv_moments_name),
            "content"
        ).put(
            mapOf(
                "ac_item" to (item.momentInfo?.id ?: 0).toString(),
                "ac_type" to item.memoryContentType.toString()
            )
        )

        // Each of the three panels is tagged under the same 'content' key with its own id. A
        // missing id is reported as '0', and ac_type always carries the memory type.
        MetaLogManager.getInstance().bindTrackExpose(
            helper.getView(R.id.ll_post),
            "content"
        ).put(
            mapOf(
                "ac_item" to (item.postDetail?.postInfo?.postId ?: 0).toString(),
                "ac_type" to item.memoryContentType.toString()
            )
        )

        MetaLogManager.getInstance().bindTrackExpose(
            helper.getView(R.id.ll_pld_post),
            "content"
        ).put(
            mapOf(
                "ac_item" to (item.polaroidAlbumInfo?.id ?: 0).toString(),
                "ac_type" to item.memoryContentType.toString()
            )
        )
    }

    @Suppress("LongMethod")
    fun bindCover(helper: BaseViewHolder, item: HistoryPostItem) {
        // Only types 1, 4 and 5 get a cover; other types leave the cover views as they are.
        if (item.memoryContentType == 1L) {
            if (item.postDetail == null) {
                // Overrides bindHeader, which made ll_post visible for type 1.
                helper.setGone(R.id.ll_post, true)
                return
            }
            // The content is reduced to plain text before display, so spans from buildContentText
            // are dropped.
            helper.setText(R.id.tv_content, buildContentText(item.postDetail).toString())
                .setVisible(R.id.ll_post, true)
            val imageView: PhenixImageView = helper.getView(R.id.iv_cover)
            val contentType = item.postDetail?.postInfo?.contentType
            // contentType is the value updateContentType derived, so 2 implies a non-empty image
            // list and 3 a non-empty video list. A null postInfo matches no branch.
            when {
                contentType == 1 -> {
                    // 没有媒体文件
                    helper.setGone(R.id.fl_cover, true)
                }
                contentType == 2 -> {
                    // Only the first image is used. The view is sized from its width and height (0
                    // when absent) before the image loads with 2dp rounded corners.
                    val imageInfo = item.postDetail?.imageUrlList?.get(0)
                    helper.setVisible(R.id.fl_cover, true)
                        .setGone(R.id.iv_play, true)
                    imageView.setImageSize(imageInfo?.width ?: 0, imageInfo?.height ?: 0) //设置图片预览尺寸
                    ImageUtil.loadRoundImage(
                        imageInfo?.url ?: "",
                        imageView,
                        R.drawable.shape_history_bg_image_def,
                        2f.dpToPx().toFloat(),
                        Gravity.CENTER
                    )
                }
                contentType == 3 -> {
                    // Same steps as the image case, but it uses the first video's cover and shows
                    // the play badge.
                    val videoInfo = item.postDetail?.videoList?.get(0)
                    helper.setVisible(R.id.fl_cover, true)
                        .setVisible(R.id.iv_play, true)
                    imageView.setImageSize(videoInfo?.width ?: 0, videoInfo?.height ?: 0)
                    ImageUtil.loadRoundImage(
                        videoInfo?.coverUrl ?: "",
                        imageView,
                        R.drawable.shape_history_bg_image_def,
                        2f.dpToPx().toFloat(),
                        Gravity.CENTER
                    )
                }
            }
        } else if (item.memoryContentType == 5L || item.memoryContentType == 4L) {
            val imageView: PhenixImageView = helper.getView(R.id.iv_pld_cover)

            // A missing photo hides the whole polaroid panel, overriding bindHeader, which showed
            // it for both types.
            if (item.polaroidPhotoInfo == null) {
                helper.setGone(R.id.ll_pld_post, true)
                return
            }
            helper.setVisible(R.id.ll_pld_post, true)

            // postContentType 1 passes an empty URL with the text-card drawable instead of
            // coverImg. Every other value, null included, loads coverImg with the default
            // background.
            when (item.polaroidPhotoInfo?.postContentType?.toInt()) {
                1 ->
                    ImageUtil.loadImage(
                        "",
                        imageView,
                        R.drawable.times_theme1_img_card_text,
                        2f.dpToPx()
                    )
                else -> ImageUtil.loadImage(
                    item.polaroidPhotoInfo?.coverImg ?: "",
                    imageView,
                    R.drawable.shape_history_bg_image_def,
                    2f.dpToPx()
                )
            }

            if (item.polaroidPhotoInfo?.title.isNullOrEmpty()) {
                helper.setGone(R.id.tv_pld_content, true)
            } else {
                helper.setText(R.id.tv_pld_content, item.polaroidPhotoInfo?.title)
                    .setVisible(R.id.tv_pld_content, true)
            }

            // The play badge shows only for postContentType 3.
            if (item.polaroidPhotoInfo?.postContentType?.toInt() == 3) {
                helper.setVisible(R.id.iv_pld_play, true)
            } else {
                helper.setGone(R.id.iv_pld_play, true)
            }
        }
    }

    companion object {
        @JvmStatic
        fun onPostClick(provider: HistoryPostDelegate, item: HistoryPostItem, view: View) {
            // A missing id becomes 0 and a missing contentType becomes 1.
            provider.openPostDetail(
                item.postDetail?.postInfo?.postId ?: 0,
                item.postDetail?.postInfo?.contentType ?: 1
            )
        }

        @JvmStatic
        fun onPolaroidClick(
            provider: HistoryPostDelegate,
            item: HistoryPostItem,
            view: View
        ) {
            // Unlike onPostClick, a missing postContentType defaults to 0 here.
            provider.openPostDetail(
                item.polaroidPhotoInfo?.postId ?: 0,
                item.polaroidPhotoInfo?.postContentType?.toInt() ?: 0
            )
        }

        @JvmStatic
        fun onMomentClick(item: HistoryPostItem, provider: HistoryPostDelegate, view: View) {
            // 拍立得相关记录打开相册页，其余打开时刻页
            if (item.memoryContentType == 5L ||
                item.memoryContentType == 4L
            ) {
                // The ids are passed as strings, with '0' for any that is null.
                provider.openAlbumPage(
                    item.polaroidAlbumInfo?.id?.toString() ?: 0.toString(),
                    item.polaroidAlbumInfo?.momentId?.toString() ?: 0.toString(),
                    item.polaroidPhotoInfo?.postId?.toString() ?: 0.toString()
                )
            } else {
                val bundle = Bundle()
                // Other types open the moment page by fragment class name, passing the moment id,
                // or 0 when it is absent.
                bundle.putLong("moment_id", item.momentInfo?.id ?: 0)
                PageNavigator.navigateWithBundle(
                    "com.zalbemex.ping.community.moments.EmotionMomentsFragment",
                    bundle
                )
            }
        }
    }

    /**
     * Mutates postDetail in place, so the corrected type stays on the item for later binds and for
     * onPostClick. Images take precedence, so a post with both images and videos becomes 2. A null
     * postInfo leaves nothing to update.
     */
    fun updateContentType(postDetail: FeedPostDetail?) {
        postDetail ?: return

        // 根据媒体列表修正内容类型：2 图片，3 视频，1 纯文本
        if (postDetail.imageUrlList.isNotEmpty()) {
            postDetail.postInfo?.contentType = 2
        } else if (postDetail.videoList.isNotEmpty()) {
            postDetail.postInfo?.contentType = 3
        } else {
            postDetail.postInfo?.contentType = 1
        }
    }

    /**
     * Starts the post detail fragment by class name, passing the id and the type under post_id and
     * content_type.
     */
    fun openPostDetail(postId: Long, contentType: Int) {
        val bundle = Bundle()
        bundle.putLong("post_id", postId)
        bundle.putInt("content_type", contentType)
        FrameworkFacade.getInstance().getEnvironment().startFragment(
            "com.zalbemex.ping.post.detail.PostDetailFragment",
            bundle
        )
    }

    fun openAlbumPage(albumId: String, momentId: String, postId: String) {
        // appendQueryParameter encodes each value. For example, ids 12, 34 and 56 add
        // albumId=12&momentId=34&postId=56&pageFrom=memory to the album page URL.
        val uriBuilder = Uri.parse(ShareLinkBuilder.getAlbumPageUrl()).buildUpon()
        uriBuilder.appendQueryParameter("albumId", albumId)
        uriBuilder.appendQueryParameter("momentId", momentId)
        uriBuilder.appendQueryParameter("postId", postId)
        uriBuilder.appendQueryParameter("pageFrom", "memory")
        val url = uriBuilder.build().toString()
        PageNavigator.openPageByName(url)
    }

    /**
     * Returns an empty builder when postDetail or its content is null.
     */
    fun buildContentText(postDetail: FeedPostDetail?): SpannableStringBuilder {
        val spb = SpannableStringBuilder()
        postDetail ?: return spb

        val content = postDetail.postInfo?.content ?: return spb

        // Html.fromHtml collapses raw newlines, so they become <br/> to keep the line breaks.
        val htmlStr = content.replace("\n", "<br/>")
        val cardData = CardData()

        val topics = ArrayList<CardData.Topic2>()
        // Topics from contentRel are copied into CardData for CardTagHandler; a null entry yields
        // id 0, an empty name and type 0.
        postDetail.contentRel?.topicList?.forEach { topicInfo ->
            val topic = CardData.Topic2().also {
                it.id = topicInfo?.topicId ?: 0
                it.name = topicInfo?.topicName ?: ""
                it.type = topicInfo?.topicTreeStatus ?: 0
            }
            topics.add(topic)
        }

        cardData.topic = topics

        // Only the parsed text is appended, since toString drops any spans that CardTagHandler
        // created.
        spb.append(
            Html.fromHtml(
                htmlStr, null,
                CardTagHandler(null, cardData)
            )
                .toString()
        )

        return spb
    }
}
