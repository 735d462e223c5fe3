/*
 * A RecyclerView that registers for two framework notifications on attach and unregisters on
 * detach, skipping both in edit mode. onNotify drops nulls, and onPostNotify routes each event by
 * message name to a handler that asks PostApi to update the adapter's items. Foreground and
 * background callbacks add and remove a scroll listener created lazily through PostApi.
 */
package com.zalbemex.ping.post.api.widget.recyclerview

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import messagebox.item.MsgItem
import com.zalbemex.ping.post.api.PostApi
import com.r2.diablo.arch.componnent.gundamx.core.GundamEvent
import com.r2.diablo.arch.componnent.gundamx.core.FrameworkFacade
import com.r2.diablo.arch.componnent.gundamx.core.INotify

import service.ServiceLocator

/**
 * 监听申明动画结束与申明结果通知，并刷新列表中的申明状态
 */
open class PostRecyclerview : RecyclerView, INotify,
    ViewVisibilityListener {

    /**
     * Created on the first foreground or background callback, so PostApi is not queried when the
     * view is constructed.
     */
    private val mAutoShowDeclareListener by lazy {
        ServiceLocator.get(PostApi::class.java).createAutoShowDeclareListener()
    }

    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : super(
        context, attrs
    ) {
    }

    /**
     * Missing keys read as 0; the adapter must be a non-null BaseProviderMultiAdapter, otherwise
     * the cast throws.
     */
    open fun declarePlayAnimEnd(bundle: Bundle) {
        val postId = bundle.getLong("post_id")
        val value = bundle.getInt("declare_type")
        ServiceLocator.get(PostApi::class.java)
            .updateDeclareUI(this.adapter as BaseProviderMultiAdapter<MsgItem>, postId, value)
    }

    open fun declareResultSuccess(bundle: Bundle) {
        // Events tagged with this view's own hashCode are skipped. If fragment_id is absent it
        // reads as 0, so unless hashCode is 0 the count is updated.
        val fragmentId = bundle.getInt("fragment_id", 0)
        if (fragmentId != this.hashCode()) {
            ServiceLocator.get(PostApi::class.java)
                .updateDeclareCount(this.adapter as BaseProviderMultiAdapter<MsgItem>, bundle)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (isInEditMode) {
            return
        }
        // Paired with the unregister calls in onDetachedFromWindow so that the environment stops
        // notifying this view once it is detached.
        FrameworkFacade.getInstance().environment.registerNotification("declare_play_anim_end", this)
        FrameworkFacade.getInstance().environment.registerNotification("post_declare_result_success", this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (isInEditMode) {
            return
        }
        FrameworkFacade.getInstance().environment.unregisterNotification("declare_play_anim_end", this)
        FrameworkFacade.getInstance().environment.unregisterNotification("post_declare_result_success", this)
    }

    /**
     * Message names other than the two registered ones fall through and are ignored.
     */
    open fun onPostNotify(notification: GundamEvent) {
        val key = notification.messageName
        val theKey = "declare_play_anim_end"
        if (key == theKey) {
            val notification = notification.bundleData
            declarePlayAnimEnd(notification)
        } else if (key == "post_declare_result_success") {
            val notification = notification.bundleData
            declareResultSuccess(notification)
        }
    }

    override fun onViewForeground() {
        // Removing first means repeated foreground calls never add the same listener twice.
        removeOnScrollListener(mAutoShowDeclareListener)
        addOnScrollListener(mAutoShowDeclareListener)
    }

    override fun onViewBackground() {
        // The listener is detached before it broadcasts, so it gets no scroll events while in the
        // background.
        removeOnScrollListener(mAutoShowDeclareListener)
        mAutoShowDeclareListener.onViewBackground()
    }

    override fun onNotify(notification: GundamEvent?) {
        if (notification == null) return
        onPostNotify(notification)
    }
}
