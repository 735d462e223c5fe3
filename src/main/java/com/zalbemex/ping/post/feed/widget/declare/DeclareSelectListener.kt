/*
 * Callback that receives the chosen position and its declare config.
 */
package com.zalbemex.ping.post.feed.widget.declare

import com.zalbemex.ping.business.base.declare.DeclareConfig

interface DeclareSelectListener {
    fun onSelect( pos: Int,  declareConfig: DeclareConfig?)
}
