/*
 * An ImageView whose behaviour is held by a PostPublishView2 that PostApi creates for it. Every
 * constructor builds that implementation through initImpl, and publish and showTips forward to it.
 */
package com.zalbemex.ping.post.api.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView

import com.zalbemex.ping.post.api.PostApi

import app.post.declare.PostPublishView2

import service.ServiceLocator

class PostPublishView : ImageView {

    /**
     * Exposed as a plain Java field and nullable; publish and showTips do nothing while it is
     * null.
     */
    @JvmField
    var publishViewImpl: PostPublishView2? = null

    constructor(context: Context?) : super(context) {
        initImpl()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        initImpl()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initImpl()
    }

    /**
     * A null config is passed unchanged to setConfig.
     */
    fun publish(config: PublishConfig?) {
        publishViewImpl?.setConfig(config)
    }

    fun initImpl() {
        publishViewImpl = ServiceLocator.get(PostApi::class.java).createPostPublishViewImpl(this)
    }

    fun showTips() {
        publishViewImpl?.showTips()
    }
}
