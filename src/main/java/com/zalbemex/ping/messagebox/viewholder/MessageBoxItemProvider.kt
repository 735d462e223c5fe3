/*
 * Binds one message-box row that shows a comment or reply someone sent the user, built from a
 * MessageBoxItemReply. convert fills the layout from the item and builds a PraiseInfo snapshot of
 * like counts and ids. Click listeners read that snapshot to open the post detail, a profile or
 * the image gallery. Tapping like or dislike runs updatePraiseStatus, which changes counts and
 * icons locally and then sends the change through praiseOperation. getCommonParam and getAcType
 * build the parameters that track and widgetClick send to MetaLog for exposure and click events.
 */
package com.zalbemex.ping.messagebox.viewholder

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Point
import android.os.Bundle
import android.text.Html
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.TextAppearanceSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.alibaba.fastjson.JSONObject
import com.norrirel.uikit.tool.gone
import com.norrirel.uikit.tool.visible
import com.norrirel.uikit.tool.ViewPositionHolder
import com.norrirel.uikit.tool.ViewUtils
import com.norrirel.uikit.widget.CardData
import com.norrirel.uikit.widget.CardTagHandler
import com.norrirel.uikit.widget.switchlayout.AnimInfo
import callback.ResultCallback2
import com.vellatia.commonlibrary.util.StringFormat
import com.vellatia.commonlibrary.util.TimeUtil
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalbemex.ping.account.api.login.RTLogin
import com.zalbemex.ping.business.base.util.BitmapUtil
import com.zalbemex.ping.community.api.CommentApi
import com.zalbemex.ping.image.api.ImageApi
import com.zalbemex.ping.image.strategy.OSSUrlOptHelper
import com.zalbemex.ping.image.util.ImageUtil
import com.zalbemex.ping.messagebox.AdjustImageUtil
import com.zalbemex.boom.R
import com.zalbemex.ping.messagebox.databinding.MessageBoxReplyItemBinding
import com.zalbemex.ping.messagebox.model.MessageBoxItemReply
import com.zalbemex.ping.messagebox.model.pojo.ping_msg.msg.box.ListReplyMsgResponse
import com.zalbemex.ping.messagebox.pojo.PraiseInfo
import com.zalbemex.ping.navi.BiubiuNavigation
import com.zalbemex.ping.uikit.widget.chad.ChadLogItemProvider
import com.r2.diablo.arch.componnent.axis.Axis
import com.r2.diablo.arch.componnent.gundamx.core.FrameworkFacade
import com.r2.diablo.arch.componnent.gundamx.core.tools.BundleBuilder
import com.r2.diablo.sdk.metalog.MetaLog

import java.util.ArrayList
import java.util.HashMap

/**
 * 消息盒子 回复
 */
class MessageBoxItemProvider : ChadLogItemProvider<MessageBoxItem>() {

    /**
     * The numbers overlap: TYPE_LIKE and TYPE_ADD are both 1, and TYPE_UN_LIKE and TYPE_CANCEL are
     * both 2, so the button type passed to updatePraiseStatus and the action sent to the server
     * share values. The Long constants are compared with PraiseInfo.userLikeStatus: 0 is none, 1
     * is liked and 2 is disliked.
     */
    companion object {
        const val TYPE_LIKE = 1 // 点赞类型

        const val TYPE_ADD = 1 // 增加点赞
        const val TYPE_UN_LIKE = 2 // 点踩类型
        const val TYPE_CANCEL = 2 // 取消

        const val TYPE_DISLIKE = 2L // 点踩
        const val TYPE_NO = 0L
        const val TYPE_YES = 1L
    }

    override val itemViewType: Int
        get() = 0

    override val layoutId: Int
        get() = R.layout.message_box_reply_item

    /**
     * Every view is set on each call, in both its shown and hidden state, because a recycled
     * holder keeps whatever the previous item left in it.
     */
    override fun convert(helper: BaseViewHolder, data: MessageBoxItem?) {
        // Items of any other subtype are skipped, and the holder's views keep their previous
        // content.
        if (data !is MessageBoxItemReply) return
        MessageBoxReplyItemBinding.bind(helper.itemView).apply {
            val statusType = data.titleStatus
            // titleStatus 0 hides the section header, 1 shows the new-replies title, and any other
            // value shows the historical title.
            if (statusType == 0) {
                tvTitle.gone()
            }else {
                tvTitle.visible()
                val resultId = if (statusType == 1)
                    R.string.title_new_reply else R.string.title_historical_reply
                tvTitle.text = context.getString(resultId)
            }

            // infoSpan holds the other person's text behind a grey prefix and ends up in
            // tvContent. fingerInfo holds the like counts and ids that the like, dislike and
            // detail listeners below all share for this binding.
            val infoSpan = SpannableStringBuilder()
            val fingerInfo = PraiseInfo().apply {
                targetType = data.targetType
            }

            //评论或回复
            var myStatement: SpannableStringBuilder? = null
            // Only the first image of the incoming comment or reply is kept, and it is shown in
            // ivPicture.
            var imageInfo: ListReplyMsgResponse.ImageInfoDTO? = null

            // targetType 1 uses the commented_me prefix, while 2 and 3 use reply_me and also quote
            // my own comment (2) or my own reply (3). Any other value leaves the content empty and
            // builds no statement and no picture.
            when (data.targetType) {
                1L -> { //评论
                    infoSpan.append(context.getString(R.string.commented_me))
                    // The span is set before the content is appended and is exclusive at both
                    // ends, so only the prefix is grey. For example, a 5-character prefix followed
                    // by "hi" keeps the span on 0..5 and leaves "hi" unstyled.
                    infoSpan.setSpan(SubsidiaryInformationSpan(context),0,infoSpan.length,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                    val relComment = data.relCommentInfo
                    relComment?.run {
                        infoSpan.append(content)

                        // An empty or null list leaves imageInfo null, so the picture view is
                        // hidden further down.
                        if (imageUrlList != null && imageUrlList.size > 0) {
                            imageInfo = imageUrlList[0]
                        }

                        // These counts and ids are what the like buttons send, and commentId is
                        // what jumpDetail passes as comment_id.
                        fingerInfo.apply {
                            likeCount = relComment.likeCount
                            unlikeCount = relComment.unlikeCount
                            userLikeStatus = relComment.userLikeStatus
                            commentId = relComment.id
                            postId = relComment.postId
                            replyUserDTO = relComment.userDTO
                        }
                    } ?: run {
                        infoSpan.append(context.getString(R.string.post_comment_text_deleted))
                    }
                }

                // 回复 下的回复
                2L, 3L -> {
                    infoSpan.append(context.getString(R.string.reply_me))
                    infoSpan.setSpan(SubsidiaryInformationSpan(context), 0, infoSpan.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                    val reply = data.relReplyInfoDTO
                    reply?.run {
                        infoSpan.append(content)

                        if (imageUrlList != null && imageUrlList.size > 0) {
                            imageInfo = imageUrlList[0]
                        }

                        // replyUserDTO is the author of the incoming reply; jumpDetail passes its
                        // name as nick_name and the object as user_info.
                        fingerInfo.apply {
                            likeCount = reply.likeCount
                            unlikeCount = reply.unlikeCount
                            userLikeStatus = reply.userLikeStatus
                            replyId = reply.id
                            commentId = reply.commentId

                            postId = reply.postId
                            replyUserDTO = reply.userDTO
                        }
                    }?: run {
                        infoSpan.append(context.getString(R.string.reply_text_deleted))
                    }

                    //我的言论
                    val statementSpan = SpannableStringBuilder()
                    // Type 2 quotes my own comment and type 3 quotes my own reply, each behind its
                    // own grey label.
                    if (data.targetType == 2L) {
                        statementSpan.append(context.getString(R.string.my_comments))

                        // 我的评论
                        data.targetCommentInfo?.run {
                            // The image label is appended after the prefix label, so it falls
                            // outside the styled range set below.
                            if (imageUrlList != null && imageUrlList.size > 0)
                                statementSpan.append(context.getString(R.string.image_text))

                            // This runs after the block above and overwrites postId and commentId,
                            // so for type 2 commentId comes from my comment's id.
                            fingerInfo.apply {
                                postId = this@run.postId
                                commentId = this@run.id
                            }
                        }
                        // A missing target comment shows the deleted notice instead of its text,
                        // and the tvMyStatement click then returns early.
                        statementSpan.append(data.targetCommentInfo?.content
                            ?: context.getString(R.string.references_comments_text_deleted))
                    }else {
                        statementSpan.append(context.getString(R.string.my_reply))

                        //我回复的信息
                        data.targetReplyInfoDTO?.run {
                            if (imageUrlList != null && imageUrlList.size > 0)
                                statementSpan.append(context.getString(R.string.image_text))

                            // For type 3, commentId is taken from my reply's commentId,
                            // overwriting the value copied from the incoming reply.
                            fingerInfo.apply {
                                postId = this@run.postId
                                commentId = this@run.commentId
                            }
                        }
                        statementSpan.append(data.targetReplyInfoDTO?.content
                            ?: context.getString(R.string.references_reply_text_deleted))
                    }

                    myStatement = statementSpan
                    // The end index is the length of the same label string that was appended
                    // first, so the 12dp grey appearance covers just that label. For example, a
                    // 4-character label gives a span of 0..4. INCLUSIVE_EXCLUSIVE only lets text
                    // inserted at the start join the span.
                    statementSpan.setSpan(
                        TextAppearanceSpan(
                            null,
                            0,
                            ViewUtils.dpToPxInt(
                                context,
                                12f
                            ),
                            ColorStateList.valueOf(context.resources.getColor(R.color.color_text_grey_3)),
                            null
                        ),
                        0,
                        context.getString(if (data.targetType == 2L) R.string.my_comments else R.string.my_reply).length,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }
            }
            //加载用户信息
            val userDto = data.relAuthorInfo
            userDto?.run {
                ImageUtil.loadCircleImage(avatarUrl, ivHeadPortrait)
                tvNickName.text = name

                // tvAuthor marks the person who wrote to me when they are also the post's author,
                // matched by biubiuId.
                if (data.postDetailDTO?.userDTO?.biubiuId == this.biubiuId) {
                    tvAuthor.visible()
                }else {
                    tvAuthor.gone()
                }

                // Both the name row and the avatar open that person's profile and log the matching
                // user-info click.
                llUser.setOnClickListener {
                    jumpMineDetail(biubiuId,data,helper.layoutPosition)
                }
                ivHeadPortrait.setOnClickListener {
                    jumpMineDetail(biubiuId,data,helper.layoutPosition)
                }

            } ?: kotlin.run {
                // With no author, the avatar, name and both listeners are cleared, so a recycled
                // row does not open the previous item's profile.
                tvAuthor.gone()
                (ivHeadPortrait as ImageView).setImageDrawable(null)
                tvNickName.text = ""
                llUser.setOnClickListener(null)
                ivHeadPortrait.setOnClickListener(null)
            }

            // A time of 0 or below hides the time view; otherwise it is formatted down to the
            // minute.
            if (data.replyTime <= 0) {
                tvTime.gone()
            }else {
                tvTime.text = TimeUtil.formatByPattern("yyyy-MM-dd HH:mm",data.replyTime)
                tvTime.visible()
            }

            //点赞、点踩
            if (replyAndCommentsExist(data)) {
                // Like and dislike only show while the incoming comment or reply still exists.
                tvLike.visible()
                tvDislike.visible()
                tvLike.text = StringFormat.formatCountWan(fingerInfo.likeCount)

                tvLike.setOnClickListener {
                    // TYPE_LIKE has the same value as TYPE_ADD, so updatePraiseStatus takes its
                    // like branch.
                    updatePraiseStatus(this,fingerInfo, TYPE_LIKE)
                    when(data.targetType) {
                        1L -> widgetClick("comment_me_like",data,helper.layoutPosition)
                        2L, 3L -> widgetClick("reply_me_like",data,helper.layoutPosition)
                    }
                }
                tvDislike.setOnClickListener {
                    // TYPE_UN_LIKE has the same value as TYPE_CANCEL, and this is the value
                    // updatePraiseStatus matches for its dislike branch.
                    updatePraiseStatus(this,fingerInfo, TYPE_UN_LIKE)
                    when(data.targetType) {
                        1L -> widgetClick("comment_me_dislike",data,helper.layoutPosition)
                        2L, 3L -> widgetClick("reply_me_dislike",data,helper.layoutPosition)
                    }
                }
                // Type 0 matches neither toggle branch, so this call only draws the current icons
                // and count and sends nothing.
                updatePraiseStatus(this,fingerInfo,0)
            }else {
                tvLike.gone()
                tvDislike.gone()
            }

            // Both the text and the whole row open the detail page, but only while the incoming
            // item exists.
            tvContent.text = infoSpan
            tvContent.setOnClickListener {
                if (replyAndCommentsExist(data)) {
                    jumpDetail(data,fingerInfo)
                }
            }
            root.setOnClickListener {
                if (replyAndCommentsExist(data)) {
                    jumpDetail(data,fingerInfo)
                }
            }

            tvMyStatement.setOnClickListener { click ->
                if (data.targetType != 2L && data.targetType != 3L) return@setOnClickListener
                if (data.targetType == 2L && data.targetCommentInfo?.content == null) return@setOnClickListener
                if (data.targetType == 3L && data.targetReplyInfoDTO?.content == null) return@setOnClickListener
                // This takes the id of my quoted reply, or 0 when there is none, such as for
                // type 2. It is used only by this click.
                val anchorReplyId = data.targetReplyInfoDTO?.id ?: 0L
                // If the post is gone, the click does nothing.
                data.postDetailDTO?.postInfo?.let { post ->
                    RTLogin.invokeOnLogin {
                        // Unlike jumpDetail, this bundle carries no displayType, targetId or
                        // user_info, and for types 1 and 2 anchor_id is 0.
                        val args = BundleBuilder().run {
                            putLong("post_id", post.postId)
                            putLong("comment_id", fingerInfo.commentId)
                            putLong("biubiu_id", post.biubiuId)
                            putString("nick_name", fingerInfo.replyUserDTO?.name)

                            when(data.targetType) {
                                1L, 2L -> {
                                    putString("from","reply")
                                    putLong("anchor_id",0)
                                }
                                3L -> {
                                    putString("from", "anchorReply")
                                    // Here the anchor is the id taken a few lines above, which
                                    // is my own quoted reply.
                                    putLong("anchor_id",anchorReplyId)
                                }
                            }
                            putInt("content_type",post.contentType)
                            this
                        }.create()
                        BiubiuNavigation.startFragment("com.zalbemex.ping.post.detail.PostDetailFragment", args)
                    }
                }
            }

            // ivPicture is shown only when a first image was found above. Its extInfo is parsed as
            // JSON for width and height.
            imageInfo?.let { image ->
                ivPicture.visible()
                var width = 0
                var height = 0
                try {
                    // Missing keys or a parse failure leave both sizes at 0, and those values feed
                    // both the thumbnail sizing and the gallery request.
                    val ext = JSONObject.parseObject(image.extInfo)
                    width = ext.getInteger("width") ?: 0
                    height = ext.getInteger("height") ?: 0
                } catch (e: Exception) {
                }
                AdjustImageUtil.bindData(ivPicture as ImageView, image.url, width, height)
                ivPicture.setOnClickListener {
                    // The index is 0 because the gallery is given a list with a single url.
                    goToGalleryFragment(0, image, width, height,ivPicture as ImageView)
                }
            }?:run {
                ivPicture.gone()
            }

            // The statement and its splitter line show only for types 2 and 3, the only cases
            // where myStatement is built.
            myStatement?.let {
                tvMyStatement.text = it
                tvMyStatement.visible()
                vMyStatementSplitterLine.visible()
            } ?: kotlin.run {
                tvMyStatement.gone()
                vMyStatementSplitterLine.gone()
            }

            // 原文
            tvOriginalText.text = getPostOriginalText(data.postDetailDTO)
            // This path calls FrameworkFacade directly and sends only post_id, with no login step
            // or comment anchor, unlike jumpDetail.
            tvOriginalText.setOnClickListener {
                data.postDetailDTO?.postInfo?.let { post ->
                    FrameworkFacade.getInstance().environment.apply {
                        val bundle = Bundle()
                        bundle.putLong("post_id", post.postId)
                        startFragment("com.zalbemex.ping.post.detail.PostDetailFragment", bundle)
                    }
                }
            }

            // 曝光上报
            when (data.targetType) {
                // Exposure tracking: type 1 tracks the incoming comment and the post, types 2 and
                // 3 also track my quoted statement, and other types track nothing.
                1L -> {
                    track(tvContent, "comment_me", data,helper.layoutPosition)
                    track(tvOriginalText, "comment_post", data,helper.layoutPosition)
                }
                2L -> {
                    track(tvMyStatement, "my_comment", data,helper.layoutPosition)
                    track(tvContent, "reply_me", data,helper.layoutPosition)
                    track(tvOriginalText, "reply_post",data,helper.layoutPosition)
                }
                3L -> {
                    track(tvMyStatement, "my_reply", data,helper.layoutPosition)
                    track(tvContent, "reply_me", data,helper.layoutPosition)
                    track(tvOriginalText, "reply_post",data,helper.layoutPosition)
                }
            }
        }
    }

    /**
     * Builds the header, an optional media label and the post's plain text. The deleted notice is
     * appended whenever postDetail, postInfo or content is null, because the elvis receives null
     * from the nested run/let chain. For example, a post with images but null content yields the
     * header, the picture label and then the deleted notice.
     */
    private fun getPostOriginalText(postDetail: ListReplyMsgResponse.PostDetailDTO?): SpannableStringBuilder {
        val builder = SpannableStringBuilder()
        builder.append(context.getString(R.string.original_text_header))
        val checkCompileResult = postDetail?.run detail@{
            postInfo?.run {
                // When both lists are non-empty, the picture label wins over the video label.
                if (this@detail.imageUrlList != null && this@detail.imageUrlList.isNotEmpty())
                    builder.append(context.getString(R.string.label_picture))
                else if (this@detail.videoList != null && this@detail.videoList.isNotEmpty())
                    builder.append(context.getString(R.string.label_video))

                content?.let {
                    // Newlines become <br/> so that Html.fromHtml keeps the line breaks instead of
                    // collapsing them as whitespace.
                    val newStr = it.replace(Regex(pattern = "\n"), "<br/>")
                    val postInfo = CardData()

                    val relValue = mutableListOf<CardData.TopicItem>()
                    // The post's topics are copied into CardData, which is handed to
                    // CardTagHandler while the HTML is parsed.
                    this@detail.contentRel?.topicList?.forEach { topic ->
                        relValue.add(CardData.TopicItem().apply {
                            id = topic.topicId
                            name = topic.topicName
                        })
                    }
                    postInfo.topic = relValue

                    val cardTagHandler = CardTagHandler(null, postInfo)
                    val text = Html.fromHtml(newStr, null, cardTagHandler)
                    // toString drops every span from the parsed HTML, so only plain text reaches
                    // the builder.
                    builder.append(text.toString())
                }
            }
        } ?: kotlin.run {
            builder.append(context.getString(R.string.original_text_deleted))
        }
        return builder
    }

    /**
     * Type 1 toggles like, type 2 toggles dislike, and anything else only redraws. Counts change
     * in info first, then praiseOperation sends attitudeType and actionType. For example, when the
     * item is liked with likeCount 5, tapping like gives 4, status 0, attitude 1 and action 2.
     * Tapping dislike from the same state gives likeCount 4, unlikeCount plus 1, status 2,
     * attitude 2 and action 1.
     */
    fun updatePraiseStatus(binding: MessageBoxReplyItemBinding, info: PraiseInfo, type: Int) {
        val like = info.userLikeStatus == TYPE_YES
        val disLike = info.userLikeStatus == TYPE_DISLIKE

        when (type) {
            TYPE_ADD -> {
                if (like) {
                    info.likeCount--
                    binding.tvLike.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(context, R.drawable.icon_like),
                        null,
                        null,
                        null
                    )
                    binding.tvDislike.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(context, R.drawable.icon_dislike),
                        null,
                        null,
                        null
                    )
                    binding.tvLike.text = StringFormat.formatCountWan(info.likeCount)
                } else {
                    // Switching from dislike to like also takes one off the dislike count, so one
                    // user is never counted on both sides.
                    info.likeCount++
                    if (disLike) info.unlikeCount--
                    binding.tvLike.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.icon_like_sel_s
                        ), null, null, null
                    )
                    binding.tvDislike.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.icon_dislike
                        ),
                        null,
                        null,
                        null
                    )
                    binding.tvLike.text = StringFormat.formatCountWan(info.likeCount)
                }
                // like and disLike were read before the counts changed, so here they still hold
                // the old state that decides the new status and action.
                info.userLikeStatus = if (like) TYPE_NO else TYPE_YES
                info.attitudeType = TYPE_LIKE
                info.actionType = if (like) TYPE_CANCEL else TYPE_ADD
                praiseOperation(info)
            }
            TYPE_UN_LIKE -> {
                if (disLike) {
                    info.unlikeCount--
                    binding.tvLike.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(context, R.drawable.icon_like),
                        null,
                        null,
                        null
                    )
                    binding.tvDislike.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(context, R.drawable.icon_dislike),
                        null,
                        null,
                        null
                    )
                } else {
                    info.unlikeCount++
                    if (like)
                        info.likeCount--
                    binding.tvLike.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(context, R.drawable.icon_like),
                        null,
                        null,
                        null
                    )
                    binding.tvDislike.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.icon_dislike_sel_s
                        ),
                        null,
                        null,
                        null
                    )
                    binding.tvLike.text = StringFormat.formatCountWan(info.likeCount)
                }
                info.userLikeStatus = if (disLike) TYPE_NO else TYPE_DISLIKE
                info.attitudeType = TYPE_UN_LIKE
                // An existing dislike is cancelled with 2 and a new one is added with 1, the same
                // numbers as TYPE_CANCEL and TYPE_ADD.
                info.actionType = if (disLike) TYPE_UN_LIKE else TYPE_LIKE
                praiseOperation(info)
            }
            else -> {
                binding.tvLike.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(
                        context,
                        if (like) R.drawable.icon_like_sel_s else R.drawable.icon_like
                    ), null, null, null
                )
                binding.tvDislike.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(
                        context,
                        if (disLike) R.drawable.icon_dislike_sel_s else R.drawable.icon_dislike
                    ), null, null, null
                )
                binding.tvLike.text = StringFormat.formatCountWan(info.likeCount)
            }
        }
        // This runs after every branch and overrides the count text set above. A count of 0 or
        // less shows nothing, so removing the only like leaves the label blank instead of "0".
        binding.tvLike.text = if (info.likeCount <= 0) "" else StringFormat.formatCountWan(info.likeCount)
    }

    /**
     * Type 1 goes to the comment call with postId and commentId; types 2 and 3 go to the reply
     * call, which also takes replyId and commentId. Both callbacks are empty, so the counts and
     * icons set by updatePraiseStatus stay as they are whatever the server returns.
     */
    private fun praiseOperation(info: PraiseInfo) {
        when (info.targetType) {
            1L -> {
                Axis.getService(CommentApi::class.java).praiseCommentOperation(
                    info.postId,
                    info.commentId,
                    info.attitudeType,
                    info.actionType,
                    object : ResultCallback2<String> {
                        override fun onError(errCode: Int, errMsg: String?) {
                        }

                        override fun onResult(data: String?) {
                        }
                    })
            }
            2L, 3L -> {
                Axis.getService(CommentApi::class.java).praiseReplyOperation(
                    info.postId,
                    info.replyId,
                    info.attitudeType,
                    info.actionType,
                    info.commentId,
                    object : ResultCallback2<String> {
                        override fun onError(errCode: Int, errMsg: String?) {
                        }

                        override fun onResult(data: String?) {
                        }
                    })
            }
        }
    }

    //跳转到个人主页
    fun jumpMineDetail(biuId: Long?, data: MessageBoxItemReply, position: Int) {
        // A null id opens nothing and logs no click.
        biuId?.let {
            val bundle = Bundle().run {
                putLong("uid", it)
                this
            }
            BiubiuNavigation.startFragment("com.zalbemex.ping.mine.MineFragment",bundle)
            when(data.targetType) {
                1L -> widgetClick("comment_me_user_info",data,position)
                2L, 3L -> widgetClick("reply_me_user_info",data,position)
            }
        }
    }

    /**
     * Opens the gallery on one image, with download hidden.
     */
    fun goToGalleryFragment(pos: Int, image: ListReplyMsgResponse.ImageInfoDTO,
                            imageWidth: Int,imageHeight: Int, imageView: ImageView) {
        val bundle = Bundle()
        val urlList = ArrayList<String>()
        // Only OSS urls are rewritten, with width and height each capped at 5000. A 6000x300 image
        // requests 5000x300, and sizes of 0 from a failed parse pass through as 0.
        val url = if (OSSUrlOptHelper.isFromOSS(image.url)) {
            OSSUrlOptHelper.getOptimizeUrl(
                image.url,
                Math.min(imageWidth, 5000),
                Math.min(imageHeight, 5000), 0, 0
            )
        } else {
            image.url
        }
        urlList.add(url)
        bundle.putInt("index", pos)
        bundle.putStringArrayList("urls", urlList)
        bundle.putBoolean("hide_download_button", true)
        val animInfoMap = HashMap<Int, AnimInfo>()
        // ViewPositionHolder fills animInfoMap from the thumbnail view, the url list and the image
        // size, and the map is then stored in the bundle under anim_info_list.
        ViewPositionHolder.getAnimInfo(
            urlList,
            animInfoMap,
            imageView,
            0,
            Point(imageWidth, imageHeight)
        )
        bundle.putSerializable("anim_info_list", animInfoMap)
        Axis.getService(ImageApi::class.java).toggleGalleryFragment(bundle)
    }

    private fun track(view: View, spmd: String, data: MessageBoxItemReply, position: Int) {
        // Registers an exposure event on the view, carrying the spmd and the shared parameters.
        MetaLog.get().track(view,"comment_and_reply")
            .put("spmd",spmd)
            .put(getCommonParam(data,position))
    }

    fun widgetClick(spmd: String, data: MessageBoxItemReply, position: Int) {
        // Click events use the same shared parameters as exposure, so both describe the row the
        // same way.
        MetaLog.get().widgetClick(
            "comment_and_reply",
            spmd,
            getCommonParam(data,position)
        )
    }

    /**
     * Builds the shared tracking parameters. Null ids become "deleted", and fields that do not
     * apply to the type become "unnecessary". For example, a type 1 item at position 0 gives
     * position "1" and "unnecessary" for both reply fields.
     */
    private fun getCommonParam(data: MessageBoxItemReply, position: Int): HashMap<String, String> {
        val map = HashMap<String, String>()

        // toString on a nullable Long gives "null" when there is no author.
        map["biuid"] = data.relAuthorInfo?.biubiuId.toString()
        map["ac_type"] = getAcType(data)
        map["status"] = if (data.unread) "new" else "earlier"
        map["content_id"] =
            (data.postDetailDTO?.postInfo?.postId ?: "deleted").toString()
        map["position"] = (position + 1).toString()
        map["comment_id"] =
            (data.relCommentInfo?.id ?: data.relReplyInfoDTO?.commentId ?: "deleted").toString()
        map["reply_replied_id"] = if (data.targetType == 3L) {
            data.targetReplyInfoDTO?.id ?: "deleted"
        } else {
            "unnecessary"
        }.toString()
        map["reply_id"] = if (data.targetType == 2L || data.targetType == 3L) {
            data.relReplyInfoDTO?.id ?: "deleted"
        } else {
            "unnecessary"
        }.toString()
        return map
    }

    /**
     * Adds one entry per image of the incoming comment or reply and joins them with semicolons. A
     * gif followed by a photo gives "gif;image", and no images gives "text".
     */
    private fun getAcType(data: MessageBoxItemReply): String {
        var imageInfo: List<ListReplyMsgResponse.ImageInfoDTO?>? = null
        when (data.targetType) {
            1L -> {
                imageInfo = data.relCommentInfo?.imageUrlList
            }
            2L, 3L -> {
                imageInfo = data.relReplyInfoDTO?.imageUrlList
            }
        }
        val list = ArrayList<String>()
        if (imageInfo != null && imageInfo.isNotEmpty()) {
            imageInfo.forEach {
                if (BitmapUtil.isGif(it?.url)) {
                    list.add("gif")
                } else {
                    list.add("image")
                }
            }
        }
        if (list.isEmpty()) list.add("text")
        return list.joinToString(";")
    }

    //跳转详情页
    private fun jumpDetail(data: MessageBoxItemReply,praiseInfo: PraiseInfo) {
        // For type 1, the detail opens at the comment with anchor 0. For types 2 and 3, the
        // incoming reply's id goes into both anchor_id and targetId. If the post is gone, nothing
        // happens.
        data.postDetailDTO?.postInfo?.let { post ->
            RTLogin.invokeOnLogin {
                val args = BundleBuilder().run {
                    putLong("post_id", post.postId)
                    putLong("comment_id", praiseInfo.commentId)
                    putLong("biubiu_id", post.biubiuId)
                    putString("nick_name", praiseInfo.replyUserDTO?.name)
                    // displayType is set only on this path; the tvMyStatement click leaves it out.
                    putInt("displayType", 1)

                    when (data.targetType) {
                        1L -> { // 评论
                            putString("from", "reply")
                            putLong("anchor_id", 0)
                        }
                        2L -> { // 评论里回复
                            putString("from", "anchorReply")
                            putLong("anchor_id", praiseInfo.replyId)
                            putLong("targetId", praiseInfo.replyId)
                            putParcelable("user_info", praiseInfo.replyUserDTO)
                        }
                        3L -> { // 回复
                            putString("from", "anchorReply")
                            putLong("anchor_id", praiseInfo.replyId)
                            putLong("targetId", praiseInfo.replyId)
                            putParcelable("user_info", praiseInfo.replyUserDTO)
                        }
                    }
                    putInt("content_type", post.contentType)
                    this
                }.create()
                BiubiuNavigation.startFragment("com.zalbemex.ping.post.detail.PostDetailFragment", args)
            }
        }
    }

    /**
     * Only the incoming comment or reply is checked, not my quoted one. Unknown types give false,
     * which hides the like buttons and blocks the detail jump.
     */
    private fun replyAndCommentsExist(data: MessageBoxItemReply): Boolean {
        var exist = false
        when (data.targetType) {
            1L -> {
                exist = data.relCommentInfo != null
            }
            2L, 3L -> {
                exist = data.relReplyInfoDTO != null
            }
        }
        return exist
    }

    /**
     * Draws the prefix in tvContent grey with no underline.
     */
    class SubsidiaryInformationSpan(var context: Context) : ClickableSpan() {
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = context.resources.getColor(R.color.color_text_grey_3)
            ds.isUnderlineText = false
        }
        override fun onClick(widget: View) {
            val tempView = widget as TextView
            // The click only clears the highlight color, so tapping the prefix shows no selection
            // tint.
            tempView.highlightColor = Color.TRANSPARENT
        }
    }

}
