/*
 * Drives the floating post button and the tip popup shown beside it. Once laid out, the button
 * gets a 50dp size, a default bottom-right place when the layout gave it no margins, and its icon.
 * setConfig stores the PublishConfig and binds the button to open PostPublishFragment with
 * arguments built from it. showTips inflates the popup into the button's parent, placed from the
 * button's layout params, and hideTips removes it. popView is shared by showPopup and hideTips,
 * and publishConfig supplies the topic id that the popup's events log.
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
import click.ClickBinder
import com.zalbemex.ping.post.api.PostApi
import com.zalbemex.ping.post.api.widget.PublishConfig
import com.zalbemex.ping.post.publish.PostPublishFragment
import com.r2.diablo.arch.componnent.gundamx.core.FrameworkFacade
import com.r2.diablo.sdk.metalog.MetaLogManager
import ext.DensityUtil2
import app.navigation.PageNavigator
import app.post.declare.PostPublishView2
import service.ServiceLocator
import com.zalbemex.boom.R

class PostPublishTipsView(private var imageView: ImageView?) : PostPublishView2 {

    private var publishConfig: PublishConfig? = null

    init {
        // Deferred with post so the button is attached and has layout params before they are
        // changed.
        imageView?.let { view ->
            view.post {
                initIconLayout(view)
            }
        }
    }

    private fun initIconLayout(imageView: ImageView) {
        val layoutParams = imageView.layoutParams
        // Only FrameLayout params are handled; with any other parent the button keeps its size,
        // place and image as they are.
        if (layoutParams is FrameLayout.LayoutParams) {
            val size = DensityUtil2.dip2px(imageView.context, 50f)
            layoutParams.height = size
            layoutParams.width = size
            // All margins at zero is read as no placement from the layout, so a default 16dp from
            // the right and 24dp from the bottom is applied.
            if (layoutParams.topMargin == 0 && layoutParams.bottomMargin == 0 && layoutParams.leftMargin == 0 && layoutParams.rightMargin == 0) {
                layoutParams.gravity = Gravity.BOTTOM or Gravity.RIGHT
                layoutParams.rightMargin = DensityUtil2.dip2px(imageView.context, 16f)
                layoutParams.bottomMargin = DensityUtil2.dip2px(imageView.context, 24f)
                imageView.layoutParams = layoutParams
            }
            imageView.setImageResource(R.drawable.flow_icon_post)
        }
    }

    private var popView: View? = null

    private fun showPopup(imageView: ImageView, rootView: ViewGroup) {
        // 0 when no config or topic is set; this id tags every event sent from this popup.
        val topicId: Long = publishConfig?.topic?.topicId ?: 0

        // Given a root, View.inflate attaches the layout to rootView and returns rootView, so the
        // container is looked up from there.
        popView = View.inflate(imageView.context, R.layout.layout_publish_pop_up, rootView).findViewById(R.id.cl_pop_container)
        // The margin and gravity code below casts to FrameLayout params.
        if (popView?.layoutParams !is FrameLayout.LayoutParams) {
            return
        }
        val tvMore: TextView? = popView?.findViewById(R.id.tv_pop_more)
        val closeIv: ImageView? = popView?.findViewById(R.id.iv_close)
        val layoutParams = popView?.layoutParams as FrameLayout.LayoutParams
        val imageLayoutParams = imageView.layoutParams as FrameLayout.LayoutParams
        // Places the popup to the button's left: button width plus its right margin plus 4dp, e.g.
        // 50dp + 16dp + 4dp = 70dp, in pixels.
        layoutParams.rightMargin = imageLayoutParams.width + imageLayoutParams.rightMargin + DensityUtil2.dip2px(imageView.context, 4f)
        // Lowers it by half of 100dp minus the button width, which centres a 100dp-high box on the
        // button when height equals width, as initIconLayout sets them; e.g. 24dp - (100 - 50) / 2
        // dp = -1dp.
        layoutParams.bottomMargin = imageLayoutParams.bottomMargin - (DensityUtil2.dip2px(imageView.context, 100f) - imageLayoutParams.width) / 2
        layoutParams.gravity = Gravity.RIGHT or Gravity.BOTTOM
        val enterAnimation = AnimationUtils.loadAnimation(imageView.context, R.anim.publish_pop_enter)
        popView?.startAnimation(enterAnimation)
        popView?.setOnClickListener {
            onHotTopicClick(topicId)
        }
        tvMore?.setOnClickListener {
            onHotTopicClick(topicId)
        }
        closeIv?.setOnClickListener {
            hideTips()
            MetaLogManager.newBuilder().setSpmCell("add_post")
                .setSpmDetail("close_popup")
                .addProperty("topic_id", topicId)
                .sendClick()
        }
        // An exposure event is sent every time the popup is shown.
        MetaLogManager.newBuilder().setSpmCell("add_post")
            .setSpmDetail("popup")
            .addProperty("topic_id", topicId)
            .sendExpose()
    }

    /**
     * Does nothing when no popup is held; afterwards popView is null.
     */
    override fun hideTips() {
        popView?.let {
            if (it.parent is ViewGroup) {
                (it.parent as ViewGroup).removeView(it)
            }
            popView = null
        }
    }

    override fun showTips() {
        val postButton: ImageView? = imageView
        if (postButton != null && postButton.parent is ViewGroup) {
            // Posted on the same view as init's layout step, so it runs after initIconLayout has
            // set the size and margins that showPopup reads.
            postButton.post {
                showPopup(postButton, postButton.parent as ViewGroup)
            }
        }
    }

    override fun hide() {
        imageView?.visibility = View.GONE
    }

    override fun show() {
        imageView?.visibility = View.VISIBLE
    }

    override fun setConfig(config: PublishConfig?) {
        this.publishConfig = config
        // Each call binds the click again, capturing this config; with a null config a tap only
        // hides the tips.
        ClickBinder.bind(imageView) {
            config?.let {
                val args = Bundle().apply {
                    if (config.topic != null) {
                        putParcelable("topic", config.topic)
                    }
                    putInt("source", config.source)
                    if (config.poiInfo != null) {
                        putParcelable("poi_info", config.poiInfo)
                    }
                    putParcelableArrayList("topic_list", config.topicList)
                    putLong("moment_id", config.momentId)
                    putString("contentImage", config.imageUrl)
                    putParcelable("voted_info", config.votedInfo)
                }
                PageNavigator.openFragmentWithParams(PostPublishFragment::class.java, args)
                val topicId: Long = config.topic?.topicId ?: 0

                val builder = MetaLogManager.newBuilder().setSpmCell("add_post").addProperty("topic_id", topicId)
                // The stat map is read from the field when the tap happens, and its entries are
                // added to the click event.
                if (publishConfig?.statMap != null) {
                    builder.addProperties(publishConfig!!.statMap)
                }
                builder.sendClick()
            }
            hideTips()
        }
    }

    fun onHotTopicClick(topicId: Long) {
        // Hides the popup, then asks the PostApi service to show hot topic tips on the current
        // activity and logs a click with the same "popup" detail as the exposure.
        hideTips()
        ServiceLocator.get(PostApi::class.java).showHotTopicTips(FrameworkFacade.getInstance().getEnvironment().currentActivity)

        MetaLogManager.newBuilder().setSpmCell("add_post")
            .setSpmDetail("popup")
            .addProperty("topic_id", topicId)
            .sendClick()
    }
}
