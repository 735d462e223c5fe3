/*
 * Foreground and background callbacks; PostRecyclerview uses them to add and remove its scroll
 * listener.
 */
package com.zalbemex.ping.post.api.widget.recyclerview

interface ViewVisibilityListener {

    /**
     * 监听前台
     */
    fun onViewForeground()

    /**
     * 监听后台
     */
    fun onViewBackground()
}
