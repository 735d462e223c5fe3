/*
 * A callback with two nullable arguments that ignores both and does nothing.
 */
package com.zalbemex.ping.post.feed.provider

private object AnimationStartNoOp2 : (Int?, String?) -> Unit {
    override fun invoke(p1: Int?, p2: String?) {
    }
}
