/*
 * Keeps a list of extension event producers, wiring each one to a single shared sender when it is
 * added and cutting it off when it is removed or the group is destroyed. Events handed to the
 * callback from getExtensionEventCallback are relayed to the getEventCallback result of every
 * producer. The list is a CopyOnWriteArrayList, so loops run over a snapshot, and a producer may
 * add or remove itself from inside a callback without breaking the iteration.
 */
package com.norrirel.videoplayer.extension

import android.os.Bundle

import java.util.concurrent.CopyOnWriteArrayList

/**
 * 扩展事件分发给消费者
 *
 */
class ExtensionEventProducerGroup(
        /**
         * 消费分发给Extension
         */
        private val extensionEventSender: IExtensionEventSender) : IExtensionEventProducerGroup {
    /**
     * 所有的IExtensionEventProducer
     */
    private val mEventProducers: MutableList<BaseExtensionEventProducer> = CopyOnWriteArrayList()

    /**
     * 把事件生产者的事件，分发给消费者使用，BaseExtensionEventProducer的getEventCallback()方法可以控制分发机制。
     *
     * @see BaseExtensionEventProducer#getEventCallback()
     */
    private val mExtensionEventCallback: IExtensionEventCallback = object : IExtensionEventCallback {
        override fun onExtensionEvent(event: String, bundle: Bundle?) {
            for (eventProducer in mEventProducers) {
                if (eventProducer == null) {
                    continue
                }
                val eventCallback: IExtensionEventCallback? = eventProducer.getEventCallback()
                eventCallback?.onExtensionEvent(event, bundle)
            }
        }
    }

    /**
     * 添加IExtensionEventProducer到所有的IExtensionEventProducer
     *
     * @param eventProducer
     */
    override fun addExtensionEventProducer(eventProducer: BaseExtensionEventProducer?) {
        if (eventProducer == null) {
            return
        }
        // Duplicates are ignored, and the sender is attached before onAdd, so a producer can send
        // from onAdd onward.
        if (!mEventProducers.contains(eventProducer)) {
            eventProducer.attachExtensionEventSender(extensionEventSender)
            mEventProducers.add(eventProducer)
            eventProducer.onAdd()
        }
    }

    /**
     * 移除IExtensionEventProducer从所有的IExtensionEventProducer， 并非移除Extension本身
     *
     * @param eventProducer
     */
    override fun removeExtensionEventProducer(eventProducer: BaseExtensionEventProducer?): Boolean {
        if (eventProducer == null) {
            return false
        }
        // onRemoved runs and the sender is detached even when the producer was never added; only
        // the return value says whether it was in the list.
        eventProducer.onRemoved()
        eventProducer.attachExtensionEventSender(null)
        return mEventProducers.remove(eventProducer)
    }

    override fun getExtensionEventCallback(): IExtensionEventCallback {
        return mExtensionEventCallback
    }

    /**
     * 释放
     */
    override fun destroy() {
        for (eventProducer in mEventProducers) {
            eventProducer?.attachExtensionEventSender(null)
            eventProducer?.onDestroy()
        }
        mEventProducers.clear()
    }
}
