/*
 * Binds game comment rows in a multi-type list, showing the author, the time, the source and the
 * text, with a button that switches between original and translated text. On each bind, convert
 * skips any item that is not a GameTabCommentItem, wires the translate button, and fills in the
 * author and time. It also sets up two ExpandableTextViews whose expand state is remembered in two
 * maps kept by the provider. Which text is visible depends on whether translatedContent exists and
 * on the isOriginal flag, which the button flips.
 */
package com.zalbemex.ping.gamedetail.area.viewholder

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import java.util.IdentityHashMap
import com.norrirel.uikit.tool.ViewUtils
import com.zalbemex.ping.uikit.textview.ExpandableTextView
import com.vellatia.commonlibrary.util.TimeUtil
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalbemex.boom.R
import com.zalbemex.ping.gamedetail.area.model.pojo.GameTabCommentItem
import com.zalbemex.ping.image.util.ImageUtil
import com.zalbemex.ping.uikit.widget.chad.ChadLogItemProvider

/**
 * Expand states are kept by the provider per item, so each comment row it binds keeps its own.
 */
class GameTabCommentProvider() : ChadLogItemProvider<MultiItemEntity?>() {
    /**
     * Keyed by object identity rather than equals, so a re-created but equal item starts
     * collapsed. mTranslationTextStates does the same for the translated text.
     */
    private val mOriginalStates = IdentityHashMap<Any, Boolean>()
    private val mTranslationTextStates = IdentityHashMap<Any, Boolean>()
    /**
     * Layout width shared by both expandable texts. It is 0 until the first bind computes it, and
     * is then reused.
     */
    private var mEtvWidth = 0
    override val itemViewType: Int
        get() = 2

    override val layoutId: Int
        get() = R.layout.layout_top_comments

    override fun convert(helper: BaseViewHolder, item: MultiItemEntity?) {
        if (item !is GameTabCommentItem) {
            return
        }
        // The listener is set again on every bind and replaces the previous one, so a click always
        // acts on the item bound last.
        helper.getView<View>(R.id.tv_translation).setOnClickListener({
            item.gameCommentInfo?.let {
                var isOriginal = it.isOriginal
                // While the original is showing, a click hides it and shows the translation. The
                // flag is then inverted and stored, so a later bind shows the same side.
                if (isOriginal) {
                    helper.setGone(R.id.tv_comments, true)
                        .setVisible(R.id.tv_translation_text, true)
                } else {
                    helper.setVisible(R.id.tv_comments, true)
                        .setGone(R.id.tv_translation_text, true)
                }
                isOriginal = !isOriginal
                // The label follows the new flag: translate while the original shows, translate
                // back while the translation shows.
                helper.setText(
                    R.id.tv_translation,
                    context.getString(if (isOriginal) R.string.txt_translate else R.string.txt_translate_back)
                )
                it.isOriginal = isOriginal
            }
        })
        item.gameCommentInfo?.let {
            if (it.author != null) {
                val ivAvatar: ImageView? = helper.getView(R.id.iv_avatar)
                ImageUtil.loadCircleImage(it.author.avatarUrl, ivAvatar, R.drawable.shape_round_avatar)
                helper.setText(
                    R.id.tv_nick_name,
                    if (TextUtils.isEmpty(it.author.nickname)) "" else it.author.nickname
                )
            }
            helper.setText(R.id.tv_time, TimeUtil.getSemanticElapsedTime(it.publishTime))
            if (mEtvWidth == 0) {
                // Screen width minus 31dp. For example, a 1080px screen at density 3 gives 1080 -
                // 93 = 987px.
                mEtvWidth =
                    ViewUtils.getScreenProperties(context).x - ViewUtils.dpToPxInt(context, 31f)
            }
            val etvComments: ExpandableTextView? = helper.getView(R.id.tv_comments)

            etvComments?.apply {
                tag = helper.adapterPosition
                // The listener captures this bind's item, so expand and shrink events update the
                // item currently shown in the row.
                setExpandListener(object : ExpandableTextView.ExpandListener {
                    override fun onExpand(view: ExpandableTextView) {
                        // Expand and shrink record the state for this row's item.
                        mOriginalStates[item] = true
                    }

                    override fun onShrink(view: ExpandableTextView) {
                        mOriginalStates[item] = false
                    }
                })
                // The item's stored state picks the starting state: 1 when expanded, 0 when collapsed.
                updateForRecyclerView(it.content, mEtvWidth, if (mOriginalStates[item] == true) 1 else 0)
            }

            val etvTranslationText: ExpandableTextView? = helper.getView(R.id.tv_translation_text)
            // Only listeners are set here. The text and starting state are applied further down,
            // and only when translated content exists.
            etvTranslationText?.apply {
                tag = helper.adapterPosition
                setExpandListener(object : ExpandableTextView.ExpandListener {
                    override fun onExpand(view: ExpandableTextView) {
                        mTranslationTextStates[item] = true
                    }

                    override fun onShrink(view: ExpandableTextView) {
                        mTranslationTextStates[item] = false
                    }
                })
            }
            // Formats the source line with resourceName, or sets it to empty text when there is
            // none.
            if (!TextUtils.isEmpty(it.resourceName)) {
                val array = it.resourceName ?: ""
                helper.setText(
                    R.id.tv_source,
                    String.format(context.resources.getString(R.string.source_of_grading), array)
                )
            } else {
                helper.setText(R.id.tv_source, "")
            }
            // Without a translation, the toggle is hidden and the original is always shown,
            // whatever isOriginal holds.
            if (TextUtils.isEmpty(it.translatedContent)) {
                helper.setGone(R.id.tv_translation, true)
                    .setVisible(R.id.tv_comments, true)
                    .setGone(R.id.tv_translation_text, true)
            } else {
                helper.setVisible(R.id.tv_translation, true)
                // Uses the translated text's own map, so expanding one side does not expand the
                // other.
                helper.getView<ExpandableTextView>(R.id.tv_translation_text).updateForRecyclerView(
                    it.translatedContent,
                    mEtvWidth,
                    if (mTranslationTextStates[item] == true) 1 else 0
                )
                // When isOriginal is false, the translation is the side to show, which matches the
                // state the click handler leaves behind.
                if (!it.isOriginal) {
                    helper.setGone(R.id.tv_comments, true)
                        .setVisible(R.id.tv_translation_text, true)
                } else {
                    helper.setVisible(R.id.tv_comments, true)
                        .setGone(R.id.tv_translation_text, true)
                }
                //原文，显示译成中文
                helper.setText(
                    R.id.tv_translation,
                    context.getString(if (it.isOriginal) R.string.txt_translate else R.string.txt_translate_back)
                )
            }
        }
    }
}
