/*
 * Turns <card> tags met while Html parses text into clickable "#name" topic spans. On each opening
 * card tag, handleTag records the current output length and pulls the tag's attributes out of the
 * XML reader by reflection. For a topic card whose id matches an entry in cardData, it appends the
 * name and attaches a CardClickSpan over it. It also records the topic with its character range in
 * topics. A click hands the card type, id and name to the listener.
 */
package app.ui.text

import android.graphics.Color
import android.text.Editable
import android.text.Html
import android.text.Spannable
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.zalbemex.ping.topic.model.Topic
import com.zalbemex.ping.uikit.textview.CardData
import com.zalbemex.ping.uikit.textview.ExpandableTextView
import org.xml.sax.XMLReader

/**
 * Html <card /> 的自定义 TagHandler, 处理 card 标签
 */
open class CardTagHandler(
    private var listener: ExpandableTextView.OnSpanClickListener?,
    var cardData: CardData?
) : Html.TagHandler {

    companion object

    /**
     * start is inclusive and end exclusive. The attributes map is shared with the click span, so
     * the name added later is there at click time.
     */
    inner class CardSpanInfo {
        var start = 0
        var end = 0
        val attributes = HashMap<String, String>()
    }

    /**
     * Accumulates every matched topic across all card tags handled; nothing here clears it.
     */
    val topics: MutableList<Topic> = ArrayList()

    /**
     * Reads private fields of the parser's current element. For each of length attributes, it
     * takes slot i*5+1 as the key and slot i*5+4 as the value, so the second attribute (i = 1)
     * uses slots 6 and 9. Any missing field or wrong type is swallowed, leaving the map partly
     * filled.
     */
    private fun extractAttributes(map: HashMap<String, String>, xmlReader: XMLReader) {
        try {
            val elementField = xmlReader.javaClass.getDeclaredField("theNewElement")
            elementField.isAccessible = true
            val element = elementField[xmlReader]
            val attsField = element.javaClass.getDeclaredField("theAtts")
            attsField.isAccessible = true
            val theAtts = attsField[element]
            val dataField = theAtts.javaClass.getDeclaredField("data")
            dataField.isAccessible = true
            val data = dataField[theAtts] as Array<String>
            val lengthField = theAtts.javaClass.getDeclaredField("length")
            lengthField.isAccessible = true
            val length = lengthField[theAtts] as Int
            for (i in 0 until length) {
                map[data[i * 5 + 1]] = data[i * 5 + 4]
            }
        } catch (_: Exception) {
        }
    }

    private fun handleCardSpan(spanInfo: CardSpanInfo, output: Editable) {
        // Without both type and id, the tag adds nothing to the output.
        if (spanInfo.attributes.containsKey("data-card-type")
            && spanInfo.attributes.containsKey("data-card-id")
        ) {
            val cardType = spanInfo.attributes["data-card-type"]
            val cardId = spanInfo.attributes["data-card-id"]
            if (cardType == "topic") {
                // With no cardData or no topic list, nothing is appended.
                val cardTopics = cardData?.topic ?: return
                for (topic in cardTopics) {
                    // Ids are compared as strings against the attribute text.
                    if (topic.id.toString() == cardId) {
                        // A match with an empty name appends nothing, but the search still stops.
                        if (!TextUtils.isEmpty(topic.name)) {
                            output.append("#" + topic.name)
                            spanInfo.end = output.length
                            spanInfo.attributes["data-card-name"] = topic.name
                            output.setSpan(
                                CardClickSpan(spanInfo, listener),
                                spanInfo.start, spanInfo.end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )

                            // 存放所处脚标
                            topics.add(Topic().also {
                                it.topicName = "#" + topic.name
                                it.topicId = topic.id
                                it.startIndex = spanInfo.start
                                // endIndex is inclusive. Starting at 10 with name "ab", "#ab"
                                // gives end 13 and endIndex 12.
                                it.endIndex = spanInfo.end - 1
                                it.topicTreeStatus = topic.type
                            })
                        }
                        // Only the first topic with a matching id is used.
                        break
                    }
                }
            }
        }
    }

    private inner class CardClickSpan(
        private val spanInfo: CardSpanInfo,
        listener: ExpandableTextView.OnSpanClickListener?
    ) : ClickableSpan() {
        private val listener: ExpandableTextView.OnSpanClickListener? = listener
        private val color: Int = Color.parseColor("#FF087CA6")

        override fun onClick(widget: View) {
            // 设置点击后 TextView 的背景高亮效果
            (widget as TextView).highlightColor = Color.TRANSPARENT
            if (spanInfo.attributes.containsKey("data-card-type")
                && spanInfo.attributes.containsKey("data-card-id")
            ) {
                listener?.onSpanClick(
                    spanInfo.attributes["data-card-type"],
                    spanInfo.attributes["data-card-id"],
                    spanInfo.attributes["data-card-name"]
                )
            }
        }

        // 去掉下划线, 设置特定颜色
        override fun updateDrawState(ds: TextPaint) {
            // The super call applies the default link style, which the next two lines then
            // override.
            super.updateDrawState(ds)
            ds.color = color
            ds.isUnderlineText = false
        }
    }

    override fun handleTag(opening: Boolean, tag: String, output: Editable, xmlReader: XMLReader) {
        // The tag name is matched ignoring case.
        if ("card".equals(tag, ignoreCase = true)) {
            // Closing tags are ignored, because the span is finished when the tag opens.
            if (opening) {
                val spanInfo = CardSpanInfo()
                spanInfo.start = output.length
                extractAttributes(spanInfo.attributes, xmlReader)
                handleCardSpan(spanInfo, output)
            }
        }
    }
}
