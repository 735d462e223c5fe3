/*
 * Fills a TextView with a plain prefix followed by the post's HTML content, with topic cards and
 * emoji. Topics from the post's relation data go into a CardData that CardTagHandler uses while
 * Html.fromHtml parses the content. The joined text then passes through EmojiManager before it is
 * set.
 */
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
        postDetailDTO?.contentRel?.let {
            val topics = arrayListOf<CardData.Topic2>()
            // A null entry still adds an empty Topic2, so the list keeps one item per source
            // entry.
            it.topicList?.forEach {
                val topic2 = CardData.Topic2()
                if (it != null) {
                    topic2.id = it.topicId
                    topic2.name = it.topicName
                    topic2.type = it.topicTreeStatus
                }
                topics.add(topic2)
            }
            cardData.topic = topics
        }
        val handler = CardTagHandler(null, cardData)
        // HTML treats raw newlines as whitespace, so each one becomes <br/>; for example "a\nb"
        // becomes "a<br/>b". A null post or content gives an empty body after the prefix.
        val contentHtml = (postDetailDTO?.postInfo?.content ?: "").replace("\n".toRegex(), "<br/>")
        @Suppress("DEPRECATION")
        val fullText = SpannableStringBuilder(text).append(Html.fromHtml(contentHtml, null, handler))
        textView.text = EmojiManager.applyEmojiSpans(SpannableStringBuilder(fullText), context, emojiSize)
    }
}
