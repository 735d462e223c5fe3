/*
 * Routes player, receiver, producer and gesture events to the receivers of an IEventReceiverGroup,
 * wrapping each call in an OnLoopListener handed to the group's iteration. Player and receiver
 * events reach only subscribed receivers, while producer events and data reach every non-null
 * receiver. Gesture events go through filterGestureReceiver, which picks receivers per call. A
 * null group turns every dispatch into a no-op.
 */
package com.norrirel.videoplayer.event

import android.os.Bundle
import android.view.MotionEvent
import com.norrirel.videoplayer.gesture.GestureInterceptor
import com.norrirel.videoplayer.gesture.OnGestureListener
import com.norrirel.videoplayer.receiver.IEventReceiver

class EventDispatcher(private val receiverGroup: IEventReceiverGroup?) : IEventDispatcher {

    override fun dispatchPlayerEvent(event: String, bundle: Bundle?) {
        receiverGroup?.forEach(object : IEventReceiverGroup.OnLoopListener {
            override fun onEach(receiver: IEventReceiver?) {
                // The "== true" check treats a null receiver or a null observerEvent() result as
                // not subscribed, so that receiver is skipped. The same applies in
                // dispatchReceiverEvent.
                if (receiver?.observerEvent()?.contains(event) == true) {
                    receiver.onPlayerEvent(event, bundle)
                }
            }
        })
    }

    override fun dispatchReceiverEvent(event: String, bundle: Bundle?) {
        receiverGroup?.forEach(object : IEventReceiverGroup.OnLoopListener {
            override fun onEach(receiver: IEventReceiver?) {
                if (receiver?.observerEvent()?.contains(event) == true) {
                    receiver.onReceiverEvent(event, bundle)
                }
            }
        })
    }

    override fun dispatchProducerEvent(
        eventCode: String,
        bundle: Bundle?,
        onReceiverFilter: IEventReceiverGroup.OnReceiverFilter?
    ) {
        receiverGroup?.forEach(object : IEventReceiverGroup.OnLoopListener {
            override fun onEach(receiver: IEventReceiver?) {
                // This method does no subscription check: any non-null receiver gets the code,
                // whatever its observerEvent() returns.
                receiver?.onProducerEvent(eventCode, bundle)
            }
        })
    }

    override fun dispatchProducerData(
        key: String,
        data: Any?,
        onReceiverFilter: IEventReceiverGroup.OnReceiverFilter?
    ) {
        receiverGroup?.forEach(object : IEventReceiverGroup.OnLoopListener {
            override fun onEach(receiver: IEventReceiver?) {
                // Data is passed on under its key as is, and may be null.
                receiver?.onProducerData(key, data)
            }
        })
    }

    override fun dispatchGestureOnSingleTapConfirmed(event: MotionEvent) {
        // The cast in each gesture callback relies on filterGestureReceiver having passed only
        // receivers that implement OnGestureListener.
        filterGestureReceiver(object : IEventReceiverGroup.OnLoopListener {
            override fun onEach(receiver: IEventReceiver?) {
                (receiver as OnGestureListener).onSingleTapConfirmed(event)
            }
        })
    }

    override fun dispatchGestureOnLongPress(event: MotionEvent) {
        filterGestureReceiver(object : IEventReceiverGroup.OnLoopListener {
            override fun onEach(receiver: IEventReceiver?) {
                (receiver as OnGestureListener).onLongPress(event)
            }
        })
    }

    override fun dispatchGestureOnDoubleTab(event: MotionEvent) {
        filterGestureReceiver(object : IEventReceiverGroup.OnLoopListener {
            override fun onEach(receiver: IEventReceiver?) {
                (receiver as OnGestureListener).onDoubleTap(event)
            }
        })
    }

    override fun dispatchGestureOnDown(event: MotionEvent) {
        filterGestureReceiver(object : IEventReceiverGroup.OnLoopListener {
            override fun onEach(receiver: IEventReceiver?) {
                (receiver as OnGestureListener).onDown(event)
            }
        })
    }

    override fun dispatchGestureOnScroll(
        e1: MotionEvent,
        e2: MotionEvent,
        distanceX: Float,
        distanceY: Float
    ) {
        // Both events and both distances are forwarded unchanged to each listener that passes the
        // filter.
        filterGestureReceiver(object : IEventReceiverGroup.OnLoopListener {
            override fun onEach(receiver: IEventReceiver?) {
                (receiver as OnGestureListener).onScroll(e1, e2, distanceX, distanceY)
            }
        })
    }

    override fun dispatchGestureOnGestureEnd() {
        // Gesture end uses the same filter, so a receiver that is intercepting at that moment does
        // not get onGestureEnd.
        filterGestureReceiver(object : IEventReceiverGroup.OnLoopListener {
            override fun onEach(receiver: IEventReceiver?) {
                (receiver as OnGestureListener).onGestureEnd()
            }
        })
    }

    /**
     * The filter is evaluated for each receiver on every gesture dispatch, so the set of
     * recipients can change from one callback to the next within the same gesture.
     */
    private fun filterGestureReceiver(onLoopListener: IEventReceiverGroup.OnLoopListener?) {
        receiverGroup?.forEachWithFilter(object : IEventReceiverGroup.OnFilter {
            override fun filter(receiver: IEventReceiver?): Boolean {
                // A receiver passes the filter only if it implements OnGestureListener and is not
                // a GestureInterceptor whose interceptTouchEvent() currently returns true.
                val gestureListener = receiver != null && receiver is OnGestureListener
                val gestureInterceptor =
                    receiver != null && receiver is GestureInterceptor && (receiver as GestureInterceptor).interceptTouchEvent()
                // For example, a receiver that is both a listener and an interceptor gets onDown
                // while interceptTouchEvent() is false, then misses onScroll if it has switched to
                // true.
                return gestureListener && !gestureInterceptor
            }
        }, onLoopListener)
    }
}
