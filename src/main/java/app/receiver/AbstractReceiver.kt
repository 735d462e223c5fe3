/*
 * Base class for receivers that stores the group, event listener and player it is given and leaves
 * most callbacks empty. onReceiverEvent, onEventCallback and observerEvent stay abstract for
 * subclasses. Subclasses use the getters to reach the player and the group's shared GroupValue.
 * They send events out through sendEvent and reach a sibling receiver by key through
 * dispatchToReceiver.
 */
package app.receiver

import android.content.Context
import android.os.Bundle
import app.video.VideoPlayerControl
import gesture.ReceiverGroup

abstract class AbstractReceiver(
    private val context: Context
) : Receiver {
    private var receiverGroup: ReceiverGroup? = null
    private var key: String? = null
    private var eventListener: OnReceiverEventListener? = null
    private var player: VideoPlayerControl? = null

    override fun onReceiverAdd() {
    }

    override fun onReceiverRemove() {
    }

    override fun bindPlayer(player: VideoPlayerControl) {
        this.player = player
    }

    override fun onUnBindPlayer() {
        player = null
    }

    override fun onExtraData(key: String, value: Any?) {
    }

    override fun setEventListener(eventListener: OnReceiverEventListener?) {
        this.eventListener = eventListener
    }

    override fun requestEvent(code: String, params: Bundle?): Bundle? {
        return null
    }

    override fun getKey(): String? = key

    override fun bindReceiverGroup(receiverGroup: ReceiverGroup?) {
        this.receiverGroup = receiverGroup
    }

    fun getContext(): Context = context

    fun getGroupValue(): GroupValue? = receiverGroup?.getGroupValue()

    fun getPlayer(): VideoPlayerControl? = player

    /**
     * Does nothing until setEventListener has supplied a listener.
     */
    fun sendEvent(code: String, data: Bundle?) {
        eventListener?.onEvent(code, data)
    }

    /**
     * Forwards to requestEvent of the receiver stored under key in the bound group and drops its
     * returned Bundle; with no group, an empty key or no such receiver, nothing is sent.
     */
    fun dispatchToReceiver(key: String, code: String, params: Bundle?) {
        if (receiverGroup == null || key.isEmpty()) {
            return
        }
        receiverGroup?.getReceiver<Receiver>(key)?.requestEvent(code, params)
    }
}
