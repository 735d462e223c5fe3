package com.norrirel.videoplayer.extension

import android.os.Bundle

/**
 * 扩展事件发送者，主要用于IExtensionEventProducer反馈事件给消费者IReceiver
 *
 */
interface IExtensionEventSender {


    /**
     * 消费者发送事件
     *
     * @param eventCode
     * @param bundle
     */
    fun sendEvent(eventCode: String, bundle: Bundle?)

    /**
     * 消费者发送复杂的object
     *
     * @param key
     * @param value
     */
    fun sendObject(key: String, value: Any?)
}
