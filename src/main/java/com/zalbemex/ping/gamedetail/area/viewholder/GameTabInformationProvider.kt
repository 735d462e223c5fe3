/*
 * Binds the game information list item, which shows the background description, the manufacturer
 * and the play tips, with the two long texts in expandable text views. convert builds each
 * description once into a cached spannable that starts with a title-space string, then passes it
 * to updateForRecyclerView along with the stored expand state. The expand listeners call onExpand
 * and onShrink. These flip the matching state flag so a later rebind restores it, and they log an
 * event with the game id. On expand, onExpand also swaps the URL spans for CustomUrlSpan, so link
 * taps reach the OnItemClickListener. Any block whose text is empty is hidden.
 */
package com.zalbemex.ping.gamedetail.area.viewholder

import android.content.Context
import android.text.Html
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View
import android.widget.TextView

import com.norrirel.uikit.tool.ViewUtils
import com.zalbemex.ping.uikit.textview.ExpandableTextView
import com.vellatia.commonlibrary.stat.aclog.AcLog
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalbemex.boom.R
import com.zalbemex.ping.gamedetail.area.model.pojo.GameTabInformationItem
import com.zalbemex.ping.gamedetail.pojo.GameAdditionalInformation
import com.zalbemex.ping.uikit.widget.chad.ChadLogItemProvider

/**
 * Binds the game information item (view type 4). The views of the holder last bound, the built
 * text and the expand flags are held on the provider, so one information item per list is assumed.
 */
class GameTabInformationProvider(onItemClickListener: OnItemClickListener?) :
    ChadLogItemProvider<MultiItemEntity?>() {
    /**
     * Set from the constructor argument in init. It receives the URL taps from CustomUrlSpan and
     * is notified on every shrink.
     */
    private var mOnItemClickListener: OnItemClickListener? = null
    /**
     * Width in pixels passed to updateForRecyclerView. It stays zero until the first bind.
     */
    private var etvWidth = 0
    /**
     * These views come from the most recent bind. onExpand and onShrink compare the callback view
     * to them with == to decide which state flag flips.
     */
    private var tvBackgroundDescription: ExpandableTextView? = null
    private var tvPlayTipsDescription: ExpandableTextView? = null
    /**
     * Built on the first bind that has a non-empty description. After that it is reused as is on
     * every later bind, whichever item is bound.
     */
    private var backgroundSpanned: SpannableStringBuilder? = null
    private var playTipsSpanned: SpannableStringBuilder? = null
    /**
     * Each callback toggles this flag rather than setting it. The flag reaches the view as an int:
     * false gives 0 and true gives 1.
     */
    private var backgroundState = false
    private var playTipsState = false
    /**
     * Host callbacks. onUrlClick gets the URL of a tapped link, and onShrink fires after either
     * text collapses.
     */
    interface OnItemClickListener {
        fun onUrlClick(url: String?)
        fun onShrink()
    }

    override val itemViewType: Int
        get() = 4

    override val layoutId: Int
        get() = R.layout.layout_game_information

    override fun convert(helper: BaseViewHolder, item: MultiItemEntity?) {
        // Entities of any other class that arrive under this view type are left unbound.
        if (item !is GameTabInformationItem) return

        // A zero width marks the first bind. The width is captured only then; both text views are
        // taken from the holder being bound. Text width is the screen width less 56dp of padding.
        if (etvWidth == 0) {
            val p = ViewUtils.getScreenProperties(context)
            etvWidth = p.x - ViewUtils.dpToPxInt(context, 56f)
        }
        tvBackgroundDescription =
            helper.getView(R.id.tv_background_description)
        tvPlayTipsDescription =
            helper.getView(R.id.tv_play_tips_description)
        // TextUtils.isEmpty is true for null as well, so a missing information object also hides
        // the background block.
        if (TextUtils.isEmpty(item.gameAdditionalInformation?.gameDesc)) {
            helper.setGone(R.id.ll_background_description, true)
        } else {
            helper.setVisible(R.id.ll_background_description, true)
            // The listener is replaced on every bind, and it captures this item so that logging
            // uses the game id of the current item.
            tvBackgroundDescription?.setExpandListener(object :
                ExpandableTextView.ExpandListener {
                override fun onExpand(view: ExpandableTextView) {
                    this@GameTabInformationProvider.onExpand(view, item.gameAdditionalInformation)
                }

                override fun onShrink(view: ExpandableTextView) {
                    this@GameTabInformationProvider.onShrink(view, item.gameAdditionalInformation)
                }
            })
            if (backgroundSpanned == null) {
                val sb = SpannableStringBuilder()
                sb.append(context.getString(R.string.game_info_title_space))
                // Newlines become <br /> before Html.fromHtml, because HTML parsing would
                // otherwise collapse them. Links in the markup become URLSpans, which
                // interceptHyperLink replaces later.
                sb.append(
                    Html.fromHtml(
                        item.gameAdditionalInformation?.gameDesc?.replace(
                            "\n",
                            "<br />"
                        )
                    )
                )
                backgroundSpanned = sb
            }
            // For example, backgroundState is false at first, so 0 is passed. After one onExpand
            // it is true, so the next bind passes 1.
            tvBackgroundDescription?.updateForRecyclerView(
                backgroundSpanned,
                etvWidth,
                if (backgroundState) 1 else 0
            )
        }
        if (TextUtils.isEmpty(item.gameAdditionalInformation?.manufacture)) {
            helper.setGone(R.id.ll_release, true)
        } else {
            // The manufacturer gets the same title-space prefix but is set as plain text, with no
            // caching and no expand handling.
            helper
                .setVisible(R.id.ll_release, true)
                .setText(
                    R.id.tv_release_production_description,
                    context.getString(R.string.game_info_title_space) + item.gameAdditionalInformation?.manufacture
                )
        }
        // The second divider is shown or hidden together with the play-tips block.
        if (TextUtils.isEmpty(item.gameAdditionalInformation?.gameGuide)) {
            helper
                .setGone(R.id.ll_play_tips, true)
                .setGone(R.id.view_line_two, true)
        } else {
            helper
                .setVisible(R.id.ll_play_tips, true)
                .setVisible(R.id.view_line_two, true)
            tvPlayTipsDescription?.tag = helper.layoutPosition
            tvPlayTipsDescription?.setExpandListener(object :
                ExpandableTextView.ExpandListener {
                override fun onExpand(view: ExpandableTextView) {
                    this@GameTabInformationProvider.onExpand(view, item.gameAdditionalInformation)
                }

                override fun onShrink(view: ExpandableTextView) {
                    this@GameTabInformationProvider.onShrink(view, item.gameAdditionalInformation)
                }
            })
            if (playTipsSpanned == null) {
                val sb = SpannableStringBuilder()
                sb.append(context.getString(R.string.game_info_title_space))
                // The guide is appended as plain text with no HTML parsing, so it carries only
                // spans that the string itself already holds.
                sb.append(item.gameAdditionalInformation?.gameGuide)
                playTipsSpanned = sb
            }
            tvPlayTipsDescription?.updateForRecyclerView(
                playTipsSpanned,
                etvWidth,
                if (playTipsState) 1 else 0
            )
        }
        // The first divider is hidden only when both the guide and the description are empty. One
        // non-empty text is enough to show it.
        if (TextUtils.isEmpty(item.gameAdditionalInformation?.gameGuide) && TextUtils.isEmpty(
                item.gameAdditionalInformation?.gameDesc
            )
        ) {
            helper
                .setGone(R.id.view_line_one, true)
        } else {
            helper
                .setVisible(R.id.view_line_one, true)
        }
    }

    /**
     * If the view matches neither stored view, no flag changes, but link interception and logging
     * still run.
     */
    fun onExpand(view: ExpandableTextView?, gameAdditionalInformation: GameAdditionalInformation?) {
        if (view == tvBackgroundDescription) {
            backgroundState = !backgroundState
        } else if (view == tvPlayTipsDescription) {
            playTipsState = !playTipsState
        }
        // This is posted so that it runs after the view has applied its expanded text, because
        // interceptHyperLink reads tv.text at that point.
        view?.post { interceptHyperLink(view) }
        // The log is written only when a game id is present.
        gameAdditionalInformation?.gameId?.let { gameIntroductionClick(true, it) }
    }

    fun onShrink(
        view: ExpandableTextView?,
        gameAdditionalInformation: GameAdditionalInformation?
    ) {
        // Mirrors onExpand, but it does not re-run link interception. The host is notified
        // whichever view collapsed.
        if (view == tvBackgroundDescription) {
            backgroundState = !backgroundState
        } else if (view == tvPlayTipsDescription) {
            playTipsState = !playTipsState
        }
        mOnItemClickListener?.onShrink()
        gameAdditionalInformation?.gameId?.let { gameIntroductionClick(false, it) }
    }

    /**
     * 拦截超链接
     */
    private fun interceptHyperLink(tv: TextView) {
        // The movement method is set before the span check, so the text gets link-tap handling
        // even when it holds no URLs.
        tv.movementMethod = LinkMovementMethod.getInstance()
        val text = tv.text
        if (text is Spannable) {
            // Returns early when the text has no URLSpan, leaving the text unchanged.
            val urls = text.getSpans(0, text.length, URLSpan::class.java)
            if (urls.isEmpty()) return
            // Works on a copy. Each URLSpan is replaced over the same range by a CustomUrlSpan and
            // then removed, so taps go to the listener instead of the default URL handling. The
            // copy is then set back as the text.
            val builder: SpannableStringBuilder = SpannableStringBuilder(text)
            for (url in urls) {
                val s: String = url.url
                val myURLSpan: CustomUrlSpan =
                    CustomUrlSpan(
                        context,
                        s
                    )
                // With INCLUSIVE_EXCLUSIVE, text inserted at the span start falls inside the span,
                // while text inserted at its end does not.
                builder.setSpan(
                    myURLSpan,
                    text.getSpanStart(url),
                    text.getSpanEnd(url),
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                builder.removeSpan(url)
            }
            tv.text = builder
        }
    }

    /**
     * A clickable span that forwards its URL to mOnItemClickListener on click. If no listener is
     * set, the click does nothing.
     */
    inner class CustomUrlSpan : ClickableSpan {
        private val context: Context
        private val url: String
        constructor(context: Context, url: String) : super() {
            this.context = context
            this.url = url
        }

        override fun onClick(widget: View) {
            mOnItemClickListener?.onUrlClick(url)
        }
    }

    /**
     *
     * @param ifExpansion 是否展开
     * @param gameId 游戏id
     */
    private fun gameIntroductionClick(ifExpansion: Boolean, gameId: Int) {
        // The event name depends on the flag, and the game id is attached as a string item under
        // the type game_id.
        val action =
            if (ifExpansion) "game_introduction_expansion" else "game_introduction_shrink"
        AcLog.newAcLogBuilder(action)
            .addType("game_id").addItem("$gameId")
            .commit()
    }

    /**
     * Runs after the property initializers, so it replaces the null default with the constructor
     * argument.
     */
    init {
        mOnItemClickListener = onItemClickListener
    }
}
