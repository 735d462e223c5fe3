/*
 * Declares the dispatch contract that EventDispatcher fulfils. It has two string-keyed event
 * channels carrying an optional Bundle, producer events and keyed data with an optional receiver
 * filter, and one method per touch gesture carrying the raw MotionEvent values.
 */
package com.norrirel.videoplayer.event

import android.os.Bundle
import android.view.MotionEvent

interface IEventDispatcher {

    fun dispatchPlayerEvent(event: String, bundle: Bundle?)

    fun dispatchReceiverEvent(event: String, bundle: Bundle?)

    /**
     * 给receiver分发事件
     * @param eventCode 事件code
     * @param onReceiverFilter 过滤
     */
    fun dispatchProducerEvent(eventCode: String, bundle: Bundle?, onReceiverFilter: IEventReceiverGroup.OnReceiverFilter?)

    /**
     * 给receiver分发data
     * @param onReceiverFilter 过滤
     */
    fun dispatchProducerData(key: String, data: Any?, onReceiverFilter: IEventReceiverGroup.OnReceiverFilter?)

    fun dispatchGestureOnSingleTapConfirmed(event: MotionEvent)

    fun dispatchGestureOnLongPress(event: MotionEvent)

    fun dispatchGestureOnDoubleTab(event: MotionEvent)

    fun dispatchGestureOnDown(event: MotionEvent)

    fun dispatchGestureOnScroll(
        e1: MotionEvent,
        e2: MotionEvent,
        distanceX: Float,
        distanceY: Float
    )

    /**
     * This method takes no arguments; it only signals that the current gesture has finished.
     */
    fun dispatchGestureOnGestureEnd()
}
