/*
 * Stores the sender that a producer group attaches and returns it through getSender; subclasses
 * supply onAdd and onRemoved.
 */
package com.norrirel.videoplayer.extension

/**
 * 扩展事件生产者
 *
 */
abstract class BaseExtensionEventProducer : IExtensionEventProducer {

    private var mExtensionEventSender: IExtensionEventSender? = null

    override fun attachExtensionEventSender(producer: IExtensionEventSender?) {
        mExtensionEventSender = producer
    }

    override fun onDestroy() {

    }

    override fun getSender(): IExtensionEventSender? {
        return mExtensionEventSender
    }

    /**
     * 把事件生产者的事件，分发给消费者使用
     *
     * @return
     */
    fun getEventCallback(): IExtensionEventCallback? {
        // Always null, so the group's relay callback skips these producers.
        return null
    }

}
