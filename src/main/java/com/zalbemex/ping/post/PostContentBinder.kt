package com.zalbemex.ping.post

import android.content.Context
import android.text.Html
import android.text.SpannableStringBuilder
import android.widget.TextView
import com.zalbemex.ping.post.api.model.pojo.FeedPostDetail
import com.zalbemex.ping.uikit.emoji.EmojiManager
import com.zalbemex.ping.uikit.textview.CardData
import app.post.content.ContentSetter
import app.richtext.CardTagHandler

class PostContentBinder(private val textView: TextView) : ContentSetter {
    override fun setContent(context: Context, postDetailDTO: FeedPostDetail?, text: String, emojiSize: Int) {
        val cardData = CardData()
        // Topic entries that are null still add an empty Topic2, so the list keeps the same length
        // and order as topicList.
        postDetailDTO?.contentRel?.let {
            val list2 = arrayListOf<CardData.Topic2>()
            it.topicList?.forEach {
                val i = CardData.Topic2()
                if (it != null) {
                    i.id = it.topicId
                    i.name = it.topicName
                    i.type = it.topicTreeStatus
                }
                list2.add(i)
            }
            cardData.topic = list2
        }
        val handler = CardTagHandler(null, cardData)
        // Html.fromHtml treats raw newlines as whitespace, so they become <br/> to keep line
        // breaks. A missing post body renders as empty.
        val c = (postDetailDTO?.postInfo?.content ?: "").replace("\n".toRegex(), "<br/>")
        @Suppress("DEPRECATION")
        val sc = SpannableStringBuilder(text).append(Html.fromHtml(c, null, handler))
        // Emoji spans are applied to the combined text, so the plain prefix gets them too.
        textView.text = EmojiManager.applyEmojiSpans(SpannableStringBuilder(sc), context, emojiSize)
    }
}
