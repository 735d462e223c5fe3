/*
 * Turns card elements met during Html parsing into clickable "#name" topic links. For each opening
 * card tag, handleTag notes the current text length and reads the element's attributes from the
 * parser by reflection. It then hands them to appendTopicSpan, which finds the id among cardData's
 * topics, appends the text, attaches a CardClickSpan and records a Span in spans. Clicks reach the
 * listener captured when each span was built.
 */
package app.richtext

import android.graphics.Color
import android.text.Editable
import android.text.Html
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.norrirel.uikit.widget.Span
import com.zalbemex.ping.uikit.textview.CardData
import com.zalbemex.ping.uikit.textview.ExpandableTextView
import java.lang.reflect.Field
import org.xml.sax.XMLReader

open class CardTagHandler(
    var listener: ExpandableTextView.OnSpanClickListener?,
    var cardData: CardData?
) : Html.TagHandler {

    /**
     * Holds one Span per appended topic link, with offsets into the Editable being built; entries
     * are only ever added here.
     */
    val spans = mutableListOf<Span>()

    override fun handleTag(opening: Boolean, tag: String, output: Editable, xmlReader: XMLReader) {
        // 标签名称不区分大小写
        if (!"card".equals(tag, true)) return
        // Only opening tags do work; a closing card tag changes nothing.
        if (opening) {
            val span = AttributeSpan()
            // The start offset is the text length before anything for this tag is appended.
            span.startIndex = output.length
            readAttributes(span.attributes, xmlReader)
            appendTopicSpan(span, output)
        }
    }

    fun appendTopicSpan(span: AttributeSpan, output: Editable) {
        if (!span.attributes.containsKey("data-card-type") || !span.attributes.containsKey("data-card-id"))
            return
        val cardType = span.attributes["data-card-type"]
        val cardId = span.attributes["data-card-id"]
        // Only the "topic" card type produces text; other types, or a null cardData or topic list,
        // append nothing.
        if (cardType == "topic" && cardData != null && cardData!!.topic != null) {
            for (topic in cardData!!.topic) {
                // Ids are compared as strings, so id 42 matches "42" but not "042". The first
                // match ends the search even when its name is empty and nothing is appended.
                if (topic.id.toString() == cardId) {
                    if (!TextUtils.isEmpty(topic.name)) {
                        output.append("#" + topic.name)
                        span.endIndex = output.length
                        span.attributes["data-card-name"] = topic.name
                        // Example: with 10 chars already in output and name "abc", "#abc" fills
                        // offsets 10 to 14 and the click span covers exactly those four chars.
                        output.setSpan(
                            CardClickSpan(span, listener),
                            span.startIndex,
                            span.endIndex,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        spans.add(Span().apply {
                            name = "#${topic.name}"
                            id = topic.id.toString()
                            startIndex = span.startIndex
                            endIndex = span.endIndex
                            topicTreeStatus = topic.type
                        })
                        // 话题后追加零宽字符和空格
                        output.append("\u200B")
                        output.append(" ")
                    }
                    break
                }
            }
            return
        }
    }

    fun setCardContext(
        listener: ExpandableTextView.OnSpanClickListener?,
        cardData: CardData?
    ) {
        // CardClickSpans already attached keep the listener they were built with; only tags
        // handled after this call use the new values.
        this.listener = listener
        this.cardData = cardData
    }

    fun readAttributes(attrs: HashMap<String, String>, xmlReader: XMLReader) {
        try {
            val elementField: Field = xmlReader.javaClass.getDeclaredField("theNewElement")
            elementField.isAccessible = true

            val attValuesField: Field =
                elementField.get(xmlReader).javaClass.getDeclaredField("theAtts")
            attValuesField.isAccessible = true

            val attsField: Field = attValuesField.get(elementField.get(xmlReader)).javaClass.getDeclaredField("data")
            attsField.isAccessible = true

            val lingthField: Field = attValuesField.get(elementField.get(xmlReader)).javaClass.getDeclaredField("length")
            lingthField.isAccessible = true

            val data: Array<String> = attsField.get(attValuesField.get(elementField.get(xmlReader))) as Array<String>
            val length: Int = lingthField.get(attValuesField.get(elementField.get(xmlReader))) as Int

            // Attributes sit five slots apart in data, with the name at offset 1 and the value at
            // offset 4, so attribute 2 reads data[11] and data[14]; a repeated name keeps the last
            // value.
            for (i in 0 until length) {
                attrs[data[i * 5 + 1]] = data[i * 5 + 4]
            }
        } catch (e: Exception) {
        }
    }

    inner class CardClickSpan(
        val attributeSpan: AttributeSpan,
        val listener: ExpandableTextView.OnSpanClickListener?
    ) : ClickableSpan() {
        private val color = Color.parseColor("#FF087CA6")

        override fun onClick(widget: View) {
            (widget as TextView).highlightColor = Color.TRANSPARENT
            if (!attributeSpan.attributes.containsKey("data-card-type") || !attributeSpan.attributes.containsKey(
                    "data-card-id"
                )
            ) return
            // data-card-name is always present here, because CardClickSpan is only built in the
            // topic branch that sets it.
            listener?.onSpanClick(
                attributeSpan.attributes["data-card-type"],
                attributeSpan.attributes["data-card-id"],
                attributeSpan.attributes["data-card-name"]
            )
        }

        override fun updateDrawState(ds: TextPaint) {
            // super applies the default link style first; the next lines then replace the colour
            // and remove the underline.
            super.updateDrawState(ds)
            ds.color = color
            ds.isUnderlineText = false
        }
    }

    /**
     * A plain holder, not an Android span; endIndex stays 0 unless a topic match sets it.
     */
    inner class AttributeSpan {
        val attributes = HashMap<String, String>()
        var startIndex: Int = 0
        var endIndex: Int = 0
    }

    companion object {
    }
}
