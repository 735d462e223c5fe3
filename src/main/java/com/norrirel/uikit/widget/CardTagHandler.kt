/*
 * Handles custom card tags while Html parses markup. On each opening tag it reads the element's
 * attributes from the parser and looks up the referenced topic in the bound card data. It then
 * writes a "#name" label with a clickable CardSpan into the output. The span keeps the tag's
 * attributes, so a click can report type, id and name to the listener. rebind swaps the listener
 * and data used by tags handled afterwards.
 */
package com.norrirel.uikit.widget

import android.graphics.Color
import android.text.Editable
import android.text.Html
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.norrirel.uikit.widget.textview.ExpandableTextView
import org.xml.sax.XMLReader

/**
 *@Description card 标签处理，根据业务需求自定义
 */
class CardTagHandler(private var mOnSpanClickListener: ExpandableTextView.OnSpanClickListener? = null, private var mCardData: CardData? = null) : Html.TagHandler {
    /**
     * Spans already created keep the listener they were built with; only tags handled after this
     * call see the new listener and data.
     */
    fun rebind(onSpanClickListener: ExpandableTextView.OnSpanClickListener? = null, cardData: CardData? = null) {
        mOnSpanClickListener = onSpanClickListener
        mCardData = cardData
    }

    companion object {
        private const val CARD_TAG = "card"
        private const val DATA_CARD_TYPE = "data-card-type"
        private const val DATA_CARD_TYPE_MENTION = "mention" // 选中类型 提及用户
        private const val DATA_CARD_TYPE_TOPIC = "topic" // 选中类型 话题
        private const val DATA_CARD_ID = "data-card-id"
        private const val DATA_CARD_NAME = "data-card-name"
    }

    /**
     * Closing card tags and all other tags pass through untouched. start is taken before anything
     * is appended, so the span begins exactly at the label.
     */
    override fun handleTag(opening: Boolean, tag: String, output: Editable, xmlReader: XMLReader) {
        // 只处理 card 的开始标签，结束标签忽略
        if (CARD_TAG.equals(tag, true)) {
            if (opening) { // 开始
                val attributeSpan = AttributeSpan()
                attributeSpan.start = output.length
                getAttribute(attributeSpan.attrs, xmlReader)
                handlingTagContent(attributeSpan, output)
            }
        }
    }

    private fun handlingTagContent(attributeSpan: AttributeSpan, output: Editable) {
        // Both type and id must be present. If attribute reading failed the map is empty and
        // nothing is appended. Only the topic type produces output here.
        if (attributeSpan.attrs.containsKey(DATA_CARD_TYPE) && attributeSpan.attrs.containsKey(DATA_CARD_ID)) {
            val cardType = attributeSpan.attrs[DATA_CARD_TYPE] ?: return
            val cardId = attributeSpan.attrs[DATA_CARD_ID] ?: return

            when(cardType) {
                DATA_CARD_TYPE_TOPIC -> { // 话题
                    // Ids are compared as strings, so a topic id of 12 matches data-card-id "12".
                    // The first match ends the search, even when its name is empty and nothing is
                    // written.
                    mCardData?.topic?.forEach {
                        if ("${it.id}" == cardId) {
                            if (!TextUtils.isEmpty(it.name)) {
                                output.append("#" + it.name)
                                // With output length 5 and name Kotlin, "#Kotlin" is appended,
                                // giving a span over 5..12. The name is stored so a click can
                                // report it.
                                attributeSpan.end = output.length
                                attributeSpan.attrs[DATA_CARD_NAME] = it.name
                                val realSpan = CardSpan(attributeSpan, mOnSpanClickListener)
                                // SPAN_EXCLUSIVE_EXCLUSIVE keeps the zero-width space and the
                                // space appended next outside the clickable range, leaving the
                                // output at length 14 in the example.
                                output.setSpan(realSpan, attributeSpan.start, attributeSpan.end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                                // 添加零宽度空白符
                                output.append("\u200B")
                                output.append(" ")
                            }
                            return
                        }
                    }
                }
            }
        }
    }

    /**
     * Holds the label range and the tag's attribute map. The CardSpan built from it shares it by
     * reference.
     */
    inner class AttributeSpan {
        var start = 0
        var end = 0
        var attrs = HashMap<String, String>()
    }

    /**
     * Draws the label in a fixed color without underline and forwards clicks. Its listener is
     * fixed when it is constructed.
     */
    inner class CardSpan(private val attributeSpan: AttributeSpan, private val mOnSpanClickListener: ExpandableTextView.OnSpanClickListener? = null) : ClickableSpan() {
        private val topicTextColor = Color.parseColor("#FF087CA6")

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = topicTextColor
            ds.isUnderlineText = false // 不显示下划线
        }

        override fun onClick(widget: View) {
            // 去除点击后的背景色
            (widget as TextView).highlightColor = Color.TRANSPARENT

            // These checks mirror those in handlingTagContent; the name is the value stored there
            // when the label was written.
            if (attributeSpan.attrs.containsKey(DATA_CARD_TYPE) && attributeSpan.attrs.containsKey(DATA_CARD_ID)) {
                mOnSpanClickListener?.onClick(attributeSpan.attrs[DATA_CARD_TYPE], attributeSpan.attrs[DATA_CARD_ID], attributeSpan.attrs[DATA_CARD_NAME])
            }
        }
    }

    /**
     * Get the attributes of the element
     * 通过反射读取解析器当前元素 theNewElement 的 theAtts 属性集合，失败时忽略。
     *
     * @param attrs     属性存储集
     * @param xmlReader xml解析reader
     */
    private fun getAttribute(attrs: HashMap<String, String>, xmlReader: XMLReader) {
        // Reaches the parser's current element through its private fields. A missing field or a
        // type mismatch ends in the catch, leaving attrs empty so no label is written.
        try {
            val theNewElementField = xmlReader.javaClass
                .getDeclaredField("theNewElement")
            theNewElementField.isAccessible = true
            val theNewElement = theNewElementField[xmlReader]
            val theAttsField = theNewElement.javaClass.getDeclaredField("theAtts")
            theAttsField.isAccessible = true
            val theAtts = theAttsField[theNewElement]
            val dataField = theAtts.javaClass.getDeclaredField("data")
            dataField.isAccessible = true
            val data = dataField[theAtts] as Array<String>
            val lengthField = theAtts.javaClass.getDeclaredField("length")
            lengthField.isAccessible = true
            // For two attributes, names come from data[1] and data[6] and values from data[4] and
            // data[9].
            val length = lengthField[theAtts] as Int
            // 属性素组数据一次是属性的uri ,属性的localName属性的qName 属性类型,属性值,一共5个数据
            for (i in 0 until length) attrs[data[1 + i * 5]] = data[4 + i * 5]
        } catch (ignore: Exception) {
        }
    }
}
