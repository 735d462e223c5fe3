/*
 * Implements TopicBarView over a given FrameLayout: it inflates its layout into that root and
 * looks up the background, icon, text and topic-tree entry views. showNotice restyles them for
 * notice types 1 and 2. Clicks on the root and on the entry are forwarded to the listener set
 * through setListener, and are ignored while none is set. setVisible shows or hides only the
 * topic-tree entry, not the whole bar.
 */
package zenlarex

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.core.content.ContextCompat
import com.zalbemex.boom.R
import com.noober.background.view.BLLinearLayout
import ext.hide
import ext.show
import topic.bar.TopicBarView

class ZenlaRexView2(private val mRootView: FrameLayout) : TopicBarView {
    private val context: Context
    private var listener: TopicBarView.TopicBarListener? = null
    private var llBackground: BLLinearLayout? = null
    private var zenlaRexIcon: ImageView? = null
    private var zenlaRexText: TextView? = null
    private var topicTreeEntry: FrameLayout? = null

    init {
        context = mRootView.context
        // Attaches to mRootView, so the findView lookups below search the inflated children.
        LayoutInflater.from(context).inflate(R.layout.layout_wind_vane, mRootView, true)
        llBackground = findView(R.id.ll_bg)
        zenlaRexIcon = findView(R.id.iv_wind_vane)
        zenlaRexText = findView(R.id.tv_wind_vane)
        topicTreeEntry = findView(R.id.fl_hot_topic_tree_entry)
        // Type 0 matches no branch, so this call changes nothing. The views keep their layout
        // styling.
        showNotice(0, "")
        mRootView.setOnClickListener { view ->
            if (listener != null) listener!!.onClick()
        }
        if (topicTreeEntry != null) {
            topicTreeEntry!!.setOnClickListener { view ->
                if (listener != null) listener!!.onClickTopicTree()
            }
        }
    }

    override fun setVisible(isVisible: Boolean) {
        if (isVisible) {
            if (topicTreeEntry != null) topicTreeEntry!!.show()
        } else {
            if (topicTreeEntry != null) topicTreeEntry!!.hide()
        }
    }

    /**
     * Types 1 and 2 each set their own background, icon and entry background, and both fill the
     * text with content through the same format string. Any other type leaves the views as they
     * were.
     */
    override fun showNotice(type: Int, content: String) {
        when (type) {
            1 -> {
                if (llBackground != null) llBackground!!.setBackground(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.shape_wind_vane_hot
                    )
                )
                if (zenlaRexIcon != null) zenlaRexIcon!!.setImageResource(R.drawable.icon_topic_entry_hot)
                if (zenlaRexText != null) zenlaRexText!!.text =
                    context.getString(R.string.post_detail_topic_text, content)
                if (topicTreeEntry != null) topicTreeEntry!!.setBackgroundResource(R.drawable.shape_hot_topic_tree_bg)
            }

            2 -> {
                if (llBackground != null) llBackground!!.setBackground(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.shape_wind_vane_challenge
                    )
                )
                if (zenlaRexIcon != null) zenlaRexIcon!!.setImageResource(R.drawable.icon_topic_entry_challege)
                if (zenlaRexText != null) zenlaRexText!!.text =
                    context.getString(R.string.post_detail_topic_text, content)
                if (topicTreeEntry != null) topicTreeEntry!!.setBackgroundResource(R.drawable.shape_challenge_topic_tree_bg)
            }
        }
    }

    override fun setListener(listener: TopicBarView.TopicBarListener) {
        this.listener = listener
    }

    override val topicTreeView: View?
        get() = topicTreeEntry

    override fun onDetachedFromWindow() {}

    /**
     * An unchecked cast. A missing id yields null, which the null checks elsewhere tolerate.
     */
    private fun <T : View?> findView(@IdRes id: Int): T {
        return mRootView.findViewById<View>(id) as T
    }
}
