package com.norrirel.videoplayer.extension

/**
 * 扩展事件生产者
 *
 */
interface IExtensionEventProducer {

    /**
     * 当添加到播放器中时调用
     */
    fun onAdd()

    /**
     * 当从播放器中移除时调用
     */
    fun onRemoved()

    /**
     * 播放器释放被调用
     */
    fun onDestroy()

    /**
     * 初始化或者重置IExtensionEventSender
     *
     * @param producer
     */
    fun attachExtensionEventSender(producer: IExtensionEventSender?)

    /**
     * 获取扩展事件消费者
     *
     * @return IExtensionEventSender
     */
    fun getSender(): IExtensionEventSender?


}
