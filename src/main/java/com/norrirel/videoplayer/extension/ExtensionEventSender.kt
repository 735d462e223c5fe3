/*
 * Forwards each event or object from an extension producer to a DelegateReceiverEventSender; when
 * that delegate is null, both calls do nothing.
 */
package com.norrirel.videoplayer.extension

import android.os.Bundle

/**
 * 提供IExtensionEvent提供事件分发给消费者
 *
 */
class ExtensionEventSender(// 事件分发器
        private val eventSender: DelegateReceiverEventSender?) : IExtensionEventSender {

    /**
     * 消费者发送事件
     *
     * @param eventCode
     * @param bundle
     */
    override fun sendEvent(eventCode: String, bundle: Bundle?) {
        // No receiver filter is given at this layer.
        eventSender?.sendEvent(eventCode, bundle, null)
    }

    /**
     * 消费者发送object
     */
    override fun sendObject(key: String, value: Any?) {
        eventSender?.sendObject(key, value, null)
    }
}
