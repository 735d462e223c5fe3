/*
 * A callback with no arguments that does nothing when invoked.
 */
package com.zalbemex.ping.post.feed.provider

private object AnimationStartNoOp0 : () -> Unit {
    override fun invoke() {
    }
}
