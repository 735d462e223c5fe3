/*
 * Handles <card> tags for Html parsing and turns each topic card into a clickable, coloured
 * "#name" run of text. On an opening card tag, handleTag notes the current text length and reads
 * the tag's attributes from the XML reader by reflection. handlingTagContent then finds the card
 * id among the CardData topics, appends the text, attaches a CardSpan over it and records a Topic
 * with that character range in topicList. Clicking a span passes the card's type, id and name to
 * the optional listener.
 */
package com.zalbemex.ping.post.detail.widget

import android.graphics.Color
import android.text.Editable
import android.text.Html
import android.text.Spannable
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.norrirel.uikit.widget.CardData
import com.norrirel.uikit.widget.textview.ExpandableTextView.OnSpanClickListener
import com.zalbemex.ping.topic.model.Topic
import org.xml.sax.XMLReader

/**
 * post内容卡片tag解析
 */
open class PostCardTagHandler : Html.TagHandler {
    private var mOnSpanClickListener: OnSpanClickListener? = null
    private var mCardData: CardData? = null
    /**
     * Topics added so far, each with start and end offsets into the parsed text. Nothing here
     * clears the list, so it keeps growing for every string parsed with the same instance.
     */
    val topicList: MutableList<Topic> = ArrayList()

    constructor()

    constructor(onSpanClickListener: OnSpanClickListener?, cardData: CardData?) : this() {
        mOnSpanClickListener = onSpanClickListener
        mCardData = cardData
    }

    override fun handleTag(opening: Boolean, tag: String, output: Editable, xmlReader: XMLReader) {
        // The tag name is matched without regard to case. Closing tags and all other tags add
        // nothing.
        if (!tag.equals(CARD_TAG, ignoreCase = true)) {
            return
        }
        if (opening) {
            val attributeSpan =
                AttributeSpan()
            // start is taken before any text is appended, so the span begins at the '#'.
            attributeSpan.start = output.length
            getAttribute(attributeSpan.attrs, xmlReader)
            handlingTagContent(attributeSpan, output)
        }
    }

    /**
     * 根据卡片内容添加对应的文字显示内容
     * 卡片暂只支持topic
     */
    private fun handlingTagContent(attributeSpan: AttributeSpan, output: Editable) {
        // A card that lacks a type or an id produces no text at all.
        if (!attributeSpan.attrs.containsKey(DATA_CARD_TYPE)
            || !attributeSpan.attrs.containsKey(DATA_CARD_ID)
        ) {
            return
        }
        val type = attributeSpan.attrs[DATA_CARD_TYPE]
        val id = attributeSpan.attrs[DATA_CARD_ID]
        var cardName = ""
        when (type) {
            DATA_CARD_TYPE_TOPIC ->                 //话题
                for (topic in mCardData?.topic ?: return) {
                    // Ids are compared as strings. For example, topic id 42 matches data-card-id
                    // "42".
                    if (topic.id.toString() == id) {
                        if (!TextUtils.isEmpty(topic.name)) {
                            // 先拼进去话题文字
                            cardName = topic.name
                            output.append("#$cardName")
                            // Example: with output length 10 and name "abc", "#abc" is appended,
                            // so start is 10 and end is 14.
                            attributeSpan.end = output.length
                            // 再添加给标签点击事件
                            attributeSpan.attrs[DATA_CARD_NAME] = topic.name
                            val cardSpan =
                                CardSpan(attributeSpan, mOnSpanClickListener)
                            // Because the span is exclusive at both ends, text inserted at either
                            // edge is not coloured or clickable.
                            output.setSpan(
                                cardSpan,
                                attributeSpan.start,
                                attributeSpan.end,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            val topicModel = Topic()
                            topicModel.topicName = "#" + topic.name
                            topicModel.topicId = topic.id
                            topicModel.startIndex = attributeSpan.start
                            topicModel.endIndex = attributeSpan.end
                            topicList.add(topicModel)
                            // 在标签后追加零宽占位符和空格，与后续文字隔开
                            output.append("\u200B")
                            output.append(" ")
                        }
                        // Only the first topic with a matching id is used, even when its name is
                        // empty and nothing was added.
                        break
                    }
                }

            else -> {}
        }
    }

    private fun getAttribute(attributes: HashMap<String, String>, xmlReader: XMLReader) {
        try {
            // Reads the private fields of the parser's current element through reflection. If any
            // lookup or cast fails, the exception is swallowed and attributes stays empty, so the
            // card adds no text.
            val elementField = xmlReader.javaClass.getDeclaredField("theNewElement")
            elementField.isAccessible = true
            val element = elementField[xmlReader]

            val attsField = element.javaClass.getDeclaredField("theAtts")
            attsField.isAccessible = true
            val atts = attsField[element]

            val dataField = atts.javaClass.getDeclaredField("data")
            dataField.isAccessible = true
            val data = dataField[atts] as Array<String>

            val lengthField = atts.javaClass.getDeclaredField("length")
            lengthField.isAccessible = true
            val len = lengthField[atts] as Int

            for (i in 0 until len) {
                // data holds five strings per attribute; slot 1 is used as the name and slot 4 as
                // the value.
                attributes[data[1 + i * 5]] = data[4 + i * 5]
            }
        } catch (e: Exception) {
            // Ignore.
        }
    }

    /**
     * Holds a single card's attributes and the character range its text covers in the output.
     */
    inner class AttributeSpan {
        var attrs: HashMap<String, String> = HashMap()
        var start = 0
        var end = 0
    }

    inner class CardSpan(
        private val attributeSpan: AttributeSpan,
        private val mOnSpanClickListener: OnSpanClickListener? = null
    ) : ClickableSpan() {
        private val topicTextColor =
            Color.parseColor("#FF087CA6")

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            //设置文本颜色
            ds.color = topicTextColor
            //去掉下划线
            ds.isUnderlineText = false
        }

        override fun onClick(widget: View) {
            // The clicked widget must be a TextView, or this cast throws.
            val textView = widget as TextView
            // A transparent highlight means pressing the span shows no background colour.
            textView.setHighlightColor(Color.TRANSPARENT)
            // 点击关键字后的动作
            if (attributeSpan.attrs.containsKey(DATA_CARD_TYPE)
                && attributeSpan.attrs.containsKey(DATA_CARD_ID)
            ) {
                mOnSpanClickListener?.onClick(
                    attributeSpan.attrs[DATA_CARD_TYPE],
                    attributeSpan.attrs[DATA_CARD_ID],
                    attributeSpan.attrs[DATA_CARD_NAME]
                )
            }
        }
    }

    companion object {
        private const val CARD_TAG = "card"
        private const val DATA_CARD_ID = "data-card-id"
        private const val DATA_CARD_TYPE = "data-card-type"
        private const val DATA_CARD_NAME = "data-card-name"

        // 卡片类型
        private const val DATA_CARD_TYPE_TOPIC = "topic"
        private const val DATA_CARD_TYPE_MENTION = "mention"
    }
}
