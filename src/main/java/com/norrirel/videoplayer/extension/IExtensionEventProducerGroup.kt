package com.norrirel.videoplayer.extension

/**
 * 扩展事件生产者的通道组
 *
 */
interface IExtensionEventProducerGroup {

    /**
     * 添加IExtensionEventProducer到所有的IExtensionEventProducer
     *
     * @param eventProducer
     */
    fun addExtensionEventProducer(eventProducer: BaseExtensionEventProducer?)

    /**
     * 移除IExtensionEventProducer从所有的IExtensionEventProducer， 并非移除Extension本身
     *
     * @param eventProducer
     */
    fun removeExtensionEventProducer(eventProducer: BaseExtensionEventProducer?): Boolean

    /**
     * 获取IExtensionEventCallback用于分发IExtensionEventProducer的事件
     *
     * @return IExtensionEventCallback
     */
    fun getExtensionEventCallback(): IExtensionEventCallback

    /**
     * 释放
     */
    fun destroy()
}
