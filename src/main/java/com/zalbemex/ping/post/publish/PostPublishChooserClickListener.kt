/*
 * Add-button listener for the multi chooser; its click does nothing.
 */
package com.zalbemex.ping.post.publish

/**
 * 点击监听
 */
class PostPublishChooserClickListener :  PostMultiChooser.OnClickAddListener {
    override fun onClick() {
    }
}
