package com.norrirel.videoplayer.receiver

import android.os.Bundle

/**
 * A part of the player (a cover, a producer) that the event dispatcher hands events to. Player
 * and receiver events go only to receivers whose observerEvent() lists them.
 */
interface IEventReceiver {

    fun observerEvent(): List<String>?

    fun onPlayerEvent(event: String, bundle: Bundle?)

    fun onReceiverEvent(event: String, bundle: Bundle?)

    fun onProducerEvent(eventCode: String, bundle: Bundle?)

    fun onProducerData(key: String, value: Any?)
}
