/*
 * Binds a game information row. It shows the background description and play tips in expandable
 * text views, and the manufacture line, each hidden when its source text is empty; a divider
 * appears if either description exists. Expand and shrink callbacks flip per-section flags, notify
 * the ItemClickListener on shrink and log a tracking event. After an expand, URL spans in that
 * text are replaced with spans that pass clicked links to the listener.
 */
package gamedetail.adapter

import android.content.Context
import android.text.Html
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalbemex.boom.R
import com.zalbemex.ping.gamedetail.area.model.pojo.GameTabInformationItem
import com.zalbemex.ping.gamedetail.pojo.GameAdditionalInformation
import com.zalbemex.ping.uikit.textview.ExpandableTextView
import com.zalbemex.ping.uikit.widget.chad.BaseItemDelegate
import ext.DensityUtil2
import messagebox.item.MsgItem
import stat.EventTracker

/**
 * Spanned texts, width and expand flags are cached on the delegate from the first bind, so every
 * later bind reuses that text; the description views are those of the holder last bound.
 */
class GameInfoProvider(itemClickListener: ItemClickListener?) : BaseItemDelegate<MsgItem>() {

    /**
     * Nullable; shrink and URL-click notifications do nothing when it is absent.
     */
    private var clickListener: ItemClickListener? = itemClickListener

    override val layoutId: Int
        get() = R.layout.layout_game_information

    override val itemViewType: Int
        get() = 4

    override fun convert(helper: BaseViewHolder, t: MsgItem) {

        // Items of other types leave the holder untouched.
        if (t !is GameTabInformationItem) return

        // Runs only on the first bind. Width is screen minus 56 dp, e.g. 1080 px at density 3
        // gives 912. The two description views are taken from the holder being bound.
        if (textWidth == 0) {
            textWidth = DensityUtil2.getScreenSize(context).x - DensityUtil2.dpToPx(context, 56F)
        }
        backgroundDescView = helper.getView(R.id.tv_background_description)
        playTipsDescView = helper.getView(R.id.tv_play_tips_description)

        if (TextUtils.isEmpty(t.gameAdditionalInformation?.gameDesc)) {
            helper.setGone(R.id.ll_background_description, true)
        } else {
            helper.setVisible(R.id.ll_background_description, true)
            // Reassigned on every bind, so the callbacks carry the current item's additional
            // information to the handlers.
            backgroundDescView?.expandListener = object : ExpandableTextView.ExpandListener {
                override fun onExpand(view: ExpandableTextView) {
                    handleExpand(view, t.gameAdditionalInformation)
                }

                override fun onShrink(view: ExpandableTextView) {
                    handleShrink(view, t.gameAdditionalInformation)
                }
            }

            // Built once: the title-space string, then gameDesc rendered as HTML. Newlines are
            // turned into <br /> first because HTML rendering would otherwise collapse them into
            // spaces.
            if (backgroundSpanned == null) {
                val backgroundSpannableStringBuilder = SpannableStringBuilder()
                backgroundSpannableStringBuilder.append(context.getString(R.string.game_info_title_space))
                var ts = t.gameAdditionalInformation?.gameDesc
                ts = ts?.replace("\n", "<br />")
                backgroundSpannableStringBuilder.append(Html.fromHtml(ts))
                backgroundSpanned = backgroundSpannableStringBuilder
            }
            // Expand mode is 1 when backgroundExpanded is set, otherwise 0.
            backgroundDescView?.updateForRecyclerView(backgroundSpanned, textWidth, if (backgroundExpanded) 1 else 0)
        }
        if (TextUtils.isEmpty(t.gameAdditionalInformation?.manufacture)) {
            helper.setGone(R.id.ll_release, true)
        } else {
            // The manufacture text gets the same title-space prefix as the descriptions.
            helper.setVisible(R.id.ll_release, true)
                    .setText(
                            R.id.tv_release_production_description,
                            context.getString(R.string.game_info_title_space) + t.gameAdditionalInformation?.manufacture
                    )
        }

        if (TextUtils.isEmpty(t.gameAdditionalInformation?.gameGuide)) {
            // The play-tips section and its divider are hidden together.
            helper.setGone(R.id.ll_play_tips, true).setGone(R.id.view_line_two, true)
        } else {

            helper.setVisible(R.id.ll_play_tips, true).setVisible(R.id.view_line_two, true)

            playTipsDescView?.tag = helper.layoutPosition
            playTipsDescView?.expandListener = object : ExpandableTextView.ExpandListener {
                override fun onExpand(view: ExpandableTextView) {
                    handleExpand(view, t.gameAdditionalInformation)
                }

                override fun onShrink(view: ExpandableTextView) {
                    handleShrink(view, t.gameAdditionalInformation)
                }
            }

            // Play tips are appended as plain text and not parsed as HTML, so any markup in
            // gameGuide shows as written.
            if (playTipsSpanned == null) {
                val playTipsDescSpannableStringBuilder = SpannableStringBuilder()
                playTipsDescSpannableStringBuilder.append(context.getString(R.string.game_info_title_space))
                playTipsDescSpannableStringBuilder.append(t.gameAdditionalInformation?.gameGuide)
                playTipsSpanned = playTipsDescSpannableStringBuilder
            }
            playTipsDescView?.updateForRecyclerView(playTipsSpanned, textWidth, if (playTipsExpanded) 1 else 0)
        }

        // The first divider shows when either description has text.
        if (TextUtils.isEmpty(t.gameAdditionalInformation?.gameGuide) && TextUtils.isEmpty(t.gameAdditionalInformation?.gameDesc)) {
            helper.setGone(R.id.view_line_one, true)
        } else {
            helper.setVisible(R.id.view_line_one, true)
        }
    }

    /**
     * Flips the flag of whichever cached view sent the event. A view matching neither changes no
     * flag but still notifies the listener and is tracked.
     */
    fun handleShrink(view: ExpandableTextView?, additionalInformation: GameAdditionalInformation?) {
        if (view == backgroundDescView) {
            backgroundExpanded = !backgroundExpanded
        } else if (view == playTipsDescView) {
            playTipsExpanded = !playTipsExpanded
        }
        clickListener?.onShrink()

        if (additionalInformation != null) {
            trackIntroduction(false, additionalInformation.gameId)
        }
    }


    /**
     * Flips flags the same way as handleShrink. The link rewrite is posted to the view's queue, so
     * it runs after the current expand handling, on the expanded text.
     */
    fun handleExpand(view: ExpandableTextView?, additionalInformation: GameAdditionalInformation?) {
        if (view == backgroundDescView) {
            backgroundExpanded = !backgroundExpanded
        } else if (view == playTipsDescView) {
            playTipsExpanded = !playTipsExpanded
        }
        view?.post { linkifyUrls(view) }

        if (additionalInformation != null) {
            trackIntroduction(true, additionalInformation.gameId)
        }
    }

    /**
     * Sends game_introduction_expansion or game_introduction_shrink, with the game_id value as a
     * string.
     */
    fun trackIntroduction(expand: Boolean, gameId: Int) {
        EventTracker.event(
                if (expand) "game_introduction_expansion"
                else "game_introduction_shrink").put("game_id").value(gameId.toString()).track()
    }

    /**
     * Views from the holder bound most recently; the handlers compare the view of each event
     * against them.
     */
    var backgroundDescView: ExpandableTextView? = null
    var playTipsDescView: ExpandableTextView? = null
    var backgroundSpanned: SpannableStringBuilder? = null
    var playTipsSpanned: SpannableStringBuilder? = null

    var textWidth: Int = 0

    /**
     * Flipped on each expand or shrink event from the matching view, and read as the expand mode
     * on the next bind.
     */
    var backgroundExpanded: Boolean = false

    var playTipsExpanded: Boolean = false

    /**
     * Receives URL clicks from rewritten links, and shrink events.
     */
    interface ItemClickListener {
        fun onUrlClick(url: String)
        fun onShrink()
    }

    /**
     * Enables link clicks, then swaps each URLSpan for an UrlClickSpan over the same range. Text
     * that is not Spannable, or has no URL spans, is left as it is.
     */
    fun linkifyUrls(tvContentText: TextView) {
        tvContentText.movementMethod = LinkMovementMethod.getInstance()
        val text = tvContentText.text
        if (text is Spannable) {
            val end = text.length
            val spans = (tvContentText.text as Spannable).getSpans(0, end, URLSpan::class.java)
            if (spans.isEmpty()) {
                return
            }
            // Spans are read from the old text while the copy is edited, so the start and end
            // offsets stay valid throughout the loop.
            val ssb = SpannableStringBuilder(text)
            for (span in spans) {
                val url = span.url
                val urlClickSpan = UrlClickSpan(context, url)
                // With SPAN_INCLUSIVE_EXCLUSIVE, text inserted at the start joins the link and
                // text inserted at the end does not.
                ssb.setSpan(
                        urlClickSpan,
                        (tvContentText.text as Spannable).getSpanStart(span),
                        (tvContentText.text as Spannable).getSpanEnd(span),
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                ssb.removeSpan(span)
            }
            // Setting the text again makes the view show the rebuilt spans.
            tvContentText.text = ssb
        }
    }

    /**
     * Clicks skip URLSpan's default handling and only hand the URL to clickListener.
     */
    inner class UrlClickSpan(val context: Context, private val url: String) : ClickableSpan() {

        override fun onClick(widget: View) {
            clickListener?.onUrlClick(url)
        }
    }
}
