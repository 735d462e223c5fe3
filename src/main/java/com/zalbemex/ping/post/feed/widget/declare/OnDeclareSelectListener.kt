package com.zalbemex.ping.post.feed.widget.declare

import com.zalbemex.ping.business.base.declare.DeclareConfig

/**
 * Told which declare (表态) of the bubble the user picked, with its place in the bubble.
 */
interface OnDeclareSelectListener {
    fun onSelect(position: Int, declareConfig: DeclareConfig)
}
