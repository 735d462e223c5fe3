/*
 * Contract for a member of a ReceiverGroup. The group binds itself and the player into each
 * receiver and calls onReceiverAdd after adding it and onUnBindPlayer when clearing. Other
 * receivers reach it by key through requestEvent.
 */
package app.receiver

import android.os.Bundle
import app.video.VideoPlayerControl
import gesture.ReceiverGroup

interface Receiver {
    fun onReceiverEvent(code: String, bundle: Bundle?);

    fun onReceiverAdd();

    fun onReceiverRemove();

    fun bindPlayer(player: VideoPlayerControl);

    fun onUnBindPlayer();

    fun onEventCallback(event: String, data: Bundle?);

    fun setEventListener(eventListener: OnReceiverEventListener?);

    fun onExtraData(key: String, value: Any?);

    fun requestEvent(code: String, params: Bundle?): Bundle?;

    fun getKey(): String?;

    fun observerEvent(): HashSet<String>;

    fun bindReceiverGroup(receiverGroup: ReceiverGroup?);
}
