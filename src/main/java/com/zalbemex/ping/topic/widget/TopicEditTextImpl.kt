/*
 * Tracks hashtag topics and emoji items in an edit text as inclusive index ranges kept alongside
 * the plain text, and recolours them by rebuilding spans after each edit. The TextWatcher that
 * init installs handles deletions, overwrites, length limits and the topic typed after a '#'. It
 * shifts the stored ranges by each length change, then posts applySpans 50 ms later; applySpans
 * rewrites the text with fresh spans while the watcher is detached. onSelectionChanged keeps the
 * cursor out of topics, and two forwarders throttle the outside listeners. init must run before
 * any text change, because the lateinit textWatcher is needed by applySpans and by the watcher
 * itself.
 */
package com.zalbemex.ping.topic.widget

import account.login.LoginHelper
import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Build
import android.os.Handler
import android.text.Editable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.TextView
import com.norrirel.uikit.widget.toast.NGToast
import com.zalbemex.ping.commonobject.recommend.Emoji
import com.zalbemex.ping.dynamicconfig.DynamicConfigCenter
import com.zalbemex.boom.R
import com.zalbemex.ping.topic.model.Topic
import com.zalbemex.ping.uikit.emoji.EmojiItem
import com.zalbemex.ping.uikit.emoji.EmojiManager
import com.zalbemex.ping.uikit.emoji.EmojiSpan
import core.PingCore
import ui.dialog.RTDialog
import ext.DensityUtil
import text.spans.ParagraphSpans
import app.util.JsonUtils
import java.text.BreakIterator
import java.util.regex.Pattern
import kotlin.LazyThreadSafetyMode
import kotlin.math.min

/**
 * 发帖的话题编辑器，将话题从文本中抽离出来管理，
 * 需要监听文本编辑输入、选区变化等一些相关事件，状态管理相对较复杂。
 */
internal class TopicEditTextImpl(val editText: TopicEditText) : TopicEditable {
    companion object {}

    override var topicTextColor: Int = Color.parseColor("#FF087CA6")

    /**
     * Cap checked by addTopic; users in challengeWhiteList also get it as their cap for type-2
     * topics.
     */
    override var maxTopicCount: Int = 10

    /**
     * The watcher compares this with grapheme counts from countCharacters, while addTopic compares
     * it with editText.length() in UTF-16 units.
     */
    override var maxTextLength: Int = 2000

    /**
     * Excludes the leading '#': the watcher rejects a name only when its count exceeds this plus
     * one.
     */
    override var maxTopicTextLength: Int = 16

    /**
     * 复制并去掉所有 Span
     */
    private fun CharSequence.copyWithoutSpans(): SpannableStringBuilder {
        // Dropping all spans lets applySpans rebuild topic and emoji spans from the stored ranges
        // without keeping stale ones.
        return SpannableStringBuilder(this).apply { clearSpans() }
    }

    /**
     * Sets topicListChanged, so the next text change that passes the limit checks skips
     * shiftTopics once and leaves the given indices as they are.
     */
    override fun setTopicList(list: List<Topic>) {
        this.topics.clear()
        this.topics.addAll(list)
        this.topicListChanged = true
    }

    /**
     * 文本编辑输入监听
     */
    private lateinit var textWatcher: TextWatcher

    /**
     * The topic being typed, from its '#' at startIndex to endIndex inclusive; updateCurrentTopic
     * grows, shrinks or clears it.
     */
    private var currentTopic = Topic()

    /**
     * Kept sorted by startIndex through insertTopic; each range is inclusive and topicName
     * includes the '#'.
     */
    private val topics = ArrayList<Topic>()

    /**
     * Ranges are inclusive; an item whose start is -1 is placed at the next position passed to
     * shiftEmojiSpans.
     */
    private val emojiSpans = ArrayList<EmojiItem>()

    /**
     * 是否有话题发生过变化
     */
    private var topicListChanged = false

    /**
     * 是否正在编辑文本，即文本编辑监听是否已触发
     */
    private var textChanging = true

    /**
     * 是否正在插入话题，以便监听文本变化时的状态切换
     */
    private var topicInserting = false

    /**
     * 是否正在输入文本
     */
    private var inputting = false

    /**
     * 处理各种任务
     */
    private val handler by lazy { Handler() }

    /**
     * 是否允许设置选区
     */
    private var selectionEnabled = true

    /**
     * endIndex is inclusive, hence the +1; SPAN_EXCLUSIVE_EXCLUSIVE keeps text typed at either
     * edge from taking the colour.
     */
    private fun setTopicSpan(spannable: SpannableStringBuilder, topic: Topic, color: Int): SpannableStringBuilder {
        spannable.setSpan(
            ForegroundColorSpan(color),
            topic.startIndex,
            topic.endIndex + 1,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannable
    }

    /**
     * Topics starting at or after position move by widthChanges; one that starts earlier stays put
     * even if position falls inside it. Example: topic 10..14, 3 chars inserted at 4, gives
     * 13..17. A topic whose startIndex is -1 is placed at position, and its end is derived from
     * its name length.
     */
    private fun shiftTopics(position: Int, widthChanges: Int) {
        for (i in 0 until topics.size) {
            val topic = topics[i]
            if (topic.startIndex == -1) {
                topic.startIndex = position
                topic.endIndex = position + topic.topicName.length - 1
            } else if (position <= topic.startIndex) {
                topic.startIndex += widthChanges
                topic.endIndex += widthChanges
            }
        }
        shiftEmojiSpans(position, widthChanges)
    }

    /**
     * Same rule as shiftTopics. Example: an unplaced "[ok]" with position 5 becomes 5..8.
     */
    private fun shiftEmojiSpans(position: Int, widthChanges: Int) {
        for (i in 0 until emojiSpans.size) {
            val span = emojiSpans[i]
            if (span.start == -1) {
                span.start = position
                span.end = position + span.name.length - 1
            } else if (position <= span.start) {
                span.start += widthChanges
                span.end += widthChanges
            }
        }
    }

    private fun scheduleSpans(text: CharSequence?) {
        // Clearing every pending callback on this handler means only the last text posted within
        // 50 ms gets applied.
        handler.removeCallbacksAndMessages(null)
        handler.postDelayed({ applySpans(text) }, 50L)
    }

    private fun applySpans(text: CharSequence?) {
        // Saved because assigning text resets the cursor.
        val selection = editText.selectionStart
        val spannable = SpannableString(text)
        var hasUnderlineSpan = false
        // Input-method composing text carries an UnderlineSpan; replacing the text at that point
        // would break the composition, so the pass is skipped.
        spannable.getSpans(0, spannable.length, Any::class.java)?.let { spanList ->
            hasUnderlineSpan = spanList.any {
                 it is UnderlineSpan
            }
        }
        // 被输入法添加了下划线Span的文本忽略处理！
        if (hasUnderlineSpan) return
        var spannable2: SpannableStringBuilder? = text?.copyWithoutSpans()
        for (topic in topics) {
            spannable2 = spannable2?.let {
                setTopicSpan(it, topic, topicTextColor)
            }
        }
        emojiSpans.forEach { emojiSpan ->
            if (emojiSpan.end <= (text?.length ?: -1)) {
                emojiSpan.bitmap?.let { bitmap ->
                    spannable2?.setSpan(
                        EmojiSpan(editText.context, bitmap, DensityUtil.dpToPx(16f)),
                        emojiSpan.start,
                        emojiSpan.end + 1,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }
            }
        }
        // 当没有下划线span时再设置话题span
        if (!hasUnderlineSpan) {
            // Detaching first keeps this assignment from re-entering onTextChanged and shifting
            // ranges a second time.
            editText.removeTextChangedListener(textWatcher)
            editText.text = spannable2
            editText.setSelection(selection)
            editText.addTextChangedListener(textWatcher)
        }
    }

    @SuppressLint("DiscouragedPrivateApi")
    override fun init(attrs: AttributeSet?) {
        // Read once per init; addTopic checks it for the challenge cap.
        challengeWhiteList.addAll(loadChallengeWhiteList())

        editText.apply {
            background = null
            setTextColor(Color.parseColor("#222426"))
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                setTextCursorDrawable(R.drawable.topic_edit_cursor_shape)
            } else {
                // Below Android Q there is no public setter, so the TextView cursor resource field
                // is set by reflection.
                val field = TextView::class.java.getDeclaredField("mCursorDrawableRes")
                field.isAccessible = true
                field.set(editText, R.drawable.topic_edit_cursor_shape)
                field.isAccessible = false
            }
        }

        /**
         * 编辑文本后，更新话题
         * 算法：
         * 1.初始化时topics为空
         * 2.输入#，则认为开始编辑话题，此时记录currentTopic，startIndex等于当前位置
         * 3.1 能在话题中输入文本，currentTopic.startIndex~currentTopic.endIndex范围内
         * 3.2 删除上述范围类的文本，若删除了#，则取消话题编辑
         */
        textWatcher = object : TextWatcher {
            // String snapshot taken in beforeTextChanged for the comparison at the start of
            // onTextChanged.
            private var previousText: CharSequence = ""

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
                previousText = text.toString()
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                if(previousText != text && text != null) {
                    // The watcher detaches itself so the replace and setText calls below cannot
                    // recurse; every exit path re-adds it.
                    editText.removeTextChangedListener(this)
                    // 删除文本的情况下
                    if(before > 0 && count == 0) {
                        // 删除整个的话题或表情符
                        val deletedTopic: Topic? = topics
                            .firstOrNull { t ->
                                start in t.startIndex .. t.endIndex &&
                                t.startIndex <= start
                            }
                        val deletedEmoji: EmojiItem? = emojiSpans
                            .firstOrNull { e ->
                                start in e.start .. e.end &&
                                e.start <= start
                            }
                        // Backspace inside a topic deletes the whole topic. Example: "#abc" at
                        // 0..3 with a deletion at start 3, before 1: the text now holds "#ab",
                        // replace(0, 3) removes it, and later ranges starting at 3 or after shift
                        // by -4.
                        if (deletedTopic != null && before <= deletedTopic.topicName.length) {
                            editText.text?.replace(deletedTopic.startIndex, deletedTopic.endIndex - before + 1, "")
                            topics.remove(deletedTopic)
                            shiftTopics(start, -(deletedTopic.endIndex - deletedTopic.startIndex + 1))
                            editText.addTextChangedListener(this)
                            return
                        } else if (deletedEmoji != null && before <= deletedEmoji.name.length) {
                            // Same for emoji. Example: "[ok]" at 5..8 with a deletion at 8 removes
                            // 5..8 from the shortened text, then shifts by -4.
                            editText.text?.replace(deletedEmoji.start, deletedEmoji.end - before + 1, "")
                            emojiSpans.remove(deletedEmoji)
                            shiftTopics(start, -(deletedEmoji.end - deletedEmoji.start + 1))
                            editText.addTextChangedListener(this)
                            return
                        }
                    }

                    // 选择覆盖话题内容时(如输入、删除等)，移除被覆盖的话题
                    if (before > 0) {
                        // Topics whose start lies in the replaced range [start, start + before)
                        // are dropped; a topic starting before the range stays.
                        topics.filter { start <= (it.startIndex) && it.startIndex.toInt() < start + before }.also { deletedTopics -> topics.removeAll(deletedTopics) }
                        // Emojis that start inside the replaced range are dropped too.
                        emojiSpans.filter { start <= it.start && it.start < start + before }.also { deletedEmojis -> emojiSpans.removeAll(deletedEmojis) }
                    }

                    // Example: typing one char gives 1; selecting 3 chars and typing 1 gives -2.
                    val lengthChanged = count - before

                    // Counts user-perceived characters, so a multi-unit emoji counts as one.
                    val lengthTotal = text.toString().countCharacters()
                    if (lengthTotal > maxTextLength) {
                        // 超出文字最大长度
                        val count = text.length - lengthChanged
                        // Removes lengthChanged characters from start to bring the length back
                        // down; setText then resets the cursor, hence setSelection(start).
                        val editableText = text.removeRange(start, start + lengthChanged)
                        editText.setText(editableText)
                        editText.setSelection(start)
                        topicListenerForwarder.onTopicCountChanged(count)
                        scheduleSpans(editableText)
                    } else {
                        // Kept so the listener is told only when the typed topic name actually
                        // changes.
                        val prevTopic = currentTopic.topicName
                        updateCurrentTopic(before, count, text, start)

                        // 话题过长
                        if (currentTopic.topicName.countCharacters() > (maxTopicTextLength + 1)) {
                            // Stops onSelectionChanged from moving the cursor during setText; the
                            // posted block turns it back on and puts the cursor after the topic.
                            selectionEnabled = false
                            // Undoes the growth updateCurrentTopic just applied, so the range
                            // matches the restored text.
                            currentTopic.endIndex -= lengthChanged
                            currentTopic.topicName = text.subSequence(currentTopic.startIndex, currentTopic.endIndex + 1).toString()
                            val content = text.removeRange(start, start + lengthChanged)
                            editText.setText(content)
                            scheduleSpans(content)
                            editText.post {
                                selectionEnabled = true
                                editText.setSelection(currentTopic.endIndex + 1)
                            }
                            NGToast.showToast(editText.resources.getString(R.string.topic_edit_toast_topic_max_text_tip, maxTopicTextLength.toString()))
                        } else {
                            // The first change after setTopicList skips shifting, because the new
                            // list's indices are taken as already matching the text.
                            if (topicListChanged) {
                                topicListChanged = false
                            } else {
                                shiftTopics(start, lengthChanged)
                            }

                            if (prevTopic != currentTopic.topicName) {
                                // A cleared or empty name means the typed topic was abandoned;
                                // otherwise the listener gets the name without its '#'.
                                if (currentTopic.isTopicUnset() || currentTopic.topicName.isNullOrEmpty()) {
                                    topicEditForwarder.onCanceled()
                                } else {
                                    topicEditForwarder.onTopicNamed(currentTopic.topicName.drop(1))
                                }
                            }
                            scheduleSpans(text)
                        }
                    }
                    textChanging = false
                    // The forwarder ignores this argument and computes getContentText itself.
                    topicListenerForwarder.onContentChanged(editText.text.toString())
                    editText.addTextChangedListener(this)
                }
            }

            // inputting makes onStartInputText fire once per non-empty stretch; every change that
            // leaves the text empty fires onTextCleared and resets it.
            override fun afterTextChanged(edit: Editable?) {
                when {
                    edit == null || edit.isEmpty() -> {
                        topicListenerForwarder.onTextCleared()
                        inputting = false
                    }
                    !inputting -> {
                        topicListenerForwarder.onStartInputText()
                        inputting = true
                    }
                }
            }
        }
        editText.addTextChangedListener(textWatcher)
    }

    /**
     * Counts grapheme clusters with BreakIterator: "a👍" gives 2 though its length is 3; an empty
     * string gives 0.
     */
    private fun String.countCharacters(): Int {
        val breakIterator = BreakIterator.getCharacterInstance()
        breakIterator.setText(this)
        var count = 0
        while (breakIterator.next() != BreakIterator.DONE) {
            count++
        }
        return count
    }

    private fun updateCurrentTopic(before: Int, count: Int, text: CharSequence, start: Int) {
        // A single typed '#' always starts a new topic at start, replacing any topic in progress.
        if (before == 0 && count == 1 && text[start] == '#') {    // 添加#开始新的话题
            currentTopic.apply {
                topicName = "#"
                startIndex = start
                endIndex = start
            }
            return
        }
        if (!currentTopic.isTopicUnset()) {
            val (currentStart, currentEnd) = currentTopic.startIndex to currentTopic.endIndex
            // The edit counts as inside the topic if it starts within its range or appends right
            // after its last char.
            if ((start in currentStart .. currentEnd && currentStart <= start
                    ) || (before == 0 && count > 0 && start == currentEnd + 1)) {  // 话题内输入文本
                // New inclusive end. Example: "#ab" at 4..6; typing 'c' at 7 gives right = 7 and
                // name "#abc"; deleting 'b' at 6 gives right = 5 and name "#a".
                val right = currentEnd - (before - count)
                // right below the start means the '#' itself was deleted, so the topic is cleared.
                if (currentStart <= right) {
                    val topicName = text.subSequence(currentStart, right + 1).toString()
                    val (startStr, lastStr) = topicName.substring(0, 1) to topicName.drop(1)
                    // The name must still open with '#' and hold no space or newline, so typing a
                    // space ends the topic.
                    if (startStr[0] == '#' && !lastStr.contains(' ') && !lastStr.contains('\n')) {
                        currentTopic.topicName = topicName
                        currentTopic.endIndex = right
                    } else {
                        currentTopic.clear()
                    }
                } else {
                    currentTopic.clear()
                }
            } else {
                currentTopic.clear()
            }
        }
    }

    /**
     * 选区矫正
     */
    override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        if (!selectionEnabled) return
        if (editText.hasSelection()) {
            // For a range selection whose end falls after a topic's first char, the end snaps past
            // the topic when selStart < selEnd, otherwise to its start. The resulting setSelection
            // re-enters this method, which then finds nothing to correct.
            val correctedSelEnd = topics.firstOrNull {
                selEnd in (it.startIndex + 1) .. it.endIndex
            }?.let {
                if (selStart < selEnd) {
                    it.endIndex + 1
                } else {
                    it.startIndex
                }
            } ?: selEnd
            if (correctedSelEnd != selEnd) {
                editText.setSelection(selStart, correctedSelEnd)
                return
            }
        }
        // End derived from the name length; a cursor after the '#' of the typed topic jumps to its
        // end. Example: "#ab" at 4 gives end 6, so a cursor at 5 moves to 7.
        val currentTopicEnd = currentTopic.startIndex + currentTopic.topicName.length - 1
        if (selStart in (currentTopic.startIndex + 1) .. currentTopicEnd) {
            editText.setSelection(currentTopicEnd + 1)
            return
        }

        // A cursor inside a committed topic moves after it; sitting right before its '#' is
        // allowed.
        topics.firstOrNull {
            selStart in (it.startIndex + 1) .. it.endIndex
        }?.let {
            editText.setSelection(it.endIndex + 1)
            return
        }
    }

    /**
     * Time of the last onTopicNamed delivery, used for the 500 ms throttle.
     */
    private var lastTopicEditTime = 0L

    override var onTopicEditListener: OnTopicEditListener? = null

    private inner class TopicEditListenerForwarder : OnTopicEditListener {
        override fun onTopicNamed(topicName: String) {
            // Names arriving within 500 ms of the last delivery are dropped, not delayed.
            if (System.currentTimeMillis() - lastTopicEditTime > 500) {
                lastTopicEditTime = System.currentTimeMillis()
                onTopicEditListener?.onTopicNamed(topicName)
            }
        }

        override fun onCanceled() {
            // Reset so the first name after a cancel is delivered at once.
            lastTopicEditTime = 0
            onTopicEditListener?.onCanceled()
        }
    }

    /**
     * NONE does no locking, so the forwarder must be used from a single thread.
     */
    private val topicEditForwarder by lazy(LazyThreadSafetyMode.NONE) { TopicEditListenerForwarder() }

    override fun addEmoji(emoji: Emoji): Boolean {
        // The item is added without a start; the insert below runs the watcher, and
        // shiftEmojiSpans places an item whose start is -1 at the insertion point.
        emojiSpans.add(EmojiItem().apply {
            name = emoji.emojiName
            bitmap = emoji.icon
        })
        editText.text?.insert(editText.selectionStart, emoji.emojiName)
        // The cursor ends after the inserted name, so the span covers selectionStart minus the
        // name length up to selectionStart.
        val span = EmojiSpan(editText.context, emoji.icon, DensityUtil.dpToPx(16f))
        editText.text?.setSpan(
            span,
            editText.selectionStart - emoji.emojiName.length,
            editText.selectionStart,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        return true
    }

    override fun addTopic(topic: Topic): Boolean {
        // Goes through onTextLengthChanged, which clears the typed topic and shows the max-topic
        // toast.
        if (topics.size >= maxTopicCount) {
            topicListenerForwarder.onTextLengthChanged(maxTopicCount)
            return false
        }

        if (topic.topicName.length == 0) return false

        // Counts existing type-2 topics with another id; the cap is 1 unless the user id is in
        // challengeWhiteList. Example: one such topic for an unlisted user gives 1 >= 1, so the
        // add is rejected.
        if (topic.zenlaRexTopicType == 2 && topics.isNotEmpty()) {
            var challengeIndex = 0
            for (item in topics) {
                if (item.zenlaRexTopicType == 2 && item.topicId != topic.topicId) {
                    challengeIndex++
                    val maxChallengeCount = if (challengeWhiteList.contains(LoginHelper.getUserId().toString())) maxTopicCount else 1
                    if (challengeIndex >= maxChallengeCount) {
                        topicListenerForwarder.onMaxChallengeTopic()
                        return false
                    }
                }
            }
        }
        // A fresh copy, so the caller's object is not tied to the ranges this class shifts.
        val selectTopic = Topic().apply {       // 一个新话题
            this.topicId = topic.topicId
            this.topicName = topic.topicName
            this.coverUrl = topic.coverUrl
            this.postCount = topic.postCount
            this.zenlaRexId = topic.zenlaRexId
            this.zenlaRexTopicType = topic.zenlaRexTopicType
            this.recommendType = topic.recommendType
        }
        if (!selectTopic.topicName.startsWith('#')) {
            selectTopic.topicName = "#" + selectTopic.topicName
        }
        // Projected length once the typed topic is replaced. Example: 1990 + 11 for "#abcdefghij"
        // - 3 for "#ab" gives 1998.
        val topicNameLength = editText.length() + selectTopic.topicName.length - currentTopic.topicName.length
        if (topicNameLength > maxTextLength) {
            topicListenerForwarder.onTopicCountChanged(maxTextLength)
            return false
        }
        topicInserting = true

        //插入类型一:当前位置插入
        fun insertTopicStyleOne() {
            val selStart = editText.selectionStart
            val currentTopicStart = currentTopic.startIndex
            val currentTopicEnd = currentTopic.endIndex + 1
            // Cleared before editing, so the watcher does not treat the insertion as typing inside
            // that topic.
            currentTopic.clear()
            // If the cursor sits after the typed '#', up to one past its end, the typed text is
            // replaced by the chosen name plus a space; min keeps the end within the text.
            if (currentTopicStart != -1 && selStart in (currentTopicStart + 1)..currentTopicEnd) {
                insertTopic(selectTopic, currentTopicStart)
                editText.text?.let { text ->
                    text.replace(currentTopicStart, min(text.length, currentTopicEnd), "${selectTopic.topicName} ")
                }
            } else {
                // The topic is listed before the text changes; the watcher's shiftTopics then
                // places it at the insertion point if its startIndex is -1.
                insertTopic(selectTopic, selStart)
                editText.text?.insert(selStart, "${selectTopic.topicName} ")
            }
        }
        insertTopicStyleOne()

        return true
    }

    /**
     * 按起始位置有序插入话题
     */
    private fun insertTopic(topic: Topic, startIndex: Int) {
        // Inserts before the first topic starting at or after startIndex, or appends; the offset
        // arithmetic in getContentText and getFormatText relies on this order.
        var index = topics.indexOfFirst { startIndex <= it.startIndex }
        if (index == -1) {
            index = topics.size
        }
        topics.add(index, topic)
    }

    override fun getContentText(): String {
        val builder = StringBuilder(editText.text.toString())
        var offset = 0
        for (topic in topics) {
            // Each removal shortens the builder, so later ranges are moved by the running offset.
            // Example: topics 0..3 and 10..13 leave the second at 6..9 after the first goes.
            builder.replace(topic.startIndex + offset, topic.endIndex + offset + 1, "")
            offset -= topic.topicName.length
        }
        // Every occurrence of the typed topic's name is also removed, and trailing whitespace is
        // trimmed.
        return builder.toString().replace(currentTopic.topicName, "").trimEnd()
    }

    override fun getFormatText(): String {
        val builder = StringBuilder(editText.text.toString())
        var offset = 0
        for (topic in topics) {
            val card = String.format(
                "<card class=\"bb-topic\" data-card-type=\"topic\" data-card-id=\"%s\"></card>",
                topic.topicId
            )
            builder.replace(topic.startIndex + offset, topic.endIndex + offset + 1, card)
            // The offset grows by the card length minus the name length, so later ranges still
            // line up.
            offset += card.length - topic.topicName.length
        }
        return builder.toString()
    }

    override fun getTopicList(): List<Topic> {
        val list = ArrayList<Topic>()
        for (topic in topics) {
            list.add(Topic().apply {
                this.topicId = topic.topicId
                // Names are returned without '#', and only some fields are carried over.
                this.topicName = topic.topicName.drop(1)
                this.coverUrl = topic.coverUrl
                this.postCount = topic.postCount
                this.topicTreeStatus = topic.topicTreeStatus
            })
        }
        return list
    }

    override fun updateEmojiEdit() {
        // Rebuilds the list from the current text; bracketed tokens that are not in
        // EmojiManager.emojiMap get no item.
        emojiSpans.clear()
        val matcher = Pattern.compile("\\[(\\S+?)\\]").matcher(editText.text.toString())
        while (matcher.find()) {
            val emoji = EmojiManager.emojiMap[matcher.group()] as Emoji?
            if (emoji != null) {
                emojiSpans.add(EmojiItem().apply {
                    name = emoji.emojiName
                    bitmap = emoji.icon
                    start = matcher.start()
                    // Stored inclusive, matching the other ranges.
                    end = matcher.end() - 1
                })
                val span = EmojiSpan(editText.context, emoji.icon, DensityUtil.dpToPx(14f))
                editText.text?.setSpan(span, matcher.start(), matcher.end(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }
        }
    }

    override fun startEditTopic() {
        // The watcher sees this single '#' and starts a typed topic at that position.
        editText.text?.insert(editText.selectionStart, "#")
    }

    private var lastTopicListenerTime = 0L

    override var onTopicListener: OnTopicListener? = null

    private inner class TopicListenerForwarder : OnTopicListener {
        private val delayMillis = 3000L
        private var lastContent = ""
        /**
         * Reads lastContent when it runs, so it delivers the latest text.
         */
        private val pendingRunnable = Runnable { onTopicListener?.onContentChanged(lastContent) }
        override fun onTextLengthChanged(length: Int) {
            currentTopic.clear()
            NGToast.showToast(editText.resources.getString(R.string.topic_edit_toast_max_topic_tip, maxTopicCount.toString()))
            onTopicListener?.onTextLengthChanged(length)
        }

        override fun onContentChanged(content: String) {
            // Nothing is reported while a topic is being typed.
            if (!currentTopic.isTopicUnset()) {
                return
            }
            val text = getContentText()
            if (text == lastContent) {
                return
            }
            // After a quiet gap of more than 3 s the change is delivered at once; otherwise the
            // runnable is rescheduled 3 s out. The trailing delivery does not update
            // lastTopicListenerTime.
            if (System.currentTimeMillis() - lastTopicListenerTime > delayMillis) {
                lastTopicListenerTime = System.currentTimeMillis()
                onTopicListener?.onContentChanged(text)
            } else {
                editText.removeCallbacks(pendingRunnable)
                editText.postDelayed(pendingRunnable, delayMillis)
            }
            lastContent = text
        }

        override fun onTopicCountChanged(length: Int) {
            NGToast.showToast(editText.resources.getString(R.string.topic_edit_toast_max_text_tip, maxTextLength.toString()))
            onTopicListener?.onTopicCountChanged(length)
        }

        override fun onMaxChallengeTopic() {
            val application = PingCore.getInstance().application
            val text = application.getString(R.string.topic_edit_max_challenge_dialog_content)
            val spannedText = ParagraphSpans.applyParagraphSpacing(application, text, DensityUtil.dpToPx(application, 24f))
            RTDialog.DialogBuilder(editText.context)
                .setTitleRes(R.string.topic_edit_max_challenge_dialog_title)
                .setMessage(spannedText)
                .setPositiveButtonRes(R.string.i_know) { di,i ->
                    di.dismiss()
                }
                .createAndShow()
            onTopicListener?.onMaxChallengeTopic()
        }

        override fun onStartInputText() {
            onTopicListener?.onStartInputText()
        }

        override fun onTextCleared() {
            onTopicListener?.onTextCleared()
        }
    }

    private val topicListenerForwarder by lazy(LazyThreadSafetyMode.NONE) { TopicListenerForwarder() }

    private val challengeWhiteList = ArrayList<String>()

    /**
     * A missing list, or any exception while reading or parsing the config, yields an empty list.
     */
    private fun loadChallengeWhiteList(): List<String> {
        return try {
            val list = JsonUtils.parseArray(
                DynamicConfigCenter.getInstance().getJSONObject("challenge_white_list_config").optString("whiteUserList"),
                String::class.java
            )
            list ?: ArrayList()
        } catch (e: Exception) {
            ArrayList()
        }
    }

    override fun onForeground() {

    }

    override fun onBackground() {
        // Drops any pending applySpans pass.
        handler.removeCallbacksAndMessages(null)
    }
}
