/*
 * Binds a game comment row: avatar, nickname, time, source, and the comment body shown as either
 * the original or the translation, each in an ExpandableTextView. Expand state is kept per item in
 * identity maps keyed by the item object, so a recycled row restores the state of whichever item
 * it now shows. The translate button flips isOriginal on the comment info and swaps which text
 * view is visible. Text width is computed once and shared by every row.
 */
package gamedetail.adapter

import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView
import app.util.TimeFormatter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalbemex.boom.R
import com.zalbemex.ping.gamedetail.area.model.pojo.GameTabCommentItem
import com.zalbemex.ping.image.util.ImageUtil
import com.zalbemex.ping.uikit.textview.ExpandableTextView
import com.zalbemex.ping.uikit.widget.chad.BaseItemDelegate
import ext.DensityUtil2
import java.util.IdentityHashMap
import messagebox.item.MsgItem

/**
 * Width lives on the delegate; both expand states are kept by the delegate per item, so each
 * comment row keeps its own.
 */
class GameCommentProvider : BaseItemDelegate<MsgItem>() {
    override val layoutId: Int
        get() = R.layout.layout_top_comments

    override val itemViewType: Int
        get() = 2

    override fun convert(helper: BaseViewHolder, t: MsgItem) {

        // Items of other types leave the holder untouched.
        if (t !is GameTabCommentItem) return

        // The listener is set before the null check on gameCommentInfo, so it checks again at
        // click time. It reads and flips isOriginal, shows the other text view and relabels the
        // button.
        helper.getView<TextView>(R.id.tv_translation).setOnClickListener {
            val origin = (t as GameTabCommentItem).gameCommentInfo
            if (origin != null) {
                val wasOriginal = origin.isOriginal
                if (wasOriginal) {
                    helper.setGone(R.id.tv_comments, true).setVisible(R.id.tv_translation_text, true)
                } else {
                    helper.setVisible(R.id.tv_comments, true).setGone(R.id.tv_translation_text, true)
                }
                // The label offers the action for the new state: after switching to the
                // translation it reads txt_translate_back.
                helper.setText(R.id.tv_translation, context.getString(if (!wasOriginal) R.string.txt_translate else R.string.txt_translate_back))
                origin.isOriginal = !wasOriginal
            }
        }

        val info = (t as GameTabCommentItem).gameCommentInfo

        if (info != null) {
            if (info.author != null) {
                val ivAvatar = helper.getView<ImageView>(R.id.iv_avatar)
                ImageUtil.loadWithPlaceholder(info.author.avatarUrl, ivAvatar, R.drawable.shape_round_avatar)
                helper.setText(R.id.tv_nick_name, if (TextUtils.isEmpty(info.author.nickname)) "" else info.author.nickname)
            }

            helper.setText(R.id.tv_time, TimeFormatter.formatTime(info.publishTime))

            // Computed on the first bound comment and then kept: screen width minus 31 dp, so 1080
            // px at density 3 gives 987.
            if (textWidth == 0) {
                textWidth = DensityUtil2.getScreenSize(context).x - DensityUtil2.dpToPx(context, 31F)
            }

            val expandableTextView = helper.getView<ExpandableTextView>(R.id.tv_comments)
            expandableTextView.tag = helper.adapterPosition
            // Listeners are replaced on every bind, so a recycled view records its state under the
            // item it currently shows.
            expandableTextView.expandListener = object : ExpandableTextView.ExpandListener {
                override fun onExpand(view: ExpandableTextView) {
                    commentExpanded[t] = true
                }

                override fun onShrink(view: ExpandableTextView) {
                    commentExpanded[t] = false
                }
            }
            // A missing map entry reads as not expanded, which is mode 0.
            expandableTextView.updateForRecyclerView(info.content, textWidth, if (commentExpanded[t] == true) 1 else 0)

            val expandableTextViewTranslation = helper.getView<ExpandableTextView>(R.id.tv_translation_text)
            expandableTextViewTranslation.tag = helper.adapterPosition
            expandableTextViewTranslation.expandListener = object : ExpandableTextView.ExpandListener {
                override fun onExpand(view: ExpandableTextView) {
                    translationExpanded[t] = true
                }

                override fun onShrink(view: ExpandableTextView) {
                    translationExpanded[t] = false
                }
            }

            if (!TextUtils.isEmpty(info.resourceName)) {
                helper.setText(R.id.tv_source, String.format(context.resources.getString(R.string.source_of_grading), info.resourceName.toString()))
            } else {
                helper.setText(R.id.tv_source, "")
            }
            // Without a translation, the button and the translated view are hidden and the
            // original is shown, whatever isOriginal holds.
            if (TextUtils.isEmpty(info.translatedContent)) {
                helper.setGone(R.id.tv_translation, true).setVisible(R.id.tv_comments, true).setGone(R.id.tv_translation_text, true)
            } else {
                helper.setVisible(R.id.tv_translation, true)
                // Uses the same shared width as the original text, with its own expand flag.
                helper.getView<ExpandableTextView>(R.id.tv_translation_text).updateForRecyclerView(info.translatedContent, textWidth, if (translationExpanded[t] == true) 1 else 0)
                if (!info.isOriginal) {
                    helper.setGone(R.id.tv_comments, true).setVisible(R.id.tv_translation_text, true)
                } else {
                    helper.setVisible(R.id.tv_comments, true).setGone(R.id.tv_translation_text, true)
                }
                helper.setText(R.id.tv_translation, context.getString(if (info.isOriginal) R.string.txt_translate else R.string.txt_translate_back))
            }
        }

    }

    /**
     * IdentityHashMap keys by reference, so two equal items still keep separate states. Entries
     * are never removed in this class.
     */
    private val translationExpanded = IdentityHashMap<Any, Boolean>()

    private val commentExpanded = IdentityHashMap<Any, Boolean>()

    /**
     * A value of 0 means the width has not been computed yet.
     */
    var textWidth: Int = 0

}
