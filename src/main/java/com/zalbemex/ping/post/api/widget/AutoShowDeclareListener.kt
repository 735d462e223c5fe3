/*
 * Scroll listener with one extra hook: when its owner goes to the background it broadcasts
 * "set_declare_play_anim_gone" through the framework environment, and subclasses may override
 * that.
 */
package com.zalbemex.ping.post.api.widget

import androidx.recyclerview.widget.RecyclerView

import com.r2.diablo.arch.componnent.gundamx.core.FrameworkFacade

open class AutoShowDeclareListener : RecyclerView.OnScrollListener() {

    /**
     * 进入后台，通知隐藏申明播放动画
     */
    open fun onViewBackground() {
        FrameworkFacade.getInstance().environment.sendNotification(
            "set_declare_play_anim_gone"
        )
    }
}
