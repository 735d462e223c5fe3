/*
 * Drives a floating publish button over a FrameLayout: it sizes and places the given ImageView,
 * opens the post publishing screen on tap, and can show a tips popup beside it. The constructor
 * puts the layout work on the view's queue. init(config) must run to attach the click handler, and
 * the stored config also supplies the topic id that showTips uses. showTips inflates the popup
 * into the button's parent and keeps it in mTipsView, which hideTips removes and clears. Tapping
 * the button, the popup's close icon or its hot-topic links dismisses the popup, and each of these
 * logs a MetaLog event under add_post.
 */
package com.zalbemex.ping.post

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.norrirel.uikit.tool.ViewUtils
import com.vellatia.commonlibrary.util.rx.RTClickHelper
import com.zalbemex.ping.navi.BiubiuNavigation
import com.zalbemex.ping.post.api.PostApi
import com.zalbemex.ping.post.api.PostDef
import com.zalbemex.ping.post.api.widget.IPostPublishView
import com.zalbemex.ping.post.api.widget.PublishConfig
import com.zalbemex.ping.post.publish.PostPublishFragment
import com.r2.diablo.arch.componnent.axis.Axis
import com.r2.diablo.arch.componnent.gundamx.core.FrameworkFacade
import com.r2.diablo.sdk.metalog.MetaLog
import com.zalbemex.boom.R

class PostPublishViewImpl(private var mView: ImageView?): IPostPublishView {

    /**
     * Kept so showTips can read the topic id and the click handler can add statMap; null until
     * init runs.
     */
    var mConfig: PublishConfig? = null
    /**
     * The popup currently attached, or null when none is shown; hideTips resets it.
     */
    var mTipsView: View? = null

    init {
        // Posted so the work runs later on the view's UI queue, once it is attached; only
        // FrameLayout params are adjusted.
        mView?.post(object: Runnable{
            override fun run() {
                if (mView?.layoutParams is FrameLayout.LayoutParams) {
                    val lp = mView?.layoutParams!! as FrameLayout.LayoutParams
                    lp.width = ViewUtils.dpToPxInt(mView?.context, 50f)
                    lp.height = ViewUtils.dpToPxInt(mView?.context, 50f)
                    // Only a button with no margins of its own is pinned to the bottom-right
                    // corner, 16dp from the right and 24dp from the bottom; margins set by the
                    // caller are kept, while the 50dp size and the icon apply either way.
                    if (lp.topMargin == 0 && lp.bottomMargin ==0 && lp.leftMargin == 0 && lp.rightMargin ==0) {
                        lp.gravity = Gravity.BOTTOM or Gravity.RIGHT
                        lp.rightMargin = ViewUtils.dpToPxInt(mView?.context, 16f)
                        lp.bottomMargin = ViewUtils.dpToPxInt(mView?.context, 24f)
                        mView?.layoutParams = lp
                    }
                    mView?.setImageResource(R.drawable.flow_icon_post)
                }
            }
        })
    }

    override fun init(config: PublishConfig) {
        mConfig = config
        RTClickHelper.addOnceClickListener(mView, object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (config != null) {
                    val bundle: Bundle = Bundle()
                    config.topic?.let {
                        bundle.putParcelable(PostDef.BundleKey.TOPIC, it)
                    }

                    // The entry source goes under the literal key source, next to the optional
                    // topic.
                    bundle.putInt("source", config.source)
                    BiubiuNavigation.startFragment(PostPublishFragment::class.java, bundle)

                    // With no topic the event is logged with topic id 0.
                    val topicId = config?.topic?.topicId ?: 0L
                    val builder = MetaLog.newBuilder().addSpmC("add_post").add("topic_id", topicId)
                    // Extra statistics from the config are merged into the click event.
                    if(mConfig?.statMap != null) {
                        builder.add(mConfig?.statMap!!)
                    }
                    builder.commitToWidgetClick()
                }
                // Any open popup is dismissed on every button tap.
                hideTips()
            }
        })

    }

    override fun show() {
        mView?.visibility = View.VISIBLE
    }

    override fun hide() {
        mView?.visibility = View.GONE
    }

    override fun showTips() {
        // Captured before the post, so the popup is added to the button's current parent.
        var parentview: ViewGroup = mView?.parent as ViewGroup
        mView?.post(object : Runnable {
            override fun run() {
                val topicId = mConfig?.topic?.topicId ?: 0L
                // Passing the parent attaches the inflated layout to it and returns the parent, so
                // the popup container is looked up from there.
                val view = View.inflate(mView?.context, R.layout.layout_publish_pop_up, parentview)
                mTipsView = view.findViewById<View>(R.id.cl_pop_container)
                // The placement needs FrameLayout params; otherwise the popup keeps its layout
                // position and no listeners or exposure log are set.
                if (mTipsView?.layoutParams !is FrameLayout.LayoutParams) {
                    return
                }
                val tipslp = mTipsView?.layoutParams as FrameLayout.LayoutParams
                val viewlp = mView?.layoutParams as FrameLayout.LayoutParams
                // Places the popup 4dp left of the button: with the defaults, 50dp width + 16dp
                // margin + 4dp gives a 70dp right margin.
                tipslp.rightMargin = viewlp.width + viewlp.rightMargin + ViewUtils.dpToPxInt(mView?.context, 4f)
                // Lowers the bottom edge by half of (100dp minus the button width); with the
                // defaults, 24 − (100 − 50)/2 = −1dp, so a 100dp-tall box would share the button's
                // vertical centre.
                tipslp.bottomMargin = viewlp.bottomMargin - (ViewUtils.dpToPxInt(mView?.context, 100f) - viewlp.width)/2
                tipslp.gravity = Gravity.BOTTOM or Gravity.RIGHT
                val more = mTipsView?.findViewById<TextView>(R.id.tv_pop_more)
                val close = mTipsView?.findViewById<ImageView>(R.id.iv_close)
                mTipsView?.startAnimation(AnimationUtils.loadAnimation(mView?.context, R.anim.publish_pop_enter))
                // Tapping the popup body or its more link both open the hot topic tips.
                mTipsView?.setOnClickListener(object : View.OnClickListener{
                    override fun onClick(v: View?) {
                        showHotTopicTips(topicId)
                    }
                })
                more?.setOnClickListener(object : View.OnClickListener{
                    override fun onClick(v: View?) {
                        showHotTopicTips(topicId)
                    }
                })
                close?.setOnClickListener(object : View.OnClickListener{
                    override fun onClick(v: View?) {
                        hideTips()
                        MetaLog.newBuilder()
                            .addSpmC("add_post")
                            .addSpmD("close_popup")
                            .add("topic_id", topicId)
                            .commitToWidgetClick()
                    }

                })
                // An exposure event is logged each time a popup is shown.
                MetaLog.newBuilder()
                    .addSpmC("add_post")
                    .addSpmD("popup")
                    .add("topic_id", topicId)
                    .commitToWidgetExpose()
            }
        })
    }

    override fun hideTips() {
        // Does nothing when no popup is shown, so repeated calls are harmless.
        if (mTipsView != null) {
            if (mTipsView!!.parent is ViewGroup) {
                (mTipsView!!.parent as ViewGroup).removeView(mTipsView)
            }

            // Cleared so a later call does not try to remove the same view again.
            mTipsView = null

        }
    }

    private fun showHotTopicTips(topicId: Long) {
        // The popup is removed before the hot topic tips open over the current activity.
        hideTips()
        val service = Axis.getService(PostApi::class.java)
        service.showHotTopicTips(FrameworkFacade.getInstance().environment.currentActivity)
        MetaLog.newBuilder()
            .addSpmC("add_post")
            .addSpmD("popup")
            .add("topic_id", topicId)
            .commitToWidgetClick()
    }

}
